/*
 * Holds the decoded body of a response listing cases already added, grouped by category, next to
 * the categories that are allowed; the status fields come from StatusMessage and Gson fills both
 * lists by their JSON keys.
 */
package com.jalronex.highcourt.entity.apiResponse.AddedCaseList;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class AddedCaseListResponse extends StatusMessage {
	@SerializedName("allowedCategories")
	private List<ChipAllowedCategoriesItem> allowedCategories;

	@SerializedName("addedCases")
	private List<AddedCasesItem> addedCases;

	public List<ChipAllowedCategoriesItem> getAllowedCategories() {
		return allowedCategories;
	}

	public List<AddedCasesItem> getAddedCases() {
		return addedCases;
	}

	/**
	 * Sets only the inherited status fields, so both lists stay null unless Gson fills them.
	 */
	public AddedCaseListResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

}
