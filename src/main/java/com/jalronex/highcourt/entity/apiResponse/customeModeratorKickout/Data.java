/*
 * Holds a kick-out flag and a message read from JSON.
 */
package com.jalronex.highcourt.entity.apiResponse.customeModeratorKickout;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * This reads false when the key is absent, the same as an explicit false.
     */
    @SerializedName("kickOut")
    private boolean kickOut;

    @SerializedName("message")
    private String message;

    public boolean isKickOut() {
        return kickOut;
    }

    public String getMessage() {
        return message;
    }


}
