package com.jalronex.highcourt.entity.apiResponse.PublicApprovalResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

/**
 * The court's answer to an approval request: approved to join, or invited to the secret room.
 */
public class PublicApprovalResponse extends StatusMessage{

	@SerializedName("approved")
	private boolean approved;

	@SerializedName("secretRoom")
	private boolean secretRoom;

	public PublicApprovalResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}

	public boolean isApproved(){
		return approved;
	}

	public boolean getSecretRoom(){
		return secretRoom;
	}
}
