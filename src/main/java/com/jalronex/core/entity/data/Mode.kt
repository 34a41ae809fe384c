package com.jalronex.core.entity.data

/**
 * mode is "active", "passive" or "waiting".
 */
data class Mode(val mode: String, val waiting: Boolean)
