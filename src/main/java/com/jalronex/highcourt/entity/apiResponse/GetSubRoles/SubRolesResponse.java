/*
 * Wraps the list of sub-roles returned by the server, with the status fields inherited from
 * StatusMessage.
 */
package com.jalronex.highcourt.entity.apiResponse.GetSubRoles;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class SubRolesResponse extends StatusMessage{

	@SerializedName("roles")
	private List<RolesItem> roles;


	public List<RolesItem> getRoles() {
		return roles;
	}

	/**
	 * Sets only the status fields; the roles list stays null until Gson fills it.
	 */
	public SubRolesResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

}
