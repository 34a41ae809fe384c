/*
 * Payload of a chat permission event, with nullable Boolean flags under 'requested' and
 * 'accepted'.
 */
package com.jalronex.highcourt.entity.customEvents.chatPermissionRequest;

import com.google.gson.annotations.SerializedName;

public class ChatPermissionData {
    public Boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public Boolean getRequest() {
        return request;
    }

    public void setRequest(Boolean request) {
        this.request = request;
    }

    @SerializedName("requested")
    private Boolean request;

    @SerializedName("accepted")
    private Boolean accepted;

    /**
     * Only the request flag is set, so accepted stays null. With Gson's default of skipping nulls,
     * new ChatPermissionData(true) serializes to {"requested":true}.
     */
    public ChatPermissionData(Boolean requested){
        this.request=requested;
    }
}
