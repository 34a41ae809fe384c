package com.jalronex.core.breakout

/**
 * The user's answer to a breakout room invitation.
 */
enum class BreakOutJoinResponse {
    ACCEPT,
    REJECT
}
