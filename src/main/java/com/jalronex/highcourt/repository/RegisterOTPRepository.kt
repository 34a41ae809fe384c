/*
 * Posts an OTP verification request and returns a LiveData that later receives one VerifyResponse.
 * On 2xx the parsed body is completed with success true, the HTTP code and its own message as
 * status text. Other statuses are rebuilt from the error body's "message", and a network failure
 * shows a toast and also posts a failed response with code 0.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.AuthAPIs
import com.jalronex.highcourt.api.apiRequestBody.verifyOTP.VerifyOtpRequestBody
import com.jalronex.highcourt.entity.apiResponse.verifyOTP.VerifyResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Verifies the OTP of a registration or a password reset (auth/verify-otp); no session token.
 */
class RegisterOTPRepository(var application: Application) {

    /**
     * Posts once per response: on 2xx the body with success set, otherwise the error body's
     * "message". A transport failure only shows a toast.
     */
    fun PostVerifyOTPCall(verifyOtpRequestBody: VerifyOtpRequestBody?): LiveData<VerifyResponse> {
        // A new LiveData per call, so each caller observes only its own result.
        val verifyResult = MutableLiveData<VerifyResponse>()
        ApiClient.getClient().create(AuthAPIs::class.java)
            .PostVerifyOTP("application/json", verifyOtpRequestBody)
            .enqueue(object : Callback<VerifyResponse> {
                override fun onResponse(call: Call<VerifyResponse>, response: Response<VerifyResponse>) {
                    if (response.isSuccessful) {
                        val verifyResponse = response.body()!!
                        verifyResponse.isSuccess = true
                        // The server's message field becomes the status text that callers read.
                        verifyResponse.statusMessage = verifyResponse.message
                        verifyResponse.code = response.code()
                        verifyResult.postValue(verifyResponse)
                    } else {
                        var msg = "No message from Remote"
                        try {
                            // Parses the error body as JSON; malformed JSON or a missing "message"
                            // key throws JSONException and keeps the fallback text.
                            msg = JSONObject(response.errorBody()!!.charStream().readText()).getString("message")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        verifyResult.postValue(VerifyResponse(msg, response.code(), false))
                    }
                }

                override fun onFailure(call: Call<VerifyResponse>, t: Throwable) {
                    Toast.makeText(
                        application.applicationContext,
                        "There is a problem with your network, Please try after some time",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Posting here too means observers get a failed result, with code 0 because no
                    // HTTP status exists.
                    verifyResult.postValue(VerifyResponse("There is a problem with your network, Please try after some time", 0, false))
                }
            })
        return verifyResult
    }
}
