package com.jalronex.highcourt.entity;

/**
 * One chip of the chip case list: a case number of a category and whether it is picked.
 */
public class ChipCaseDataClass {
    int caseNumber;
    Boolean isSelected;
    String category;

    public ChipCaseDataClass(int caseNumber, Boolean isSelected, String category) {
        this.caseNumber = caseNumber;
        this.isSelected = isSelected;
        this.category = category;
    }

    public int getCaseNumber() {
        return caseNumber;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public String getCategory() {
        return category;
    }
}
