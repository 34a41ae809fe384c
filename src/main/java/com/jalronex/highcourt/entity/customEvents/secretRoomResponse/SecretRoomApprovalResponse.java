/*
 * Gson-mapped reply to a secret-room request: the sender arrives under the JSON key "from" and its
 * payload under "event".
 */
package com.jalronex.highcourt.entity.customEvents.secretRoomResponse;

import com.google.gson.annotations.SerializedName;

public class SecretRoomApprovalResponse {
    @SerializedName("from")
    private String from;
    @SerializedName("event")
    private Event event;

    public String getFrom() {
        return from;
    }

    public Event getEvent() {
        return event;
    }
}
