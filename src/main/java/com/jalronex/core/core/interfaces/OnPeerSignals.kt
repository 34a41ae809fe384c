package com.jalronex.core.core.interfaces

import com.jalronex.core.core.Peer

/**
 * Receives a peer's events. signal is one of the PeerEventsHelper codes; message is the event or
 * type name and data its payload (JSON text, a count or a stats report, or null).
 */
interface OnPeerSignals {
    fun onPeerSignal(peer: Peer, signal: Int, message: String, data: Any?)
}
