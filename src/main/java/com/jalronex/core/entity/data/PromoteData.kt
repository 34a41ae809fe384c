/*
 * Pairs from with a promoted flag, both required.
 */
package com.jalronex.core.entity.data

data class PromoteData(val from: String, val promoted: Boolean)
