/*
 * Request body with four boolean slot flags, written as slot_1 to slot_4 and fixed at construction
 * with no setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.addSubmission;

import com.google.gson.annotations.SerializedName;

public class AddSubmissionRequestBody {

    /**
     * Fields run from slot 4 down to slot 1, and the constructor takes them in that order. For
     * example, new AddSubmissionRequestBody(true, false, false, true) sets slot_4 and slot_1. The
     * boxed Boolean type also lets a slot be null.
     */
    @SerializedName("slot_4")
    private Boolean slot4;

    @SerializedName("slot_3")
    private Boolean slot3;

    @SerializedName("slot_2")
    private Boolean slot2;

    @SerializedName("slot_1")
    private Boolean slot1;

    public AddSubmissionRequestBody(Boolean slot4, Boolean slot3, Boolean slot2, Boolean slot1) {
        this.slot4 = slot4;
        this.slot3 = slot3;
        this.slot2 = slot2;
        this.slot1 = slot1;
    }

    public Boolean getSlot4() {
        return slot4;
    }

    public Boolean getSlot3() {
        return slot3;
    }

    public Boolean getSlot2() {
        return slot2;
    }

    public Boolean getSlot1() {
        return slot1;
    }
}
