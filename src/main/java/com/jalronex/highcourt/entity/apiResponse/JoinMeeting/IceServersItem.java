/*
 * One ICE server entry with its urls, credential and username strings, filled by Gson from the
 * matching keys and also settable through plain setters. The class is Serializable, and Lombok's
 * @Data adds equals, hashCode and toString.
 */
package com.jalronex.highcourt.entity.apiResponse.JoinMeeting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Response Model for IceServersItem
 *
 */


@Data
public class IceServersItem implements Serializable {

	/**
	 * Holds the urls value as one string, not a list.
	 */
	@SerializedName("urls")
	private String urls;

	@SerializedName("credential")
	private String credential;

	@SerializedName("username")
	private String username;

	/**
	 * Lombok skips any accessor that is already written by hand, so these getters and setters are
	 * the ones in use.
	 */
	public String getUrls(){
		return urls;
	}

	public String getCredential(){
		return credential;
	}

	public String getUsername(){
		return username;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
