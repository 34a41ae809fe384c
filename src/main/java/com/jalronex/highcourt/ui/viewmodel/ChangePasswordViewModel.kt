/*
 * Gives a screen two network actions, a password change and a logout. Each call is forwarded to
 * one repository built from the application. The ViewModel keeps no response of its own, so
 * callers must observe the LiveData that each method returns.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalronex.highcourt.api.apiRequestBody.ChangePassword.ChangePasswordRequestBody
import com.jalronex.highcourt.entity.apiResponse.ChangePassword.ChangePasswordResponse
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse
import com.jalronex.highcourt.repository.ChangePasswordRepository

class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {
    var changePasswordRepository: ChangePasswordRepository =
        ChangePasswordRepository(application)

    fun ChangePasswordAPICall(changePasswordRequestBody:ChangePasswordRequestBody?): LiveData<ChangePasswordResponse> {
        return changePasswordRepository.PostChangePasswordAPICall(changePasswordRequestBody)
    }  fun PostLogoutAPICall(): LiveData<LogoutResponse> {
        // Logout uses the same repository as the password change, so no second repository is
        // built.
        return changePasswordRepository.PostLogoutAPICall()
    }

}
