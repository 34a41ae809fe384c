/*
 * Sets up local audio for a WebRTC call. Building the object starts AppRTCAudioManager, whose
 * callback only logs the selected and available audio devices. createJavaAudioDevice builds the
 * JavaAudioDeviceModule and chooses hardware or WebRTC software echo cancellation and noise
 * suppression from AudioParams and a list of device models. createAudioTrack makes the single
 * local track from a source with fixed processing constraints and keeps it in audioTrack.
 * stopAudioManager stops the manager that the constructor started.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.jalronex.core.core

import android.content.Context
import android.os.Build
import com.jalronex.core.core.peer.utils.AppRTCAudioManager
import com.jalronex.core.entity.params.AudioParams
import com.jalronex.core.log.VConsolLogger
import java.util.Locale
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils

class TSTAudioManager(context: Context, private val params: AudioParams) {
    companion object {
        // Models on which the hardware echo canceler and noise suppressor are not used
        private val AUDIO_HW_EXCEPTION_DEVICE_MODEL = arrayListOf<String>(
            "Redmi Note 5 Pro".toUpperCase(Locale.ROOT),
            "Redmi Note 6 Pro".toUpperCase(Locale.ROOT),
            "Redmi Note 7 Pro".toUpperCase(Locale.ROOT),
            "POCO F1".toUpperCase(Locale.ROOT),
            "nokia 6.1 plus".toUpperCase(Locale.ROOT),
            "Zenfone max pro m1".toUpperCase(Locale.ROOT)
        )

        /**
         * The model is compared exactly as given, so only a name already in upper case matches;
         * for example "POCO F1" matches but "Poco F1" does not.
         */
        @Deprecated("")
        fun isInAudioExceptionList(model: String): Boolean {
            return AUDIO_HW_EXCEPTION_DEVICE_MODEL.contains(model)
        }

        /**
         * The input is upper-cased first, so "Poco f1" becomes "POCO F1" and matches; Locale.ROOT
         * keeps the case mapping the same under every device locale, such as Turkish.
         */
        fun isAudioExceptionModel(model: String): Boolean {
            return AUDIO_HW_EXCEPTION_DEVICE_MODEL.contains(model.toUpperCase(Locale.ROOT))
        }
    }

    private val TAG = "TSTAudioManager"

    /**
     * This is set only by createAudioTrack; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioTrack: AudioTrack
    private val audioManager = AppRTCAudioManager.create(context.applicationContext)

    init {
        audioManager.start { device, availableDevices ->
            VConsolLogger.print(TAG, "Current selected audio device : $device")
            VConsolLogger.print(TAG, "All available audio devices : $availableDevices")
        }
    }

    /**
     * The track id is fixed, so each call replaces audioTrack with a new track under the same id.
     * The enabled flag sets the track's starting mute state.
     */
    protected fun createAudioTrack(factory: PeerConnectionFactory, enabled: Boolean): AudioTrack {
        VConsolLogger.print(TAG, "creating AudioTrack")
        audioTrack = factory.createAudioTrack(
            "ARDAMSa0",
            factory.createAudioSource(createAudioConstraints(params))
        )
        audioTrack.setEnabled(enabled)
        VConsolLogger.print(TAG, "created AudioTrack")
        return audioTrack
    }

    /**
     * Each of the four processing constraints is always added as mandatory "true", whatever
     * audioParams holds.
     */
    private fun createAudioConstraints(audioParams: AudioParams): MediaConstraints {
        val audioConstraintsConfig = MediaConstraints()

        audioConstraintsConfig.mandatory.add(
            MediaConstraints.KeyValuePair("googEchoCancellation", "true")
        )
        audioConstraintsConfig.mandatory.add(
            MediaConstraints.KeyValuePair("googAutoGainControl", "true")
        )
        audioConstraintsConfig.mandatory.add(
            MediaConstraints.KeyValuePair("googHighpassFilter", "true")
        )
        audioConstraintsConfig.mandatory.add(
            MediaConstraints.KeyValuePair("googNoiseSuppression", "true")
        )

        return audioConstraintsConfig
    }

    /**
     * This changes the caller's AudioParams object: on a listed model, both flags stay false after
     * the call for anyone who reads them later.
     */
    protected fun createJavaAudioDevice(
        context: Context, audioParams: AudioParams
    ): AudioDeviceModule {
        VConsolLogger.print(
            TAG, "createJavaAudioDevice AEC: " + audioParams.builtInAECAvaialable + " NS: " + audioParams.builtInNSAvailable
        )
        if (isAudioExceptionModel(Build.MODEL)) {
            audioParams.builtInAECAvaialable = false
            audioParams.builtInNSAvailable = false
            VConsolLogger.print(
                TAG,
                "createJavaAudioDevice in exception list, modified AEC: " + audioParams.builtInAECAvaialable + " NS: " + audioParams.builtInNSAvailable
            )

        }

        // The builder is given the flags after the exception-list override, so listed models never
        // ask for the hardware effects.
        val audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(audioParams.builtInAECAvaialable)
            .setUseHardwareNoiseSuppressor(audioParams.builtInNSAvailable)
            .createAudioDeviceModule()

        // Fall back to the WebRTC software implementations when hardware ones are off
        if (!audioParams.builtInAECAvaialable) {
            // This is a process-wide static setting in the legacy voiceengine utilities; this
            // method only ever turns it on.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        }

        if (!audioParams.builtInNSAvailable) {
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        }

        return audioDeviceModule
    }

    protected fun stopAudioManager() {
        if (audioManager != null) {
            audioManager.stop()
            VConsolLogger.print(TAG, "Stoped audiomanager.")
        }
    }
}
