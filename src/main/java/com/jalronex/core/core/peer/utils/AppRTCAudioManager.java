/*
 * start saves the device's current audio mode and speakerphone state. It then switches to
 * communication mode with the speaker on and reports the speaker as the single available device.
 * stop puts the saved values back. The running flag turns repeated starts or stops into no-ops, so
 * the saved state is taken once per start-stop pair.
 */
package com.jalronex.core.core.peer.utils;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.Set;

/**
 * Routes call audio while a conference runs: communication mode with the speakerphone on, and the
 * device's previous mode and speaker state restored on stop.
 */
public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    /**
     * Stays MODE_INVALID until the first start. stop returns early before any start, so this value
     * is never applied.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerphoneOn;
    private boolean running = false;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        // Read before anything is changed; otherwise stop would restore the communication mode
        // that start itself set.
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
        events.onAudioDeviceChanged(AudioDevice.SPEAKER_PHONE, Collections.singleton(AudioDevice.SPEAKER_PHONE));
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Restored in the reverse order of start: speaker first, then mode.
        audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
        audioManager.setMode(savedAudioMode);
    }
}
