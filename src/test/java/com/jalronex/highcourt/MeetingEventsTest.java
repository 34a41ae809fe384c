/*
 * Runs an anonymous passive viewer's hearing and drives the meeting screen through
 * ConferenceForgroundService callbacks. Before each test, openPassiveHearing gets a passive room
 * for court c1 from a StandInServer and stores anonymous preferences. It then opens the meeting
 * screen through MeetingTest.openMeeting, creates the service, and posts event 108 carrying a
 * ConferenceManager whose sendDataToServer records into sent instead of sending. The initial mode
 * is passive. The tests feed modes, custom events, participants, chat, reconnection and exit to
 * the service, then check the pager's pages, MeetingViewModel's values, dialogs, navigation and
 * the order of entries in sent. close destroys the activity and then the server.
 */
package com.jalronex.highcourt;

import static com.jalronex.highcourt.MeetingTest.await;
import static com.jalronex.highcourt.MeetingTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.databinding.IncludeChatContainerBinding;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.conference.chat.ActiveChatFragment;
import com.jalronex.highcourt.ui.conference.chat.PassiveChatFragment;
import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;
import com.jalronex.highcourt.ui.control.ControlFragment;
import com.jalronex.highcourt.ui.view.AnonymousCourtListFragmentDirections;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.ui.viewmodel.PassiveChatFragmentViewModel;
import com.jalronex.highcourt.utilities.MessageEvent;
import com.jalronex.highcourt.utilities.Network;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the meeting screen rests on, fed through the service's callbacks as the SDK calls them:
 * a passive public viewer's hearing, with a ConferenceManager that records what it would send.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingEventsTest {
    /**
     * A new instance per test, closed in close after the activity.
     */
    private StandInServer server;
    private ActivityController<ApplicationActivity> activity;
    private ConferenceForgroundService service;
    private MeetingViewModel viewModel;
    /**
     * Each entry is "key message", in the order sent; the chat test reads entries 0, 1 and 2, so
     * an extra send before them would shift the indexes.
     */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void openPassiveHearing() throws Exception {
        server = new StandInServer();
        // A synchronous call for court c1; its JoinMeetingResponse becomes the meeting screen's
        // room argument.
        JoinMeetingResponse room = ApiClient.getClient().create(PostLoginAPIs.class).GetAnonymousJoinPassiveMeeting("c1", "Ravi").execute().body();
        // stored and handed on as the anonymous court list does
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", 0).edit()
                .putString("token", "").putString("subRole", "ANONYMOUS").putBoolean("isLogged", false).commit();
        // The screen gets no cases, the room, court c1 and court type "DB".
        activity = MeetingTest.openMeeting(AnonymousCourtListFragmentDirections.actionAnonymousCourtListFragmentToMeetingFragment(MeetingTest.noCases(), room)
                .setCourtID("c1").setCourtType("DB"));
        // A ViewModelProvider on the same fragment returns the MeetingViewModel instance that the
        // fragment already holds, so checks see its live state.
        viewModel = new ViewModelProvider(MeetingTest.meetingFragment()).get(MeetingViewModel.class);
        // Only created, not started; the tests call its callbacks directly.
        service = Robolectric.buildService(ConferenceForgroundService.class).create().get();
        // The anonymous subclass overrides sendDataToServer without calling super, so every
        // outgoing message lands in sent.
        EventBus.getDefault().post(new MessageEvent(108, null, new ConferenceManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void sendDataToServer(String key, String message) {
                sent.add(key + " " + message);
            }
        }));
        // The hearing begins passive; the idle lets the pager build its passive pages before any
        // test reads them.
        service.onMode(new Mode("passive", false));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // The activity goes first, while the server is still answering.
        activity.destroy();
        server.close();
    }

    private ViewPager2 pager() {
        // Looked up from the current visible fragment each time, because the pager's page set
        // changes with the mode.
        return MeetingTest.meetingFragment().requireView().findViewById(R.id.meeting_pager);
    }

    @Test
    public void promotionBringsTheActivePagesAndMediaDemotionTakesThemAway() throws Exception {
        // Passive shows two pages. Active shows three and opens on the middle one, with audio and
        // video enabled.
        assertEquals(2, pager().getAdapter().getItemCount());
        service.onMode(new Mode("active", false));
        await("active pages", () -> pager().getAdapter().getItemCount() == 3);
        assertEquals(1, pager().getCurrentItem());
        assertTrue(viewModel.getAudioEnableLiveData().getValue() && viewModel.getVideoEnabledMutableLiveData().getValue());

        // muting is kept in the room params that a reconnection rejoins with
        await("the controls", () -> page(ControlFragment.class) != null);
        page(ControlFragment.class).requireView().findViewById(R.id.btMic).performClick();
        // Tapping the microphone marks the room params as audio muted.
        assertTrue(viewModel.getRoomParamsMutableLiveData().getValue().isAudioMuted());
        // the chat button opens the hearing chat, the page left of the controls
        page(ControlFragment.class).requireView().findViewById(R.id.btChat).performClick();
        await("the hearing chat", () -> page(ActiveChatFragment.class) != null);
        // The hearing chat is page 0, left of the controls at page 1.
        assertEquals(0, pager().getCurrentItem());

        service.onMode(new Mode("passive", false));
        await("passive pages", () -> pager().getAdapter().getItemCount() == 2);
        // Demotion turns audio and video off, drops back to two pages and resets the file pickers.
        assertFalse(viewModel.getAudioEnableLiveData().getValue() || viewModel.getVideoEnabledMutableLiveData().getValue());
        assertTrue(viewModel.isFilePickersReset());
    }

    /** What is posted on the EventBus, as the screen and the service take it. */
    public static class Posted {
        /**
         * A copy-on-write list, so the test can read it while events are added from the posting
         * thread.
         */
        final List<MessageEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            // Every event is kept, whatever its code; first filters later.
            events.add(event);
        }

        /** The first event of this code, or null. */
        public MessageEvent first(int code) {
            // Looks in arrival order; null means no event with that code was posted.
            return events.stream().filter(e -> e.getEvent() == code).findFirst().orElse(null);
        }
    }

    @Test
    public void theCourtsKickOutEndsTheHearingOnlyWhenItSaysSo() throws Exception {
        Posted exits = new Posted();
        // Registered on the default bus that the screen and service also use, so it sees their
        // posts.
        EventBus.getDefault().register(exits);
        try {
            // A kick-out with kickOut false must not post exit event 200.
            service.onCustomConferenceEvents("custom-event-all", "{\"from\":\"j1\",\"event\":{\"name\":\"kicked-out\",\"data\":{\"kickOut\":false}}}");
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(exits.first(200));

            // With kickOut true, event 200 is posted as the request for the service to leave.
            service.onCustomConferenceEvents("custom-event-all", "{\"from\":\"j1\",\"event\":{\"name\":\"kicked-out\",\"data\":{\"kickOut\":true,\"message\":\"Removed by the court\"}}}");
            await("the exit request to the service", () -> exits.first(200) != null);
            // The SDK's exit callback is played by hand, after which a viewer lands on login.
            service.onConfernceExited();
            await("the login screen of a viewer", () -> Navigation.findNavController(activity.get(), R.id.nav_host_fragment)
                    .getCurrentDestination().getId() == R.id.loginFragment);
        } finally {
            // Unregistered in finally, so a failing test does not leave this subscriber on the
            // shared bus for later tests.
            EventBus.getDefault().unregister(exits);
        }
    }

    @Test
    public void aLostNetworkGoesThroughTheReconnectionScreenBackIntoTheHearing() throws Exception {
        NavController nav = Navigation.findNavController(activity.get(), R.id.nav_host_fragment);
        // A reconnection followed by the exit callback leads to the reconnection screen rather
        // than out of the hearing.
        service.reconnectMeeting();
        shadowOf(Looper.getMainLooper()).idle();
        service.onConfernceExited();
        await("the reconnection screen", () -> nav.getCurrentDestination().getId() == R.id.reconnectionFragment);
        Network.setNetworkAvailable(false);
        // Six seconds of looper time pass without a network, and the screen must stay on
        // reconnection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.id.reconnectionFragment, nav.getCurrentDestination().getId());
        Network.setNetworkAvailable(true);
        // With the network back, the same six seconds lead back into the meeting screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        await("the hearing again", () -> nav.getCurrentDestination().getId() == R.id.meetingFragment);
    }

    @Test
    public void handRaiseLimitShowsItsPopUpOnlyAtTheLimit() {
        // A limit of false must show no warning; either no dialog exists yet or the latest one has
        // no warning header.
        service.onCustomConferenceEvents("custom-event-moderator", "{\"event\":{\"name\":\"urgent-hand-raise-overflow\",\"data\":{\"limit\":false}}}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(before == null || before.findViewById(R.id.warning_header_tv) == null);

        // With limit true, the warning popup with its header appears.
        service.onCustomConferenceEvents("custom-event-moderator", "{\"event\":{\"name\":\"urgent-hand-raise-overflow\",\"data\":{\"limit\":true}}}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Hand raise limit reached", ((TextView) popup.findViewById(R.id.warning_header_tv)).getText().toString());
    }

    @Test
    public void chatComesInAndGoesOutOnceTheMasterAllowsIt() throws Exception {
        Participant judge = new Participant("Judge");
        judge.setCallID("j1");
        // The MASTER role in the external params, with call id j1, makes this participant the one
        // that passive chat requests go to.
        judge.setExternalUserParams("{\"role\":\"MASTER\"}");
        service.onParticipants(Collections.singletonList(judge), new ArrayList<>(), Collections.singletonList(judge));
        Chat in = new Chat();
        in.setChat("chat");
        in.setText("Arguments at noon");
        in.setName("Judge");
        in.setTimestamp("2026-01-05T11:00:00+05:30");
        service.onChat(1, in);
        await("the passive chat page", () -> page(PassiveChatFragment.class) != null);
        IncludeChatContainerBinding chat = FragmentChatBinding.bind(page(PassiveChatFragment.class).requireView()).includePassiveOnly.chatContainer;
        // The incoming message is the only item in the passive chat list.
        assertEquals(1, chat.chatRecyclerView.getAdapter().getItemCount());

        // a passive participant asks the master first
        assertFalse(chat.chatmessageContainer.isShown());
        chat.requestChatBn.performClick();
        // The request goes out as a custom-event-all message addressed to j1 and named
        // chat-request.
        assertTrue(sent.get(0), sent.get(0).startsWith("custom-event-all") && sent.get(0).contains("\"to\":\"j1\"") && sent.get(0).contains("chat-request"));

        // j1's acceptance arrives as a custom event.
        service.onCustomConferenceEvents("custom-event-all", "{\"from\":\"j1\",\"event\":{\"name\":\"chat-request\",\"data\":{\"accepted\":true}}}");
        pager().setCurrentItem(0);
        // Waits for the permission flag in MeetingViewModel before returning to the chat page.
        await("the permission", () -> viewModel.isChatPermissionAllowed());
        pager().setCurrentItem(1);
        await("the chat input", () -> page(PassiveChatFragment.class) != null && FragmentChatBinding.bind(page(PassiveChatFragment.class).requireView())
                .includePassiveOnly.chatContainer.chatmessageContainer.isShown());
        IncludeChatContainerBinding allowed = FragmentChatBinding.bind(page(PassiveChatFragment.class).requireView()).includePassiveOnly.chatContainer;
        // a cleared input leaves no draft to be put back into it later
        allowed.chatMessageInput.setText("My lord");
        // Clearing the input also clears the static draft, so an old draft is not put back.
        allowed.chatMessageInput.setText("");
        assertEquals("", PassiveChatFragmentViewModel.getMessageText());
        allowed.chatMessageInput.setText("Thank you, my lord");
        allowed.sent.performClick();
        // The message goes out under the passive-chat key with its text.
        assertTrue(sent.get(1), sent.get(1).startsWith("passive-chat") && sent.get(1).contains("Thank you, my lord"));
        // The chat list now holds the judge's message and the viewer's own.
        assertEquals(2, viewModel.getPassiveChatMutable().getValue().size());

        // a PDF goes up through the upload API and out as a chat entry with its link
        File pdf = File.createTempFile("order", ".pdf");
        // The file holds only a PDF header line.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        allowed.uploadPdfLl.performClick();
        // The picker's result is delivered directly, with request code 1 and the file's URI.
        page(PassiveChatFragment.class).onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The upload is confirmed in the dialog; it then goes through the upload API before the
        // chat entry is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.fileUploadYesBn).performClick();
        await("the uploaded file in the chat", () -> sent.size() == 3);
        // The third entry is a passive-chat message of kind pdf carrying a /api/v1/files/ link.
        assertTrue(sent.get(2), sent.get(2).startsWith("passive-chat") && sent.get(2).contains("\"chat\":\"pdf\"") && sent.get(2).contains("/api/v1/files/"));
    }
}
