/*
 * Robolectric tests for the join, signalling and breakout paths against StandInServer. join posts
 * a public viewer's join and parses the JSON, and joinSignalling connects SignallingMananger with
 * that join's server and token, storing each signal's payload by name in a shared map. One test
 * reads the mode and participants from that map, one expects ConferenceManager to refuse
 * initialisation, and one drives a breakout move through a Node moderator script and follows
 * BreakoutImplementations into the room and back to the parent. The tests that use the network
 * open StandInServer before calling join.
 */
package com.jalronex.core.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jalronex.core.breakout.BreakoutImplementations;
import com.jalronex.core.breakout.data.BreakoutRoomEnd;
import com.jalronex.core.breakout.data.BreakoutRoomInfo;
import com.jalronex.core.breakout.interfaces.IOnBreakoutListner;
import com.jalronex.core.entity.data.BreakoutRoomData;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.SignalParams;
import com.jalronex.core.utils.Constants;
import com.jalronex.highcourt.StandInServer;
import com.jalronex.highcourt.api.ApiClient;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK refuses this app (its licence check); the parts behind that check are run on their own
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceManagerTest {
    /**
     * The Robolectric application; the licence test also asserts its package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Concurrent because the signalling callback writes while the test thread polls; a later
     * payload under the same signal name replaces the earlier one.
     */
    private final Map<String, String> signals = new ConcurrentHashMap<>();

    /** A public viewer's join of court c1, as the app asks for it. */
    public static JsonObject join() throws Exception {
        // An empty POST body with no media type; "Tester" is the name the participant and chat
        // assertions look for.
        String body = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.getBaseUrl() + "anonymous/court/passive/c1/join?name=Tester")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        // Kept as an untyped JsonObject so that server, token and meetingID are read by name.
        return Constants.GSON.fromJson(body, JsonObject.class);
    }

    /** Connects the join's signalling as ConferenceForgroundService.createConferenceParameters sets it up. */
    private JsonObject joinSignalling() throws Exception {
        JsonObject join = join();
        // signals::put stores each signal as name → payload string.
        new SignallingMananger(app, signals::put).initSignalManager(
                new SignalParams(join.get("server").getAsString(), "/socket.io/api/v1", join.get("token").getAsString()));
        // Waits up to 5 s for both "mode" and "participants"; a timeout does not throw here, so
        // the caller's assertions report it.
        for (int i = 0; i < 100 && !(signals.containsKey("mode") && signals.containsKey("participants")); i++) Thread.sleep(50);
        return join;
    }

    @Test
    public void joinSignallingDeliversModeAndParticipants() throws Exception {
        try (StandInServer server = new StandInServer()) {
            joinSignalling();
            assertEquals("passive", Constants.GSON.fromJson(signals.get("mode"), Mode.class).getMode());
            assertEquals("Tester", Constants.GSON.fromJson(signals.get("participants"), Participant[].class)[0].getName());
        }
    }

    @Test
    public void licenceCheckRefusesThisApp() {
        ConferenceParams params = new ConferenceParams();
        params.setContext(app);
        params.setSignalParams(new SignalParams("http://127.0.0.1:9", "/socket.io/api/v1", "t"));
        // The exception is expected from initConfernce itself.
        IllegalAccessException e = assertThrows(IllegalAccessException.class, () -> new ConferenceManager(app).initConfernce(params));
        // The package name is asserted next to the refusal so that a change of package shows up in
        // this test.
        assertEquals("com.jalronex.highcourt", app.getPackageName());
        assertEquals("Invalid client", e.getMessage());
    }

    @Test
    public void breakoutMoveJoinsTheNamedRoomAndRejoinReturnsToTheParent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            JsonObject join = joinSignalling();
            // Needs node on the PATH and a working directory holding stubs/server; acting as
            // moderator of mtg-c1, the script sends breakout-room-move to Tester for room b1 on
            // this server's port, and inheritIO copies its output into the test log.
            Process judge = new ProcessBuilder("node", "stubs/server/server.js", "--moderator", "mtg-c1", "breakout-room-move",
                    "{\"to\":\"Tester\",\"room\":\"b1\"}", "--port", "" + server.port).inheritIO().start();
            // Exit code 0 means the script sent the move.
            assertEquals(0, judge.waitFor());
            for (int i = 0; i < 100 && !signals.containsKey("breakout-room-move"); i++) Thread.sleep(50);
            // Only the token in this move is used below, to enter the room.
            BreakoutRoomData move = Constants.GSON.fromJson(signals.get("breakout-room-move"), BreakoutRoomData.class);

            BlockingQueue<Optional<BreakoutRoomInfo>> rooms = new LinkedBlockingQueue<>();
            // Each result is wrapped in Optional because a refusal arrives as null, and
            // LinkedBlockingQueue cannot hold null.
            BreakoutImplementations breakout = new BreakoutImplementations(new IOnBreakoutListner() {
                public void onBreakoutJoinInvitationBy(Participant p) { }
                public void onBreakoutRecall(BreakoutRoomEnd e) { }
                public void reconnectAndJoinToBreakoutRoom(BreakoutRoomInfo roomInfo) { rooms.add(Optional.ofNullable(roomInfo)); }
                public void onBreakoutRoomEnd(BreakoutRoomEnd e) { }
            }, ApiClient.getBaseUrl());
            // a refused move is told as no room
            breakout.joinToBreakoutRoom(join.get("token").getAsString(), "stale", join.get("meetingID").getAsString());
            // A timeout gives null from poll, which also fails this comparison.
            assertEquals(Optional.empty(), rooms.poll(10, TimeUnit.SECONDS));
            breakout.joinToBreakoutRoom(join.get("token").getAsString(), move.getToken(), join.get("meetingID").getAsString());
            // get() throws if the join was refused, and poll gives null on timeout.
            BreakoutRoomInfo room = rooms.poll(10, TimeUnit.SECONDS).get();
            // The room id is the parent id, a hyphen and the room name: mtg-c1 plus b1 gives
            // mtg-c1-b1.
            assertEquals("mtg-c1-b1", room.getMeetingID());
            assertEquals("mtg-c1", room.getParentMeetingID());

            // A stale token is refused on the way back as well.
            breakout.rejoinToParentRoom(room.getParentMeetingID(), "stale");
            assertEquals(Optional.empty(), rooms.poll(10, TimeUnit.SECONDS));
            // The breakout room's own token carries the return to the parent.
            breakout.rejoinToParentRoom(room.getParentMeetingID(), room.getToken());
            BreakoutRoomInfo parent = rooms.poll(10, TimeUnit.SECONDS).get();
            assertEquals("mtg-c1", parent.getMeetingID());
            // The parent room itself has no parent id.
            assertEquals(null, parent.getParentMeetingID());
        }
    }
}
