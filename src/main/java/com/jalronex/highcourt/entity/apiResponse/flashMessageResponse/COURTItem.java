/*
 * Holds one message string that Gson reads from the "message" key.
 */
package com.jalronex.highcourt.entity.apiResponse.flashMessageResponse;

import com.google.gson.annotations.SerializedName;

public class COURTItem{

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}
}
