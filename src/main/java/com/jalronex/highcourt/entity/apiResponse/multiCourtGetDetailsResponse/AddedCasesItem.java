/*
 * Holds one group of added cases from the multi-court details reply: a category string paired with
 * a list of case numbers, read and written through plain accessors.
 */
package com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddedCasesItem {

    @SerializedName("caseNumber")
    private List<String> caseNumber;

    @SerializedName("category")
    private String category;

    public void setCaseNumber(List<String> caseNumber) {
        this.caseNumber = caseNumber;
    }

    public List<String> getCaseNumber() {
        return caseNumber;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

}
