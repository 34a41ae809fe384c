package com.jalronex.core.entity.data

/**
 * Plain mutable class: the participant lists hold and update the same objects. Every constructor
 * parameter has a default, so Gson builds it through the no-arg constructor and the defaults hold.
 */
class Participant(var name: String = "") {
    var callID: String = ""

    var type: String = ""

    var role: String = ""

    /**
     * A JSON string (role, subRole, phone, ...), read by text search.
     */
    var externalUserParams: String = ""

    var promoted: Boolean = false

    var raised: Boolean = false

    var audioMuted: Boolean = false

    var videoMuted: Boolean = false

    var presenter: Boolean = false

    var waiting: Boolean = false

    var joined: Boolean = false

    var joinTime: Long = 0

    var pinnned: Boolean = false

    var contentRequested: Boolean = false

    var isSpeaking: Boolean = false
}
