/*
 * Read-only moderator event: the sender id under 'from' and the nested payload under 'event',
 * bound to this package's Event type.
 */
package com.jalronex.highcourt.entity.customEvents;

import com.google.gson.annotations.SerializedName;

public class CustomEventModeratorResponse {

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
