/*
 * Case numbers and a category with no annotations, getters or setters. Gson would therefore use
 * the field names themselves as keys.
 */
package com.jalronex.highcourt.api.apiRequestBody.test;

import java.util.List;

public class AddItemList {
    private List<String> caseNumber;
    private String category;

    public AddItemList(List<String> caseNumber, String category) {
        this.caseNumber = caseNumber;
        this.category = category;
    }
}
