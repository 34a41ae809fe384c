/*
 * Drives a single WebRTC PeerConnection. It builds the connection with Unified Plan settings and
 * local tracks, and runs offer, answer, remote SDP and remote ICE steps through an SdpObserver. It
 * routes the first remote video track into a ProxyVideoSink and toggles local audio, video and
 * camera. It shares the PeerEventsHelper taken from ConferenceParams, whose error flag gates most
 * steps and whose queue holds remote candidates that arrive when no connection can take them.
 * createPeerConnection has to run first, because it is the only place the SDP and connection
 * observers are assigned. User actions are reported back through the helper's onUserEventStatus.
 */
package com.jalronex.core.core;

import android.os.Handler;
import android.os.Looper;

import com.jalronex.core.core.peer.PcObserver;
import com.jalronex.core.core.peer.PeerconnectionParams;
import com.jalronex.core.core.peer.ProxyVideoSink;
import com.jalronex.core.core.peer.SdpObserver;
import com.jalronex.core.entity.params.AudioParams;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.VideoParams;
import com.jalronex.core.log.VConsolLogger;

import java.util.Collections;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

class PeerHelper {
    private static final String TAG = "PeerHelper";

    private PeerEventsHelper eventListner;
    private boolean isPreferIsac;
    private ProxyVideoSink remoteVideoSink;
    private boolean isInitiator;
    private SdpObserver sdpObserver;
    private PcObserver pcObserver;
    private ConferenceParams conferenceParams;
    private RtpSender localVideoSender;

    private VideoTrack remoteVideoTrack;

    PeerConnectionFactory peerConnectionFactory;

    /**
     * Clears every field, then builds the remote sink for teleatendistaId and reads the listener
     * and codec preference; a ConferenceParams without PeerconnectionParams makes isPreferIsac
     * throw IllegalArgumentException here.
     */
    public PeerHelper(ConferenceParams conferenceParams, String teleatendistaId) {
        this.isInitiator = false;
        sdpObserver = null;
        pcObserver = null;
        this.conferenceParams = null;
        remoteVideoSink = null;
        localVideoSender = null;
        remoteVideoTrack = null;
        peerConnectionFactory = null;
        eventListner = null;
        isPreferIsac = false;


        remoteVideoSink = new ProxyVideoSink(teleatendistaId);
        this.conferenceParams = conferenceParams;
        this.eventListner = conferenceParams.getPeerEventsListner();
        isPreferIsac = isPreferIsac(conferenceParams.getPeerconnectionParams());
    }

    public ProxyVideoSink getRemoteVideoSink() {
        return remoteVideoSink;
    }

    protected void createOffer(final PeerConnection peerConnection, MediaConstraints mediaConstraints) {

        // Does nothing, silently, when there is no connection or an error was recorded. The
        // observer is told it is the initiator here because it was built in createPeerConnection
        // with whatever isInitiator held then, false by default.
        if(peerConnection != null && !eventListner.isError()) {
            VConsolLogger.print(TAG, "PC Create OFFER");
            isInitiator = true;
            sdpObserver.setInitiator(true);
            peerConnection.createOffer(sdpObserver, mediaConstraints);
        }
    }


    protected void setRemoteDescription(final PeerConnection peerConnection, final SessionDescription sdp, VideoCapturer videoCapturer) {

        if(peerConnection != null && !eventListner.isError()) {
            final PeerconnectionParams peerConenctionParameters = conferenceParams.getPeerconnectionParams();
            String sdpDescription = sdp.description;
            isVideoCallEnabled(videoCapturer);
            peerConenctionParameters.getAudioStartBitrate();
            VConsolLogger.print(TAG, "setRemoteDescription: set remote SDP.");
            // A fresh SessionDescription is built from the incoming type and text, and the outcome
            // of setting it is reported to sdpObserver.
            SessionDescription sdpRemote = new SessionDescription(sdp.type, sdpDescription);
            peerConnection.setRemoteDescription(sdpObserver, sdpRemote);

        }else{
            VConsolLogger.printe(TAG, "setRemoteDescription peerconnection :" + peerConnection + "  isError :" + eventListner.isError());
        }
    }


