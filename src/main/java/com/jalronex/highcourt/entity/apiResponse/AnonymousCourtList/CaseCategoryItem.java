/*
 * One case category of a court as decoded by Gson, with a numeric id, a display name and a case
 * range kept as raw text.
 */
package com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList;

import com.google.gson.annotations.SerializedName;

public class CaseCategoryItem{

	@SerializedName("caseRange")
	private String caseRange;

	@SerializedName("categoryName")
	private String categoryName;

	/**
	 * Stays 0 when the JSON has no categoryId key, because int fields default to zero.
	 */
	@SerializedName("categoryId")
	private int categoryId;

	public String getCaseRange(){
		return caseRange;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public int getCategoryId(){
		return categoryId;
	}
}
