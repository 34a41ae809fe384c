/*
 * Registration reply that reads the capitalised 'Details' and 'Status' keys on top of
 * StatusMessage.
 */
package com.jalronex.highcourt.entity.apiResponse.register;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

public class RegisterResponse extends StatusMessage {
    @SerializedName("Details")
    private String details;

    @SerializedName("Status")
    private String status;


    public String getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }

    /**
     * The status argument goes to the parent, not to this class's own status field. getStatus
     * reads only what Gson bound from the 'Status' key.
     */
    public RegisterResponse(String status, int code, boolean b) {
        super(status, code, b);
    }
}
