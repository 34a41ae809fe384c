/*
 * Carries a user's profile, which Gson fills from the keys firstName, lastName, phone, enrollNo
 * and registrationFlow, on top of the status fields of StatusMessage.
 */
package com.jalronex.highcourt.entity.apiResponse.GetProfileDetails;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class ProfileDetailsResponse extends StatusMessage{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("phone")
	private String phone;

	@SerializedName("enrollNo")
	private String enrollNo;

	/**
	 * "PASSWORD" or "OTP"; OTP users get no Change Password entry.
	 */
	@SerializedName("registrationFlow")
	private String registrationFlow;

	/**
	 * Sets only the StatusMessage part; the profile fields stay null unless deserialization fills
	 * them.
	 */
	public ProfileDetailsResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getPhone(){
		return phone;
	}

	public String getEnrollNo(){
		return enrollNo;
	}

	public String getRegistrationFlow(){
		return registrationFlow;
	}
}
