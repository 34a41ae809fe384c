/*
 * Models a logout reply by adding the 'message' JSON key to StatusMessage, and the constructor
 * passes status, code and error straight to the parent.
 */
package com.jalronex.highcourt.entity.apiResponse.logoutResponse;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class LogoutResponse extends StatusMessage {

    @SerializedName("message")
    private String message;

    public LogoutResponse(String status, int code, boolean error) {
        super(status, code, error);
    }

    public String getMessage() {
        return message;
    }
}
