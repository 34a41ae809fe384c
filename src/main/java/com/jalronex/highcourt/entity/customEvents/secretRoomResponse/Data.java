/*
 * Holds the "created" flag that Gson reads from the data part of a secret-room response.
 */
package com.jalronex.highcourt.entity.customEvents.secretRoomResponse;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("created")
    private Boolean created;

    public boolean isCreated() {
        return created;
    }
}
