// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A plain SurfaceView that draws nothing: no frames reach it. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context) { super(context); }
    public SurfaceViewRenderer(Context context, AttributeSet attrs) { super(context, attrs); }
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {}
    public void setScalingType(RendererCommon.ScalingType scalingType) {}
    public void setEnableHardwareScaler(boolean enabled) {}
    public void clearImage() {}
    public void release() {}
    @Override public void onFrame(VideoFrame frame) {}
}
