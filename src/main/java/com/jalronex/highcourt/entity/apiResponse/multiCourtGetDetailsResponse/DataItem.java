/*
 * Describes one court entry in the multi-court details reply. It maps JSON keys to a court code,
 * its display name, submissions, allowed categories and grouped added cases (AddedCasesItem). Gson
 * fills the fields, and the getters and setters pass values through without checks.
 */
package com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

	@Expose
	@SerializedName("submission")
	private List<String> submission;

	@SerializedName("allowedCategories")
	@Expose
	private List<AllowedCategoriesItem> allowedCategories = null;

	@SerializedName("courtName")
	private String courtName;

	@SerializedName("court")
	private String court;

	@SerializedName("addedCases")
	private List<AddedCasesItem> addedCases;

	public void setSubmission(List<String> submission) {
		this.submission = submission;
	}

	public List<String> getSubmission() {
		return submission;
	}

	public void setAllowedCategories(List<AllowedCategoriesItem> allowedCategories) {
		this.allowedCategories = allowedCategories;
	}

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public List<AllowedCategoriesItem> getAllowedCategories() {
		return allowedCategories;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	public String getCourt() {
		return court;
	}

	public void setAddedCases(List<AddedCasesItem> addedCases) {
		this.addedCases = addedCases;
	}

	public List<AddedCasesItem> getAddedCases() {
		return addedCases;
	}

}
