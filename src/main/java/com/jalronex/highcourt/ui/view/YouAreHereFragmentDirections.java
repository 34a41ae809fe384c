/*
 * Builds navigation requests for five actions. Each request pairs a fixed action id with an
 * argument Bundle. Two actions carry no arguments. The other three keep their values in a
 * per-instance map: a caller gets an instance from a static factory with the required values and
 * chains setters to add optional ones. The Navigation library then reads getActionId and
 * getArguments. getArguments copies the map into a Bundle and fills defaults for keys never set,
 * while the getters, equals, hashCode and toString read the same map directly.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class YouAreHereFragmentDirections {
  /**
   * Private, so the class is never instantiated; callers reach every action through the static
   * factory methods.
   */
  private YouAreHereFragmentDirections() {
  }

  /**
   * Only the submission array is needed up front; court ID, name and type are added afterwards
   * through the returned object's chained setters.
   */
  @NonNull
  public static ActionYouAreHereFragmentToCaseListFragment actionYouAreHereFragmentToCaseListFragment(
      @NonNull String[] submissionList) {
    return new ActionYouAreHereFragmentToCaseListFragment(submissionList);
  }

  @NonNull
  public static NavDirections actionYouAreHereFragmentToLoginFragment() {
    // ActionOnlyNavDirections carries just this action id and an empty argument Bundle, so the
    // destination receives no values from here.
    return new ActionOnlyNavDirections(R.id.action_youAreHereFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionYouAreHereFragmentToChangePasswordFragment() {
    // Same shape as the login action: an action id with no arguments.
    return new ActionOnlyNavDirections(R.id.action_youAreHereFragment_to_changePasswordFragment);
  }

  @NonNull
  public static ActionYouAreHereFragmentToMeetingFragment actionYouAreHereFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams case_list, @NonNull JoinMeetingResponse room_params) {
    // Both objects are required; the constructor throws IllegalArgumentException on either null
    // before the instance is returned, so no setter can run on it.
    return new ActionYouAreHereFragmentToMeetingFragment(case_list, room_params);
  }

  /**
   * Takes the same four arguments as the case-list action under a different action id, so both
   * destinations receive Bundles with identical keys.
   */
  @NonNull
  public static ActionYouAreHereFragmentToChipCaseListFragment actionYouAreHereFragmentToChipCaseListFragment(
      @NonNull String[] submissionList) {
    return new ActionYouAreHereFragmentToChipCaseListFragment(submissionList);
  }

  public static class ActionYouAreHereFragmentToCaseListFragment implements NavDirections {
    /**
     * Raw map from Bundle key to value. A key's presence records that a value was supplied, and
     * getArguments, equals and hashCode all test it; the string keys must stay identical across
     * every method of this class.
     */
    private final HashMap arguments = new HashMap();

    private ActionYouAreHereFragmentToCaseListFragment(@NonNull String[] submissionList) {
      // The key is stored here at construction, so it is present in every instance and
      // getArguments always writes it.
      this.arguments.put("submissionList", submissionList);
    }

    @NonNull
    public ActionYouAreHereFragmentToCaseListFragment setCourtID(@NonNull String courtID) {
      // The annotation alone is not enforced at run time, so this explicit check is what stops a
      // null from being stored and later written into the Bundle.
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      // Returning this lets calls chain, for example
      // factory(list).setCourtID(id).setCourtType(type).
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToCaseListFragment setCourtName(@NonNull String courtName) {
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtName", courtName);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToCaseListFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToCaseListFragment setSubmissionList(
        @NonNull String[] submissionList) {
      // Replaces the array given to the factory; the earlier reference is dropped, not merged with
      // the new one.
      this.arguments.put("submissionList", submissionList);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a Bundle already returned does not gain keys from
      // later setter calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("courtID")) {
        String courtID = (String) arguments.get("courtID");
        __result.putString("courtID", courtID);
      } else {
        // An unset court string becomes the empty-string default, so the receiver always finds all
        // three keys; with only setCourtID("7") called, the Bundle holds courtID "7" and defaults
        // for courtName and courtType.
        __result.putString("courtID", "");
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
      // No else branch: the constructor always stores this key, so it is written whenever
      // getArguments runs.
      if (arguments.containsKey("submissionList")) {
        String[] submissionList = (String[]) arguments.get("submissionList");
        __result.putStringArray("submissionList", submissionList);
      }
      return __result;
    }

    @NonNull
    public String getCourtID() {
      // Reads the map directly, so it returns null when setCourtID was never called; the empty
      // default is applied only in the Bundle from getArguments.
      return (String) arguments.get("courtID");
    }

    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @NonNull
    public String[] getSubmissionList() {
      return (String[]) arguments.get("submissionList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Each argument is compared first by presence and then by value, so an instance where a key
      // was never set does not equal one where it was.
      ActionYouAreHereFragmentToCaseListFragment that = (ActionYouAreHereFragmentToCaseListFragment) object;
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
      if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
        return false;
      }
      if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
        return false;
      }
      if (arguments.containsKey("submissionList") != that.arguments.containsKey("submissionList")) {
        return false;
      }
      // String[] inherits equals from Object, so this compares array references: two instances
      // built from separate arrays with the same elements are unequal.
      if (getSubmissionList() != null ? !getSubmissionList().equals(that.getSubmissionList()) : that.getSubmissionList() != null) {
        return false;
      }
      // getActionId returns one constant per class, and both objects have the same class by this
      // point, so this comparison always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fold with multiplier 31 starting at 1, wrapping on int overflow. With no court strings and
      // a null array the steps are 31, 961, 29791, 923521, then 923521 × 31 + actionId, which is
      // 28629151 + actionId.
      int result = 1;
      result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
      result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      // Arrays.hashCode hashes the elements and returns 0 for a null array.
      result = 31 * result + Arrays.hashCode(getSubmissionList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated as an object, so the output shows its type and identity hash
      // rather than its elements.
      return "ActionYouAreHereFragmentToCaseListFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtName=" + getCourtName()
          + ", courtType=" + getCourtType()
          + ", submissionList=" + getSubmissionList()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action; it is the id the navigation controller receives
      // along with the Bundle.
      return R.id.action_youAreHereFragment_to_caseListFragment;
    }
  }

  public static class ActionYouAreHereFragmentToMeetingFragment implements NavDirections {
    /**
     * Same keyed-map scheme; the two flags are stored boxed, and the two objects are stored only
     * after their null checks pass.
     */
    private final HashMap arguments = new HashMap();

    private ActionYouAreHereFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams case_list, @NonNull JoinMeetingResponse room_params) {
      // case_list is checked and stored before room_params is checked; if either throws, the
      // caller never receives the instance.
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", case_list);
      if (room_params == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", room_params);
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      // Stored boxed. Until this is called the key is absent, and getArguments then supplies true.
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams case_list) {
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", case_list);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse room_params) {
      if (room_params == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", room_params);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("courtID")) {
        String courtID = (String) arguments.get("courtID");
        __result.putString("courtID", courtID);
      } else {
        __result.putString("courtID", "");
      }
      if (arguments.containsKey("courtType")) {
        String courtType = (String) arguments.get("courtType");
        __result.putString("courtType", courtType);
      } else {
        __result.putString("courtType", "");
      }
      if (arguments.containsKey("logged_in")) {
        // Casting the stored Object to boolean unboxes it. The key is present here, so the value
        // came from setLoggedIn and is not null.
        boolean loggedIn = (boolean) arguments.get("logged_in");
        __result.putBoolean("logged_in", loggedIn);
      } else {
        // Default is true when setLoggedIn was never called, unlike videoMuted, which defaults to
        // false.
        __result.putBoolean("logged_in", true);
      }
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
        // Class.isAssignableFrom asks whether PrimaryMeetingExternalParams implements Parcelable.
        // The answer is fixed for the type, so every call takes the same branch. A null value is
        // also routed to putParcelable.
        if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
          __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(caseList));
        } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
          __result.putSerializable("case_list", (Serializable) Serializable.class.cast(caseList));
        } else {
          // Reached only if the type is neither Parcelable nor Serializable; it then fails on each
          // call to getArguments, not at construction.
          throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("videoMuted")) {
        boolean videoMuted = (boolean) arguments.get("videoMuted");
        __result.putBoolean("videoMuted", videoMuted);
      } else {
        // Default false when setVideoMuted was never called.
        __result.putBoolean("videoMuted", false);
      }
      if (arguments.containsKey("room_params")) {
        JoinMeetingResponse roomParams = (JoinMeetingResponse) arguments.get("room_params");
        // Same branch choice as for case_list, applied to JoinMeetingResponse.
        if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || roomParams == null) {
          __result.putParcelable("room_params", (Parcelable) Parcelable.class.cast(roomParams));
        } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
          __result.putSerializable("room_params", (Serializable) Serializable.class.cast(roomParams));
        } else {
          throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public String getCourtID() {
      return (String) arguments.get("courtID");
    }

    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    public boolean getLoggedIn() {
      // Precondition: setLoggedIn must have been called. With the key absent, the map returns null
      // and unboxing it throws NullPointerException, although getArguments would report true.
      return (boolean) arguments.get("logged_in");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }

    @SuppressWarnings("unchecked")
    public boolean getVideoMuted() {
      // Same precondition as getLoggedIn. Without setVideoMuted, unboxing the missing value throws
      // NullPointerException.
      return (boolean) arguments.get("videoMuted");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public JoinMeetingResponse getRoomParams() {
      return (JoinMeetingResponse) arguments.get("room_params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Each argument is compared by presence before its value, so unset and set keys never match.
      ActionYouAreHereFragmentToMeetingFragment that = (ActionYouAreHereFragmentToMeetingFragment) object;
      if (arguments.containsKey("courtID") != that.arguments.containsKey("courtID")) {
        return false;
      }
      if (getCourtID() != null ? !getCourtID().equals(that.getCourtID()) : that.getCourtID() != null) {
        return false;
      }
      if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
        return false;
      }
      if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
        return false;
      }
      if (arguments.containsKey("logged_in") != that.arguments.containsKey("logged_in")) {
        return false;
      }
      // Checked after the presence test, so the values are unboxed only when both sides hold the
      // key.
      if (arguments.containsKey("logged_in") && getLoggedIn() != that.getLoggedIn()) {
        return false;
      }
      if (arguments.containsKey("case_list") != that.arguments.containsKey("case_list")) {
        return false;
      }
      if (getCaseList() != null ? !getCaseList().equals(that.getCaseList()) : that.getCaseList() != null) {
        return false;
      }
      if (arguments.containsKey("videoMuted") != that.arguments.containsKey("videoMuted")) {
        return false;
      }
      // Guarded by containsKey for the same reason as logged_in; when neither object holds the
      // key, the flags count as equal.
      if (arguments.containsKey("videoMuted") && getVideoMuted() != that.getVideoMuted()) {
        return false;
      }
      if (arguments.containsKey("room_params") != that.arguments.containsKey("room_params")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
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
      result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      // An unset flag and a false flag both contribute 0. equals still separates them through the
      // presence check, and objects that are equal keep equal hashes.
      result = 31 * result + (arguments.containsKey("logged_in") && getLoggedIn() ? 1 : 0);
      result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("videoMuted") && getVideoMuted() ? 1 : 0);
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The flags are read from the raw map rather than through getLoggedIn and getVideoMuted, so
      // an unset flag prints null instead of throwing on unboxing.
      return "ActionYouAreHereFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtType=" + getCourtType()
          + ", loggedIn=" + arguments.get("logged_in")
          + ", caseList=" + getCaseList()
          + ", videoMuted=" + arguments.get("videoMuted")
          + ", roomParams=" + getRoomParams()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the meeting action, returned for every instance of this class.
      return R.id.action_youAreHereFragment_to_meetingFragment;
    }
  }

  public static class ActionYouAreHereFragmentToChipCaseListFragment implements NavDirections {
    /**
     * Same map scheme and key names as the case-list action, so the two classes differ only in
     * action id and class name.
     */
    private final HashMap arguments = new HashMap();

    private ActionYouAreHereFragmentToChipCaseListFragment(@NonNull String[] submissionList) {
      // Stored at construction, so this key is present in every instance.
      this.arguments.put("submissionList", submissionList);
    }

    @NonNull
    public ActionYouAreHereFragmentToChipCaseListFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToChipCaseListFragment setCourtName(@NonNull String courtName) {
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtName", courtName);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToChipCaseListFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionYouAreHereFragmentToChipCaseListFragment setSubmissionList(
        @NonNull String[] submissionList) {
      // Replaces the array given to the factory; the earlier reference is discarded.
      this.arguments.put("submissionList", submissionList);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle on each call, with the empty-string default filled in for each court string
      // never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("courtID")) {
        String courtID = (String) arguments.get("courtID");
        __result.putString("courtID", courtID);
      } else {
        __result.putString("courtID", "");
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
      // No default branch is needed, because the constructor always stores this key.
      if (arguments.containsKey("submissionList")) {
        String[] submissionList = (String[]) arguments.get("submissionList");
        __result.putStringArray("submissionList", submissionList);
      }
      return __result;
    }

    @NonNull
    public String getCourtID() {
      // Returns null if setCourtID was never called; only getArguments substitutes the empty
      // default.
      return (String) arguments.get("courtID");
    }

    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @NonNull
    public String[] getSubmissionList() {
      return (String[]) arguments.get("submissionList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Presence is compared before value for each key, so an unset key never matches a set one.
      ActionYouAreHereFragmentToChipCaseListFragment that = (ActionYouAreHereFragmentToChipCaseListFragment) object;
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
      if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
        return false;
      }
      if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
        return false;
      }
      if (arguments.containsKey("submissionList") != that.arguments.containsKey("submissionList")) {
        return false;
      }
      // Array equals compares references, so equal contents in distinct arrays make the instances
      // unequal.
      if (getSubmissionList() != null ? !getSubmissionList().equals(that.getSubmissionList()) : that.getSubmissionList() != null) {
        return false;
      }
      // The action id is a per-class constant, so with matching classes this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-multiplier fold as the case-list action. Because the action id differs, otherwise
      // identical arguments usually give different hashes.
      int result = 1;
      result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
      result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      // Hashes the array's elements and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getSubmissionList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints as its type and identity hash, not its elements.
      return "ActionYouAreHereFragmentToChipCaseListFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtName=" + getCourtName()
          + ", courtType=" + getCourtType()
          + ", submissionList=" + getSubmissionList()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action, handed to the navigation controller with the Bundle from
      // getArguments.
      return R.id.action_youAreHereFragment_to_chipCaseListFragment;
    }
  }
}
