/*
 * Full court list reply: the StatusMessage values plus a courtList array of CourtListItem.
 */
package com.jalronex.highcourt.entity.apiResponse.getAllCourtList;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class GetAllCourtListResponse extends StatusMessage{

	@SerializedName("courtList")
	private List<CourtListItem> courtList;



	/**
	 * This constructor forwards only the status values, so courtList stays null until
	 * deserialization, and also stays null when the key is absent.
	 */
	public GetAllCourtListResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}

	public List<CourtListItem> getCourtList(){
		return courtList;
	}
}
