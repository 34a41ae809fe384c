/*
 * Event model built from its Data payload and name; it has no getters, so Gson reads its fields
 * directly.
 */
package com.jalronex.highcourt.entity.customEvents.urgentHandRaise;

import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("data")
    private Data data;
    @SerializedName("name")
    private String name;

    public Event(Data data, String name) {
        this.data = data;
        this.name = name;
    }
}
