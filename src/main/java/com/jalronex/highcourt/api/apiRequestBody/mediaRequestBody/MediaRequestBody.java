package com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody;

import com.google.gson.annotations.SerializedName;

public class MediaRequestBody {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("roles")
    private String roles;

    public MediaRequestBody(String firstName, String lastName, String phone, String roles) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.roles = roles;
    }
}
