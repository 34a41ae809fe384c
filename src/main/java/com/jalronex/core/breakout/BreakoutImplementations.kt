/*
 * Builds one Retrofit client for the breakout endpoints at construction and uses it for
 * asynchronous join and rejoin calls. Each call is enqueued, so the method returns before the
 * server answers and the outcome arrives later in a callback. Both methods report to the same
 * listener method, reconnectAndJoinToBreakoutRoom.
 */
package com.jalronex.core.breakout

import com.jalronex.core.breakout.data.BreakoutBody
import com.jalronex.core.breakout.data.BreakoutRoomInfo
import com.jalronex.core.breakout.interfaces.IBreakOutApis
import com.jalronex.core.breakout.interfaces.IOnBreakoutListner
import com.jalronex.core.log.VConsolLogger
import com.jalronex.core.utils.Constants
import com.jalronex.core.utils.RetrofitUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Sends breakout join and rejoin requests and passes the returned room info to conferenceEvents.
 * A failed request reaches it as a null room info.
 */
class BreakoutImplementations(
    val conferenceEvents: IOnBreakoutListner,
    baseUrl: String
) {

    /**
     * Declared above the first init block because initializers and init blocks run in textual
     * order; placed after it, TAG would still be null when that log call runs.
     */
    private val TAG = "BreakoutImplementations"

    init {
        VConsolLogger.print(TAG, "Initlizing breakout room implementations ...")
    }

    var retrofit: Retrofit
    var breakoutApi: IBreakOutApis

    init {

        // A read timeout of 0 disables the read timeout
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
        val okHttpClient: OkHttpClient = okHttpClientBuilder.build()
        // The client with the disabled read timeout is paired with the base URL given to the
        // constructor, so every call made through breakoutApi shares it.
        retrofit = RetrofitUtil.createRetrofit(baseUrl, okHttpClient)

        // Retrofit generates the IBreakOutApis implementation from the interface, bound to this
        // base URL.
        breakoutApi = retrofit.create(IBreakOutApis::class.java)
    }

    fun joinToBreakoutRoom(
        meetingToken: String, breakoutToken: String, meetingId: String
    ) {


        VConsolLogger.printi(
            TAG, "Join to breakout room called ... "
        )

        // The meeting token is the bearer credential for this call, while the breakout token
        // travels in the request body wrapped in BreakoutBody.
        breakoutApi.joinBreakoutRoom(
            "Bearer " + meetingToken, meetingId = meetingId,
            BreakoutBody(breakoutToken)
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                VConsolLogger.print(TAG, "Join : ${response.isSuccessful}")
                // A non-2xx response reaches the listener as a null roomInfo.
                if (response.isSuccessful) {

                    val data = response.body()
                    // string() reads the whole JSON body in one go, and the text is mapped to
                    // BreakoutRoomInfo.
                    val roomInfo = Constants.GSON.fromJson(data?.string(), BreakoutRoomInfo::class.java)
                    conferenceEvents.reconnectAndJoinToBreakoutRoom(roomInfo)
                    VConsolLogger.print(TAG, "Join response : $roomInfo")

                } else conferenceEvents.reconnectAndJoinToBreakoutRoom(null)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                VConsolLogger.printe(TAG, "Join response : Failed ")
                conferenceEvents.reconnectAndJoinToBreakoutRoom(null)
            }

        })
    }

    fun rejoinToParentRoom(parentMeetingId: String, breakoutToken: String) {

        VConsolLogger.printi(
            TAG,
            "rejoinToParentRoom... parent Meeting  Id : $parentMeetingId"
        )

        // Here the breakout token is the bearer credential and the parent meeting id picks the
        // room; unlike the join call, no BreakoutBody is passed.
        breakoutApi.rejoinRoom(
            "Bearer " + breakoutToken,
            meetingId = parentMeetingId
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                VConsolLogger.print(TAG, "Join : ${response.isSuccessful}")
                if (response.isSuccessful) {
                    val data = response.body()
                    val roomInfo = Constants.GSON.fromJson(data?.string(), BreakoutRoomInfo::class.java)
                    // The parent room info goes to the same listener method the breakout join
                    // uses.
                    conferenceEvents.reconnectAndJoinToBreakoutRoom(roomInfo)
                    VConsolLogger.print(TAG, "Join response : $roomInfo")
                } else conferenceEvents.reconnectAndJoinToBreakoutRoom(null)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network errors, timeouts and cancellation end here; the Throwable is only logged
                // as a fixed message, so the listener sees just null.
                VConsolLogger.printe(TAG, "Join response : Failed ")
                conferenceEvents.reconnectAndJoinToBreakoutRoom(null)
            }

        })
    }

}
