/*
 * Peer connection settings held in final fields. The constructor sets them once and getters read
 * them. With no setters, a built instance never changes, so new settings need a new instance.
 */
package com.jalronex.core.core.peer;

/**
 * Peer connection settings, copied once from the video and audio params when ConferenceParams is
 * built. Only the settings the peer code reads are kept.
 */
public class PeerconnectionParams {
    private final boolean videoCallEnabled;
    private final String videoCodec;
    private final boolean videoCodecHwAcceleration;
    private final int audioStartBitrate;
    private final String audioCodec;
    private final boolean saveInputAudioToFile;
    private final boolean useOpenSLES;

    /**
     * Arguments are positional, and many neighbours share a type (runs of booleans, ints and
     * strings). Callers must keep this exact order, because a swap still compiles and stores the
     * wrong setting.
     */
    public PeerconnectionParams(boolean videoCallEnabled, boolean audioEnabled, boolean loopback, boolean tracing,
                                int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                                String audioCodec, boolean audioProcessing, boolean saveInputAudioToFile,
                                boolean useOpenSLES, boolean builtInAEC, boolean builtInNS, boolean builtInAGC,
                                boolean levelControl, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                boolean useLegacyAudioDevice, Object dataChannelParameters) {
        // Values are stored exactly as given, with no defaults, range checks or null checks. A
        // null codec name stays null, and a zero or negative bitrate stays as passed.
        this.videoCallEnabled = videoCallEnabled;
        this.videoCodec = videoCodec;
        this.videoCodecHwAcceleration = videoCodecHwAcceleration;
        this.audioStartBitrate = audioStartBitrate;
        this.audioCodec = audioCodec;
        this.saveInputAudioToFile = saveInputAudioToFile;
        this.useOpenSLES = useOpenSLES;
    }

    /**
     * Each getter returns its stored field unchanged.
     */
    public boolean isVideoCallEnabled() {
        return videoCallEnabled;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public boolean isVideoCodecHwAcceleration() {
        return videoCodecHwAcceleration;
    }

    public int getAudioStartBitrate() {
        return audioStartBitrate;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public boolean isSaveInputAudioToFile() {
        return saveInputAudioToFile;
    }

    public boolean isUseOpenSLES() {
        return useOpenSLES;
    }
}
