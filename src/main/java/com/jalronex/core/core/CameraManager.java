/*
 * Builds and manages the local camera video for a conference. It picks a camera capturer (front
 * facing first), wraps it in a WebRTC VideoSource and VideoTrack, and feeds the track into a
 * ProxyVideoSink whose target renderer can be swapped. getLocalVideoTrack creates the capturer,
 * source and track on first use and returns the cached track after that. cleanPreview disposes all
 * of them, so the next getLocalVideoTrack call builds them again. onAppPause and onAppResumes stop
 * and restart capture around the renderer setup done by PreviewRenderHandler, while
 * initProperCameraResolution can set width and height on the VideoParams before capture starts.
 */
package com.jalronex.core.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.MutableBoolean;

import com.jalronex.core.core.peer.ProxyVideoSink;
import com.jalronex.core.core.render.PreviewRenderHandler;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.VideoParams;
import com.jalronex.core.log.VConsolLogger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * This class manages multiple roles for video functionality.
 * 1) Create camera capturer and videoTrack
 * 2) View preview sink on give view and clear preview sink 
 * 3) Pause And Resume app
 *
 */

class CameraManager
{
    private static final String TAG = "CameraManager";

    private Context context = null;
    private VideoParams videoParams = null;
    private VideoCapturer videoCapturer = null;
    private SurfaceTextureHelper surfaceTextureHelper = null;
    private VideoSource videoSource = null;
    private VideoTrack localVideoTrack = null;
    private ProxyVideoSink previewSink = null;
    private ConferenceParams conferenceParams = null;
    private EglBase eglBase = null;
    private Handler handler = null;
    /**
     * Set from the result of cleanLocalRender on pause and of initPreviewRenders on resume; while
     * true, onAppResumes skips render setup.
     */
    private boolean renderInitilized = false;
    private SurfaceViewRenderer localRender = null;
    /**
     * True once capture has started and the preview sink is attached to the track.
     * createVideoTrack checks it to avoid building a second source, and
     * deInitVideoCaptureAndSource checks it before stopping.
     */
    MutableBoolean intilizedVideoCapture = new MutableBoolean(false);
    private PreviewRenderHandler previewRenderHandler = null;
    

    public CameraManager(ConferenceParams conferenceParams, PreviewRenderHandler previewRenderBuizz) {
        VConsolLogger.print(TAG, "CameraManageHelper: creating CameraManageHelper");
        context = conferenceParams.getContext();
        // Fails before any other field is set, so a manager without a context never exists.
        if(context==null) {
            throw new IllegalArgumentException(new StringBuilder(50)
                    .append("CameraManageHelper creation failed! ")
                    .append( "context is null").toString());
        }
        this.previewRenderHandler = previewRenderBuizz;
        this.eglBase = conferenceParams.getEglBase();
        handler = new Handler(Looper.getMainLooper());
        this.conferenceParams = conferenceParams;

        // The preview sink is created here, and again by createVideoTrack after cleanPreview sets
        // it to null. Until then connectOrDisconnectRender does nothing.
        previewSink = new ProxyVideoSink("preview-sink");
        VConsolLogger.print(TAG, "CameraManageHelper: creation success!");
    }


    public VideoSource getVideoSource() {
        return videoSource;
    }

    public ProxyVideoSink getPreviewSink() {
        return previewSink;
    }

