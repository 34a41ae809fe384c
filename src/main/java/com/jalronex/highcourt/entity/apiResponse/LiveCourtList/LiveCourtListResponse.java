/*
 * Wraps the live court list reply: the StatusMessage values plus a data array that Gson turns into
 * DataItem objects.
 */
package com.jalronex.highcourt.entity.apiResponse.LiveCourtList;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class LiveCourtListResponse extends StatusMessage{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * This constructor forwards only the status values, so data stays null unless deserialization
	 * sets it.
	 */
	public LiveCourtListResponse(String message, int statusCode, boolean status) {
		super(message, statusCode, status);
	}

	public List<DataItem> getData(){
		return data;
	}
}
