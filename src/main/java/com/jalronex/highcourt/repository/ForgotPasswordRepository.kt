/*
 * Requests a forgot-password message and a login OTP from the authentication API and reports each
 * outcome through a LiveData that is returned before the request finishes. Neither method reads a
 * stored token; both send the same request body type with a JSON content type and share one
 * callback pattern. On success, the server's status text is copied into statusMessage. Any HTTP
 * error takes its message from the JSON error body, and a transport failure shows a toast and
 * posts code 0.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.AuthAPIs
import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody
import com.jalronex.highcourt.entity.apiResponse.forgotPassword.ForgotPasswordResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application serves only as the context for the failure toasts.
 */
class ForgotPasswordRepository(var application: Application) {

    /**
     * Each call gets its own LiveData, which receives exactly one value when the callback runs.
     */
    fun PostForgotPasswordAPICall(requestBody: ForgotPasswordRequestBody?):LiveData<ForgotPasswordResponse>{
        val postForgotPasswordResult=MutableLiveData<ForgotPasswordResponse>()

        ApiClient.getClient().create(AuthAPIs::class.java)
            .PostForgotPassword("application/json",requestBody)
            .enqueue(object: Callback<ForgotPasswordResponse>{
                var forgotPasswordResponse: ForgotPasswordResponse? = null
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>,
                ) {
                    if (response.isSuccessful){
                        forgotPasswordResponse = response.body()
                        forgotPasswordResponse!!.success = true
                        // statusMessage takes the server's status field, so the text observers see
                        // comes from the server, not from a fixed word.
                        forgotPasswordResponse!!.statusMessage = forgotPasswordResponse!!.status
                        forgotPasswordResponse!!.code = response.code()
                        postForgotPasswordResult.postValue(forgotPasswordResponse)
                    }
                    else{
                        // There is no special case for 401 or 403 here, so every non-2xx code goes
                        // through this branch.
                        forgotPasswordResponse = postForgotPasswordResult.value
                        var jObjError: JSONObject?

                        try {
                            val errorBody = response.errorBody()
                            val errorText = errorBody!!.charStream().readText()
                            jObjError = JSONObject(errorText)
                        } catch (e: JSONException) {
                            jObjError = null
                            e.printStackTrace()
                        }
                        var msg="No message from Remote"
                        try{
                            // A null jObjError falls back to the default through the elvis
                            // operator. A JSON body without "message" makes getString throw, so
                            // msg keeps its default; for example, a 400 with {"error":"bad"} posts
                            // ("No message from Remote", 400, false).
                            msg = jObjError?.getString("message") ?: "No message from Remote"

                        }
                        catch(e: JSONException){
                            e.printStackTrace()
                        }

                        // If the LiveData already holds a response, it is updated in place;
                        // otherwise a new one is built from msg and the HTTP code.
                        if (forgotPasswordResponse != null) {
                            forgotPasswordResponse!!.success = false
                            forgotPasswordResponse!!.statusMessage = msg
                            forgotPasswordResponse!!.code = response.code()

                        } else {
                            forgotPasswordResponse = ForgotPasswordResponse(msg, response.code(), false)
                        }

                        postForgotPasswordResult.postValue(forgotPasswordResponse)
                    }
                }

                // Runs when no usable HTTP response is obtained; the toast gives immediate
                // feedback, and the posted value carries the same text.
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Code 0 marks a transport failure rather than an HTTP status.
                    postForgotPasswordResult.postValue(ForgotPasswordResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return postForgotPasswordResult
    }

    /**
     * Requests a login OTP using the forgot-password body and response types, so its result has
     * the same fields and the same error handling as the method above.
     */
    fun PostLoginWithOTPAPICall(requestBody: ForgotPasswordRequestBody?): LiveData<ForgotPasswordResponse>{
        val postLoginWithOTPResult = MutableLiveData<ForgotPasswordResponse>()
        ApiClient.getClient().create(AuthAPIs::class.java)
            .PostLoginWithOTPGenerate("application/json", requestBody)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                var forgotPasswordResponse: ForgotPasswordResponse? = null
                override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                    if (response.isSuccessful){
                        forgotPasswordResponse = response.body()
                        forgotPasswordResponse!!.success = true
                        forgotPasswordResponse!!.statusMessage = forgotPasswordResponse!!.status
                        forgotPasswordResponse!!.code = response.code()
                        postLoginWithOTPResult.postValue(forgotPasswordResponse)
                    }
                    else{
                        // As above, any non-2xx code lands here with no special handling for
                        // particular codes.
                        forgotPasswordResponse = postLoginWithOTPResult.value
                        var jObjError: JSONObject?

                        try {
                            val errorBody = response.errorBody()
                            val errorText = errorBody!!.charStream().readText()
                            jObjError = JSONObject(errorText)
                        } catch (e: JSONException) {
                            jObjError = null
                            e.printStackTrace()
                        }
                        var msg="No message from Remote"
                        try{
                            // If the body is not JSON, or is JSON without "message", msg keeps "No
                            // message from Remote".
                            msg = jObjError?.getString("message") ?: "No message from Remote"
                        }
                        catch(e: JSONException){
                            e.printStackTrace()
                        }

                        if (forgotPasswordResponse != null) {
                            forgotPasswordResponse!!.success = false
                            forgotPasswordResponse!!.statusMessage = msg
                            forgotPasswordResponse!!.code = response.code()

                        } else {
                            forgotPasswordResponse = ForgotPasswordResponse(msg, response.code(), false)
                        }
                        postLoginWithOTPResult.postValue(forgotPasswordResponse)
                    }
                }
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Code 0 again marks a failure without an HTTP status.
                    postLoginWithOTPResult.postValue(ForgotPasswordResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return postLoginWithOTPResult
    }

}
