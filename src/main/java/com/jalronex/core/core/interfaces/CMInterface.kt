package com.jalronex.core.core.interfaces

import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * A camera manager: makes the local video track shown on a preview and follows the app's pause
 * and resume.
 */
interface CMInterface {
    fun createVideoTrack(preview: SurfaceViewRenderer): VideoTrack
    fun onResume(preview: SurfaceViewRenderer)
    fun onPause()
}
