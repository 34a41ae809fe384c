/*
 * Wraps the slot list reply: the StatusMessage values plus a data array of slot DataItem objects.
 */
package com.jalronex.highcourt.entity.apiResponse.SlotListResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class SlotListResponse extends StatusMessage{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * This constructor forwards only the status values, so data stays null unless deserialization
	 * sets it.
	 */
	public SlotListResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}

	public List<DataItem> getData(){
		return data;
	}
}
