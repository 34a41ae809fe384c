/*
 * Payload for an urgent hand-raise event: one nullable flag that Gson maps to the JSON key
 * "raised".
 */
package com.jalronex.highcourt.entity.customEvents.urgentHandRaise;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("raised")
    private Boolean raised;

    public void setRaised(Boolean raised) {
        this.raised = raised;
    }

    public Data(Boolean raised) {
        this.raised = raised;
    }
}
