// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

public interface NetworkChangeDetector {
    enum ConnectionType { CONNECTION_UNKNOWN, CONNECTION_WIFI, CONNECTION_NONE }
}
