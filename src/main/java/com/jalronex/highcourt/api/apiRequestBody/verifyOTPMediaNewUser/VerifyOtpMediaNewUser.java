/*
 * Holds the six values sent as a JSON request body when verifying an OTP for a new media user.
 * Gson writes each field under the key in its @SerializedName, so sessionId goes out as
 * session_id.
 */
package com.jalronex.highcourt.api.apiRequestBody.verifyOTPMediaNewUser;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpMediaNewUser {
    @SerializedName("phone")
    private String phone;
    @SerializedName("displayName")
    private String displayName;
    /**
     * This is the only key that differs from its Java field name, and changing the annotation
     * value changes the JSON key that is sent.
     */
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("role")
    private String role;
    @SerializedName("otp")
    private String otp;
    @SerializedName("subRole")
    private String subRole;

    /**
     * The constructor is the only place the fields are set. With Gson's default settings, any
     * argument passed as null is left out of the JSON rather than written as null.
     */
    public VerifyOtpMediaNewUser(String phone, String displayName, String sessionId, String role, String otp, String subRole) {
        this.phone = phone;
        this.displayName = displayName;
        this.sessionId = sessionId;
        this.role = role;
        this.otp = otp;
        this.subRole = subRole;
    }
}
