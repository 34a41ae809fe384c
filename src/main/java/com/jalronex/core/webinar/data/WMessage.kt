package com.jalronex.core.webinar.data

/**
 * Only the type of a webinar stream message ("chat" or "online"), read before the full parse.
 */
data class WMessage(val type: String)
