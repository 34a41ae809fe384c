/*
 * Supplies the four argument-free navigation actions that leave the profile screen: to the court
 * list, change password, login and about screens. Each factory wraps one action id in
 * ActionOnlyNavDirections, whose getArguments is an empty Bundle, so callers pass the result
 * straight to NavController.navigate.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class ProfileFragmentDirections {
  /**
   * No instances are made; only the static factories are used.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_courtListFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment);
  }
}
