/*
 * Runs one conference session on Android. The constructor checks the context and client. It
 * creates a shared EGL context, a preview renderer and an audio manager, plus a camera manager
 * when the user sends video. It then creates the WebRTC factory and local tracks on the configured
 * executor. Server events enter through onSignalReceived: each is parsed from JSON with
 * Constants.GSON, applied to ParticipantManager or the peer helper, and reported through
 * OnConferenceEvents, often after a hop to the main looper. Outgoing actions are serialized and
 * sent through SignallingMananger, which must be supplied with setSignallingManager before any of
 * them are called.
 */
package com.jalronex.core.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalronex.core.R;
import com.jalronex.core.breakout.BreakoutImplementations;
import com.jalronex.core.breakout.data.BreakoutRoomEnd;
import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.core.interfaces.OnPeerSignals;
import com.jalronex.core.core.interfaces.OnSignallingEvents;
import com.jalronex.core.core.render.PreviewRenderHandler;
import com.jalronex.core.entity.data.AlreadyStartedContent;
import com.jalronex.core.entity.data.BreakoutRoomData;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.entity.data.CoHostTokenData;
import com.jalronex.core.entity.data.ConnectionData;
import com.jalronex.core.entity.data.ContentPermissionData;
import com.jalronex.core.entity.data.ContentPermissionModeratorData;
import com.jalronex.core.entity.data.ContentPermissionResponseData;
import com.jalronex.core.entity.data.ContentStatusData;
import com.jalronex.core.entity.data.ContentUpdateData;
import com.jalronex.core.entity.data.CowatchData;
import com.jalronex.core.entity.data.Device;
import com.jalronex.core.entity.data.HandRaise;
import com.jalronex.core.entity.data.IceData;
import com.jalronex.core.entity.data.LayoutChange;
import com.jalronex.core.entity.data.LockedData;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.MultiBroadcastListItem;
import com.jalronex.core.entity.data.MultiBroadcastStatus;
import com.jalronex.core.entity.data.MuteData;
import com.jalronex.core.entity.data.MuteDataToServer;
import com.jalronex.core.entity.data.MuteMeData;
import com.jalronex.core.entity.data.MutedStatusData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.data.PendingData;
import com.jalronex.core.entity.data.PromoteData;
import com.jalronex.core.entity.data.RecordData;
import com.jalronex.core.entity.data.RtmpDataFromServer;
import com.jalronex.core.entity.data.SpeakingData;
import com.jalronex.core.entity.data.UserPinningData;
import com.jalronex.core.entity.data.WaitingRoom;
import com.jalronex.core.entity.data.Webinar;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.VideoParams;
import com.jalronex.core.entity.params.ViewParams;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.core.utils.Constants;
import com.jalronex.core.utils.LibrarySupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;

/**
 * Acts both as the signalling listener and as the peer-signal listener, and passes itself to
 * PeerManagerHelper in both roles.
 */
class ConferenceManagerHelper implements OnSignallingEvents, OnPeerSignals {

    private Context context;
    private OnConferenceEvents onConferenceEvents;
    private static final String TAG = "ConferenceManagerHelper";
    /**
     * Stays null until setSignallingManager is called. sendMediaStatusToServer, makeCoHost,
     * pinUsers, contentPermissionRequestHandling and deviceReady use it without a null check.
     */
    private SignallingMananger signallingMananger;
    private ConferenceParams conferenceParams;

    private ParticipantManager participantManager;
    private OnPeerSignals onPeerSignals;

    /**
     * Runs work on the main looper. Handlers that touch peers, the camera or the UI are posted
     * here instead of running on the thread that delivered the event.
     */
    Handler mainHandler = null;
    /**
     * Set only when a camera manager is initialized. It is stopped, disposed and nulled on the
     * executor during cleanup, so a second cleanup skips it.
     */
    private VideoCapturer videoCapturer;
    /**
     * Created once in the constructor and shared through conferenceParams and the preview
     * renderer. It is released and nulled on the executor in clearPeerConnectionResources.
     */
    private EglBase eglBase;
    private Executor executor;
    private PeerManagerHelper peerManagerHelper;
    /**
     * Assigned inside an executor task, not in the constructor body. Code that reads it, such as
     * the video track creation in the "mode" handler, does so from later executor tasks.
     */
    private PeerConnectionFactory factory;
    /**
     * Null for audio-only calls and for passive users. The "mode" event discards it and may
     * rebuild it, then hands the new value, possibly null, to peerManagerHelper.
     */
    private CameraManager cameraManager;

    /**
     * Holds content that was already being shared when the "success" event arrived.
     * informContentStatusToUI reports it once and then clears it.
     */
    private AlreadyStartedContent alreadyStartedContent;

    /**
     * Passed to closePeer when leaving or when content sharing stops. In exitConference this value
     * also triggers the "remove-all-participant" message.
     */
    public static final int EXIT_CLOSE_PEER_PARAM = 1;
    /**
     * Passed to closePeer when an existing video peer is dropped because a new "offer" arrived.
     */
    public static final int OTHER_CLOSE_PEER_PARAM = 2;

    private TSTAudioManager tstAudioManager;

    /**
     * Records only choices made by the user. Calls with fromUser=false, such as onAppPause, leave
     * it unchanged, so onAppResumes can restore the user's last choice.
     */
    private boolean enabledVideoByUser = true;
    private BreakoutImplementations breakoutImplementations;
    private BreakoutRoomData breakoutRoomData;

    /**
     * Set true on "content-start" and false on "content-close". While it is true, toggleCamera
     * returns early.
     */
    private boolean contentShareReceiving = false;
    private PreviewRenderHandler previewRenderHandler;

