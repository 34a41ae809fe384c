/*
 * Drives the court screens of a signed-in advocate against a StandInServer. Before each test,
 * signIn starts a new server, logs in over HTTP and writes the token and roles into the
 * "UserDetails" preferences, and stop closes that server afterwards. open hosts one destination of
 * the app's navigation graph in a bare activity and sets nav and root, which text, find and click
 * then search, so it must run before them. await polls the main looper with the clock advancing,
 * because replies arrive asynchronously. The tests then check views, toasts, dialogs, the server's
 * request log and direct API calls.
 */
package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.ChipAllowedCategoriesItem;
import com.jalronex.highcourt.entity.apiResponse.DeleteApproval.DeleteApprovalResponse;
import com.jalronex.highcourt.repository.MeetingRepository;
import com.jalronex.highcourt.ui.view.MeetingFragmentArgs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The court jobs, signed in as the stand-in server's advocate 9876543210. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class CourtsTest {
    /**
     * A new instance per test, created in signIn and closed in stop, so no server state carries
     * from one test to the next.
     */
    private StandInServer server;
    /**
     * Both are replaced on every call to open, so after a second open they refer to the newest
     * screen only.
     */
    private NavController nav;
    private View root;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer();
        // A plain OkHttp call made before any screen exists; only the token field of the JSON
        // reply is used.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.getBaseUrl() + "auth/login")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"username\":\"9876543210\",\"password\":\"Advocate@123\"}"))
                .build()).execute().body().string();
        // The stored token gets the "Bearer " prefix that the API calls expect. commit writes the
        // values synchronously, so they are in place before the first screen reads them.
        prefs().edit().putString("token", "Bearer " + new JSONObject(reply).getString("token")).putString("role", "ADVOCATE")
                .putString("subRole", "ADVOCATE").putBoolean("isLogged", true).commit();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * The same preferences file that signIn writes and that token and the tests read back.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    /** Opens a destination of the app's graph in a bare host; destinations whose screen is not built yet become empty screens. */
    private void open(int destination, Bundle args) {
        // A plain AppCompatActivity, so none of the app activity's own start flow runs before the
        // chosen destination.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host at once, so its NavController exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        // Precondition: every node of the graph is a fragment destination, or the cast throws.
        for (NavDestination d : graph) {
            try {
                // A destination whose class cannot be loaded is pointed at a bare Fragment, so
                // setGraph can still build every screen.
                Class.forName(((FragmentNavigator.Destination) d).getClassName());
            } catch (ClassNotFoundException e) {
                ((FragmentNavigator.Destination) d).setClassName(Fragment.class.getName());
            }
        }
        // The start destination is replaced, so the graph opens straight on the requested screen,
        // with args as that screen's arguments.
        graph.setStartDestination(destination);
        nav.setGraph(graph, args);
        // Lookups by id from here search the views of the hosted fragment.
        root = activity.findViewById(android.R.id.content);
        // Runs the pending fragment work, so the first screen's view exists before the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An id that is not in the current view gives "" rather than failing, so await conditions can
     * poll before the screen has filled in.
     */
    private String text(int id) {
        TextView t = root.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    /** Runs the main looper, frames included, until the condition holds (the replies arrive on OkHttp's threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to ten seconds of wall time, about 500 rounds of 20 ms.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // idleFor also moves the looper clock forward 20 ms, so delayed posts and frames run,
            // not just tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
        }
        // The condition is checked one last time, and the test fails with "timed out" only if it
        // still does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Depth-first in child order: returns the first shown TextView whose whole text equals the
     * string, or null.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text, or the row of a list holding it. */
    private static void click(View in, String text) throws InterruptedException {
        // Waits for the text first, because lists fill in only after the server's reply.
        await(() -> find(in, text) != null);
        View v = find(in, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Picks the list (case category) shown as this text in a list picker. */
    private static void pick(Spinner spinner, String text) throws InterruptedException {
        // The picker gets its adapter only once the categories arrive, so it waits for both the
        // adapter and visibility.
        await(() -> spinner.getAdapter() != null && spinner.isShown());
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            // Items are compared by getText when they are ChipAllowedCategoriesItem and by equals
            // otherwise. setSelection(i, false) selects without animating, and if several items
            // match, the last one wins.
            if (text.equals(item instanceof ChipAllowedCategoriesItem ? ((ChipAllowedCategoriesItem) item).getText() : item)) spinner.setSelection(i, false);
        }
        // Waits until the selected item reads as the text, checked by the same rule as the loop
        // above.
        await(() -> text.equals(String.valueOf(spinner.getSelectedItem() instanceof ChipAllowedCategoriesItem ? ((ChipAllowedCategoriesItem) spinner.getSelectedItem()).getText() : spinner.getSelectedItem())));
    }

    private static String token() {
        // Gives "" when no token is stored.
        return prefs().getString("token", "");
    }

    @Test
    public void profileShowsAndUpdatesTheNameThenLogoutRefusesTheOldToken() throws Exception {
        // Kept so that, after logout, the server can be asked whether it still accepts this token.
        String oldToken = token();
        open(R.id.profileFragment, null);
        // The profile fills in from the server's reply, so the test waits for the first name
        // before checking the enrolment number.
        await(() -> text(R.id.firstNameTv).equals("Asha"));
        assertEquals("K/123/2010", text(R.id.enrolmentNoTv));

        root.findViewById(R.id.firstNameTv).performClick();
        // Tapping the name opens an edit popup in a separate dialog window, found as the latest
        // dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.popup_editfield)).setText("Asha Devi");
        popup.findViewById(R.id.popup_save_bn).performClick();
        // The new name shows only after the save's reply has been handled.
        await(() -> text(R.id.firstNameTv).equals("Asha Devi"));

        ((Spinner) root.findViewById(R.id.profile_spinner)).setSelection(4, false);
        // Logout is checked three ways: navigation to login, the token removed from preferences,
        // and a 403 from the server for the old token.
        await(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);
        assertFalse(prefs().contains("token"));
        // A synchronous Retrofit call made outside the UI; only the HTTP status is checked.
        assertEquals(403, ApiClient.getClient().create(PostLoginAPIs.class).GetProfileDetails(oldToken, "advocate").execute().code());
    }

    @Test
    public void courtListShowsTheServersCourtsAndARefusedTokenLeadsToLogin() throws Exception {
        open(R.id.courtListFragment, null);
        // Clicking waits until the list has loaded, so the row count below is read from a filled
        // list.
        click(root, "Court 2");
        RecyclerView list = root.findViewById(R.id.courtlist_rv);
        // Three courts come back, and the first row shows the court number "CJ".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("CJ", ((TextView) list.getChildAt(0).findViewById(R.id.court_no_tv)).getText().toString());

        // The token is overwritten so the next request is refused, and the refresh below then ends
        // the session.
        prefs().edit().putString("token", "Bearer expired").commit();
        click(root, "Refresh");
        await(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);
        // A refused token leads to three results: the expiry toast, the login screen and the token
        // removed.
        assertEquals("Session Has Expired Please Login Again !", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void familyCourtApprovalIsRequestedThenWithdrawn() throws Exception {
        // Robolectric's shadow application grants these permissions without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        open(R.id.courtListFragment, null);
        click(root, "Family Court 1");
        click(root, "Next");
        // Waits on the server's log line for court c3's approval POST with status 200, since the
        // screen gives no other sign that the request went out.
        await(() -> server.log.contains("POST /api/v1/advocate/mobile/c3/approve 200"));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals("Waiting for approval from court", ((TextView) waiting.findViewById(R.id.popup_message_tv)).getText().toString());
        // The waiting popup is closed through its close icon.
        waiting.findViewById(R.id.popup_close_iv).performClick();

        MeetingRepository meeting = new MeetingRepository(RuntimeEnvironment.getApplication());
        // The same withdrawal is made twice: the first is answered 200, and the second 404 once
        // there is nothing left to withdraw.
        for (int code : new int[]{200, 404}) {
            LiveData<DeleteApprovalResponse> withdrawal = meeting.DeleteCourtApproval("c3");
            // The LiveData gets its value only after the reply arrives on another thread.
            await(() -> withdrawal.getValue() != null);
            assertEquals(code, withdrawal.getValue().getCode());
        }
    }

    @Test
    public void multiCourtAddsCasesInTwoCourtsThatShowOnEachCaseList() throws Exception {
        Bundle courts = new Bundle();
        // Two court ids, c1 and c2, passed under "court_list".
        courts.putStringArray("court_list", new String[]{"c1", "c2"});
        open(R.id.multiCourtFragment, courts);
        // Each pair is a court row's text and the serial number to tap in its popup. The rows
        // "Court 2" and "CJ" belong to c2 and c1, as the check loop below pairs them.
        for (String[] c : new String[][]{{"Court 2", "5"}, {"CJ", "7"}}) {
            click(root, c[0]);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog popup = ShadowDialog.getLatestDialog();
            pick(popup.findViewById(R.id.category_type_sp), "Fresh Matters");
            click(popup.findViewById(R.id.case_list_rv), c[1]);
            popup.findViewById(R.id.save_bn).performClick();
            // Waits for the popup to close, so the next round's getLatestDialog returns the next
            // court's popup rather than this one.
            await(() -> !popup.isShowing());
        }
        // Both court rows show their item counts once the saves have been answered.
        await(() -> find(root, "1 item added") != null && find(root, "4 item added") != null);

        // Each court's own case list is opened to check that its serial number and the list name
        // "Fresh Matters" were stored for that court.
        for (String[] c : new String[][]{{"c2", "5"}, {"c1", "7"}}) {
            Bundle args = new Bundle();
            args.putString("courtID", c[0]);
            args.putStringArray("submissionList", null);
            open(R.id.caseListFragment, args);
            await(() -> find(root, "Serial No " + c[1]) != null);
            assertTrue(find(root, "List Fresh Matters") != null);
        }
    }

    @Test
    public void caseListAddsOnlyItemsOfAChosenListWithinItsRange() throws Exception {
        Bundle args = new Bundle();
        args.putString("courtID", "c1");
        args.putStringArray("submissionList", null);
        open(R.id.caseListFragment, args);
        // Serial 14 is already on c1's list, so seeing it means the list has loaded.
        await(() -> find(root, "Serial No 14") != null);
        ((EditText) root.findViewById(R.id.add_case_et)).setText("007");
        click(root, "Add");
        // With no list chosen, Add is refused with a toast.
        assertEquals("Select a list to add item", ShadowToast.getTextOfLatestToast());

        pick(root.findViewById(R.id.category_type_sp), "Regular Hearing");
        click(root, "Add");
        // "007" is stored as serial 7, so leading zeros are dropped.
        await(() -> find(root, "Serial No 7") != null);
        ((EditText) root.findViewById(R.id.add_case_et)).setText("99");
        click(root, "Add");
        // 99 lies outside the range 1-25, so the refusal comes as an alert dialog's message rather
        // than a toast.
        assertEquals("Item Range is between 1-25", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void caseListWithOnlyTheChosenSlotJoinsWithIt() throws Exception {
        AddCasePostNewRequest noCases = new AddCasePostNewRequest();
        noCases.setCasesAndCategories(new ArrayList<>());
        // Posting an empty list first clears c1's cases on the server, so the case list has
        // nothing but slot s2 to join with.
        ApiClient.getClient().create(PostLoginAPIs.class).PostAddCases(token(), "c1", noCases).execute();
        Bundle args = new Bundle();
        args.putString("courtID", "c1");
        args.putStringArray("submissionList", new String[]{"s2"});
        open(R.id.caseListFragment, args);
        click(root, "Proceed");
        await(() -> nav.getCurrentDestination().getId() == R.id.meetingFragment);
        // The meeting's arguments carry s2 as the first case number of their case list.
        assertEquals("s2", MeetingFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments()).getCaseList()
                .getCaseListDataClassList().get(0).getCaseNo());
    }

    @Test
    public void youAreHereSavesTheSubmissionSlotAndOpensTheCaseList() throws Exception {
        Bundle args = new Bundle();
        args.putStringArray("court_list", new String[]{"c1"});
        args.putString("courtName", "CJ");
        args.putBoolean("isAutomaticCaseCallingCourt", true);
        open(R.id.youAreHereFragment, args);
        click(root, "Appear");
        click(root, "Slot 2");
        click(root, "Next");
        await(() -> nav.getCurrentDestination().getId() == R.id.caseListFragment);
        // After Next, the server is asked directly; its saved submission for c1 is exactly ["s2"].
        assertEquals(List.of("s2"), ApiClient.getClient().create(PostLoginAPIs.class).PostGetMultiCourtDetails(token(), List.of("c1"))
                .execute().body().getData().get(0).getSubmission());
    }
}
