/*
 * Carries the result of deleting an approval: the inherited status fields plus a message string
 * read by Gson from the message key.
 */
package com.jalronex.highcourt.entity.apiResponse.DeleteApproval;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class DeleteApprovalResponse extends StatusMessage {

	@SerializedName("message")
	private String message;

	/**
	 * Leaves the message null; only JSON decoding sets it.
	 */
	public DeleteApprovalResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

	public String getMessage(){
		return message;
	}
}
