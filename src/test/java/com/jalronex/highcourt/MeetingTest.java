package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.AuthAPIs;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse;
import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.databinding.IncludeChatContainerBinding;
import com.jalronex.highcourt.ui.conference.chat.ActiveChatFragment;
import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;
import com.jalronex.highcourt.ui.control.ControlFragment;
import com.jalronex.highcourt.ui.view.MeetingFragmentArgs;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
import org.robolectric.shadows.ShadowDialog;

/** An advocate joins a live court through the meeting screen, the service and the SDK, and leaves. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /** The SDK serves listed client apps only; the court app is com.vc.hc.ts (its notification channel's prefix). */
    public static class CourtAppService extends ConferenceForgroundService {
        @Override
        public String getPackageName() {
            return "com.vc.hc.ts";
        }
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the meeting screen as the court screens do, from the login screen the app starts on. */
    static ActivityController<ApplicationActivity> openMeeting(JoinMeetingResponse room, boolean loggedIn) throws InterruptedException {
        ActivityController<ApplicationActivity> activity = Robolectric.buildActivity(ApplicationActivity.class).setup();
        NavController nav = Navigation.findNavController(activity.get(), R.id.nav_host_fragment);
        ApplicationActivityTest.awaitDestination(nav, R.id.loginFragment);
        PrimaryMeetingExternalParams caseList = new PrimaryMeetingExternalParams(new ArrayList<>(), "c1", false, false, "", "", new ArrayList<>());
        nav.navigate(R.id.meetingFragment, new MeetingFragmentArgs.Builder(caseList, room).setCourtID("c1").setLoggedIn(loggedIn).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment meetingFragment() {
        return Utilities.getCurrentVisibleFragment();
    }

    /** The page of the meeting pager that is a T, once it is shown. */
    static <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : meetingFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void advocateJoinsSeesTheJudgeMutesChatsAndLeaves() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Application app = RuntimeEnvironment.getApplication();
            LoginResponse login = ApiClient.getClient().create(AuthAPIs.class)
                    .PostLogin("application/json", "robolectric", new LoginRequestBody("Advocate@123", "9876543210")).execute().body();
            String token = "Bearer " + login.getToken();
            app.getSharedPreferences("UserDetails", 0).edit().putString("token", token).putString("role", login.getRole()).commit();
            JoinMeetingResponse room = ApiClient.getClient().create(PostLoginAPIs.class).GetJoinMeeting(token, "c1", "advocate").execute().body();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            PackageInfo info = new PackageInfo();
            info.packageName = "com.vc.hc.ts";
            shadowOf(app.getPackageManager()).installPackage(info);

            NavController nav = Navigation.findNavController(openMeeting(room, true).get(), R.id.nav_host_fragment);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(room.getToken(), ((JoinMeetingResponse) started.getParcelableExtra("room_params")).getToken());
            Robolectric.buildService(CourtAppService.class, started.setClass(app, CourtAppService.class)).create().startCommand(0, 1);
            MeetingViewModel viewModel = new ViewModelProvider(meetingFragment()).get(MeetingViewModel.class);
            await("active mode", () -> viewModel.isActiveUser());

            // the judge joins as a second client and sees what the advocate does
            Process judge = new ProcessBuilder("node", "stubs/server/server.js", "--moderator", "c1", "--port", "" + server.port).redirectErrorStream(true).start();
            List<String> judgeLog = new CopyOnWriteArrayList<>();
            Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(judge.getInputStream())).lines().forEach(judgeLog::add));
            reader.setDaemon(true);
            reader.start();
            try {
                await("the judge among the participants", () -> viewModel.getActiveParticipantLiveData().getValue() != null
                        && viewModel.getActiveParticipantLiveData().getValue().stream().anyMatch(p -> p.getName().equals("Judge")));
                // the join reply says audioMuted, so the microphone starts off and the tap turns it on
                meetingFragment().requireView().findViewById(R.id.btMic).performClick();
                meetingFragment().requireView().findViewById(R.id.btChat).performClick();
                await("the chat page", () -> page(ActiveChatFragment.class) != null);
                IncludeChatContainerBinding chat = FragmentChatBinding.bind(page(ActiveChatFragment.class).requireView()).includePassiveOnly.chatContainer;
                chat.chatMessageInput.setText("May it please the court");
                chat.sent.performClick();
                await("unmute and chat at the judge", () -> judgeLog.stream().anyMatch(l -> l.startsWith("< audio-muted") && l.contains("\"muted\":false"))
                        && judgeLog.stream().anyMatch(l -> l.startsWith("< active-chat") && l.contains("May it please the court")));
            } finally {
                judge.destroy();
            }

            FragmentChatBinding.bind(page(ActiveChatFragment.class).requireView()).includePassiveOnly.navBack.performClick();
            await("the control bar", () -> page(ControlFragment.class) != null);
            // the new control page offers the exit question once it has the conference again
            await("the exit question", () -> {
                page(ControlFragment.class).requireView().findViewById(R.id.btExit).performClick();
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await("the court list", () -> nav.getCurrentDestination().getId() == R.id.courtListFragment);
            await("the advocate gone from the room", () -> server.log.stream().anyMatch(l -> l.contains("Asha Rao") && l.contains("left")));
        }
    }
}
