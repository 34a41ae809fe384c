/*
 * Message that Gson fills with the sender under "from" and a nested Event under "event"; each
 * stays null when its key is absent.
 */
package com.jalronex.highcourt.entity.apiResponse.customeModeratorKickout;

import com.google.gson.annotations.SerializedName;

public class CustomeKickOutResponse {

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
