/*
 * Sends an OTP verification request through a repository and returns its LiveData, keeping a
 * private reference to the latest one.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalronex.highcourt.api.apiRequestBody.verifyOTP.VerifyOtpRequestBody
import com.jalronex.highcourt.entity.apiResponse.verifyOTP.VerifyResponse
import com.jalronex.highcourt.repository.RegisterOTPRepository

class RegisterOTPViewModel(application: Application) : AndroidViewModel(application) {
    var registerOTPRepository: RegisterOTPRepository =
        RegisterOTPRepository(application)
    /**
     * This lateinit field is read only right after RegisterOTPAPICall assigns it, so it is never
     * read uninitialized. Each call replaces the previous reference.
     */
    private lateinit var verifyResponseLiveData: LiveData<VerifyResponse>
    fun RegisterOTPAPICall(verifyOtpRequestBody:VerifyOtpRequestBody?): LiveData<VerifyResponse> {
       verifyResponseLiveData=registerOTPRepository.PostVerifyOTPCall(verifyOtpRequestBody)
        return verifyResponseLiveData
    }

}
