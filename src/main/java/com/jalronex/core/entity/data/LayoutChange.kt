/*
 * Immutable pair of a layout value and a from value, both non-null strings.
 */
package com.jalronex.core.entity.data

data class LayoutChange(
    val layout: String,
    val from: String
)
