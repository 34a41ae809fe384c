/*
 * Holds eight registration strings that are set only through the constructor and read back through
 * getters, with no setters in the class. Serializable lets an instance be stored or passed as a
 * serialized object.
 */
package com.jalronex.highcourt.entity;

import java.io.Serializable;

public class RegisterInterPayLoad implements Serializable {
    public String getFirstName() {
        return firstName;
    }

    private String firstName;
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    public String getSubRole() {
        return subRole;
    }

    public String getEnrollmentNo() {
        return enrollmentNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getIdType() {
        return idType;
    }

    private String phone;
    private String subRole;
    private String enrollmentNo;
    private String idNo;
    private String registerCode;
    private String idType;

    /**
     * Argument order differs from field declaration order: phone comes third and subRole fourth.
     * Every argument is a String, so swapped arguments still compile.
     */
    public RegisterInterPayLoad(String firstName, String lastName, String phone, String subRole, String enrollmentNo, String idNo, String registerCode, String idType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.subRole = subRole;
        this.enrollmentNo = enrollmentNo;
        this.idNo = idNo;
        this.registerCode = registerCode;
        this.idType = idType;
    }

    @Override
    public String toString() {
        // Quotes each value; a null field prints as 'null'. The output includes phone and ID
        // numbers.
        return "RegisterInterPayLoad{" +
                "firstName = '" + firstName + '\'' +
                ",lastName = '" + lastName + '\'' +
                ",phone = '" + phone + '\'' +
                ",subRole = '" + subRole + '\'' +
                ",enrollmentNo = '" + enrollmentNo + '\'' +
                ",idNo = '" + idNo + '\'' +
                ",registerCode = '" + registerCode + '\'' +
                ",idType = '" + idType + '\'' +
                "}";
    }
}
