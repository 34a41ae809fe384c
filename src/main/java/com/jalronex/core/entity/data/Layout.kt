/*
 * Immutable description of one layout option: its key, label, icon and default flag.
 */
package com.jalronex.core.entity.data

data class Layout(
    val key: String,
    val label: String,
    val icon: String,
    val default: Boolean
)
