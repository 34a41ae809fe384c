/*
 * Gson-mapped request body that pairs a list of case-number/category items with a list of
 * submission strings. Each field is written under the JSON key of the same name. Both lists stay
 * null until their setters are called. The item type is SampleAddCaseReqItem, from the
 * sampleAddCase package.
 */
package com.jalronex.highcourt.api.apiRequestBody.AddCase;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.api.apiRequestBody.sampleAddCase.SampleAddCaseReqItem;

import java.util.List;

public class AddCasePostNewRequest{

	@SerializedName("casesAndCategories")
	private List<SampleAddCaseReqItem> casesAndCategories;

	@SerializedName("submission")
	private List<String> submission;

	public void setCasesAndCategories(List<SampleAddCaseReqItem> casesAndCategories){
		this.casesAndCategories = casesAndCategories;
	}

	public List<SampleAddCaseReqItem> getCasesAndCategories(){
		return casesAndCategories;
	}

	public void setSubmission(List<String> submission){
		this.submission = submission;
	}

	public List<String> getSubmission(){
		return submission;
	}
}
