/*
 * Moves the user away from the meeting screen through the Navigation component, using the fragment
 * the helper was built with. On a proper exit it picks either the court list or the login
 * destination. On reconnect it opens the reconnection screen and passes the join response, the
 * external params, the disconnection type and the court id as arguments. Role arrangement only
 * logs the role it was given.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.databinding.MeetingFragmentBinding;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.view.MeetingFragment;
import com.jalronex.highcourt.ui.view.MeetingFragmentDirections;

public class MeetingControlHelper {
    private static final String TAG = "MeetingHelper";
    private MeetingFragmentBinding binding;
    private MeetingFragment meetingFragment;

    public MeetingControlHelper(MeetingFragmentBinding binding, MeetingFragment meetingFragment) {
        VConsolLogger.print(TAG, "created.");
        this.binding = binding;
        this.meetingFragment = meetingFragment;
    }

    /**
     * Both listed roles have empty cases, so every role only reaches the log below; a null role
     * would throw a NullPointerException from the string switch.
     */
    public void arrangeRoomBasedOnRoles(String role) {
        switch (role) {
            case "guest":
                break;
            case "moderator":
                break;
        }

        VConsolLogger.print(TAG, "arrangeRoomBasedOnRoles " + role);
    }

    public void onMeetingExitedProperly(boolean isUserAuthenticated, String userType) {
        NavDirections navDirections;
        // Only an authenticated user whose type is not exactly "ANONYMOUS" goes to the court list.
        // An authenticated "ANONYMOUS" user, or any unauthenticated user, goes to login. userType
        // is read only when the user is authenticated, and in that case it must be non-null.
        if (isUserAuthenticated && !userType.equals("ANONYMOUS")) {
            navDirections = MeetingFragmentDirections.actionMeetingFragmentToCourtListFragment();
        } else {
            navDirections = MeetingFragmentDirections.actionMeetingFragmentToLoginFragment();
        }
        // findNavController requires the meeting fragment to sit inside a NavHostFragment, so this
        // must run while the fragment is still hosted there.
        NavHostFragment.findNavController(meetingFragment).navigate(navDirections);
    }

    public void onReconnect(JoinMeetingResponse joinMeetingResponse, int disconnectionType, String id, PrimaryMeetingExternalParams primaryMeetingExternalParams) {

        NavDirections navDirections;

        // The generated factory takes the two required arguments. The disconnection type and the
        // court id are optional arguments, set next through the chained setters on the same
        // action.
        MeetingFragmentDirections.ActionMeetingFragmentToReconnectionFragment action = MeetingFragmentDirections.actionMeetingFragmentToReconnectionFragment(joinMeetingResponse, primaryMeetingExternalParams);

        action.setDisconnectionType(disconnectionType).setCourtID(id);
        navDirections = action;
        NavHostFragment.findNavController(meetingFragment).navigate(navDirections);
    }
}
