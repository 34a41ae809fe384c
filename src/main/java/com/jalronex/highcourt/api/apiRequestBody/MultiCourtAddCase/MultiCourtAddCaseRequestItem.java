/*
 * One court's share of a multi-court add, made of a court string, its CategoriesItem list and a
 * submission string list. Each is mapped to a JSON key of the same name and filled through
 * setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.MultiCourtAddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCourtAddCaseRequestItem{

	@SerializedName("categories")
	private List<CategoriesItem> categories;

	@SerializedName("court")
	private String court;

	/**
	 * Unlike categories, submission is a plain list of strings and not objects.
	 */
	@SerializedName("submission")
	private List<String> submission;

	public void setSubmission(List<String> submission){
		this.submission = submission;
	}

	public List<String> getSubmission(){
		return submission;
	}

	public void setCategories(List<CategoriesItem> categories){
		this.categories = categories;
	}

	public List<CategoriesItem> getCategories(){
		return categories;
	}

	public void setCourt(String court){
		this.court = court;
	}

	public String getCourt(){
		return court;
	}
}
