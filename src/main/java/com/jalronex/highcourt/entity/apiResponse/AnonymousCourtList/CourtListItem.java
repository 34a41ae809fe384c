/*
 * Read-only record of one court as Gson decodes it from the court list. It holds the court's
 * identity, type and date, its live state and meeting details, its room passwords, and several
 * lists whose element types are left open. Only caseCategory is typed; the other lists and single
 * values declared as Object keep whatever JSON shape arrives. Nothing here is computed, and every
 * getter returns its field as it stands, with no copying.
 */
package com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtListItem{

	/**
	 * Both booleans read false when their keys are missing, so absent data cannot be told apart
	 * from an explicit false.
	 */
	@SerializedName("courtStatus")
	private boolean courtStatus;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON: a string stays a String, a
	 * number becomes a Double, and an object becomes a map.
	 */
	@SerializedName("lastSubmissionDate")
	private Object lastSubmissionDate;

	/**
	 * Each element is untyped, so nested JSON objects arrive as maps and callers must cast or
	 * inspect them.
	 */
	@SerializedName("todayCase")
	private List<Object> todayCase;

	@SerializedName("raiseHand")
	private Object raiseHand;

	/**
	 * The only list with a concrete element type, so each entry is built as a CaseCategoryItem.
	 */
	@SerializedName("caseCategory")
	private List<CaseCategoryItem> caseCategory;

	@SerializedName("activePassword")
	private String activePassword;

	/**
	 * The four submission lists are separate fields keyed one to four, and all hold untyped
	 * elements.
	 */
	@SerializedName("submissionFour")
	private List<Object> submissionFour;

	@SerializedName("submissionOne")
	private List<Object> submissionOne;

	@SerializedName("submissionThree")
	private List<Object> submissionThree;

	/**
	 * Timestamps stay as raw strings; no date parsing is done here.
	 */
	@SerializedName("updatedAt")
	private String updatedAt;

	@SerializedName("lastLiveAt")
	private String lastLiveAt;

	@SerializedName("liveCourt")
	private boolean liveCourt;

	@SerializedName("host")
	private String host;

	/**
	 * Meeting id and host come straight from the JSON and are null when the keys are absent.
	 */
	@SerializedName("meetingId")
	private String meetingId;

	@SerializedName("courtType")
	private String courtType;

	@SerializedName("passivePassword")
	private String passivePassword;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("courtName")
	private String courtName;

	@SerializedName("courtId")
	private String courtId;

	@SerializedName("courtCategories")
	private List<Object> courtCategories;

	@SerializedName("submissionTwo")
	private List<Object> submissionTwo;

	@SerializedName("secretRoomPassword")
	private String secretRoomPassword;

	@SerializedName("secretRoom")
	private String secretRoom;

	/**
	 * Kept as text exactly as the server sends it.
	 */
	@SerializedName("courtDate")
	private String courtDate;

	public String getCourtType() {
		return courtType;
	}

	public Object getLastSubmissionDate(){
		return lastSubmissionDate;
	}

	public List<Object> getSubmissionFour(){
		return submissionFour;
	}

	public String getCourtDate() {
		return courtDate;
	}

	public List<Object> getSubmissionOne(){
		return submissionOne;
	}

	public List<Object> getSubmissionThree(){
		return submissionThree;
	}

	public boolean isCourtStatus() {
		return courtStatus;
	}

	public String getLastLiveAt(){
		return lastLiveAt;
	}

	public boolean isLiveCourt(){
		return liveCourt;
	}

	public String getMeetingId(){
		return meetingId;
	}

	public String getSecretRoom() {
		return secretRoom;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public List<Object> getTodayCase(){
		return todayCase;
	}

	public Object getRaiseHand(){
		return raiseHand;
	}

	public String getCourtName(){
		return courtName;
	}

	public String getHost(){
		return host;
	}

	public List<Object> getCourtCategories(){
		return courtCategories;
	}

	public List<CaseCategoryItem> getCaseCategory(){
		return caseCategory;
	}

	public String getSecretRoomPassword() {
		return secretRoomPassword;
	}

	public String getActivePassword(){
		return activePassword;
	}

	public String getPassivePassword(){
		return passivePassword;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getCourtId() {
		return courtId;
	}

	public List<Object> getSubmissionTwo(){
		return submissionTwo;
	}
}
