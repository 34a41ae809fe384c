/*
 * Body with first and last name, phone and roles as strings. MediaRequestBody extends it without
 * adding fields.
 */
package com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister;

import com.google.gson.annotations.SerializedName;

public class PublicUserRegisterRequest {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("roles")
    private String roles;

    /**
     * A null argument leaves its key out of the JSON under Gson's defaults.
     */
    public PublicUserRegisterRequest(String firstName, String lastName, String phone, String roles) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.roles = roles;
    }
}
