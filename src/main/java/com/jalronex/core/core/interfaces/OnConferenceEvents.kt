/*
 * Defines the callbacks that report conference, media and server events to the app, mostly in
 * start and stop pairs such as content, recording, RTMP and webinar. It extends
 * IOnBreakoutListner, so one listener also receives the breakout callbacks. There are no default
 * bodies, so every implementer must supply every method, including the deprecated ones and the
 * multi-broadcast ones.
 */
package com.jalronex.core.core.interfaces

import com.jalronex.core.breakout.interfaces.IOnBreakoutListner
import com.jalronex.core.core.stat.NetworkStatMessage
import com.jalronex.core.entity.data.Chat
import com.jalronex.core.entity.data.CoHostTokenData
import com.jalronex.core.entity.data.ConnectionData
import com.jalronex.core.entity.data.ContentPermissionData
import com.jalronex.core.entity.data.ContentPermissionResponseData
import com.jalronex.core.entity.data.ContentStatusData
import com.jalronex.core.entity.data.ContentUpdateData
import com.jalronex.core.entity.data.CowatchData
import com.jalronex.core.entity.data.LockedData
import com.jalronex.core.entity.data.Mode
import com.jalronex.core.entity.data.MultiBroadcastListItem
import com.jalronex.core.entity.data.MultiBroadcastStatus
import com.jalronex.core.entity.data.MuteData
import com.jalronex.core.entity.data.MuteMeData
import com.jalronex.core.entity.data.MutedStatusData
import com.jalronex.core.entity.data.Participant
import com.jalronex.core.entity.data.PendingData
import com.jalronex.core.entity.data.PromoteData
import com.jalronex.core.entity.data.RecordData
import com.jalronex.core.entity.data.RtmpDataFromServer
import com.jalronex.core.entity.data.WaitingRoom
import com.jalronex.core.entity.data.Webinar

interface OnConferenceEvents : IOnBreakoutListner {
    fun onPreviewReady()
    fun onConnectionSuccess(connectionData: ConnectionData)
    fun onPeerVideoConnected()
    /**
     * The participant is non-null here but nullable in onContentStoped, so stop handlers must cope
     * with an unknown sharer.
     */
    fun onContentStarted(contentStatusData: ContentStatusData, participant: Participant)
    fun onContentStoped(contentStatusData: ContentStatusData, participant: Participant?)
    /**
     * Receives the list of participants tied to a content-share request.
     */
    fun onContentShareRequest(participants: List<Participant>)
    fun onRecordStarted(recordData: RecordData)
    fun onRecordStoped(recordData: RecordData)
    fun onRTMPStarted(rtmpDataFromServer: RtmpDataFromServer)
    fun onRTMPStoped(rtmpDataFromServer: RtmpDataFromServer)
    fun onWebinarStarted(webinar: Webinar)
    fun onWebinarStoped(webinar: Webinar)
    /**
     * The type Int sets what kind of chat this is; its values are defined by the caller.
     */
    fun onChat(type: Int, chat: Chat)
    fun onKickout()
    fun onUserSpeaks(participant: Participant)
    fun onLayoutChange(layoutName: String, changedBy: Participant)
    fun onParticipantStatus(participant: Participant)
    /**
     * The participants come in three separate lists (active, passive and waiting), not one list
     * with a state field.
     */
    fun onParticipants(active: List<Participant>, passive: List<Participant>, waiting: List<Participant>)

    /**
     * Deprecated with an empty message, so no replacement is named; it still has to be
     * implemented.
     */
    @Deprecated("")
    fun onParticipant(participant: Participant, joined: Boolean)
    /**
     * Like onParticipant, this is deprecated with an empty message and must still be implemented.
     */
    @Deprecated("")
    fun onInitParticipantList(participantData: List<Participant>)
    fun onVideoMuted(statusData: MutedStatusData)
    fun onAudioMuted(statusData: MutedStatusData)
    fun onMuteAll(muteData: MuteData)
    /**
     * This differs from onMuteAll: it carries MuteMeData, which is aimed at the local user.
     */
    fun onMuteFromServer(meData: MuteMeData)
    fun onContentUpdate(contentUpdateData: ContentUpdateData)
    fun onPromotedSuccess(promoteData: PromoteData)
    fun onConfernceLocked(lockedData: LockedData)
    fun onConferenceInfoUpdate(message: String)
    fun onWaitingRoom(waitingRoom: WaitingRoom)
    fun onPendingAccept(pendingData: PendingData)
    /**
     * Passes a text message together with a NetworkStatMessage code, so handlers can branch on the
     * code and show the text.
     */
    fun onQualityUpdate(message: String, code: NetworkStatMessage)
    fun onCowatchEvents(cowatchData: CowatchData)
    fun onContentPermissionResult(requestStatus: ContentPermissionResponseData)
    fun onContentSettingsChanged(permissionData: ContentPermissionData)
    fun onConfernceExited()
    fun onCoHostToken(coHostTokenData: CoHostTokenData)
    fun onMode(mode: Mode)
    /**
     * A catch-all for events with no typed callback; both the type and the payload arrive as plain
     * strings.
     */
    fun onCustomConferenceEvents(type: String, data: String)


    // Multibroadcast webrtc feature
    fun onMultiBroadcastStatus(multiBroadcastStatus: MultiBroadcastStatus)

    /**
     * Delivers the multi-broadcast items as a list, separate from the status callback above.
     */
    fun onMultiBroadcastList(multiBroadcastList: List<MultiBroadcastListItem>)

    /**
     * Named as a request for the listener to reconnect, not as a report of a finished event.
     */
    fun reconnectMeeting()
}
