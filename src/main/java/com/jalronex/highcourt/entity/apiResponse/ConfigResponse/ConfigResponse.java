/*
 * Holds the app configuration flags and contact details returned by the server, with snake_case
 * JSON keys mapped onto camelCase fields.
 */
package com.jalronex.highcourt.entity.apiResponse.ConfigResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class ConfigResponse extends StatusMessage {

	/**
	 * Both flags default to false when their keys are missing from the JSON.
	 */
	@SerializedName("sub_role_enabled")
	private boolean subRoleEnabled;

	@SerializedName("public_enabled")
	private boolean publicEnabled;

	/**
	 * Decoded as a nested ContactDetails object, or left null when the key is absent.
	 */
	@SerializedName("contact_details")
	private ContactDetails contactDetails;

	public boolean isSubRoleEnabled() {
		return subRoleEnabled;
	}

	public boolean isPublicEnabled() {
		return publicEnabled;
	}

	public ContactDetails getContactDetails() {
		return contactDetails;
	}

	/**
	 * Sets only the status fields; the flags and contact details come from Gson.
	 */
	public ConfigResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

}
