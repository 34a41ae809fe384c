/*
 * Sends three authenticated Retrofit requests: one fetches details for a list of court IDs, one
 * adds a single case to a court, and one joins a court meeting. Each method reads the session
 * token from the "UserDetails" preferences, enqueues the call and returns a LiveData right away.
 * The LiveData is filled later, when the callback turns the outcome into the method's response
 * type with a success flag, a status message and a code. A successful body is marked "Successful".
 * A 403 becomes a session-expired message, other HTTP errors take the error body's "message"
 * field, and network failures get code 0 and a toast. The join call also stores the user's
 * lower-cased role in userType.
 */
package com.jalronex.highcourt.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalronex.highcourt.api.ApiClient
import com.jalronex.highcourt.api.PostLoginAPIs
import com.jalronex.highcourt.api.apiRequestBody.multiCourtSingleInstanceAdd.MultiCourtSingleAddRequest
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse
import com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse.MultiCourtAddResponse
import com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse.MultiCourtGetAddedDetailsResponse

import kotlin.io.readText

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

class MultiCourtCaseListRepository {

    /**
     * Stays null until GetJoinMeetingAPICall runs, then holds the role sent by the latest join
     * request.
     */
    var userType : String ?= null
    /**
     * Supplies the context for both the preferences lookup and the failure toasts.
     */
    var application: Application

    constructor(application: Application) {
        this.application = application
    }

