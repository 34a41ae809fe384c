/*
 * Pairs from with a name, both required non-null strings.
 */
package com.jalronex.core.entity.data

data class SpeakingData(val from: String, val name: String)
