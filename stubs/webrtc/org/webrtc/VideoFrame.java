// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** No media is decoded, so a frame carries nothing. */
public class VideoFrame {}
