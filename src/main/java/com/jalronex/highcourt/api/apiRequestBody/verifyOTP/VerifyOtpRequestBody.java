/*
 * Request body that sends password, confirmPassword, phone, session_id and otp strings. It also
 * carries a nested User that Gson writes as a JSON object under user.
 */
package com.jalronex.highcourt.api.apiRequestBody.verifyOTP;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequestBody {

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("confirmPassword")
    private String confirmPassword;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("otp")
    private String otp;

    @SerializedName("user")
    private User user;

    /**
     * Phone is the second parameter, between password and confirmPassword. The nested User has its
     * own phone field, and the two values are set independently.
     */
    public VerifyOtpRequestBody(String password, String phone, String confirmPassword, String sessionId, String otp, User user) {
        this.password = password;
        this.phone = phone;
        this.confirmPassword = confirmPassword;
        this.sessionId = sessionId;
        this.otp = otp;
        this.user = user;
    }
}
