/*
 * Read-only reply to a chat request: the sender under 'from' and the payload under 'event', typed
 * by this package's Event.
 */
package com.jalronex.highcourt.entity.customEvents.cutsomEventChatReqResponse;

import com.google.gson.annotations.SerializedName;

public class CustomChatRequestResponse {

    @SerializedName("from")
    private String from;

    public String getFrom() {
        return from;
    }

    @SerializedName("event")
    private Event event;

    public Event getEvent() {
        return event;
    }
}
