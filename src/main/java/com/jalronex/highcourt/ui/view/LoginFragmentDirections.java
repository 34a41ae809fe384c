/*
 * Gives the login screen five argument-free navigation actions: to registration, the court list,
 * forgotten password, about, and OTP login. Each one is wrapped in the library's action-only
 * directions, so the destination receives only the action id and no arguments.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class LoginFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_courtListFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToLoginWithOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_loginWithOTPFragment);
  }
}
