/*
 * Sends change-password and logout requests with the stored access token and turns every outcome
 * into one response object, which is posted to a LiveData that each method returns at once. Both
 * methods read the token from the "UserDetails" shared preferences and enqueue an asynchronous
 * Retrofit call. The callback then picks the result: a successful body marked as a success, a
 * fixed session-expired message for 403, a message taken from the JSON error body for other
 * failure codes, or a network message with code 0 when the call itself fails. Callers observe the
 * returned LiveData, because the value arrives after the method has returned.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.PostLoginAPIs
import com.jalronex.highcourt.api.apiRequestBody.ChangePassword.ChangePasswordRequestBody
import com.jalronex.highcourt.entity.apiResponse.ChangePassword.ChangePasswordResponse
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is used only to reach shared preferences and to give the toasts a context, and
 * no other state is kept, so each call stands alone.
 */
class ChangePasswordRepository(var application: Application) {

    /**
     * Each call returns a new LiveData that stays empty until the callback posts its single value.
     * An observer attached after that post still gets the value, because LiveData keeps its latest
     * value.
     */
    fun PostChangePasswordAPICall(changePasswordRequestBody: ChangePasswordRequestBody?): LiveData<ChangePasswordResponse> {
        val changePasswordResult = MutableLiveData<ChangePasswordResponse>()
        // If no token is stored, an empty string is sent as the token and the request still goes
        // out.
        val ACCESS_TOKEN = application.applicationContext
            .getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("token", "")
        // A new service proxy is created on every call, and enqueue runs the request off the
        // calling thread, so this method does not block.
        ApiClient.getClient().create(PostLoginAPIs::class.java)
            .PostChangePassword(ACCESS_TOKEN, changePasswordRequestBody)
            .enqueue(object : Callback<ChangePasswordResponse> {
                // Kept on the callback object so that each branch below can fill in or replace the
                // same response before posting it.
                var changePasswordResponse: ChangePasswordResponse? = null

                override fun onResponse(
                    call: Call<ChangePasswordResponse>,
                    response: Response<ChangePasswordResponse>,
                ) {
                    // isSuccessful is true for HTTP codes 200 to 299.
                    if (response.isSuccessful) {
                        changePasswordResponse = response.body()
                        // The server's own fields are overwritten with success, a fixed
                        // "Successful" message and the HTTP code, so observers read the same
                        // fields for every outcome.
                        changePasswordResponse!!.success = true
                        changePasswordResponse!!.statusMessage = "Successful"
                        changePasswordResponse!!.code = response.code()
                        changePasswordResult.postValue(changePasswordResponse)
                    } else {
                        // A 403 is treated as an expired session: the error body is not read and a
                        // fixed message is posted, for example (message, 403, false).
                        if (response.code() == 403) {
                            val errorMessage = "Session Has Expired Please Login Again !"
                            val errorCode = response.code()
                            changePasswordResponse = ChangePasswordResponse(errorMessage, errorCode, false)
                            changePasswordResult.postValue(changePasswordResponse)
                        } else {
                            if (response.code() == 401) {
                                // If the LiveData already holds a response, it is updated in place
                                // below; otherwise a new one is built.
                                changePasswordResponse = changePasswordResult.value
                                var mError: String? = "No message from Remote"
                                var jObjError: JSONObject?
                                try {
                                    // The error body is read once as text, and text that is not
                                    // JSON leaves jObjError null so the default message is kept.
                                    val errorBody = response.errorBody()!!.charStream().readText()
                                    jObjError = JSONObject(errorBody)
                                } catch (e: JSONException) {
                                    jObjError = null
                                    e.printStackTrace()
                                }
                                try {
                                    // For a 401, a JSON body without a "message" key makes
                                    // getString throw, and mError keeps "No message from Remote".
                                    mError = if (jObjError != null) jObjError.getString("message") else "No message from Remote"
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                if (changePasswordResponse != null) {
                                    changePasswordResponse!!.success = false
                                    changePasswordResponse!!.statusMessage = mError!!
                                    changePasswordResponse!!.code = response.code()

                                } else {
                                    changePasswordResponse = ChangePasswordResponse(mError!!, response.code(), false)
                                }

                                changePasswordResult.postValue(changePasswordResponse)

                            } else {

                                // Every other non-2xx code except 403 comes here and is handled
                                // like 401 except when the "message" key is missing.
                                changePasswordResponse = changePasswordResult.value
                                var mError: String? = "No message from Remote"
                                var jObjError: JSONObject?

                                try {
                                    val errorBody = response.errorBody()
                                    val errorText = errorBody!!.charStream().readText()
                                    jObjError = JSONObject(errorText)
                                } catch (e: JSONException) {
                                    jObjError = null
                                    e.printStackTrace()
                                }

                                try {
                                    if (jObjError != null) {
                                        mError = jObjError.getString("message")
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    // Unlike the 401 branch, a JSON body without "message" ends
                                    // with an empty message. For example, a 500 with {"error":"x"}
                                    // posts ("", 500, false), while a 500 with a non-JSON body
                                    // posts the default text.
                                    mError = ""
                                }

                                if (changePasswordResponse != null) {
                                    changePasswordResponse!!.success = false
                                    changePasswordResponse!!.statusMessage = mError!!
                                    changePasswordResponse!!.code = response.code()

                                } else {
                                    changePasswordResponse = ChangePasswordResponse(mError!!, response.code(), false)
                                }

                                changePasswordResult.postValue(changePasswordResponse)
                            }
                        }

                    }
                }

                // Runs when no usable HTTP response is obtained, for example with no connection or
                // a timeout. On Android, Retrofit delivers this callback on the main thread, so
                // the toast can be shown directly.
                override fun onFailure(call: Call<ChangePasswordResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Code 0 marks a failure that has no HTTP status, which lets observers tell it
                    // apart from server errors.
                    changePasswordResult.postValue(ChangePasswordResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })

        return changePasswordResult
    }

    /**
     * Follows the same flow as the change-password call, but all non-403 failures share one error
     * branch.
     */
    fun PostLogoutAPICall(): LiveData<LogoutResponse> {
        val logoutResult = MutableLiveData<LogoutResponse>()
        val ACCESS_TOKEN = application.applicationContext
            .getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("token", "")

        ApiClient.getClient().create(PostLoginAPIs::class.java)
            .PostLogout(ACCESS_TOKEN)
            .enqueue(object : Callback<LogoutResponse> {
                var logoutResponse: LogoutResponse? = null


                override fun onResponse(
                    call: Call<LogoutResponse>,
                    response: Response<LogoutResponse>,
                ) {
                    if (response.isSuccessful) {
                        // A null success body is replaced by a default success response, so logout
                        // still reports success when the server sends no content.
                        logoutResponse = response.body() ?: LogoutResponse("Successful", response.code(), true)
                        logoutResponse!!.success = true
                        logoutResponse!!.statusMessage = "Successful"
                        logoutResponse!!.code = response.code()
                        logoutResult.postValue(logoutResponse)
                    } else {
                        // As with change-password, a 403 skips the error body and posts a fixed
                        // session-expired message.
                        if (response.code() == 403) {
                            val errorMessage = "Session Has Expired Please Login Again !"
                            val errorCode = response.code()
                            logoutResponse = LogoutResponse(errorMessage, errorCode, false)
                            logoutResult.postValue(logoutResponse)
                        } else {
                            logoutResponse = logoutResult.value
                            // This starts as null, but every path through the try and catch below
                            // assigns it before it is used with !!.
                            var mError: String? = null
                            var jObjError: JSONObject?
                            try {
                                val errorBody = response.errorBody()
                                val errorText = errorBody!!.charStream().readText()
                                jObjError = JSONObject(errorText)
                            } catch (e: JSONException) {
                                jObjError = null
                                e.printStackTrace()
                            }

                            try {
                                // If the body is not JSON, the message is "No message from
                                // Remote"; if it is JSON without "message", getString throws and
                                // the catch sets an empty message.
                                mError = if (jObjError != null) {
                                    jObjError.getString("message")
                                } else {
                                    "No message from Remote"
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                mError = ""
                            }

                            if (logoutResponse != null) {
                                logoutResponse!!.success = false
                                logoutResponse!!.statusMessage = mError!!
                                logoutResponse!!.code = response.code()

                            } else {
                                logoutResponse = LogoutResponse(mError!!, response.code(), false)
                            }

                            logoutResult.postValue(logoutResponse)
                        }

                    }
                }

                override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Code 0 again marks a transport failure rather than an HTTP status.
                    logoutResult.postValue(LogoutResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })

        return logoutResult
    }

}
