package com.jalronex.highcourt.entity.apiResponse.getAllCourtList;

import com.google.gson.annotations.SerializedName;

/**
 * One inclusive range of case numbers, e.g. from 1 to 40.
 */
public class CaseRangesItem{

	@SerializedName("from")
	private int from;

	@SerializedName("to")
	private int to;

	public int getFrom(){
		return from;
	}

	public int getTo(){
		return to;
	}
}
