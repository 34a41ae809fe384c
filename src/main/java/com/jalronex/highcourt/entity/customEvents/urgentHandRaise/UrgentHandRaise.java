/*
 * Message pairing a recipient under the JSON key "to" with an event payload under "event". The
 * constructor fills both fields, and the setters let either one be replaced later.
 */
package com.jalronex.highcourt.entity.customEvents.urgentHandRaise;

import com.google.gson.annotations.SerializedName;

public class UrgentHandRaise {
    @SerializedName("to")
    private String to;
    @SerializedName("event")
    private Event event;

    public void setTo(String to) {
        this.to = to;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public UrgentHandRaise(String to, Event event) {
        this.to = to;
        this.event = event;
    }
}
