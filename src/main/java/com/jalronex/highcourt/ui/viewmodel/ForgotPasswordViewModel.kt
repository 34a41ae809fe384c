/*
 * Forwards a forgot-password request to a repository built once from the application and hands the
 * resulting LiveData back for the caller to observe.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody
import com.jalronex.highcourt.entity.apiResponse.forgotPassword.ForgotPasswordResponse
import com.jalronex.highcourt.repository.ForgotPasswordRepository

class ForgotPasswordViewModel(application: Application) : AndroidViewModel(application) {
    var forgotPasswordRepository: ForgotPasswordRepository =
        ForgotPasswordRepository(application)

    /**
     * A null body is passed through unchanged, and the repository decides how to handle it.
     */
    fun ForgetPasswordAPICall(forgotPasswordRequestBody:ForgotPasswordRequestBody?): LiveData<ForgotPasswordResponse> {
        return forgotPasswordRepository.PostForgotPasswordAPICall(forgotPasswordRequestBody)
    }

}