    /**
     * Throws IllegalAccessException when the context is null or the client fails LibrarySupport
     * validation. In either case no media objects are created.
     */
    public ConferenceManagerHelper(Context context,
                                   ConferenceParams conferenceParams) throws IllegalAccessException {

        if(context==null) {
            throw new IllegalAccessException("Invalid context");
        }
        this.context = context;
        if(!LibrarySupport.Companion.checkClientValidity(context)) {
            throw new IllegalAccessException(context.getString(R.string.exception_invalid_client));
        }

        validateParams(context, conferenceParams);
        mainHandler = new Handler(Looper.getMainLooper());
        // The EGL context is stored on conferenceParams before any media object is built, so
        // components that read it from the params share this one context with the preview
        // renderer.
        eglBase = EglBase.create();
        conferenceParams.setEglBase(eglBase);
        previewRenderHandler = new PreviewRenderHandler(eglBase);

        boolean enableVideo = conferenceParams.getVideoParams().getVideoSendingEnabled();
        boolean audioOnlyCall = conferenceParams.getAudioOnlyCall();

        VConsolLogger.printi(TAG, " Video sending enabled = " + enableVideo + "   audio only call = " + audioOnlyCall );
        // There are three cases. An audio-only call gets no camera. A non-audio-only call with
        // video sending enabled gets a camera manager. Otherwise the user is passive. In two of
        // the three cases cameraManager stays null.
        if(audioOnlyCall) {
            VConsolLogger.printi(TAG, "Audio only call ..." );
        } else {
            if(enableVideo) {
                //Active user
                initCameraManager(conferenceParams, previewRenderHandler);
                VConsolLogger.printi(TAG, "Active user, video enabled call ...");
            } else {
                //Passive user
                VConsolLogger.printi(TAG, "Passive user, video disabled call ...");
            }
        }


        tstAudioManager = new TSTAudioManager(context, conferenceParams.getAudioParams());

        executor = conferenceParams.getExecutor();
        // Receives the cameraManager as it is now, possibly null. The "mode" handler later
        // replaces it through setCameraManager.
        peerManagerHelper = new PeerManagerHelper(conferenceParams, cameraManager, this, this, tstAudioManager);

        conferenceParams.setPeerManagerHelper(peerManagerHelper);
        // The factory is built off the calling thread. The video track is created only when a
        // camera manager exists. The audio track is always created, with its enabled state taken
        // from the audio params.
        executor.execute(() -> {
            factory = peerManagerHelper.createFactory(conferenceParams);
            if(cameraManager!=null)
                cameraManager.createVideoTrack(factory);
            tstAudioManager.createAudioTrack(factory, conferenceParams.getAudioParams() .getEnableAudio()
            );
        });

        // Reads the listener straight from conferenceParams, because the onConferenceEvents field
        // is not assigned until two lines later.
        breakoutImplementations = new BreakoutImplementations(conferenceParams.onConferenceEvents, conferenceParams.getBaseUrl());
        this.conferenceParams = conferenceParams;
        this.onConferenceEvents = conferenceParams.getOnConferenceEvents();
        // Built after onConferenceEvents is assigned, so the participant manager receives the same
        // listener as this class.
        participantManager = new ParticipantManager(context, onConferenceEvents);
        onPeerSignals = this;
    }

    public SignallingMananger getSignallingMananger() {
        return this.signallingMananger;
    }

    public void setContentShareReceiving(boolean contentShareReceiving) {
        this.contentShareReceiving = contentShareReceiving;
    }

    public boolean isContentShareReceiving() {
        return contentShareReceiving;
    }

    protected int getRaisedHandParticipantCount() {
        return participantManager.getRaisedHandCount();
    }

    /**
     * Lets the camera manager choose a supported resolution, which may differ from the requested
     * one, and then creates the capturer. Both results are written back into conferenceParams so
     * later readers see the adjusted values. Called from the constructor and from the "mode"
     * handler.
     */
    private void initCameraManager(ConferenceParams conferenceParams, PreviewRenderHandler previewRenderHandler) {
        cameraManager = new CameraManager(conferenceParams, previewRenderHandler);
        VideoParams videoParams = conferenceParams.getVideoParams();

        VConsolLogger.print(TAG, "Video resolution before : " + videoParams.getVideoWidth() + "x" + videoParams.getVideoHeight());
        videoParams = cameraManager.initProperCameraResolution(videoParams);
        videoCapturer = cameraManager.createCameraCapturer();

        conferenceParams.setVideoCapturer(videoCapturer);
        conferenceParams.setVideoParams(videoParams);
        VConsolLogger.print(TAG, "Video resolution after : " + videoParams.getVideoWidth() + "x" + videoParams.getVideoHeight());
    }

    /**
     * Depends on breakoutRoomData, which only the "breakout-room-move" event sets. It sends the
     * session token, the breakout room token and the current meeting id. With no data it only
     * logs.
     */
    protected void joinToBreakOutRoom() {
        if(breakoutRoomData!=null) {
            breakoutImplementations.joinToBreakoutRoom(conferenceParams.getSignalParams().getToken(), breakoutRoomData.getToken(), conferenceParams.meetingId);
            VConsolLogger.printe(TAG, "Joining breakout room ...");
        } else {
            VConsolLogger.printe(TAG, "Join breakout room beacause 'breakoutRoomData' is null");
        }
    }

    /**
     * Joins back using the stored parent meeting id together with the id passed in.
     */
    public void rejoinToParentRoom(String meetingID) {
        if(breakoutImplementations!=null) {
            breakoutImplementations.rejoinToParentRoom(conferenceParams.parentMeetingId, meetingID);
        }
    }

    /**
     * Returns false when there is no peer helper or no "peer-video" peer; in that case nothing is
     * sent. Otherwise it toggles the track and tells the server with muted set to the opposite of
     * enable. For example, enable=true sends muted=false under "video-muted", and the local
     * participant record, if one exists, is updated to match.
     */
    protected boolean enableVideo(boolean enable, boolean fromUser) {
        VConsolLogger.print(TAG, "enableVideo  " + enable);
        if(peerManagerHelper == null)  {
            VConsolLogger.printe(TAG, "enableVideo failed, peerManagerHelper is 'null'");
            return false;
        }
        Peer peer = peerManagerHelper.getPeerObject("peer-video");
        if(peer!=null) {
            // Only calls made by the user are remembered, so pausing the app does not overwrite
            // the user's choice.
            if(fromUser)
                enabledVideoByUser = enable;
            peer.enableVideo(enable);
            MuteDataToServer muteDataToServer = new MuteDataToServer(!enable);
            String muteData = Constants.GSON.toJson(muteDataToServer);
            sendMediaStatusToServer(muteData, "video-muted");
            Participant me = participantManager.getMe();
            if(me!=null) {
                me.setVideoMuted(muteDataToServer.getMuted());
                participantManager.updateParticipantStatus(me);
            }
            return true;
        }
        return false;
    }

