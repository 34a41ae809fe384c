/*
 * Runs the chat signalling channel for a webinar. Construction builds a Retrofit client for
 * sending and opens a server-sent-event stream for receiving, both on one OkHttp client. Incoming
 * "message" events of chat type are parsed, stamped with the local receive time and handed to the
 * listener taken from the params. Outgoing chat goes through sendEvent as a bearer-authenticated
 * API call on a background coroutine, and disconnectServer closes the stream. All lateinit fields
 * are set during init, so every method may be called right after construction.
 */
package com.jalronex.core.webinar

import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.jalronex.core.entity.data.Chat
import com.jalronex.core.log.VConsolLogger
import com.jalronex.core.utils.Constants
import com.jalronex.core.utils.RetrofitUtil
import com.jalronex.core.webinar.api.WebinarApis
import com.jalronex.core.webinar.data.WMessage
import com.jalronex.core.webinar.data.WebinarMessage
import com.jalronex.core.webinar.params.WebinarParams
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit

class WSignalling(var params: WebinarParams) : ServerSentEvent.Listener {

    private val TAG = "WSignalling"

    private lateinit var okSse: OkSse
    private lateinit var sse: ServerSentEvent
    private lateinit var request: Request
    private lateinit var retrofit: Retrofit
    /**
     * Captured once at construction, so later changes to params or params.events do not redirect
     * callbacks.
     */
    private val listner = params.events

    init {
        VConsolLogger.print(TAG,"initlizing signalling ...")
        initSignalling()
    }

    private fun initSignalling() {
        // A read timeout of zero disables the timeout, so the long-lived event stream is not cut
        // off while idle.
        val okClient: OkHttpClient =
            OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build()
        retrofit = RetrofitUtil.createRetrofit(
            params.connUrl,
            okClient
        )
        val mainUrl = params.mainUrl
        // mainUrl carries the auth token as a query parameter, so only the base url is logged
        VConsolLogger.printi(
            TAG,
            "Connecting to url conn:  ${params.connUrl}"
        )
        request = Request.Builder()
            .url(URL(mainUrl))
            .build()
        okSse = OkSse(okClient)
        // Registers this object as the listener for every stream callback below.
        sse = okSse.newServerSentEvent(request, this)
    }

    fun sendEvent(event: String, chat: Chat) {
        val wMessage = WebinarMessage(event, chat)
        // A new API proxy is made on each call; the request runs in GlobalScope, tied to no
        // lifecycle, and its result is not used.
        val sendmsg = retrofit.create(WebinarApis::class.java)
        GlobalScope.launch {
            val chatsent =
                sendmsg?.sendChat("Bearer ${params.token}", wMessage)
        }
    }

    fun disconnectServer() {
        sse.close()
    }

    override fun onClosed(sse: ServerSentEvent?) {
        VConsolLogger.printi(TAG, "onClosed  ... response : $sse")
    }

    override fun onComment(sse: ServerSentEvent?, comment: String?) {
        VConsolLogger.printi(TAG, "onComment  ... comment : $comment")
    }

    override fun onMessage(sse: ServerSentEvent?, id: String?, event: String?, message: String?) {
        VConsolLogger.printi(
            TAG,
            "onMessage  ... id : $id event : $event message : $message"
        )
        // Only events named "message" are parsed; any other event name is logged and otherwise
        // ignored.
        if (event == "message") {
            // The payload is decoded twice: first into WMessage just to read its type, then, for
            // chat, into WebinarMessage for the full body.
            val wMessage = Constants.GSON.fromJson(message, WMessage::class.java)
            if (wMessage.type == CHAT) {
                val wm = Constants.GSON.fromJson(message, WebinarMessage::class.java)
                // The sender name is copied from the envelope onto the chat, and the timestamp is
                // local receive time in epoch milliseconds as text.
                wm.data.name = wm.name
                wm.data.timestamp = System.currentTimeMillis().toString()
                listner.onChatReceived(wm.data)
            } else if (wMessage.type == ONLINE) {
            }
        }
    }

    override fun onOpen(sse: ServerSentEvent?, response: Response?) {
        VConsolLogger.printi(TAG, "Opening SSE ...")
    }

    override fun onPreRetry(sse: ServerSentEvent?, originalRequest: Request?): Request {
        VConsolLogger.printi(TAG, "onPreRetry  ... response : $sse")
        // Reconnects with the unchanged request, so the same URL and token are reused.
        return originalRequest!!
    }

    override fun onRetryError(sse: ServerSentEvent?, throwable: Throwable?, response: Response?): Boolean {
        VConsolLogger.printi(TAG, "onRetryError  ... response : $response")
        // Returning true keeps the stream retrying after an error.
        return true
    }

    override fun onRetryTime(sse: ServerSentEvent?, milliseconds: Long): Boolean {
        VConsolLogger.printi(TAG, "onRetryTime  ... time : $milliseconds")
        // Returning true accepts the retry interval the server sent.
        return true
    }

    companion object {
        private const val CHAT = "chat"
        private const val ONLINE = "online"
    }
}
