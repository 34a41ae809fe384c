/*
 * Holds the arguments the OTP registration screen receives: a required registration payload and a
 * session id that defaults to an empty string. fromBundle and fromSavedStateHandle rebuild an
 * instance from those two storage forms. They reject a missing or null payload and a null session
 * id. toBundle and toSavedStateHandle write the values back under the same keys. Builder copies or
 * starts a map, lets callers change it and makes a new instance through the private map
 * constructor. Equality and hashing depend on the map contents alone.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.highcourt.entity.RegisterInterPayLoad;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterOTPFragmentArgs implements NavArgs {
  /**
   * Filled by the factories or Builder.build; no public method of this class writes to it after
   * that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which then fill the map one key at a time.
   */
  private RegisterOTPFragmentArgs() {
  }

  private RegisterOTPFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the same Builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterOTPFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterOTPFragmentArgs __result = new RegisterOTPFragmentArgs();
    // Sets the class loader so the app's own payload class can be found when the Bundle's contents
    // are unparcelled.
    bundle.setClassLoader(RegisterOTPFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("registerCredentials")) {
      RegisterInterPayLoad registerCredentials;
      // The test is on the class, not the value: either form lets the value be read with get and
      // cast. A class with neither makes the call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RegisterInterPayLoad.class) || Serializable.class.isAssignableFrom(RegisterInterPayLoad.class)) {
        registerCredentials = (RegisterInterPayLoad) bundle.get("registerCredentials");
      } else {
        throw new UnsupportedOperationException(RegisterInterPayLoad.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("registerCredentials", registerCredentials);
    } else {
      // The payload has no default, so a Bundle without the key is rejected outright.
      throw new IllegalArgumentException("Required argument \"registerCredentials\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sessionID")) {
      String sessionID;
      // getString gives null for a null value or one of another type, and the check below turns
      // that into an exception.
      sessionID = bundle.getString("sessionID");
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionID", sessionID);
    } else {
      // A Bundle without sessionID yields "" here, so instances read this way always have a
      // non-null session id.
      __result.arguments.put("sessionID", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterOTPFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterOTPFragmentArgs __result = new RegisterOTPFragmentArgs();
    // Same rules as fromBundle, but values come out through the handle's generic get, so there is
    // no class loader setup and no Parcelable or Serializable test.
    if (savedStateHandle.contains("registerCredentials")) {
      RegisterInterPayLoad registerCredentials;
      registerCredentials = savedStateHandle.get("registerCredentials");
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("registerCredentials", registerCredentials);
    } else {
      throw new IllegalArgumentException("Required argument \"registerCredentials\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sessionID")) {
      String sessionID;
      sessionID = savedStateHandle.get("sessionID");
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionID", sessionID);
    } else {
      __result.arguments.put("sessionID", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RegisterInterPayLoad getRegisterCredentials() {
    return (RegisterInterPayLoad) arguments.get("registerCredentials");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSessionID() {
    return (String) arguments.get("sessionID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle: the payload is written according to its class, and an absent sessionID
    // is written as "".
    Bundle __result = new Bundle();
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
      __result.putString("sessionID", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle into a new handle, passing the payload as Parcelable or
    // Serializable according to its class.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("registerCredentials")) {
      RegisterInterPayLoad registerCredentials = (RegisterInterPayLoad) arguments.get("registerCredentials");
      if (Parcelable.class.isAssignableFrom(RegisterInterPayLoad.class) || registerCredentials == null) {
        __result.set("registerCredentials", (Parcelable) Parcelable.class.cast(registerCredentials));
      } else if (Serializable.class.isAssignableFrom(RegisterInterPayLoad.class)) {
        __result.set("registerCredentials", (Serializable) Serializable.class.cast(registerCredentials));
      } else {
        throw new UnsupportedOperationException(RegisterInterPayLoad.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sessionID")) {
      String sessionID = (String) arguments.get("sessionID");
      __result.set("sessionID", sessionID);
    } else {
      __result.set("sessionID", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterOTPFragmentArgs that = (RegisterOTPFragmentArgs) object;
    // Presence is compared first, so args from a Builder that never set sessionID differ from args
    // read from a Bundle, where the missing key was filled with "".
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
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike the directions classes, no action id is mixed in; only the two values decide the
    // hash.
    int result = 1;
    result = 31 * result + (getRegisterCredentials() != null ? getRegisterCredentials().hashCode() : 0);
    result = 31 * result + (getSessionID() != null ? getSessionID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterOTPFragmentArgs{" +
        "registerCredentials=" + getRegisterCredentials() +
        ", sessionID=" + getSessionID() +
        "}";
  }

  /**
   * Collects entries in its own map. build hands that map to the private constructor, which copies
   * it, so one builder can make several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegisterOTPFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
    }

    @NonNull
    public RegisterOTPFragmentArgs build() {
      RegisterOTPFragmentArgs result = new RegisterOTPFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRegisterCredentials(@NonNull RegisterInterPayLoad registerCredentials) {
      if (registerCredentials == null) {
        throw new IllegalArgumentException("Argument \"registerCredentials\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerCredentials", registerCredentials);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSessionID(@NonNull String sessionID) {
      if (sessionID == null) {
        throw new IllegalArgumentException("Argument \"sessionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionID", sessionID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterInterPayLoad getRegisterCredentials() {
      return (RegisterInterPayLoad) arguments.get("registerCredentials");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSessionID() {
      return (String) arguments.get("sessionID");
    }
  }
}
