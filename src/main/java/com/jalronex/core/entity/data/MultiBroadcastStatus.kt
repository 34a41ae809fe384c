/*
 * Wraps one boolean multi-broadcast status, compared by value as a data class.
 */
package com.jalronex.core.entity.data

data class MultiBroadcastStatus(val status: Boolean)
