package com.jalronex.highcourt.api.apiRequestBody.ChangePassword;

import com.google.gson.annotations.SerializedName;

/**
 * The current password with the new one twice, as the change-password screen sends them.
 */
public class ChangePasswordRequestBody {

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("confirmPassword")
    private String confirmPassword;

    public ChangePasswordRequestBody(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
