/*
 * Gson request item holding several case numbers under one category. The constructor is the only
 * way to set the fields. The list is stored as passed, not copied.
 */
package com.jalronex.highcourt.api.apiRequestBody.AddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCasesRequestBodyItem{

	@SerializedName("caseNumber")
	private List<String> caseNumber;

	@SerializedName("category")
	private String category;

	public AddCasesRequestBodyItem(List<String> caseNumber, String category) {
		this.caseNumber = caseNumber;
		this.category = category;
	}

	public List<String> getCaseNumber() {
		return caseNumber;
	}

	public String getCategory() {
		return category;
	}
}
