/*
 * Shows the meeting's on-screen control bar and keeps it in step with the shared MeetingViewModel,
 * which arrives through the one-argument constructor or through this fragment's own
 * ControlFragmentViewModel. Once that view model is known, onViewCreated registers observers on
 * its LiveData streams (flash messages, mute commands, mode, case number, connection role, hand
 * raise, participants). Those observers rearrange buttons and labels, while click listeners call
 * ConferenceManager and post flags back for other screens to act on. Several streams are one-shot
 * events that the handler resets to null so the next server event is seen. A 10-second
 * CountDownTimer hides the controls and is restarted on each tap, and onDestroy cancels it,
 * dismisses dialogs and drops the binding.
 */
package com.jalronex.highcourt.ui.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.data.ConnectionData;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.MuteMeData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.ControlParentBinding;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.DataItem;
import com.jalronex.highcourt.entity.customEvents.urgentHandRaise.Data;
import com.jalronex.highcourt.entity.customEvents.urgentHandRaise.Event;
import com.jalronex.highcourt.entity.customEvents.urgentHandRaise.UrgentHandRaise;
import com.jalronex.highcourt.ui.conference.helpers.Layout;
import com.jalronex.highcourt.ui.viewmodel.ControlFragmentViewModel;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.Utilities;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.danlew.android.joda.JodaTimeAndroid;

public class ControlFragment  extends Fragment {

    public static final String TAG = "ControlFragment";
    /**
     * Created in onCreateView and set to null in onDestroy; the delayed callbacks and the arrange
     * methods check it before touching views.
     */
    private ControlParentBinding binding;
    /**
     * Last Mode received from listenMode; stays null until the first emission, and the
     * passive-room layout and urgent-entry check read it.
     */
    private Mode mode;
    private MeetingViewModel meetingFragmentViewModel = null;
    private ControlFragmentViewModel viewModel;
    /**
     * Null until the view model's conference LiveData emits; the exit button checks it, while the
     * hand, video and audio paths expect it to be set by the time the user taps them.
     */
    private ConferenceManager conferenceManager = null;
    /**
     * One timer instance, created lazily by hideControlsAfterDelay and restarted on every call.
     */
    CountDownTimer countDownTimer;
    /**
     * These three flags are flipped by button clicks and overwritten by the matching LiveData
     * observers, so the next click toggles from the latest known state.
     */
    private boolean enabledVideo = true;
    private boolean enabledAudio = true;
    private boolean handRaised = false;

    /*Exit dialogs*/
    AlertDialog exitDialog;
    AlertDialog urgentMeetingDialog;
    MaterialAlertDialogBuilder exitDialogBuilder;
    MaterialAlertDialogBuilder urgentMeetingDialogBuilder;
    /**
     * Read from the "UserDetails" preferences, empty when absent; PUBLIC, PARTY_IN_PERSON, MEDIA
     * and PROSECUTOR values hide some buttons.
     */
    String subRole = "";

    private String courtType = "";
    private PopupMenu popup = null;

    /**
     * The view model passed here is only stored; onViewCreated posts it into
     * ControlFragmentViewModel so it reaches the same observer path as every other start.
     */
    public ControlFragment(MeetingViewModel meetingFragmentViewModel) {
        VConsolLogger.print(TAG,"ControlFragment no params");
        this.meetingFragmentViewModel = meetingFragmentViewModel;
    }

    /**
     * Used when the framework recreates the fragment; meetingFragmentViewModel then stays null and
     * the fragment depends on the LiveData observed in onViewCreated to supply it.
     */
    public ControlFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        VConsolLogger.print(TAG,"onCreateView");
        binding = ControlParentBinding.inflate(inflater, container, false);

        // The fragment is attached while its view is being created, so getContext() is available
        // here.
        SharedPreferences prefs = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        subRole = prefs.getString("subRole", "");

        // Both builders are made once per view; showDialog swaps in a themed exit builder for the
        // secret-room case, and every other show reuses these.
        exitDialogBuilder = new MaterialAlertDialogBuilder(getContext());
        urgentMeetingDialogBuilder = new MaterialAlertDialogBuilder(getContext());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so this view model outlives the view across recreation of the
        // view hierarchy.
        viewModel = new ViewModelProvider(this).get(ControlFragmentViewModel.class);
        // All view-model-dependent setup waits for this emission, because observers cannot be
        // attached until a MeetingViewModel exists.
        viewModel.listenMeetingFragmentViewModel().observe(getViewLifecycleOwner(), viewModel -> {
            this.meetingFragmentViewModel = viewModel;
            // The conference object arrives separately and later; until then conferenceManager
            // stays null.
            this.meetingFragmentViewModel.listnenConferenceObject().observe(getViewLifecycleOwner(), conferenceManager -> {
                VConsolLogger.print(TAG,"Conference object "+conferenceManager);
                this.conferenceManager = conferenceManager;
            });

            initLiveDataListners(this.meetingFragmentViewModel);
            binding.includeSpeakingNotification.flashMessage.setSelected(true);//for marquee
            // TextViews with marquee ellipsizing scroll only while selected, so the pass-over list
            // and case data line get the same treatment.
            binding.includeSpeakingNotification.passOverTv.setSelected(true);
            binding.controlLayout.caseDataTv.setSelected(true);

            // Restores the hidden state kept in the view model, so a recreated view does not flash
            // the controls again.
            if(this.meetingFragmentViewModel.isControlsHidden()){
                //already controls hidden
                binding.controlLayout.mainControlParent.setVisibility(View.INVISIBLE);
            }

            courtType = this.meetingFragmentViewModel.getCourtType();
            // Live court list is hidden for the "FC" court type or a PROSECUTOR sub-role;
            // otherwise its layout visibility is left as is.
            if(courtType.equals("FC") || subRole.equals("PROSECUTOR")) {
                binding.controlLayout.btLiveCourtList.setVisibility(View.INVISIBLE);
            }

            // Assumes the external params LiveData already holds a value; getIsAlreadyInSecretRoom
            // is called on it directly.
            PrimaryMeetingExternalParams primaryMeetingExternalParams = this.meetingFragmentViewModel.getPrimaryMeetingExternalParamsMutableLiveData().getValue();
            // Inside a secret room both the live court list and the participant button are hidden.
            if(primaryMeetingExternalParams.getIsAlreadyInSecretRoom()) {
                binding.controlLayout.btLiveCourtList.setVisibility(View.INVISIBLE);
                binding.controlLayout.participantIcon.setVisibility(View.INVISIBLE);
            }
        });

