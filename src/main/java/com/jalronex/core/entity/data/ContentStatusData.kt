package com.jalronex.core.entity.data

/**
 * Mutable, since handlers set started and video after parsing.
 */
class ContentStatusData(var from: String, var started: Boolean, var video: Boolean)
