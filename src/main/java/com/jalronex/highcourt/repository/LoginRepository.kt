/*
 * Sends a password login through Retrofit and reports the outcome as one LoginResponse in a fresh
 * LiveData, which is returned at once and filled when the call completes. A 2xx body gets its
 * success flag, HTTP code and a status text set here; any other status becomes a failed
 * LoginResponse carrying the server's error message. A transport failure shows a toast and also
 * posts a failed response with code 0.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.AuthAPIs
import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Password login, with the result handling of LoginViaOTPRepository: a success or an error reply
 * is posted as a LoginResponse, a network failure posts nothing and shows a Toast.
 */
class LoginRepository(var application: Application) {

    fun PostLoginAPICall(loginRequestBody: LoginRequestBody?, deviceId: String?): LiveData<LoginResponse> {
        val apiResponse = MutableLiveData<LoginResponse>()
        // The device id is passed to PostLogin next to the JSON content type and the body, and
        // enqueue runs the call asynchronously.
        ApiClient.getClient().create(AuthAPIs::class.java).PostLogin("application/json", deviceId, loginRequestBody)
            .enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    val loginResponse: LoginResponse
                    if (response.isSuccessful) {
                        loginResponse = response.body()!!
                        loginResponse.isSuccess = true
                        // The text joins the role from the body with a fixed suffix, e.g. role
                        // "advocate" gives "advocate login Successful".
                        loginResponse.statusMessage = loginResponse.role + " login Successful"
                        loginResponse.code = response.code()
                    } else {
                        var msg = "No message from Remote"
                        try {
                            // Reads the error body as JSON and takes its "message"; a body that is
                            // not JSON or lacks the key raises JSONException and keeps the
                            // fallback text.
                            msg = JSONObject(response.errorBody()!!.charStream().readText()).getString("message")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        loginResponse = LoginResponse(msg, response.code(), false)
                    }
                    apiResponse.postValue(loginResponse)
                }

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
}
