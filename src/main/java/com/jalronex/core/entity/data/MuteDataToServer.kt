/*
 * Carries a single muted flag and nothing else.
 */
package com.jalronex.core.entity.data

data class MuteDataToServer(val muted: Boolean)
