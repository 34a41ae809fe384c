/*
 * Mutable ICE candidate fields; strings start null, sdpMLineIndex 0.
 */
package com.jalronex.core.entity.data

class IceData {
    var candidate: String? = null

    var sdpMid: String? = null

    var sdpMLineIndex: Int = 0
}
