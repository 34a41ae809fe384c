// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** Reports no Camera2 support, so callers take the Camera1 path. */
public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(android.content.Context context) {}

    public static boolean isSupported(android.content.Context context) { return false; }
}
