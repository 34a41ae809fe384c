/*
 * Passes a login request and a device id to a repository and returns its LiveData. It also keeps a
 * location holder that lives as long as the ViewModel.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse
import com.jalronex.highcourt.repository.LoginRepository

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    var loginRepository: LoginRepository =
        LoginRepository(application)

      /**
       * Starts with no value; because it belongs to the ViewModel, a location set here survives
       * configuration changes of the observing screen.
       */
      var userLocationMutable: MutableLiveData<Location> =MutableLiveData()
    fun LoginAPICall(loginRequestBody:LoginRequestBody?,deviceId:String?): LiveData<LoginResponse> {
        return loginRepository.PostLoginAPICall(loginRequestBody,deviceId)
    }

}
