/*
 * Payload with a single 'limit' flag, which Gson leaves false when the key is missing.
 */
package com.jalronex.highcourt.entity.customEvents;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("limit")
    private boolean limit;

    public boolean isLimit() {
        return limit;
    }
}
