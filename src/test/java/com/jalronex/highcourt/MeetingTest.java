/*
 * Holds the meeting helpers that MeetingEventsTest also uses, and two tests of the join path.
 * openMeeting sets up ApplicationActivity, waits for login and navigates to the meeting screen
 * with a court screen's arguments. page finds a shown page of the meeting pager, and await polls
 * until a condition holds. The first test logs in, joins court c1 and starts
 * ConferenceForgroundService with the intent the screen requested. It checks that the parcelled
 * case list survives a round trip and that the SDK's refusal ends on the court list. The second
 * test drives the service alone through a refused and an accepted breakout move.
 */
package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.jalronex.core.breakout.data.BreakoutRoomInfo;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.AuthAPIs;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse;
import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;
import com.jalronex.highcourt.ui.view.CourtListFragmentDirections;
import com.jalronex.highcourt.ui.view.MeetingFragmentArgs;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** An advocate joins a live court through the meeting screen, the service and the SDK, and leaves; the service moves into a breakout room. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Checks the condition before idling, so a condition that already holds returns at once. The
     * limit is 15 seconds, and plain idle runs only due tasks without moving the looper clock.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static PrimaryMeetingExternalParams noCases() {
        // Empty case lists, court c1, two false flags and empty strings; the parcel check below
        // expects false and "" back.
        return new PrimaryMeetingExternalParams(new ArrayList<>(), "c1", false, false, "", "", new ArrayList<>());
    }

    /** Opens the meeting screen with a court screen's join, from the login screen the app starts on. */
    static ActivityController<ApplicationActivity> openMeeting(NavDirections join) throws InterruptedException {
        // The app starts on its splash screen, so the test waits for login before navigating.
        ActivityController<ApplicationActivity> activity = Robolectric.buildActivity(ApplicationActivity.class).setup();
        NavController nav = Navigation.findNavController(activity.get(), R.id.nav_host_fragment);
        ApplicationActivityTest.awaitDestination(nav, R.id.loginFragment);
        // Navigates by destination id with the directions' arguments, so the meeting screen is
        // pushed on top of login.
        nav.navigate(R.id.meetingFragment, join.getArguments());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment meetingFragment() {
        return Utilities.getCurrentVisibleFragment();
    }

    /** The page of the meeting pager that is a T, once it is shown. */
    static <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : meetingFragment().getChildFragmentManager().getFragments()) {
            // Only a page whose view is shown counts, so a page that is off screen or not yet
            // built gives null and await keeps polling.
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        return null;
    }

    /**
     * The join reaches the service and the SDK, whose client check refuses this app's package (it is
     * not among the SDK's clients): the hearing ends with the SDK's message and the court list returns.
     */
    @Test
    public void advocateJoinsAndTheSdksClientCheckEndsTheHearing() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Application app = RuntimeEnvironment.getApplication();
            // A synchronous login through AuthAPIs, with the token stored under the "Bearer "
            // prefix and the role as returned.
            LoginResponse login = ApiClient.getClient().create(AuthAPIs.class)
                    .PostLogin("application/json", "robolectric", new LoginRequestBody("Advocate@123", "9876543210")).execute().body();
            String token = "Bearer " + login.getToken();
            app.getSharedPreferences("UserDetails", 0).edit().putString("token", token).putString("role", login.getRole()).commit();
            // The advocate's room for court c1, later checked against the service intent's token.
            JoinMeetingResponse room = ApiClient.getClient().create(PostLoginAPIs.class).GetJoinMeeting(token, "c1", "advocate").execute().body();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            ActivityController<ApplicationActivity> activity = openMeeting(CourtListFragmentDirections.actionCourtListFragmentToMeetingFragment(noCases(), room).setCourtID("c1"));
            NavController nav = Navigation.findNavController(activity.get(), R.id.nav_host_fragment);
            // the hearing's cases as they come back when the stopped process is restored
            Parcel saved = Parcel.obtain();
            MeetingFragmentArgs.fromBundle(meetingFragment().requireArguments()).getCaseList().writeToParcel(saved, 0);
            // Writing leaves the parcel's position at its end, so it is rewound before the copy is
            // read back.
            saved.setDataPosition(0);
            PrimaryMeetingExternalParams restored = PrimaryMeetingExternalParams.CREATOR.createFromParcel(saved);
            assertEquals(false, restored.getDirectSecretRoom());
            assertEquals("", restored.getCaseNumberForSecretRoom());
            // recorded: the court list may send a stale session on to login at once
            List<Integer> visited = new CopyOnWriteArrayList<>();
            // Added only after the meeting opens, so it records later destinations; a quick pass
            // through the court list still counts even if navigation moves on.
            nav.addOnDestinationChangedListener((controller, destination, arguments) -> visited.add(destination.getId()));
            // Robolectric records started services instead of running them, so the intent is taken
            // from the shadow, checked and run by hand.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(room.getToken(), ((JoinMeetingResponse) started.getParcelableExtra("room_params")).getToken());
            // startCommand is called with flags 0 and start id 1.
            Robolectric.buildService(ConferenceForgroundService.class, started).create().startCommand(0, 1);

            await("the court list", () -> visited.contains(R.id.courtListFragment));
            // The toast uses a custom view, so its text is read from that view's R.id.text.
            assertEquals("Invalid client", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
            activity.destroy();
        }
    }

    /** A move into a breakout room starts that room's modes afresh: its first mode is no demotion. */
    @Test
    public void aBreakoutRoomsFirstModeIsNoDemotion() throws Exception {
        JoinMeetingResponse room = new Gson().fromJson("{\"token\":\"t1\",\"server\":\"http://127.0.0.1:9\",\"type\":\"passive\",\"meetingID\":\"m1\"}",
                JoinMeetingResponse.class);
        ServiceController<ConferenceForgroundService> controller = Robolectric.buildService(ConferenceForgroundService.class,
                new Intent().putExtra("room_params", room)).create().startCommand(0, 1);
        ConferenceForgroundService service = controller.get();
        service.onMode(new Mode("passive", false));
        // a refused move is told, and the user stays
        service.reconnectAndJoinToBreakoutRoom(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Could not move you to the other room", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // Breakout room m1-b1 under parent m1, joined by exiting the current conference.
        service.reconnectAndJoinToBreakoutRoom(new Gson().fromJson(
                "{\"token\":\"t2\",\"server\":\"http://127.0.0.1:9\",\"type\":\"passive\",\"meetingID\":\"m1-b1\",\"parentMeetingID\":\"m1\"}", BreakoutRoomInfo.class));
        service.onConfernceExited();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset so that only toasts from the next mode change are counted.
        ShadowToast.reset();
        service.onMode(new Mode("passive", false));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means the first passive mode in the new room was not taken as a demotion.
        assertEquals(0, ShadowToast.shownToastCount());
        controller.destroy();
    }
}
