/*
 * Describes one court in the full court list: its identity, date and status, what is being heard
 * now, and the cases, submissions and ranges assigned to it. Gson fills each field from its
 * annotated key, so absent keys leave lists and strings null and booleans false. The passover
 * flag, automatic case calling, court type, current category and current case have setters, so
 * they can be updated after parsing; the rest are read-only.
 */
package com.jalronex.highcourt.entity.apiResponse.getAllCourtList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtListItem{

	/**
	 * The key is isPassOver with a capital O, unlike isPassover in the live court list, and Gson
	 * matches by exact case.
	 */
	@SerializedName("isPassOver")
	private boolean isPassOver;

	public boolean isPassOver() {
		return isPassOver;
	}

	public void setPassOver(boolean passOver) {
		isPassOver = passOver;
	}

	/**
	 * This list is separate from the single currentCase string, and nothing here keeps the two in
	 * step.
	 */
	@SerializedName("currentCaseNumbers")
	private List<String> currentCaseNumbers;
	public List<String> getCurrentCaseNumbers() {
		return currentCaseNumbers;
	}

	@SerializedName("courtId")
	private String courtId;


	@SerializedName("currentCategory")
	private String currentCategory;

	@SerializedName("courtType")
	private String courtType;

	@SerializedName("courtDate")
	private String courtDate;

	/**
	 * The annotation, not the field name, sets the JSON key automaticCaseCalling, so the field can
	 * be renamed as long as the annotation stays.
	 */
	@SerializedName("automaticCaseCalling")
	private boolean isAutomaticCaseCalling;


	public boolean isAutomaticCaseCalling() {
		return isAutomaticCaseCalling;
	}

	public void setAutomaticCaseCalling(boolean automaticCaseCalling) {
		isAutomaticCaseCalling = automaticCaseCalling;
	}

	public String getCurrentCategory() {
		return currentCategory;
	}

	public String getCourtType() {
		return courtType;
	}

	public void setCourtType(String courtType) {
		this.courtType = courtType;
	}

	public void setCurrentCategory(String currentCategory) {
		this.currentCategory = currentCategory;
	}


	//this is the current case number
	@SerializedName("currentCase")
	private String currentCase;

	public void setCurrentCase(String currentCase) {
		this.currentCase = currentCase;
	}

	@SerializedName("submission")
	private List<String> submission;

	/**
	 * Each entry groups ranges by category and is separate from addedCases, which lists individual
	 * case numbers.
	 */
	@SerializedName("caseRange")
	private List<CaseRangeItem> caseRange;

	@SerializedName("courtName")
	private String courtName;

	@SerializedName("addedCases")
	private List<AddedCasesItem> addedCases;



	@SerializedName("courtStatus")
	private boolean courtStatus;

	public String getCourtName(){
		return courtName;
	}

	public String getCourtDate(){
		return courtDate;
	}

	public boolean isCourtStatus(){
		return courtStatus;
	}

	public String getCurrentCase(){
		return currentCase;
	}

	public List<String> getSubmission(){
		return submission;
	}

	public List<CaseRangeItem> getCaseRange(){
		return caseRange;
	}

	public String getCourtId(){
		return courtId;
	}



	public List<AddedCasesItem> getAddedCases(){
		return addedCases;
	}
}
