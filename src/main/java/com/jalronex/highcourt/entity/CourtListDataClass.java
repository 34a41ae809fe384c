/*
 * Holds the state of one court entry: its id, name and date, the case-range items, a selection
 * flag, the current category and case, a court type, the current case numbers, and flags for
 * automatic case calling and pass-over. Every value arrives through the single constructor. Most
 * fields have setters, but currentCaseNumbers and isPassOver can only be read after construction.
 */
package com.jalronex.highcourt.entity;

import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CaseRangeItem;

import java.util.List;

public class CourtListDataClass {
    String courtId;
    String courtName;
    String courtDate;

    List<CaseRangeItem> caseRangeItemList;
    /**
     * These boxed Boolean flags stay null if the constructor receives null, so callers that unbox
     * getSelected, getAutomaticCaseCalling or getPassOver must handle that case.
     */
    Boolean isSelected;

    String currentCategory;
    String currentCase;

    String courtType;

    List<String> currentCaseNumbers;

    Boolean isAutomaticCaseCalling;
    Boolean isPassOver;

    public Boolean getPassOver() {
        return isPassOver;
    }

    public Boolean getAutomaticCaseCalling() {
        return isAutomaticCaseCalling;
    }

    public void setAutomaticCaseCalling(Boolean automaticCaseCalling) {
        isAutomaticCaseCalling = automaticCaseCalling;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public List<String> getCurrentCaseNumbers() {
        return currentCaseNumbers;
    }

    public String getCourtType() {
        return courtType;
    }

    public void setCourtType(String courtType) {
        this.courtType = courtType;
    }

    public String getCurrentCategory() {
        return currentCategory;
    }

    public void setCurrentCategory(String currentCategory) {
        this.currentCategory = currentCategory;
    }

    public String getCurrentCase() {
        return currentCase;
    }

    public void setCurrentCase(String currentCase) {
        this.currentCase = currentCase;
    }

    public List<CaseRangeItem> getCaseRangeItemList() {
        return caseRangeItemList;
    }

    public void setCaseRangeItemList(List<CaseRangeItem> caseRangeItemList) {
        this.caseRangeItemList = caseRangeItemList;
    }

    /**
     * Takes eleven positional parameters, several of which share the type String or Boolean.
     * Passing courtName and courtId, or two of the flags, in swapped order still compiles, so call
     * sites must follow this exact order.
     */
    public CourtListDataClass(String courtId, String courtName, String courtDate, List<CaseRangeItem> caseRangeItemList, Boolean isSelected, String currentCategory, String currentCase, String courtType, List<String> currentCaseNumbers, Boolean isAutomaticCaseCalling, Boolean isPassOver) {
        this.courtId = courtId;
        this.courtName = courtName;
        this.courtDate = courtDate;
        this.caseRangeItemList = caseRangeItemList;
        this.isSelected = isSelected;
        this.currentCategory = currentCategory;
        this.currentCase = currentCase;
        this.courtType = courtType;
        this.currentCaseNumbers = currentCaseNumbers;
        this.isAutomaticCaseCalling = isAutomaticCaseCalling;
        this.isPassOver = isPassOver;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCourtDate() {
        return courtDate;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCourtDate(String courtDate) {
        this.courtDate = courtDate;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
