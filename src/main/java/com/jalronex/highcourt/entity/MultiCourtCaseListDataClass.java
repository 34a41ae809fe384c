/*
 * Describes one entry of a multi-court case list. It holds an item number, a court name and id, a
 * category name and value, and three independent boolean flags for grand-parent, parent and
 * submission. The constructor sets every field, and each field has a matching setter.
 */
package com.jalronex.highcourt.entity;

public class MultiCourtCaseListDataClass {
    boolean isSubmission;

    public boolean isSubmission() {
        return isSubmission;
    }

    public void setSubmission(boolean submission) {
        isSubmission = submission;
    }

    /**
     * Parameter order is itemNo, the grand-parent and parent flags, then courtName before courtId,
     * then the category name and value, with isSubmission last. The String parameters can be
     * swapped without a compile error.
     */
    public MultiCourtCaseListDataClass(String itemNo, boolean isGrandParent, boolean isParent, String courtName, String courtId, String categoryName, String categoryValue, boolean isSubmission) {
        this.itemNo = itemNo;
        this.isGrandParent = isGrandParent;
        this.isParent = isParent;
        this.courtName = courtName;
        this.courtId = courtId;
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.isSubmission = isSubmission;
    }

    String itemNo;
    /**
     * Nothing here stops isGrandParent and isParent from both being true; any exclusivity between
     * them is left to callers.
     */
    boolean isGrandParent;
    boolean isParent;
    String courtName;
    String courtId;
    String categoryName;
    String categoryValue;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public boolean isGrandParent() {
        return isGrandParent;
    }

    public void setGrandParent(boolean grandParent) {
        isGrandParent = grandParent;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getCourtId() {
        return courtId;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }
}
