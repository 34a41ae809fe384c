package com.jalronex.core.entity.data

/**
 * The "breakout-room-move" payload: who moved this user and the token for joining the room.
 */
data class BreakoutRoomData(val from: String, val token: String)
