/*
 * Keeps the state of one meeting screen in a single AndroidViewModel. The state is plain flags and
 * strings plus many MutableLiveData holders that views observe. Most holders have two public
 * accessors, a get... and a listen... method, and both return the same object, so one side can set
 * values while the other observes. The constructor builds two repositories and a
 * MeetingEventListner bound to this instance, then registers on the default EventBus.
 * onMessageEvent hands each MessageEvent to that listener on the main thread, and onCleared
 * unregisters. Network calls are passed to the repositories and returned as LiveData, and chat and
 * participant lists are republished as whole lists.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.entity.data.ConnectionData;
import com.jalronex.core.entity.data.ContentStatusData;
import com.jalronex.core.entity.data.ContentUpdateData;
import com.jalronex.core.entity.data.LockedData;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.MuteData;
import com.jalronex.core.entity.data.MuteMeData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.data.PendingData;
import com.jalronex.core.entity.data.WaitingRoom;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.DeleteApproval.DeleteApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.LiveCourtList.LiveCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse;
import com.jalronex.highcourt.entity.apiResponse.customeModeratorKickout.CustomeKickOutResponse;
import com.jalronex.highcourt.entity.apiResponse.flashMessageResponse.FlashMessageResponse;
import com.jalronex.highcourt.entity.customEvents.CustomEventModeratorResponse;
import com.jalronex.highcourt.entity.customEvents.ParticipantsExternalResponse.ParticipantsExternalResponse;
import com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse.SyncCaseDataResponse;
import com.jalronex.highcourt.entity.customEvents.customUrgentEntry.CustomUrgentEntryResponse;
import com.jalronex.highcourt.entity.customEvents.cutsomEventChatReqResponse.CustomChatRequestResponse;
import com.jalronex.highcourt.entity.customEvents.hcServerdown.HCServerDownResponse;
import com.jalronex.highcourt.entity.customEvents.secretRoomResponse.SecretRoomApprovalResponse;
import com.jalronex.highcourt.repository.CourtListRepository;
import com.jalronex.highcourt.repository.MeetingRepository;
import com.jalronex.highcourt.ui.conference.helpers.MeetingEventListner;
import com.jalronex.highcourt.utilities.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingViewModel extends AndroidViewModel {
    /**
     * Used as the log tag for the event-forwarding and unregistering messages below.
     */
    private static final String TAG = "MeetingFragmentViewMode";
    /**
     * Starts as true and changes only through setLoggedIn. initiated and chatPermissionAllowed
     * start false, while customUrgentEntryAllowed starts true.
     */
    private boolean loggedIn = true;
    private boolean initiated = false;
    private boolean chatPermissionAllowed = false;
    private boolean customUrgentEntryAllowed = true;
    /**
     * Separate from the chatPermissionAllowed boolean. setChatPermissionAllowed changes only the
     * boolean, so observers of this holder see a change only when a value is set on the holder
     * itself.
     */
    MutableLiveData<Boolean> chatPermissionAllowedMutableLiveData = new MutableLiveData<>();
    /**
     * globalFlashMessageBuffer starts with the literal text "no value", not empty or null.
     * courtType and callIDModerator start as empty strings, so their getters never return null
     * until a caller sets null.
     */
    private String courtType = "", callIDModerator = "", globalFlashMessageBuffer = "no value";
    private boolean alwaysShowFlashMessage = true, isMeetingSwapping = false, isSecretRoom = false;
    /**
     * Package-private with no initializer, so both start false. Outside this package they can be
     * reached only through isControlsHidden/isActiveUser and their setters.
     */
    boolean controlsHidden, activeUser;
    private boolean isFilePickersReset = false;
    /**
     * Null until setNewJoinMeetingResponse is called. Callers reading it early must handle null.
     */
    private JoinMeetingResponse newJoinMeetingResponse = null;
    /**
     * Public and also wrapped by getters and setters, so writes through either path change the
     * same field. All three start empty rather than null.
     */
    public String previousCase = "", previousCaseForChat = "", caseWhileServerWentDown = "";
    boolean isChatOpened = false;

    /**
     * Holds no value until one is set, so getValue() returns null before the first update. The
     * same is true of every holder declared here.
     */
    private MutableLiveData<String> globalFlashMessageMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> chatBackPressedMutableLiveData = new MutableLiveData<>();
    private boolean conferenceInitilized = false;
    private String masterId = "";

    private MutableLiveData<WaitingRoom> waitingRoomMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PrimaryMeetingExternalParams> primaryMeetingExternalParamsMutableLiveData = new MutableLiveData<>();
    /**
     * The conference object is shared through LiveData, so any observer of this holder gets the
     * most recent ConferenceManager set on it.
     */
    private MutableLiveData<ConferenceManager> conferenceManagerMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<JoinMeetingResponse> roomParamsMutableLiveData = new MutableLiveData<>();
    /**
     * Holders without a modifier are package-private. MeetingEventListner sits in another package,
     * so it can reach them only through the public get.../listen... methods.
     */
    MutableLiveData<PendingData> pendingDataMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ConnectionData> connectionDataMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Mode> modeMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> previewMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> peerConnectedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ContentStatusData> contentStatusDataMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ContentUpdateData> contentUpdateDataMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> conferenceStatusLiveData = new MutableLiveData<>();
    MutableLiveData<Map<String, Participant>> participantMapMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> exitedManuallyLiveData = new MutableLiveData<>();
    MutableLiveData<Participant> participantMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LockedData> lockedDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MuteData> muteDataMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> handRaisedLiveData = new MutableLiveData<>();
    private MutableLiveData<String> caseNumberLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> appendPassoverLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> kickedOutMutableLiveData = new MutableLiveData<>();
    MutableLiveData<MuteMeData> muteMeDataMutableLiveData = new MutableLiveData<>();
    /**
     * Each chat list is paired with a holder. The update methods add to the list and then set this
     * same list instance as the holder's value.
     */
    List<Chat> activeChats = new ArrayList<>();
    MutableLiveData<List<Chat>> activeChatMutable = new MutableLiveData<>();
    List<Chat> passiveChats = new ArrayList<>();
    MutableLiveData<List<Chat>> passiveChatMutable = new MutableLiveData<>();
    List<Chat> waitingRoomChat = new ArrayList<>();
    MutableLiveData<List<Chat>> waitingRoomChatMutable = new MutableLiveData<>();
    /**
     * Typed as Object, so readers of getWaitingStatus must cast it to whatever type was stored. It
     * is null until set.
     */
    Object waitingStatus = null;
    /**
     * Public and also exposed through an is/set pair. Both paths read and write this one field.
     */
    public boolean PassiveWaitingRoomControlsInitialized = false;
    /**
     * Replaced by reference in updateActiveParticipants, not copied. Later changes a caller makes
     * to the list it passed in show up here too.
     */
    List<Participant> activeParticipant = new ArrayList<>();
    MutableLiveData<List<Participant>> activeParticipantLiveData = new MutableLiveData<>();
    List<Participant> passiveParticipant = new ArrayList<>();
    MutableLiveData<List<Participant>> passiveParticipantLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoEnabledMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> audioVideoCheckMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> ClearDemotedHandRaiseLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> audioEnableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> exitMeetingYesClickedLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> chatButtonClickedLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> participantButtonClickedLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> liveCourtListClickedLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> CallLiveCourtListLiveData = new MutableLiveData<>();
    MutableLiveData<Participant> participantSpeakingMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> reconnectionMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> networkStatusMutableLiveData = new MutableLiveData<>();

    MutableLiveData<CustomEventModeratorResponse> urgentEntryOverFlowResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<SecretRoomApprovalResponse> secretRoomApprovalResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<HCServerDownResponse> hcServerDownResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<SyncCaseDataResponse> hcSyncCaseDataResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> secretRoomEnabledAllowedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<CustomChatRequestResponse> chatPermissionRequestResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> secretRoomButtonClickedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> urgentEnterMeetingAllowedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<CustomeKickOutResponse> customeKickOutResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<CustomUrgentEntryResponse> customUrgentEntryResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Created in the constructor with this ViewModel as its argument, before EventBus
     * registration. That order lets events delivered during registration find a listener.
     */
    private MeetingEventListner meetingEventListner = null;
    /**
     * No initializer, unlike the chat lists. Both lists stay null until their setters are called.
     */
    List<String> liveCaseList, liveCaseListForPassOverChecking;

    /**
     * Both repositories are created once in the constructor. Every API method below delegates to
     * them.
     */
    MeetingRepository meetingRepository;
    CourtListRepository courtListRepository;

    /**
     * The repositories and listener are built before register(this). Registering a subscriber that
     * takes sticky events delivers any stored sticky MessageEvent during the call itself, and that
     * event needs the listener to already exist.
     */
    public MeetingViewModel(Application application) {
        super(application);
        meetingRepository = new MeetingRepository(application);
        courtListRepository = new CourtListRepository(application);
        meetingEventListner = new MeetingEventListner(this);
        // Registration lasts for the ViewModel's lifetime and is undone in onCleared.
        EventBus.getDefault().register(this);
    }

    /**
     * sticky = true means the last sticky MessageEvent posted before this instance existed is
     * still delivered on registration. ThreadMode.MAIN runs the handler on the main thread, where
     * LiveData.setValue may be called.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The listener is assigned in the constructor before registration and never reassigned in
        // this class. The null branch therefore only logs an error and drops the event.
        if (meetingEventListner != null) {
            meetingEventListner.onMessageEvent(event);
        } else {
            VConsolLogger.printe(TAG, "onMessageEvent meetingEventListner is null");
        }
    }

    /**
     * Unregistering here is required because the default EventBus keeps a reference to every
     * registered subscriber. Without it, a cleared ViewModel would stay reachable and keep
     * receiving events.
     */
    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
        VConsolLogger.print(TAG, "cleared and unregistering event bus");
        super.onCleared();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isInitiated() {
        return initiated;
    }

    public void setInitiated(boolean initiated) {
        this.initiated = initiated;
    }

    public boolean isChatPermissionAllowed() {
        return chatPermissionAllowed;
    }

    public void setChatPermissionAllowed(boolean chatPermissionAllowed) {
        this.chatPermissionAllowed = chatPermissionAllowed;
    }

    public boolean isCustomUrgentEntryAllowed() {
        return customUrgentEntryAllowed;
    }

    public void setCustomUrgentEntryAllowed(boolean customUrgentEntryAllowed) {
        this.customUrgentEntryAllowed = customUrgentEntryAllowed;
    }

    /**
     * Returns the same holder as listenChatPermissionAllowed. Values set through one are seen by
     * observers of the other.
     */
    public MutableLiveData<Boolean> getChatPermissionAllowedMutableLiveData() {
        return chatPermissionAllowedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenChatPermissionAllowed() {
        return chatPermissionAllowedMutableLiveData;
    }

    public String getCourtType() {
        return courtType;
    }

    public void setCourtType(String courtType) {
        this.courtType = courtType;
    }

    public String getCallIDModerator() {
        return callIDModerator;
    }

    public void setCallIDModerator(String callIDModerator) {
        this.callIDModerator = callIDModerator;
    }

    /**
     * Returns the plain buffer string. This is not pushed into globalFlashMessageMutableLiveData
     * anywhere in this class.
     */
    public String getGlobalFlashMessageBuffer() {
        return globalFlashMessageBuffer;
    }

    public void setGlobalFlashMessageBuffer(String globalFlashMessageBuffer) {
        this.globalFlashMessageBuffer = globalFlashMessageBuffer;
    }

    public boolean isAlwaysShowFlashMessage() {
        return alwaysShowFlashMessage;
    }

    public void setAlwaysShowFlashMessage(boolean alwaysShowFlashMessage) {
        this.alwaysShowFlashMessage = alwaysShowFlashMessage;
    }

    /**
     * Plain flag with no LiveData behind it. Readers see only the last value set through
     * setMeetingSwapping.
     */
    public boolean isMeetingSwapping() {
        return isMeetingSwapping;
    }

    public void setMeetingSwapping(boolean meetingSwapping) {
        isMeetingSwapping = meetingSwapping;
    }

    public boolean isSecretRoom() {
        return isSecretRoom;
    }

    public void setSecretRoom(boolean secretRoom) {
        isSecretRoom = secretRoom;
    }

    public boolean isFilePickersReset() {
        return isFilePickersReset;
    }

    public void setFilePickersReset(boolean filePickersReset) {
        isFilePickersReset = filePickersReset;
    }

    public JoinMeetingResponse getNewJoinMeetingResponse() {
        return newJoinMeetingResponse;
    }

    public void setNewJoinMeetingResponse(JoinMeetingResponse newJoinMeetingResponse) {
        this.newJoinMeetingResponse = newJoinMeetingResponse;
    }

    public String getPreviousCase() {
        return previousCase;
    }

    public void setPreviousCase(String previousCase) {
        this.previousCase = previousCase;
    }

    public String getPreviousCaseForChat() {
        return previousCaseForChat;
    }

    public void setPreviousCaseForChat(String previousCaseForChat) {
        this.previousCaseForChat = previousCaseForChat;
    }

    public String getCaseWhileServerWentDown() {
        return caseWhileServerWentDown;
    }

    public void setCaseWhileServerWentDown(String caseWhileServerWentDown) {
        this.caseWhileServerWentDown = caseWhileServerWentDown;
    }

    public boolean isChatOpened() {
        return isChatOpened;
    }

    public void setChatOpened(boolean chatOpened) {
        isChatOpened = chatOpened;
    }

    /**
     * Returns the list reference itself, or null if setLiveCaseList was never called.
     */
    public List<String> getLiveCaseList() {
        return liveCaseList;
    }

    public void setLiveCaseList(List<String> liveCaseList) {
        this.liveCaseList = liveCaseList;
    }

    public List<String> getLiveCaseListForPassOverChecking() {
        return liveCaseListForPassOverChecking;
    }

    public void setLiveCaseListForPassOverChecking(List<String> liveCaseListForPassOverChecking) {
        this.liveCaseListForPassOverChecking = liveCaseListForPassOverChecking;
    }

    public MutableLiveData<String> getGlobalFlashMessageMutableLiveData() {
        return globalFlashMessageMutableLiveData;
    }

    /**
     * Same object as getGlobalFlashMessageMutableLiveData. Observers attached here get every value
     * set on that holder.
     */
    public MutableLiveData<String> listenFlashMessage() {
        return globalFlashMessageMutableLiveData;
    }

    public MutableLiveData<Boolean> getChatBackPressedMutableLiveData() {
        return chatBackPressedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenChatBackPressed() {
        return chatBackPressedMutableLiveData;
    }

    public boolean isControlsHidden() {
        return controlsHidden;
    }

    public void setControlsHidden(boolean controlsHidden) {
        this.controlsHidden = controlsHidden;
    }

    public boolean isConferenceInitilized() {
        return conferenceInitilized;
    }

    public void setConferenceInitilized(boolean conferenceInitilized) {
        this.conferenceInitilized = conferenceInitilized;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    /**
     * getWaitingRoomMutableLiveData and listenwaitingRoomData hand out one shared holder for
     * waiting-room data.
     */
    public MutableLiveData<WaitingRoom> getWaitingRoomMutableLiveData() {
        return waitingRoomMutableLiveData;
    }

    public MutableLiveData<WaitingRoom> listenwaitingRoomData() {
        return waitingRoomMutableLiveData;
    }

    public MutableLiveData<PrimaryMeetingExternalParams> getPrimaryMeetingExternalParamsMutableLiveData() {
        return primaryMeetingExternalParamsMutableLiveData;
    }

    /**
     * Replaces the holder object itself, not its value. Observers already attached to the old
     * holder keep watching it and will not see values set on the new one, so swap it before anyone
     * observes.
     */
    public void setPrimaryMeetingExternalParamsMutableLiveData(MutableLiveData<PrimaryMeetingExternalParams> primaryMeetingExternalParamsMutableLiveData) {
        this.primaryMeetingExternalParamsMutableLiveData = primaryMeetingExternalParamsMutableLiveData;
    }

    public MutableLiveData<ConferenceManager> getConferenceManagerMutableLiveData() {
        return conferenceManagerMutableLiveData;
    }

    /**
     * Same holder as getConferenceManagerMutableLiveData. A newly attached observer gets the last
     * ConferenceManager set, if any.
     */
    public MutableLiveData<ConferenceManager> listnenConferenceObject() {
        return conferenceManagerMutableLiveData;
    }

    public MutableLiveData<JoinMeetingResponse> getRoomParamsMutableLiveData() {
        return roomParamsMutableLiveData;
    }

    public MutableLiveData<JoinMeetingResponse> listenRoomParams() {
        return roomParamsMutableLiveData;
    }

    public MutableLiveData<PendingData> getPendingDataMutableLiveData() {
        return pendingDataMutableLiveData;
    }

    public MutableLiveData<PendingData> listenPendingData() {
        return pendingDataMutableLiveData;
    }

    public MutableLiveData<ConnectionData> getConnectionDataMutableLiveData() {
        return connectionDataMutableLiveData;
    }

    public MutableLiveData<ConnectionData> listenConnectionData() {
        return connectionDataMutableLiveData;
    }

    public MutableLiveData<Mode> getModeMutableLiveData() {
        return modeMutableLiveData;
    }

    public MutableLiveData<Mode> listenMode() {
        return modeMutableLiveData;
    }

    public MutableLiveData<Boolean> getPreviewMutableLiveData() {
        return previewMutableLiveData;
    }

    public MutableLiveData<Boolean> listenPreviewStatus() {
        return previewMutableLiveData;
    }

    public MutableLiveData<Boolean> getPeerConnectedMutableLiveData() {
        return peerConnectedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenPeerConnectionStatus() {
        return peerConnectedMutableLiveData;
    }

    public MutableLiveData<ContentStatusData> getContentStatusDataMutableLiveData() {
        return contentStatusDataMutableLiveData;
    }

    public MutableLiveData<ContentStatusData> listenContentStatus() {
        return contentStatusDataMutableLiveData;
    }

    public MutableLiveData<ContentUpdateData> getContentUpdateDataMutableLiveData() {
        return contentUpdateDataMutableLiveData;
    }

    public MutableLiveData<ContentUpdateData> listenContentUpdate() {
        return contentUpdateDataMutableLiveData;
    }

    public MutableLiveData<Boolean> getConferenceStatusLiveData() {
        return conferenceStatusLiveData;
    }

    public MutableLiveData<Boolean> listenConferenceStatus() {
        return conferenceStatusLiveData;
    }

    /**
     * The map is published as set by the caller. This class keeps no separate copy of the
     * participants in it.
     */
    public MutableLiveData<Map<String, Participant>> getParticipantMapMutableLiveData() {
        return participantMapMutableLiveData;
    }

    public MutableLiveData<Map<String, Participant>> listenParticipantMap() {
        return participantMapMutableLiveData;
    }

    public MutableLiveData<Boolean> getExitedManuallyLiveData() {
        return exitedManuallyLiveData;
    }

    public MutableLiveData<Boolean> listenManualExitStatus() {
        return exitedManuallyLiveData;
    }

    public MutableLiveData<Participant> getParticipantMutableLiveData() {
        return participantMutableLiveData;
    }

    public MutableLiveData<Participant> listenParticipant() {
        return participantMutableLiveData;
    }

    public MutableLiveData<LockedData> getLockedDataMutableLiveData() {
        return lockedDataMutableLiveData;
    }

    public MutableLiveData<LockedData> listenMeetingLock() {
        return lockedDataMutableLiveData;
    }

    public MutableLiveData<MuteData> getMuteDataMutableLiveData() {
        return muteDataMutableLiveData;
    }

    public MutableLiveData<MuteData> listenMute() {
        return muteDataMutableLiveData;
    }

    /**
     * getHandRaisedLiveData and listenHandRaise return one holder, so one side can set and the
     * other observe without sharing anything else.
     */
    public MutableLiveData<Boolean> getHandRaisedLiveData() {
        return handRaisedLiveData;
    }

    public MutableLiveData<Boolean> listenHandRaise() {
        return handRaisedLiveData;
    }

    public MutableLiveData<String> getCaseNumberLiveData() {
        return caseNumberLiveData;
    }

    public MutableLiveData<String> listenCaseNumberLiveData() {
        return caseNumberLiveData;
    }

    public MutableLiveData<Boolean> getAppendPassoverLiveData() {
        return appendPassoverLiveData;
    }

    public MutableLiveData<Boolean> listenAppendPassoverLiveData() {
        return appendPassoverLiveData;
    }

    public MutableLiveData<Boolean> getKickedOutMutableLiveData() {
        return kickedOutMutableLiveData;
    }

    public MutableLiveData<Boolean> listenKickOut() {
        return kickedOutMutableLiveData;
    }

    public MutableLiveData<MuteMeData> getMuteMeDataMutableLiveData() {
        return muteMeDataMutableLiveData;
    }

    public MutableLiveData<MuteMeData> listenMuteMe() {
        return muteMeDataMutableLiveData;
    }

    public MutableLiveData<List<Chat>> getActiveChatMutable() {
        return activeChatMutable;
    }

    public MutableLiveData<List<Chat>> listenActiveChat() {
        return activeChatMutable;
    }

    /**
     * Appends, then republishes the same list instance. LiveData dispatches on every setValue,
     * even with an identical reference. Example: after two calls with chats a and b, observers are
     * called twice and receive the same list holding [a, b] both times. It must run on the main
     * thread, because setValue throws otherwise.
     */
    public void updateActiveChat(Chat activeChat) {
        activeChats.add(activeChat);
        activeChatMutable.setValue(activeChats);
    }

    /**
     * Empties the shared list in place and republishes it. Observers get an empty list, and any
     * reference they held to it is now empty too.
     */
    public void clearActiveChat() {
        activeChats.clear();
        activeChatMutable.setValue(activeChats);
    }

    public MutableLiveData<List<Chat>> getPassiveChatMutable() {
        return passiveChatMutable;
    }

    public MutableLiveData<List<Chat>> listenPassiveChat() {
        return passiveChatMutable;
    }

    /**
     * Works like updateActiveChat for passive chats. The passive list only grows through this
     * method in the class.
     */
    public void updatePassiveChat(Chat passiveChat) {
        passiveChats.add(passiveChat);
        passiveChatMutable.setValue(passiveChats);
    }

    public MutableLiveData<List<Chat>> getWaitingRoomChatMutable() {
        return waitingRoomChatMutable;
    }

    public MutableLiveData<List<Chat>> listenWaitingRoomChat() {
        return waitingRoomChatMutable;
    }

    /**
     * Appends to the waiting-room list and republishes that same instance. This has the same
     * main-thread requirement as the other update methods.
     */
    public void updateWaitingChat(Chat waitingChat) {
        waitingRoomChat.add(waitingChat);
        waitingRoomChatMutable.setValue(waitingRoomChat);
    }

    public Object getWaitingStatus() {
        return waitingStatus;
    }

    public void setWaitingStatus(Object waitingStatus) {
        this.waitingStatus = waitingStatus;
    }

    public boolean isPassiveWaitingRoomControlsInitialized() {
        return PassiveWaitingRoomControlsInitialized;
    }

    /**
     * Writes the public field directly. Code using the field and code using this setter stay in
     * step.
     */
    public void setPassiveWaitingRoomControlsInitialized(boolean passiveWaitingRoomControlsInitialized) {
        PassiveWaitingRoomControlsInitialized = passiveWaitingRoomControlsInitialized;
    }

    public boolean isActiveUser() {
        return activeUser;
    }

    public void setActiveUser(boolean activeUser) {
        this.activeUser = activeUser;
    }

    public MutableLiveData<List<Participant>> getActiveParticipantLiveData() {
        return activeParticipantLiveData;
    }

    public MutableLiveData<List<Participant>> listenActiveParticipant() {
        return activeParticipantLiveData;
    }

    /**
     * Stores the caller's list, notifies observers, then looks for the master participant. Each
     * participant's external params are turned to a string and parsed with Gson into
     * ParticipantsExternalResponse. The first one whose role equals "MASTER" sets masterId to its
     * call ID, and the loop stops. Observers run before masterId changes, so one reading
     * getMasterId inside its callback sees the old value.
     */
    public void updateActiveParticipants(List<Participant> activeParticipantList) {
        this.activeParticipant = activeParticipantList;
        activeParticipantLiveData.setValue(activeParticipantList);

        for (Participant participant : activeParticipantList) {
            // External params must be non-null, since toString() is called on them. Text that is
            // not valid JSON makes Gson throw JsonSyntaxException, which ends the update after
            // observers were already notified.
            String role = new Gson().fromJson(participant.getExternalUserParams().toString(), ParticipantsExternalResponse.class).getRole();
            // The constant comes first, so a null role is simply no match. Example: roles
            // [ADVOCATE, MASTER, MASTER] give the second participant's call ID. If no role
            // matches, masterId keeps its earlier value and is not reset.
            if ("MASTER".equals(role)) {
                setMasterId(participant.getCallID());
                break;
            }
        }
    }

    public MutableLiveData<List<Participant>> getPassiveParticipantLiveData() {
        return passiveParticipantLiveData;
    }

    public MutableLiveData<List<Participant>> listenPassiveParticipant() {
        return passiveParticipantLiveData;
    }

    /**
     * Stores the list by reference and publishes it. Unlike the active list, it does no role scan,
     * so passive participants never change masterId.
     */
    public void updatePassiveParticipants(List<Participant> passiveParticipantList) {
        this.passiveParticipant = passiveParticipantList;
        passiveParticipantLiveData.setValue(passiveParticipantList);
    }

    public MutableLiveData<Boolean> getVideoEnabledMutableLiveData() {
        return videoEnabledMutableLiveData;
    }

    public MutableLiveData<Boolean> listenVideoStatus() {
        return videoEnabledMutableLiveData;
    }

    public MutableLiveData<Boolean> getAudioVideoCheckMutableLiveData() {
        return audioVideoCheckMutableLiveData;
    }

    public MutableLiveData<Boolean> listenAudioVideoCheckStatus() {
        return audioVideoCheckMutableLiveData;
    }

    public MutableLiveData<Boolean> getClearDemotedHandRaiseLiveData() {
        return ClearDemotedHandRaiseLiveData;
    }

    public MutableLiveData<Boolean> listenClearDemotedHandRaiseLiveData() {
        return ClearDemotedHandRaiseLiveData;
    }

    public MutableLiveData<Boolean> getAudioEnableLiveData() {
        return audioEnableLiveData;
    }

    public MutableLiveData<Boolean> listenAudioStatus() {
        return audioEnableLiveData;
    }

    public MutableLiveData<Boolean> getExitMeetingYesClickedLiveData() {
        return exitMeetingYesClickedLiveData;
    }

    public MutableLiveData<Boolean> listenExitYesClickEvent() {
        return exitMeetingYesClickedLiveData;
    }

    public MutableLiveData<Boolean> getChatButtonClickedLiveData() {
        return chatButtonClickedLiveData;
    }

    public MutableLiveData<Boolean> listenChatButtonClick() {
        return chatButtonClickedLiveData;
    }

    public MutableLiveData<Boolean> getParticipantButtonClickedLiveData() {
        return participantButtonClickedLiveData;
    }

    public MutableLiveData<Boolean> listenParticipantButtonClick() {
        return participantButtonClickedLiveData;
    }

    public MutableLiveData<Boolean> getLiveCourtListClickedLiveData() {
        return liveCourtListClickedLiveData;
    }

    public MutableLiveData<Boolean> listenLiveCourtListButtonClick() {
        return liveCourtListClickedLiveData;
    }

    /**
     * Returns the repository's LiveData as is. Nothing is cached here, and each call asks the
     * repository again.
     */
    public LiveData<LiveCourtListResponse> GetLiveCourtList() {
        return meetingRepository.GetLiveCourtListAPICall();
    }

    public MutableLiveData<Boolean> getCallLiveCourtListLiveData() {
        return CallLiveCourtListLiveData;
    }

    public MutableLiveData<Boolean> listenCallLiveCourtListLiveData() {
        return CallLiveCourtListLiveData;
    }

    /**
     * Delegates the normal join for the given court number. The result arrives asynchronously
     * through the returned LiveData.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeeting(String courtnumber) {
        return meetingRepository.GetJoinMeetingAPICall(courtnumber);
    }

    /**
     * Chooses the join call by an exact, case-sensitive match on "ANONYMOUS". Example: "ANONYMOUS"
     * takes the anonymous call, while "anonymous" or "" takes the passive call. A null
     * AllowPassive throws NullPointerException, because equals is called on it.
     */
    public LiveData<JoinMeetingResponse> GetJoinPassiveMeeting(String courtnumber, String AllowPassive) {
        if (AllowPassive.equals("ANONYMOUS")) {
            return meetingRepository.GetAnonymousJoinMeetingAPICall(courtnumber);
        } else {
            return meetingRepository.GetJoinPassiveMeetingAPICall(courtnumber);
        }
    }

    /**
     * Uses the same JoinMeetingResponse type as the join calls, so callers can handle secret-room
     * parameters with the same code.
     */
    public LiveData<JoinMeetingResponse> GetSecretRoomParams(String courtnumber) {
        return meetingRepository.GetSecretRoomMeetingAPICall(courtnumber);
    }

    /**
     * Pass-through to the repository's slot-list call, with no parameters and no caching.
     */
    public LiveData<SlotListResponse> GetSlotList() {
        return meetingRepository.GetSlotListAPICall();
    }

    /**
     * Passes the court number straight to the repository's delete-approval call and returns its
     * LiveData.
     */
    public LiveData<DeleteApprovalResponse> DeleteApprovalAPI(String courtnumber) {
        return meetingRepository.DeleteCourtApproval(courtnumber);
    }

    public MutableLiveData<Participant> getParticipantSpeakingMutableLiveData() {
        return participantSpeakingMutableLiveData;
    }

    public MutableLiveData<Participant> listenSpeakingData() {
        return participantSpeakingMutableLiveData;
    }

    /**
     * getReconnectionMutableLiveData and listenReconnection share one holder. A reconnect state
     * set by one side is what the observer sees.
     */
    public MutableLiveData<Boolean> getReconnectionMutableLiveData() {
        return reconnectionMutableLiveData;
    }

    public MutableLiveData<Boolean> listenReconnection() {
        return reconnectionMutableLiveData;
    }

    public MutableLiveData<Boolean> getNetworkStatusMutableLiveData() {
        return networkStatusMutableLiveData;
    }

    public MutableLiveData<Boolean> listenNetworkStatus() {
        return networkStatusMutableLiveData;
    }

    public MutableLiveData<CustomEventModeratorResponse> getUrgentEntryOverFlowResponseMutableLiveData() {
        return urgentEntryOverFlowResponseMutableLiveData;
    }

    public MutableLiveData<CustomEventModeratorResponse> listenUrgentEntryOverFlowMutableLiveData() {
        return urgentEntryOverFlowResponseMutableLiveData;
    }

    public MutableLiveData<SecretRoomApprovalResponse> getSecretRoomApprovalResponseMutableLiveData() {
        return secretRoomApprovalResponseMutableLiveData;
    }

    /**
     * Returns the secret-room approval holder. It is also reachable through
     * getSecretRoomApprovalResponseMutableLiveData, so setting through either reaches all
     * observers.
     */
    public MutableLiveData<SecretRoomApprovalResponse> listenSecretRoomApprovalResponseMutableLiveDataMutableLiveData() {
        return secretRoomApprovalResponseMutableLiveData;
    }

    public MutableLiveData<HCServerDownResponse> getHcServerDownResponseMutableLiveData() {
        return hcServerDownResponseMutableLiveData;
    }

    public MutableLiveData<HCServerDownResponse> listenHCServerDownResponseMutableLiveDataMutableLiveData() {
        return hcServerDownResponseMutableLiveData;
    }

    public MutableLiveData<SyncCaseDataResponse> getHcSyncCaseDataResponseMutableLiveData() {
        return hcSyncCaseDataResponseMutableLiveData;
    }

    public MutableLiveData<SyncCaseDataResponse> listenHCCaseDataResponseMutableLiveDataMutableLiveData() {
        return hcSyncCaseDataResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getSecretRoomEnabledAllowedMutableLiveData() {
        return secretRoomEnabledAllowedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenSecretRoomEnabledMutableLiveData() {
        return secretRoomEnabledAllowedMutableLiveData;
    }

    public MutableLiveData<CustomChatRequestResponse> getChatPermissionRequestResponseMutableLiveData() {
        return chatPermissionRequestResponseMutableLiveData;
    }

    public MutableLiveData<CustomChatRequestResponse> listenChatReqResponseMutableLiveData() {
        return chatPermissionRequestResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getSecretRoomButtonClickedMutableLiveData() {
        return secretRoomButtonClickedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenSecretRoomButtonClickedMutableLiveData() {
        return secretRoomButtonClickedMutableLiveData;
    }

    public MutableLiveData<Boolean> getUrgentEnterMeetingAllowedMutableLiveData() {
        return urgentEnterMeetingAllowedMutableLiveData;
    }

    public MutableLiveData<Boolean> listenUrgentEnterMeetingAllowedMutableLiveData() {
        return urgentEnterMeetingAllowedMutableLiveData;
    }

    /**
     * Despite the Get prefix, this calls the repository's Post flash-message method with the given
     * text and returns its response LiveData.
     */
    public LiveData<FlashMessageResponse> GetFlashMessage(String message) {
        return meetingRepository.PostFlashMessageAPICall(message);
    }

    /**
     * The only API method that goes through courtListRepository rather than meetingRepository. It
     * is the join call for the media path.
     */
    public LiveData<JoinMeetingResponse> GetMediaJoinMeetingAPICall(String courtnumber) {
        return courtListRepository.GetMediaJoinMeetingAPICall(courtnumber);
    }

    public MutableLiveData<CustomeKickOutResponse> getCustomeKickOutResponseMutableLiveData() {
        return customeKickOutResponseMutableLiveData;
    }

    /**
     * Same holder as getCustomeKickOutResponseMutableLiveData. It is separate from
     * kickedOutMutableLiveData, which carries only a Boolean.
     */
    public MutableLiveData<CustomeKickOutResponse> listenCustomKickOutResponseMutableLiveData() {
        return customeKickOutResponseMutableLiveData;
    }

    public MutableLiveData<CustomUrgentEntryResponse> getCustomUrgentEntryResponseMutableLiveData() {
        return customUrgentEntryResponseMutableLiveData;
    }

    /**
     * Same holder as getCustomUrgentEntryResponseMutableLiveData. It does not read or change the
     * customUrgentEntryAllowed flag.
     */
    public MutableLiveData<CustomUrgentEntryResponse> listenCustomUrgentEntryResponseMutableLiveData() {
        return customUrgentEntryResponseMutableLiveData;
    }
}
