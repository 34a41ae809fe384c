/*
 * Pairs a category with its list of case ranges, each parsed as a CaseRangesItem.
 */
package com.jalronex.highcourt.entity.apiResponse.getAllCourtList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaseRangeItem{

	@SerializedName("category")
	private String category;

	@SerializedName("caseRanges")
	private List<CaseRangesItem> caseRanges;

	public String getCategory(){
		return category;
	}

	public List<CaseRangesItem> getCaseRanges(){
		return caseRanges;
	}
}
