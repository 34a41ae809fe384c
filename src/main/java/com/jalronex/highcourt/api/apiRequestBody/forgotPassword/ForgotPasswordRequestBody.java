/*
 * Request body carrying only a phone string under the key phone. It is set once in the constructor
 * and has no setter.
 */
package com.jalronex.highcourt.api.apiRequestBody.forgotPassword;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestBody {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public ForgotPasswordRequestBody(String phone) {
        this.phone = phone;
    }
}
