package com.jalronex.core.core.peer;

import com.jalronex.core.core.PeerEventsHelper;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.log.VConsolLogger;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

/**
 * Passes a peer connection's state changes to the peer's events helper, taken from the params when
 * this observer is made (the peer registers its helper there just before).
 */
public class PcObserver implements PeerConnection.Observer {
    private static final String TAG = "PcObserver";
    private final PeerEventsHelper events;
    private PeerConnection peerConnection = null;

    public PcObserver(ConferenceParams params) {
        events = params.getPeerEventsListner();
    }

    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        events.onIceCandidate(candidate, peerConnection);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        VConsolLogger.print(TAG, "IceConnectionState: " + state);
        switch (state) {
            case CONNECTED:
                events.onIceConnected();
                break;
            case DISCONNECTED:
                events.onIceDisconnected();
                break;
            case FAILED:
                events.onPeerConnectionError("ICE connection failed.");
                break;
            case CLOSED:
                events.onPeerConnectionClosed();
                break;
            default:
                break;
        }
    }

    /**
     * Only a received video track is reported; the peer then draws it.
     */
    @Override
    public void onTrack(RtpTransceiver transceiver) {
        if (transceiver.getReceiver().track() instanceof VideoTrack) {
            events.onAddTrack();
        }
    }
}
