/*
 * Request body for checking a new user's OTP, with phone, displayName, session_id, subRole and otp
 * strings. All of them are set once in the constructor and read back through getters only.
 */
package com.jalronex.highcourt.api.apiRequestBody.verifyOPTNewUser;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpNewUserReqBody {

    @SerializedName("phone")
    private String phone;

    @SerializedName("displayName")
    private String displayName;

    /**
     * The Java name sessionId maps to the snake_case key session_id, unlike the camelCase keys
     * around it.
     */
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("subRole")
    private String subRole;

    @SerializedName("otp")
    private String otp;

    /**
     * Parameter order is phone, displayName, sessionId, subRole, otp, and every parameter is a
     * String. Swapping two arguments still compiles but sends the wrong values.
     */
    public VerifyOtpNewUserReqBody(String phone, String displayName, String sessionId, String subRole, String otp) {
        this.phone = phone;
        this.displayName = displayName;
        this.sessionId = sessionId;
        this.subRole = subRole;
        this.otp = otp;
    }

    public String getPhone() {
        return phone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSubRole() {
        return subRole;
    }

    public String getOtp() {
        return otp;
    }
}
