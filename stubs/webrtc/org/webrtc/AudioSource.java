// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

public class AudioSource {}
