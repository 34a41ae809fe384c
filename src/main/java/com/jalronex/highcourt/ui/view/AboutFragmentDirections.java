/*
 * Supplies the navigation action that moves from the about screen to the privacy policy screen,
 * with no arguments attached to the move.
 */
package com.jalronex.highcourt.ui.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;

public class AboutFragmentDirections {
  /**
   * The private constructor keeps this holder of static factory methods from being instantiated.
   */
  private AboutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutFragmentToPrivacyPolicyFragment() {
    // Carries only the action ID, so the navigation graph decides the destination.
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_privacyPolicyFragment);
  }
}
