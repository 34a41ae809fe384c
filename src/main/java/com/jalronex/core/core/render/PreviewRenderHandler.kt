/*
 * Sets up a WebRTC SurfaceViewRenderer as the local preview on the shared EGL context, and later
 * clears and releases it. The renderInitilized flag makes repeat init calls return early, and
 * cleanLocalRender resets it so the view can be set up again.
 */
package com.jalronex.core.core.render

import com.jalronex.core.log.VConsolLogger
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

class PreviewRenderHandler(val eglBase: EglBase) {


    var renderInitilized: Boolean = false
    private var localRender: SurfaceViewRenderer? = null

    fun initPreviewRenders(
        surfaceViewRenderer: SurfaceViewRenderer,
    ): Boolean {
        // A second call returns true at once, so a different renderer passed in is ignored until
        // cleanup has run.
        if (renderInitilized) {
            return renderInitilized
        }
        localRender = surfaceViewRenderer
        if (localRender != null) {
            // Binds the view to the shared EGL context; null means no renderer event callbacks are
            // registered.
            localRender?.init(eglBase.eglBaseContext, null)
            localRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            localRender?.setZOrderMediaOverlay(true);
            localRender?.setEnableHardwareScaler(true /* enabled */);
            VConsolLogger.print("PreviewRenderHandler", "initPreviewRenders success")
            renderInitilized = true
        } else {

            VConsolLogger.printe(
                "PreviewRenderHandler",
                "initPreviewRenders failed viewParams = null"
            )
            renderInitilized = false
        }

        return renderInitilized
    }

    fun cleanLocalRender(): Boolean {
        if (localRender != null) {
            localRender?.clearImage()
            localRender?.release()
            renderInitilized = false
            VConsolLogger.print("PreviewRenderHandler", "videoSource cleaned")
        }

        // Returns false once cleanup ran, and also false if init never happened.
        return renderInitilized
    }


}
