/*
 * Provides the single navigation action from the OTP submission page to the court list, with no
 * arguments, for a NavController to follow.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class LoginotpSubmissionPageFragmentDirections {
  private LoginotpSubmissionPageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginotpSubmissionPageFragmentToCourtListFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginotpSubmissionPageFragment_to_courtListFragment);
  }
}
