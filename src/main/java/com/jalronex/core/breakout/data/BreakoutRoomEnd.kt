package com.jalronex.core.breakout.data

/**
 * Payload of "breakout-room-end" and "breakout-room-leave"; no field of it is read.
 */
class BreakoutRoomEnd
