/*
 * Builds the navigation requests that leave the court list screen for six destinations. Static
 * factories return either a bare action, for destinations that take no input, or a builder whose
 * constructor demands the required arguments and whose chained setters add optional ones. Each
 * builder keeps only what it was given in a private map keyed by the Bundle names. The map becomes
 * a Bundle only when the navigation library calls getArguments, and any value that was never set
 * gets its default at that point. Equality and hashing look at the stored values, at which keys
 * were set explicitly, and at the action id.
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

public class CourtListFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory methods and is never
   * instantiated.
   */
  private CourtListFragmentDirections() {
  }

  /**
   * Returns a builder rather than a bare action because this destination needs the court list; the
   * optional court type, name and automatic-calling flag can be chained on afterwards.
   */
  @NonNull
  public static ActionCourtListFragmentToYouAreHereFragment actionCourtListFragmentToYouAreHereFragment(
      @NonNull String[] courtList) {
    return new ActionCourtListFragmentToYouAreHereFragment(courtList);
  }

  /**
   * No arguments travel with this action, so the library's action-only directions, which carry
   * just the action id and an empty argument set, are enough; the change-password and profile
   * factories below work the same way.
   */
  @NonNull
  public static NavDirections actionCourtListFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_courtListFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionCourtListFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_courtListFragment_to_changePasswordFragment);
  }

  /**
   * Both the case list and the room parameters are required, and the builder's constructor rejects
   * null for either before any navigation can be attempted.
   */
  @NonNull
  public static ActionCourtListFragmentToMeetingFragment actionCourtListFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams caseList,
      @NonNull JoinMeetingResponse roomParams) {
    return new ActionCourtListFragmentToMeetingFragment(caseList, roomParams);
  }

  @NonNull
  public static NavDirections actionCourtListFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_courtListFragment_to_profileFragment);
  }

  /**
   * Same argument shape as the you-are-here action, except that this destination takes no
   * automatic case-calling flag.
   */
  @NonNull
  public static ActionCourtListFragmentToMultiCourtFragment actionCourtListFragmentToMultiCourtFragment(
      @NonNull String[] courtList) {
    return new ActionCourtListFragmentToMultiCourtFragment(courtList);
  }

  /**
   * Carries a court list that must be supplied up front, plus three optional values that are only
   * defaulted when the Bundle is built: empty strings for type and name, and false for the flag.
   */
  public static class ActionCourtListFragmentToYouAreHereFragment implements NavDirections {
    /**
     * Holds only values the caller supplied, keyed by the exact names used in the Bundle. A
     * missing key means "use the default", and both getArguments and equals depend on that
     * distinction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs at runtime as well, because the annotation alone does not stop a caller
     * that ignores it from passing null.
     */
    private ActionCourtListFragmentToYouAreHereFragment(@NonNull String[] courtList) {
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
    }

    /**
     * Overwrites the list given to the factory and returns this same instance so that calls can be
     * chained.
     */
    @NonNull
    public ActionCourtListFragmentToYouAreHereFragment setCourtList(
        @NonNull String[] courtList) {
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToYouAreHereFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToYouAreHereFragment setCourtName(@NonNull String courtName) {
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtName", courtName);
      return this;
    }

    /**
     * A primitive cannot be null, so no check is needed; the value is stored boxed in the map.
     */
    @NonNull
    public ActionCourtListFragmentToYouAreHereFragment setIsAutomaticCaseCallingCourt(
        boolean isAutomaticCaseCallingCourt) {
      this.arguments.put("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so values changed through setters after one call
      // appear in the next.
      Bundle __result = new Bundle();
      // The court list key is present whenever this object exists, because the constructor stores
      // it and nothing removes it, so unlike the keys below it has no default branch.
      if (arguments.containsKey("court_list")) {
        String[] courtList = (String[]) arguments.get("court_list");
        __result.putStringArray("court_list", courtList);
      }
      if (arguments.containsKey("courtType")) {
        String courtType = (String) arguments.get("courtType");
        __result.putString("courtType", courtType);
      } else {
        // An unset court type reaches the destination as an empty string, not as a missing key;
        // court name is handled the same way just below.
        __result.putString("courtType", "");
      }
      if (arguments.containsKey("courtName")) {
        String courtName = (String) arguments.get("courtName");
        __result.putString("courtName", courtName);
      } else {
        __result.putString("courtName", "");
      }
      if (arguments.containsKey("isAutomaticCaseCallingCourt")) {
        boolean isAutomaticCaseCallingCourt = (boolean) arguments.get("isAutomaticCaseCallingCourt");
        __result.putBoolean("isAutomaticCaseCallingCourt", isAutomaticCaseCallingCourt);
      } else {
        __result.putBoolean("isAutomaticCaseCallingCourt", false);
      }
      return __result;
    }

    /**
     * These getters read the map directly and apply none of the defaults that getArguments adds,
     * so an unset court type or name reads back as null here even though the Bundle carries an
     * empty string.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getCourtList() {
      return (String[]) arguments.get("court_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAutomaticCaseCallingCourt() {
      return (boolean) arguments.get("isAutomaticCaseCallingCourt");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCourtListFragmentToYouAreHereFragment that = (ActionCourtListFragmentToYouAreHereFragment) object;
      // Key presence is compared before the values. A court type explicitly set to an empty string
      // therefore differs from one never set, even though both produce the same Bundle.
      if (arguments.containsKey("court_list") != that.arguments.containsKey("court_list")) {
        return false;
      }
      if (getCourtList() != null ? !getCourtList().equals(that.getCourtList()) : that.getCourtList() != null) {
        return false;
      }
      if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
        return false;
      }
      if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
        return false;
      }
      if (arguments.containsKey("courtName") != that.arguments.containsKey("courtName")) {
        return false;
      }
      if (getCourtName() != null ? !getCourtName().equals(that.getCourtName()) : that.getCourtName() != null) {
        return false;
      }
      if (arguments.containsKey("isAutomaticCaseCallingCourt") != that.arguments.containsKey("isAutomaticCaseCallingCourt")) {
        return false;
      }
      if (getIsAutomaticCaseCallingCourt() != that.getIsAutomaticCaseCallingCourt()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each step, multiplies the running total by 31 and adds the next part:
      // the list's content hash from Arrays.hashCode, each string's hash (0 when unset), the flag
      // as 1 or 0, then the action id.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getCourtList());
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
      result = 31 * result + (getIsAutomaticCaseCallingCourt() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourtListFragmentToYouAreHereFragment(actionId=" + getActionId() + "){"
          + "courtList=" + getCourtList()
          + ", courtType=" + getCourtType()
          + ", courtName=" + getCourtName()
          + ", isAutomaticCaseCallingCourt=" + getIsAutomaticCaseCallingCourt()
          + "}";
    }

    /**
     * Ties this builder to its navigation-graph action; equals and hashCode both fold this id in.
     */
    @Override
    public int getActionId() {
      return R.id.action_courtListFragment_to_youAreHereFragment;
    }
  }

  /**
   * Requires the case list and the room parameters. Optionally takes a court ID, a court type, a
   * logged-in flag and a video-muted flag, each defaulted in getArguments when never set.
   */
  public static class ActionCourtListFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each required value is checked just before it is stored. If room parameters are null the
     * exception leaves the constructor, so the partly filled instance is never returned.
     */
    private ActionCourtListFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams caseList, @NonNull JoinMeetingResponse roomParams) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
    }

    @NonNull
    public ActionCourtListFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    /**
     * Only needed when the destination should see false, since getArguments sends true for
     * logged_in when this was never called. It is the one optional value in this file whose
     * default is not empty or false.
     */
    @NonNull
    public ActionCourtListFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams caseList) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse roomParams) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies every stored value into a fresh Bundle and supplies defaults for unset ones: empty
      // strings for court ID and type, true for logged_in, false for videoMuted. The two required
      // objects have no default branch because the constructor always stores them.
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
        boolean loggedIn = (boolean) arguments.get("logged_in");
        __result.putBoolean("logged_in", loggedIn);
      } else {
        __result.putBoolean("logged_in", true);
      }
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
        // Chooses the Bundle encoding from the declared type, not the runtime object. Parcelable
        // is tried first, then Serializable, and a type that is neither makes this call throw
        // UnsupportedOperationException. A null value also takes the Parcelable path, though the
        // constructor and setter never let one in.
        if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
          __result.putParcelable("case_list", Parcelable.class.cast(caseList));
        } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
          __result.putSerializable("case_list", Serializable.class.cast(caseList));
        } else {
          throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("videoMuted")) {
        boolean videoMuted = (boolean) arguments.get("videoMuted");
        __result.putBoolean("videoMuted", videoMuted);
      } else {
        __result.putBoolean("videoMuted", false);
      }
      // Room parameters go through the same encoding choice as the case list, based on the
      // declared type of the response class.
      if (arguments.containsKey("room_params")) {
        JoinMeetingResponse roomParams = (JoinMeetingResponse) arguments.get("room_params");
        if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || roomParams == null) {
          __result.putParcelable("room_params", Parcelable.class.cast(roomParams));
        } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
          __result.putSerializable("room_params", Serializable.class.cast(roomParams));
        } else {
          throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * As in the other builders, these getters skip the getArguments defaults, so an unset court ID
     * or court type reads back as null rather than an empty string.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtID() {
      return (String) arguments.get("courtID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getLoggedIn() {
      return (boolean) arguments.get("logged_in");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getVideoMuted() {
      return (boolean) arguments.get("videoMuted");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionCourtListFragmentToMeetingFragment that = (ActionCourtListFragmentToMeetingFragment) object;
      // Presence of each key is checked before its value, so a court ID set explicitly to an empty
      // string is not equal to one left unset, even though both send the same Bundle.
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
      if (getLoggedIn() != that.getLoggedIn()) {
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
      if (getVideoMuted() != that.getVideoMuted()) {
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
      // Folds in the six values in the same order that equals checks them, then the action id,
      // multiplying by 31 at each step. Unset strings and objects add 0, and booleans add 1 or 0.
      int result = 1;
      result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      result = 31 * result + (getLoggedIn() ? 1 : 0);
      result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
      result = 31 * result + (getVideoMuted() ? 1 : 0);
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourtListFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtType=" + getCourtType()
          + ", loggedIn=" + getLoggedIn()
          + ", caseList=" + getCaseList()
          + ", videoMuted=" + getVideoMuted()
          + ", roomParams=" + getRoomParams()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_courtListFragment_to_meetingFragment;
    }
  }

  /**
   * Carries a required court list and optional court type and name, with empty strings as the
   * Bundle defaults. It has no flag argument, which is why its Bundle and hash have one step fewer
   * than the you-are-here builder.
   */
  public static class ActionCourtListFragmentToMultiCourtFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCourtListFragmentToMultiCourtFragment(@NonNull String[] courtList) {
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
    }

    @NonNull
    public ActionCourtListFragmentToMultiCourtFragment setCourtList(@NonNull String[] courtList) {
      if (courtList == null) {
        throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("court_list", courtList);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMultiCourtFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionCourtListFragmentToMultiCourtFragment setCourtName(@NonNull String courtName) {
      if (courtName == null) {
        throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtName", courtName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Same conversion as the you-are-here builder without the flag: the court list is copied as
      // is, and missing strings become empty strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("court_list")) {
        String[] courtList = (String[]) arguments.get("court_list");
        __result.putStringArray("court_list", courtList);
      }
      if (arguments.containsKey("courtType")) {
        String courtType = (String) arguments.get("courtType");
        __result.putString("courtType", courtType);
      } else {
        __result.putString("courtType", "");
      }
      if (arguments.containsKey("courtName")) {
        String courtName = (String) arguments.get("courtName");
        __result.putString("courtName", courtName);
      } else {
        __result.putString("courtName", "");
      }
      return __result;
    }

    /**
     * Returns what was stored, with no defaults applied; an unset type or name comes back as null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getCourtList() {
      return (String[]) arguments.get("court_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtName() {
      return (String) arguments.get("courtName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCourtListFragmentToMultiCourtFragment that = (ActionCourtListFragmentToMultiCourtFragment) object;
      // As in the other builders, explicit and unset values are told apart by key presence before
      // the values themselves are compared.
      if (arguments.containsKey("court_list") != that.arguments.containsKey("court_list")) {
        return false;
      }
      if (getCourtList() != null ? !getCourtList().equals(that.getCourtList()) : that.getCourtList() != null) {
        return false;
      }
      if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
        return false;
      }
      if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
        return false;
      }
      if (arguments.containsKey("courtName") != that.arguments.containsKey("courtName")) {
        return false;
      }
      if (getCourtName() != null ? !getCourtName().equals(that.getCourtName()) : that.getCourtName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with an empty court list and nothing else set, Arrays.hashCode gives 1, so result
      // = 31*1+1 = 32. Both strings are unset and add 0, giving 32*31 = 992 and then 992*31 =
      // 30752. The last step returns 30752*31 + actionId = 953312 + actionId.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getCourtList());
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCourtListFragmentToMultiCourtFragment(actionId=" + getActionId() + "){"
          + "courtList=" + getCourtList()
          + ", courtType=" + getCourtType()
          + ", courtName=" + getCourtName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_courtListFragment_to_multiCourtFragment;
    }
  }
}
