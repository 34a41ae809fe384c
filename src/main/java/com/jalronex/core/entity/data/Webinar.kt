/*
 * Pairs a sender with a webinar streaming flag, compared by value.
 */
package com.jalronex.core.entity.data

data class Webinar(val from: String, val streaming: Boolean)
