package com.jalronex.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalronex.core.core.ConferenceManagerTest;
import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.core.stat.NetworkStatMessage;
import com.jalronex.core.core.stat.StatReportProcessor;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.webinar.WSignalling;
import com.jalronex.core.webinar.params.WebinarParams;
import com.jalronex.highcourt.StandInServer;
import com.jalronex.highcourt.api.ApiClient;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

@RunWith(RobolectricTestRunner.class)
public class WebinarAndStatsTest {

    @Test
    public void webinarChatComesBackOverTheEventStream() throws Exception {
        try (StandInServer server = new StandInServer()) {
            JsonObject join = ConferenceManagerTest.join();
            BlockingQueue<Chat> chats = new LinkedBlockingQueue<>();
            WSignalling webinar = new WSignalling(new WebinarParams(ApiClient.getBaseUrl(), chats::add, join.get("token").getAsString()));
            for (int i = 0; i < 100 && !server.log.contains("GET /api/v1/webinar/event-stream 200"); i++) Thread.sleep(50);
            Chat chat = new Chat();
            chat.setChat("chat");
            chat.setText("All rise");
            webinar.sendEvent("chat", chat);
            Chat got = chats.poll(10, TimeUnit.SECONDS);
            webinar.disconnectServer();
            assertEquals("All rise", got.getText());
            assertEquals("Tester", got.getName());
        }
    }

    /** Jitter averaged over the inbound video streams (not the "...1234" one) sets the level; only changes are told. */
    @Test
    public void statsReportsGiveTheNetworkLevel() throws Exception {
        BlockingQueue<NetworkStatMessage> levels = new LinkedBlockingQueue<>();
        OnConferenceEvents events = (OnConferenceEvents) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OnConferenceEvents.class},
                (p, m, a) -> {
                    if (m.getName().equals("onQualityUpdate")) levels.add((NetworkStatMessage) a[1]);
                    return null;
                });
        StatReportProcessor processor = new StatReportProcessor(RuntimeEnvironment.getApplication(), events);
        processor.process(report(Map.of("RTCInboundRTPVideoStream_1", 5.0)));
        assertEquals(NetworkStatMessage.VERY_POOR_TRY_ANOTHER_NETWORK, next(levels));
        processor.process(report(Map.of("RTCInboundRTPVideoStream_1", 0.0, "RTCInboundRTPVideoStream_1234", 100.0)));
        assertEquals(NetworkStatMessage.POOR_SWITCH_TO_AUDIO, next(levels));
    }

    private static RTCStatsReport report(Map<String, Double> jitters) {
        Map<String, RTCStats> stats = new HashMap<>();
        jitters.forEach((id, j) -> stats.put(id, new RTCStats(0, "inbound-rtp", id, Map.of("jitter", j))));
        return new RTCStatsReport(0, stats);
    }

    private static NetworkStatMessage next(BlockingQueue<NetworkStatMessage> levels) throws InterruptedException {
        for (int i = 0; i < 100 && levels.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return levels.poll();
    }
}