        // Loads Joda time zone data for this app context; it needs to run before any Joda date
        // code elsewhere in the screen.
        JodaTimeAndroid.init(getContext());
        // Only true after the one-argument constructor; postValue delivers on the main thread
        // later, so the observer above runs after the click listeners and timer below are set up.
        if (meetingFragmentViewModel != null) {
            viewModel.getMeetingFragmentViewModelMutableLiveData().postValue(this.meetingFragmentViewModel);
        }

        initViewClickEvents();
        // The hide timer starts right away, so controls disappear 10 seconds after the view
        // appears unless the user taps.
        hideControlsAfterDelay();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initLiveDataListners(@NonNull MeetingViewModel meetingFragmentViewModel) {
        // An empty string removes the card and the info row; any other text is stored in the
        // shared buffer and shown either as the open card or, when the user closed it before, only
        // as the info button.
        meetingFragmentViewModel.listenFlashMessage().observe(getViewLifecycleOwner(), data -> {
            //system flash messages
            if (data.isEmpty()) {//remove message card
                binding.includeSpeakingNotification.flashMessage.setText(data);
                // The buffer is written in both branches so other screens see the same current
                // message, including the cleared one.
                this.meetingFragmentViewModel.setGlobalFlashMessageBuffer(data);
                binding.includeSpeakingNotification.flashMessageLl.setVisibility(View.GONE);
                binding.controlLayout.llInfo.setVisibility(View.GONE);
            } else {//create message card
                binding.includeSpeakingNotification.flashMessage.setText(data);
                this.meetingFragmentViewModel.setGlobalFlashMessageBuffer(data);
                if(this.meetingFragmentViewModel.isAlwaysShowFlashMessage()){
                    binding.includeSpeakingNotification.flashMessageLl.setVisibility(View.VISIBLE);
                }
                else{
                    //already closed message card so dont need to reopen.
                    binding.includeSpeakingNotification.flashMessageLl.setVisibility(View.INVISIBLE);
                    binding.controlLayout.btInfo.setVisibility(View.VISIBLE);
                }
                // The info row stays visible whenever a message exists, whichever of card or
                // button is showing.
                binding.controlLayout.llInfo.setVisibility(View.VISIBLE);
            }
        });

        // Any non-null value lowers the hand on the server and in the icon state, then posts null
        // so a later demotion fires again; conferenceManager has to be set by then.
        meetingFragmentViewModel.listenClearDemotedHandRaiseLiveData().observe(getViewLifecycleOwner(), clear ->{
            if(clear != null){
                conferenceManager.raiseHand(false);
                this.meetingFragmentViewModel.getHandRaisedLiveData().postValue(false); //to change icon
                meetingFragmentViewModel.getClearDemotedHandRaiseLiveData().postValue(null);
            }
        });

        // The Boolean is unboxed, so a value must be posted before observation; disabling also
        // resets the secret-room click flag so a stale click is not acted on.
        meetingFragmentViewModel.listenSecretRoomEnabledMutableLiveData().observe(getViewLifecycleOwner(), secretRoomEnabled -> {
            if(secretRoomEnabled){
                binding.controlLayout.secretRoomIv.setVisibility(View.VISIBLE);
            }
            else{
                binding.controlLayout.secretRoomIv.setVisibility(View.INVISIBLE);
                meetingFragmentViewModel.getSecretRoomButtonClickedMutableLiveData().postValue(false);
            }
        });

        // Any emission switches to the active-participant waiting layout; the emitted value itself
        // is not inspected.
        meetingFragmentViewModel.listenwaitingRoomData().observe(getViewLifecycleOwner(), data -> arrangeMeetingControlInWaitingRoomForActiveParticipant());

        // Updating enabledVideo here keeps the next btVideo click toggling from the real state
        // rather than the local guess.
        meetingFragmentViewModel.listenVideoStatus().observe(getViewLifecycleOwner(), videoStatus->{
            enabledVideo = videoStatus ;
            changeVideoIconStatus(videoStatus);
            VConsolLogger.print(TAG,"Video status listenVideoStatus"+videoStatus);
        });

        meetingFragmentViewModel.listenAudioStatus().observe(getViewLifecycleOwner(), audioStatus-> {
            enabledAudio = audioStatus;
            changeAudioIconStatus(enabledAudio);
            VConsolLogger.print(TAG,"initLiveDataListners Audio"+audioStatus);
        });

        // The mode is stored before arranging, so
        // arrangeMeetingControlInMeetingRoomForPassivePartcipant sees the new value when it checks
        // this.mode.
        meetingFragmentViewModel.listenMode().observe(getViewLifecycleOwner(), mode -> {
            this.mode = mode;
            arrangeForModeChange(mode);
        });

        // Builds the case data line, for example judges "A" and bench 7 give "Judge: A BenchId:
        // 7", judges null and bench 7 give " BenchId: 7", and both null give "" which hides the
        // row.
        meetingFragmentViewModel.listenHCCaseDataResponseMutableLiveDataMutableLiveData().observe(getViewLifecycleOwner(),data ->{
            if(data != null){
                String str = "";
                if(data.getEvent().getData().getJudgesNames() != null){
                    str = "Judge: "+data.getEvent().getData().getJudgesNames();
                }
                if(data.getEvent().getData().getBenchId() != null){
                    str = str + " BenchId: "+data.getEvent().getData().getBenchId();
                }
                if(str.equals("")){
                    //nothing to show.hide
                    binding.controlLayout.caseDataLl.setVisibility(View.INVISIBLE);
                }
                else{
                    binding.controlLayout.caseDataLl.setVisibility(View.VISIBLE);
                    binding.controlLayout.caseDataTv.setText(str);
                }
            }
        });

        // Only the accepted branch resets the event to null; acceptance also records permission in
        // the view model and shows a toast.
        meetingFragmentViewModel.listenChatReqResponseMutableLiveData().observe(getViewLifecycleOwner(), data->{
            if(data != null){
                if(data.getEvent().getData().isAccepted()){
                    this.meetingFragmentViewModel.setChatPermissionAllowed(true);
                    this.meetingFragmentViewModel.listenChatPermissionAllowed().postValue(true);
                    Toast.makeText(getActivity(),"Chat Request Approved",Toast.LENGTH_SHORT).show();
                    meetingFragmentViewModel.listenChatReqResponseMutableLiveData().postValue(null);
                }
                else{
                    this.meetingFragmentViewModel.setChatPermissionAllowed(false);
                    this.meetingFragmentViewModel.listenChatPermissionAllowed().postValue(false);
                }
            }
        });
        // Each new participant map refreshes the stored map and the count text.
        meetingFragmentViewModel.listenParticipantMap().observe(getViewLifecycleOwner(),data -> updateParticipantCount(data));

        // Outside a secret room the title is prefixed with "Court Room: "; requireNonNull throws
        // if the external params were never set.
        meetingFragmentViewModel.listenRoomParams().observe(getViewLifecycleOwner(), data ->{
            if(Objects.requireNonNull(meetingFragmentViewModel.getPrimaryMeetingExternalParamsMutableLiveData().getValue()).getIsAlreadyInSecretRoom()){
                binding.controlLayout.conferenceName.setText(data.getTitle()+" ");
            }
            else{
                binding.controlLayout.conferenceName.setText("Court Room: "+data.getTitle()+" ");
            }
        });
        // The lock icon follows the locked flag, VISIBLE when locked and INVISIBLE otherwise.
        meetingFragmentViewModel.listenMeetingLock().observe(getViewLifecycleOwner(), data -> updateConferenceLockUi(data.getLocked()));

        // null means no pending event. The toast shows only for a mute while audio is currently
        // enabled, and the stored Boolean must be non-null to unbox. The value is then applied as
        // the inverse of mute.
        meetingFragmentViewModel.listenMute().observe(getViewLifecycleOwner(), data -> {
            if(data == null){
                return;
            }
            if(data.getMute() && meetingFragmentViewModel.getAudioEnableLiveData().getValue()){
                Utilities.showToast(getContext(), getString(R.string.muted_audio_messag));
            }
            meetingFragmentViewModel.getAudioEnableLiveData().postValue(!data.getMute());
            meetingFragmentViewModel.listenMute().postValue(null); //revert back to null to catch further event from server side
        });

        // Empty case numbers are ignored. The first non-empty case seeds previousCaseForChat; a
        // different one, for example "12" then "15", clears the active chat and stores "15". The
        // value then picks the label: slot ids, "0", "-999", the pass-over string, or an ordinary
        // case number.
        meetingFragmentViewModel.listenCaseNumberLiveData().observe(getViewLifecycleOwner(), data ->{
            if(!data.isEmpty()){
                //to handle if the case is changed then previous selected chat should be null
                if(meetingFragmentViewModel.getPreviousCaseForChat().isEmpty()){
                    meetingFragmentViewModel.setPreviousCaseForChat(data);
                }
                if(!meetingFragmentViewModel.getPreviousCaseForChat().equals(data)){
                    meetingFragmentViewModel.clearActiveChat();
                    meetingFragmentViewModel.setPreviousCaseForChat(data);
                }
                //handling case
                if(data.equals("s1") || data.equals("s2") || data.equals("s3") || data.equals("s4")){
                    //submission slot: look up the slot name from the slot list
                    meetingFragmentViewModel.GetSlotList().observe(getViewLifecycleOwner(), response -> {
                        // Each slot value starts a new observation of GetSlotList(); the callback
                        // scans every item and labels the one whose slotId equals the case value,
                        // leaving the label unchanged when none matches. A 403 and any other
                        // failure both just toast the status message.
                        if(response.isSuccess()){
                            if(response.getData().size() > 0){
                                for(int i = 0; i < response.getData().size(); i++){
                                    String slotId = ((DataItem) response.getData().get(i)).getSlotId();
                                    String slotName = ((DataItem) response.getData().get(i)).getSlotName();
                                    if(slotId.equals(data)){
                                        binding.controlLayout.conferenceCaseNoTv.setText("Submission: "+slotName);
                                    }
                                }
                            }
                        }
                        else if(response.getCode() == 403){
                            Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Urgent entry is allowed for slots, "-999", pass-over and ordinary case
                    // numbers; "0" is the only value that disallows it.
                    meetingFragmentViewModel.getUrgentEnterMeetingAllowedMutableLiveData().postValue(true);

                }
                else if(data.equals("0")){
                    //blank
                    meetingFragmentViewModel.getUrgentEnterMeetingAllowedMutableLiveData().postValue(false);
                    // "0" and "-999" show the same label, the case-name string followed by "0",
                    // and both hide the pass-over banner.
                    binding.controlLayout.conferenceCaseNoTv.setText(getString(R.string.meeting_page_caseName)+"0");
                    binding.includeSpeakingNotification.passOverLl.setVisibility(View.INVISIBLE);
                }
                else if(data.equals("-999")){
                    //general case
                    meetingFragmentViewModel.getUrgentEnterMeetingAllowedMutableLiveData().postValue(true);
                    binding.controlLayout.conferenceCaseNoTv.setText(getString(R.string.meeting_page_caseName)+"0");
                    binding.includeSpeakingNotification.passOverLl.setVisibility(View.INVISIBLE);
                }
                else if(data.equals(getString(R.string.pass_over))){
                    meetingFragmentViewModel.getUrgentEnterMeetingAllowedMutableLiveData().postValue(true);
                    binding.controlLayout.conferenceCaseNoTv.setText(getString(R.string.pass_over));
                    binding.includeSpeakingNotification.passOverLl.setVisibility(View.VISIBLE);
                    List<String> liveCaseList = meetingFragmentViewModel.getLiveCaseList();

                    // The banner is rebuilt when no list has been stored yet or its text is empty;
                    // otherwise it changes only when the live list differs from the stored one.
                    if(meetingFragmentViewModel.getLiveCaseListForPassOverChecking() == null || binding.includeSpeakingNotification.passOverTv.getText().equals("")){
                        //first time (variable is null or passover list is already empty and user came again in passover room)
                        meetingFragmentViewModel.setLiveCaseListForPassOverChecking(meetingFragmentViewModel.getLiveCaseList());

                        //prepending P in from of case number
                        List<String> pPrependedCaseNumbrs = null;
                        // Streams need API 24; below that the list stays null and the raw list is
                        // printed without the P prefix. For example [12, 15] becomes the case-name
                        // string followed by "[P12, P15]".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            pPrependedCaseNumbrs= liveCaseList.stream().map(caseNo -> "P"+caseNo).collect(Collectors.toList());
                        }

                        if(pPrependedCaseNumbrs == null){
                            binding.includeSpeakingNotification.passOverTv.setText(getString(R.string.meeting_page_caseName)+liveCaseList);
                        }
                        else{
                            binding.includeSpeakingNotification.passOverTv.setText(getString(R.string.meeting_page_caseName)+pPrependedCaseNumbrs);
                        }
                    }
                    else{
                        //list is not null object so check if same or not.
                        if (!meetingFragmentViewModel.getLiveCaseListForPassOverChecking().equals(liveCaseList)) {
                            //new cases added. so update card to the latest details.
                            meetingFragmentViewModel.setLiveCaseListForPassOverChecking(liveCaseList);

                            //prepending P in from of case number
                            List<String> pPrependedCaseNumbrs = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                pPrependedCaseNumbrs= liveCaseList.stream().map(caseNo -> "P"+caseNo).collect(Collectors.toList());
                            }

                            if(pPrependedCaseNumbrs == null){
                                binding.includeSpeakingNotification.passOverTv.setText(getString(R.string.meeting_page_caseName)+liveCaseList);
                            }
                            else{
                                binding.includeSpeakingNotification.passOverTv.setText(getString(R.string.meeting_page_caseName)+pPrependedCaseNumbrs);
                            }
                        }
                    }
                }
                else{
                    //case number
                    if (Boolean.TRUE.equals(meetingFragmentViewModel.getAppendPassoverLiveData().getValue())) {
                        binding.controlLayout.conferenceCaseNoTv.setText(getString(R.string.meeting_page_caseName)+"P"+data);
                    } else {
                        binding.controlLayout.conferenceCaseNoTv.setText(getString(R.string.meeting_page_caseName)+data);
                    }
                    meetingFragmentViewModel.getUrgentEnterMeetingAllowedMutableLiveData().postValue(true);
                    binding.includeSpeakingNotification.passOverLl.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The toast comes first, then the command is applied: video goes through enableVideo and
        // so reaches ConferenceManager, audio is only posted to the audio LiveData. The event is
        // reset to null only for the "video" and "audio" types.
        meetingFragmentViewModel.listenMuteMe().observe(getViewLifecycleOwner(), data -> {
            if(data == null){
                return;
            }
            onMuteMeToast(data);
            if(data.getType().equals("video")){
                    enableVideo(!data.getMute());
                    meetingFragmentViewModel.getVideoEnabledMutableLiveData().postValue(!data.getMute());
                    meetingFragmentViewModel.listenMuteMe().postValue(null);
            }

            if(data.getType().equals("audio")){
                    meetingFragmentViewModel.getAudioEnableLiveData().postValue(!data.getMute());
                    meetingFragmentViewModel.listenMuteMe().postValue(null);
            }
        });

        // The incoming Boolean becomes the local state that the next hand click flips.
        meetingFragmentViewModel.listenHandRaise().observe(getViewLifecycleOwner(), handRaised -> {
            this.handRaised = handRaised;
            changeHandRaiseIconStatus(handRaised);
        });

        meetingFragmentViewModel.listenConnectionData().observe(getViewLifecycleOwner(), connectionData -> {
            VConsolLogger.print(TAG,"Connection data "+connectionData);
            VConsolLogger.print(TAG,"Connection data "+connectionData);
            // A moderator gets the more menu and no hand button, and "moderator" is written into
            // the same view setActiveTag uses, so whichever runs last decides that text.
            if(connectionData.getRole().equals("moderator")){
                binding.controlLayout.btHand.setVisibility(View.INVISIBLE);
                binding.controlLayout.conferenceTime.setText("moderator");
                binding.controlLayout.moreClickArea.setEnabled(true);
                binding.controlLayout.btMoreImage.setVisibility(View.VISIBLE);
            }
            else{
                binding.controlLayout.moreClickArea.setEnabled(false);
                binding.controlLayout.btMoreImage.setVisibility(View.INVISIBLE);
            }
        });

        meetingFragmentViewModel.listenSpeakingData().observe(getViewLifecycleOwner(), speakingData -> {
            // Posting null first consumes the event, so a later value for the same participant
            // notifies again; the null delivery itself is skipped by this check.
            if(speakingData != null) {
                meetingFragmentViewModel.listenSpeakingData().postValue(null);
                setSpeakerMeeting(speakingData);
            }
        });

        meetingFragmentViewModel.listenPendingData().observe(getViewLifecycleOwner(), data -> {
            // Only a true pending flag changes the layout; false leaves the current controls in
            // place, and the Boolean is unboxed.
            boolean pending = data.getPending();
            if(pending){
                arrangeMeetingControlInWaitingRoomForPassiveParticipant();
            }
        });

        meetingFragmentViewModel.listenUrgentEnterMeetingAllowedMutableLiveData().observe(getViewLifecycleOwner(), data -> {
            if(meetingFragmentViewModel.isCustomUrgentEntryAllowed() && data){
                if(mode != null && mode.getMode().equals("passive")){
                    if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON")) {
                    }
                }
            }
        });
    }

    /**
     * Places the speaker name and hides it after 2000 ms. With the control layout visible,
     * portrait moves the name down to 12% so the bar does not cover it, landscape keeps it at the
     * top; with the layout not visible the guideline is 0.
     */
    private void setSpeakerMeeting(Participant data) {
        int orientation = this.getResources().getConfiguration().orientation;
        //in landscape layout hide the name on top
        if( binding.controlLayout.getRoot().getVisibility() == View.VISIBLE){
            if (orientation == Configuration.ORIENTATION_LANDSCAPE){
                binding.includeSpeakingNotification.guideSpeaker.setGuidelinePercent(0f);
            }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                binding.includeSpeakingNotification.guideSpeaker.setGuidelinePercent(0.12f);
            }
        }else{
            binding.includeSpeakingNotification.guideSpeaker.setGuidelinePercent(0.000f); // only dont append top margin to name
        }
            binding.includeSpeakingNotification.speakername.setText(data.getName());
            binding.includeSpeakingNotification.speakername.setVisibility(View.VISIBLE);
            // hide after 2 secs
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    if(binding != null){
                        binding.includeSpeakingNotification.speakername.setVisibility(View.INVISIBLE);
                    }
            }
        }, 2000);
    }