    /**
     * Works like enableVideo, using the "audio-muted" event and the audio flag, but keeps no
     * record of the user's choice.
     */
    protected boolean enableAudio(boolean enable) {
        VConsolLogger.print(TAG, "enableAudio " + enable);
        if(peerManagerHelper == null)  {
            VConsolLogger.printe(TAG, "enableAudio failed, peerManagerHelper is 'null'");
            return false;
        }
        Peer peer = peerManagerHelper.getPeerObject("peer-video");
        if(peer!=null) {
            peer.enableAudio(enable);

            MuteDataToServer muteDataToServer = new MuteDataToServer(!enable);
            String muteData = Constants.GSON.toJson(muteDataToServer);
            sendMediaStatusToServer(muteData, "audio-muted");
            Participant me = participantManager.getMe();
            if(me!=null) {
                me.setAudioMuted(muteDataToServer.getMuted());
                participantManager.updateParticipantStatus(me);
            }
            return true;
        }
        return false;
    }

    /**
     * The event name doubles as the server message type. The server also uses "audio-muted" and
     * "video-muted" to report other participants' states.
     */
    private void sendMediaStatusToServer(String muteData, String eventName) {
        signallingMananger.sendMessage(eventName, muteData);
    }

    /**
     * Only EXIT_CLOSE_PEER_PARAM sends "remove-all-participant" before signalling is disconnected.
     * Peer connections are always closed with EXIT_CLOSE_PEER_PARAM, whatever value was passed.
     */
    protected void exitConference(int closePeerParam) {
        VConsolLogger.print(TAG, "exitConference exiting ...");
        if (this.signallingMananger != null) {
            VConsolLogger.print(TAG, "exitConference trying to disconnect signaling ...");
            if (closePeerParam == EXIT_CLOSE_PEER_PARAM) {
                this.signallingMananger.sendMessage("remove-all-participant", "");
                VConsolLogger.print(TAG, "SOCK_EMIT_EVENT_REMOVE_ALL");
            }
            this.signallingMananger.disconnectSignalling();
        }
        // A false result means no peer connection was created for this session. The room-exited
        // callback is then fired directly below, because no peer will raise it.
        boolean peerCreated = peerManagerHelper.closePeerConnections(EXIT_CLOSE_PEER_PARAM);
        clearPeerConnectionResources();
        if(!peerCreated) {
            //If peer connections not created for session we trigger the onRoomExited manually
            VConsolLogger.print(TAG, "firing peerManagerHelper.onRoomExited beacause no peer connections created");
            peerManagerHelper.onRoomExited();
        }
    }

