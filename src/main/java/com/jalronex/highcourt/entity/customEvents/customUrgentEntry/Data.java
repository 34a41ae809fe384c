/*
 * Urgent-entry payload with one 'enable' flag, which reads false when the key is absent.
 */
package com.jalronex.highcourt.entity.customEvents.customUrgentEntry;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("enable")
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
