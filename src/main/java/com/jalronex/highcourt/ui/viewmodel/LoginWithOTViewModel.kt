/*
 * Sends a one-time-password login request through the forgot-password repository, reusing the
 * forgot-password request and response types, and returns the repository's LiveData.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody
import com.jalronex.highcourt.entity.apiResponse.forgotPassword.ForgotPasswordResponse
import com.jalronex.highcourt.repository.ForgotPasswordRepository

class LoginWithOTViewModel(application: Application) : AndroidViewModel(application) {
    var forgotPasswordRepository: ForgotPasswordRepository =
        ForgotPasswordRepository(application)

    /**
     * The argument and result types are shared with ForgotPasswordViewModel, so changing those
     * types affects both screens.
     */
    fun LoginWithOTPAPICall(forgotPasswordRequestBody:ForgotPasswordRequestBody?): LiveData<ForgotPasswordResponse> {
        return forgotPasswordRepository.PostLoginWithOTPAPICall(forgotPasswordRequestBody)
    }

}
