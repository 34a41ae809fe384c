// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

/** One m-line: its kind, a sender (with the local track, if any), a receiver and a direction. */
public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, RECV_ONLY, INACTIVE }

    final String kind;
    final RtpSender sender;
    private RtpReceiver receiver;
    RtpTransceiverDirection direction;

    RtpTransceiver(String kind, MediaStreamTrack localTrack, RtpTransceiverDirection direction) {
        this.kind = kind;
        this.sender = new RtpSender(localTrack);
        this.direction = direction;
        this.receiver = new RtpReceiver(null);
    }

    void setReceiver(RtpReceiver receiver) { this.receiver = receiver; }
    public RtpReceiver getReceiver() { return receiver; }
    public void setDirection(RtpTransceiverDirection direction) { this.direction = direction; }
}
