/*
 * Holds the iOS minimum and latest versions as text from the app version reply.
 */
package com.jalronex.highcourt.entity.apiResponse.appVersion;

import com.google.gson.annotations.SerializedName;

public class Ios{

	/**
	 * These are kept as strings, unlike the int Android versions, so they need parsing before any
	 * numeric comparison.
	 */
	@SerializedName("minimumVersion")
	private String minimumVersion;

	@SerializedName("latestVersion")
	private String latestVersion;

	public String getMinimumVersion(){
		return minimumVersion;
	}

	public String getLatestVersion(){
		return latestVersion;
	}
}
