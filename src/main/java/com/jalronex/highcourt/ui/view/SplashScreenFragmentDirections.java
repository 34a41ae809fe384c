/*
 * Lists the three exits from the splash screen: to login, to the anonymous court list and to OTP
 * login. Each factory returns an argument-free ActionOnlyNavDirections holding only its action
 * resource id, so the caller chooses the route by choosing the method.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class SplashScreenFragmentDirections {
  private SplashScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToAnonymousCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_anonymousCourtListFragment);
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToLoginWithOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_loginWithOTPFragment);
  }
}
