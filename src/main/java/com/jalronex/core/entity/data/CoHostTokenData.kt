package com.jalronex.core.entity.data

/**
 * "to" is the call ID of the participant made co-host; the server routes the event by it.
 */
data class CoHostTokenData(val to: String, val token: String)
