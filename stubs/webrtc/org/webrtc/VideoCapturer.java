// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** A capturer that captures nothing; every call only succeeds. */
public interface VideoCapturer {
    default void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer) {}
    default void startCapture(int width, int height, int framerate) {}
    default void stopCapture() throws InterruptedException {}
    default void dispose() {}
    default boolean isScreencast() { return false; }
}
