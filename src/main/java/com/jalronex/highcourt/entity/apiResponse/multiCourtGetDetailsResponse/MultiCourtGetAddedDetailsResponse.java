/*
 * Gson reply model that adds a list of DataItem entries under "data" to what StatusMessage already
 * holds.
 */
package com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class MultiCourtGetAddedDetailsResponse extends StatusMessage{

	/**
	 * One item per requested court id.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Sets only the inherited values; data stays null unless Gson fills it from a parsed body.
	 */
	public MultiCourtGetAddedDetailsResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}

	public List<DataItem> getData(){
		return data;
	}
}
