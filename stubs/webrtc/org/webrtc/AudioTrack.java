// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, "audio"); }
}