    /**
     * The returned LiveData is empty when it is returned and gets its value only when the enqueued
     * callback runs.
     */
    fun PostGetMultiCourtGetAddedDetails(selectedCourtIDs: List<String>) : LiveData<MultiCourtGetAddedDetailsResponse> {
        val data = MutableLiveData<MultiCourtGetAddedDetailsResponse>()

        val shp: SharedPreferences = application.applicationContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        // A missing token gives the empty-string default, which is sent as the token without any
        // check.
        val auth_token: String? = shp.getString("token", "")

        val loginAPIs = ApiClient.getClient().create(PostLoginAPIs::class.java)
        val call = loginAPIs.PostGetMultiCourtDetails(auth_token, selectedCourtIDs)
        // Every branch uses postValue, which is safe from whichever thread delivers the callback.
        call.enqueue(object : Callback<MultiCourtGetAddedDetailsResponse> {
            // Scratch holder for the response being built, shared by the branches of onResponse.
            var multiCourtGetAddedDetailsResponse: MultiCourtGetAddedDetailsResponse? = null
            override fun onResponse(call: Call<MultiCourtGetAddedDetailsResponse?>, response: Response<MultiCourtGetAddedDetailsResponse?>) {

                if (response.isSuccessful) {
                    // The server body is changed in place, so observers get the server's data with
                    // success true, "Successful" and the HTTP code, for example 200.
                    multiCourtGetAddedDetailsResponse = response.body()!!
                    multiCourtGetAddedDetailsResponse!!.setSuccess(true)
                    multiCourtGetAddedDetailsResponse!!.setStatusMessage("Successful")
                    multiCourtGetAddedDetailsResponse!!.setCode(response.code())

                    data.postValue(multiCourtGetAddedDetailsResponse)

                } else if (response.code() == 403) {
                    // Any 403 counts as an expired session, so the error body is ignored and a
                    // fixed message with success false is posted.
                    multiCourtGetAddedDetailsResponse = MultiCourtGetAddedDetailsResponse(
                        "Session Has Expired Please Login Again !", response.code(), false
                    )

                    data.postValue(multiCourtGetAddedDetailsResponse)

                } else {
                    // If the LiveData already holds a response, that object is updated in place.
                    // Otherwise a new one is built below.
                    multiCourtGetAddedDetailsResponse = data.value

                    var jObjError: JSONObject? = null
                    try {
                        // If the error body is not JSON, the exception is caught and jObjError
                        // stays null.
                        jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    var obj: JSONObject? = jObjError
                    var msg = ""
                    try {
                        // For example, a 404 with body {"message":"Case not found"} gives msg
                        // "Case not found". A non-JSON body gives "No message from Remote". A JSON
                        // body without "message" throws, which leaves msg as "".
                        msg = obj?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Either way the posted response has success false, the parsed message and the
                    // real HTTP code.
                    if (multiCourtGetAddedDetailsResponse != null) {
                        multiCourtGetAddedDetailsResponse!!.setSuccess(false)
                        multiCourtGetAddedDetailsResponse!!.setStatusMessage(msg)
                        multiCourtGetAddedDetailsResponse!!.setCode(response.code())
                    } else {
                        multiCourtGetAddedDetailsResponse = MultiCourtGetAddedDetailsResponse(msg, response.code(), false)
                    }

                    data.postValue(multiCourtGetAddedDetailsResponse)

                }
            }

            // Network or parse failures show a toast and post an error response with code 0, as
            // no HTTP response was received.
            override fun onFailure(call: Call<MultiCourtGetAddedDetailsResponse?>, t: Throwable) {
                data.postValue(MultiCourtGetAddedDetailsResponse(
                    "There is a problem with your network, Please try after some time", 0, false
                ))
                // The toast repeats the posted message and uses the application context, since the
                // repository holds no screen.
                Toast.makeText(
                    application.applicationContext,
                    "There is a problem with your network, Please try after some time",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Returned before the request completes, so callers must observe the LiveData instead of
        // reading its value at once.
        return data
    }

    /**
     * Adds one case to courtId. Its outcome handling matches the details request: success, 403,
     * other HTTP error or network failure.
     */
    fun PostMultiCourtSingleAddCase(courtId: String , multiCourtSingleAddRequest: MultiCourtSingleAddRequest) : LiveData<MultiCourtAddResponse> {
        val data = MutableLiveData<MultiCourtAddResponse>()

        val shp: SharedPreferences = application.applicationContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        // A missing token again falls back to the empty string.
        val auth_token: String? = shp.getString("token", "")

        val loginAPIs = ApiClient.getClient().create(PostLoginAPIs::class.java)
        // The token, the target court and the request body all go into the single enqueued call.
        val call = loginAPIs.PostMultiCourtSingleInstanceAddCases(auth_token,courtId, multiCourtSingleAddRequest)
        call.enqueue(object : Callback<MultiCourtAddResponse> {
            var multiCourtAddResponse: MultiCourtAddResponse? = null
            override fun onResponse(call: Call<MultiCourtAddResponse?>, response: Response<MultiCourtAddResponse?>) {

                if (response.isSuccessful) {
                    // A successful body is updated in place with success true, "Successful" and
                    // its HTTP code.
                    multiCourtAddResponse = response.body()!!
                    multiCourtAddResponse!!.setSuccess(true)
                    multiCourtAddResponse!!.setStatusMessage("Successful")
                    multiCourtAddResponse!!.setCode(response.code())

                    data.postValue(multiCourtAddResponse)

                } else if (response.code() == 403) {
                    // A 403 becomes a fixed session-expired response and the error body is not
                    // read.
                    multiCourtAddResponse = MultiCourtAddResponse(
                        "Session Has Expired Please Login Again !", response.code(), false
                    )

                    data.postValue(multiCourtAddResponse)

                } else {
                    // An existing LiveData value is reused and overwritten. If there is none, a
                    // new response is built from the parsed message.
                    multiCourtAddResponse = data.value

                    var jObjError: JSONObject? = null
                    try {
                        jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    var obj: JSONObject? = jObjError
                    var msg = ""
                    try {
                        // Non-JSON error bodies give "No message from Remote". A JSON object
                        // lacking "message" leaves msg empty.
                        msg = obj?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (multiCourtAddResponse != null) {
                        multiCourtAddResponse!!.setSuccess(false)
                        multiCourtAddResponse!!.setStatusMessage(msg)
                        multiCourtAddResponse!!.setCode(response.code())
                    } else {
                        multiCourtAddResponse = MultiCourtAddResponse(msg, response.code(), false)
                    }

                    data.postValue(multiCourtAddResponse)

                }
            }

            // Code 0 marks that no HTTP response arrived, which keeps this case apart from any
            // server status.
            override fun onFailure(call: Call<MultiCourtAddResponse?>, t: Throwable) {
                data.postValue(MultiCourtAddResponse(
                    "There is a problem with your network, Please try after some time", 0, false
                ))
                Toast.makeText(
                    application.applicationContext,
                    "There is a problem with your network, Please try after some time",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // The value arrives asynchronously through the callback above.
        return data
    }

    /**
     * Requests to join the meeting for courtId. The caller's role is sent along with the token.
     */
    fun GetJoinMeetingAPICall(courtId: String) : LiveData<JoinMeetingResponse> {
        val data = MutableLiveData<JoinMeetingResponse>()

        val shp: SharedPreferences = application.applicationContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        val auth_token: String? = shp.getString("token", "")

        // A missing role yields the empty-string default, so userType becomes empty and nothing
        // fails.
        val roleFromSP = shp.getString("role", "")
        // Lower-cased independently of the device locale. The result stays in userType after the
        // call, so it reflects the latest join request.
        userType = roleFromSP!!.lowercase(Locale.ROOT)

        val loginAPIs = ApiClient.getClient().create(PostLoginAPIs::class.java)
        // This reads userType just after it is set, so the request always carries the role read in
        // this call.
        val call = loginAPIs.GetJoinMeeting(auth_token,courtId, userType)
        call.enqueue(object : Callback<JoinMeetingResponse> {
            var joinMeetingResponse: JoinMeetingResponse? = null
            override fun onResponse(call: Call<JoinMeetingResponse?>, response: Response<JoinMeetingResponse?>) {

                if (response.isSuccessful) {
                    // The server body is changed in place so observers see success true with the
                    // HTTP code.
                    joinMeetingResponse = response.body()!!
                    joinMeetingResponse!!.setSuccess(true)
                    joinMeetingResponse!!.setStatusMessage("Successful")
                    joinMeetingResponse!!.setCode(response.code())

                    data.postValue(joinMeetingResponse)

                } else if (response.code() == 403) {
                    // An expired session gives a fixed message and success false. The server's
                    // error text is not used.
                    joinMeetingResponse = JoinMeetingResponse(
                        "Session Has Expired Please Login Again !", response.code(), false
                    )

                    data.postValue(joinMeetingResponse)

                } else {
                    // Same reuse-or-create rule as the other requests: an existing LiveData value
                    // is overwritten, otherwise a new response is built.
                    joinMeetingResponse = data.value

                    var jObjError: JSONObject? = null
                    try {
                        jObjError = JSONObject(response.errorBody()!!.charStream().readText())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    var obj: JSONObject? = jObjError
                    var msg = ""
                    try {
                        // The same fallbacks apply: "No message from Remote" when the body is not
                        // JSON, and an empty message when the "message" key is absent.
                        msg = obj?.getString("message") ?: "No message from Remote"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (joinMeetingResponse != null) {
                        joinMeetingResponse!!.setSuccess(false)
                        joinMeetingResponse!!.setStatusMessage(msg)
                        joinMeetingResponse!!.setCode(response.code())
                    } else {
                        joinMeetingResponse = JoinMeetingResponse(msg, response.code(), false)
                    }

                    data.postValue(joinMeetingResponse)

                }
            }

            // A transport failure posts code 0 and shows the same text as a toast.
            override fun onFailure(call: Call<JoinMeetingResponse?>, t: Throwable) {
                data.postValue(JoinMeetingResponse(
                    "There is a problem with your network, Please try after some time", 0, false
                ))
                Toast.makeText(
                    application.applicationContext,
                    "There is a problem with your network, Please try after some time",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Observers receive exactly the response object built in whichever callback branch ran.
        return data
    }

}
