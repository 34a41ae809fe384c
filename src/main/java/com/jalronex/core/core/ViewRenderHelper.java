package com.jalronex.core.core;

import com.jalronex.core.core.peer.ProxyVideoSink;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.ViewParams;
import com.jalronex.core.log.VConsolLogger;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Owns the full-screen remote SurfaceViewRenderer and ties its init and release to the host's
 * pause and resume.
 */
public class ViewRenderHelper {
    /**
     * Tag Name for debug
      */
    private final static String TAG = "ViewRenderHelper";
    /**
     * View params
     */
    private ViewParams viewParams = null;
    /**
     * Conference params
     */
    private ConferenceParams conferenceParams = null;
    /**
     * Eglbase for surface and graphics
     */
    private EglBase eglBase = null;
    /**
     * Remote video render
     */
    private SurfaceViewRenderer remoteRender = null;
    /**
     * The holds surface initlized status
     */
    private boolean surfaceInitlized = false;

    /**
     * Constructor to init view
     *
     * @param conferenceParams Conference params
     */
    public ViewRenderHelper(ConferenceParams conferenceParams) {
        VConsolLogger.print(TAG, "initlizing ...");
        this.conferenceParams = conferenceParams;
        // The EGL base is read once here. If it is null, every initRenders call fails and no
        // renderer is ever set up.
        this.eglBase = conferenceParams.getEglBase();
    }

    /**
     * Initialize video renderers
     *
     * @return True |false
     */
    protected boolean initRenders(ViewParams viewParams) {
        // Returning false leaves surfaceInitlized false, so the next onResume tries again.
        if (eglBase == null) {
            VConsolLogger.printe(TAG, "initVideoRenderes failed video initilizing ...");
            return false;
        }
        remoteRender = viewParams.getFullscreenVideo();
        // The renderer must share the conference's EGL context to draw frames from it. Null means
        // no renderer event callbacks.
        remoteRender.init(eglBase.getEglBaseContext(), null);
        // Fit keeps the whole frame visible and letterboxes instead of cropping.
        remoteRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        remoteRender.setEnableHardwareScaler(false /* enabled */);
        return true;
    }

    /**
     * Set the video sink of remote stream. The new video sink is given by the 'localView' that is a SurfaceViewRenderer object of org.webrtc.
     *
     * @param peer      Peer whose remote video is drawn
     * @param localView Target renderer
     */
    protected void drawVideoOnSurface(Peer peer, SurfaceViewRenderer localView) {
        // Each missing link, whether peer, helper or sink, is logged and skipped without throwing.
        if (peer == null) {
            VConsolLogger.print(TAG, "drawVideoOnSurface peer object is null");
            return;
        }
        PeerHelper peerHelper = peer.getPeerHelper();
        if (peerHelper == null) {
            VConsolLogger.printe(TAG, "drawVideoOnSurface PeerHelper null");
            return;
        }
        ProxyVideoSink videoSink = peerHelper.getRemoteVideoSink();
        if (videoSink == null) {
            VConsolLogger.print(TAG, "drawVideoOnSurface videoSink null");
            return;
        }
        // Set new renderer
        videoSink.setTargetVideoSink(localView);
    }

    /**
     * On pause application
     */
    protected void onPause() {
        clearRenders();
    }

    /**
     * On resume
     *
     * @param viewParams View params
     */
    protected void onResume(ViewParams viewParams) {
        this.viewParams = viewParams;
        // The flag prevents calling init twice on the same renderer across repeated resumes.
        if (surfaceInitlized == false) {
            VConsolLogger.print(TAG, "Surface initlizing ...");
            surfaceInitlized = initRenders(viewParams);
        } else {
            VConsolLogger.printe(TAG, "Surface already initlized ...");
        }
    }

    /**
     * Remove rendr view
     */
    protected void clearRenders() {

        if (remoteRender != null) {
            // The image is cleared before release so the last frame does not stay on screen.
            // Setting the field to null makes a second call a no-op.
            remoteRender.clearImage();
            remoteRender.release();
            remoteRender = null;
        }
        // The flag is reset even when no renderer existed, so the next onResume always
        // reinitialises.
        surfaceInitlized = false;
    }
}
