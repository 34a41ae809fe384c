/*
 * Gson model of a named custom event, holding the event's name and its Data payload, each read
 * through a getter.
 */
package com.jalronex.highcourt.entity.customEvents;

import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("name")
    private String name;

    @SerializedName("data")
    private Data data;

    public String getName() {
        return name;
    }

    public Data getData() {
        return data;
    }
}
