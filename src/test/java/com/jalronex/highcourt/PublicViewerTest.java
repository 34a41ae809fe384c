package com.jalronex.highcourt;

import static com.jalronex.highcourt.ApplicationActivityTest.awaitDestination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Public viewer and about, from the start of the app; the court list comes from a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class PublicViewerTest {
    private final MockWebServer server = new MockWebServer();
    private ApplicationActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/anonymous/court-lists")) {
                    return new MockResponse().setBody("{\"courtList\":[{\"courtId\":\"c1\",\"courtName\":\"CJ\",\"courtType\":\"DB\"},"
                            + "{\"courtId\":\"c2\",\"courtName\":\"Court 2\",\"courtType\":\"SB\"},{\"courtId\":\"c3\",\"courtName\":\"Family\",\"courtType\":\"FC\"}]}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not here\"}");
            }
        });
        server.start();
        System.setProperty("highcourt.api.url", server.url("/api/v1/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("highcourt.api.url");
        server.shutdown();
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(ApplicationActivity.class, intent).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Opens the app through a quickjoin link and waits for the courts (the reply comes on OkHttp's thread). */
    private RecyclerView publicCourts() throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("highcourt://quickjoin")));
        awaitDestination(nav, R.id.anonymousCourtListFragment);
        RecyclerView rv = activity.findViewById(R.id.courtlist_rv);
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    @Test
    public void quickjoinLinkListsTheServersPublicCourts() throws Exception {
        RecyclerView rv = publicCourts();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("CJ", ((TextView) rv.getChildAt(0).findViewById(R.id.court_no_tv)).getText().toString());
        assertEquals("Court 2", ((TextView) rv.getChildAt(1).findViewById(R.id.court_no_tv)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        RecyclerView rv = publicCourts();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        rv.getChildAt(0).performClick();
        activity.findViewById(R.id.next_bn).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.popup_editfield)).setText(" ");
        int requests = server.getRequestCount();
        popup.findViewById(R.id.popup_save_bn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void aboutOpensThePrivacyPolicy() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        awaitDestination(nav, R.id.loginFragment);
        activity.findViewById(R.id.privacy_holder_cl).performClick();
        awaitDestination(nav, R.id.aboutFragment);
        activity.findViewById(R.id.txt_privacy_policy).performClick();
        awaitDestination(nav, R.id.privacyPolicyFragment);
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
    }
}
