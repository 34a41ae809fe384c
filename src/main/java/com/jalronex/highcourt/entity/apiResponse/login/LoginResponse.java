/*
 * Carries the login result: a token, role, subRole and names that Gson reads from keys of the same
 * names, alongside the StatusMessage status fields.
 */
package com.jalronex.highcourt.entity.apiResponse.login;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class LoginResponse extends StatusMessage {

	@SerializedName("token")
	private String token;

	@SerializedName("role")
	private String role;

	@SerializedName("subRole")
	private String subRole;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	public String getToken(){
		return token;
	}

	public String getRole(){
		return role;
	}

	public String getSubRole(){
		return subRole;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	/**
	 * Fills only the StatusMessage part; the token, role and names remain null unless
	 * deserialization sets them.
	 */
	public LoginResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