    /**
     * Asks for exit confirmation. In a secret room a new themed builder is made with the room
     * title in the heading; otherwise the builder from onCreateView is reused. Yes posts
     * exitedManually before exitMeetingYesClicked for observers in other screens.
     */
    private void showDialog() {

        if(Objects.requireNonNull(meetingFragmentViewModel.getPrimaryMeetingExternalParamsMutableLiveData().getValue()).getIsAlreadyInSecretRoom()){
            // Needs both the external params and room params LiveData to hold values.
            String msg =  getString(R.string.exit_text_secret)+" "+meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getTitle();
            exitDialogBuilder = new MaterialAlertDialogBuilder(getContext(),R.style.CustomDialogTheme);
            exitDialogBuilder.setTitle(msg)
            .setNegativeButton(getString(R.string.exit_negative_text), (dialog, id) -> dialog.dismiss())
            .setPositiveButton(getString(R.string.exit_positive_text), (dialog, id) -> {
                    meetingFragmentViewModel.getExitedManuallyLiveData().postValue(true);
                    meetingFragmentViewModel.getExitMeetingYesClickedLiveData().postValue(true);
            });
        }
        else{
            exitDialogBuilder.setTitle(getString(R.string.exit_text))
                    .setMessage(R.string.exit_message)
                    .setNegativeButton(getString(R.string.exit_negative_text), (dialog, id) -> dialog.dismiss())
                    .setPositiveButton(getString(R.string.exit_positive_text), (dialog, id) -> {
                        meetingFragmentViewModel.getExitedManuallyLiveData().postValue(true);
                        meetingFragmentViewModel.getExitMeetingYesClickedLiveData().postValue(true);
                    });
        }

        exitDialog = exitDialogBuilder.create();
        exitDialog.show();
    }

