/*
 * Creates the local camera video track and attaches a preview renderer to it, using the
 * PeerConnectionFactory passed in. The handler and sink are built when the object is constructed.
 */
package com.jalronex.core.core

import android.os.Handler
import android.os.Looper
import com.jalronex.core.core.interfaces.CMInterface
import com.jalronex.core.core.peer.ProxyVideoSink
import com.jalronex.core.entity.params.ConferenceParams
import com.jalronex.core.log.VConsolLogger
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class TSTVideoManager(
    private val factory: PeerConnectionFactory,
    private val params: ConferenceParams
) : CMInterface {
    private val TAG = "TSTVideoManager"

    /**
     * Binds to the looper of the constructing thread; on a thread without a Looper the !! throws
     * NullPointerException.
     */
    val uiThread: Handler = Handler(Looper.myLooper()!!)
    val previewSink: ProxyVideoSink = ProxyVideoSink("preview-sink")

    override fun createVideoTrack(preview: SurfaceViewRenderer): VideoTrack {
        VConsolLogger.print(TAG, "create video track initlizing")
        // The source is made with isScreencast false, and the track uses the fixed id "ARDAMSv0".
        val videoTrack: VideoTrack = factory.createVideoTrack("ARDAMSv0", factory.createVideoSource(false))
        // Adding the renderer as a sink shows frames locally as soon as the source produces them.
        videoTrack.addSink(preview)

        return videoTrack
    }

    override fun onResume(preview: SurfaceViewRenderer) {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        TODO("Not yet implemented")
    }

}
