package com.jalronex.core.entity.data

/**
 * Sent with raised only; from is the call ID of the participant whose hand changed.
 */
data class HandRaise @JvmOverloads constructor(val raised: Boolean, val from: String? = null)
