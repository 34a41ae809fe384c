package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PublicViewerTest {
    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;
    private NavController nav;

    private void open(int destination) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the list has the courts (the reply comes on OkHttp's thread). */
    private RecyclerView courtsOnScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"courtList\":[{\"courtId\":\"c1\",\"courtName\":\"CJ\",\"courtType\":\"DB\"},"
                + "{\"courtId\":\"c2\",\"courtName\":\"Court 2\",\"courtType\":\"SB\"},{\"courtId\":\"c3\",\"courtName\":\"Family\",\"courtType\":\"FC\"}]}"));
        server.start();
        System.setProperty("highcourt.api.url", server.url("/api/v1/").toString());
        open(R.id.anonymousCourtListFragment);
        RecyclerView rv = activity.findViewById(R.id.courtlist_rv);
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("highcourt.api.url");
        server.shutdown();
    }

    @Test
    public void anonymousListShowsTheServersPublicCourts() throws Exception {
        RecyclerView rv = courtsOnScreen();
        assertEquals("/api/v1/anonymous/court-lists", server.takeRequest().getPath());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("CJ", ((TextView) rv.getChildAt(0).findViewById(R.id.court_no_tv)).getText().toString());
        assertEquals("Court 2", ((TextView) rv.getChildAt(1).findViewById(R.id.court_no_tv)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        RecyclerView rv = courtsOnScreen();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        rv.getChildAt(0).performClick();
        activity.findViewById(R.id.next_bn).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.popup_editfield)).setText(" ");
        popup.findViewById(R.id.popup_save_bn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aboutOpensThePrivacyPolicy() {
        open(R.id.aboutFragment);
        activity.findViewById(R.id.txt_privacy_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.privacyPolicyFragment, nav.getCurrentDestination().getId());
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
    }
}
