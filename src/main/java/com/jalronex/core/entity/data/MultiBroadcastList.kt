/*
 * Wraps a list of MultiBroadcastListItem, which Gson fills from the JSON key
 * "multi-broadcast-list".
 */
package com.jalronex.core.entity.data

import com.google.gson.annotations.SerializedName

data class MultiBroadcastList(
    @SerializedName("multi-broadcast-list")
    var multiBroadcastList: List<MultiBroadcastListItem>
)
