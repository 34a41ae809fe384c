package com.jalronex.core.breakout.data

/**
 * Reply to a breakout join or rejoin: what is needed to reconnect to that room (its join token,
 * signalling server, meeting id, the parent meeting id, this user's type and the ICE servers).
 */
data class BreakoutRoomInfo(
    val token: String,
    val server: String,
    val meetingID: String,
    val parentMeetingID: String?,
    val type: String,
    val iceServers: List<IceServers>?
)
