package com.jalronex.core.webinar.data

import com.jalronex.core.entity.data.Chat

/**
 * A webinar chat message: type is the event ("chat"), data the chat and name the sender's name,
 * which the server adds.
 */
data class WebinarMessage(val type: String, val data: Chat, val name: String = "")
