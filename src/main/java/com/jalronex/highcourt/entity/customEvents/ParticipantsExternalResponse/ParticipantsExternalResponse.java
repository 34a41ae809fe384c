/*
 * Read-only view of one participant record: role, subRole, phone and user id strings, plus three
 * untyped lists. Because the lists are List<Object>, Gson delivers nested objects as maps and
 * numbers as doubles.
 */
package com.jalronex.highcourt.entity.customEvents.ParticipantsExternalResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipantsExternalResponse {

	@SerializedName("role")
	private String role;

	@SerializedName("subRole")
	private String subRole;

	@SerializedName("phone")
	private String phone;

	@SerializedName("userId")
	private String userId;

	@SerializedName("cases")
	private List<Object> cases;

	@SerializedName("general")
	private List<Object> general;
	
	@SerializedName("submissions")
	private List<Object> submissions;


	public List<Object> getGeneral() {
		return general;
	}


	public List<Object> getCases() {
		return cases;
	}


	public String getRole() {
		return role;
	}


	public String getPhone() {
		return phone;
	}


	public List<Object> getSubmissions() {
		return submissions;
	}


	/**
	 * Returns Object although the field is a String, so callers that need text must cast.
	 */
	public Object getSubRole() {
		return subRole;
	}


	public String getUserId() {
		return userId;
	}



}
