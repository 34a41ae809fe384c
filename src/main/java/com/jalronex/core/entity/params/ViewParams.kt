package com.jalronex.core.entity.params

import org.webrtc.SurfaceViewRenderer

/**
 * The two renderers of the meeting screen: the full-screen one and the small one. Either may be
 * unset, in which case nothing is drawn there.
 */
class ViewParams(var fullscreenVideo: SurfaceViewRenderer? = null, var smallVideo: SurfaceViewRenderer? = null)
