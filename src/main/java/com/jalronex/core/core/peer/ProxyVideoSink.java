package com.jalronex.core.core.peer;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * A fixed sink that passes frames on to a target that can be changed or removed (null) at any time,
 * so a track can stay attached while views come and go.
 */
public class ProxyVideoSink implements VideoSink {
    private final String name;
    private VideoSink target;

    public ProxyVideoSink(String name) {
        this.name = name;
    }

    @Override
    synchronized public void onFrame(VideoFrame frame) {
        if (target != null) {
            target.onFrame(frame);
        }
    }

    synchronized public void setTargetVideoSink(VideoSink target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return name;
    }
}
