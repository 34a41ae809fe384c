/*
 * Gson wrapper for an event whose only field is its Data payload.
 */
package com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse;

import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
