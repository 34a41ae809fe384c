/*
 * Six string fields serialized under their SerializedName keys, set once by the constructor and
 * never changed afterwards.
 */
package com.jalronex.highcourt.api.apiRequestBody.register;

import com.google.gson.annotations.SerializedName;

/**
 * Advocate registration; the OTP screens send it with only the phone filled in.
 */
public class RegisterRequestBody {

    @SerializedName("enrollmentNo")
    private String enrollmentNo;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("subRole")
    private String subRole;

    @SerializedName("registerCode")
    private String registerCode;

    /**
     * Positional string arguments: enrollmentNo first, phone fourth, registerCode last. Gson's
     * defaults leave out null arguments, while empty strings are sent as empty values.
     */
    public RegisterRequestBody(String enrollmentNo, String firstName, String lastName, String phone, String subRole, String registerCode) {
        this.enrollmentNo = enrollmentNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.subRole = subRole;
        this.registerCode = registerCode;
    }
}
