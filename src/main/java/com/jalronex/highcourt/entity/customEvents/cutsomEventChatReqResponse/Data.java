/*
 * Chat request reply payload whose 'accepted' flag reads false when the key is absent or null.
 */
package com.jalronex.highcourt.entity.customEvents.cutsomEventChatReqResponse;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("accepted")
    private boolean accepted;

    public boolean isAccepted() {
        return accepted;
    }
}
