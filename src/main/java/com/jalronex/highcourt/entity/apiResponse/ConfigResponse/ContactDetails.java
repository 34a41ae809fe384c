/*
 * Holder for the phone number that Gson fills from the "phone" key.
 */
package com.jalronex.highcourt.entity.apiResponse.ConfigResponse;

import com.google.gson.annotations.SerializedName;

public class ContactDetails {

	@SerializedName("phone")
	private String phone;

	public String getPhone() {
		return phone;
	}
}
