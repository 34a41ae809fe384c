/*
 * Routes plain, party-user, media and public-user registration, plus sub-role and config lookups,
 * through one repository built from the application. Each registration method stores the
 * repository's LiveData in a private lateinit field and returns that same object. The two lookups
 * return the repository's LiveData directly. Media and public-user registration share one field
 * and one response type.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalronex.highcourt.api.apiRequestBody.PartyUserRequest.PartyUserRegistrationRequest
import com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister.PublicUserRegisterRequest
import com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody.MediaRequestBody
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.SubRolesResponse
import com.jalronex.highcourt.entity.apiResponse.PartyUserRegisterResponse.PartyUserRegistrationResponse
import com.jalronex.highcourt.entity.apiResponse.PublicUserRegisterResponse.PublicUserRegisterResponse
import com.jalronex.highcourt.entity.apiResponse.register.RegisterResponse
import com.jalronex.highcourt.repository.RegisterRepository

class RegisterViewModel(application: Application) : AndroidViewModel(application) {
    var registerRepository: RegisterRepository = RegisterRepository(application)
    /**
     * Each lateinit field is read only right after its own assignment, so none is read before it
     * is set.
     */
    private lateinit var registerResponseLiveData: LiveData<RegisterResponse>
    /**
     * Shared by PublicMediaRegisterAPICall and PublicUserRegisterAPICall, so whichever ran last
     * holds it. Each method returns the value it just assigned, while callers keep any earlier
     * LiveData they were given.
     */
    private lateinit var publicUserRegisterResponseLiveData: LiveData<PublicUserRegisterResponse>
    private lateinit var partyUserRegistrationResponseLiveData: LiveData<PartyUserRegistrationResponse>
    fun postRegister(registerRequestBody: RegisterRequestBody?): LiveData<RegisterResponse> {
        registerResponseLiveData = registerRepository.PostRegisterAPICall(registerRequestBody)
        return registerResponseLiveData
    }

    fun PartyUserRegisterAPICall(partyUserRegistrationRequest:PartyUserRegistrationRequest?): LiveData<PartyUserRegistrationResponse> {
        partyUserRegistrationResponseLiveData = registerRepository.PostPartyUserRegisterAPICall(partyUserRegistrationRequest)
        return partyUserRegistrationResponseLiveData
    } fun PublicMediaRegisterAPICall(mediaRequestBody: MediaRequestBody?): LiveData<PublicUserRegisterResponse> {
        // Media registration takes a MediaRequestBody but answers with PublicUserRegisterResponse,
        // the same type that public-user registration uses.
        publicUserRegisterResponseLiveData = registerRepository.PostMediaUserRegisterAPICall(mediaRequestBody)
        return publicUserRegisterResponseLiveData
    } fun PublicUserRegisterAPICall(publicUserRegisterRequest: PublicUserRegisterRequest?): LiveData<PublicUserRegisterResponse> {
        publicUserRegisterResponseLiveData = registerRepository.PostPublicUserRegisterAPICall(publicUserRegisterRequest)
        return publicUserRegisterResponseLiveData
    }
    /**
     * The lookups keep no field; each call goes straight to the repository.
     */
    fun GetAllSubRolesAPICall(): LiveData<SubRolesResponse> {
        return registerRepository.GetSubRolesAPICall()
    }  fun GetConfigAPICall(): LiveData<ConfigResponse> {
        return registerRepository.GetConfigAPICall()
    }

}
