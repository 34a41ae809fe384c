package com.jalronex.core.breakout.data

import java.io.Serializable

/**
 * One ICE server of a join response. Serializable so the join response can carry it in a Parcel.
 */
data class IceServers(val urls: String, val username: String?, val credential: String?) : Serializable
