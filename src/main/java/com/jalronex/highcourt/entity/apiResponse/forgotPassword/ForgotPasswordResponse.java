/*
 * Forgot-password reply that adds a newUser flag and the Status and Details text to the
 * StatusMessage values.
 */
package com.jalronex.highcourt.entity.apiResponse.forgotPassword;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class ForgotPasswordResponse extends StatusMessage{

	/**
	 * This reads false when the key is absent, the same as an explicit false.
	 */
	@SerializedName("newUser")
	private boolean newUser;

	/**
	 * The keys are capitalized Status and Details, which Gson matches by exact case. This text is
	 * separate from the boolean passed to the constructor.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("Details")
	private String details;

	public boolean isNewUser(){
		return newUser;
	}

	public String getStatus(){
		return status;
	}

	public String getDetails(){
		return details;
	}


	public ForgotPasswordResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
