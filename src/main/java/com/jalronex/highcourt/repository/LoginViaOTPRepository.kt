/*
 * Sends OTP login verification requests to the authentication API and turns each reply into a
 * LoginResponse delivered through LiveData. Each of the five public methods builds an AuthAPIs
 * service from ApiClient, enqueues one asynchronous call with its own request body type, and
 * returns a fresh MutableLiveData that the Retrofit callback fills later. Successful replies reuse
 * the server body and mark it successful. Error replies are rebuilt from the "message" field of
 * the JSON error body. Network failures produce a fixed message with code 0 and a Toast. No state
 * is shared between calls, because each call owns its LiveData and its callback's loginResponse
 * field.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.AuthAPIs
import com.jalronex.highcourt.api.apiRequestBody.verifyOPTNewUser.VerifyOtpNewUserReqBody
import com.jalronex.highcourt.api.apiRequestBody.verifyOTPMediaNewUser.VerifyOtpMediaNewUser
import com.jalronex.highcourt.entity.VerifyViaOTPLoginRequestBody
import com.jalronex.highcourt.entity.VerifyViaOTPLoginadv
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse
import com.jalronex.highcourt.entity.customEvents.VerifyViaOTPLoginAdvWithSecret
import kotlin.io.readText
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is used only to get a context for the Toasts shown on failure. Every method
 * below creates its own LiveData and callback, so one instance can serve several requests at once.
 */
class LoginViaOTPRepository(var application: Application) {

