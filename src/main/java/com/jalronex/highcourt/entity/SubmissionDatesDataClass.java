/*
 * Holds one submission slot as set at construction; afterwards only the selected flag can change,
 * through setSelected.
 */
package com.jalronex.highcourt.entity;

/**
 * One submission time slot as offered by the server, with the user's tick.
 */
public class SubmissionDatesDataClass {
    String slotId;
    String slotName;
    String label;
    /**
     * These boxed Booleans may be null, and unboxing a null slotDisabled or selected, for example
     * in an if, throws NullPointerException.
     */
    Boolean slotDisabled;
    Boolean selected;
    String visibleText;

    public SubmissionDatesDataClass(String slotId, String slotName, String label, Boolean slotDisabled, Boolean selected, String visibleText) {
        this.slotId = slotId;
        this.slotName = slotName;
        this.label = label;
        this.slotDisabled = slotDisabled;
        this.selected = selected;
        this.visibleText = visibleText;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getLabel() {
        return label;
    }

    public Boolean getSlotDisabled() {
        return slotDisabled;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * Accepts null too, so callers that unbox getSelected must then handle that case.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getVisibleText() {
        return visibleText;
    }
}