    /**
     * Preview renders are cleared on the calling thread. The capturer, the factory and the EGL
     * context are released in one task on the executor, in that order.
     */
    private void clearPeerConnectionResources() {
        if(cameraManager!=null)
            cameraManager.cleanPreview();
        else
            previewRenderHandler.cleanLocalRender();

        executor.execute(() -> {
            if (videoCapturer != null) {
                VConsolLogger.print(TAG, "Cleaning videoCapture");
                try {
                    // If stopCapture is interrupted, the exception is rethrown unchecked, and the
                    // rest of this task is skipped.
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                videoCapturer.dispose();
                videoCapturer = null;
                VConsolLogger.print(TAG, "Cleaning videoCapture - Success");
            }

            if (peerManagerHelper != null) {
                peerManagerHelper.cleanFactory();
            }

            if (eglBase != null) {
                VConsolLogger.print(TAG, "Cleaning eglBase");
                eglBase.release();
                eglBase = null;
                VConsolLogger.print(TAG, "Cleaning eglBase - Success");
            }
            VConsolLogger.print(TAG, "\n\nPeerconnection cleaning process completed successfully  !");
        });
    }

    /**
     * Returns without action while incoming content is being shown, or when the helper or the
     * "peer-video" peer is missing.
     */
    protected void toggleCamera() {
        if(isContentShareReceiving()) {
            VConsolLogger.printe(TAG, "Content share receiving. toggleCamera function returning ...");
            return;
        }
        if(peerManagerHelper == null)  {
            VConsolLogger.printe(TAG, "toggleCamera failed, peerManagerHelper is 'null'");
            return;
        }
        Peer peer = peerManagerHelper.getPeerObject("peer-video");
        if(peer!=null) {
            peer.toggleCamera();
        } else {
            VConsolLogger.printe(TAG, "toggle camera failed, video peer object is 'null'");
        }
    }

    public void setSignallingManager(SignallingMananger signallingMananger) {
        this.signallingMananger = signallingMananger;
    }

    /**
     * Passes the view layout to the peer helper. Nothing happens when there is no helper.
     */
    protected void drawVideoOnSurface(ViewParams viewParams) {
        if(peerManagerHelper!=null)
            peerManagerHelper.arrangeLayout(viewParams);
    }

    /**
     * With a camera, video is disabled as a non-user call so that enabledVideoByUser survives the
     * pause. Without a camera, only the local preview render is cleared.
     */
    protected void onAppPause() {
        VConsolLogger.print(TAG, "onAppPause");
        if(cameraManager!=null) {
            enableVideo(false, false);
            cameraManager.onAppPause();
        } else {
            previewRenderHandler.cleanLocalRender();
        }
        if(peerManagerHelper!=null)
            peerManagerHelper.onPause();
    }

    /**
     * Restores the user's last video choice only when video sending is enabled. It then rebinds
     * the local preview to the small video view, through the camera manager or the preview
     * renderer.
     */
    protected void onAppResumes(ViewParams viewParams) {
        VConsolLogger.print(TAG, "onAppResumes");
        if(cameraManager!=null) {
            if(conferenceParams.getVideoParams().getVideoSendingEnabled()) {
                enableVideo(enabledVideoByUser, false);
            }

            cameraManager.onAppResumes(viewParams.getSmallVideo());
        } else{
            previewRenderHandler.initPreviewRenders(viewParams.getSmallVideo());
        }
        if(peerManagerHelper!=null)
            peerManagerHelper.onResume(viewParams);
    }

    /**
     * Sends the participant id and token together as one "co-host-token" JSON message.
     */
    protected void makeCoHost(String participantID, String token) {
        CoHostTokenData coHostTokenData = new CoHostTokenData(participantID, token);
        String coHostToken = Constants.GSON.toJson(coHostTokenData);
        signallingMananger.sendMessage("co-host-token", coHostToken);
    }

    /**
     * Does nothing unless both the video peer and a camera manager exist, because adaptation works
     * on the camera's video source.
     */
    protected void adaptVideo(boolean adaptVideoEnabled) {
        Peer videoPeer = peerManagerHelper.getPeerObject("peer-video");
        if (videoPeer != null) {
            if(cameraManager!=null)
                videoPeer.adaptVideo(cameraManager.getVideoSource(), adaptVideoEnabled);
        }
    }

    /**
     * Nothing is sent and no local state changes unless signalling is set. The server payload
     * carries only the raised flag. Only the raised flag is copied onto the local participant
     * record.
     */
    protected void raiseHand(boolean raiseHand) {
        VConsolLogger.print(TAG, "raiseHand");
        if (signallingMananger != null) {
            Participant me = getMyDetails();
            HandRaise handRaise = new HandRaise(raiseHand);
            String handRaiseData = Constants.GSON.toJson(handRaise);
            signallingMananger.sendMessage("hand-raised", handRaiseData);
            if (me != null) {
                handRaise = new HandRaise(raiseHand, me.getCallID());
                me.setRaised(handRaise.getRaised());
                participantManager.updateParticipantStatus(me);
            }
        }
    }

    /**
     * The message is silently dropped when signalling has not been set.
     */
    protected void sendData(String event, String data) {
        VConsolLogger.print(TAG, "sending data to server event " + event + "    data " + data);
        if(signallingMananger!=null) {
            signallingMananger.sendMessage(event, data);
            VConsolLogger.print(TAG, "sending data sent");
        }
    }

    /**
     * Runs on the participant manager's executor. The server receives the list returned by
     * pinUser, which may differ from the list passed in.
     */
    protected void pinUsers(ArrayList<String> pinnedUsers) {

        participantManager.getExecuter().execute(() -> {
            ArrayList<String> pinning = participantManager.pinUser(pinnedUsers);
            UserPinningData userPinningData = new UserPinningData();
            userPinningData.setPinning(pinning);
            String json = Constants.GSON.toJson(userPinningData);
            signallingMananger.sendMessage("user-pinning", json);
            VConsolLogger.print(TAG, "User pinning " + json);
        });
    }

    protected Participant getMyDetails() {
        return participantManager.getMe();
    }

    /**
     * Replies to a content-share request and records the decision locally. The third argument,
     * true, marks it as a decision made here; incoming requests in onSignalReceived pass false.
     */
    protected void contentPermissionRequestHandling(String to, boolean permission) {
        ContentPermissionResponseData responseData = new ContentPermissionResponseData(permission, to);
        String json = Constants.GSON.toJson(responseData);
        signallingMananger.sendMessage("content-permission-response", json);
        participantManager.contentPermissionRequest(to, permission, true);
    }

    /*
     * Main callback for signalling events. Every event from the server arrives here,
     * is handled and the results are passed on to the UI.
     */
    @Override
    public void onSignalReceived(String event, String data) {

        // Cases handled inline run on whichever thread delivers the event. Cases wrapped in
        // mainHandler.post run later on the main looper, so their effects may come after later
        // inline events.
        switch (event) {
            // Connection events and "answer" are only logged; no state changes.
            case "connect":
                VConsolLogger.print(TAG, "EVENT_CONNECT " + data);
                break;
            case "answer":
                VConsolLogger.print(TAG, "SOCK_EVENT_ANSWER " + data);
                break;
            case "connect_error":
                VConsolLogger.print(TAG, "EVENT_CONNECT_ERROR " + data);
                break;
            case "status":
                VConsolLogger.print(TAG, "SOCK_EVENT_CONN_STATUS " + data);
                break;

            case "audio-muted": {
                VConsolLogger.print(TAG, "SOCK_EVENT_AUDIO_MUTED " + data);
                // The "from" id picks the participant. Updates for unknown ids are dropped.
                MutedStatusData muteStatusData = Constants.GSON.fromJson(data, MutedStatusData.class);
                Participant participant = participantManager.getParticipant(muteStatusData.getFrom());
                if (participant != null) {
                    participant.setAudioMuted(muteStatusData.getMuted());
                    participantManager.updateParticipantStatus(participant);
                }
                break;
            }
            case "video-muted": {
                VConsolLogger.print(TAG, "SOCK_EVENT_VIDEO_MUTED " + data);
                MutedStatusData muteStatusData = Constants.GSON.fromJson(data, MutedStatusData.class);
                Participant participant = participantManager.getParticipant(muteStatusData.getFrom());
                if (participant != null) {
                    participant.setVideoMuted(muteStatusData.getMuted());
                    participantManager.updateParticipantStatus(participant);
                }
                break;
            }
            case "ice": {
                VConsolLogger.print(TAG, "SOCK_EVENT_ICE " + data);
                // Parsed on the calling thread. The candidate is built and added on the main
                // looper, always to the "peer-video" connection.
                IceData iceData = Constants.GSON.fromJson(data, IceData.class);

                mainHandler.post(() -> {
                    IceCandidate iceCandidate = new IceCandidate(iceData.getSdpMid(),
                            iceData.getSdpMLineIndex(),
                            iceData.getCandidate());
                    if (peerManagerHelper != null) {
                        peerManagerHelper.addIceCandidates("peer-video", iceCandidate);
                    }
                });
                break;
            }
            case "success": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONN_SUCCESS " + data);
                // The meeting id is stored at once. The posted steps run in order: device info is
                // sent, the UI is notified, any content already being shared is noted, and then
                // the participant list is initialized.
                ConnectionData connectionData = Constants.GSON.fromJson(data, ConnectionData.class);
                conferenceParams.setMeetingId(connectionData.getMeetingID());
                mainHandler.post(() -> {
                    deviceReady();
                    onConferenceEvents.onConnectionSuccess(connectionData);

                    // Ignored for audio-only calls. The peer helper is told that content is
                    // already running only when video content is enabled.
                    if (!conferenceParams.getAudioOnlyCall()) {
                        alreadyStartedContent = connectionData.getContent();
                        if (conferenceParams.getEnabledVideoContent() && alreadyStartedContent != null) {
                            peerManagerHelper.setContentShareAlreadyStarted(true);
                        }
                    }
                    participantManager.init(connectionData);
                });
                break;
            }
            case "participant-joined": {
                VConsolLogger.print(TAG, "SOCK_EVENT_PARTICIPANT_JOINED " + data);
                Participant participantInfo = Constants.GSON.fromJson(data, Participant.class);
                // The join time is taken from the device clock when the event arrives, not from
                // the server.
                participantInfo.setJoinTime(System.currentTimeMillis());
                participantInfo.setJoined(true);
                participantManager.onParticipant(participantInfo);
                break;
            }

            // A mode string equal to "active" means promoted; any other value demotes the user.
            // The camera manager is always discarded, and it is rebuilt only when promoted and not
            // audio-only. Audio and video flags then follow promoted, and both mute events are
            // sent with muted = !promoted. For example, "passive" sends muted=true for both.
            case "mode": {
                VConsolLogger.print(TAG, "SOCK_EVENT_MODE " + data);

                mainHandler.post(() -> {
                    Mode mode = Constants.GSON.fromJson(data, Mode.class);
                    Participant participant = participantManager.getMe();
                    boolean promoted = mode.getMode().equals("active");
                    conferenceParams.getVideoParams().setVideoSendingEnabled(promoted);
                    if (cameraManager != null) {
                        cameraManager.cleanPreview();
                        cameraManager = null;
                    }
                    if (conferenceParams.getAudioOnlyCall()) {
                        VConsolLogger.printi(TAG, "Audio only call ...");
                    } else {
                        if (promoted) {
                            //Active user
                            initCameraManager(conferenceParams, previewRenderHandler);
                            // The video track is created on the executor because the factory was
                            // built there.
                            executor.execute(() -> {
                                cameraManager.createVideoTrack(factory);
                            });

                        }
                    }
                    // Must come after the camera manager is rebuilt or discarded, so the peer
                    // helper never keeps the old, cleaned-up instance.
                    peerManagerHelper.setCameraManager(cameraManager);
                    participant.setPromoted(promoted);
                    participantManager.updateParticipantStatus(participant);
                    conferenceParams.getAudioParams().setEnableAudio(promoted);
                    conferenceParams.getVideoParams().setVideoSendingEnabled(promoted);

                    MuteDataToServer muteDataToServer = new MuteDataToServer(!promoted);
                    String muteData = Constants.GSON.toJson(muteDataToServer);
                    sendMediaStatusToServer(muteData, "video-muted");
                    sendMediaStatusToServer(muteData, "audio-muted");
                    onConferenceEvents.onMode(mode);
                });
                break;
            }
            case "offer": {
                VConsolLogger.print(TAG, "SOCK_EVENT_OFFER " + data);
                mainHandler.post(() -> {
                    // The offer is stored first, so the peer connection handling below can use it.
                    peerManagerHelper.setVideoOffer(data);
                    Peer videoPeer = peerManagerHelper.getPeerObject("peer-video");
                    // With no video peer, a new connection is created. With an existing peer, this
                    // branch only removes it and closes it with OTHER_CLOSE_PEER_PARAM; it does
                    // not create a replacement.
                    if (videoPeer == null)
                        peerManagerHelper.createPeerConnection("peer-video");
                    else {
                        peerManagerHelper.removePeerObject("peer-video");
                        videoPeer.closePeer(OTHER_CLOSE_PEER_PARAM);
                    }
                });
                break;
            }
            case "content-view-offer": {
                VConsolLogger.print(TAG, "SOCK_EMIT_EVENT_CONTENT_VIEW_OFFER " + data);
                // The content offer is stored and the "peer-content" connection is created on the
                // calling thread. Only the report of content already running at join is posted to
                // the main looper.
                peerManagerHelper.onContentOfferReceived(data);
                peerManagerHelper.createPeerConnection("peer-content");
                mainHandler.post(() -> informContentStatusToUI());
                break;
            }
            case "streaming-close": {
                VConsolLogger.print(TAG, "SOCK_EVENT_STOP_WEBINAR " + data);
                Webinar webinar = Constants.GSON.fromJson(data, Webinar.class);
                onConferenceEvents.onWebinarStoped(webinar);
                break;
            }
            case "streaming-start": {
                VConsolLogger.print(TAG, "SOCK_EVENT_START_WEBINAR " + data);
                Webinar webinar = Constants.GSON.fromJson(data, Webinar.class);
                onConferenceEvents.onWebinarStarted(webinar);
                break;
            }

            case "participant-left": {
                Participant participantInfo = Constants.GSON.fromJson(data, Participant.class);
                // Uses the same onParticipant path as "participant-joined", so the joined flag is
                // what tells a leave from a join.
                participantInfo.setJoined(false);
                participantManager.onParticipant(participantInfo);
                break;
            }
            case "participants":
                participantManager.onParticipants(data);
                break;
            case "active-chat": {
                VConsolLogger.print(TAG, "SOCK_EVENT_ACTIVE_CHAT " + data);
                Chat chat = Constants.GSON.fromJson(data, Chat.class);
                // The first argument is the chat channel: 0 for active chat here, 1 for passive
                // and 2 for the waiting room below.
                onConferenceEvents.onChat(0, chat);
                break;
            }
            case "passive-chat": {
                VConsolLogger.print(TAG, "SOCK_EVENT_PASSIVE_CHAT " + data);
                Chat chat = Constants.GSON.fromJson(data, Chat.class);
                onConferenceEvents.onChat(1, chat);
                break;
            }
            case "waiting-room-chat":{
                VConsolLogger.print(TAG, "SOCK_EVENT_WAITING_CHAT " + data);
                Chat chat = Constants.GSON.fromJson(data, Chat.class);
                onConferenceEvents.onChat(2, chat);
                break;
            }
            case "content-close": {
                // Cleared on the calling thread before the posted work runs.
                peerManagerHelper.setContentShareAlreadyStarted(false);
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_STOP " + data);
                mainHandler.post(() -> {
                    ContentStatusData contentStatusData = Constants.GSON.fromJson(data, ContentStatusData.class);

                    // Audio-only calls skip all content handling. Otherwise the receiving flag has
                    // just been set false, so the started value copied onto the data is false. In
                    // video-content mode it is copied only when a "peer-content" connection exists
                    // to close.
                    if (!conferenceParams.getAudioOnlyCall()) {
                        setContentShareReceiving(false);
                        if (conferenceParams.getEnabledVideoContent()) {
                            VConsolLogger.print(TAG, "Video Content enabled ... ");
                            Peer peer = peerManagerHelper.getPeerObject("peer-content");
                            if (peer != null) {
                                VConsolLogger.print(TAG, "exitConference trying to disconnect peer ...");
                                peer.closePeer(EXIT_CLOSE_PEER_PARAM);
                                contentStatusData.setStarted(isContentShareReceiving());
                            }
                        } else {
                            contentStatusData.setStarted(isContentShareReceiving());
                        }
                    }
                    // The stop is reported only when the presenter is a known participant, and
                    // that participant is no longer marked as presenter.
                    Participant participant = participantManager.getParticipant(contentStatusData.getFrom());
                    if (participant != null) {
                        onConferenceEvents.onContentStoped(contentStatusData, participant);
                        //Need to update presenter status
                        participant.setPresenter(false);
                        participantManager.updateParticipantStatus(participant);
                    }

                    // Users who do not send video clear the local render after content ends.
                    if(!conferenceParams.getVideoParams().getVideoSendingEnabled()) {
                        previewRenderHandler.cleanLocalRender();
                    }
                });
                break;
            }
            case "content-start": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_START " + data);
                mainHandler.post(() -> {
                    ContentStatusData contentStatusData = Constants.GSON.fromJson(data, ContentStatusData.class);

                    // In video-content mode this asks the server for a content view through
                    // initVideoContentshareWorkflow and marks the share started. Otherwise the
                    // data is marked as non-video.
                    if (!conferenceParams.getAudioOnlyCall()) {
                        setContentShareReceiving(true);
                        if (conferenceParams.getEnabledVideoContent()) {
                            VConsolLogger.print(TAG, "Video Content enabled ... ");
                            initVideoContentshareWorkflow();
                            contentStatusData.setStarted(isContentShareReceiving());
                        } else {
                            contentStatusData.setVideo(false);
                        }
                    }
                    Participant participant = participantManager.getParticipant(contentStatusData.getFrom());
                    if (participant != null) {
                        onConferenceEvents.onContentStarted(contentStatusData, participant);
                        //Need to update presenter status
                        participant.setPresenter(true);
                        participantManager.updateParticipantStatus(participant);
                    }
                });
                break;
            }
            case "mute": {

                VConsolLogger.print(TAG, "SOCK_EVENT_MUTE " + data);
                // mutedBy takes the muter's name when the id is known, or the admin string when
                // "from" is absent. When the id is present but unknown, mutedBy keeps whatever
                // value was parsed.
                MuteMeData muteData = Constants.GSON.fromJson(data, MuteMeData.class);
                if (muteData.getFrom() != null) {
                    Participant muter = participantManager.getParticipant(muteData.getFrom());
                    if (muter != null)
                        muteData.setMutedBy(muter.getName());
                } else {
                    muteData.setMutedBy(context.getString(R.string.admin_string));
                }
                VConsolLogger.print(TAG, "SOCK_EVENT_MUTE muted by " + muteData.getMutedBy());
                onConferenceEvents.onMuteFromServer(muteData);

                Participant participant = participantManager.getMe();
                if (participant != null) {
                    // Only "video" and "audio" change a flag. Any other type still triggers a
                    // status update with the flags unchanged.
                    if ("video".equals(muteData.getType()))
                        participant.setVideoMuted(muteData.getMute());
                    else if ("audio".equals(muteData.getType()))
                        participant.setAudioMuted(muteData.getMute());
                    participantManager.updateParticipantStatus(participant);
                }
                break;
            }
            case "muteall": {
                VConsolLogger.print(TAG, "SOCK_EVENT_MUTE_ALL " + data);
                // The name is resolved the same way as mutedBy in "mute". Only the local audio
                // state is changed.
                MuteData muteData = Constants.GSON.fromJson(data, MuteData.class);
                if (muteData.getFrom() != null) {
                    Participant muter = participantManager.getParticipant(muteData.getFrom());
                    if (muter != null)
                        muteData.setName(muter.getName());
                } else {
                    muteData.setName(context.getString(R.string.admin_string));
                }
                VConsolLogger.print(TAG, "SOCK_EVENT_MUTE_ALL muted by :  " + muteData.getName());
                onConferenceEvents.onMuteAll(muteData);

                Participant participant = participantManager.getMe();
                if (participant != null) {
                    participant.setAudioMuted(muteData.getMute());
                    participantManager.updateParticipantStatus(participant);
                }
                break;
            }

            case "locked":{
                VConsolLogger.print(TAG, "SOCK_EVENT_MEETING_LOCKED " + data);
                LockedData lockedData = Constants.GSON.fromJson(data, LockedData.class);
                onConferenceEvents.onConfernceLocked(lockedData);
                break;
            }

            case "record-start":{
                VConsolLogger.print(TAG, "SOCK_EVENT_RECORD_START " + data);
                RecordData recordData = Constants.GSON.fromJson(data, RecordData.class);
                onConferenceEvents.onRecordStarted(recordData);
                break;
            }
            case "record-close":{
                VConsolLogger.print(TAG, "SOCK_EVENT_RECORD_STOP " + data);
                RecordData recordData = Constants.GSON.fromJson(data, RecordData.class);
                onConferenceEvents.onRecordStoped(recordData);
                break;
            }
            case "rtmp-start":{
                VConsolLogger.print(TAG, "SOCK_EVENT_RTMP_START " + data);
                RtmpDataFromServer rtmpDataFromServer = Constants.GSON.fromJson(data, RtmpDataFromServer.class);
                onConferenceEvents.onRTMPStarted(rtmpDataFromServer);
                break;
            }
            case "rtmp-close":{
                VConsolLogger.print(TAG, "SOCK_EVENT_RTMP_STOP " + data);
                RtmpDataFromServer rtmpDataFromServer = Constants.GSON.fromJson(data, RtmpDataFromServer.class);
                onConferenceEvents.onRTMPStoped(rtmpDataFromServer);
                break;
            }
            case "close": {
                VConsolLogger.print(TAG, "SOCK_EVENT_KICKOUT " + data);
                // Raises onKickout and does nothing else; the session is not torn down here.
                onConferenceEvents.onKickout();
                break;
            }
            // The three custom event names are forwarded as raw strings together with the event
            // name, so the listener can tell them apart.
            case "custom-event-all":
            case "custom-event-active":
            case "custom-event-moderator":
                onConferenceEvents.onCustomConferenceEvents(event, data);
                break;
            case "conference-info-updated": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONF_INFO_UPDATED " + data);
                mainHandler.post(() -> onConferenceEvents.onConferenceInfoUpdate(data));
                break;
            }
            case "speaking":{
                VConsolLogger.print(TAG, "SOCK_EVENT_SPEAKING " + data);
                mainHandler.post(() -> {

                    // Parsed and applied on the main looper, like the other handlers that are
                    // posted.
                    SpeakingData speakingData = Constants.GSON.fromJson(data, SpeakingData.class);
                    participantManager.updateSpeakingStatus(speakingData);
                });
                break;
            }
            case "breakout-room-move": {
                VConsolLogger.print(TAG, "SOCK_EVENT_BREAKOUT_ROOM " + data);
                // Stored for a later joinToBreakOutRoom call. The inviting participant passed on
                // may be null when the id is unknown.
                breakoutRoomData = Constants.GSON.fromJson(data, BreakoutRoomData.class);
                Participant from = participantManager.getParticipant(breakoutRoomData.getFrom());
                onConferenceEvents.onBreakoutJoinInvitationBy(from);
                break;
            }
            case "breakout-room-end":{
                VConsolLogger.print(TAG, "SOCK_EVENT_BREAKOUT_ROOM_END " + data);
                BreakoutRoomEnd breakoutRoomEnd = Constants.GSON.fromJson(data, BreakoutRoomEnd.class);
                onConferenceEvents.onBreakoutRoomEnd(breakoutRoomEnd);
                break;
            }
            case "breakout-room-leave": {
                VConsolLogger.print(TAG, "SOCK_EVENT_BREAKOUT_ROOM_LEAVE "+ data);
                BreakoutRoomEnd breakoutRoomEnd = Constants.GSON.fromJson(data, BreakoutRoomEnd.class);
                onConferenceEvents.onBreakoutRecall(breakoutRoomEnd);
                break;
            }

