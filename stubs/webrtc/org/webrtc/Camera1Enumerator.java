// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One front and one back camera, each offering 1280x720 and 640x480; capturers capture nothing. */
public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator() {}
    public Camera1Enumerator(boolean captureToTexture) {}

    @Override public String[] getDeviceNames() { return new String[]{"front", "back"}; }
    @Override public boolean isFrontFacing(String deviceName) { return "front".equals(deviceName); }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return new ArrayList<>(Arrays.asList(new CameraEnumerationAndroid.CaptureFormat(640, 480),
                new CameraEnumerationAndroid.CaptureFormat(1280, 720)));
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {};
    }
}
