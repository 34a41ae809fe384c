/*
 * Holds the in-meeting control state for a control screen. This covers boolean flags for video,
 * audio, exit, raised hand, active, mode, waiting and lock, plus the join response kept as room
 * parameters and a participant map. The flags are plain fields with no change notification, so
 * readers must query them. Video status and the meeting view model are LiveData holders created
 * lazily by their listen methods. All values live only as long as this ViewModel.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.core.entity.data.Participant;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import java.util.Map;

public class ControlFragmentViewModel extends AndroidViewModel {

    private final static String TAG = "ControlFragmentViewMode";

    private MutableLiveData<MeetingViewModel> meetingFragmentViewModelMutableLiveData;


    /**
     * Null until setRoomParams is called.
     */
    private JoinMeetingResponse roomParams;

    public MutableLiveData<MeetingViewModel> getMeetingFragmentViewModelMutableLiveData() {
        return meetingFragmentViewModelMutableLiveData;
    }

    /**
     * Every flag starts false, and each has a plain getter and setter with no side effects and no
     * LiveData update.
     */
    private boolean videoDisabled = false;
    private boolean audioDisabled = false;

    private boolean exited = false;

    private boolean handRaised = false;

    private boolean active = false;

    private boolean modeActive = false;

    private boolean waiting = false;

    private boolean confernceLocked = false;


    /**
     * Null until listnenVideoStatus creates it, so getVideoEnabledMutableLiveData returns null
     * before then.
     */
    private MutableLiveData<Boolean> videoEnabledMutableLiveData;

    public MutableLiveData<Boolean> getVideoEnabledMutableLiveData() {
        return videoEnabledMutableLiveData;
    }

    private Map<String, Participant> participantMap;

    public Map<String, Participant> getParticipantMap() {
        return participantMap;
    }

    public void setParticipantMap(Map<String, Participant> participantMap) {
        // Stores the caller's map reference as is, so later changes the caller makes through that
        // map are visible here.
        this.participantMap = participantMap;
    }

    public ControlFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so every
     * observer shares it.
     */
    public MutableLiveData<MeetingViewModel> listenMeetingFragmentViewModel() {

        if (meetingFragmentViewModelMutableLiveData == null){
            meetingFragmentViewModelMutableLiveData = new MutableLiveData<>();
        }


        return meetingFragmentViewModelMutableLiveData;

    }

    /**
     * Lazily creates the video status holder, so repeated calls share one LiveData and its
     * observers.
     */
    public MutableLiveData<Boolean> listnenVideoStatus() {
        if (videoEnabledMutableLiveData == null){
            videoEnabledMutableLiveData = new MutableLiveData<>();
        }
        return videoEnabledMutableLiveData;

    }

    public void setRoomParams(JoinMeetingResponse roomParams) {
        this.roomParams = roomParams;
    }

    public JoinMeetingResponse getRoomParams() {
        return roomParams;
    }

    public boolean isVideoDisabled() {
        return videoDisabled;
    }

    public void setVideoDisabled(boolean videoDisabled) {
        this.videoDisabled = videoDisabled;
    }

    public boolean isAudioDisabled() {
        return audioDisabled;
    }

    public void setAudioDisabled(boolean audioDisabled) {
        this.audioDisabled = audioDisabled;
    }

    public boolean isExited() {
        return exited;
    }

    public void setExited(boolean exited) {
        this.exited = exited;
    }

    public boolean isHandRaised() {
        return handRaised;
    }

    public void setHandRaised(boolean handRaised) {
        this.handRaised = handRaised;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isModeActive() {
        return modeActive;
    }

    public void setModeActive(boolean modeActive) {
        this.modeActive = modeActive;
    }


    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }


    public boolean isConfernceLocked() {
        return confernceLocked;
    }

    public void setConfernceLocked(boolean confernceLocked) {
        this.confernceLocked = confernceLocked;
    }
}