            case "user-pinning":{
                VConsolLogger.print(TAG, "SOCK_EVENT_PIN_USERS " + data);
                UserPinningData pinningDatas = Constants.GSON.fromJson(data, UserPinningData.class);
                participantManager.onUserPinned(pinningDatas.getPinning());
                break;
            }

            case "multi-broadcast-status" :{
                VConsolLogger.print(TAG, "SOCK_EVENT_MULTI_BROADCAST_STATUS "+ data);
                MultiBroadcastStatus multiBroadcastStatus = Constants.GSON.fromJson(data, MultiBroadcastStatus.class);
                onConferenceEvents.onMultiBroadcastStatus(multiBroadcastStatus);
                break;
            }
            case "multi-broadcast-list":{
                VConsolLogger.print(TAG, "SOCK_EVENT_MULTI_BROADCAST_LIST " +data);
                MultiBroadcastListItem[] multiBroadcastListItem = Constants.GSON.fromJson(data, MultiBroadcastListItem[].class);
                // Arrays.asList gives a fixed-size list backed by the parsed array.
                List<MultiBroadcastListItem> list= Arrays.asList(multiBroadcastListItem);
                onConferenceEvents.onMultiBroadcastList(list);
                break;
            }
            case "layout": {
                VConsolLogger.print(TAG, "SOCK_EVENT_LAYOUT " + data);
                LayoutChange layoutChange = Constants.GSON.fromJson(data, LayoutChange.class);
                // Gson returns null for empty input, so an empty payload is ignored here. The
                // sender may be null when the id is unknown.
                if(layoutChange!=null){
                    Participant sender = participantManager.getParticipant(layoutChange.getFrom());
                    onConferenceEvents.onLayoutChange(layoutChange.getLayout(), sender);
                }
                break;
            }
            case "waiting-room": {
                VConsolLogger.print(TAG, "SOCK_EVENT_WAITING_ROOM " + data);
                WaitingRoom waitingRoom = Constants.GSON.fromJson(data, WaitingRoom.class);
                // The waiting-room state is reported as a Mode named "waiting", so the listener
                // handles it through the same onMode callback as promotion.
                Mode mode = new Mode("waiting", waitingRoom.getWaiting());
                onConferenceEvents.onMode(mode);
                break;
            }
            case "needs-content-permission": {
                VConsolLogger.print(TAG, "SOCK_EVENT_NEED_CONTENT_PERMISSION " + data);
                ContentPermissionData permissionData = Constants.GSON.fromJson(data, ContentPermissionData.class);
                mainHandler.post(() -> onConferenceEvents.onContentSettingsChanged(permissionData));
                break;
            }
            case "hand-raised": {
                VConsolLogger.print(TAG, "SOCK_EMIT_EVENT_HAND_RAISE " + data);
                mainHandler.post(() -> {
                    HandRaise handRaise = Constants.GSON.fromJson(data, HandRaise.class);
                    Participant participant = participantManager.getParticipant(handRaise.getFrom());
                    if (participant != null) {
                        participant.setRaised(handRaise.getRaised());
                        participantManager.updateParticipantStatus(participant);
                    }
                });
                break;
            }
            case "meeting-pending-start": {
                PendingData pendingData = Constants.GSON.fromJson(data, PendingData.class);
                onConferenceEvents.onPendingAccept(pendingData);
                break;
            }

