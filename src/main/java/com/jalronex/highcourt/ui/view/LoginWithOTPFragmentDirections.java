/*
 * Builds the Navigation component directions for leaving the OTP login screen: two plain actions,
 * to the court list and to the password login, and one action to the OTP submission page that
 * carries arguments. Callers pass the result to a NavController, which reads the action id and the
 * argument Bundle.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

import java.util.HashMap;

public class LoginWithOTPFragmentDirections {
  /**
   * No instances; the class is used only through its static factories.
   */
  private LoginWithOTPFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginWithOTPFragmentToCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithOTPFragment_to_courtListFragment);
  }

  @NonNull
  public static NavDirections actionLoginWithOTPFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithOTPFragment_to_loginFragment);
  }

  @NonNull
  public static ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment actionLoginWithOTPFragmentToLoginotpSubmissionPageFragment() {
    // Returns a builder with no arguments set; unset ones take defaults in getArguments.
    return new ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment();
  }

  public static class ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the setters fill it and getArguments copies it into a
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment setSessionID(@NonNull String sessionID) {
      // The @NonNull annotation is not enforced at run time, so a null is refused here with
      // IllegalArgumentException.
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionID", sessionID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginWithOTPFragmentToLoginotpSubmissionPageFragment setNewUser(boolean newUser) {
      this.arguments.put("newUser", newUser);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Missing entries fall back to defaults, e.g. after only setPhone("98") the Bundle holds
      // sessionID "", that phone and newUser false.
      __result.putString("sessionID", arguments.containsKey("sessionID") ? (String) arguments.get("sessionID") : "");
      __result.putString("phone", arguments.containsKey("phone") ? (String) arguments.get("phone") : "");
      __result.putBoolean("newUser", arguments.containsKey("newUser") && (boolean) arguments.get("newUser"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginWithOTPFragment_to_loginotpSubmissionPageFragment;
    }
  }
}
