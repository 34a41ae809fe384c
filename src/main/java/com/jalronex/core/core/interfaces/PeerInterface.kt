package com.jalronex.core.core.interfaces

import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One peer connection's operations. Either track may be null: that media is then only received.
 */
interface PeerInterface {
    fun initPC()
    fun createPC(videoTrack: VideoTrack?, audioTrack: AudioTrack?)
    fun onAppPause()
    fun createOffer()
    fun setRemoteDescription(sdp: SessionDescription)
    fun addIceCandidates(iceCandidate: IceCandidate)
    fun createAnswer()
    fun addReceiverTrack()
    fun enableVideo(enabled: Boolean)
    fun enableAudio(enabled: Boolean)
    fun toggleCamera()
    fun adaptVideo(videoSource: VideoSource?, isFullHd: Boolean)
    fun closePeer(reason: Int)
}
