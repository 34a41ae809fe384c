/*
 * Holds a webinar's base URL, token and event listener, and derives the event-stream URL carrying
 * the token.
 */
package com.jalronex.core.webinar.params

import com.jalronex.core.webinar.interfaces.OnWebinarEvents

class WebinarParams(connectionUrl: String, events: OnWebinarEvents, token: String) {

    var connUrl = ""
    var token = ""
    var events : OnWebinarEvents

    init {
        connUrl = connectionUrl
        this.events = events
        this.token = token
    }
    private var queryParam = "authorization"

    /**
     * Computed once at construction with no separator added: base "x/" gives
     * "x/webinar/event-stream?authorization=" plus the token.
     */
    internal val mainUrl: String = connectionUrl + event_subscription_auth

    private var event_subscription_auth: String
        get() = "webinar/event-stream?${queryParam}=${token}"
        set(value) = TODO()

}
