/*
 * Reply to a public user registration, adding the Status and Details text to the StatusMessage
 * values.
 */
package com.jalronex.highcourt.entity.apiResponse.PublicUserRegisterResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class PublicUserRegisterResponse extends StatusMessage{

	/**
	 * The keys are capitalized Status and Details, which Gson matches by exact case. This status
	 * is text and is separate from the boolean passed to the constructor.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("Details")
	private String details;

	public String getStatus(){
		return status;
	}

	public String getDetails(){
		return details;
	}


	public PublicUserRegisterResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
