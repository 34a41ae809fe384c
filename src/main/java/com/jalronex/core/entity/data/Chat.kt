package com.jalronex.core.entity.data

/**
 * One chat message. chat is the kind ("chat", "image", "pdf", "document"); text is the shown text
 * and data the message or file url. type is 0 for received and 1 for own messages.
 */
class Chat {
    var chat: String = ""

    var text: String = ""

    var data: String = ""

    var name: String = ""

    var timestamp: String = ""

    var type: Int = 0
}
