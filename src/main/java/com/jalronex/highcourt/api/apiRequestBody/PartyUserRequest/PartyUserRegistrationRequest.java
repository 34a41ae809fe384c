/*
 * Body with six string fields, each written under its SerializedName key. Gson's default settings
 * leave out any field that is null.
 */
package com.jalronex.highcourt.api.apiRequestBody.PartyUserRequest;

import com.google.gson.annotations.SerializedName;

public class PartyUserRegistrationRequest {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("roles")
    private String roles;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("idType")
    private String idType;

    /**
     * Arguments are positional and all strings, so swapping firstName with lastName, or idNo with
     * idType, compiles but sends each under the wrong key.
     */
    public PartyUserRegistrationRequest(String firstName, String lastName, String phone, String roles, String idNo, String idType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.roles = roles;
        this.idNo = idNo;
        this.idType = idType;
    }
}
