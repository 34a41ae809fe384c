/*
 * Holds one multi-broadcast entry: call ID, hostname and notes.
 */
package com.jalronex.core.entity.data

data class MultiBroadcastListItem(val callID: String, val hostname: String, val notes: String)
