/*
 * Read-only urgent-entry envelope: the sender under 'from' and the payload under 'event', using
 * this package's Event type.
 */
package com.jalronex.highcourt.entity.customEvents.customUrgentEntry;

import com.google.gson.annotations.SerializedName;

public class CustomUrgentEntryResponse {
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
