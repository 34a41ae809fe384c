/*
 * Gson request body for OTP login verification. The constructor fills all three fields, which
 * serialize under phone, session_id and otp.
 */
package com.jalronex.highcourt.entity;

import com.google.gson.annotations.SerializedName;

public class VerifyViaOTPLoginRequestBody {

    @SerializedName("phone")
    private String phone;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("otp")
    private String otp;

    public VerifyViaOTPLoginRequestBody(String phone, String sessionId, String otp) {
        this.phone = phone;
        this.sessionId = sessionId;
        this.otp = otp;
    }
}
