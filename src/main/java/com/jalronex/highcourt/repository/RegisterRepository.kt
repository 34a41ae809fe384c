/*
 * Sends registration, sub-role and configuration requests through Retrofit and turns each outcome
 * into a LiveData value for the caller to observe. Every method builds an AuthAPIs service from
 * ApiClient, enqueues one asynchronous call, and returns a new MutableLiveData straight away,
 * before any result exists. The callback later posts one value. On success it is the server body,
 * marked successful and given the HTTP code. On an HTTP error it is a response built from the
 * error body's "message" field and the HTTP code. On a network failure it is a response with code
 * 0, posted after a Toast is shown. The application field is the only state the methods share, and
 * it supplies the context for those Toasts.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.AuthAPIs
import com.jalronex.highcourt.api.apiRequestBody.PartyUserRequest.PartyUserRegistrationRequest
import com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister.PublicUserRegisterRequest
import com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody.MediaRequestBody
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.SubRolesResponse
import com.jalronex.highcourt.entity.apiResponse.PartyUserRegisterResponse.PartyUserRegistrationResponse
import com.jalronex.highcourt.entity.apiResponse.PublicUserRegisterResponse.PublicUserRegisterResponse
import com.jalronex.highcourt.entity.apiResponse.register.RegisterResponse

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the Application only for its application context, which the failure callbacks use to show
 * Toasts. Every method creates its own LiveData and callback object, so results from separate
 * calls never share a value holder.
 */
class RegisterRepository {

    var application: Application


    constructor(application: Application) {
        this.application = application
    }

