/*
 * The constructor takes password before username, so callers must pass them in that order.
 */
package com.jalronex.highcourt.api.apiRequestBody.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequestBody {

    @SerializedName("password")
    private String password;

    @SerializedName("username")
    private String username;

    public LoginRequestBody(String password, String username) {
        this.password = password;
        this.username = username;
    }
}
