/*
 * Body carrying only first and last name, set once by the constructor, with no getters or setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.UpdateProfile;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	public UpdateProfileRequest(String firstName, String lastName) {
		this.firstName = firstName;
		this.lastName = lastName;
	}
}
