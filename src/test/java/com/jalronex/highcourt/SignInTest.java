/*
 * Checks the login, registration, OTP login, forgot password and change password screens against a
 * node server that StandInServer starts fresh for each test and closes afterwards. The screens run
 * one at a time in a plain AppCompatActivity: a NavController with a fragment navigator that only
 * records destinations follows the app's graph, and show() then places the fragment for the
 * current destination by hand. The helpers type, click, await, login and selectRole idle the main
 * looper between steps, because server replies come back on other threads. OTPs come from the
 * server's printed log through server.otp.
 */
package com.jalronex.highcourt;

import static com.jalronex.highcourt.ApplicationActivityTest.awaitDestination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.*;

import com.jalronex.highcourt.ui.view.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screens against the stand-in server, on the app's navigation graph (its fragment destinations recorded, not shown). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StandInServer server;
    private AppCompatActivity activity;
    private NavController nav;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        nav = new NavController(activity);
        // Returning the destination unchanged and making no fragment means navigate() only moves
        // the back stack, which is what tests read through getCurrentDestination.
        nav.getNavigatorProvider().addNavigator("fragment", new Navigator<NavDestination>() {
            public NavDestination createDestination() { return new NavDestination("fragment"); }
            public NavDestination navigate(NavDestination d, Bundle a, NavOptions o, Extras e) { return d; }
            public boolean popBackStack() { return true; }
        });
        // The graph's destinations use the "fragment" navigator, so it has to be registered before
        // setGraph or the graph cannot be built.
        nav.setGraph(R.xml.nav_graph);
        // Navigation.findNavController(view) walks up a view's parents, so fragments placed in the
        // content view find this controller.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav);
    }

    @After
    public void stop() {
        server.close();
    }

    /** Shows the screen of the current destination with its arguments, as the NavHostFragment does. */
    private void show(Fragment screen) {
        // Must run after navigate(), since the arguments come from the entry that navigate() just
        // pushed; commitNow makes the views available at once for type and click.
        screen.setArguments(nav.getCurrentBackStackEntry().getArguments());
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commitNow();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main thread before the caller checks toasts
        // or errors.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks about every 20 ms for up to 10 seconds, idling the main looper each turn; the
        // assertion after the loop fails the test if the condition never held.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs in on the login screen; true when it reaches the court list, else the toast tells why. */
    private boolean login(String phone, String password) throws InterruptedException {
        // Clears saved user details so every login starts with no stored role or token from an
        // earlier login.
        activity.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit().clear().commit();
        nav.navigate(R.id.loginFragment);
        show(new LoginFragment());
        type(R.id.username_et, phone);
        type(R.id.password_et, password);
        // Reset so the wait below does not end on a toast left from an earlier step.
        ShadowToast.reset();
        click(R.id.login_bn);
        await(() -> nav.getCurrentDestination().getId() == R.id.courtListFragment || ShadowToast.getTextOfLatestToast() != null);
        return nav.getCurrentDestination().getId() == R.id.courtListFragment;
    }

    /** Picks a role once the server's roles are in, and waits for the screen to show that role's own field. */
    private void selectRole(String role, int roleField) throws InterruptedException {
        Spinner roles = activity.findViewById(R.id.user_type_sp);
        // More than one entry is taken as the sign that the server's roles have been added to the
        // spinner.
        await(() -> roles.getCount() > 1);
        // Passing false selects without animation; if a role appeared twice, the last match would
        // win.
        for (int i = 0; i < roles.getCount(); i++) if (role.equals(roles.getItemAtPosition(i))) roles.setSelection(i, false);
        await(() -> activity.findViewById(roleField).isShown());
    }

    @Test
    public void passwordLoginReachesTheCourtList() throws Exception {
        nav.navigate(R.id.loginFragment);
        show(new LoginFragment());
        // With both fields empty, the click fails locally on the phone number and sets an error on
        // that field.
        click(R.id.login_bn);
        assertEquals(activity.getString(R.string.please_enter_reg_mob_no), ((EditText) activity.findViewById(R.id.username_et)).getError());
        assertTrue(!login("9876543210", "wrong-password"));
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertTrue(login("9876543210", "Advocate@123"));
        // The role saved after login comes from the server's user for this phone.
        assertEquals("ADVOCATE", activity.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("role", ""));
    }

    @Test
    public void registerAsPartyInPersonVerifyByOtpThenLogIn() throws Exception {
        nav.navigate(R.id.registerFragment);
        show(new RegisterFragment());
        type(R.id.first_name_et, "Ravi");
        type(R.id.last_name_et, "Kumar");
        type(R.id.phone_no_et, "9234567890");
        selectRole("PARTY IN PERSON", R.id.party_id_no_et);
        type(R.id.party_id_no_et, "12345");
        click(R.id.register_bn);
        // "12345" is rejected for its length before any request; the spaced 12-digit number on the
        // next try passes.
        assertEquals(activity.getString(R.string.id_invalid_no_length), ShadowToast.getTextOfLatestToast());
        type(R.id.party_id_no_et, "1234 5678 9012");
        click(R.id.register_bn);
        awaitDestination(nav, R.id.registerOTPFragment);

        show(new RegisterOTPFragment());
        // The OTP is read from what the server printed for this phone, so the phone sending it
        // must match.
        type(R.id.otp_et, server.otp("9234567890"));
        type(R.id.password1_et, "Ravi@2024");
        type(R.id.password2_et, "Ravi@2024");
        click(R.id.submit_bn);
        awaitDestination(nav, R.id.loginFragment);
        assertTrue(login("9234567890", "Ravi@2024"));
    }

    @Test
    public void newUserLogsInWithOtpAsAdvocate() throws Exception {
        nav.navigate(R.id.loginWithOTPFragment);
        show(new LoginWithOTPFragment());
        type(R.id.phone_no_et, "98765");
        click(R.id.submit_bn);
        // Five digits are refused as a phone number before the server is asked.
        assertEquals(activity.getString(R.string.enter_phone_otp), ShadowToast.getTextOfLatestToast());
        type(R.id.phone_no_et, "9123456789");
        click(R.id.submit_bn);
        awaitDestination(nav, R.id.loginotpSubmissionPageFragment);

        show(new LoginotpSubmissionPageFragment());
        selectRole("ADVOCATE", R.id.advocate_enrollment_no_et);
        type(R.id.otp_et, "12345");
        click(R.id.submit_bn);
        // The check on the five-digit OTP comes before the check on the enrollment number, whose
        // field is still empty here.
        assertEquals(activity.getString(R.string.otp_validation_message), ShadowToast.getTextOfLatestToast());
        type(R.id.otp_et, server.otp("9123456789"));
        type(R.id.first_name_et, "Asha Rao");
        click(R.id.submit_bn);
        assertEquals(activity.getString(R.string.enrollment_no_length), ShadowToast.getTextOfLatestToast());
        type(R.id.advocate_enrollment_no_et, "KAR/1234/2020");
        click(R.id.submit_bn);
        awaitDestination(nav, R.id.courtListFragment);
        // A successful OTP login stores a token with the "Bearer " prefix.
        assertTrue(activity.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("token", "").startsWith("Bearer "));
    }

    @Test
    public void forgotPasswordSetsANewPasswordByOtp() throws Exception {
        nav.navigate(R.id.loginFragment);
        // The action is defined on the login destination, so login has to be current before it is
        // used.
        nav.navigate(R.id.action_loginFragment_to_forgetPasswordFragment);
        show(new ForgotPasswordFragment());
        type(R.id.phone_no_et, "9000000001");
        click(R.id.submit_bn);
        // Waits rather than asserting at once, because this toast comes from the server's reply to
        // an unknown phone.
        await(() -> "No user with this phone number".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.phone_no_et, "9876543210");
        click(R.id.submit_bn);
        awaitDestination(nav, R.id.registerOTPFragment);

        show(new RegisterOTPFragment());
        type(R.id.otp_et, server.otp("9876543210"));
        type(R.id.password1_et, "short");
        type(R.id.password2_et, "short");
        click(R.id.submit_bn);
        // "short" has five characters and fails the minimum length check before any request.
        assertEquals(activity.getString(R.string.password_minimum_size), ShadowToast.getTextOfLatestToast());
        type(R.id.password1_et, "Newpass@123");
        type(R.id.password2_et, "Newpass@124");
        click(R.id.submit_bn);
        assertEquals(activity.getString(R.string.password_identical), ShadowToast.getTextOfLatestToast());
        type(R.id.password2_et, "Newpass@123");
        click(R.id.submit_bn);
        awaitDestination(nav, R.id.loginFragment);
        assertEquals("Password has been reset. Please login", ShadowToast.getTextOfLatestToast());
        assertTrue(login("9876543210", "Newpass@123"));
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        assertTrue(login("9876543210", "Advocate@123"));
        // This action belongs to the court list destination that login() leaves current.
        nav.navigate(R.id.action_courtListFragment_to_changePasswordFragment);
        show(new ChangePasswordFragment());
        type(R.id.current_password_et, "Advocate@12");
        type(R.id.new_password1_et, "Changed @456");
        click(R.id.update_bn);
        // A space in the new password is refused locally, even before the repeat field is filled.
        assertEquals(activity.getString(R.string.password_space), ShadowToast.getTextOfLatestToast());
        type(R.id.new_password1_et, "Changed@456");
        type(R.id.new_password2_et, "Changed@456");
        click(R.id.update_bn);
        // This reply comes from the server, so the test waits for it; the new passwords already
        // match at this point.
        await(() -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.current_password_et, "Advocate@123");
        click(R.id.update_bn);
        awaitDestination(nav, R.id.courtListFragment);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password confirms that the server stored the change.
        assertTrue(login("9876543210", "Changed@456"));
    }
}
