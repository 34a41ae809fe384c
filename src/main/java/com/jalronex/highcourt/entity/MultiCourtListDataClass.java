package com.jalronex.highcourt.entity;

import java.util.List;

/**
 * One court row of the multi-court screen: how many cases and submissions it has and whether it
 * is the court being joined.
 */
public class MultiCourtListDataClass {
    String courtId;
    String courtName;
    int noOfCases;
    List<String> submission;
    Boolean isJoiningCourt;

    public MultiCourtListDataClass(String courtId, String courtName, int noOfCases, List<String> submission, Boolean isJoiningCourt) {
        this.courtId = courtId;
        this.courtName = courtName;
        this.noOfCases = noOfCases;
        this.submission = submission;
        this.isJoiningCourt = isJoiningCourt;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public int getNoOfCases() {
        return noOfCases;
    }

    public Boolean getJoiningCourt() {
        return isJoiningCourt;
    }
}
