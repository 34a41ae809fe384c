package com.jalronex.core.breakout.interfaces

import com.jalronex.core.breakout.data.BreakoutRoomEnd
import com.jalronex.core.breakout.data.BreakoutRoomInfo
import com.jalronex.core.entity.data.Participant

/**
 * Breakout callbacks. The inviting participant is null when not in the list; roomInfo is null when
 * the join or rejoin request failed or the server's reply had no body.
 */
interface IOnBreakoutListner {
    fun onBreakoutJoinInvitationBy(participant: Participant?)
    fun onBreakoutRecall(breakoutRoomEnd: BreakoutRoomEnd)
    fun reconnectAndJoinToBreakoutRoom(roomInfo: BreakoutRoomInfo?)
    fun onBreakoutRoomEnd(breakoutRoomEnd: BreakoutRoomEnd)
}
