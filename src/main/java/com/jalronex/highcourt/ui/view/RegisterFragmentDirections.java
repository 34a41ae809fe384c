/*
 * Provides the two navigation requests that leave the registration screen. One goes to the OTP
 * screen and carries the registration payload and an optional session id; the other goes to the
 * login screen with no arguments. The OTP request keeps its values in a private map, filled by the
 * factory and the chained setters. getArguments converts the map into a Bundle and writes an empty
 * string when sessionID was never set. Equality and hashing use those map entries together with
 * the action id.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.RegisterInterPayLoad;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  /**
   * The payload is required, so it is checked and stored before any setter can run.
   */
  @NonNull
  public static ActionRegisterFragmentToRegisterOTPFragment actionRegisterFragmentToRegisterOTPFragment(
      @NonNull RegisterInterPayLoad registerCredentials) {
    return new ActionRegisterFragmentToRegisterOTPFragment(registerCredentials);
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
  }

  public static class ActionRegisterFragmentToRegisterOTPFragment implements NavDirections {
    /**
     * Holds registerCredentials from construction on; sessionID is present only after
     * setSessionID.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterFragmentToRegisterOTPFragment(
        @NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
    }

    @NonNull
    public ActionRegisterFragmentToRegisterOTPFragment setRegisterCredentials(
        @NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
      return this;
    }

    @NonNull
    public ActionRegisterFragmentToRegisterOTPFragment setSessionID(@NonNull String sessionID) {
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier session id; null is rejected before the map changes.
      this.arguments.put("sessionID", sessionID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // registerCredentials is written with putParcelable if its class implements Parcelable, else
      // with putSerializable. A class with neither makes getArguments throw.
      if (arguments.containsKey("registerCredentials")) {
        RegisterInterPayLoad registerCredentials = (RegisterInterPayLoad) arguments.get("registerCredentials");
        if (Parcelable.class.isAssignableFrom(RegisterInterPayLoad.class) || registerCredentials == null) {
          __result.putParcelable("registerCredentials", (Parcelable) Parcelable.class.cast(registerCredentials));
        } else if (Serializable.class.isAssignableFrom(RegisterInterPayLoad.class)) {
          __result.putSerializable("registerCredentials", (Serializable) Serializable.class.cast(registerCredentials));
        } else {
          throw new UnsupportedOperationException(RegisterInterPayLoad.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sessionID")) {
        String sessionID = (String) arguments.get("sessionID");
        __result.putString("sessionID", sessionID);
      } else {
        // Without setSessionID the destination still receives the key, as an empty string, and
        // RegisterOTPFragmentArgs reads it back as "".
        __result.putString("sessionID", "");
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RegisterInterPayLoad getRegisterCredentials() {
      return (RegisterInterPayLoad) arguments.get("registerCredentials");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSessionID() {
      return (String) arguments.get("sessionID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterFragmentToRegisterOTPFragment that = (ActionRegisterFragmentToRegisterOTPFragment) object;
      // Key presence is compared before the values, so a sessionID set to "" does not equal one
      // that was never set.
      if (arguments.containsKey("registerCredentials") != that.arguments.containsKey("registerCredentials")) {
        return false;
      }
      if (getRegisterCredentials() != null ? !getRegisterCredentials().equals(that.getRegisterCredentials()) : that.getRegisterCredentials() != null) {
        return false;
      }
      if (arguments.containsKey("sessionID") != that.arguments.containsKey("sessionID")) {
        return false;
      }
      if (getSessionID() != null ? !getSessionID().equals(that.getSessionID()) : that.getSessionID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the payload hash, session id hash and action id with the factor 31, using 0 for a
      // null object.
      result = 31 * result + (getRegisterCredentials() != null ? getRegisterCredentials().hashCode() : 0);
      result = 31 * result + (getSessionID() != null ? getSessionID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterFragmentToRegisterOTPFragment(actionId=" + getActionId() + "){registerCredentials=" + getRegisterCredentials() + ", sessionID=" + getSessionID() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_registerFragment_to_registerOTPFragment;
    }
  }
}
