/*
 * A listener with one callback that is given a received Chat.
 */
package com.jalronex.core.webinar.interfaces

import com.jalronex.core.entity.data.Chat

interface OnWebinarEvents {
    fun onChatReceived(chat: Chat)
}
