package com.jalronex.core.breakout.data

/**
 * Body of the breakout join request: the token received with "breakout-room-move".
 */
data class BreakoutBody(val token: String)
