/*
 * Retrofit calls to join a breakout room and to rejoin. Each call sends its token as the
 * Authorization header and puts the meeting id into the path.
 */
package com.jalronex.core.breakout.interfaces

import com.jalronex.core.breakout.data.BreakoutBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both reply with a BreakoutRoomInfo as JSON, read by the caller.
 */
interface IBreakOutApis {
    /**
     * Joining sends the BreakoutBody as the request body.
     */
    @POST("meeting/{meetingId}/breakout/join")
    fun joinBreakoutRoom(
        @Header("Authorization") token: String,
        @Path("meetingId") meetingId: String,
        @Body body: BreakoutBody
    ): Call<ResponseBody>

    /**
     * Rejoin sends no body, only the header and the path id.
     */
    @POST("meeting/{meetingId}/breakout/rejoin")
    fun rejoinRoom(@Header("Authorization") token: String, @Path("meetingId") meetingId: String): Call<ResponseBody>
}
