/*
 * Wraps one WebRTC peer connection, tagged "peer-video" or "peer-content", and drives its setup,
 * SDP negotiation, ICE candidates, media toggles, stats polling and teardown. Most operations are
 * posted to the executor taken from ConferenceParams and hand the WebRTC work to PeerHelper, so
 * peerConnection and the transceiver flags are mostly touched from those tasks. The call order
 * below holds only as far as that executor runs tasks in submission order. initPC picks which
 * transceiver kinds to request, and createPC builds the connection and, for the video peer outside
 * audio-only calls, starts a one-second stats poll. Offer, answer and candidate handling follow.
 * closePeer stops the poll, disposes the connection and reports the given reason to
 * PeerEventsHelper.
 */
package com.jalronex.core.core;

import android.content.Context;

import com.jalronex.core.core.interfaces.OnPeerSignals;
import com.jalronex.core.core.interfaces.PeerInterface;
import com.jalronex.core.core.peer.utils.AppRTCAudioManager;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.VideoParams;
import com.jalronex.core.log.VConsolLogger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class Peer implements PeerInterface {
    private static final String TAG = "Peer";
    public static final String PEER_VIDEO = "peer-video";
    public static final String PEER_CONTENT = "peer-content";
    private PeerHelper peerHelper = null;
    private ExecutorService executer = null;
    private Context context = null;
    private PeerConnectionFactory factory = null;
    private EglBase eglBase = null;
    private ConferenceParams conferenceParams;
    /**
     * Created per peer and also stored on conferenceParams before PeerHelper is built from those
     * same params.
     */
    private PeerEventsHelper peerEventListner = null;
    private int type = 0;
    private MediaConstraints sdpMediaConstraints = null;
    private MediaConstraints audioConstraints = null;
    private List<PeerConnection.IceServer> iceServerList;
    private PeerConnection peerConnection = null;
    private VideoCapturer videoCapturer = null;
    private AppRTCAudioManager audioManager = null;
    private VideoParams videoParams;
    private VideoTrack previewTrack = null;
    private AudioTrack audioTrack = null;
    /**
     * Both flags default to true until the task queued by initPC has run.
     */
    private boolean audioTranceiver = true;
    private boolean videoTranceiver = true;
    private String peerTag = PEER_VIDEO;

    /**
     * Atomic so that a value set on one thread is seen by reads on another.
     */
    private AtomicBoolean remoteSdpSetSuccesfully = new AtomicBoolean(false);

    /**
     * Non-null only while stats polling is running; initStatMonitoringSystem and
     * stopStatMonitoring read and write it.
     */
    private Timer statReportTimer = null;


    public PeerHelper getPeerHelper() {
        return peerHelper;
    }

    /**
     * The factory comes from the peer manager in conferenceParams, so a single factory backs every
     * Peer built from those params.
     */
    public Peer(String peerTag,
                ConferenceParams conferenceParams,
                OnPeerSignals mOnConferenceEvents) {
        VConsolLogger.print(TAG, "creating ... peer :" + peerTag);

        this.peerTag = peerTag;

        this.conferenceParams = conferenceParams;
        videoParams = conferenceParams.getVideoParams();
        executer = conferenceParams.getExecutor();
        context = conferenceParams.getContext();
        videoCapturer = conferenceParams.getVideoCapturer();
        iceServerList = conferenceParams.getIceServers();
        factory = conferenceParams.getPeerManagerHelper().getFactory();
        peerEventListner = new PeerEventsHelper(this, mOnConferenceEvents);
        conferenceParams.setPeerEventsListner(peerEventListner);
        peerHelper = new PeerHelper(conferenceParams, peerTag);
        VConsolLogger.print(TAG, "PeerClient: creation success!");
    }

    public int getType() {
        return type;
    }

    public String getPeerTag() {
        return peerTag;
    }

    public boolean isRemoteSdpSetSuccesfully() {
        return remoteSdpSetSuccesfully.get();
    }

    public void setRemoteSdpSetSuccesfully(boolean remoteSdpSetSuccesfully) {
        this.remoteSdpSetSuccesfully.set(remoteSdpSetSuccesfully);
    }

    /**
     * The content peer asks for video only and the video peer for audio only. Any other tag leaves
     * both flags at true.
     */
    @Override
    public void initPC() {
        VConsolLogger.print(TAG, "initPC");
        executer.execute(() -> {
            if (peerTag.equals(Peer.PEER_CONTENT)) {
                audioTranceiver = false;
                videoTranceiver = true;

            } else if (peerTag.equals(PEER_VIDEO)) {
                audioTranceiver = true;
                videoTranceiver = false;
            }
        });

    }

    /**
     * The media constraints are built from the transceiver flags, so initPC should be queued
     * first. The given video track is kept only when a capturer exists and the call is not
     * audio-only; otherwise previewTrack keeps its earlier value, null on a new peer.
     */
    @Override
    public void createPC(VideoTrack videoTrack, AudioTrack audioTrack) {
        executer.execute(() -> {
            VConsolLogger.print(TAG, "createTranceiverPC: creating factory ..." +
                    " audioOnlyCall : " + conferenceParams.getAudioOnlyCall());
            sdpMediaConstraints = peerHelper.createMediaConstraints(audioTranceiver, videoTranceiver);

            //1. configure the Video Source and Track
            if (videoCapturer == null || conferenceParams.getAudioOnlyCall()) {
                VConsolLogger.print(TAG, "createPC: created recever PeerConnection");
            } else {
                this.previewTrack = videoTrack;
                VConsolLogger.print(TAG, "createPC: created Tranceiver PeerConnetion");
                VideoParams passedVideoParams = conferenceParams.getVideoParams();
                VConsolLogger.print(TAG, "createPC: Preview resolution " +
                        passedVideoParams.getVideoWidth() + "x" + passedVideoParams.getVideoHeight()
                        + "  FPS :" + passedVideoParams.getVideoFPS());
            }

            //keep the passed audio track if there is one
            if (audioTrack != null)
                this.audioTrack = audioTrack;

            //2. creating peerconnection && list of Transceiver
            peerConnection = peerHelper.createPeerConnection(factory,
                    iceServerList, videoCapturer, previewTrack, audioTrack);

            //init stat system - only for video peer
            //we don't care about stat from content sharing peer connection
            if (peerTag.equals(PEER_VIDEO) && !conferenceParams.getAudioOnlyCall()) {
                // Polling starts before the null check below, so it also starts when connection
                // creation failed.
                initStatMonitoringSystem();
                VConsolLogger.printi(TAG, "initStatMonitoringSystem - only for video call");
            }
            // Only a successful creation is reported to the events helper; a failure is only
            // logged.
            if (peerConnection != null) {
                peerEventListner.onPeerObjectCreated();
                VConsolLogger.print(TAG, "createPC: Wow peer connection created successfully. ");
            } else
                VConsolLogger.printe(TAG, "createPC: PeerConnection creation failed critical error! ");
        });

    }

    /**
     * Runs on the caller's thread rather than the executor.
     */
    @Override
    public void onAppPause() {
        VConsolLogger.print(TAG, "onAppPause");
        if (peerHelper != null)
            peerHelper.onAppPaused();
        else
            VConsolLogger.printe(TAG, "onAppPause failed");
    }

    /**
     * Relies on createPC having been queued earlier, since peerConnection is read when the task
     * runs.
     */
    @Override
    public void createOffer() {
        executer.execute(() -> {
            VConsolLogger.print(TAG, "createOffer: creating ...");
            peerHelper.createOffer(peerConnection, sdpMediaConstraints);
        });

    }

    @Override
    public void setRemoteDescription(SessionDescription sdp) {
        VConsolLogger.print(TAG, "setting remote description ");

        // For an OFFER, createAnswer queues a separate task, so the answer is built only after
        // this task has finished applying the remote description. Answers and other types produce
        // no reply.
        executer.execute(() -> {
            peerHelper.setRemoteDescription(peerConnection, sdp, videoCapturer);

            if (sdp.type == SessionDescription.Type.OFFER) {
                createAnswer();
                VConsolLogger.print(TAG, "creating answer");
            }
        });
    }

    @Override
    public void addIceCandidates(IceCandidate iceCandidate) {
        VConsolLogger.print(TAG, "setting ice candidates");
        executer.execute(() -> {
            peerHelper.addIceCandidates(peerConnection, iceCandidate);
        });
    }

    @Override
    public void createAnswer() {
        executer.execute(
                () -> {
                    VConsolLogger.print(TAG, "createAnswer: creating ... " + sdpMediaConstraints.toString());
                    // Transceiver index 1 is the one made inactive here, and the size check avoids
                    // an index error when fewer than two transceivers exist.
                    if (conferenceParams.getAudioOnlyCall()
                            && peerTag.equals(PEER_VIDEO)
                            && peerConnection.getTransceivers().size() > 1) {
                        //for audio only calls the video transceiver is made inactive
                        peerConnection.getTransceivers().get(1).setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
                    }
                    peerHelper.createAnswer(peerConnection, sdpMediaConstraints);
                }
        );
    }

    @Override
    public void addReceiverTrack() {

        executer.execute(
                () -> {
                    VConsolLogger.print(TAG, "addReceiverTrack");
                    // Like the other delegating calls, this passes whatever peerConnection holds
                    // when the task runs.
                    peerHelper.startRenderReceivingVideo(peerConnection);
                }
        );
    }

    @Override
    public void enableVideo(boolean enabled) {
        VConsolLogger.print(TAG, "enableVideo called");
        executer.execute(() -> {
            if (peerHelper != null) {
                // previewTrack is still null when createPC took the receive-only path.
                peerHelper.enableVideo(previewTrack, enabled);
            } else
                VConsolLogger.printe(TAG, "enableVideo failed.");
        });
    }


    @Override
    public void enableAudio(boolean enabled) {
        VConsolLogger.print(TAG, "enableAudio called");
        executer.execute(() -> {
            if (peerHelper != null) {
                peerHelper.enableAudio(audioTrack, enabled);
            } else
                VConsolLogger.printe(TAG, "enableAudio failed");
        });
    }

    @Override
    public void toggleCamera() {
        VConsolLogger.print(TAG, "toggle camera called");
        executer.
                execute(
                        () -> {
                            // Switches the capturer kept from conferenceParams; what happens when
                            // it is null is left to PeerHelper.
                            peerHelper.switchCamera(videoCapturer);
                        }
                );
    }

    @Override
    public void adaptVideo(VideoSource videoSource, boolean isFullHd) {
        executer.
                execute(
                        () -> {
                            // isFullHd is passed through unchanged; PeerHelper picks the capture
                            // format from it.
                            peerHelper.adaptCaptureFormat(videoSource, isFullHd);
                        }
                );
    }

    @Override
    public void closePeer(int reason) {
        executer.execute(
                () -> {
                    // The timer is stopped on the executor, after a createPC that is still queued
                    // has started it, so no new stat polls are posted after this point.
                    if (peerTag.equals(PEER_VIDEO)) {
                        stopStatMonitoring();
                    }

                    VConsolLogger.print(TAG, "closePeer: peerConnection cleaning started ...");

                    VConsolLogger.print(TAG, "cleaning peerConnection");
                    // peerConnection is set to null after dispose, so stats tasks already queued
                    // see null and skip their poll.
                    if (peerConnection != null) {
                        peerConnection.close();
                        peerConnection.dispose();
                        peerConnection = null;
                        VConsolLogger.print(TAG, "cleaned peerConnection - Success");
                    }

                    VConsolLogger.print(TAG, "cleaned peerConnection renders and other stuffs");
                    // PeerHelper cleanup runs after the connection is disposed, and the listener
                    // is told only after both steps.
                    peerHelper.closePeerConnection();
                    VConsolLogger.print(TAG, "cleaned peerConnection renders and other stuffs - Success");

                    peerEventListner.onAfterPeerCleaning(reason);

                }
        );

    }

    /**
     * The null guard makes repeated calls no-ops. The Timer thread only posts work to the
     * executor, so getStats itself runs there. The first poll comes after 1000 ms and then every
     * 1000 ms, at a fixed rate that catches up after delays.
     */
    private void initStatMonitoringSystem() {
        if (statReportTimer == null) {
            statReportTimer = new Timer();

            statReportTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Peer.this.executer.execute(() -> {
                        // Skips the poll once closePeer has released the connection, or if
                        // creation failed.
                        if (Peer.this.peerConnection != null) {
                            Peer.this.peerConnection.getStats((RTCStatsReport report) -> {
                                Peer.this.peerEventListner.onPeerConnectionStatsReady(report);
                            });
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    /**
     * Cancelling drops any scheduled polls, and resetting to null lets a later
     * initStatMonitoringSystem start a new timer.
     */
    private void stopStatMonitoring() {

        if (statReportTimer != null) {
            statReportTimer.cancel();
            statReportTimer = null;
        }
    }
}
