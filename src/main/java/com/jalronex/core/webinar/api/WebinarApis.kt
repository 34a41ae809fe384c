/*
 * Retrofit API with one suspend call for webinar chat.
 */
package com.jalronex.core.webinar.api

import com.jalronex.core.webinar.data.WebinarMessage
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WebinarApis {
    /**
     * Posts a WebinarMessage with an Authorization header and returns the raw Response.
     */
    @POST("webinar/chat")
    suspend fun sendChat(@Header("Authorization") token: String, @Body message: WebinarMessage): Response<ResponseBody>
}
