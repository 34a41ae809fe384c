/*
 * Holds one live court entry: a court id and name, a case number, a category id and text, an
 * isYourCourt flag, a list of live cases and a pass-over flag. The category values and the live
 * case list are set only through the constructor.
 */
package com.jalronex.highcourt.entity;

import java.util.List;

public class LiveCourtListDataClass {

    String courtId;
    String caseNo;
    String CourtName;
    String categoryID,categoryText;

    Boolean isYourCourt;
    List<String> liveCaseList;
    Boolean isPassover;

    public Boolean getPassover() {
        return isPassover;
    }

    public void setPassover(Boolean passover) {
        isPassover = passover;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<String> getLiveCaseList() {
        return liveCaseList;
    }


    public Boolean getYourCourt() {
        return isYourCourt;
    }

    public void setYourCourt(Boolean yourCourt) {
        isYourCourt = yourCourt;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryText() {
        return categoryText;
    }


    public String getCourtId() {
        return courtId;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCourtName() {
        return CourtName;
    }

    public void setCourtName(String courtName) {
        CourtName = courtName;
    }

    /**
     * isPassover is taken as a primitive boolean and autoboxed, so it is non-null after
     * construction. isYourCourt is boxed and stays null if null is passed.
     */
    public LiveCourtListDataClass(String courtId, String caseNo, String courtName, String categoryID, String categoryText, Boolean isYourCourt, List<String> liveCaseList, boolean isPassover) {
        this.courtId = courtId;
        this.caseNo = caseNo;
        CourtName = courtName;

        this.categoryID = categoryID;
        this.categoryText = categoryText;

        this.isYourCourt = isYourCourt;
        this.liveCaseList = liveCaseList;
        this.isPassover = isPassover;
    }
}
