package com.jalronex.core.breakout.interfaces

import com.jalronex.core.breakout.BreakOutJoinResponse

/**
 * What the app can do about breakout rooms: answer an invitation and go back to the parent room.
 */
interface IBreakOut {
    fun breakoutRoomJoinResponse(breakoutRespose: BreakOutJoinResponse)
    fun breakoutRejoinToParentRoom(parentRoom: String)
}
