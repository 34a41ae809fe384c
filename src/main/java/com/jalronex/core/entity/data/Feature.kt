/*
 * Immutable feature flags. A Feature built with no arguments has recording and webinar off and
 * every other flag on.
 */
package com.jalronex.core.entity.data

data class Feature(
    val recording: Boolean = false,
    val webinar: Boolean = false,
    val broadcast: Boolean = true,
    val breakout: Boolean = true,
    val multiBroadcast: Boolean = true,
    val documentCamera: Boolean = true,
    val passive: Boolean = true
)
