/*
 * Two Robolectric tests on the conference core. In the first, ConferenceForgroundService joins
 * court c1 on StandInServer and subscribes to the webinar event stream; a second signalling client
 * sends a chat, and the test waits for the service to post it on EventBus. The second feeds
 * hand-built WebRTC stats reports into StatReportProcessor and reads the quality levels it reports
 * through a proxy listener. The helpers at the end build a report from per-stream jitter values
 * and wait for the next reported level while running the main looper.
 */
package com.jalronex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.core.stat.NetworkStatMessage;
import com.jalronex.core.core.stat.StatReportProcessor;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.webinar.WSignalling;
import com.jalronex.core.webinar.params.WebinarParams;
import com.jalronex.highcourt.MeetingEventsTest;
import com.jalronex.highcourt.StandInServer;
import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

@RunWith(RobolectricTestRunner.class)
public class WebinarAndStatsTest {

    /** Webinar chat over the event stream reaches the hearing's chat through the service, timed as its chat list reads it. */
    @Test
    public void webinarChatComesBackOverTheEventStream() throws Exception {
        // try-with-resources closes the server when the test ends, even when an assertion throws.
        try (StandInServer server = new StandInServer()) {
            JoinMeetingResponse room = ApiClient.getClient().create(PostLoginAPIs.class).GetAnonymousJoinPassiveMeeting("c1", "Tester").execute().body();
            // The join response travels to the service under the "room_params" extra, and create
            // runs before startCommand (flags 0, start id 1), the order in which Android starts a
            // service.
            ServiceController<ConferenceForgroundService> service = Robolectric.buildService(ConferenceForgroundService.class,
                    new Intent().putExtra("room_params", room)).create().startCommand(0, 1);
            MeetingEventsTest.Posted posted = new MeetingEventsTest.Posted();
            // Registered before the webinar starts so that no event posted early is missed.
            EventBus.getDefault().register(posted);
            service.get().onWebinarStarted(null);
            // Polls the server log up to 100 × 50 ms = 5 s, so the service is listening before the
            // chat goes out; on timeout the loop just ends and the later steps fail.
            for (int i = 0; i < 100 && !server.log.contains("GET /api/v1/webinar/event-stream 200"); i++) Thread.sleep(50);
            // A second client with a no-op chat callback and the same room token acts as the
            // sending party.
            WSignalling sender = new WSignalling(new WebinarParams(ApiClient.getBaseUrl(), chat -> { }, room.getToken()));
            Chat chat = new Chat();
            chat.setChat("chat");
            chat.setText("All rise");
            sender.sendEvent("chat", chat);
            // 118: chat of this hearing
            for (int i = 0; i < 200 && posted.first(118) == null; i++) Thread.sleep(50);
            Chat got = (Chat) posted.first(118).getMessageObject();
            // Teardown runs before the assertions so that a failing assertion cannot leave the
            // sender, webinar, subscriber or service running.
            sender.disconnectServer();
            service.get().onWebinarStoped(null);
            EventBus.getDefault().unregister(posted);
            service.destroy();
            assertEquals("All rise", got.getText());
            // The name was never set on the sent chat; it is the name given at join.
            assertEquals("Tester", got.getName());
            // ISO text, as the chat list reads it
            assertTrue(got.getTimestamp(), Math.abs(new DateTime(got.getTimestamp()).getMillis() - System.currentTimeMillis()) < 60_000);
        }
    }

    /** Jitter averaged over the inbound video streams (not the "...1234" one) sets the level; only changes are told. */
    @Test
    public void statsReportsGiveTheNetworkLevel() throws Exception {
        BlockingQueue<NetworkStatMessage> levels = new LinkedBlockingQueue<>();
        // The proxy answers every OnConferenceEvents call with null and queues only the second
        // argument of onQualityUpdate.
        OnConferenceEvents events = (OnConferenceEvents) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OnConferenceEvents.class},
                (p, m, a) -> {
                    if (m.getName().equals("onQualityUpdate")) levels.add((NetworkStatMessage) a[1]);
                    return null;
                });
        StatReportProcessor processor = new StatReportProcessor(RuntimeEnvironment.getApplication(), events);
        // A single inbound video stream with jitter 5.0.
        processor.process(report(Map.of("RTCInboundRTPVideoStream_1", 5.0)));
        assertEquals(NetworkStatMessage.VERY_POOR_TRY_ANOTHER_NETWORK, next(levels));
        // With the 1234 stream left out, only stream _1's jitter of 0.0 counts, and the level
        // expected next differs from the one before.
        processor.process(report(Map.of("RTCInboundRTPVideoStream_1", 0.0, "RTCInboundRTPVideoStream_1234", 100.0)));
        assertEquals(NetworkStatMessage.POOR_SWITCH_TO_AUDIO, next(levels));
    }

    /**
     * Every entry has timestamp 0, type "inbound-rtp", its map key as id and one member, "jitter".
     */
    private static RTCStatsReport report(Map<String, Double> jitters) {
        Map<String, RTCStats> stats = new HashMap<>();
        jitters.forEach((id, j) -> stats.put(id, new RTCStats(0, "inbound-rtp", id, Map.of("jitter", j))));
        return new RTCStatsReport(0, stats);
    }

    /**
     * Waits up to 100 × 20 ms = 2 s, idling the main looper each turn so posted callbacks run; on
     * timeout it returns null and the assertion fails instead of hanging.
     */
    private static NetworkStatMessage next(BlockingQueue<NetworkStatMessage> levels) throws InterruptedException {
        for (int i = 0; i < 100 && levels.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return levels.poll();
    }
}
