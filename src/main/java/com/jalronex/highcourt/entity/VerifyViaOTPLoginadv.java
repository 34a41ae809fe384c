/*
 * Gson request body that adds displayName, subRole and enrollmentNo to the OTP login fields. It
 * has no getters, so its values leave only through serialization.
 */
package com.jalronex.highcourt.entity;

import com.google.gson.annotations.SerializedName;

public class VerifyViaOTPLoginadv {


    @SerializedName("phone")
    private String phone;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("subRole")
    private String subRole;

    @SerializedName("otp")
    private String otp;

    @SerializedName("enrollmentNo")
    private String enrollmentNo;

    /**
     * Argument order is phone, displayName, sessionId, subRole, otp, enrollmentNo. All are
     * strings, so swapped arguments compile without error.
     */
    public VerifyViaOTPLoginadv(String phone, String displayName, String sessionId, String subRole, String otp, String enrollmentNo) {
        this.phone = phone;
        this.displayName = displayName;
        this.sessionId = sessionId;
        this.subRole = subRole;
        this.otp = otp;
        this.enrollmentNo = enrollmentNo;
    }
}
