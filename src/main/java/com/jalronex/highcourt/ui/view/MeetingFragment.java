/*
 * Runs the hearing screen's life cycle on top of MeetingViewModel. onViewCreated loads the
 * navigation arguments into the view model, then starts the conference service once media
 * permissions allow it, or at once for a passive join. Conference events arrive as LiveData
 * observed in initLiveDataListners; these observers switch the pager screens, attach video, show
 * waiting banners and pop-ups, or call leaveMeeting. Leaving, swapping and reconnecting all call
 * leaveMeeting, and the screen moves on in onConferenceCleaned, which picks the destination from
 * the reconnecting flag and the view model's swapping flag. Pop-ups share one slot, so opening a
 * new one closes the previous one.
 */
package com.jalronex.highcourt.ui.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.params.ViewParams;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.MeetingFragmentBinding;
import com.jalronex.highcourt.databinding.PopUpLiveCourtlistBinding;
import com.jalronex.highcourt.databinding.PopupHandraiseLimitWarningBinding;
import com.jalronex.highcourt.databinding.PopupParticipantlistBinding;
import com.jalronex.highcourt.databinding.PopupPermissionMustBinding;
import com.jalronex.highcourt.databinding.PopupSecretRoomAlertBinding;
import com.jalronex.highcourt.entity.OrientationConfigration;
import com.jalronex.highcourt.entity.LiveCourtListDataClass;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.LiveCourtList.DataItem;
import com.jalronex.highcourt.entity.apiResponse.flashMessageResponse.COURTItem;
import com.jalronex.highcourt.entity.apiResponse.flashMessageResponse.PUBLICItem;
import com.jalronex.highcourt.ui.adapters.LiveCourtListAdapter;
import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;
import com.jalronex.highcourt.ui.conference.helpers.ContentViewerHelper;
import com.jalronex.highcourt.ui.conference.helpers.MeetingControlHelper;
import com.jalronex.highcourt.ui.conference.helpers.MeetingFragmentStateAdapter;
import com.jalronex.highcourt.ui.conference.helpers.MeetingLibraryHelper;
import com.jalronex.highcourt.ui.participant.ParticipantAdapter;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The hearing screen. It starts ConferenceForgroundService with the join reply, and
 * MeetingViewModel turns the service's EventBus codes into LiveData (the ConferenceManager comes
 * with code 108). This fragment shows the video, the pager with the control bar and chat
 * (MeetingFragmentStateAdapter), the participants, and the pop-ups the moderator's events ask
 * for. Leaving posts code 200 to the service; the screen navigates away once the conference is
 * cleaned (107): to the reconnection screen after a lost network (210), to itself for a secret
 * room, otherwise back to the court list or login.
 */
public class MeetingFragment extends Fragment {
    private static final String TAG = "MeetingFragment";
    /**
     * Both must be granted before a non-passive join starts the service; see hasMediaPermissions.
     */
    private static final String[] MEDIA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /** Own preview in percent of the screen: bottom edge at 85%, right-hand side. */
    private static final OrientationConfigration PORTRAIT_PREVIEW = new OrientationConfigration(0, 20, 85, 62, 1.333f);
    private static final OrientationConfigration LANDSCAPE_PREVIEW = new OrientationConfigration(22, 0, 85, 76, 0.5625f);

