/*
 * Gathers what a conference session needs: the Android context, helper and event listeners,
 * meeting IDs, signalling, view, video and audio settings, ICE servers and the EGL context. The
 * video and audio settings are read once, during construction, to build the peer-connection
 * parameter object. Settings changed afterwards reach that object only if peerconnectionParams is
 * reassigned.
 */
package com.jalronex.core.entity.params

import android.content.Context
import com.jalronex.core.core.PeerEventsHelper
import com.jalronex.core.core.PeerManagerHelper
import com.jalronex.core.core.interfaces.OnConferenceEvents
import com.jalronex.core.core.peer.PeerconnectionParams
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.VideoCapturer

class ConferenceParams {
    /**
     * Each lateinit field must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var peerManagerHelper: PeerManagerHelper
    lateinit var onConferenceEvents: OnConferenceEvents
    lateinit var peerEventsListner: PeerEventsHelper
    lateinit var meetingId: String
    lateinit var parentMeetingId: String
    var audioOnlyCall: Boolean = false
    var signalParams = SignalParams()
    var baseUrl = ""
    /**
     * Starts empty and the reference never changes; the read-only List type offers no way to add
     * servers through this property.
     */
    val iceServers: List<PeerConnection.IceServer> = ArrayList()
    var preferRelay = false
    var viewParams = ViewParams()
    var videoCapturer: VideoCapturer? = null
    var enabledVideoContent = true
    // Preferred hardware H.264 encoder name prefixes
    var h264EncoderPrefList: List<String>? = listOf<String>("OMX.rk", "OMX.IMG", "OMX.amlogic", "OMX.realtek", "OMX.MTK",
            "OMX.intel", "OMX.k3", "OMX.MARWELL", "OMX.allwinner", "c2.android", "OMX.qcom", "OMX.SEC", "OMX.sprd")
    /**
     * Each instance gets its own single-thread executor, so submitted tasks run one at a time in
     * submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    lateinit var eglBase: EglBase

    var videoParams = VideoParams()

    val audioParams = AudioParams()

    /**
     * Kotlin runs property initializers top to bottom, so videoParams and audioParams must stay
     * declared above this line or they would still be null here.
     */
    var peerconnectionParams: PeerconnectionParams? = initPeerConnectionParameters()

    /**
     * Arguments are positional, so their order must match the PeerconnectionParams constructor;
     * values are taken as they stand now, e.g. width 800 and height 450 by default.
     */
    private fun initPeerConnectionParameters(): PeerconnectionParams {
        return PeerconnectionParams(videoParams.videoSendingEnabled,
                audioParams.enableAudio,
                videoParams.enabledLoopback,
                videoParams.enabledTracing,
                videoParams.videoWidth,
                videoParams.videoHeight,
                videoParams.videoFPS,
                videoParams.videoBitrate,
                videoParams.videoCodec,
                videoParams.hardwareEncoding,
                videoParams.flexFEC,
                audioParams.audioBitrate,
                audioParams.audioCodec,
                audioParams.enabledAudioProcessing,
                audioParams.enabledAECDump,
                audioParams.enabledOpenSLES,
                audioParams.builtInAECAvaialable,
                audioParams.builtInNSAvailable,
                audioParams.enabledBuiltInAGC,
                audioParams.enabledLevelControl,
                audioParams.disableWebRtcAGCAndHPF,
                audioParams.enableRtcEventLog,
                audioParams.useLegacyAudioDevice,
                null)
    }
}
