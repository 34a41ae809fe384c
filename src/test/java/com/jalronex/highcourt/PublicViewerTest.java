/*
 * Runs the app's own activity and navigation graph under Robolectric, with a MockWebServer
 * answering the app's anonymous court calls, and checks the public viewer path and the about
 * screen. Each test calls start(), which builds a fresh ApplicationActivity and keeps its
 * NavController, then drives clicks and waits on destinations through awaitDestination. The
 * dispatcher answers exactly two request shapes and sends 404 for everything else, so any other
 * call the app makes shows up as a failure reply.
 */
package com.jalronex.highcourt;

import static com.jalronex.highcourt.ApplicationActivityTest.awaitDestination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.ui.conference.helpers.ConferenceForgroundService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Public viewer and about, from the start of the app; the court list and the join come from a MockWebServer. */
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
                // The match needs court c1 and the name Ravi, which are the first listed court and
                // the name typed in the viewer test; any other court or name gets the 404 below.
                if (request.getPath().contains("/anonymous/court/passive/c1/join?name=Ravi")) {
                    return new MockResponse().setBody("{\"token\":\"t1\",\"server\":\"http://127.0.0.1:9\",\"type\":\"passive\",\"role\":\"PUBLIC\",\"meetingID\":\"m1\"}");
                }
                if (request.getPath().endsWith("/anonymous/court-lists")) {
                    // Three courts are served but the list test expects two, so the third (type
                    // FC, "Family") is expected not to be shown.
                    return new MockResponse().setBody("{\"courtList\":[{\"courtId\":\"c1\",\"courtName\":\"CJ\",\"courtType\":\"DB\"},"
                            + "{\"courtId\":\"c2\",\"courtName\":\"Court 2\",\"courtType\":\"SB\"},{\"courtId\":\"c3\",\"courtName\":\"Family\",\"courtType\":\"FC\"}]}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not here\"}");
            }
        });
        server.start();
        // The property must be set before start() builds the activity, so the app's API calls go
        // to this server's /api/v1/ root.
        System.setProperty("highcourt.api.url", server.url("/api/v1/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test does not reach this server's port after shutdown.
        System.clearProperty("highcourt.api.url");
        server.shutdown();
    }

    private void start(Intent intent) {
        // setup() runs the activity through create, start and resume, so the nav host fragment
        // exists for the next line.
        activity = Robolectric.buildActivity(ApplicationActivity.class, intent).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Opens the app through a quickjoin link and waits for the courts (the reply comes on OkHttp's thread). */
    private RecyclerView publicCourts() throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("highcourt://quickjoin")));
        awaitDestination(nav, R.id.anonymousCourtListFragment);
        RecyclerView rv = activity.findViewById(R.id.courtlist_rv);
        // Polls at most 200 times with a 20 ms sleep, about 4 seconds, idling the main looper each
        // time so the adapter update posted from OkHttp's thread runs; if nothing arrives the loop
        // just ends and the count assertions fail.
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric does not lay views out by itself; measuring and laying out at 1000x1000
        // makes the RecyclerView bind child views so getChildAt works.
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

    /**
     * The first "Allow" of the media permissions goes on to the name pop-up, which refuses an empty
     * name; the viewer joins, and when the SDK's client check ends the hearing, lands on login.
     */
    @Test
    public void aViewerAllowsTheMediaNamesThemselvesAndLeavesToLogin() throws Exception {
        RecyclerView rv = publicCourts();
        // Child 0 is the CJ court with id c1, which is the only court the dispatcher lets join.
        rv.getChildAt(0).performClick();
        activity.findViewById(R.id.next_bn).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Every entry of a new int array is 0, which is PackageManager.PERMISSION_GRANTED, so this
        // reports every asked permission as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("the name pop-up", popup.isShowing() && popup.findViewById(R.id.popup_editfield) != null);
        ((TextView) popup.findViewById(R.id.popup_editfield)).setText(" ");
        // The count taken here lets the check below prove that the refused name sent no request.
        int requests = server.getRequestCount();
        popup.findViewById(R.id.popup_save_bn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.getRequestCount());

        ((TextView) popup.findViewById(R.id.popup_editfield)).setText("Ravi");
        popup.findViewById(R.id.popup_save_bn).performClick();
        awaitDestination(nav, R.id.meetingFragment);
        // Robolectric records started services without running them, so the service is built from
        // the intent the app started; startCommand(0, 1) passes flags 0 and start id 1.
        ServiceController<ConferenceForgroundService> service = Robolectric.buildService(ConferenceForgroundService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        awaitDestination(nav, R.id.loginFragment);
        // Destroys the service built above so it does not outlive the test.
        service.destroy();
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
        // The WebView shadow records the last URL given to loadUrl, which must be the privacy
        // policy string resource.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
    }
}
