// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

import java.util.concurrent.atomic.AtomicInteger;

/** Makes peer connections, sources and tracks as plain objects; nothing is loaded or captured. */
public class PeerConnectionFactory {
    public static class InitializationOptions {
        public static class Builder {
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }

        public static Builder builder(android.content.Context context) { return new Builder(); }
    }

    public static class Builder {
        public Builder setAudioDeviceModule(org.webrtc.audio.AudioDeviceModule audioDeviceModule) { return this; }
        public Builder setVideoEncoderFactory(VideoEncoderFactory encoderFactory) { return this; }
        public Builder setVideoDecoderFactory(VideoDecoderFactory decoderFactory) { return this; }
        public PeerConnectionFactory createPeerConnectionFactory() { return new PeerConnectionFactory(); }
    }

    static final AtomicInteger ids = new AtomicInteger();

    public static void initialize(InitializationOptions options) {}

    public static Builder builder() { return new Builder(); }

    /**
     * The configuration is ignored and no native connection is made; WebRTC can return null when
     * creation fails, but this never does.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(); }
    public VideoTrack createVideoTrack(String id, VideoSource source) { return new VideoTrack(id); }
    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }
    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }
    public void dispose() {}
}
