/*
 * Carries the result of a password change: the inherited status fields plus a message string that
 * Gson reads from the message key.
 */
package com.jalronex.highcourt.entity.apiResponse.ChangePassword;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class ChangePasswordResponse extends StatusMessage {

	@SerializedName("message")
	private String message;

	/**
	 * Leaves the message null; it is set only through JSON decoding.
	 */
	public ChangePasswordResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

	public String getMessage(){
		return message;
	}
}
