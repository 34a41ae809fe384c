/*
 * App version reply: the StatusMessage values plus one nested object each for chrome, android and
 * ios, parsed into Chrome, Android and Ios.
 */
package com.jalronex.highcourt.entity.apiResponse.appVersion;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class AppVersionResponse extends StatusMessage{

	/**
	 * Each platform object is null when its key is missing from the JSON, so check it before
	 * reading versions from it.
	 */
	@SerializedName("chrome")
	private Chrome chrome;

	@SerializedName("android")
	private Android android;

	@SerializedName("ios")
	private Ios ios;

	public Chrome getChrome(){
		return chrome;
	}

	public Android getAndroid(){
		return android;
	}

	public Ios getIos(){
		return ios;
	}


	public AppVersionResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
