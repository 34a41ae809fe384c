/*
 * Checks that the app's main activity opens on the splash destination and then reaches login, with
 * a StandInServer open for the whole run. awaitDestination is the shared wait that the other test
 * classes reuse to reach a navigation destination.
 */
package com.jalronex.highcourt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationActivityTest {

    /** Waits for the main looper to reach the destination (timers of the app run on their own threads). */
    public static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds of wall time. Each round drains the main looper
        // so that work queued there from other threads runs before the destination is checked.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (nav.getCurrentDestination().getId() == destination) return;
        }
        // Reached only on timeout, so the failure reports the expected and actual destination ids.
        assertEquals(destination, nav.getCurrentDestination().getId());
    }

    @Test
    public void startsOnTheSplashScreenThenShowsLogin() throws Exception {
        try (StandInServer server = new StandInServer()) {
            ApplicationActivity activity = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            assertEquals(R.id.splashScreenFragment, nav.getCurrentDestination().getId());

            awaitDestination(nav, R.id.loginFragment);
        }
    }
}
