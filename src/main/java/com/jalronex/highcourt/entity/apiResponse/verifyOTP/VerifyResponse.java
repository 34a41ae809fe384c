/*
 * Models the OTP verification reply: a 'message' string added to StatusMessage, whose status, code
 * and error flag the constructor hands to the parent.
 */
package com.jalronex.highcourt.entity.apiResponse.verifyOTP;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class VerifyResponse extends StatusMessage {

    @SerializedName("message")
    private String message;

    public VerifyResponse(String status, int code, boolean b) {
        super(status, code, b);
    }

    public String getMessage() {
        return message;
    }
}
