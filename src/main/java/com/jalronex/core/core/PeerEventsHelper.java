/*
 * Turns callbacks from one peer's connection into calls to OnPeerSignals.onPeerSignal. Each call
 * is tagged with the owning Peer, an integer event code from the constants below, a type string
 * and a payload. Payloads vary by event: JSON text for local SDP and ICE candidates, the raw
 * candidate array, an RTCStatsReport, the peer number, null or an empty string. The helper also
 * keeps per-peer state that PeerHelper reads. An error flag gates connection creation, offers,
 * answers, remote SDP and camera switching, and a list holds remote ICE candidates while no usable
 * connection exists.
 */
package com.jalronex.core.core;

import com.jalronex.core.core.interfaces.OnPeerSignals;
import com.jalronex.core.core.interfaces.PeerEvents;
import com.jalronex.core.core.peer.entity.SDPPeer;
import com.jalronex.core.entity.data.IceData;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.core.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStatsReport;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

/**
 * Forwards peer connection events of a single peer to {@link OnPeerSignals}.
 */
public class PeerEventsHelper implements PeerEvents {

    /**
     * Event codes passed as the second argument of onPeerSignal; the eleven values are distinct
     * and run from 1 to 11, so a receiver can switch on them.
     */
    public static final int ADD_TRACK = 5;
    public static final int ICE_CANDIDATE = 2;
    public static final int ICE_CANDIDATE_REMOVED = 3;
    public static final int ICE_CONNECTED = 4;
    public static final int LOCAL_DESCRIPTION = 1;
    public static final int PEER_CLEANED = 6;
    public static final int PEER_CREATED = 7;
    public static final int PEER_CREATION_FAILED = 8;
    public static final int PEER_STATS = 11;
    public static final int REMOTE_SDP_SET_SUCCESS = 10;
    public static final int STUDIO_USER_INTERACTOIN_EVENT = 9;

    private static final String TAG = "PeerEventsHelper";

    /**
     * Set to true only by onPeerConnectionError and never cleared in this class; once true,
     * PeerHelper skips creating connections, offers and answers and queues incoming candidates
     * instead of adding them.
     */
    private boolean isError = false;
    /**
     * Shared mutable list: the getter hands out this same instance, and
     * PeerHelper.addIceCandidates appends to it when the connection is missing or errored.
     * Replacing it with null through the setter makes such candidates only be logged.
     */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    private PeerConnection peerConnection = null;
    private OnPeerSignals onPeerSignals;
    private Peer peer;
    private boolean sdpSent;

    public PeerEventsHelper(Peer peer, OnPeerSignals onPeerSignals) {
        this.onPeerSignals = onPeerSignals;
        this.peer = peer;
        sdpSent = false;
    }

    public boolean isError() {
        return isError;
    }

    public List<IceCandidate> getQueuedRemoteCandidates() {
        return queuedRemoteCandidates;
    }

    public void setQueuedRemoteCandidates(List<IceCandidate> queuedRemoteCandidates) {
        this.queuedRemoteCandidates = queuedRemoteCandidates;
    }

    /**
     * Callback fired once local SDP is created. Only answers are signalled.
     */
    @Override
    public void onLocalDescription(final SessionDescription desc) {

        VConsolLogger.print(TAG, "Local description sdp.type" + desc.type);
        // Offers are dropped here, so only answers are sent out, and the type below always ends up
        // "answer".
        if(desc.type != SessionDescription.Type.ANSWER){
            return;
        }

        SDPPeer sdPPeer = new SDPPeer();

        sdPPeer.setSdp(desc.description);

        String sdpType = "offer";

        if(desc.type == SessionDescription.Type.ANSWER) {
            sdPPeer.setType("answer");
            sdpType = "answer";
        }
        else if(desc.type == SessionDescription.Type.OFFER) {
            sdPPeer.setType("offer");
        }


        // The serialized SDPPeer carries the SDP text and its type; the type also goes in the
        // third argument, so receivers need not parse the JSON to tell it.
        final String payload = Constants.GSON.toJson(sdPPeer);

        onPeerSignals.onPeerSignal(peer, LOCAL_DESCRIPTION, sdpType, payload);

    }

