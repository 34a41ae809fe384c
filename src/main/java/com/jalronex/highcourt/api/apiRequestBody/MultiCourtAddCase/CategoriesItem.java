/*
 * Category entry inside MultiCourtAddCaseRequestItem that lists several case numbers under one
 * category. Gson writes it as caseNumber and category, and its fields are filled through setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.MultiCourtAddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesItem{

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
