/*
 * Reply to adding cases across courts, carrying the StatusMessage values plus a message read from
 * the JSON message key.
 */
package com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class MultiCourtAddResponse extends StatusMessage{

	@SerializedName("message")
	private String message;

	/**
	 * The response argument goes to StatusMessage, not to this class's message field, so
	 * getMessage returns only what Gson read.
	 */
	public MultiCourtAddResponse(String response, int statusCode, boolean status) {
		super(response, statusCode, status);
	}

	public String getMessage(){
		return message;
	}
}