    protected  VideoCapturer createCameraCapturer() {
        VideoParams videoRTC = conferenceParams.getVideoParams();
        // Camera2 is used only when the device supports it and the params enable it. Camera2 here
        // also requires capture to texture, otherwise this throws.
        if (useCamera2(videoRTC)) {
            if (!captureToTexture(videoRTC)) {
                throw new IllegalStateException("camera2 texture only error");
            }
            VConsolLogger.print(TAG, "createVideoCapturer: Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(this.context));
        } else {
            VConsolLogger.print(TAG, "createVideoCapturer: Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture(videoRTC)));
        }

        // Both enumerator paths give null when no device yields a capturer.
        if (this.videoCapturer == null) {
            throw new IllegalStateException("Failed to open camera");
        }

        return videoCapturer;
    }

    public VideoTrack getLocalVideoTrack(PeerConnectionFactory factory) {

        if (localVideoTrack != null) {
           return localVideoTrack;
        } else {
            return createVideoTrack(factory);
        }

    }
    /**
     * Order matters: the capturer must exist, then the source, and initialize must run before
     * startCapture inside initVideoCaptureAndSource.
     */
    protected VideoTrack createVideoTrack(PeerConnectionFactory factory) {
        if(videoCapturer  == null) {
            VConsolLogger.print(TAG, "VideoCapturer is null creating videoCapturer ... ");
            videoCapturer = createCameraCapturer();
        }
       VConsolLogger.print(TAG, "Creating VideoTrack");
        EglBase eglBase = conferenceParams.getEglBase();
        Context context = conferenceParams.getContext();
        VideoParams videoParams = conferenceParams.getVideoParams();
        this.surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());

        // When capture is already running, the existing localVideoTrack is returned and no new
        // source or track is made.
        if(!intilizedVideoCapture.value) {
            this.videoSource = factory.createVideoSource(videoCapturer.isScreencast());
            // Frames from the capturer go into the source through its CapturerObserver, using the
            // texture helper's capture thread.
            videoCapturer.initialize(this.surfaceTextureHelper, context, videoSource.getCapturerObserver());
            // The track draws from videoSource; the preview sink is attached to it later in
            // initVideoCaptureAndSource.
            this.localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
            this.localVideoTrack.setEnabled(true);
            if (previewSink == null) {
                previewSink = new ProxyVideoSink("preview-sink");
            }
            initVideoCaptureAndSource(factory, context, videoParams);
        }
        VConsolLogger.print(TAG, "Created VideoTrack");
        return this.localVideoTrack;
    }

    private void initVideoCaptureAndSource(PeerConnectionFactory factory, Context context, VideoParams videoParams) {
        // Capture uses the width, height and FPS from the params, which initProperCameraResolution
        // may already have set.
        videoCapturer.startCapture(videoParams.getVideoWidth(), videoParams.getVideoHeight(), videoParams.getVideoFPS());
        this.localVideoTrack.addSink(previewSink);
        if(localVideoTrack!=null) {
            intilizedVideoCapture.value = true;
        }
    }

    /**
     * Only stops capture; the capturer, source and track are kept so onAppResumes can start
     * capture again on them.
     */
    private void deInitVideoCaptureAndSource() {
        if(!intilizedVideoCapture.value) {
            return;
        }
        try {
            // The flag is cleared after this even when stopCapture is interrupted.
            videoCapturer.stopCapture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        intilizedVideoCapture.value = false;
    }

    /**
     * @param view suface view for rendering
     */
    protected void drawOnPreview(SurfaceViewRenderer view) {
    	// Frames reach the view only while previewSink exists, that is, not between cleanPreview
    	// and the next createVideoTrack.
    	connectOrDisconnectRender(view);
    	VConsolLogger.printe(TAG, "drawVideoOnSurface preview sink on '"+view+"' renderer");
    	
    }

    /**
     * this method releases previewSink
     */
    protected void cleanPreview() {
        // Teardown runs in order: the sink is detached and dropped so no renderer gets more
        // frames, then local render cleanup runs, then the track, capturer, source and texture
        // helper are disposed. If stopCapture is interrupted, the capturer is not disposed and the
        // flag stays set.
        if (this.previewSink != null) {
            this.previewSink.setTargetVideoSink(null);
            this.previewSink = null;
            VConsolLogger.print(TAG, "previewSink cleaned");
        }
        previewRenderHandler.cleanLocalRender();
        if (this.localVideoTrack != null) {
            this.localVideoTrack.dispose();
            localVideoTrack = null;
        }
        if (this.videoCapturer != null) {
            try {
                this.videoCapturer.stopCapture();
                this.videoCapturer.dispose();
                this.videoCapturer = null;
                // The flag is cleared here so a later createVideoTrack builds a new source and
                // track for the new capturer.
                intilizedVideoCapture.value = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
            VConsolLogger.print(TAG, "videoSource cleaned");
        }
        if (this.surfaceTextureHelper != null) {
            this.surfaceTextureHelper.dispose();
            this.surfaceTextureHelper = null;
            VConsolLogger.print(TAG, "surfaceTextureHelper cleaned");
        }
        VConsolLogger.print(TAG, "Preview cleaned successfully");
    }

    /**
     * when app goes to background preview sink target render should be null
     */
    protected void onAppPause() {
        // The renderer is detached before capture stops. renderInitilized takes the value returned
        // by cleanLocalRender, which decides whether resume sets up the renders again.
        connectOrDisconnectRender(null);
    	deInitVideoCaptureAndSource();
        renderInitilized = previewRenderHandler.cleanLocalRender();
    }

    /**
     * @param targetRender to set render on previewSink
     */
    protected void connectOrDisconnectRender(SurfaceViewRenderer targetRender) {
    	if(previewSink!=null) {
    		previewSink.setTargetVideoSink(targetRender);
    	}
    }

    /**
     * local render sets to preview sink
     */
    protected void onAppResumes(final SurfaceViewRenderer localRender) {
    	// Restarts capture with the current params and adds the preview sink to the existing track
    	// again, using the factory held by the peer manager helper. The capturer and track must
    	// still exist, so this relies on onAppPause and not cleanPreview having run.
    	initVideoCaptureAndSource(this.conferenceParams.getPeerManagerHelper().getFactory(), this.conferenceParams.getContext(), this.conferenceParams.getVideoParams());
        if(!this.renderInitilized) {
            renderInitilized = previewRenderHandler.initPreviewRenders(localRender);
            VConsolLogger.print(TAG, "onAppResumes library initilizing ... ");
        } else {
            VConsolLogger.printe(TAG, "onAppResumes library already initlized");
        }

    }

    // TO initialize camera resolution

    /**
     * This method sets proper resolution for video
     * @param videoRTC resolution
     * @return the params with the selected resolution applied
     */

    public VideoParams initProperCameraResolution(VideoParams videoRTC) {

        // get front camera
        CameraEnumerator enumerator = getCameraEnumerator();
        // Only the first front-facing device is examined; the method returns from inside the loop
        // once it is found.
        for (String device : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(device)) {
                List<CameraEnumerationAndroid.CaptureFormat> formats = enumerator.getSupportedFormats(device);
                // Sort the list in descending order of resolution (based on width)
                Collections.sort(formats, new Comparator<CameraEnumerationAndroid.CaptureFormat>() {
                    @Override
                    public int compare(CameraEnumerationAndroid.CaptureFormat f1, CameraEnumerationAndroid.CaptureFormat f2) {
                        // Compares f2 to f1 for descending width. For example, widths 640, 1920
                        // and 1280 sort to 1920, 1280, 640, so the widest acceptable format is
                        // tried first.
                        return Integer.valueOf(f2.width).compareTo(f1.width);
                    }
                });
                return getProperResolution(videoRTC, formats);
            }
        }
        // With no front-facing camera, the params come back unchanged.
        return videoRTC;
    }

    
    private boolean useCamera2(VideoParams videoRTC) {
        return Camera2Enumerator.isSupported(context) && videoRTC.getEnabledCamera2();
    }

    private boolean captureToTexture(VideoParams videoRTC) {
        return videoRTC.getEnabledCapturetoTexture();
    }


    /**
     * Makes two passes over the devices: front-facing ones first, then all others. Each capturer
     * is created with no event handler, and the first non-null one is returned.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer  = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer  = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    private VideoParams getProperResolution(VideoParams videoRTC, List<CameraEnumerationAndroid.CaptureFormat> formats) {
        for (final CameraEnumerationAndroid.CaptureFormat format : formats) {
            // Aspect ratio as a double, for example 1280/720 gives about 1.78.
            double ratio = format.width/(double)format.height;
            VConsolLogger.print(TAG, "getProperResolution ratio : "+ratio+" width :"+format.width+" X "+" height :"+format.height+" is selectec "+videoRTC.getResolutionSelected()+" max pref width "+videoRTC.getPrefMaxWidth());
            // Picks the first format, in descending width, whose ratio lies within the min and max
            // bounds and whose width is at most the preferred maximum, and only if no resolution
            // is marked selected yet. For example, with a maximum width of 1280 and a ratio range
            // of 1.7 to 1.8, 1920x1080 fails on width and 1280x720 (1.78) is chosen.
            if( videoRTC.getMinAspectRatio() <= ratio && videoRTC.getMaxAspectRatio() >= ratio && !videoRTC.getResolutionSelected() &&
                    format.width <= videoRTC.getPrefMaxWidth()) {
                // Marking the params as selected makes later calls keep this choice instead of
                // picking again.
                videoRTC.setResolutionSelected(true);
                videoRTC.setVideoWidth(format.width);
                videoRTC.setVideoHeight(format.height);
                VConsolLogger.print(TAG, "xxxxxxxxxxxxxxx Selected Resolution ratio : "+ratio+" width :"+format.width+" X "+" height :"+format.height);
                break;
            }
        }
        return videoRTC;
    }

    /**
     * Used only for reading device names and formats when choosing a resolution. The Camera1
     * fallback uses the enumerator's default constructor, separate from the capture-to-texture
     * flag used in createCameraCapturer.
     */
    private CameraEnumerator getCameraEnumerator() {
        if (Camera2Enumerator.isSupported(this.context)) {
            return new Camera2Enumerator(this.context);
        } else {
            return new Camera1Enumerator();
        }
    }
}