            // This case and "promoted-success" declare variables without braces. Those names
            // belong to the whole switch scope, so no other case can reuse them.
            case "co-host-token":
                VConsolLogger.print(TAG, "SOCK_EMIT_EVENT_CO_HOST_TOKEN " + data);
                CoHostTokenData coHostTokenData = Constants.GSON.fromJson(data, CoHostTokenData.class);
                onConferenceEvents.onCoHostToken(coHostTokenData);
                break;

            case "co-watch": {
                VConsolLogger.print(TAG, "SOCK_EVENT_COWATCH " + data);
                CowatchData cowatchData = Constants.GSON.fromJson(data, CowatchData.class);
                participantManager.updateCowatch(cowatchData);
                break;
            }
            case "disconnect": {
                // Only the reasons "ping timeout" and "transport error" ask for a reconnect. Other
                // disconnect reasons are only logged.
                if (data.equals("ping timeout") || data.equals("transport error")) {
                    onConferenceEvents.reconnectMeeting();
                }
                VConsolLogger.print(TAG, "EVENT_DISCONNECT " + data);
                break;
            }
            case "waiting-room-permitted": {
                VConsolLogger.print(TAG, "SOCK_EVENT_WAITING_ROOM_PERMITTED " + data);
                break;
            }
            case "request-content-permission": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_REQUEST_PERMISSION " + data);
                ContentPermissionData permissionData = Constants.GSON.fromJson(data, ContentPermissionData.class);
                // Passes false to mark the request as received from another participant, in
                // contrast to contentPermissionRequestHandling.
                participantManager.contentPermissionRequest(permissionData.getFrom(), permissionData.getPermission(), false);
                break;
            }
            case "content-permission-response": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_RESPONSE_PERMISSION " + data);
                ContentPermissionResponseData contentPermissionResponseData = Constants.GSON.fromJson(data, ContentPermissionResponseData.class);
                mainHandler.post(() -> onConferenceEvents.onContentPermissionResult(contentPermissionResponseData));
                break;
            }
            case "promoted-success":
                VConsolLogger.print(TAG, "SOCK_EVENT_PROMOTED_SUCCESS " + data);
                PromoteData participantPromoted = Constants.GSON.fromJson(data, PromoteData.class);
                Participant promoted = participantManager.getParticipant(participantPromoted.getFrom());
                if (promoted != null) {
                    promoted.setPromoted(participantPromoted.getPromoted());
                    participantManager.updateParticipantStatus(promoted);
                }
                break;
            case "content-picture-update": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_PICTRE_UPDATE " + data);
                mainHandler.post(() -> {
                    // Picture updates are dropped unless video content is enabled.
                    if (conferenceParams.getEnabledVideoContent()) {
                        ContentUpdateData contentUpdateData = Constants.GSON.fromJson(data, ContentUpdateData.class);
                        onConferenceEvents.onContentUpdate(contentUpdateData);
                    }
                });
                break;
            }
            case "content-permission-response-moderator": {
                VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_MODERATOR_PERMISSION_RESPONSE " + data);
                // The permission is nested inside a moderator wrapper. When it is absent, only a
                // log line is written.
                ContentPermissionResponseData contentModeratorPermission = Constants.GSON.fromJson(data, ContentPermissionModeratorData.class).getResponse();
                if (contentModeratorPermission != null) {
                    String to = contentModeratorPermission.getTo();
                    boolean permission = contentModeratorPermission.getPermitted();
                    participantManager.contentPermissionRequest(to, permission, true);
                } else {
                    VConsolLogger.print(TAG, "SOCK_EVENT_CONTENT_MODERATOR_PERMISSION_RESPONSE ");
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reports the content remembered from "success" only once, and clears it afterwards so that
     * later content offers do not repeat it. The start is reported even when the presenter is
     * unknown, in which case participant is null.
     */
    private void informContentStatusToUI() {
        if (alreadyStartedContent != null) {
            setContentShareReceiving(true);
            ContentStatusData contentStatusData = alreadyStartedContent.getContentStatusData();
            Participant participant = participantManager.getParticipant(contentStatusData.getFrom());
            if (participant != null) {
                participant.setPresenter(true);
                participantManager.updateParticipantStatus(participant);
            }
            onConferenceEvents.onContentStarted(contentStatusData, participant);
            alreadyStartedContent = null;
        }
    }

    /**
     * Sends "content-view-start" with an empty payload. Nothing is sent when signalling has not
     * been set.
     */
    protected void initVideoContentshareWorkflow() {
        if (signallingMananger != null) {
            signallingMananger.sendMessage("content-view-start", "");
            VConsolLogger.print(TAG, "Initilizing video content share workflow ...");
        }
    }


    /**
     * This is invoked after connection success.
     * The device info will be sent to server.
     */

    private void deviceReady() {
        // Called on the main looper from the "success" handler before the UI hears about the
        // connection. The Device is built from the context and serialized with Constants.GSON.
        Device device = new Device(context);
        String json = Constants.GSON.toJson(device);
        VConsolLogger.print(TAG, "deviceInfo " + json);
        signallingMananger.sendMessage("device-ready", json);
    }


    /**
     * Passes peer signals to the central peer signal handler on the main thread.
     */
    @Override
    public void onPeerSignal(Peer peer, int signal, String peerId, Object data) {
        // Every peer signal is handled on the main looper. This is the same thread as the posted
        // signalling work, so the two never run at the same time.
        mainHandler.post(() -> {
            peerManagerHelper.handlePeerSignals(peer, signal, peerId, data);
        });
    }

    /**
     * Delegates to the audio manager; peers and signalling are not affected.
     */
    protected void stopAudioManager() {
        VConsolLogger.print(TAG, "Stopping audiomanager ...");
        tstAudioManager.stopAudioManager();
    }

    private void validateParams(Context context, ConferenceParams conferenceParams) {
    }
}