    private MeetingFragmentBinding binding;
    private MeetingViewModel viewModel;
    /**
     * Read once in onViewCreated; the case list inside it is changed when entering a secret room
     * and is passed on to the next screen.
     */
    private MeetingFragmentArgs args;
    private MeetingControlHelper meetingControlHelper;
    private MeetingLibraryHelper meetingLibraryHelper;
    private MeetingFragmentStateAdapter stateAdapter;
    private ContentViewerHelper contentViewerHelper;
    /**
     * Delivered by the view model; null until then, which makes leaveMeeting skip the service and
     * go straight to cleanup.
     */
    private ConferenceManager conferenceManager;
    /**
     * Index 0 lists active participants and index 1 passive ones; the same adapters back every
     * participant pop-up, so they stay filled between openings.
     */
    private final ParticipantAdapter[] participantAdapters = new ParticipantAdapter[2];
    /**
     * The one dialog on screen; showPopup dismisses it before replacing it.
     */
    private Dialog popup;
    /**
     * Set when the network is lost, so onConferenceCleaned reconnects instead of exiting or
     * swapping.
     */
    private boolean reconnecting = false;
    /** The court of the hearing this screen swaps to (its secret room, or another live court). */
    private String swapCourtId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MeetingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MeetingViewModel.class);
        // requireArguments throws when the screen is opened without arguments.
        args = MeetingFragmentArgs.fromBundle(requireArguments());
        PrimaryMeetingExternalParams caseList = args.getCaseList();
        // A null flag becomes false, so setSecretRoom below never receives null.
        if (caseList.getIsAlreadyInSecretRoom() == null) caseList.setIsAlreadyInSecretRoom(false);
        viewModel.setCourtType(args.getCourtType());
        // A public viewer comes from the anonymous list, which stores the anonymous marker.
        String subRole = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("subRole", "");
        // Example: loggedIn true with a stored subRole equal to Constants.Anonymous gives false,
        // so flash messages are skipped and other courts are joined anonymously.
        viewModel.setLoggedIn(args.getLoggedIn() && !Constants.Anonymous.equals(subRole));
        viewModel.setSecretRoom(caseList.getIsAlreadyInSecretRoom());
        // setValue stores both values at once, before any helper or observer below is created.
        viewModel.getPrimaryMeetingExternalParamsMutableLiveData().setValue(caseList);
        viewModel.getRoomParamsMutableLiveData().setValue(args.getRoomParams());

        meetingControlHelper = new MeetingControlHelper(binding, this);
        meetingLibraryHelper = new MeetingLibraryHelper(this, binding);
        contentViewerHelper = new ContentViewerHelper(isLandscape());
        // The pager starts with the default screen set; listenMode and showWaiting replace it
        // later.
        stateAdapter = new MeetingFragmentStateAdapter(this, viewModel, binding, Constants.CONF_UI_TYPE_DEFAULT);
        binding.waitingInclude.getRoot().setVisibility(View.GONE);
        binding.contentViewer.setVisibility(View.INVISIBLE);
        // Both adapters exist before the observers that fill them are registered.
        for (int i = 0; i < 2; i++) participantAdapters[i] = new ParticipantAdapter(getContext());

        initLiveDataListners(getViewLifecycleOwner());
        // Bound to the view's lifecycle, so the callback goes away with the view; back never
        // leaves directly but asks through the exit dialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showPopup(new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.exit_text)
                        .setNegativeButton(R.string.exit_negative_text, null)
                        .setPositiveButton(R.string.exit_positive_text, (d, w) -> leaveMeeting()).create());
            }
        });
        // The view model survives a view recreation, so its initiated flag keeps the service from
        // being started twice.
        if (!viewModel.isInitiated()) {
            // Passive participants only watch, so they join without camera and microphone.
            if (Constants.MODE_PASSIVE.equals(args.getRoomParams().getType()) || hasMediaPermissions()) {
                startConference();
            } else {
                // The result arrives in onRequestPermissionsResult.
                requestPermissions(MEDIA_PERMISSIONS, Constants.REQ_CODE_PERMISSION);
            }
        }
    }

    private void startConference() {
        // Marked before the service starts, so onResume and a recreated view do not start it
        // again.
        viewModel.setInitiated(true);
        Intent intent = new Intent(requireContext(), ConferenceForgroundService.class)
                .putExtra(Constants.ROOM_PARAM_EXTRA, args.getRoomParams())
                .putExtra(Constants.IS_VIDEO_MUTED, args.getVideoMuted());
        // startForegroundService allows starting the service from here on newer Android versions,
        // where the service must then put itself in the foreground.
        ContextCompat.startForegroundService(requireContext(), intent);
    }

    private boolean hasMediaPermissions() {
        // Every permission in the array must be granted; one denial returns false.
        for (String p : MEDIA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other requests, or ones arriving after the view is gone, are ignored.
        if (requestCode != Constants.REQ_CODE_PERMISSION || binding == null) return;
        // Rechecks both permissions instead of reading grantResults, so a partial grant counts as
        // a refusal.
        if (hasMediaPermissions()) {
            startConference();
            return;
        }
        PopupPermissionMustBinding must = PopupPermissionMustBinding.inflate(getLayoutInflater());
        // Not cancelable: the user either opens the app's settings page, after which onResume can
        // start the conference, or cancels, which goes straight to the normal exit in
        // onConferenceCleaned.
        showPopup(new MaterialAlertDialogBuilder(requireContext()).setView(must.getRoot()).setCancelable(false).create());
        // Opens this app's system settings page, addressed by its package name.
        must.popupGotoSettingsBn.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null))));
        must.popupCancelBn.setOnClickListener(v -> onConferenceCleaned());
    }

    private void initLiveDataListners(LifecycleOwner owner) {
        viewModel.listnenConferenceObject().observe(owner, manager -> conferenceManager = manager);
        // The room layout follows the role in each connection data update.
        viewModel.listenConnectionData().observe(owner, data -> meetingControlHelper.arrangeRoomBasedOnRoles(data.getRole()));
        viewModel.listenMode().observe(owner, mode -> {
            // Any mode other than MODE_ACTIVE is treated as passive: no own preview and the
            // passive screen set.
            boolean active = Constants.MODE_ACTIVE.equals(mode.getMode());
            viewModel.setActiveUser(active);
            binding.waitingInclude.getRoot().setVisibility(View.GONE);
            binding.pip.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
            stateAdapter.updateLatestUIScreensList(active ? Constants.CONF_UI_TYPE_ACTIVE : Constants.CONF_UI_TYPE_PASSIVE);
        });
        // Either status change redraws the video onto the views; the emitted value itself is not
        // read.
        viewModel.listenPreviewStatus().observe(owner, ready -> attachVideo());
        viewModel.listenPeerConnectionStatus().observe(owner, connected -> attachVideo());
        // Only the preview layout depends on the video state, and arrangePreview rereads it from
        // the view model.
        viewModel.listenVideoStatus().observe(owner, enabled -> arrangePreview());
        // The content viewer is shown only while the content status reports started.
        viewModel.listenContentStatus().observe(owner, data -> binding.contentViewer.setVisibility(data.getStarted() ? View.VISIBLE : View.INVISIBLE));
        viewModel.listenContentUpdate().observe(owner, contentViewerHelper::update);
        // Whatever value is emitted, the screen moves on.
        viewModel.listenConferenceStatus().observe(owner, cleaned -> onConferenceCleaned());
        viewModel.listenwaitingRoomData().observe(owner, room -> showWaiting(room.getWaiting(), R.string.waiting_room_text));
        // The waiting room and a pending hearing share one banner and differ only in its text.
        viewModel.listenPendingData().observe(owner, data -> showWaiting(data.getPending(), R.string.hearing_pending_text));
        viewModel.listenKickOut().observe(owner, out -> {
            Toast.makeText(getContext(), R.string.removed_from_hearing, Toast.LENGTH_LONG).show();
            leaveMeeting();
        });
        viewModel.listenCustomKickOutResponseMutableLiveData().observe(owner, response -> {
            // Only a response whose data says kickOut ends the hearing, after showing the server's
            // message.
            if (response.getEvent().getData().isKickOut()) {
                Toast.makeText(getContext(), response.getEvent().getData().getMessage(), Toast.LENGTH_LONG).show();
                leaveMeeting();
            }
        });
        viewModel.listenReconnection().observe(owner, lost -> {
            // The flag is set first, so the cleanup that follows leaveMeeting takes the
            // reconnection path.
            reconnecting = true;
            leaveMeeting();
        });
        viewModel.listenExitYesClickEvent().observe(owner, yes -> leaveMeeting());
        // Active users have chat on page 0, left of their controls; passive users on page 1.
        viewModel.listenChatButtonClick().observe(owner, open -> binding.meetingPager.setCurrentItem(viewModel.isActiveUser() ? 0 : 1));
        // Back from chat shows the other page: 1 for active users, 0 for passive ones.
        viewModel.listenChatBackPressed().observe(owner, back -> binding.meetingPager.setCurrentItem(viewModel.isActiveUser() ? 1 : 0));
        viewModel.listenActiveParticipant().observe(owner, participantAdapters[0]::setParticipant);
        viewModel.listenPassiveParticipant().observe(owner, participantAdapters[1]::setParticipant);
        viewModel.listenParticipantButtonClick().observe(owner, click -> showParticipants());
        // Each request issues fresh API calls; see refreshCourtStatus.
        viewModel.listenCallLiveCourtListLiveData().observe(owner, call -> refreshCourtStatus());
        viewModel.listenLiveCourtListButtonClick().observe(owner, click -> showLiveCourts());

        viewModel.listenUrgentEntryOverFlowMutableLiveData().observe(owner, response -> {
            // Limit warnings can be dismissed and keep the user in the hearing.
            if (response.getEvent().getData().isLimit()) {
                showWarning(getString(R.string.hand_raise_limit_title), getString(R.string.hand_raise_limit_text), false);
            }
        });
        // A forbidden flag makes the server-down notice non-cancelable and leaves the hearing when
        // it is acknowledged.
        viewModel.listenHCServerDownResponseMutableLiveDataMutableLiveData().observe(owner, response ->
                showWarning(getString(R.string.hc_server_down_title), response.getEvent().getData().getMessage(),
                        response.getEvent().getData().isForbidden()));
        viewModel.listenSecretRoomApprovalResponseMutableLiveDataMutableLiveData().observe(owner, response -> {
            // Inside the secret room the approval is ignored; elsewhere its created flag sets
            // whether the secret room is allowed.
            if (!viewModel.isSecretRoom()) {
                viewModel.getSecretRoomEnabledAllowedMutableLiveData().setValue(response.getEvent().getData().isCreated());
            }
        });
        viewModel.listenSecretRoomButtonClickedMutableLiveData().observe(owner, clicked -> {
            // A false value from the button is ignored.
            if (clicked) showSecretRoomAlert();
        });
    }

    private void attachVideo() {
        // Video is drawn only once the manager exists; the preview layout is set either way.
        if (conferenceManager != null) {
            conferenceManager.drawVideoOnSurface(new ViewParams(binding.remoteVideo, binding.pip));
        }
        arrangePreview();
    }

    private void arrangePreview() {
        // Anything but a stored TRUE counts as muted, e.g. the null held before the first video
        // status.
        boolean muted = !Boolean.TRUE.equals(viewModel.getVideoEnabledMutableLiveData().getValue());
        // The orientation is read afresh on each call, choosing between the two fixed preview
        // layouts.
        if (isLandscape()) {
            meetingLibraryHelper.landscape(LANDSCAPE_PREVIEW, binding.pip, muted);
        } else {
            meetingLibraryHelper.portrait(PORTRAIT_PREVIEW, binding.pip, muted);
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showWaiting(boolean waiting, int text) {
        // The banner text is set even when hiding; only showing it switches the pager to the
        // waiting screens, and hiding leaves the screens to the next mode update.
        binding.waitingInclude.getRoot().setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.waitingInclude.waitingRoomTv.setText(text);
        if (waiting) stateAdapter.updateLatestUIScreensList(Constants.CONF_UI_TYPE_WAITING);
    }

    /**
     * Asks the service to end the conference; the screen moves on when it reports 107. Without a
     * conference there is nothing to wait for.
     */
    private void leaveMeeting() {
        if (conferenceManager == null) {
            onConferenceCleaned();
            return;
        }
        // The exit request travels over EventBus with the manager attached; nothing navigates
        // until the conference-status observer fires.
        EventBus.getDefault().post(new MessageEvent(Constants.EVENT_TO_SERVICE_EXIT_ROOM, null, conferenceManager));
    }

    private void onConferenceCleaned() {
        // The view may be gone by the time cleanup is reported; then nothing happens.
        if (binding == null) return;
        if (reconnecting) {
            // Reconnection takes precedence over a pending swap.
            meetingControlHelper.onReconnect(args.getRoomParams(), Constants.DISCONNECTION_TYPE_NETWORKLOST, args.getCourtID(), args.getCaseList());
        } else if (viewModel.isMeetingSwapping()) {
            // A swap reopens this screen with the new join reply and swapCourtId and pops the
            // current one inclusively, so back does not return to the hearing that was left.
            NavHostFragment.findNavController(this).navigate(
                    MeetingFragmentDirections.actionMeetingFragmentSelf(viewModel.getNewJoinMeetingResponse(), args.getCaseList())
                            .setCourtID(swapCourtId).setCourtType(args.getCourtType())
                            .setLoggedIn(args.getLoggedIn()).setVideoMuted(args.getVideoMuted()),
                    new NavOptions.Builder().setPopUpTo(R.id.meetingFragment, true).build());
        } else {
            // An empty role is passed when none is stored.
            String role = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("role", "");
            meetingControlHelper.onMeetingExitedProperly(viewModel.isLoggedIn(), role);
        }
    }

    /** The court's current case and pass-over list, and the court's messages, for the control bar. */
    private void refreshCourtStatus() {
        // Flash messages are fetched only for logged-in users; the live court list is fetched for
        // everyone.
        if (viewModel.isLoggedIn()) {
            viewModel.GetFlashMessage(args.getCourtID()).observe(getViewLifecycleOwner(), response -> {
                if (!response.isSuccess()) return;
                StringBuilder text = new StringBuilder();
                // Messages are joined with three spaces and trimmed, e.g. PUBLIC "A" and COURT "B"
                // give "A   B"; a null list adds nothing.
                if (response.getPUBLIC() != null) for (PUBLICItem item : response.getPUBLIC()) text.append(item.getMessage()).append("   ");
                if (response.getCOURT() != null) for (COURTItem item : response.getCOURT()) text.append(item.getMessage()).append("   ");
                viewModel.getGlobalFlashMessageMutableLiveData().setValue(text.toString().trim());
            });
        }
        viewModel.GetLiveCourtList().observe(getViewLifecycleOwner(), response -> {
            if (!response.isSuccess() || response.getData() == null) return;
            for (DataItem item : response.getData()) {
                // Only this court's entry with a case number updates the case list, the pass-over
                // flag and the case number.
                if (args.getCourtID().equals(item.getCourtId()) && item.getCaseNo() != null) {
                    viewModel.setLiveCaseList(item.getCaseNumbers());
                    viewModel.getAppendPassoverLiveData().setValue(item.isPassover());
                    viewModel.getCaseNumberLiveData().setValue(item.getCaseNo());
                }
            }
        });
    }

    /** The live courts; another one is joined in the same way as this one, and this screen swaps to it. */
    private void showLiveCourts() {
        PopUpLiveCourtlistBinding popupBinding = PopUpLiveCourtlistBinding.inflate(getLayoutInflater());
        showPopup(new MaterialAlertDialogBuilder(requireContext()).setView(popupBinding.getRoot()).create());
        // The pop-up opens on the list; the details pane appears when a court is picked, and
        // goBack returns to the list.
        popupBinding.clDetailsHolder.setVisibility(View.GONE);
        popupBinding.popupCloseIv.setOnClickListener(v -> popup.dismiss());
        popupBinding.goBackLiveCourtBn.setOnClickListener(v -> {
            popupBinding.clDetailsHolder.setVisibility(View.GONE);
            popupBinding.clListHolder.setVisibility(View.VISIBLE);
        });
        popupBinding.liveCourtListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A failed or empty reply shows the no-court text; each court is flagged when it is the
        // current one.
        viewModel.GetLiveCourtList().observe(getViewLifecycleOwner(), response -> {
            List<LiveCourtListDataClass> courts = new ArrayList<>();
            if (response.isSuccess() && response.getData() != null) {
                for (DataItem item : response.getData()) {
                    courts.add(new LiveCourtListDataClass(item.getCourtId(), item.getCaseNo(), item.getCourtName(), item.getCategory(),
                            item.getCategoryText(), args.getCourtID().equals(item.getCourtId()), item.getCaseNumbers(), item.isPassover()));
                }
            }
            popupBinding.noCourtTv.setVisibility(courts.isEmpty() ? View.VISIBLE : View.GONE);
            popupBinding.liveCourtListRv.setAdapter(new LiveCourtListAdapter(courts, getContext(), court -> {
                popupBinding.clListHolder.setVisibility(View.GONE);
                popupBinding.clDetailsHolder.setVisibility(View.VISIBLE);
                popupBinding.courtnoDetailsTv.setText(court.getCourtName());
                popupBinding.casenoDetailsTv.setText(getString(R.string.meeting_page_caseName) + court.getCaseNo());
                popupBinding.proceedToLiveCourtBn.setOnClickListener(v -> {
                    popup.dismiss();
                    // The pop-up closes before the join request, whose reply swapTo handles.
                    joinOtherCourt(court.getCourtId());
                });
            }, args.getCourtID()));
        });
    }

    /** Joins as this hearing was joined: active, media, passive or as an anonymous viewer. */
    private void joinOtherCourt(String courtId) {
        String role = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("role", "");
        LiveData<JoinMeetingResponse> join;
        // Checked in order: an active room rejoins actively, a logged-out user joins passively as
        // Constants.Anonymous, the media role uses the media join, and any other role joins
        // passively with that role. Example: a logged-in passive user whose role equals MEDIA_ID
        // gets the media join.
        if (Constants.MODE_ACTIVE.equals(args.getRoomParams().getType())) join = viewModel.GetJoinMeeting(courtId);
        else if (!viewModel.isLoggedIn()) join = viewModel.GetJoinPassiveMeeting(courtId, Constants.Anonymous);
        else if (Constants.MEDIA_ID.equals(role)) join = viewModel.GetMediaJoinMeetingAPICall(courtId);
        else join = viewModel.GetJoinPassiveMeeting(courtId, role);
        join.observe(getViewLifecycleOwner(), response -> swapTo(response, courtId));
    }

    private void swapTo(JoinMeetingResponse response, String courtId) {
        // A failed join only shows its message; the current hearing continues.
        if (!response.isSuccess()) {
            Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        swapCourtId = courtId;
        // The court id and the reply are stored before leaving, because onConferenceCleaned reads
        // them once the service reports cleanup.
        viewModel.setNewJoinMeetingResponse(response);
        viewModel.setMeetingSwapping(true);
        leaveMeeting();
    }

    private void showParticipants() {
        PopupParticipantlistBinding list = PopupParticipantlistBinding.inflate(getLayoutInflater());
        list.activeParticipantRv.setLayoutManager(new LinearLayoutManager(getContext()));
        list.activeParticipantRv.setAdapter(participantAdapters[0]);
        list.passiveParticipantRv.setLayoutManager(new LinearLayoutManager(getContext()));
        list.passiveParticipantRv.setAdapter(participantAdapters[1]);
        // The counts are taken when the pop-up opens and are not updated while it is shown.
        list.activeParticipantsTv.setText(getString(R.string.active_participants, participantAdapters[0].getItemCount()));
        list.passiveParticipantsTv.setText(getString(R.string.passive_participants, participantAdapters[1].getItemCount()));
        showPopup(new MaterialAlertDialogBuilder(requireContext()).setView(list.getRoot()).create());
        list.participantsCloseIv.setOnClickListener(v -> popup.dismiss());
    }

    /** One pop-up for moderator notices; a forbidding notice ends the hearing when closed. */
    private void showWarning(String title, String message, boolean leave) {
        PopupHandraiseLimitWarningBinding warning = PopupHandraiseLimitWarningBinding.inflate(getLayoutInflater());
        warning.warningHeaderTv.setText(title);
        warning.serverDownHcTextTv.setText(message);
        // A notice that leaves cannot be dismissed by back or by an outside tap; only OK closes
        // it.
        showPopup(new MaterialAlertDialogBuilder(requireContext()).setView(warning.getRoot()).setCancelable(!leave).create());
        warning.okTv.setOnClickListener(v -> {
            popup.dismiss();
            if (leave) leaveMeeting();
        });
    }

    /** Joins the court's secret room: a new join, then this screen again once the open court is left. */
    private void showSecretRoomAlert() {
        PopupSecretRoomAlertBinding alert = PopupSecretRoomAlertBinding.inflate(getLayoutInflater());
        showPopup(new MaterialAlertDialogBuilder(requireContext()).setView(alert.getRoot()).create());
        alert.secretCancelBn.setOnClickListener(v -> popup.dismiss());
        alert.secretConfirmBn.setOnClickListener(v -> {
            popup.dismiss();
            viewModel.GetSecretRoomParams(args.getCourtID()).observe(getViewLifecycleOwner(), response -> {
                // Only a successful reply marks the case list as in this court's secret room; the
                // marked list travels to the recreated screen, whose onViewCreated then sets the
                // secret-room flag.
                if (response.isSuccess()) {
                    args.getCaseList().setIsAlreadyInSecretRoom(true);
                    args.getCaseList().setCourtIDOfSecretRoom(args.getCourtID());
                }
                // A failure reaches swapTo too, which shows its message and stays.
                swapTo(response, args.getCourtID());
            });
        });
    }

    private void showPopup(Dialog dialog) {
        // Keeps at most one dialog open; a new one dismisses the previous one.
        if (popup != null) popup.dismiss();
        popup = dialog;
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.isAppisInBackground = false;
        // When the conference has not started, a pop-up is showing and both permissions are now
        // granted, as after returning from the settings page, that pop-up closes and the
        // conference starts.
        if (!viewModel.isInitiated() && popup != null && popup.isShowing() && hasMediaPermissions()) {
            popup.dismiss();
            startConference();
        }
        // The manager gets the current views again, so video draws onto this view's surfaces.
        if (conferenceManager != null) conferenceManager.onAppResumes(new ViewParams(binding.remoteVideo, binding.pip));
    }

    @Override
    public void onPause() {
        Constants.isAppisInBackground = true;
        // The manager is paused before the fragment's own pause.
        if (conferenceManager != null) conferenceManager.onAppPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The dialog closes with the view, and the null binding makes later callbacks such as
        // onConferenceCleaned return early.
        if (popup != null) popup.dismiss();
        binding = null;
        super.onDestroyView();
    }
}
