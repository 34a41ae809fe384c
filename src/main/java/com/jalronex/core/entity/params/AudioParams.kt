package com.jalronex.core.entity.params

/**
 * Audio settings read once into PeerconnectionParams when ConferenceParams is built. enableAudio
 * follows the mode (active users send audio); the built-in effect flags are cleared on devices
 * whose hardware echo canceler or noise suppressor is known to be broken.
 */
class AudioParams {
    var enableAudio: Boolean = true
    var audioBitrate: Int = 32
    var audioCodec: String = "OPUS"
    var enabledAudioProcessing: Boolean = true
    var enabledAECDump: Boolean = false
    var enabledOpenSLES: Boolean = false
    var builtInAECAvaialable: Boolean = true
    var builtInNSAvailable: Boolean = true
    var enabledBuiltInAGC: Boolean = true
    var enabledLevelControl: Boolean = false
    var disableWebRtcAGCAndHPF: Boolean = false
    var enableRtcEventLog: Boolean = false
    var useLegacyAudioDevice: Boolean = false
}
