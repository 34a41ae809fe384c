/*
 * One sub-role entry. It can be decoded by Gson or built directly through the constructor, and it
 * carries a name, a display name and two flags keyed idNo and enroll_no.
 */
package com.jalronex.highcourt.entity.apiResponse.GetSubRoles;

import com.google.gson.annotations.SerializedName;

public class RolesItem{

	@SerializedName("name")
	private String name;

	@SerializedName("formattedName")
	private String formattedName;

	/**
	 * Both flags read false when their keys are missing from the JSON.
	 */
	@SerializedName("idNo")
	private boolean idNo;

	@SerializedName("enroll_no")
	private boolean enrollNo;

	public String getName(){
		return name;
	}

	public String getFormattedName() {
		return formattedName;
	}

	/**
	 * formattedName is the only field with a setter, so callers can replace the display text after
	 * decoding.
	 */
	public void setFormattedName(String formattedName) {
		this.formattedName = formattedName;
	}

	public boolean isIdNo(){
		return idNo;
	}

	public boolean isEnrollNo(){
		return enrollNo;
	}

	/**
	 * Assigns all four fields directly, which lets callers build entries in code without any JSON.
	 */
	public RolesItem(String name, String formattedName, boolean idNo, boolean enrollNo) {
		this.name = name;
		this.formattedName = formattedName;
		this.idNo = idNo;
		this.enrollNo = enrollNo;
	}
}