    protected void addIceCandidates(final PeerConnection peerConnection, final IceCandidate iceCandidate) {

        final List<IceCandidate> queuedRemoteCandidates = eventListner.getQueuedRemoteCandidates();
        // With a usable connection the candidate is applied at once. Otherwise, whether the
        // connection is null or the helper is in error, it is appended to the helper's shared
        // queue; for example, a call with a null connection queues the candidate instead of
        // dropping it.
        if(peerConnection != null && !eventListner.isError()) {
            peerConnection.addIceCandidate(iceCandidate);
            VConsolLogger.print(TAG, "adding remote ice candidates into peerConnection");

        }else if(queuedRemoteCandidates != null) {
            eventListner.getQueuedRemoteCandidates().add(iceCandidate);
            VConsolLogger.print(TAG, "adding remote ice candidates into Queue");
        }else {

            VConsolLogger.printe(TAG, "addIceCandidates peerConnection: "  + peerConnection + " queuedRemoteCandidates: " + queuedRemoteCandidates);
        }
    }

    protected void createAnswer(final PeerConnection peerConnection, MediaConstraints mediaConstraints) {

        if(peerConnection != null && !eventListner.isError()) {
            VConsolLogger.print(TAG, "PC Create ANSWER");
            // Only the local flag changes here; sdpObserver keeps the initiator value it already
            // has.
            isInitiator = false;
            peerConnection.createAnswer(sdpObserver, mediaConstraints);
            VConsolLogger.print(TAG, "Created MediaConstraints video createAnswer: " + mediaConstraints.toString());
        }

    }
    protected void adaptCaptureFormat(VideoSource videoSource, boolean isScreencast) {
        if (videoSource != null) {
            final VideoParams videoParams = conferenceParams.getVideoParams();
            int width = videoParams.getScaleDownWidth();
            int height = videoParams.getScaleDownHeight();
            // Screencasts swap the scale-down dimensions: with a configured 640 by 360, a
            // screencast source is adapted to 360 by 640 at the same frame rate.
            if (isScreencast) {
                width = videoParams.getScaleDownHeight();
                height = videoParams.getScaleDownWidth();
            }

            videoSource.adaptOutputFormat(width, height, videoParams.getVideoFPS());
        }
    }

