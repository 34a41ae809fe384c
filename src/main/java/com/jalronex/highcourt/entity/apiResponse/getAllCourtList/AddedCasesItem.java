/*
 * Groups the case numbers added to a court under one category. The caseNumber key holds a list
 * even though its name is singular.
 */
package com.jalronex.highcourt.entity.apiResponse.getAllCourtList;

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
