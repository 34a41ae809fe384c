/*
 * Gson wrapper holding only this event's Data payload, read through getData.
 */
package com.jalronex.highcourt.entity.customEvents.hcServerdown;

import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
