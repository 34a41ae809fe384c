/*
 * Outgoing OTP login body. The constructor fills all seven fields, and since there are no getters
 * or setters, the values are read only when Gson serializes the object.
 */
package com.jalronex.highcourt.entity.customEvents;

import com.google.gson.annotations.SerializedName;

public class VerifyViaOTPLoginAdvWithSecret {
	
	@SerializedName("phone")
	private String phone;
	
	@SerializedName("displayName")
	private String displayName;
	
	/**
	 * Written as 'session_id', while every other key matches its field name.
	 */
	@SerializedName("session_id")
	private String sessionId;
	
	@SerializedName("subRole")
	private String subRole;
	
	@SerializedName("otp")
	private String otp;
	
	@SerializedName("enrollmentNo")
	private String enrollmentNo;
	
	@SerializedName("registerCode")
	private String registerCode;

	public VerifyViaOTPLoginAdvWithSecret(String phone, String displayName, String sessionId, String subRole,
			String otp,String enrollmentNo,String registerCode) {
		
		this.phone = phone;
		this.displayName = displayName;
		this.sessionId = sessionId;
		this.subRole = subRole;
		this.otp = otp;
		this.enrollmentNo = enrollmentNo;
		this.registerCode= registerCode;
	
	}
}
