/*
 * Request body listing CasesAndCategoriesItem entries together with submission strings. It can be
 * built whole through the constructor or changed later through setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.multiCourtSingleInstanceAdd;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.api.apiRequestBody.AddCase.CasesAndCategoriesItem;

import java.util.List;

public class MultiCourtSingleAddRequest{

	@SerializedName("casesAndCategories")
	private List<CasesAndCategoriesItem> casesAndCategories;

	@SerializedName("submission")
	private List<String> submission;

	public void setCasesAndCategories(List<CasesAndCategoriesItem> casesAndCategories){
		this.casesAndCategories = casesAndCategories;
	}

	public List<CasesAndCategoriesItem> getCasesAndCategories(){
		return casesAndCategories;
	}

	public void setSubmission(List<String> submission){
		this.submission = submission;
	}

	public List<String> getSubmission(){
		return submission;
	}

	/**
	 * Arguments go in the same order as the fields: the items first, then submission. Both lists
	 * are stored as passed, so later edits to the caller's lists show up in this body.
	 */
	public MultiCourtSingleAddRequest(List<CasesAndCategoriesItem> casesAndCategories, List<String> submission) {
		this.casesAndCategories = casesAndCategories;
		this.submission = submission;
	}
}