    protected PeerConnection createPeerConnection(PeerConnectionFactory factory, List<PeerConnection.IceServer> iceServers, VideoCapturer videoCapturer, VideoTrack localVideoTrack, AudioTrack localAudioTrack) {
        // Returns null without creating anything when the factory is missing or the helper already
        // holds an error, so callers must handle a null connection.
        if(factory == null || eventListner.isError()) {
            VConsolLogger.printe(TAG, "Peerconnection factory is not created");
            return null;
        } else {
            VConsolLogger.print(TAG, "Create peer connection.");
            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            // Use relay candidates only when relaying is preferred.
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
            if(conferenceParams.getPreferRelay()){
                rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
            }

            // The connection observer is created inline and only gets the connection after it
            // exists, since the factory needs the observer first.
            PeerConnection localPeerconnection = factory.createPeerConnection(rtcConfig, pcObserver = new PcObserver(conferenceParams));
            pcObserver.setPeerConnection(localPeerconnection);

            // The SDP observer captures isInitiator as it is now and whether video is enabled,
            // both evaluated once at creation.
            sdpObserver = new SdpObserver(conferenceParams, localPeerconnection , isPreferIsac , isInitiator , isVideoCallEnabled(videoCapturer));

            // Set INFO libjingle logging.
            Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);

            // Both local tracks are added under this one stream label, so they are grouped into
            // one media stream.
            List<String> mediaStreamLabels = Collections.singletonList("ARDAMS");

            final VideoParams videoParams = conferenceParams.getVideoParams();
            final AudioParams audioParams = conferenceParams.getAudioParams();

            // A local video track is attached only if video sending is enabled, the track exists
            // and the connection was created; otherwise this is logged and the connection carries
            // no local video.
            if(videoParams.getVideoSendingEnabled() && localVideoTrack != null  && localPeerconnection != null) {
                VConsolLogger.print(TAG, "createPeerConnection: I am a peerConnection with my video " );

                localPeerconnection.addTrack(localVideoTrack, mediaStreamLabels);
                findVideoSender(localPeerconnection);
            }
            else {
                VConsolLogger.printe(TAG, "createPeerConnection: failed  local video track : " + localVideoTrack + " peer " + localPeerconnection);
            }

            // The same three conditions apply to audio, using the audio enable flag.
            if(audioParams.getEnableAudio() && localAudioTrack != null && localPeerconnection != null){
                VConsolLogger.print(TAG, "createPeerConnection: I am a peerConnection with my audio " );
                localPeerconnection.addTrack(localAudioTrack, mediaStreamLabels);

            }else {
                VConsolLogger.printe(TAG, "createPeerConnection: failed  local video track : " + localAudioTrack + " peer " + localPeerconnection);
            }

            VConsolLogger.print(TAG, "createPeerConnection: created peerConnection!");

            return localPeerconnection;
        }
    }

    private void findVideoSender(PeerConnection peerConnection) {
        // Scans every sender without stopping, so if several carry video the last one found is
        // kept in localVideoSender; senders with no track are skipped.
        for (final RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() != null) {
                final String trackType = sender.track().kind();
                if (trackType.equals("video")) {
                    VConsolLogger.print(TAG, "Found video sender.");
                    localVideoSender = sender;

                }
            }
        }
    }
    protected void startRenderReceivingVideo(final PeerConnection peerConnection) {

        // Nothing happens once closePeerConnection has dropped the sink.
        if(remoteVideoSink != null) {
            VConsolLogger.print(TAG, "createPeerConnection: intilizing remote rendering ...");
            remoteVideoTrack = getRemoteVideoTrack(peerConnection);
            remoteVideoTrack.setEnabled(true);
            remoteVideoTrack.addSink(remoteVideoSink);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The onPeerVideoConnected callback is posted to the main looper so it runs on the UI
            // thread rather than the caller's thread.
            mainHandler.post(() ->conferenceParams.getOnConferenceEvents().onPeerVideoConnected());
        }
    }


    /**
     * Return the first remote VideoTrack, skipping the "probator" track.
     */
    private  VideoTrack getRemoteVideoTrack(PeerConnection peerConnection) {
        // Transceivers are checked in order and the first qualifying receiver video track is
        // returned; the result is null if none qualifies.
        for (final RtpTransceiver transceiver : peerConnection.getTransceivers()) {
            final MediaStreamTrack track = transceiver.getReceiver().track();
            if (track instanceof VideoTrack) {
                VConsolLogger.print(TAG, "Video track id : " + track.id());
                if ((!track.id().equals("probator"))) {
                    return (VideoTrack) track;
                }
                else {
                    VConsolLogger.print(TAG, "getRemoteVideoTrack IGNORE_TRACK_ID: " + track.id());
                }
            }
        }
        return null;
    }

    protected boolean isVideoCallEnabled(VideoCapturer videoCapturer) {
        // Video counts as enabled only when the connection params allow it and a capturer exists.
        return conferenceParams.getPeerconnectionParams().isVideoCallEnabled() && videoCapturer != null;
    }

    protected MediaConstraints createMediaConstraints(boolean isAudioSendingEnabled, boolean isVideoReceivingEnabled) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Receive-audio is a mandatory constraint and receive-video only an optional one; both
        // values are the strings "true" or "false".
        mediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", Boolean.toString(isAudioSendingEnabled)));
        mediaConstraints.optional.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", Boolean.toString(isVideoReceivingEnabled)));

        VConsolLogger.print(TAG, "Created MediaConstraints video: " + mediaConstraints.toString());
        return mediaConstraints;
    }

    protected boolean isPreferIsac(PeerconnectionParams params) {
        if (params != null) {
            // True only for the exact, case-sensitive codec name "ISAC"; a null codec yields
            // false, while null params throw.
            boolean isPreferIsac = params.getAudioCodec() != null
                    && params.getAudioCodec().equals("ISAC");
            return isPreferIsac;
        }

        throw new IllegalArgumentException("isPreferIsac peerConenctionParameters null");
    }
    // Toggle between the front and back cameras.

    protected void switchCamera(VideoCapturer videoCapturer){
        if (videoCapturer == null) {
            return;
        }

        if (videoCapturer instanceof CameraVideoCapturer) {
            if (!isVideoCallEnabled(videoCapturer) || this.eventListner.isError()) {
                VConsolLogger.print(TAG, "Failed to switch camera. Video: " + isVideoCallEnabled(videoCapturer)
                        + ". Error : " + this.eventListner.isError());
                return; // No video is sent or an error happened.
            }
            VConsolLogger.print(TAG, "Switch camera");
            CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
            // No completion handler is passed, so "camera_toggled" below is reported as soon as
            // the switch is requested, not when it finishes.
            cameraVideoCapturer.switchCamera(null);
            eventListner.onUserEventStatus("camera_toggled");
            VConsolLogger.print(TAG,"Switch camera success");
        } else {
            VConsolLogger.print(TAG,"Will not switch camera, video caputurer is not a camera");
        }
    }
    protected void enableAudio(AudioTrack localAudioTrack, boolean enabled) {
        if(localAudioTrack != null) {
            // setEnabled returns whether the change was applied; only then is a mute or unmute
            // status sent, so a failed toggle reports nothing.
            boolean isAudioEnabled = localAudioTrack.setEnabled(enabled);
            if(isAudioEnabled) {
                if (!enabled) {
                    eventListner.onUserEventStatus("audio_muted");
                }
                else {
                    eventListner.onUserEventStatus("audio_unmuted");
                }
            }


            VConsolLogger.print(TAG, "enableAudio video enable status " + isAudioEnabled + "enabled/disabled " + enabled);
        }else {
            VConsolLogger.print(TAG, "enableAudio Audio track is null");
        }
    }
    //for video
    protected void enableVideo(VideoTrack localVideoTrack, boolean enabled) {
        if(localVideoTrack != null) {
            // Same pattern as enableAudio: "video_muted" or "video_unmuted" is reported only when
            // setEnabled returns true.
            boolean videoStatus  = localVideoTrack.setEnabled(enabled);
            if(videoStatus) {

                if (!enabled) {
                    eventListner.onUserEventStatus("video_muted");
                }
                else {
                    eventListner.onUserEventStatus("video_unmuted");
                }
            }

            VConsolLogger.print(TAG, "enableVideo video enable status " + videoStatus + "enabled/disabled " + enabled);
        }else {
            VConsolLogger.print(TAG, "enableVideo videotrack is null");
        }
    }

    protected void onAppPaused() {
        if (remoteVideoSink != null) {
            // Detaches only the render target and keeps the proxy, unlike closePeerConnection, so
            // startRenderReceivingVideo and later calls still find a sink.
            remoteVideoSink.setTargetVideoSink(null);
        }
    }

    protected void closePeerConnection() {
        if(remoteVideoSink != null) {
            // Clears the target and then drops the sink itself; afterwards getRemoteVideoSink
            // returns null and the rendering and pause calls do nothing. The PeerConnection is not
            // touched here.
            remoteVideoSink.setTargetVideoSink(null);
            remoteVideoSink = null;
        }
    }
}
