package com.jalronex.highcourt;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the stand-in server of stubs/server on a free loopback port and points the app's API setting at it. */
public final class StandInServer implements AutoCloseable {
    public final int port;
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Process process;

    public StandInServer() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        process = new ProcessBuilder("node", "stubs/server/server.js", String.valueOf(port)).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) log.add(l);
            } catch (Exception ignored) { }
        });
        reader.setDaemon(true);
        reader.start();
        while (log.stream().noneMatch(l -> l.contains("stand-in court server"))) {
            if (!process.isAlive()) throw new IllegalStateException("stand-in server ended: " + log);
            Thread.sleep(20);
        }
        // each test has its own Application, but the view models' factory keeps the first one it saw (with its preferences)
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        System.setProperty("highcourt.api.url", "http://127.0.0.1:" + port + "/api/v1/");
        // a device starts the manifest's content providers (Picasso's among them) at launch; Robolectric does not
        Robolectric.setupContentProvider(PicassoProvider.class, "com.jalronex.highcourt.com.squareup.picasso");
    }

    /** The last OTP the server printed for this phone, as a tester reads it from the log. */
    public String otp(String phone) {
        String otp = null;
        for (String l : log) {
            Matcher m = Pattern.compile("OTP for " + phone + ": (\\d+)").matcher(l);
            if (m.find()) otp = m.group(1);
        }
        return otp;
    }

    @Override
    public void close() {
        process.destroy();
    }
}
