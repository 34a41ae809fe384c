// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** A video source that receives no frames. */
public class VideoSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {};

    public CapturerObserver getCapturerObserver() { return capturerObserver; }
    public void adaptOutputFormat(int width, int height, int fps) {}
    public void dispose() {}
}
