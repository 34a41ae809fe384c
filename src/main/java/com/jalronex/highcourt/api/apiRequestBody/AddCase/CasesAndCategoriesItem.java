/*
 * Setter-built item with a caseNumber array and a category string under the same JSON keys.
 * MultiCourtSingleAddRequest holds a list of these items.
 */
package com.jalronex.highcourt.api.apiRequestBody.AddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CasesAndCategoriesItem{

	@SerializedName("caseNumber")
	private List<String> caseNumber;

	@SerializedName("category")
	private String category;

	public void setCaseNumber(List<String> caseNumber){
		this.caseNumber = caseNumber;
	}

	public List<String> getCaseNumber(){
		return caseNumber;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}
}
