/*
 * Returned after a chat file upload: the inherited status fields plus one string that Gson reads
 * from the file key.
 */
package com.jalronex.highcourt.entity.apiResponse.FileAttachmentResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class ChatAttachmentResponse extends StatusMessage {
	@SerializedName("file")
	private String file;

	public String getFile() {
		return file;
	}

	/**
	 * Sets only the status fields; file stays null until decoded.
	 */
	public ChatAttachmentResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

}
