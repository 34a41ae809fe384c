/*
 * One category from the added-case list, holding a category string and the case numbers under it,
 * each kept as text; Gson fills both from the matching JSON keys.
 */
package com.jalronex.highcourt.entity.apiResponse.AddedCaseList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddedCasesItem{

	@SerializedName("caseNumber")
	private List<String> caseNumber;

	@SerializedName("category")
	private String category;

	public List<String> getCaseNumber(){
		return caseNumber;
	}

	public String getCategory(){
		return category;
	}
}