    /**
     * Posts the registration body with a JSON content type and returns a LiveData that stays empty
     * until the callback posts to it. Observers should react to the first emitted value rather
     * than read value right after calling. Every path sets success, code and statusMessage, so
     * callers can branch on success and show statusMessage without touching the HTTP layer.
     */
    fun PostRegisterAPICall(registerRequestBody: RegisterRequestBody?): LiveData<RegisterResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java).PostRegister("application/json",registerRequestBody)
        val mutableLiveData = MutableLiveData<RegisterResponse>()
        apiObj.enqueue(object : Callback<RegisterResponse> {
            // Holds the object that is about to be posted. It lives on the anonymous callback, so
            // each enqueued call has its own.
            var registerResponse: RegisterResponse?= null
            // A transport failure, such as no connection, a timeout or an unconvertible body, has
            // no HTTP status. Code 0 keeps it apart from any real server status, and the same text
            // goes both to the Toast and into the posted response.
            override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                mutableLiveData.postValue(RegisterResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                // isSuccessful covers 2xx statuses only. Every other status goes to the error
                // branch, including 3xx statuses that reach this callback.
                if(response.isSuccessful) {
                    registerResponse = response.body()
                    // Success comes from the HTTP outcome, not from the body. The body's status
                    // text is copied into statusMessage so observers read one field on both paths.
                    // A 201 reply is posted with success true and code 201.
                    registerResponse!!.success = true
                    registerResponse!!.statusMessage = registerResponse!!.status
                    registerResponse!!.code = response.code()
                    mutableLiveData.postValue(registerResponse)
                }
                else {
                    // Reuses an object this LiveData already holds and updates it in place. If
                    // there is none, a new response is built further down.
                    registerResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        // The error body is read as text and parsed as JSON. Text that is not JSON
                        // raises JSONException, which is only logged and leaves jsonObject null.
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // This default survives in two cases: jsonObject is null, or the JSON has no
                    // "message" key, because getString throws JSONException for a missing key.
                    var errorMessage = "No message from Remote"
                    try {
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Example: a 409 reply with body {"message":"Email already registered"} is
                    // posted with that message, code 409 and success false. A 500 reply whose body
                    // is an HTML page is posted with "No message from Remote" and code 500.
                    if (registerResponse != null)
                    {
                        registerResponse!!.success = false
                        registerResponse!!.statusMessage = errorMessage
                        registerResponse!!.code = response.code()
                    }
                    else
                        registerResponse = RegisterResponse(errorMessage,response.code(),false)
                    // postValue hands the value to the main thread, so observers receive it
                    // whichever thread runs the callback.
                    mutableLiveData.postValue(registerResponse)

                }
            }
        })
        // Returned before the request completes. The value arrives later through postValue.
        return mutableLiveData
    }

    /**
     * Follows the same flow as PostRegisterAPICall for a party user registration. The callbacks
     * declare a nullable Call, which changes nothing because call is never read.
     */
    fun  PostPartyUserRegisterAPICall(partyUserRegistrationRequest: PartyUserRegistrationRequest?): LiveData<PartyUserRegistrationResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java)
            .PostPartyRegister("application/json", partyUserRegistrationRequest)
        val mutableLiveData = MutableLiveData<PartyUserRegistrationResponse>()
        apiObj.enqueue(object : Callback<PartyUserRegistrationResponse> {
            var partyUserRegistrationResponse: PartyUserRegistrationResponse?= null
            override fun onFailure(call: Call<PartyUserRegistrationResponse>?, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                // Code 0 again marks a failure that has no HTTP status.
                mutableLiveData.postValue(PartyUserRegistrationResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<PartyUserRegistrationResponse>?, response: Response<PartyUserRegistrationResponse>) {
                if(response.isSuccessful) {
                    partyUserRegistrationResponse = response.body()
                    // As in PostRegisterAPICall, success and code come from the HTTP layer, and
                    // the body's status text becomes statusMessage.
                    partyUserRegistrationResponse!!.success = true
                    partyUserRegistrationResponse!!.statusMessage = partyUserRegistrationResponse!!.status
                    partyUserRegistrationResponse!!.code = response.code()
                    mutableLiveData.postValue(partyUserRegistrationResponse)
                }
                else {
                    // An object already held by this LiveData is updated in place. Otherwise a new
                    // PartyUserRegistrationResponse is built below.
                    partyUserRegistrationResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var errorMessage = "No message from Remote"
                    try {
                        // Falls back to the default when parsing failed or the "message" key is
                        // absent.
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (partyUserRegistrationResponse != null)
                    {
                        partyUserRegistrationResponse!!.success = false
                        partyUserRegistrationResponse!!.statusMessage = errorMessage
                        partyUserRegistrationResponse!!.code = response.code()
                    }
                    else
                        partyUserRegistrationResponse = PartyUserRegistrationResponse(errorMessage,response.code(),false)
                    // Exactly one of onFailure or onResponse runs per call, so this LiveData
                    // receives a single value.
                    mutableLiveData.postValue(partyUserRegistrationResponse)

                }
            }
        })
        return mutableLiveData
    }

    /**
     * Registers a media user but reports through PublicUserRegisterResponse, the same type that
     * public registration uses, so one observer can handle both. The return type is
     * MutableLiveData, so callers may set a value themselves. Such a value would be the object the
     * error branch updates in place.
     */
    fun PostMediaUserRegisterAPICall(mediaRequestBody: MediaRequestBody?): MutableLiveData<PublicUserRegisterResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java).PostMediaRegister("application/json",mediaRequestBody)
        val mutableLiveData = MutableLiveData<PublicUserRegisterResponse>()
        apiObj.enqueue(object : Callback<PublicUserRegisterResponse> {
            var publicUserRegisterResponse: PublicUserRegisterResponse?= null
            override fun onFailure(call: Call<PublicUserRegisterResponse>, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                // The network-failure value has the same shape as in the other methods: the fixed
                // text, code 0 and success false.
                mutableLiveData.postValue(PublicUserRegisterResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<PublicUserRegisterResponse>, response: Response<PublicUserRegisterResponse>) {
                if(response.isSuccessful) {
                    publicUserRegisterResponse = response.body()
                    // The body's status text becomes statusMessage, and success and code are set
                    // from the HTTP result.
                    publicUserRegisterResponse!!.success = true
                    publicUserRegisterResponse!!.statusMessage = publicUserRegisterResponse!!.status
                    publicUserRegisterResponse!!.code = response.code()
                    mutableLiveData.postValue(publicUserRegisterResponse)
                }
                else {
                    // Picks up any value already present, including one a caller set through the
                    // MutableLiveData return type.
                    publicUserRegisterResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var errorMessage = "No message from Remote"
                    try {
                        // The "message" field of a JSON error body becomes statusMessage.
                        // Otherwise the default text stays.
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (publicUserRegisterResponse != null)
                    {
                        publicUserRegisterResponse!!.success = false
                        publicUserRegisterResponse!!.statusMessage = errorMessage
                        publicUserRegisterResponse!!.code = response.code()
                    }
                    else
                        publicUserRegisterResponse = PublicUserRegisterResponse(errorMessage,response.code(),false)
                    // Posts the updated or newly built error response with the server's HTTP code.
                    mutableLiveData.postValue(publicUserRegisterResponse)

                }
            }
        })
        return mutableLiveData
    }

    /**
     * Public user registration. It posts the request with a JSON content type and follows the same
     * success, error and failure handling as the other registration methods.
     */
    fun PostPublicUserRegisterAPICall(publicUserRegisterRequest: PublicUserRegisterRequest?): LiveData<PublicUserRegisterResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java).PostPublicRegister("application/json",publicUserRegisterRequest)
        val mutableLiveData = MutableLiveData<PublicUserRegisterResponse>()
        apiObj.enqueue(object : Callback<PublicUserRegisterResponse> {
            var publicUserRegisterResponse: PublicUserRegisterResponse?= null
            override fun onFailure(call: Call<PublicUserRegisterResponse>, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                mutableLiveData.postValue(PublicUserRegisterResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<PublicUserRegisterResponse>, response: Response<PublicUserRegisterResponse>) {
                if(response.isSuccessful) {
                    // On a 2xx reply the parsed body is marked successful and given the HTTP code
                    // before it is posted.
                    publicUserRegisterResponse = response.body()
                    publicUserRegisterResponse!!.success = true
                    publicUserRegisterResponse!!.statusMessage = publicUserRegisterResponse!!.status
                    publicUserRegisterResponse!!.code = response.code()
                    mutableLiveData.postValue(publicUserRegisterResponse)
                }
                else {
                    // Updates any value already held, otherwise a fresh PublicUserRegisterResponse
                    // is created below.
                    publicUserRegisterResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var errorMessage = "No message from Remote"
                    try {
                        // A missing key throws JSONException, which is caught, so errorMessage
                        // keeps its default.
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (publicUserRegisterResponse != null)
                    {
                        publicUserRegisterResponse!!.success = false
                        publicUserRegisterResponse!!.statusMessage = errorMessage
                        publicUserRegisterResponse!!.code = response.code()
                    }
                    else
                        publicUserRegisterResponse = PublicUserRegisterResponse(errorMessage,response.code(),false)
                    // Observers tell this case apart from a network failure by the code, which is
                    // the real HTTP status here and 0 there.
                    mutableLiveData.postValue(publicUserRegisterResponse)

                }
            }
        })
        return mutableLiveData
    }

    /**
     * Fetches all sub-roles with a request that has no body or content-type argument. Unlike the
     * registration methods, the success path keeps statusMessage as it arrived in the body instead
     * of taking it from a status field.
     */
    fun GetSubRolesAPICall(): LiveData<SubRolesResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java).GetAllSubRoles()
        val mutableLiveData = MutableLiveData<SubRolesResponse>()
        apiObj.enqueue(object : Callback<SubRolesResponse> {
            var subRolesResponse: SubRolesResponse?= null
            override fun onFailure(call: Call<SubRolesResponse>, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                // Network failures produce a SubRolesResponse with the fixed text, code 0 and
                // success false.
                mutableLiveData.postValue(SubRolesResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<SubRolesResponse>, response: Response<SubRolesResponse>) {
                if(response.isSuccessful) {
                    subRolesResponse = response.body()
                    // Success and the HTTP code are applied to the parsed body, and its own
                    // statusMessage is left as received.
                    subRolesResponse!!.success = true
                    subRolesResponse!!.statusMessage = subRolesResponse!!.statusMessage
                    subRolesResponse!!.code = response.code()
                    mutableLiveData.postValue(subRolesResponse)
                }
                else {
                    // A value already held by this LiveData is updated in place, otherwise a new
                    // SubRolesResponse is built.
                    subRolesResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var errorMessage = "No message from Remote"
                    try {
                        // The error body's "message" field is used when present and parseable,
                        // otherwise the default text.
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (subRolesResponse != null)
                    {
                        subRolesResponse!!.success = false
                        subRolesResponse!!.statusMessage = errorMessage
                        subRolesResponse!!.code = response.code()
                    }
                    else
                        subRolesResponse = SubRolesResponse(errorMessage,response.code(),false)
                    // One value is posted per call, carrying either the server's error message or
                    // the default text.
                    mutableLiveData.postValue(subRolesResponse)

                }
            }
        })
        return mutableLiveData
    }

    /**
     * Fetches the configuration with the same handling as GetSubRolesAPICall. A 2xx reply keeps
     * the body's own statusMessage, and the error and failure paths build a ConfigResponse from
     * the message, the code and success false.
     */
    fun GetConfigAPICall(): LiveData<ConfigResponse> {
        val apiObj = ApiClient.getClient().create(AuthAPIs::class.java).GetConfig()
        val mutableLiveData = MutableLiveData<ConfigResponse>()
        apiObj.enqueue(object : Callback<ConfigResponse> {
            var configResponse: ConfigResponse?= null
            override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                Toast.makeText(application.applicationContext, "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show()
                // Code 0 here, as in the other methods, means the request never produced an HTTP
                // status.
                mutableLiveData.postValue(ConfigResponse("There is a problem with your network, Please try after some time", 0, false))
            }

            override fun onResponse(call: Call<ConfigResponse>, response: Response<ConfigResponse>) {
                if(response.isSuccessful) {
                    configResponse = response.body()
                    // Success and the HTTP code are set on the parsed configuration, and its
                    // statusMessage is left as received.
                    configResponse!!.success = true
                    configResponse!!.statusMessage = configResponse!!.statusMessage
                    configResponse!!.code = response.code()
                    mutableLiveData.postValue(configResponse)
                }
                else {
                    // Reuses a value already held by this LiveData, otherwise a ConfigResponse is
                    // built below.
                    configResponse = mutableLiveData.value
                    var jsonObject : JSONObject? = null
                    try {
                        val string = response.errorBody()!!.charStream().readText()
                        jsonObject = JSONObject(string)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var errorMessage = "No message from Remote"
                    try {
                        // Keeps "No message from Remote" when the error body is not JSON or has no
                        // "message" key.
                        errorMessage = jsonObject?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (configResponse != null)
                    {
                        configResponse!!.success = false
                        configResponse!!.statusMessage = errorMessage
                        configResponse!!.code = response.code()
                    }
                    else
                        configResponse = ConfigResponse(errorMessage,response.code(),false)
                    // For an error reply, the posted ConfigResponse has success false, the HTTP
                    // status as code and the extracted or default message.
                    mutableLiveData.postValue(configResponse)

                }
            }
        })
        // The caller observes this LiveData and receives the single result once the request
        // finishes.
        return mutableLiveData
    }

}
