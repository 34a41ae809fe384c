package com.jalronex.highcourt.entity.apiResponse.AddedCaseList;

import com.google.gson.annotations.SerializedName;

/**
 * A case list category: text is shown, value is sent.
 */
public class ChipAllowedCategoriesItem{

	@SerializedName("text")
	private String text;

	@SerializedName("value")
	private String value;

	public ChipAllowedCategoriesItem(String text, String value) {
		this.text = text;
		this.value = value;
	}

	public String getText(){
		return text;
	}

	public String getValue(){
		return value;
	}
}
