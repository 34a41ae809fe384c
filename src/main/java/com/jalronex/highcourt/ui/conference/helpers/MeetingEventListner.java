/*
 * Turns numbered conference-service events into MeetingViewModel updates. onMessageEvent switches
 * on the event code, casts the attached message object to the type that code carries, and then
 * either posts it to the matching LiveData or calls a view-model update method. Values are posted
 * with postValue, so observers receive them later on the main thread, and only the last value
 * survives if several are posted before delivery. A payload of the wrong type for its code raises
 * ClassCastException. Codes with no case are ignored.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.util.Log;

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
import com.jalronex.highcourt.entity.apiResponse.customeModeratorKickout.CustomeKickOutResponse;
import com.jalronex.highcourt.entity.customEvents.CustomEventModeratorResponse;
import com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse.SyncCaseDataResponse;
import com.jalronex.highcourt.entity.customEvents.customUrgentEntry.CustomUrgentEntryResponse;
import com.jalronex.highcourt.entity.customEvents.cutsomEventChatReqResponse.CustomChatRequestResponse;
import com.jalronex.highcourt.entity.customEvents.hcServerdown.HCServerDownResponse;
import com.jalronex.highcourt.entity.customEvents.secretRoomResponse.SecretRoomApprovalResponse;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.utilities.MessageEvent;

import java.util.List;
import java.util.Map;

public class MeetingEventListner implements OnMeetingServiceListner {
    private static final String TAG = "MeetingEventListner";
    private MeetingViewModel viewModel;

    public MeetingEventListner(MeetingViewModel viewModel) {
        this.viewModel = viewModel;
        VConsolLogger.print(TAG, "Created.");
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Every incoming code is logged at error level before dispatch, whether or not a case
        // handles it.
        Log.e("oneventfired", String.valueOf(messageEvent.getEvent()));
        switch (messageEvent.getEvent()) {
            case 100:
                ConnectionData connectionData = (ConnectionData) messageEvent.getMessageObject();
                VConsolLogger.print(TAG, "EVENT_TO_ACTIVITY_SOCKET_CONNECTED " + connectionData);
                viewModel.getConnectionDataMutableLiveData().postValue(connectionData);
                break;
            case 101:
                Mode mode = (Mode) messageEvent.getMessageObject();
                viewModel.getModeMutableLiveData().postValue(mode);
                VConsolLogger.print(TAG, "Mode Changed " + mode);
                // Any mode other than "active", for example "passive", turns off video and audio,
                // clears demoted hand raises, resets the file pickers and closes chat. A null mode
                // string would throw here.
                if (mode.getMode().equals("active")) {
                    viewModel.getVideoEnabledMutableLiveData().postValue(true);
                    viewModel.getAudioEnableLiveData().postValue(true);
                } else {
                    viewModel.getVideoEnabledMutableLiveData().postValue(false);
                    viewModel.getAudioEnableLiveData().postValue(false);
                    viewModel.getClearDemotedHandRaiseLiveData().postValue(true);
                    viewModel.setFilePickersReset(true);
                    viewModel.setChatOpened(false);
                }
                // This refresh is posted on every mode change, whatever the new mode is.
                viewModel.getCallLiveCourtListLiveData().postValue(true);
                break;
            case 103:
                viewModel.getPeerConnectedMutableLiveData().postValue(true);
                break;
            case 104:
                ContentStatusData cStartedData = (ContentStatusData) messageEvent.getMessageObject();
                // Codes 104 and 106 carry the same ContentStatusData class. The started flag comes
                // from the code, true here and false for 106, and overwrites whatever the payload
                // held.
                cStartedData.setStarted(true);
                viewModel.getContentStatusDataMutableLiveData().postValue(cStartedData);
                break;
            case 105:
                ContentUpdateData contentUpdateData = (ContentUpdateData) messageEvent.getMessageObject();
                viewModel.getContentUpdateDataMutableLiveData().postValue(contentUpdateData);
                break;
            case 106:
                ContentStatusData cStopData = (ContentStatusData) messageEvent.getMessageObject();
                cStopData.setStarted(false);
                viewModel.getContentStatusDataMutableLiveData().postValue(cStopData);
                break;
            case 107:
                VConsolLogger.print(TAG, "EVENT_TO_ACTIVITY_COFERENCE_CLEANED");
                viewModel.getConferenceStatusLiveData().postValue(true);
                break;
            case 108:
                // Unlike the other cases, this one reads getConferenceObject rather than the
                // message object.
                viewModel.getConferenceManagerMutableLiveData().postValue(messageEvent.getConferenceObject());
                VConsolLogger.print(TAG, "EVENT_TO_ACTIVITY_WAITING_ROOM " + messageEvent.getConferenceObject());
                break;

            case 109: {
                VConsolLogger.print(TAG, "participant list");

                // The cast is unchecked, because generic types are erased at runtime. A map
                // holding the wrong key or value types only fails later, when an entry is read.
                Map<String, Participant> participantMap = (Map<String, Participant>) messageEvent.getMessageObject();
                viewModel.getParticipantMapMutableLiveData().postValue(participantMap);
                break;
            }
            case 110:
                VConsolLogger.print(TAG, "EVENT_TO_ACTIVITY_WAITING_ROOM ");
                viewModel.getWaitingRoomMutableLiveData().postValue((WaitingRoom) messageEvent.getMessageObject());
                break;
            case 111:
                VConsolLogger.print(TAG, "onPendingStart");
                viewModel.getPendingDataMutableLiveData().postValue((PendingData) messageEvent.getMessageObject());
                break;
            case 112:
                VConsolLogger.print(TAG, "onPendingStart");
                // Locked-room data goes to its own LiveData, separate from the pending data posted
                // for 111.
                viewModel.getLockedDataMutableLiveData().postValue((LockedData) messageEvent.getMessageObject());
                break;
            case 113:
                MuteData muteData = (MuteData) messageEvent.getMessageObject();
                viewModel.getMuteDataMutableLiveData().postValue(muteData);
                break;
            case 114:
                Participant participant = (Participant) messageEvent.getMessageObject();
                viewModel.getParticipantMutableLiveData().postValue(participant);
                break;
            case 131:
                // Code 131 is handled like 114 but posts to a separate speaking-participant
                // LiveData.
                Participant speakingParticipant = (Participant) messageEvent.getMessageObject();
                viewModel.getParticipantSpeakingMutableLiveData().postValue(speakingParticipant);
                break;
            case 115:
                // This event carries no payload; only the fact that it happened is posted.
                viewModel.getKickedOutMutableLiveData().postValue(true);
                VConsolLogger.print(TAG, "on remove all");
                break;
            case 116:
                MuteMeData muteMeData = (MuteMeData) messageEvent.getMessageObject();
                viewModel.getMuteMeDataMutableLiveData().postValue(muteMeData);
                break;
            case 117:
                Chat activeChat = (Chat) messageEvent.getMessageObject();
                // Active chat is passed to an update method on the view model rather than posted
                // here directly.
                viewModel.updateActiveChat(activeChat);
                break;
            case 118:
                Log.d(TAG, " initVieClickEvents event: passive");
                Chat passiveChat = (Chat) messageEvent.getMessageObject();
                // A passive chat is pushed into both the passive and the active chat, while 117
                // updates only the active one.
                viewModel.updatePassiveChat(passiveChat);
                viewModel.updateActiveChat(passiveChat);
                break;
            case 119:
                Chat waitingChat = (Chat) messageEvent.getMessageObject();
                viewModel.updateWaitingChat(waitingChat);
                break;
            case 120:
                // This list cast is unchecked, like the map cast above, so wrong element types
                // surface only when elements are read.
                List<Participant> participantsPassive = (List<Participant>) messageEvent.getMessageObject();
                viewModel.updatePassiveParticipants(participantsPassive);
                break;
            case 121:
                List<Participant> participantsActive = (List<Participant>) messageEvent.getMessageObject();
                viewModel.updateActiveParticipants(participantsActive);
                break;
            case 122:
            case 128:
                // Codes 122 and 128 share this handler. The payload is a muted flag, so it is
                // inverted: true (muted) posts audio-enabled false. A null payload would throw
                // when it is unboxed by the negation.
                Boolean isAudioMuted = (Boolean) messageEvent.getMessageObject();
                viewModel.getAudioEnableLiveData().postValue(!isAudioMuted);
                break;

            case 102:
                viewModel.getPreviewMutableLiveData().postValue(true);
                break;
            case 129:
                // Video enabled is set straight from the payload, and the preview flag is then
                // raised, just as code 102 does.
                Boolean isvideoLoaded = (Boolean) messageEvent.getMessageObject();
                viewModel.getVideoEnabledMutableLiveData().postValue(isvideoLoaded);
                viewModel.getPreviewMutableLiveData().postValue(true);
                break;
            case 210:
                viewModel.getReconnectionMutableLiveData().postValue(true);
                break;
            case 304:
                CustomEventModeratorResponse customEventModeratorResponse = (CustomEventModeratorResponse) messageEvent.getMessageObject();
                // The moderator response for 304 is posted to the urgent-entry overflow LiveData.
                viewModel.getUrgentEntryOverFlowResponseMutableLiveData().postValue(customEventModeratorResponse);
                break;
            case 305:
                SecretRoomApprovalResponse secretRoomApprovalResponse = (SecretRoomApprovalResponse) messageEvent.getMessageObject();
                viewModel.getSecretRoomApprovalResponseMutableLiveData().postValue(secretRoomApprovalResponse);
                break;
            case 306:
                HCServerDownResponse hCServerDownResponse = (HCServerDownResponse) messageEvent.getMessageObject();
                viewModel.getHcServerDownResponseMutableLiveData().postValue(hCServerDownResponse);
                break;
            case 307:
                SyncCaseDataResponse syncCaseDataResponse = (SyncCaseDataResponse) messageEvent.getMessageObject();
                viewModel.getHcSyncCaseDataResponseMutableLiveData().postValue(syncCaseDataResponse);
                break;
            case 308:
                CustomChatRequestResponse customChatRequestResponse = (CustomChatRequestResponse) messageEvent.getMessageObject();
                // Only requests whose sender equals the master id are forwarded, and all others
                // are dropped silently; getMasterId must be non-null here, since equals is called
                // on it.
                if (viewModel.getMasterId().equals(customChatRequestResponse.getFrom())) {
                    viewModel.getChatPermissionRequestResponseMutableLiveData().postValue(customChatRequestResponse);
                }
                break;
            case 309:
                CustomeKickOutResponse customeKickOutResponse = (CustomeKickOutResponse) messageEvent.getMessageObject();
                viewModel.getCustomeKickOutResponseMutableLiveData().postValue(customeKickOutResponse);
                break;
            case 310:
                CustomUrgentEntryResponse customUrgentEntryResponse = (CustomUrgentEntryResponse) messageEvent.getMessageObject();
                if (viewModel.getMasterId().equals(customUrgentEntryResponse.getFrom())) {
                    // This uses the same master-id filter as 308, but the enable flag is written
                    // through a setter on the view model instead of being posted to a LiveData.
                    viewModel.setCustomUrgentEntryAllowed(customUrgentEntryResponse.getEvent().getData().isEnable());
                }
                break;
        }
    }
}