    /**
     * Callback fired once local Ice candidate is generated.
     */
    @Override
    public void onIceCandidate(final IceCandidate candidate, PeerConnection peerConnection) {
        // Copies the candidate line, media id and m-line index into IceData so the JSON payload
        // sent with type "ice" holds all three.
        IceData iceData = new IceData();

        iceData.setCandidate(candidate.sdp);
        iceData.setSdpMid(candidate.sdpMid);
        iceData.setSdpMLineIndex(candidate.sdpMLineIndex);

        String payload = Constants.GSON.toJson(iceData);
        VConsolLogger.print(TAG, "IceCandidates for sending : " + payload);
        onPeerSignals.onPeerSignal(peer, ICE_CANDIDATE, "ice", payload);
    }

    /**
     * Callback fired once local ICE candidates are removed.
     */
    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        VConsolLogger.print(TAG, "onIceCandidatesRemoved" + candidates.toString());
        // Unlike the added-candidate event, the candidate array is forwarded as is, not serialized
        // to JSON.
        onPeerSignals.onPeerSignal(peer, ICE_CANDIDATE_REMOVED, "", candidates);

    }

    /**
     * Callback fired once the ICE connection is established.
     */
    @Override
    public void onIceConnected() {
        VConsolLogger.print(TAG, "onIceConnected");
        onPeerSignals.onPeerSignal(peer, ICE_CONNECTED, "", null);
    }

    /**
     * Callback fired once the ICE connection is disconnected.
     */
    @Override
    public void onIceDisconnected() {
        VConsolLogger.print(TAG, "onIceDisconnected");
    }

    /**
     * Callback fired once peer connection is closed.
     */
    @Override
    public void onPeerConnectionClosed() {
        VConsolLogger.print(TAG, "onPeerConnectionClosed");
    }

    /**
     * Callback fired once peer connection statistics is ready.
     */
    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {
        // The legacy StatsReport form is only logged; only the RTCStatsReport overload below
        // reaches the listener as PEER_STATS.
        VConsolLogger.print(TAG, "onPeerConnectionStatsReady");

    }
    @Override
    public void onPeerConnectionStatsReady(RTCStatsReport report) {
        VConsolLogger.print(TAG, "onPeerConnectionStatsReady");
        onPeerSignals.onPeerSignal(peer, PEER_STATS, "", report);
    }


    /**
     * Callback fired once peer connection error happened.
     */
    @Override
    public void onPeerConnectionError(final String description) {
        // No signal is raised here; the flag is what later PeerHelper calls check through
        // isError().
        isError = true;
        VConsolLogger.print(TAG, "onPeerConnectionError : " + description);
    }

    @Override
    public void onAddTrack() {
        onPeerSignals.onPeerSignal(peer, ADD_TRACK, "", null);
    }

    @Override
    public void onAfterPeerCleaning(int peerNumber) {

        onPeerSignals.onPeerSignal(peer, PEER_CLEANED, "", peerNumber);

    }

    @Override
    public void onPeerObjectCreated() {

        VConsolLogger.print(TAG, "onPeerObjectCreated Peer creation success");
        onPeerSignals.onPeerSignal(peer, PEER_CREATED, "", "");
    }

    @Override
    public void onUserEventStatus(String status) {
        // The status string, such as "camera_toggled" or "audio_muted" from PeerHelper, goes in
        // the type argument with an empty payload.
        onPeerSignals.onPeerSignal(peer, STUDIO_USER_INTERACTOIN_EVENT, status, "");
    }

    @Override
    public void onRemoteSDPSetSuccesfully() {
        onPeerSignals.onPeerSignal(peer, REMOTE_SDP_SET_SUCCESS, "", "");
    }
}
