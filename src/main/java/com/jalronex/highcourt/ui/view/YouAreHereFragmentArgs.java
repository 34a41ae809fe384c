/*
 * Holds the four navigation arguments for YouAreHereFragment in a key-to-value map and converts
 * them to and from a Bundle or a SavedStateHandle. Both readers require the "court_list" string
 * array and throw if it is absent or null, while "courtName" and "courtType" default to empty
 * strings and "isAutomaticCaseCallingCourt" to false. The Builder fills its own map, and build()
 * copies it into a new instance that later Builder calls do not change. equals and hashCode both
 * go through the typed getters.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class YouAreHereFragmentArgs implements NavArgs {
  /**
   * Keyed by the same names used as Bundle keys; the map has raw types, so each getter casts its
   * value back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private YouAreHereFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private YouAreHereFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the Builder's map can keep changing after build() without touching
    // this instance; the court list array itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  public static YouAreHereFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YouAreHereFragmentArgs __result = new YouAreHereFragmentArgs();
    // Set before any read so that the bundle unparcels its values with this app's class loader.
    bundle.setClassLoader(YouAreHereFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("court_list")) {
      String[] courtList;
      courtList = bundle.getStringArray("court_list");
      // A present key holding null is rejected just like a missing one, since the argument is
      // declared non-null.
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("court_list", courtList);
    } else {
      throw new IllegalArgumentException("Required argument \"court_list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("courtName")) {
      String courtName;
      courtName = bundle.getString("courtName");
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtName", courtName);
    } else {
      // Optional arguments get their defaults here, so an instance from fromBundle always holds
      // all four keys.
      __result.arguments.put("courtName", "");
    }
    if (bundle.containsKey("courtType")) {
      String courtType;
      courtType = bundle.getString("courtType");
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtType", courtType);
    } else {
      __result.arguments.put("courtType", "");
    }
    if (bundle.containsKey("isAutomaticCaseCallingCourt")) {
      boolean isAutomaticCaseCallingCourt;
      // getBoolean only runs when the key exists, so its own false fallback never supplies the
      // default; the else branch does.
      isAutomaticCaseCallingCourt = bundle.getBoolean("isAutomaticCaseCallingCourt");
      __result.arguments.put("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
    } else {
      __result.arguments.put("isAutomaticCaseCallingCourt", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static YouAreHereFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    YouAreHereFragmentArgs __result = new YouAreHereFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle instead; values come back through an
    // unchecked generic get.
    if (savedStateHandle.contains("court_list")) {
      String[] courtList;
      courtList = savedStateHandle.get("court_list");
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("court_list", courtList);
    } else {
      throw new IllegalArgumentException("Required argument \"court_list\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("courtName")) {
      String courtName;
      courtName = savedStateHandle.get("courtName");
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtName", courtName);
    } else {
      __result.arguments.put("courtName", "");
    }
    if (savedStateHandle.contains("courtType")) {
      String courtType;
      courtType = savedStateHandle.get("courtType");
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtType", courtType);
    } else {
      __result.arguments.put("courtType", "");
    }
    if (savedStateHandle.contains("isAutomaticCaseCallingCourt")) {
      boolean isAutomaticCaseCallingCourt;
      isAutomaticCaseCallingCourt = savedStateHandle.get("isAutomaticCaseCallingCourt");
      __result.arguments.put("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
    } else {
      __result.arguments.put("isAutomaticCaseCallingCourt", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getCourtList() {
    return (String[]) arguments.get("court_list");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourtName() {
    return (String) arguments.get("courtName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourtType() {
    return (String) arguments.get("courtType");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAutomaticCaseCallingCourt() {
    // The cast unboxes the stored Boolean, so on an instance built by a Builder that never set the
    // flag this throws NullPointerException; instances from fromBundle or fromSavedStateHandle
    // always hold it.
    return (boolean) arguments.get("isAutomaticCaseCallingCourt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // court_list is written only when present, since it has no default; the other three fall back
    // to the same defaults fromBundle uses, so toBundle followed by fromBundle keeps all values.
    if (arguments.containsKey("court_list")) {
      String[] courtList = (String[]) arguments.get("court_list");
      __result.putStringArray("court_list", courtList);
    }
    if (arguments.containsKey("courtName")) {
      String courtName = (String) arguments.get("courtName");
      __result.putString("courtName", courtName);
    } else {
      __result.putString("courtName", "");
    }
    if (arguments.containsKey("courtType")) {
      String courtType = (String) arguments.get("courtType");
      __result.putString("courtType", courtType);
    } else {
      __result.putString("courtType", "");
    }
    if (arguments.containsKey("isAutomaticCaseCallingCourt")) {
      boolean isAutomaticCaseCallingCourt = (boolean) arguments.get("isAutomaticCaseCallingCourt");
      __result.putBoolean("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
    } else {
      __result.putBoolean("isAutomaticCaseCallingCourt", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and the same defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("court_list")) {
      String[] courtList = (String[]) arguments.get("court_list");
      __result.set("court_list", courtList);
    }
    if (arguments.containsKey("courtName")) {
      String courtName = (String) arguments.get("courtName");
      __result.set("courtName", courtName);
    } else {
      __result.set("courtName", "");
    }
    if (arguments.containsKey("courtType")) {
      String courtType = (String) arguments.get("courtType");
      __result.set("courtType", courtType);
    } else {
      __result.set("courtType", "");
    }
    if (arguments.containsKey("isAutomaticCaseCallingCourt")) {
      boolean isAutomaticCaseCallingCourt = (boolean) arguments.get("isAutomaticCaseCallingCourt");
      __result.set("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
    } else {
      __result.set("isAutomaticCaseCallingCourt", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YouAreHereFragmentArgs that = (YouAreHereFragmentArgs) object;
    // Each argument is checked in two steps: both instances must hold the key or both lack it, and
    // then their values must match.
    if (arguments.containsKey("court_list") != that.arguments.containsKey("court_list")) {
      return false;
    }
    if (getCourtList() != null ? !getCourtList().equals(that.getCourtList()) : that.getCourtList() != null) {
      return false;
    }
    if (arguments.containsKey("courtName") != that.arguments.containsKey("courtName")) {
      return false;
    }
    if (getCourtName() != null ? !getCourtName().equals(that.getCourtName()) : that.getCourtName() != null) {
      return false;
    }
    if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
      return false;
    }
    if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
      return false;
    }
    if (arguments.containsKey("isAutomaticCaseCallingCourt") != that.arguments.containsKey("isAutomaticCaseCallingCourt")) {
      return false;
    }
    // Compared as unboxed values, which needs the flag present in both maps.
    if (getIsAutomaticCaseCallingCourt() != that.getIsAutomaticCaseCallingCourt()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with the usual 31 multiplier. Example: court list {"A"} gives
    // Arrays.hashCode 31+65=96, so result is 127; courtName "B" (66) gives 4003, courtType "C"
    // (67) gives 124160, and flag true gives 3848961.
    int result = 1;
    result = 31 * result + Arrays.hashCode(getCourtList());
    result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
    result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
    result = 31 * result + (getIsAutomaticCaseCallingCourt() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YouAreHereFragmentArgs{"
        + "courtList=" + getCourtList()
        + ", courtName=" + getCourtName()
        + ", courtType=" + getCourtType()
        + ", isAutomaticCaseCallingCourt=" + getIsAutomaticCaseCallingCourt()
        + "}";
  }

  /**
   * Builds an instance without a bundle. The array constructor sets only the required court list,
   * and optional arguments stay absent until set, so a built instance may lack keys that
   * fromBundle would have filled with defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(YouAreHereFragmentArgs original) {
      // Starts from another instance's arguments so that only some of them need changing; the
      // entries are copied, the arrays are shared.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String[] courtList) {
      // Checked here and in setCourtList, so any instance built from this constructor holds a
      // non-null court_list.
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
    }

    @NonNull
    public YouAreHereFragmentArgs build() {
      YouAreHereFragmentArgs result = new YouAreHereFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCourtList(@NonNull String[] courtList) {
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
      return this;
    }

    @NonNull
    public Builder setCourtName(@NonNull String courtName) {
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtName", courtName);
      return this;
    }

    @NonNull
    public Builder setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public Builder setIsAutomaticCaseCallingCourt(boolean isAutomaticCaseCallingCourt) {
      // No null check is needed, since the primitive boolean is boxed on put.
      this.arguments.put("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getCourtList() {
      return (String[]) arguments.get("court_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAutomaticCaseCallingCourt() {
      // Follows the same unboxing rule as the instance getter: this throws NullPointerException if
      // the flag was never set on this Builder.
      return (boolean) arguments.get("isAutomaticCaseCallingCourt");
    }
  }
}
