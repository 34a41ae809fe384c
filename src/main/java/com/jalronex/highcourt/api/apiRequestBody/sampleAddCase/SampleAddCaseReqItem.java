/*
 * Mutable case-number/category item that both AddCasePostNewRequest and SampleAddCaseReq hold in
 * lists. Gson writes it as a caseNumber array plus a category string.
 */
package com.jalronex.highcourt.api.apiRequestBody.sampleAddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleAddCaseReqItem{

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

	public void setCaseNumber(List<String> caseNumber) {
		this.caseNumber = caseNumber;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
