/*
 * Holds the Chrome minimum version as text; no latest version is read.
 */
package com.jalronex.highcourt.entity.apiResponse.appVersion;

import com.google.gson.annotations.SerializedName;

public class Chrome{

	@SerializedName("minimumVersion")
	private String minimumVersion;

	public String getMinimumVersion(){
		return minimumVersion;
	}
}
