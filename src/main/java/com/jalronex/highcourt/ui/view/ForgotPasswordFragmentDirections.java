/*
 * Builds the navigation requests out of the forgot-password screen: a bare action back to login,
 * and a builder for the OTP screen. The builder must be given a registration payload and may be
 * given a session ID. It stores what it receives in a private map and turns that into a Bundle
 * only when getArguments is called, sending an empty string for a session ID that was never set.
 * The payload's Bundle encoding is chosen from its declared type.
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

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  /**
   * Takes no arguments, so the library's action-only directions, which carry just the action id,
   * are enough.
   */
  @NonNull
  public static NavDirections actionForgetPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_loginFragment);
  }

  @NonNull
  public static ActionForgetPasswordFragmentToRegisterOTPFragment actionForgetPasswordFragmentToRegisterOTPFragment(
      @NonNull RegisterInterPayLoad registerCredentials) {
    return new ActionForgetPasswordFragmentToRegisterOTPFragment(registerCredentials);
  }

  /**
   * Requires the registration payload at construction; the session ID is optional and is defaulted
   * only when the Bundle is built.
   */
  public static class ActionForgetPasswordFragmentToRegisterOTPFragment implements NavDirections {
    /**
     * Holds only the values actually supplied, keyed by their Bundle names, so a missing session
     * ID can be told apart from an empty one.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgetPasswordFragmentToRegisterOTPFragment(
        @NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
    }

    @NonNull
    public ActionForgetPasswordFragmentToRegisterOTPFragment setRegisterCredentials(
        @NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
      return this;
    }

    /**
     * Rejects null, then stores the ID and returns this same instance for chaining.
     */
    @NonNull
    public ActionForgetPasswordFragmentToRegisterOTPFragment setSessionID(
        @NonNull String sessionID) {
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionID", sessionID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call. The payload key needs no default because the
      // constructor always stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("registerCredentials")) {
        RegisterInterPayLoad registerCredentials = (RegisterInterPayLoad) arguments.get("registerCredentials");
        // Parcelable is preferred when the declared payload type implements it, otherwise
        // Serializable. A type with neither makes this call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RegisterInterPayLoad.class) || registerCredentials == null) {
          __result.putParcelable("registerCredentials", Parcelable.class.cast(registerCredentials));
        } else if (Serializable.class.isAssignableFrom(RegisterInterPayLoad.class)) {
          __result.putSerializable("registerCredentials", Serializable.class.cast(registerCredentials));
        } else {
          throw new UnsupportedOperationException(RegisterInterPayLoad.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sessionID")) {
        String sessionID = (String) arguments.get("sessionID");
        __result.putString("sessionID", sessionID);
      } else {
        // An unset session ID reaches the OTP screen as an empty string rather than a missing key.
        __result.putString("sessionID", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterInterPayLoad getRegisterCredentials() {
      return (RegisterInterPayLoad) arguments.get("registerCredentials");
    }

    /**
     * Reads the map directly, so it returns null, not the empty string sent in the Bundle, when no
     * session ID was set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionForgetPasswordFragmentToRegisterOTPFragment that = (ActionForgetPasswordFragmentToRegisterOTPFragment) object;
      // Because key presence is compared first, a session ID set to an empty string is not equal
      // to an unset one.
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
      // Starts at 1 and multiplies by 31 before adding the payload hash, the session ID hash (0
      // when unset), and finally the action id.
      int result = 1;
      result = 31 * result + (getRegisterCredentials() != null ? getRegisterCredentials().hashCode() : 0);
      result = 31 * result + (getSessionID() != null ? getSessionID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgetPasswordFragmentToRegisterOTPFragment(actionId=" + getActionId() + "){"
          + "registerCredentials=" + getRegisterCredentials()
          + ", sessionID=" + getSessionID()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_forgetPasswordFragment_to_registerOTPFragment;
    }
  }
}