    /**
     * Confirmation for urgent entry; only the positive button sends the custom event, the negative
     * one just dismisses.
     */
    private void showUrgentEnterDialog(){
        urgentMeetingDialogBuilder.setTitle(getString(R.string.urgent_enter_text))
                .setMessage(R.string.urgent_Enter_text_secondary)
                .setNegativeButton(getString(R.string.exit_negative_text), (dialog, id) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.exit_positive_text),(dialog,id) -> {
                    customEventHandRaise();
                });
        urgentMeetingDialog = urgentMeetingDialogBuilder.create();
        urgentMeetingDialog.show();
    }

    /**
     * Only "active" and "passive" change the layout; any other mode string leaves the controls as
     * they are.
     */
    private void arrangeForModeChange(Mode mode) {
        switch (mode.getMode()){
            case "active":
                arrangeMeetingControlInMeetingRoomForActivePartcipant();
                break;
            case "passive":
                arrangeMeetingControlInMeetingRoomForPassivePartcipant();
                break;
        }
    }

    /**
     * Audio mute toasts only when the connection type is "active", while unmute always toasts;
     * video toasts for both. Types other than audio and video show nothing.
     */
    public void onMuteMeToast(MuteMeData muteMeData) {
        if (muteMeData.getType().equals("audio")) {
            if (muteMeData.getMute()) {
                ConnectionData cData =this.meetingFragmentViewModel.getConnectionDataMutableLiveData().getValue();
                if (cData != null && cData.getType().equals("active")) {
                    Utilities.showToast(getContext(), getContext().getString(R.string.muted_audio_messag));
                }
            } else {
                Utilities.showToast(getContext(), getContext().getString(R.string.unmuted_audio_messag));
            }
        } else if (muteMeData.getType().equals("video")) {
            if (muteMeData.getMute()) {
                Utilities.showToast(getContext(), getContext().getString(R.string.muted_video_message));
            } else {
                Utilities.showToast(getContext(), getContext().getString(R.string.unmuted_video_messag));
            }
        }
    }

    private void initViewClickEvents() {
        // Exit is ignored until the conference object exists, since the dialog's result leads to
        // leaving that conference.
        binding.controlLayout.btExit.setOnClickListener(view -> {
            if(conferenceManager != null){
                showDialog();
            }
        });

        // The card and the info button are mirror toggles: closing the card clears
        // alwaysShowFlashMessage so later messages stay collapsed, and the button sets it again.
        binding.includeSpeakingNotification.flashMessageCl.setOnClickListener(v -> {
            meetingFragmentViewModel.setAlwaysShowFlashMessage(false);
            binding.includeSpeakingNotification.flashMessageLl.setVisibility(View.GONE);
            binding.controlLayout.btInfo.setVisibility(View.VISIBLE);
        });

        binding.controlLayout.btInfo.setOnClickListener(v -> {
            meetingFragmentViewModel.setAlwaysShowFlashMessage(true);
            binding.includeSpeakingNotification.flashMessageLl.setVisibility(View.VISIBLE);
            binding.controlLayout.btInfo.setVisibility(View.GONE);
        });

        binding.controlLayout.btChat.setOnClickListener(view -> openChatPopUp());

        binding.controlLayout.btLiveCourtList.setOnClickListener(view -> {
            if (meetingFragmentViewModel != null) {
                this.meetingFragmentViewModel.getLiveCourtListClickedLiveData().postValue(true);
            }
        });

        binding.controlLayout.participantIcon.setOnClickListener(view -> meetingFragmentViewModel.getParticipantButtonClickedLiveData().postValue(true));

        // Local flag is flipped first, then pushed to the conference and the view model.
        binding.controlLayout.btVideo.setOnClickListener(view -> {
            enabledVideo = !enabledVideo;
            enableVideo(enabledVideo);
        });

        binding.controlLayout.btMic.setOnClickListener(view -> {
            enabledAudio = !enabledAudio;
            enableAudio(enabledAudio);
        });

        binding.controlLayout.secretRoomIv.setOnClickListener(view -> {
            meetingFragmentViewModel.getSecretRoomButtonClickedMutableLiveData().postValue(true);
        });

        binding.controlLayout.btHand.setOnClickListener(view -> {
            VConsolLogger.print(TAG,"hand clicked ");
            // The toast reflects the new state after flipping, then the server and the view
            // model's hand LiveData receive the same value.
            handRaised = !handRaised;
            if(handRaised){
                Toast.makeText(getContext(), "Hand raised", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getContext(), "Hand lowered", Toast.LENGTH_SHORT).show();
            }

            conferenceManager.raiseHand(handRaised);
            meetingFragmentViewModel.getHandRaisedLiveData().postValue(handRaised);
        });

        binding.controlLayout.btEnterUrgent.setOnClickListener(v-> {
            showUrgentEnterDialog();
        });

        // A tap anywhere on the root shows the controls and restarts the 10-second timer.
        binding.getRoot().setOnClickListener(view -> {
            //Determine which is top view and change the visibility.
            if(binding != null){
                visibleControls();
            }
        });
    }

    /**
     * Does nothing until the meeting view model is known; otherwise marks chat as opened before
     * posting the click.
     */
    private void openChatPopUp() {
        if(meetingFragmentViewModel != null){
            meetingFragmentViewModel.setChatOpened(true);
            //chat button clicked by user. give permission to open chat panel
            meetingFragmentViewModel.getChatButtonClickedLiveData().postValue(true);
        }
    }

    /**
     * Builds UrgentHandRaise from the master id and an "urgent-hand-raise" event carrying
     * Data(true), serializes it with Gson and sends it under "custom-event-all"; conferenceManager
     * must be set.
     */
    private void customEventHandRaise() {
        //send this event to all
        Data dataObj = new Data(true);
        Event event = new Event(dataObj,"urgent-hand-raise");
        UrgentHandRaise urgentHandRaise = new UrgentHandRaise(
                meetingFragmentViewModel.getMasterId(), event);

        Gson gson = new Gson();
        conferenceManager.sendDataToServer("custom-event-all",gson.toJson(urgentHandRaise));
        Log.d(TAG, "initViewClickEvents: "+gson.toJson(urgentHandRaise));
    }


    private void visibleControls() {
        //show controls and hide them again after a delay
            binding.controlLayout.mainControlParent.setVisibility(View.VISIBLE);
            // Clearing the stored flag keeps onViewCreated from hiding the controls again when the
            // view is rebuilt.
            meetingFragmentViewModel.setControlsHidden(false);
            hideControlsAfterDelay();
    }

    /**
     * Tells the conference to change the camera, then posts the same value for other observers.
     */
    private void enableVideo(boolean videoEnabled) {
        this.conferenceManager.enableVideo(videoEnabled);
        meetingFragmentViewModel.getVideoEnabledMutableLiveData().postValue(videoEnabled);
    }

    /**
     * Besides the conference call, the room params record the inverse as audioMuted, so true here
     * stores audioMuted false; room params must already hold a value.
     */
    private void enableAudio(boolean audioEnabled){
        this.conferenceManager.enableAudio(audioEnabled);
        this.meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().setAudioMuted(!audioEnabled);
        meetingFragmentViewModel.getAudioEnableLiveData().postValue(audioEnabled);
    }

    /**
     * Restarts the hide countdown: an existing timer is cancelled and started again, so a tap at 3
     * s moves the hide from 10 s to 13 s. The 1-second ticks only log.
     */
    public void hideControlsAfterDelay() {
        if(countDownTimer != null){
            //cancel previous timer & start new one
            countDownTimer.cancel();
            VConsolLogger.print(TAG,"CountDown cancelled ");
        }

        if(countDownTimer == null){
            //first time
            countDownTimer = new CountDownTimer(10000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    VConsolLogger.print(TAG,"CountDown ... ");
                }

                @Override
                public void onFinish() {
                    // The hide is posted to the main looper so views are touched on the UI thread;
                    // binding is checked because the post can run after onDestroy.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                        if(binding != null){
                            binding.controlLayout.mainControlParent.setVisibility(View.INVISIBLE);
                            meetingFragmentViewModel.setControlsHidden(true);
                        }
                    });
                    VConsolLogger.print(TAG,"CountDown Hiding controls...");
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Writes a tab-padded active or passive label into the conferenceTime view.
     */
    private void setActiveTag(boolean isActive) {
        if(isActive){
            binding.controlLayout.conferenceTime.setText("\t"+getString(R.string.active_participant)+"\t");
        }
        else{
            binding.controlLayout.conferenceTime.setText("\t"+getString(R.string.passive_participant)+"\t");
        }
    }

    /**
     * Cancelling the timer stops onFinish from firing after the fragment is gone, and any dialog
     * still showing is dismissed; binding is cleared after super so the null guards elsewhere take
     * effect.
     */
    @Override
    public void onDestroy() {
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        }
        if (urgentMeetingDialog != null) {
            if (urgentMeetingDialog.isShowing()) {
                urgentMeetingDialog.dismiss();
            }
        }
        super.onDestroy();
        binding = null;
        VConsolLogger.print(TAG,"Destroyed.");
    }

    /**
     * Uses reflection on the support MenuBuilder to call its hidden setOptionalIconsVisible, so
     * overflow items show icons; if the method is missing or inaccessible the error is logged and
     * the menu keeps its default look.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    VConsolLogger.printe(this.getClass().getSimpleName(), "onMenuOpened...unable to set icons for overflow menu", e);
                }
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Waiting-room layout for passive users: media, hand, chat, count and more are hidden. The
     * participant button is shown except for PUBLIC, PARTY_IN_PERSON and MEDIA, which keep its
     * previous visibility.
     */
    public void arrangeMeetingControlInWaitingRoomForPassiveParticipant() {
        if(!isValidBinding())
            return;

        // Returns early once the view model reports this layout as initialized.
        if(meetingFragmentViewModel.isPassiveWaitingRoomControlsInitialized()){
            return;
        }

        binding.controlLayout.btMoreImage.setVisibility(View.INVISIBLE);
        binding.controlLayout.moreClickArea.setEnabled(false);
        binding.controlLayout.btVideo.setVisibility(View.INVISIBLE);
        binding.controlLayout.btMic.setVisibility(View.INVISIBLE);
        binding.controlLayout.btHand.setVisibility(View.INVISIBLE);
        if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON") && !subRole.equals("MEDIA")) {
            binding.controlLayout.participantIcon.setVisibility(View.VISIBLE);
        }
        binding.controlLayout.count.setVisibility(View.INVISIBLE);

        binding.controlLayout.btChat.setVisibility(View.INVISIBLE);
    }

    private boolean isValidBinding(){
        return binding != null;
    }

    /**
     * Same as the passive waiting layout except that chat stays visible and there is no
     * initialized check, so it reapplies on every waiting-room emission.
     */
    public void arrangeMeetingControlInWaitingRoomForActiveParticipant() {
        if(!isValidBinding())
            return;

        binding.controlLayout.btMoreImage.setVisibility(View.INVISIBLE);
        binding.controlLayout.moreClickArea.setEnabled(false);
        binding.controlLayout.btVideo.setVisibility(View.INVISIBLE);
        binding.controlLayout.btMic.setVisibility(View.INVISIBLE);
        binding.controlLayout.btHand.setVisibility(View.INVISIBLE);
        if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON") && !subRole.equals("MEDIA")) {
            binding.controlLayout.participantIcon.setVisibility(View.VISIBLE);
        }
        binding.controlLayout.count.setVisibility(View.INVISIBLE);

        binding.controlLayout.btChat.setVisibility(View.VISIBLE);
    }

    /**
     * Meeting-room layout for active users: video, mic and chat shown, hand hidden, and the active
     * label set; the participant button follows the same sub-role rule in both branches.
     */
    public void arrangeMeetingControlInMeetingRoomForActivePartcipant() {
        if(!isValidBinding())
            return;

        binding.controlLayout.btVideo.setVisibility(View.VISIBLE);
        binding.controlLayout.btMic.setVisibility(View.VISIBLE);
        binding.controlLayout.btHand.setVisibility(View.INVISIBLE);
        binding.controlLayout.btChat.setVisibility(View.VISIBLE);

        setActiveTag(true);
        ConnectionData cData =this.meetingFragmentViewModel.getConnectionDataMutableLiveData().getValue();
        if(cData != null && cData.getType().equals("passive")) {
            if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON") && !subRole.equals("MEDIA")) {
                binding.controlLayout.participantIcon.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON") && !subRole.equals("MEDIA")) {
                binding.controlLayout.participantIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateConferenceLockUi(boolean locked) {
        if(locked)
            binding.controlLayout.meetingLock.setVisibility(View.VISIBLE);
        else
            binding.controlLayout.meetingLock.setVisibility(View.INVISIBLE);
    }

    /**
     * Meeting-room layout for passive users: hand shown, chat hidden. Mic and video show only when
     * the stored mode is "active"; from arrangeForModeChange with "passive" the mode was just set
     * to passive, so they are hidden.
     */
    public void arrangeMeetingControlInMeetingRoomForPassivePartcipant() {
        if(!isValidBinding())
            return;

        setActiveTag(false);
        binding.controlLayout.btHand.setVisibility(View.VISIBLE);
        if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON") && !subRole.equals("MEDIA")) {
            binding.controlLayout.participantIcon.setVisibility(View.VISIBLE);
        }
            binding.controlLayout.count.setVisibility(View.INVISIBLE);

        binding.controlLayout.btChat.setVisibility(View.INVISIBLE);
        if (mode != null && mode.getMode().equals("active")) {
            binding.controlLayout.btMic.setVisibility(View.VISIBLE);
            binding.controlLayout.btVideo.setVisibility(View.VISIBLE);

        } else {
            binding.controlLayout.btMic.setVisibility(View.INVISIBLE);
            binding.controlLayout.btVideo.setVisibility(View.INVISIBLE);
            if(!subRole.equals("PUBLIC") && !subRole.equals("PARTY_IN_PERSON")){
            }
        }
    }

    /**
     * Changes only whether the four buttons accept taps; their visibility is left alone.
     */
    public void enableButtons(boolean enable) {
        if(!isValidBinding())
            return;

        binding.controlLayout.btHand.setEnabled(enable);
        binding.controlLayout.btMic.setEnabled(enable);
        binding.controlLayout.btVideo.setEnabled(enable);
        binding.controlLayout.btChat.setEnabled(enable);
    }

    /**
     * The waiting drawable marks a raised hand, the plain one a lowered hand.
     */
    private void changeHandRaiseIconStatus(boolean handRaised) {
        if(!isValidBinding())
            return;

        if (handRaised) {
            binding.controlLayout.btHand.setBackgroundResource(R.drawable.ic_hand_waiting);
        } else {
            binding.controlLayout.btHand.setBackgroundResource(R.drawable.ic_hand);
        }
    }

    /**
     * A null map is ignored. The map is kept in this fragment's view model and its size shown as
     * text, for example 5 entries give "5"; the text stays current even while the count view is
     * hidden.
     */
    public void updateParticipantCount(Map<String,Participant> participantList) {
        if(participantList == null)
            return;

        viewModel.setParticipantMap(participantList);
        if(binding.controlLayout.count != null){
            int participantCount = 0;
            if(participantList != null){
                participantCount = participantList.size();
            }
            VConsolLogger.print(TAG,"participant list count "+participantCount);
            binding.controlLayout.count.setText(""+participantCount);
        }
    }

    /**
     * The "clicked" drawable marks the muted state, so false shows it and true restores the normal
     * icon.
     */
    private void changeAudioIconStatus(boolean isEnabledAudio) {
        if (!isEnabledAudio) {
            binding.controlLayout.btMic.setBackgroundResource(R.drawable.ic_mic_clicked);
        } else {
            binding.controlLayout.btMic.setBackgroundResource(R.drawable.ic_mic_normal);
        }
    }

    /**
     * Same mapping as the mic icon: disabled video shows the clicked drawable.
     */
    private void changeVideoIconStatus(boolean isEnabledVideo) {
        if (!isEnabledVideo) {
            binding.controlLayout.btVideo.setBackgroundResource(R.drawable.ic_video_clicked);
        } else {
            binding.controlLayout.btVideo.setBackgroundResource(R.drawable.ic_video_normal);
        }
    }

    /**
     * Sends a Layout named "checkered" or "default" as JSON under the "layout" key; nothing is
     * sent while the conference object is still null.
     */
    private void changeLayout(boolean checkered) {
        VConsolLogger.print(TAG,"Changing confernce layout");
        Layout newLayout;
        if (checkered) {
            newLayout = new Layout("checkered");
        } else {
            newLayout = new Layout("default");

        }
        String layoutData = Constants.GSON.toJson(newLayout);
        if(conferenceManager != null){
            conferenceManager.sendDataToServer("layout", layoutData);
        }
    }

    private void showChatPermissionDialog() {


    }
}
