/*
 * Reads the OTP submission page's three navigation arguments from a Bundle into its own Bundle and
 * serves them through typed getters; toBundle hands back a copy.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The OTP login screen's arguments; each is optional: sessionID and phone default to "", newUser
 * to false.
 */
public class LoginotpSubmissionPageFragmentArgs implements NavArgs {
  private final Bundle arguments = new Bundle();

  private LoginotpSubmissionPageFragmentArgs() {
  }

  @NonNull
  public static LoginotpSubmissionPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginotpSubmissionPageFragmentArgs __result = new LoginotpSubmissionPageFragmentArgs();
    // Gives the Bundle this class's loader before any value is read.
    bundle.setClassLoader(LoginotpSubmissionPageFragmentArgs.class.getClassLoader());
    for (String key : new String[] {"sessionID", "phone"}) {
      // A key that is present but maps to null is refused; an absent key becomes "".
      String value = bundle.containsKey(key) ? bundle.getString(key) : "";
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.putString(key, value);
    }
    __result.arguments.putBoolean("newUser", bundle.getBoolean("newUser", false));
    return __result;
  }

  @NonNull
  public String getSessionID() {
    return arguments.getString("sessionID");
  }

  @NonNull
  public String getPhone() {
    return arguments.getString("phone");
  }

  public boolean getNewUser() {
    return arguments.getBoolean("newUser");
  }

  @NonNull
  public Bundle toBundle() {
    // A copy, so changes to the returned Bundle do not reach these arguments.
    return new Bundle(arguments);
  }
}
