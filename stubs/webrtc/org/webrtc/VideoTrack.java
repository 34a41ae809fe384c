// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) { super(id, "video"); }

    /** No frames are produced, so sinks are not kept. */
    public void addSink(VideoSink sink) {}
}
