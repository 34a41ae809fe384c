/*
 * Callbacks for one peer connection: its local SDP, ICE candidates, connection state, stats,
 * errors and cleanup.
 */
package com.jalronex.core.core.interfaces

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 * Events of one peer connection, reported by its SDP and connection observers and by Peer.
 */
interface PeerEvents {
    fun onLocalDescription(desc: SessionDescription)
    /**
     * peerConnection is null when the observer has not yet been given one through
     * setPeerConnection.
     */
    fun onIceCandidate(candidate: IceCandidate, peerConnection: PeerConnection?)
    fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
    fun onIceConnected()
    fun onIceDisconnected()
    fun onPeerConnectionClosed()
    /**
     * Two overloads: one takes WebRTC's legacy StatsReport array and one takes the standard
     * RTCStatsReport.
     */
    fun onPeerConnectionStatsReady(reports: Array<StatsReport>)
    fun onPeerConnectionStatsReady(report: RTCStatsReport)
    /**
     * PcObserver calls this with a fixed text when the ICE connection fails.
     */
    fun onPeerConnectionError(description: String)
    fun onAddTrack()
    fun onAfterPeerCleaning(peerNumber: Int)
    fun onPeerObjectCreated()
    fun onUserEventStatus(status: String)
    fun onRemoteSDPSetSuccesfully()
}
