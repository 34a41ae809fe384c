/*
 * Holds the typed arguments of the case-list screen and converts them to and from the two
 * containers a destination can receive them in: a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read court ID, court name and court type with an empty-string default and
 * require the submission list key. toBundle and toSavedStateHandle write the same keys back with
 * the same defaults. Values live in one untyped map, which the Builder fills either from a
 * submission list or by copying an existing instance, and build() copies that map into a new
 * instance.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class CaseListFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. The private constructors mean instances come only from
   * the from* factories or the Builder.
   */
  private final HashMap arguments = new HashMap();

  private CaseListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CaseListFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the builder's entries, so setters called on the builder after build() do not
    // change this instance; the array object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CaseListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CaseListFragmentArgs __result = new CaseListFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read, so the Bundle uses it when
    // unparceling.
    bundle.setClassLoader(CaseListFragmentArgs.class.getClassLoader());
    // Optional string: an absent key falls back to "", but a key present with a null value is
    // rejected with IllegalArgumentException.
    if (bundle.containsKey("courtID")) {
      String courtID;
      courtID = bundle.getString("courtID");
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtID", courtID);
    }
    else {
      __result.arguments.put("courtID", "");
    }
    if (bundle.containsKey("courtName")) {
      String courtName;
      courtName = bundle.getString("courtName");
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtName", courtName);
    }
    else {
      __result.arguments.put("courtName", "");
    }
    // The submission list has no default, so a missing key throws. When the key is present, its
    // value is stored as read, with no null check.
    if (!bundle.containsKey("submissionList")) {
      throw new IllegalArgumentException("Required argument \"submissionList\" is missing and does not have an android:defaultValue");
    }
    String[] submissionList;
    submissionList = bundle.getStringArray("submissionList");
    __result.arguments.put("submissionList", submissionList);
    if (bundle.containsKey("courtType")) {
      String courtType;
      courtType = bundle.getString("courtType");
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtType", courtType);
    }
    else {
      __result.arguments.put("courtType", "");
    }
    return __result;
  }

  @NonNull
  public static CaseListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CaseListFragmentArgs __result = new CaseListFragmentArgs();
    // Mirrors fromBundle key by key, with the same defaults, null checks and required submission
    // list, reading from the handle instead.
    if (savedStateHandle.contains("courtID")) {
      String courtID;
      courtID = savedStateHandle.get("courtID");
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtID", courtID);
    }
    else {
      __result.arguments.put("courtID", "");
    }
    if (savedStateHandle.contains("courtName")) {
      String courtName;
      courtName = savedStateHandle.get("courtName");
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtName", courtName);
    }
    else {
      __result.arguments.put("courtName", "");
    }
    if (!savedStateHandle.contains("submissionList")) {
      throw new IllegalArgumentException("Required argument \"submissionList\" is missing and does not have an android:defaultValue");
    }
    String[] submissionList;
    submissionList = savedStateHandle.get("submissionList");
    __result.arguments.put("submissionList", submissionList);
    if (savedStateHandle.contains("courtType")) {
      String courtType;
      courtType = savedStateHandle.get("courtType");
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("courtType", courtType);
    }
    else {
      __result.arguments.put("courtType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourtID() {
    return (String) arguments.get("courtID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourtName() {
    return (String) arguments.get("courtName");
  }

  /**
   * Returns the stored array itself, so changes to its elements show through this instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getSubmissionList() {
    return (String[]) arguments.get("submissionList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourtType() {
    return (String) arguments.get("courtType");
  }

  @NonNull
  public Bundle toBundle() {
    // Absent optional keys are written as "", matching the fromBundle defaults, so toBundle
    // followed by fromBundle gives back equal strings. The submission list is written only when
    // its key is present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("courtID")) {
      String courtID = (String) arguments.get("courtID");
      __result.putString("courtID", courtID);
    }
    else {
      __result.putString("courtID", "");
    }
    if (arguments.containsKey("courtName")) {
      String courtName = (String) arguments.get("courtName");
      __result.putString("courtName", courtName);
    }
    else {
      __result.putString("courtName", "");
    }
    if (arguments.containsKey("submissionList")) {
      String[] submissionList = (String[]) arguments.get("submissionList");
      __result.putStringArray("submissionList", submissionList);
    }
    if (arguments.containsKey("courtType")) {
      String courtType = (String) arguments.get("courtType");
      __result.putString("courtType", courtType);
    }
    else {
      __result.putString("courtType", "");
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same keys and defaults as toBundle, stored in a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("courtID")) {
      String courtID = (String) arguments.get("courtID");
      __result.set("courtID", courtID);
    }
    else {
      __result.set("courtID", "");
    }
    if (arguments.containsKey("courtName")) {
      String courtName = (String) arguments.get("courtName");
      __result.set("courtName", courtName);
    }
    else {
      __result.set("courtName", "");
    }
    if (arguments.containsKey("submissionList")) {
      String[] submissionList = (String[]) arguments.get("submissionList");
      __result.set("submissionList", submissionList);
    }
    if (arguments.containsKey("courtType")) {
      String courtType = (String) arguments.get("courtType");
      __result.set("courtType", courtType);
    }
    else {
      __result.set("courtType", "");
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
    CaseListFragmentArgs that = (CaseListFragmentArgs) object;
    // Compares key presence first and then the value for each key, in the same key order hashCode
    // uses.
    if (arguments.containsKey("courtID") != that.arguments.containsKey("courtID")) {
      return false;
    }
    if (getCourtID() != null ? !getCourtID().equals(that.getCourtID()) : that.getCourtID() != null) {
      return false;
    }
    if (arguments.containsKey("courtName") != that.arguments.containsKey("courtName")) {
      return false;
    }
    if (getCourtName() != null ? !getCourtName().equals(that.getCourtName()) : that.getCourtName() != null) {
      return false;
    }
    if (arguments.containsKey("submissionList") != that.arguments.containsKey("submissionList")) {
      return false;
    }
    if (getSubmissionList() != null ? !getSubmissionList().equals(that.getSubmissionList()) : that.getSubmissionList() != null) {
      return false;
    }
    if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
      return false;
    }
    if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
    result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
    // Arrays.hashCode hashes the array by its elements and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getSubmissionList());
    result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CaseListFragmentArgs{"
        + "courtID=" + getCourtID()
        + ", courtName=" + getCourtName()
        + ", submissionList=" + getSubmissionList()
        + ", courtType=" + getCourtType()
        + "}";
  }

  /**
   * Assembles new or edited arguments: start from a submission list or from an existing instance,
   * chain setters, then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of original, including its submission list, so only the changed values
     * need to be set.
     */
    public Builder(CaseListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the required value is taken here. Court ID, name and type stay absent until set, and
     * toBundle on the built instance then writes them as "".
     */
    public Builder(@NonNull String[] submissionList) {
      this.arguments.put("submissionList", submissionList);
    }

    @NonNull
    public CaseListFragmentArgs build() {
      CaseListFragmentArgs result = new CaseListFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters follow the fromBundle rule: a null court ID, name or type throws
     * IllegalArgumentException. Each setter returns this for chaining.
     */
    @NonNull
    public Builder setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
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

    /**
     * Replaces the submission list; the array is stored as passed.
     */
    @NonNull
    public Builder setSubmissionList(@NonNull String[] submissionList) {
      this.arguments.put("submissionList", submissionList);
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

    /**
     * Builder getters read the builder's map as it is, without defaults.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtID() {
      return (String) arguments.get("courtID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getSubmissionList() {
      return (String[]) arguments.get("submissionList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }
  }
}
