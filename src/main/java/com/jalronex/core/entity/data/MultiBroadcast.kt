/*
 * Wraps a MultiBroadcastStatus, which Gson reads from the JSON key "multi-broadcast-status".
 */
package com.jalronex.core.entity.data

import com.google.gson.annotations.SerializedName

data class MultiBroadcast(
    @SerializedName("multi-broadcast-status")
    val multiBroadcastStatus: MultiBroadcastStatus
)
