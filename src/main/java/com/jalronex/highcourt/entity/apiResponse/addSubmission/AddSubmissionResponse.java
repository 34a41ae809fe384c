/*
 * Reply to adding a submission, carrying the StatusMessage values plus a message read from the
 * JSON message key.
 */
package com.jalronex.highcourt.entity.apiResponse.addSubmission;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class AddSubmissionResponse extends StatusMessage{

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}


	/**
	 * The response argument goes to StatusMessage, not to this class's message field, which only
	 * Gson fills.
	 */
	public AddSubmissionResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
