/*
 * Case-sync payload: bench id, hearing date and judges' names as strings, with the current case
 * and serial number as ints.
 */
package com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("benchId")
	private String benchId;

	/**
	 * A missing or null 'currentCase' leaves the int at 0, so 0 cannot be told apart from an
	 * absent value. The same holds for serialNo.
	 */
	@SerializedName("currentCase")
	private int currentCase;

	@SerializedName("hearingDate")
	private String hearingDate;

	@SerializedName("judgesNames")
	private String judgesNames;

	@SerializedName("serialNo")
	private int serialNo;

	public String getBenchId(){
		return benchId;
	}

	public int getCurrentCase(){
		return currentCase;
	}

	public String getHearingDate(){
		return hearingDate;
	}

	public String getJudgesNames(){
		return judgesNames;
	}

	public int getSerialNo(){
		return serialNo;
	}
}
