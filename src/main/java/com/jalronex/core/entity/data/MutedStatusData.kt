/*
 * Pairs from with a muted flag, both required.
 */
package com.jalronex.core.entity.data

data class MutedStatusData(val from: String, val muted: Boolean)
