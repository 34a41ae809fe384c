/*
 * Holds one entry of the live court list as Gson reads it from JSON, matching each field to the
 * key in its SerializedName. Absent keys leave the strings and the list null and the flag false.
 * Only the passover flag and court type can be changed after parsing; every other value is
 * read-only.
 */
package com.jalronex.highcourt.entity.apiResponse.LiveCourtList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("caseNo")
	private String caseNo;

	@SerializedName("caseNumbers")
	private List<String> caseNumbers;

	/**
	 * The JSON key is isPassover with a lower-case o, while the court list item uses isPassOver,
	 * and Gson matches keys by exact case.
	 */
	@SerializedName("isPassover")
	private boolean isPassover;
	public boolean isPassover() {
		return isPassover;
	}
	public void setPassover(boolean passover) {
		isPassover = passover;
	}

	public List<String> getCaseNumbers() {
		return caseNumbers;
	}

	@SerializedName("category")
	private String category;

	@SerializedName("categoryText")
	private String categoryText;

	@SerializedName("courtId")
	private String courtId;

	@SerializedName("courtName")
	private String courtName;

	@SerializedName("courtType")
	private String courtType;

	public String getCourtType() {
		return courtType;
	}

	public void setCourtType(String courtType) {
		this.courtType = courtType;
	}

	public String getCourtName() {
		return courtName;
	}

	public String getCaseNo(){
		return caseNo;
	}

	public String getCourtId(){
		return courtId;
	}

	public String getCategory(){
		return category;
	}

	public String getCategoryText(){
		return categoryText;
	}
 
}
