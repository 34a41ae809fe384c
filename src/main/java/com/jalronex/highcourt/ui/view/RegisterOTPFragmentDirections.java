/*
 * Offers the only navigation action out of the OTP registration screen: a plain move to the login
 * screen that carries no arguments, just the action id.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class RegisterOTPFragmentDirections {
  private RegisterOTPFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterOTPFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerOTPFragment_to_loginFragment);
  }
}
