/*
 * Server-down payload: a 'forbidden' flag that is false when absent, and a 'message' string that
 * stays null when missing.
 */
package com.jalronex.highcourt.entity.customEvents.hcServerdown;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("forbidden")
    private boolean forbidden;

    @SerializedName("message")
    private String message;

    public boolean isForbidden() {
        return forbidden;
    }

    public String getMessage() {
        return message;
    }
}