    /**
     * Verifies an OTP login with the given request body and returns a LiveData that will carry the
     * outcome. Observers should check isSuccess and code rather than treat any posted value as
     * success, because non-2xx statuses and network failures also post a LoginResponse.
     */
    fun PostLoginViaAPICall(verifyViaOTPLoginRequestBody: VerifyViaOTPLoginRequestBody, DeviceId: String):
            LiveData<LoginResponse> {
        // This LiveData is returned before the request completes. It receives at most one value
        // per call, when the server answers with any HTTP status or when the request fails.
        val apiResponse = MutableLiveData<LoginResponse>()

        // A new AuthAPIs service is created from ApiClient.getClient() on every call, and enqueue
        // runs the request asynchronously, so this method does not block the caller.
        ApiClient.getClient().create(AuthAPIs::class.java).PostLogViaOTP("application/json", verifyViaOTPLoginRequestBody)
            .enqueue(object : Callback<LoginResponse> {

                // Holds the result for this one callback object only and is not shared with any
                // other request.
                var loginResponse: LoginResponse? = null

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // isSuccessful is true for HTTP 200 to 299. Any other status, such as 401 or
                    // 500, takes the error branch below.
                    if (response.isSuccessful) {
                        // The server's body object is reused and its status fields are
                        // overwritten. For example, with a role of "R" and status 200, observers
                        // get isSuccess true, statusMessage "R login Successful" and code 200.
                        loginResponse = response.body()
                        loginResponse!!.isSuccess = true
                        loginResponse!!.statusMessage = loginResponse!!.role + " login Successful"
                        loginResponse!!.code = response.code()
                        // postValue queues the value for the main thread, so it can be called from
                        // whichever thread runs this callback. Observers see the value on a later
                        // main-thread pass.
                        apiResponse.postValue(loginResponse)

                    } else {
                        // Starts from whatever value the LiveData already holds, so that value can
                        // be updated in place. Nothing has been posted yet to a LiveData made by
                        // this call, so this is normally null, and the else branch below builds a
                        // new LoginResponse.
                        loginResponse = apiResponse.value
                        var jsonObject: JSONObject? = null
                        try {
                            // The whole error body is read as text and parsed. A body that is not
                            // JSON, such as an HTML error page, throws JSONException, which is
                            // only printed and leaves jsonObject null.
                            jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // This default text is kept when no JSON was parsed or when getString
                        // throws because the object has no "message" key.
                        var msg = "No message from Remote"
                        try {
                            msg = if (jsonObject != null) {
                                jsonObject.getString("message")
                            } else {
                                "No message from Remote"
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Example: a 401 reply with the body {"message":"Wrong OTP"} posts a
                        // LoginResponse with statusMessage "Wrong OTP", code 401 and isSuccess
                        // false. A 500 reply with a non-JSON body posts "No message from Remote"
                        // with code 500.
                        if (loginResponse != null) {
                            loginResponse!!.isSuccess = false
                            loginResponse!!.statusMessage = msg
                            loginResponse!!.code = response.code()
                        } else {
                            loginResponse = LoginResponse(msg, response.code(), false)
                        }
                        apiResponse.postValue(loginResponse)
                    }
                }

                // When the request fails before any HTTP response arrives, a failure result with
                // code 0 is posted and a short Toast tells the user. The application context is
                // used so the Toast holds no Activity.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                    // An HTTP status is never 0, so observers can use this code to tell a call
                    // that got no usable reply apart from a rejection the server actually sent.
                    apiResponse.postValue(LoginResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return apiResponse
    }
    /**
     * Follows the same flow as PostLoginViaAPICall, but posts a VerifyViaOTPLoginadv body to
     * PostLogViaOTPNewUserAdvocate. The success, error-body and failure handling below match the
     * first method line for line, so a change to one path may need to be made in all five methods.
     */
    fun PostLoginViaOtpNewUserAdvAPICall(verifyViaOTPLoginadv: VerifyViaOTPLoginadv, DeviceId: String):
            LiveData<LoginResponse> {
        val apiResponse = MutableLiveData<LoginResponse>()

        ApiClient.getClient().create(AuthAPIs::class.java).PostLogViaOTPNewUserAdvocate("application/json",verifyViaOTPLoginadv)
            .enqueue(object : Callback<LoginResponse> {

                var loginResponse: LoginResponse? = null

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // The same success rule applies: the body gets isSuccess true, a statusMessage
                    // built from its role, and the HTTP code.
                    if (response.isSuccessful) {
                        loginResponse = response.body()
                        loginResponse!!.isSuccess = true
                        loginResponse!!.statusMessage = loginResponse!!.role + " login Successful"
                        loginResponse!!.code = response.code()
                        apiResponse.postValue(loginResponse)
                    } else {
                        // Error replies are turned into a failed LoginResponse taken from the JSON
                        // "message" field, with "No message from Remote" as the fallback, exactly
                        // as in the first method.
                        loginResponse = apiResponse.value
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        var msg = "No message from Remote"
                        try {
                            msg = if (jsonObject != null) {
                                jsonObject.getString("message")
                            } else {
                                "No message from Remote"
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (loginResponse != null) {
                            loginResponse!!.isSuccess = false
                            loginResponse!!.statusMessage = msg
                            loginResponse!!.code = response.code()
                        } else {
                            loginResponse = LoginResponse(msg, response.code(), false)
                        }
                        apiResponse.postValue(loginResponse)
                    }
                }

                // A failure with no HTTP reply shows the network Toast and posts code 0, as in the
                // first method.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                    apiResponse.postValue(LoginResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return apiResponse
    }

    /**
     * Handles a VerifyViaOTPLoginAdvWithSecret body, sent through
     * PostLogViaOTPNewUserAdvocateSecret. The result is reported with the same LoginResponse
     * fields and codes as the other methods.
     */
    fun PostLoginViaOtpNewUserAdvSecretAPICall(verifyViaOTPLoginAdvWithSecret: VerifyViaOTPLoginAdvWithSecret,
                                               DeviceId: String):
            LiveData<LoginResponse> {
        val apiResponse = MutableLiveData<LoginResponse>()

        ApiClient.getClient().create(AuthAPIs::class.java).PostLogViaOTPNewUserAdvocateSecret("application/json",verifyViaOTPLoginAdvWithSecret)
            .enqueue(object : Callback<LoginResponse> {

                var loginResponse: LoginResponse? = null

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.isSuccessful) {
                        loginResponse = response.body()
                        loginResponse!!.isSuccess = true
                        loginResponse!!.statusMessage = loginResponse!!.role + " login Successful"
                        loginResponse!!.code = response.code()
                        apiResponse.postValue(loginResponse)
                    } else {
                        // This value is null on a fresh LiveData, so a non-2xx reply normally ends
                        // in a new LoginResponse holding the server message and status.
                        loginResponse = apiResponse.value
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        var msg = "No message from Remote"
                        try {
                            msg = if (jsonObject != null) {
                                jsonObject.getString("message")
                            } else {
                                "No message from Remote"
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (loginResponse != null) {
                            loginResponse!!.isSuccess = false
                            loginResponse!!.statusMessage = msg
                            loginResponse!!.code = response.code()
                        } else {
                            loginResponse = LoginResponse(msg, response.code(), false)
                        }
                        apiResponse.postValue(loginResponse)
                    }
                }

                // This path posts the same fixed network message with code 0 and shows the same
                // Toast.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                    apiResponse.postValue(LoginResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return apiResponse
    }


    /**
     * Verifies an OTP for a new user with a VerifyOtpNewUserReqBody through PostLogViaOTPNewUser.
     * Callers observe the returned LiveData for a single LoginResponse, as with the other methods.
     */
    fun PostLoginViaOtpNewUserAPICall(verifyOtpNewUser: VerifyOtpNewUserReqBody, DeviceId: String):
            LiveData<LoginResponse> {
        val apiResponse = MutableLiveData<LoginResponse>()

        ApiClient.getClient().create(AuthAPIs::class.java).PostLogViaOTPNewUser("application/json", verifyOtpNewUser)
            .enqueue(object : Callback<LoginResponse> {

                var loginResponse: LoginResponse? = null

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.isSuccessful) {
                        loginResponse = response.body()
                        loginResponse!!.isSuccess = true
                        loginResponse!!.statusMessage = loginResponse!!.role + " login Successful"
                        loginResponse!!.code = response.code()
                        apiResponse.postValue(loginResponse)
                    } else {
                        loginResponse = apiResponse.value
                        var jsonObject: JSONObject? = null
                        try {
                            // An empty error body is also rejected by JSONObject with
                            // JSONException, so msg stays "No message from Remote".
                            jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        var msg = "No message from Remote"
                        try {
                            msg = if (jsonObject != null) {
                                jsonObject.getString("message")
                            } else {
                                "No message from Remote"
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (loginResponse != null) {
                            loginResponse!!.isSuccess = false
                            loginResponse!!.statusMessage = msg
                            loginResponse!!.code = response.code()
                        } else {
                            loginResponse = LoginResponse(msg, response.code(), false)
                        }
                        apiResponse.postValue(loginResponse)
                    }
                }

                // This path posts code 0 and shows the same Toast as every other method.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                    apiResponse.postValue(LoginResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return apiResponse
    }

    /**
     * Sends a VerifyOtpMediaNewUser body to PostLogViaOTPMediaNewUser and reports the outcome
     * through a new LiveData in the same way as the other methods.
     */
    fun PostLoginViaOtpMediaNewUserAPICall(verifyOtpMediaNewUser: VerifyOtpMediaNewUser, deviceId: String):
            LiveData<LoginResponse> {
        val apiResponse = MutableLiveData<LoginResponse>()

        ApiClient.getClient().create(AuthAPIs::class.java).PostLogViaOTPMediaNewUser("application/json",verifyOtpMediaNewUser)
            .enqueue(object : Callback<LoginResponse> {

                var loginResponse: LoginResponse? = null

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.isSuccessful) {
                        loginResponse = response.body()
                        loginResponse!!.isSuccess = true
                        loginResponse!!.statusMessage = loginResponse!!.role + " login Successful"
                        loginResponse!!.code = response.code()
                        apiResponse.postValue(loginResponse)
                    } else {
                        loginResponse = apiResponse.value
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        var msg = "No message from Remote"
                        try {
                            msg = if (jsonObject != null) {
                                jsonObject.getString("message")
                            } else {
                                "No message from Remote"
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (loginResponse != null) {
                            loginResponse!!.isSuccess = false
                            loginResponse!!.statusMessage = msg
                            loginResponse!!.code = response.code()
                        } else {
                            // For example, a 403 reply with the body {"message":"Denied"} ends
                            // here as LoginResponse("Denied", 403, false).
                            loginResponse = LoginResponse(msg, response.code(), false)
                        }
                        apiResponse.postValue(loginResponse)
                    }
                }

                // Here too the fixed network message is posted with code 0, after the Toast is
                // shown.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                    apiResponse.postValue(LoginResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        // The LiveData is returned right away with no value. The first value arrives only after
        // the enqueued call completes.
        return apiResponse
    }

}
