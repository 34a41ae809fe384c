/*
 * Supplies three argument-free navigation actions from the change-password screen, each a static
 * factory that wraps a fixed action id in an ActionOnlyNavDirections.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class ChangePasswordFragmentDirections {
  /**
   * Private, so the class serves only through its static factories.
   */
  private ChangePasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChangePasswordFragmentToLoginFragment() {
    // Each call returns a new object, and no arguments are attached.
    return new ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionChangePasswordFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionChangePasswordFragmentToCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_courtListFragment);
  }
}
