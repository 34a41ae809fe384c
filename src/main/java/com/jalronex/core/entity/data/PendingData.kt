/*
 * Carries a single pending flag and nothing else.
 */
package com.jalronex.core.entity.data

data class PendingData(val pending: Boolean)
