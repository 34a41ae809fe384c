/*
 * Flash message reply holding two lists under the upper-case JSON keys PUBLIC and COURT, each
 * parsed into its own item type.
 */
package com.jalronex.highcourt.entity.apiResponse.flashMessageResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.List;

public class FlashMessageResponse extends StatusMessage{

	/**
	 * Either list is null rather than empty when its key is absent, so check it before iterating.
	 */
	@SerializedName("PUBLIC")
	private List<PUBLICItem> pUBLIC;

	@SerializedName("COURT")
	private List<COURTItem> cOURT;

	public List<PUBLICItem> getPUBLIC(){
		return pUBLIC;
	}

	public List<COURTItem> getCOURT(){
		return cOURT;
	}


	public FlashMessageResponse(String response, int statusCode, boolean success) {
		super(response, statusCode, success);
	}
}
