/*
 * Holds the minimum and latest Android version numbers from the app version reply.
 */
package com.jalronex.highcourt.entity.apiResponse.appVersion;

import com.google.gson.annotations.SerializedName;

public class Android{

	/**
	 * These are stored as int, so an absent key reads as 0, unlike the text versions for Chrome
	 * and iOS.
	 */
	@SerializedName("minimumVersion")
	private int minimumVersion;

	@SerializedName("latestVersion")
	private int latestVersion;



	public int getMinimumVersion(){
		return minimumVersion;
	}

	public int getLatestVersion(){
		return latestVersion;
	}
}
