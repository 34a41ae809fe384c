package com.jalronex.core.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.entity.data.Mode;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.SignalParams;
import com.jalronex.highcourt.api.ApiClient;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A passive join against the stand-in signalling server delivers its "mode" and "participants". */
@RunWith(RobolectricTestRunner.class)
public class ConferenceManagerTest {
    private Process server;

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    @Test
    public void joinDeliversModeAndParticipantsToTheConferenceEvents() throws Exception {
        File dir = new File("stubs/server");
        if (!new File(dir, "node_modules").isDirectory())
            assertEquals(0, new ProcessBuilder("npm", "ci").directory(dir).inheritIO().start().waitFor());
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        server = new ProcessBuilder("node", "server.js", "--port", "" + port).directory(dir)
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in-server.log")).start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) { break; } catch (IOException e) { if (i > 100) throw e; Thread.sleep(100); }
        }
        System.setProperty("highcourt.api.url", "http://127.0.0.1:" + port + "/api/v1/");
        String body = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.getBaseUrl() + "anonymous/court/passive/c1/join?name=Tester")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        JsonObject join = new Gson().fromJson(body, JsonObject.class);

        // The SDK serves only listed client apps; the app's id is com.vc.hc.ts (its notification channel's prefix).
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.vc.hc.ts";
        info.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(info);
        Context context = new ContextWrapper(app) {
            @Override
            public String getPackageName() { return "com.vc.hc.ts"; }
        };
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        OnConferenceEvents events = (OnConferenceEvents) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnConferenceEvents.class}, (p, m, a) -> { calls.put(m.getName(), a == null ? new Object[0] : a); return null; });

        // as ConferenceForgroundService.createConferenceParameters builds them
        ConferenceParams params = new ConferenceParams();
        params.setContext(context);
        params.setSignalParams(new SignalParams(join.get("server").getAsString(), "/socket.io/api/v1", join.get("token").getAsString()));
        params.setOnConferenceEvents(events);
        params.getVideoParams().setVideoSendingEnabled(!join.get("type").getAsString().equals("passive"));
        params.setBaseUrl(ApiClient.getBaseUrl());

        ConferenceManager manager = ConferenceManager.getInstance(context);
        manager.initConfernce(params);
        String me = "";
        for (int i = 0; i < 200 && !(calls.containsKey("onMode") && me.equals("You (Tester)")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Object[] lists = calls.get("onParticipants");
            if (lists != null && !((List<?>) lists[1]).isEmpty()) me = ((Participant) ((List<?>) lists[1]).get(0)).getName();
        }
        manager.exitConfernce(0);
        assertEquals("passive", ((Mode) calls.get("onMode")[0]).getMode());
        assertEquals("You (Tester)", me);
    }
}
