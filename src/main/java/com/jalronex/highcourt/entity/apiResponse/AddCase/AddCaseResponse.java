/*
 * Gson model for an add-case reply: the inherited StatusMessage fields plus court details under
 * snake_case keys. Lombok adds getters for this class's own fields, and the boolean getter is
 * named isCourtStatus.
 */
package com.jalronex.highcourt.entity.apiResponse.AddCase;

import com.google.gson.annotations.SerializedName;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import lombok.Getter;

@Getter
public class AddCaseResponse extends StatusMessage {
    @SerializedName("court_status")
    private boolean courtStatus;
    @SerializedName("court_id")
    private String courtId;
    @SerializedName("court_name")
    private String courtName;
    @SerializedName("court_date")
    private String courtDate;
    @SerializedName("case_range")
    private String caseRange;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Sets only the inherited status fields, so the court fields stay false or null unless
     * deserialization fills them.
     */
    public AddCaseResponse(String statusMessage, int code, boolean success) {
        super(statusMessage, code, success);
    }
}
