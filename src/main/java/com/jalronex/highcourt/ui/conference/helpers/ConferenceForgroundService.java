/*
 * Runs a conference as a foreground service with an ongoing notification, and turns each callback
 * from ConferenceManager into a numbered MessageEvent on EventBus for the UI to handle.
 * onStartCommand reads the join response from the intent, builds ConferenceParams from it and
 * starts the join; the UI asks for the call to end by posting event 200. Moving to a breakout room
 * and back works by leaving: nextRoom is stored, the current conference is exited, and
 * onConfernceExited then joins that room instead of stopping the service. roomParams,
 * conferenceParams, modeSelected and parentMeetingId are rewritten on each such move. Custom
 * server events arrive as JSON, are parsed with Gson and are forwarded under their own codes.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.jalronex.core.breakout.BreakOutJoinResponse;
import com.jalronex.core.breakout.data.BreakoutRoomEnd;
import com.jalronex.core.breakout.data.BreakoutRoomInfo;
import com.jalronex.core.breakout.data.IceServers;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.core.stat.NetworkStatMessage;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.entity.data.CoHostTokenData;
import com.jalronex.core.entity.data.ConnectionData;
import com.jalronex.core.entity.data.ContentPermissionData;
import com.jalronex.core.entity.data.ContentPermissionResponseData;
import com.jalronex.core.entity.data.ContentStatusData;
import com.jalronex.core.entity.data.ContentUpdateData;
import com.jalronex.core.entity.data.CowatchData;
import com.jalronex.core.entity.data.LockedData;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.MultiBroadcastListItem;
import com.jalronex.core.entity.data.MultiBroadcastStatus;
import com.jalronex.core.entity.data.MuteData;
import com.jalronex.core.entity.data.MuteMeData;
import com.jalronex.core.entity.data.MutedStatusData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.data.PendingData;
import com.jalronex.core.entity.data.PromoteData;
import com.jalronex.core.entity.data.RecordData;
import com.jalronex.core.entity.data.RtmpDataFromServer;
import com.jalronex.core.entity.data.WaitingRoom;
import com.jalronex.core.entity.data.Webinar;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.SignalParams;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.core.webinar.WSignalling;
import com.jalronex.core.webinar.params.WebinarParams;
import com.jalronex.highcourt.ApplicationActivity;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.customeModeratorKickout.CustomeKickOutResponse;
import com.jalronex.highcourt.entity.customEvents.CustomEventModeratorResponse;
import com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse.SyncCaseDataResponse;
import com.jalronex.highcourt.entity.customEvents.customUrgentEntry.CustomUrgentEntryResponse;
import com.jalronex.highcourt.entity.customEvents.cutsomEventChatReqResponse.CustomChatRequestResponse;
import com.jalronex.highcourt.entity.customEvents.hcServerdown.HCServerDownResponse;
import com.jalronex.highcourt.entity.customEvents.secretRoomResponse.SecretRoomApprovalResponse;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.MessageEvent;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.PeerConnection;

public class ConferenceForgroundService extends Service implements OnConferenceEvents {
    private static final String TAG = "ConferenceForgroundServ";
    /**
     * Null until onStartCommand creates it; the null checks in onMuteFromServer, onMessageEvent
     * and onTaskRemoved guard the time before that.
     */
    private ConferenceManager conferenceManager = null;
    private ConferenceParams conferenceParams = null;
    private boolean activityPaused = false;
    public static final String FORGROUND_CHANNEL_ID = "com.vc.hc.ts_forground_channel_id";
    /**
     * Passed to the helper to look up a sender's name for the content started and stopped toasts.
     */
    private HashMap<String, Participant> participantHashMap = new HashMap<>();
    private Queue<MessageEvent> eventQueue = new ArrayDeque<>();
    /**
     * Join response read from the start intent. joinNextRoom later overwrites its token, server,
     * meeting ID, type and ICE servers, so it always describes the room currently being joined.
     */
    private JoinMeetingResponse roomParams = null;
    private ConferenceForgroundServiceHelper serviceHelper = null;
    /**
     * False until the first mode arrives in a room, so that first mode is taken as the join itself
     * and not as a promotion or demotion.
     */
    private boolean modeSelected = false;
    /**
     * Join setting from the "videoMuted" extra; onPreviewReady applies it once the preview is
     * ready.
     */
    private boolean isVideoMuted = false;
    /** The room to join once the current one is left (a breakout room, or back to its parent). */
    private BreakoutRoomInfo nextRoom = null;
    /** Set while in a breakout room. */
    private String parentMeetingId = null;
    /**
     * Event stream for webinar chat. It exists only between onWebinarStarted and onWebinarStoped
     * and is disconnected on destroy if still open.
     */
    private WSignalling webinarSignalling = null;


    @Override
    public void onCreate() {
        super.onCreate();
        VConsolLogger.print(TAG,"Created ... ");
        // The channel has to exist before a notification is posted on it on Android 8 and later,
        // so it is created before the notification is built.
        createNotificationChannel();

        Intent notificationIntent = new Intent(this, ApplicationActivity.class);
        PendingIntent pendingIntent = null;
        // From Android 12 a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is
        // passed there. Older versions get no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);
        }
        Notification notification =
                new NotificationCompat.Builder(this, FORGROUND_CHANNEL_ID)
                        .setContentTitle(getString(R.string.on_going_call))
                        .setContentText(getString(R.string.tap_to_return))
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .setUsesChronometer(true)
                        .setNotificationSilent()
                        .build();

        // From Android 10 the foreground service declares camera and microphone use, so capture
        // can go on while the app is in the background. Notification id 1 is the one stopSelf(1)
        // is given later.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            startForeground(
                    1,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        }else{
            startForeground(1, notification);
        }

        // call helper
        serviceHelper = new ConferenceForgroundServiceHelper(this);
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    FORGROUND_CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


            // Registers for MessageEvent, so this service also receives its own posts;
            // onMessageEvent ignores every code except 200.
            EventBus.getDefault().register(this);
            // The intent must carry the "room_params" extra: the next line calls toString on it,
            // and every later step reads it.
            roomParams = intent.getParcelableExtra("room_params");
            isVideoMuted = intent.getBooleanExtra("videoMuted",false);
            VConsolLogger.printe(TAG,"\n\nRoom Params "+roomParams.toString()+"\n\n");
            conferenceParams = createConferenceParameters(roomParams);
            conferenceManager = ConferenceManager.getInstance(this); //creates conference manager
            //hand the new conference manager instance to the UI

            MessageEvent messageEvent = new MessageEvent(108,null,conferenceManager);

            EventBus.getDefault().post(messageEvent);

            //init the video library and join the conference
            try {
                VConsolLogger.printi(TAG,"Video Library version  is "+conferenceManager.initConfernce(conferenceParams));
            } catch (IllegalAccessException e) {
                // e.g. "Invalid client": the conference ends before it began.
                Utilities.showToast(this, e.getMessage());
                // With nextRoom still null, this stops the service and posts 107 so the UI closes.
                onConfernceExited();
            }



        // NOT_STICKY keeps the system from restarting the service after a kill. A restart would
        // bring a null intent, which this method cannot handle without the room extras.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onConnectionSuccess(ConnectionData connectionData) {
        VConsolLogger.print(TAG,"onConnectionSuccess");  // a connection success message comes from signalling
        // wrap it in an eventbus message for the UI
        MessageEvent messageEvent = new MessageEvent(100,connectionData,conferenceManager);
        EventBus.getDefault().post(messageEvent);

    }


    @Override
    public void onMode(Mode mode) {
        VConsolLogger.print(TAG,"onMode");
        // show the promoted/demoted toast only for mode changes after the first one

        if(modeSelected){
            // After the first mode, "active" shows the promoted toast and any other mode shows the
            // demoted one. Code 101 is posted every time.
            if(mode.getMode().equals("active")){
                Utilities.showToast(this,getString(R.string.promoted));
            }else{
                Utilities.showToast(this,getString(R.string.demoted));
            }
        }

        modeSelected = true;

        MessageEvent  messageEvent = new MessageEvent(101,mode,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onPreviewReady() {

        // enable or disable camera and microphone according to the join settings
        if(isVideoMuted){
            conferenceManager.enableVideo(!isVideoMuted);
            EventBus.getDefault().post(new MessageEvent(129,!isVideoMuted,conferenceManager));
        }else{
            conferenceManager.enableVideo(!isVideoMuted);
            EventBus.getDefault().post(new MessageEvent(129,!isVideoMuted,conferenceManager));
        }
        // Audio follows the join response. Unlike 129, code 122 carries the muted state, so muted
        // audio gives enableAudio(false) and 122 with true.
        if (roomParams.isAudioMuted()) {
            conferenceManager.enableAudio(!roomParams.isAudioMuted());
            EventBus.getDefault().post(new MessageEvent(122,true,conferenceManager));
        } else {
            conferenceManager.enableAudio(!roomParams.isAudioMuted());
            EventBus.getDefault().post(new MessageEvent(122,false,conferenceManager));
        }

        VConsolLogger.print(TAG,"onPeerReady success");
        // Code 102 is posted only after both media states have been applied and their events sent.
        MessageEvent messageEvent = new MessageEvent(102,null,conferenceManager);
        EventBus.getDefault().post(messageEvent);


        // If the app is already in the background when the preview becomes ready, the camera is
        // turned off whatever the join setting was.
        if(Constants.isAppisInBackground){
            conferenceManager.enableVideo(false);
        }
    }

    @Override
    public void onPeerVideoConnected() {
        VConsolLogger.print(TAG,"onPeerVideoConnected");
        MessageEvent messageEvent = new MessageEvent(103,null,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onContentStarted(ContentStatusData contentStatusData, Participant participant) {
        VConsolLogger.print(TAG,"onContentStarted");
        // The sender's name comes from participantHashMap through the helper, keyed by the content
        // status's sender.
        Utilities.showToast(this,serviceHelper.getParticipantName(participantHashMap,contentStatusData.getFrom())+getString(R.string.started_content));
    }

    @Override
    public void onContentUpdate(ContentUpdateData contentUpdateData) {
        VConsolLogger.print(TAG,"onContentUpdate");
    }

    @Override
    public void onContentStoped(ContentStatusData contentStatusData, Participant participant) {
        VConsolLogger.print(TAG,"onContentStoped");
        Utilities.showToast(this,serviceHelper.getParticipantName(participantHashMap,contentStatusData.getFrom())+getString(R.string.stoped_content));
    }

    @Override
    public void onConfernceExited() {
        VConsolLogger.print(TAG,"onConfernceExited");
        // A pending room means this exit is part of a move. The service stays up, no 107 is
        // posted, and the new room is joined on the main thread.
        if (nextRoom != null) {
            new Handler(Looper.getMainLooper()).post(this::joinNextRoom);
            return;
        }

        // call service stop
        new Handler(Looper.getMainLooper()).post(() -> {
            // Stopping is posted to the main looper because this callback may arrive on another
            // thread.
            stopSelf(1); //stops service
            stopForeground(true); //stop foreground of the service this removes the notification.
            VConsolLogger.print(TAG,"Cleaned conference service :)");
        });
        // Code 107 tells the UI the conference has ended.
        MessageEvent messageEvent = new MessageEvent(107,null,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onParticipants(List<Participant> activeParticipants, List<Participant> passiveParticipants, List<Participant> allParticipants) {

        // The passive list goes out as 120 before the active list as 121. allParticipants is not
        // forwarded.
        MessageEvent msgPassive = new MessageEvent(120,passiveParticipants,conferenceManager);
        EventBus.getDefault().post(msgPassive); //send passive list

        MessageEvent msgActive = new MessageEvent(121,activeParticipants,conferenceManager);
        EventBus.getDefault().post(msgActive); // send active list


    }

    /**
     * Splits a participant map by type: "active" goes to one list and "passive" to the other, and
     * any other type is left out. The lists are posted under the same 120 and 121 codes as
     * onParticipants.
     */
    private void prepareActiveAndPassiveParticipantList(HashMap<String,Participant> participantHashMap){
        Set<Map.Entry<String,Participant>> participantEntries = participantHashMap.entrySet();
        Iterator<Map.Entry<String,Participant>> iterator = participantEntries.iterator();
        List<Participant> activeList = new ArrayList<>();
        List<Participant> passiveList = new ArrayList<>();
        while(iterator.hasNext()){
            Map.Entry<String, Participant> entry = iterator.next();
            Participant localParticipant = entry.getValue();
            if(localParticipant.getType().equals("active")){
                activeList.add(localParticipant);
            }else if(localParticipant.getType().equals("passive")){
                passiveList.add(localParticipant);
            }
        }

        MessageEvent msgPassive = new MessageEvent(120,passiveList,conferenceManager);
        EventBus.getDefault().post(msgPassive); //send passive list

        MessageEvent msgActive = new MessageEvent(121,activeList,conferenceManager);
        EventBus.getDefault().post(msgActive); // send active list

    }

    @Override
    public void onWaitingRoom(WaitingRoom waitingRoom) {
        VConsolLogger.print(TAG,"onWaitingRoom");
        MessageEvent msgWaitingRoom = new MessageEvent(110,waitingRoom,conferenceManager);
        EventBus.getDefault().post(msgWaitingRoom);
    }

    @Override
    public void onCustomConferenceEvents(String eventName, String data) {
        switch (eventName){
            // Moderator events are parsed inside a catch-all, so malformed JSON is only logged.
            // Only "urgent-hand-raise-overflow" (304) and "secret-room" (305) are forwarded.
            case "custom-event-moderator":{

                try {
                    Gson gson = new Gson();
                    CustomEventModeratorResponse response = gson.fromJson(data,CustomEventModeratorResponse.class);
                    if(response.getEvent().getName().equals("urgent-hand-raise-overflow")){
                        // send to ui
                        MessageEvent custEvent = new MessageEvent(304,response,conferenceManager);
                        EventBus.getDefault().post(custEvent);
                    }else if(response.getEvent().getName().equals("secret-room")){
                        // The same JSON is parsed a second time as the secret-room type to get its
                        // full payload.
                        SecretRoomApprovalResponse response1 = gson.fromJson(data,SecretRoomApprovalResponse.class);
                        // its a secret room event sent by moderator
                        MessageEvent custEvent = new MessageEvent(305,response1,conferenceManager);
                        EventBus.getDefault().post(custEvent);

                    }
                } catch (Throwable tx) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + data + "\"");
                }

                break;
            }
            case "custom-event-all":{



                // Each event is parsed once as the generic type to read its name, then again as
                // the type that name calls for.
                Gson gson = new Gson();
                CustomEventModeratorResponse response = gson.fromJson(data,CustomEventModeratorResponse.class);
                // Payloads without an event or a name are dropped. This case has no try/catch, so
                // JSON that fails to parse throws out of the callback.
                if (response == null || response.getEvent() == null || response.getEvent().getName() == null) break;

                // Names map to codes as follows: hc-server-down 306, synced-case-data 307,
                // chat-request 308, kicked-out 309, urgent-entry 310. The names are distinct, so
                // at most one branch fires.
                if(response.getEvent().getName().equals("hc-server-down")){
                    HCServerDownResponse response1 = gson.fromJson(data,HCServerDownResponse.class);
                    MessageEvent custEvent = new MessageEvent(306,response1,conferenceManager);
                    EventBus.getDefault().post(custEvent);
                }

                if(response.getEvent().getName().equals("synced-case-data")){
                    SyncCaseDataResponse response1 = gson.fromJson(data,SyncCaseDataResponse.class);
                    MessageEvent custEvent = new MessageEvent(307,response1,conferenceManager);
                    EventBus.getDefault().post(custEvent);
                }

                if(response.getEvent().getName().equals("kicked-out")){
                    CustomeKickOutResponse response1 = gson.fromJson(data,CustomeKickOutResponse.class);
                    MessageEvent custEvent = new MessageEvent(309,response1,conferenceManager);
                    EventBus.getDefault().post(custEvent);
                }

                if(response.getEvent().getName().equals("chat-request")){
                    CustomChatRequestResponse response1 = gson.fromJson(data,CustomChatRequestResponse.class);
                    MessageEvent custEvent = new MessageEvent(308,response1,conferenceManager);
                    EventBus.getDefault().post(custEvent);
                }

                if(response.getEvent().getName().equals("urgent-entry")){
                    CustomUrgentEntryResponse response1 = gson.fromJson(data,CustomUrgentEntryResponse.class);
                    MessageEvent custEvent = new MessageEvent(310,response1,conferenceManager);
                    EventBus.getDefault().post(custEvent);
                }



                break;
            }
        }
    }

    @Override
    public void onPendingAccept(PendingData pendingData) {

        VConsolLogger.print(TAG,"onPendingAccept");
        // Code 111 carries the pending data.
        MessageEvent messageEvent = new MessageEvent(111,pendingData,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }



    @Override
    public void onConfernceLocked(LockedData data) {
        VConsolLogger.print(TAG,"onConfernceLocked");

        // A toast names the new lock state, then code 112 carries the data.
        if(data.getLocked()){
            Utilities.showToast(this,getString(R.string.conference_locked));
        }else{
            Utilities.showToast(this,getString(R.string.conference_unlocked));
        }


        MessageEvent messageEvent = new MessageEvent(112,data,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }


    @Override
    public void onMuteAll(MuteData mute) {
        VConsolLogger.print(TAG,"onMuteAll");

        // Code 113 is posted after the muted or unmuted toast.
        if(mute.getMute()){
            Utilities.showToast(this,getString(R.string.muted_audio_messag));
        }else{
            Utilities.showToast(this,getString(R.string.unmuted_audio_messag));
        }

        MessageEvent messageEvent = new MessageEvent(113,mute,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onMuteFromServer(MuteMeData muteMe) {
        VConsolLogger.print(TAG,"onMuteFromServer");

        VConsolLogger.print(TAG,"onMuteFromServer");


        if(conferenceManager!=null){

            // Type "video" switches the camera and any other type switches the microphone; enabled
            // is the opposite of the mute flag. Code 116 is posted even when there is no manager.
            if(muteMe.getType().equals("video")){
                conferenceManager.enableVideo(!muteMe.getMute());

            }else{
                conferenceManager.enableAudio(!muteMe.getMute());
            }

        }

        MessageEvent messageEvent = new MessageEvent(116,muteMe,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onKickout() {
        VConsolLogger.print(TAG,"onKickout");

        // Code 115 carries an empty string, not null.
        MessageEvent messageEvent = new MessageEvent(115,"",conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onChat(int mode, Chat chat) {

        // Chat modes map to codes: 0 to 117, 1 to 118, 2 to 119. Any other mode leaves the code at
        // 0.
        int evetMode = 0;
        switch (mode){
            case 0:{
                // all
                evetMode = 117;
                break;
            }
            case 1:{
                // my chat
                evetMode = 118;
                break;
            }
            case 2:{
                // private chat
                evetMode = 119;
                break;
            }
        }
        // Every forwarded chat has its type set to 0 before it is posted.
        chat.setType(0);

        MessageEvent messageEvent = new MessageEvent(evetMode,chat,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onRecordStarted(RecordData recordData) {

        // Recording start and stop are sent as 124 and 125; RTMP start and stop as 126 and 127.
        MessageEvent messageEvent = new MessageEvent(124,recordData,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onRecordStoped(RecordData recordData) {
        MessageEvent messageEvent = new MessageEvent(125,recordData,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onRTMPStarted(RtmpDataFromServer rtmpDataFromServer) {
        MessageEvent messageEvent = new MessageEvent(126,rtmpDataFromServer,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onRTMPStoped(RtmpDataFromServer rtmpDataFromServer) {
        MessageEvent messageEvent = new MessageEvent(127,rtmpDataFromServer,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onUserSpeaks(Participant participant) {
        // Code 131 carries the participant who is speaking.
        MessageEvent messageEvent = new MessageEvent(131,participant,conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onInitParticipantList(List<Participant> participantList) {

    }

    @Override
    public void onParticipant(Participant participant, boolean isLeft) {

    }

    @Override
    public void onParticipantStatus(Participant participant) {

    }

    @Override
    public void onVideoMuted(MutedStatusData mutedStatusData) {

    }

    @Override
    public void onAudioMuted(MutedStatusData mutedStatusData) {

    }

    @Override
    public void onLayoutChange(String layoutName, Participant participant) {

    }



    @Override
    public void onBreakoutJoinInvitationBy(Participant participant) {
        // The court moves this user: say so and accept.
        Utilities.showToast(this, getString(R.string.breakout_moved));
        // The invitation is accepted without asking the user.
        conferenceManager.breakoutRoomJoinResponse(BreakOutJoinResponse.ACCEPT);
    }

    @Override
    public void onBreakoutRecall(BreakoutRoomEnd breakoutRoomEnd) {
        // parentMeetingId is set only while in a breakout room, so outside one a recall does
        // nothing.
        if (parentMeetingId != null) {
            Utilities.showToast(this, getString(R.string.breakout_back));
            // The rejoin request takes this breakout room's token as its Bearer credential.
            conferenceManager.breakoutRejoinToParentRoom(conferenceParams.getSignalParams().getToken());
        }
    }

    @Override
    public void reconnectAndJoinToBreakoutRoom(BreakoutRoomInfo roomInfo) {
        // Leave this room; onConfernceExited then joins the one the server named. A failed move
        // is told, and the user stays in this room.
        if (roomInfo != null) {
            // nextRoom must be set before the exit, or onConfernceExited would stop the service
            // instead of moving. The exit is posted to the main looper.
            nextRoom = roomInfo;
            new Handler(Looper.getMainLooper()).post(() -> conferenceManager.exitConfernce(0));
        } else {
            Utilities.showToast(this, getString(R.string.breakout_failed));
        }
    }

    private void joinNextRoom() {
        BreakoutRoomInfo room = nextRoom;
        // nextRoom is cleared before the join. If the join then fails, onConfernceExited finds no
        // pending room and stops the service instead of retrying the same room.
        nextRoom = null;
        // the next room's first mode is its start, not a change
        modeSelected = false;
        // Taken from the room being joined. When the room names no parent, the params get no
        // parent ID and later recalls are ignored.
        parentMeetingId = room.getParentMeetingID();
        // Changing roomParams in place means createConferenceParameters and the webinar stream
        // both use the new room's server and token.
        roomParams.setToken(room.getToken());
        roomParams.setServer(room.getServer());
        roomParams.setMeetingID(room.getMeetingID());
        roomParams.setType(room.getType());
        roomParams.setIceServers(room.getIceServers());
        conferenceParams = createConferenceParameters(roomParams);
        if (parentMeetingId != null) conferenceParams.setParentMeetingId(parentMeetingId);
        try {
            conferenceManager.initConfernce(conferenceParams);
        } catch (IllegalAccessException e) {
            VConsolLogger.printe(TAG, "Joining " + room.getMeetingID() + " failed", e);
            onConfernceExited();
        }
    }

    @Override
    public void onBreakoutRoomEnd(BreakoutRoomEnd breakoutRoomEnd) {
        // The end of a breakout room is handled the same way as a recall.
        onBreakoutRecall(breakoutRoomEnd);
    }

    @Override
    public void onContentSettingsChanged(ContentPermissionData contentPermissionData) {

    }

    @Override
    public void onContentShareRequest(List<Participant> participants) {

    }

    @Override
    public void onContentPermissionResult(ContentPermissionResponseData data) {

    }

    @Override
    public void onCoHostToken(CoHostTokenData coHostTokenData) {

    }

    @Override
    public void onWebinarStarted(Webinar webinar) {
        Utilities.showToast(this, getString(R.string.webinar_started));
        // The webinar's chat comes over its event stream and is shown as passive chat.
        // It is stamped with its receipt time in milliseconds; the chat list reads ISO text.
        webinarSignalling = new WSignalling(new WebinarParams(fetchBuildURL(), chat -> {
            chat.setTimestamp(Utilities.convertDateFormatForServer(Long.parseLong(chat.getTimestamp())));
            onChat(1, chat);
        }, roomParams.getToken()));
    }

    @Override
    public void onWebinarStoped(Webinar webinar) {
        Utilities.showToast(this, getString(R.string.webinar_stopped));
        if (webinarSignalling != null) webinarSignalling.disconnectServer();
        // Cleared after disconnecting, so onDestroy does not disconnect it a second time.
        webinarSignalling = null;
    }



    @Override
    public void onPromotedSuccess(PromoteData data) {

    }

    @Override
    public void onConferenceInfoUpdate(String message) {

    }

    @Override
    public void onCowatchEvents(CowatchData cowatchData) {

    }

    @Override
    public void onMultiBroadcastList(List<MultiBroadcastListItem> broadcastList) {

    }

    @Override
    public void onMultiBroadcastStatus(MultiBroadcastStatus broadcastStatus) {

    }

    @Override
    public void onQualityUpdate(String clientId, NetworkStatMessage statMessage) {
        // Called only when the level changes; the first argument is the text for the new level.
        Utilities.showToast(this, clientId);
    }

    @Override
    public void reconnectMeeting() {
        VConsolLogger.print(TAG,"onReconnect");
        // Code 210 carries an empty string.
        MessageEvent messageEvent = new MessageEvent(210,"",conferenceManager);
        EventBus.getDefault().post(messageEvent);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEvent()){
            // Code 200 is the UI's end request. The exit then runs through onConfernceExited,
            // which stops the service unless a room move is pending.
            case 200:{
                // end conference requested by the UI
                if(conferenceManager!=null){
                    conferenceManager.exitConfernce(0);
                }

                break;
            }


        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events arriving while the service is torn down.
        EventBus.getDefault().unregister(this);
        if (webinarSignalling != null) webinarSignalling.disconnectServer();
        serviceHelper.disconnectNetworkMonitor();
        super.onDestroy();
        VConsolLogger.printe(TAG,"onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Swiping the task away ends the conference instead of leaving the service running on its
        // own.
        if(conferenceManager!=null){
            conferenceManager.exitConfernce(0);
        }
        VConsolLogger.printe(TAG,"onTasRemoved");
    }

    public ConferenceParams createConferenceParameters(JoinMeetingResponse response) {
        ConferenceParams params = new ConferenceParams();
        params.setContext(this);
        // The socket path is fixed; the server and token come from the join response.
        params.setSignalParams(new SignalParams(response.getServer(), "/socket.io/api/v1", response.getToken()));
        params.setOnConferenceEvents(this);
        params.setMeetingId(response.getMeetingID());
        //INIT THE MODE PARAMETERS SO WE WILL PASS ALL VIDEO PARAMS  THAT WE WANNA APPLY TO A PARTCULAR MEETING
        params.getVideoParams().setVideoFPS(30);
        params.getVideoParams().setPrefMaxWidth(1280);
        params.getVideoParams().setScaleDownWidth(1280);
        params.getVideoParams().setScaleDownHeight(720);
        params.getVideoParams().setMinAspectRatio(1.7);
        // The result is false only for type "passive": "active" gives true, "passive" gives false,
        // and any other type gives true.
        params.getVideoParams().setVideoSendingEnabled(response.getType().equals("active") || !response.getType().equals("passive")); // it means  if user is passive then no need to send video
        params.setBaseUrl(fetchBuildURL());

        //set all our ice servers to the params
        List<IceServers> servers = response.getIceServers();
        if(servers!=null){
            for(IceServers iceServer : servers){
                // Missing ICE usernames or credentials become empty strings, so a server entry
                // with no username is still added with "" and "".
                String username = "";
                String credentails="";
                if(iceServer.getUsername()!=null) username = iceServer.getUsername();
                if(iceServer.getCredential()!=null) credentails = iceServer.getCredential();

                // Each ICE server is added with the secure TLS certificate policy.
                PeerConnection.IceServer iceServer1 = new PeerConnection.IceServer(iceServer.getUrls(),username,credentails, PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE);
                params.getIceServers().add(iceServer1);
            }
        }

        return params;
    }

    private String fetchBuildURL() {
        return ApiClient.getBaseUrl();
    }

}
