/*
 * Read-only server-down envelope: the sender under 'from' and the payload under 'event', as this
 * package's Event type.
 */
package com.jalronex.highcourt.entity.customEvents.hcServerdown;

import com.google.gson.annotations.SerializedName;

public class HCServerDownResponse {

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
