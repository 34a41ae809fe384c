/*
 * Shows a "reconnecting" screen with the meeting title and keeps re-arming a 5000 ms view-model
 * timer until it can hand the user back to the meeting screen. Each true value from
 * listenCountDownTimer leads to one of two steps: restart the timer, or navigate. It restarts when
 * Network.isNetworkAvailable() is false or when isUserAcceptTheCall is set. Otherwise retryMeeting
 * navigates with the stored room params, case list, court ID, court type and mute flag. The call
 * flag is written only by the CallStateListner callbacks, which are registered in onViewCreated
 * and unregistered in onDestroyView.
 */
package com.jalronex.highcourt.ui.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.databinding.ReconnectionFragmentBinding;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.viewmodel.ReconnectionViewModel;
import com.jalronex.highcourt.utilities.CallStateListner;
import com.jalronex.highcourt.utilities.Network;

/**
 * Waits for the network and retries joining the meeting every 5 seconds.
 */

public class ReconnectionFragment extends Fragment implements CallStateListner.OnCallStateListner,
  Network.OnNetworkListner {
  private static final String TAG = "ReconnectionFragment";
  private ReconnectionViewModel mViewModel;
  private ReconnectionFragmentBinding binding;
  private View view;
  private JoinMeetingResponse roomParams;
  private CallStateListner callStateListner = null;
  private TelephonyManager telephonyManager;
  private volatile boolean retryingStarted = false;
  /**
   * Read from the "videoMuted" argument and passed unchanged to the meeting destination, so the
   * mute choice carries across the reconnection.
   */
  private boolean isVideoMuted = false;
  /**
   * Set and cleared by onCallAccepted and onCallEnded; while true, every timer tick only re-arms
   * the timer, so navigation is postponed by steps of 5 s until the call ends.
   */
  private boolean isUserAcceptTheCall = false;
  /**
   * Filled through ReconnectionFragmentArgs, which substitutes "" when a key is absent, so neither
   * is null when forwarded by retryMeeting.
   */
  private String courtId, courtType;
  private PrimaryMeetingExternalParams primaryMeetingExternalParams;

  public static ReconnectionFragment newInstance() {
    return new ReconnectionFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    VConsolLogger.print(TAG, "onCreateView");

    binding = ReconnectionFragmentBinding.inflate(inflater, container, false);
    view = binding.getRoot();

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    // Scoped to this fragment, so the timer and its LiveData belong to this screen's ViewModel.
    mViewModel = new ViewModelProvider(this).get(ReconnectionViewModel.class);
    // The arguments bundle must exist and hold room_params; the title line below dereferences it,
    // so a missing value fails there.
    roomParams = getArguments().getParcelable("room_params");

    // Each fromBundle call checks the whole bundle and throws IllegalArgumentException if
    // room_params or case_list is missing or null.
    courtId = ReconnectionFragmentArgs.fromBundle(getArguments()).getCourtID();
    courtType = ReconnectionFragmentArgs.fromBundle(getArguments()).getCourtType();
    primaryMeetingExternalParams = getArguments().getParcelable("case_list");
    // videoMuted is not one of the keys ReconnectionFragmentArgs reads, so it comes straight from
    // the bundle; getBoolean yields false when the key is absent.
    isVideoMuted = getArguments().getBoolean("videoMuted");

    binding.reconnectingMeetingTitle.setText(roomParams.getTitle());

    // Registered before the first timer starts, so call-state callbacks can set
    // isUserAcceptTheCall before the first tick 5 s later.
    initPhoneCallStateListner();

    initLiveDataListener();
    mViewModel.startTimer(5000L).start();
  }

  private void initLiveDataListener() {

    // Bound to the view lifecycle, so ticks stop reaching this code after onDestroyView; false
    // values are ignored. Every branch below either re-arms the timer or navigates away, so
    // polling ends only on navigation.
    mViewModel.listenCountDownTimer().observe(getViewLifecycleOwner(), b -> {
      if (b) {
        if (Network.isNetworkAvailable()) {
          VConsolLogger.print(TAG, "Internet avaialble. trying to call reconnection ...");

          // While the user is on a phone call, postpone the reconnection and check again later.
          if (isUserAcceptTheCall) {

            // Start the time for 5 second.
            mViewModel.startTimer(5000L).start();
            VConsolLogger.print(TAG, "User accept the call : reconnection not occur");
          } else {
            retryMeeting(roomParams, primaryMeetingExternalParams);
          }
        } else {

          VConsolLogger.printe(TAG, "No internet ... creating timer for reconnection.");
          mViewModel.startTimer(5000L).start();

        }
      }
    });
  }

  /**
   * Returns true only if an active network exists and reports itself connected; a null active
   * network gives false.
   */
  private boolean isNetworkConnected() {

    ConnectivityManager cm
      = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);


    return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  private void initPhoneCallStateListner() {

    callStateListner = new CallStateListner(ReconnectionFragment.this);
    // getActivity() must be non-null here; this is called from onViewCreated while the fragment is
    // attached.
    telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    telephonyManager.listen(callStateListner, PhoneStateListener.LISTEN_CALL_STATE);
  }

  /**
   * Room params and case list go into the action as its required arguments; court ID, court type
   * and the mute flag are then set as optional values, and the last action, which carries all
   * five, is navigated.
   */
  private void retryMeeting(JoinMeetingResponse joinMeetingResponse,
                            PrimaryMeetingExternalParams primaryMeetingExternalParams) {

    VConsolLogger.print(TAG, "Reconnection trying ... " + joinMeetingResponse.toString());
    ReconnectionFragmentDirections.ActionReconnectionFragmentToMeetingFragment action =
      ReconnectionFragmentDirections.actionReconnectionFragmentToMeetingFragment(
        joinMeetingResponse,
        primaryMeetingExternalParams);
    ReconnectionFragmentDirections.ActionReconnectionFragmentToMeetingFragment act2 =
      action.setCourtID(courtId);
    ReconnectionFragmentDirections.ActionReconnectionFragmentToMeetingFragment act3 =
      act2.setCourtType(courtType);
    ReconnectionFragmentDirections.ActionReconnectionFragmentToMeetingFragment act4 =
      act3.setVideoMuted(isVideoMuted);
    NavHostFragment.findNavController(ReconnectionFragment.this).navigate(act4);

  }

  @Override
  public void onDestroyView() {
    // LISTEN_NONE stops telephony callbacks into a fragment whose view is gone; nulling the
    // listener makes a repeated call here a no-op.
    if (telephonyManager != null && callStateListner != null) {
      telephonyManager.listen(callStateListner, PhoneStateListener.LISTEN_NONE);
      callStateListner = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    VConsolLogger.print(TAG, "Destroyed");
  }

  @Override
  public void networkAvailable(boolean b) {
    if (b) {
      VConsolLogger.print(TAG, "retrying to connect");

    }
  }

  @Override
  public void onCallAccepted() {
    isUserAcceptTheCall = true;
  }

  @Override
  public void onCallEnded() {
    isUserAcceptTheCall = false;
  }


}
