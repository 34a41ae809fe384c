/*
 * Reply to a profile update, carrying the StatusMessage values plus a message read from the JSON
 * message key.
 */
package com.jalronex.highcourt.entity.apiResponse.UpdateProfileDetails;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class UpdateProfileDetailsResponse extends StatusMessage{

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}


	/**
	 * The response argument goes to StatusMessage, not to this class's message field, which only
	 * Gson fills.
	 */
	public UpdateProfileDetailsResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
