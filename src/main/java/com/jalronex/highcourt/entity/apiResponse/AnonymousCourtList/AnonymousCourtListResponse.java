/*
 * Wraps the court list returned by a request made without a signed-in user, with the status fields
 * inherited from StatusMessage and each court decoded into a CourtListItem.
 */
package com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class AnonymousCourtListResponse extends StatusMessage{

	@SerializedName("courtList")
	private List<CourtListItem> courtList;

	public List<CourtListItem> getCourtList(){
		return courtList;
	}

	/**
	 * Sets only the status fields; the court list stays null until Gson fills it.
	 */
	public AnonymousCourtListResponse(String status, int statusCode, boolean error) {
		super(status, statusCode, error);
	}

}
