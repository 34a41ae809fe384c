package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The court jobs, signed in as the stand-in server's advocate 9876543210. */
@RunWith(RobolectricTestRunner.class)
public class CourtsTest {
    private StandInServer server;
    private NavController nav;
    private View root;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer();
        String reply = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.getBaseUrl() + "auth/login")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"username\":\"9876543210\",\"password\":\"Advocate@123\"}"))
                .build()).execute().body().string();
        prefs().edit().putString("token", "Bearer " + new JSONObject(reply).getString("token")).putString("role", "ADVOCATE")
                .putString("subRole", "ADVOCATE").putBoolean("isLogged", true).commit();
    }

    @After
    public void stop() {
        server.close();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    /** Opens a destination of the app's graph in a bare host; destinations whose screen is not built yet become empty screens. */
    private void open(int destination, Bundle args) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        for (NavDestination d : graph) {
            try {
                Class.forName(((FragmentNavigator.Destination) d).getClassName());
            } catch (ClassNotFoundException e) {
                ((FragmentNavigator.Destination) d).setClassName(Fragment.class.getName());
            }
        }
        graph.setStartDestination(destination);
        nav.setGraph(graph, args);
        root = activity.findViewById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds (the replies arrive on OkHttp's threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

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

    private void click(String text) throws InterruptedException {
        await(() -> find(root, text) != null);
        find(root, text).performClick();
    }

    private static String token() {
        return prefs().getString("token", "");
    }

    @Test
    public void profileShowsAndUpdatesTheNameThenLogoutRefusesTheOldToken() throws Exception {
        String oldToken = token();
        open(R.id.profileFragment, null);
        TextView firstName = root.findViewById(R.id.firstNameTv);
        await(() -> firstName.getText().toString().equals("Asha"));
        assertEquals("K/123/2010", ((TextView) root.findViewById(R.id.enrolmentNoTv)).getText().toString());

        firstName.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.popup_editfield)).setText("Asha Devi");
        popup.findViewById(R.id.popup_save_bn).performClick();
        await(() -> firstName.getText().toString().equals("Asha Devi"));

        ((Spinner) root.findViewById(R.id.profile_spinner)).setSelection(4);
        await(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);
        assertFalse(prefs().contains("token"));
        assertEquals(403, ApiClient.getClient().create(PostLoginAPIs.class).GetProfileDetails(oldToken, "advocate").execute().code());
    }
}
