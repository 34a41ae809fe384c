/*
 * User details nested inside VerifyOtpRequestBody: name, phone, roles, subRole, ID type and
 * number, enrollment number and register code, all strings mapped to keys of the same name. Three
 * constructors fill shrinking subsets of the fields, and any field not passed stays null. There
 * are no getters or setters.
 */
package com.jalronex.highcourt.api.apiRequestBody.verifyOTP;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("roles")
    private String roles;

    @SerializedName("subRole")
    private String subRole;

    @SerializedName("idType")
    private String idType;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("enrollmentNo")
    private String enrollmentNo;

    @SerializedName("registerCode")
    private String registerCode;

    /**
     * Leaves every field null, and with no setters such an instance stays empty unless Gson fills
     * it.
     */
    public User() {
    }

    // Full form: fills every field
    public User(String firstName, String lastName, String idType, String phone, String roles, String subRole, String enrollmentNo, String idNo, String registerCode) {
        // Constructor parameter order differs from field order: idType comes before phone, and
        // idNo comes after enrollmentNo. Positional arguments must follow the signature, not the
        // field list.
        this.firstName = firstName;
        this.lastName = lastName;
        this.idType = idType;
        this.idNo = idNo;
        this.phone = phone;
        this.roles = roles;
        this.subRole = subRole;
        this.enrollmentNo = enrollmentNo;
        this.registerCode = registerCode;
    }

    /**
     * Same leading order as the full form but without enrollmentNo and registerCode, which stay
     * null. Here idNo is the last parameter.
     */
    public User(String firstName, String lastName, String idType, String phone, String roles, String subRole, String idNo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.idType = idType;
        this.phone = phone;
        this.roles = roles;
        this.subRole = subRole;
        this.idNo = idNo;
    }

    /**
     * Sets only the names, phone, roles and subRole, so idType, idNo, enrollmentNo and
     * registerCode stay null.
     */
    public User(String firstName, String lastName, String phone, String roles, String subRole) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.roles = roles;
        this.subRole = subRole;
    }
}
