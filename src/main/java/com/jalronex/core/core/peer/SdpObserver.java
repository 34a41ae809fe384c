/*
 * Handles the WebRTC create and set callbacks for one peer connection's session descriptions. A
 * created offer or answer is stored once and then set as the local description on the shared
 * executor, with this same object as the callback. Each later set success is sorted by initiator
 * role and by which descriptions the connection already holds. It then either hands the local SDP
 * to the PeerEventsHelper, tells it the remote SDP is set, or adds the ICE candidates the helper
 * has queued. Create and set failures go to the helper as peer connection errors, and executor
 * work is skipped once the helper reports an error.
 */
package com.jalronex.core.core.peer;

import com.jalronex.core.core.PeerEventsHelper;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.VideoParams;
import com.jalronex.core.log.VConsolLogger;

import java.util.concurrent.ExecutorService;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public class SdpObserver implements org.webrtc.SdpObserver {
    private static final String TAG = "SdpObserver";
    private ExecutorService executor = null;
    private PeerEventsHelper listenHelper = null;
    /**
     * Refers to this instance so the executor task can pass it back as the callback for
     * setLocalDescription, which routes that result into onSetSuccess or onSetFailure.
     */
    private SdpObserver sdpObserver = null;
    private PeerConnection peerConnection = null;
    private boolean isVideoEnabled = false;
    private boolean isInitiator = false;
    private boolean isPreferIsac = false;

    private SessionDescription localSdp;   // either offer or answer SDP
    private VideoParams videoParams = null;
    private PeerconnectionParams peerconnectionParams = null;

    public SdpObserver(ConferenceParams params,
                       PeerConnection peerConnection,
                       boolean isPreferIsac,
                       boolean isInitiator,
                       boolean isVideoEnabled) {
        executor = params.getExecutor();
        listenHelper = params.getPeerEventsListner();
        this.peerConnection = peerConnection;
        this.sdpObserver = this;
        this.isVideoEnabled = isVideoEnabled;
        this.isInitiator = isInitiator;
        this.isPreferIsac = isPreferIsac;
        videoParams = params.getVideoParams();
        peerconnectionParams = params.getPeerconnectionParams();
    }

    /**
     * Changes how every later onSetSuccess is read, so the role must be right before the
     * descriptions finish setting.
     */
    public void setInitiator(boolean initiator) {
        isInitiator = initiator;
    }

    @Override
    public void onCreateSuccess(final SessionDescription origSdp) {
        VConsolLogger.printe(TAG, "onCreateSuccess ");
        // localSdp is assigned only below and never reset, so a second created description on the
        // same observer is reported as an error instead of replacing the first.
        if (localSdp != null) {
            listenHelper.onPeerConnectionError("Multiple SDP create.");
            VConsolLogger.printe(TAG, "Multiple SDP create.");
            return;
        }
        VConsolLogger.printe(TAG, "onCreateSuccess : type: "+origSdp.type+"  description : "+origSdp.description);
        // The stored copy is what onSetSuccess later hands to the helper as the local description.
        final SessionDescription sdp = new SessionDescription(origSdp.type, origSdp.description);
        localSdp = sdp;

        final SessionDescription finalLocalSdp = sdp;
        // Setting the description runs on the executor and is dropped if there is no connection or
        // the helper already reports an error.
        executor.execute(
                () -> {
                    if (peerConnection != null && !listenHelper.isError()) {
                        VConsolLogger.print(TAG, "Set local SDP from " + finalLocalSdp.type);
                        peerConnection.setLocalDescription(sdpObserver, finalLocalSdp);
                    }
                });

    }

    @Override
    public void onSetSuccess() {
        VConsolLogger.print(TAG, "onSetSuccess");
        // Example: the initiator sets its offer while no remote description exists, so the offer
        // goes out; after the answer is set as remote, the queued candidates are added. The
        // answerer first sets the remote offer with no local description yet, so only the listener
        // is notified; after its own answer is set, it is sent and the candidates are added.
        executor.execute(() -> {
            if (peerConnection != null && !listenHelper.isError()) {
                if (isInitiator) {
                    // For offering peer connection we first create offer and set
                    // local SDP, then after receiving answer set remote SDP.
                    if (peerConnection.getRemoteDescription() == null) {
                        // We've just set our local SDP so time to send it.
                        VConsolLogger.print(TAG, "Local SDP set succesfully");
                        listenHelper.onLocalDescription(localSdp);
                    } else {
                        // We've just set remote description, so add the
                        // queued remote ICE candidates.
                        VConsolLogger.print(TAG, "Remote SDP set succesfully");
                        drainCandidates();
                    }
                } else {
                    // For answering peer connection we set remote SDP and then
                    // create answer and set local SDP.
                    if (peerConnection.getLocalDescription() != null) {
                        // We've just set our local SDP so time to send it and
                        // add the queued remote ICE candidates.
                        VConsolLogger.print(TAG, "Local SDP set succesfully");
                        listenHelper.onLocalDescription(localSdp);
                        drainCandidates();
                    } else {
                        // We've just set remote SDP - notify the listener.
                        listenHelper.onRemoteSDPSetSuccesfully();
                        VConsolLogger.print(TAG, "onSetSuccess RemoteSDP set succesfully");
                    }
                }
            } else {
                VConsolLogger.printe(TAG, "Peer SDP set error");
            }
        });
    }

    /**
     * On create failure localSdp stays null, and nothing is set on the connection.
     */
    @Override
    public void onCreateFailure(final String error) {
        VConsolLogger.printe(TAG, "onCreateFailure " + error);
        listenHelper.onPeerConnectionError("createSDP error: " + error);
    }

    @Override
    public void onSetFailure(final String error) {
        VConsolLogger.printe(TAG, "onSetFailure " + error);
        listenHelper.onPeerConnectionError("setSDP error: " + error);
    }

    /**
     * Runs inside the executor task, adding each queued candidate to the connection and then
     * clearing the queue to null, so a second call only logs.
     */
    private void drainCandidates() {
        if (listenHelper.getQueuedRemoteCandidates() != null) {
            VConsolLogger.print(TAG, "Add " + listenHelper.getQueuedRemoteCandidates().size() + " remote candidates");
            for (IceCandidate candidate : listenHelper.getQueuedRemoteCandidates()) {
                peerConnection.addIceCandidate(candidate);
            }
            listenHelper.setQueuedRemoteCandidates(null);
        } else {
            VConsolLogger.printe(TAG, "drainCandidates: getQueuedRemoteCandidates() is null");
        }
    }
}
