// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

import java.util.List;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(List<String> h264EncoderPrefixes, EglBase.Context eglContext,
                                      boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}
}
