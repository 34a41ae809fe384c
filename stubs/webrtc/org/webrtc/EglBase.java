// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** No EGL: a plain object standing for the shared rendering context. */
public class EglBase {
    public interface Context {}

    private final Context context = new Context() {};

    public static EglBase create() { return new EglBase(); }
    public Context getEglBaseContext() { return context; }
    public void release() {}
}
