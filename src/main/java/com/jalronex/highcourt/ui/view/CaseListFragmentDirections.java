/*
 * Builds the navigation requests the case-list screen can issue: two plain actions that carry only
 * a destination id, and one action to the meeting screen that carries arguments. The meeting
 * action collects its values in a map. The two required objects come in through the constructor,
 * and the optional values are added through chainable setters. getArguments then turns that map
 * into a Bundle and fills in defaults for optional keys that were never set. Equality, hashing and
 * the text form are all derived from the same map plus the fixed action id.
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
import java.util.HashMap;

public class CaseListFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private CaseListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCaseListFragmentToLoginFragment() {
    // The returned object supplies this action id and attaches no arguments.
    return new ActionOnlyNavDirections(R.id.action_caseListFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionCaseListFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_caseListFragment_to_changePasswordFragment);
  }

  /**
   * Both parameters are the required arguments; optional ones are added afterwards by chaining
   * setters on the returned object, for example actionCaseListFragmentToMeetingFragment(c,
   * r).setVideoMuted(true).
   */
  @NonNull
  public static ActionCaseListFragmentToMeetingFragment actionCaseListFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams case_list,
      @NonNull JoinMeetingResponse room_params) {
    return new ActionCaseListFragmentToMeetingFragment(case_list, room_params);
  }

  public static class ActionCaseListFragmentToMeetingFragment implements NavDirections {
    /**
     * Raw map keyed by the Bundle key strings; whether a key is present is what later decides if
     * getArguments writes a default and whether equals treats two actions as the same.
     */
    private final HashMap arguments = new HashMap();

    private ActionCaseListFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams case_list,
        @NonNull JoinMeetingResponse room_params) {
      // The annotation alone does not stop a null from being passed, so it is checked here at
      // runtime, which keeps a null out of the map.
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", case_list);
      if (room_params == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", room_params);
    }

    /**
     * Returns this so calls can be chained; calling the same setter again replaces the earlier
     * value under that key.
     */
    @NonNull
    public ActionCaseListFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionCaseListFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionCaseListFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      // The map key is "logged_in" rather than the parameter name; getArguments, getLoggedIn and
      // equals all use this same key, so they must change together.
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    @NonNull
    public ActionCaseListFragmentToMeetingFragment setCaseList(@NonNull PrimaryMeetingExternalParams case_list) {
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", case_list);
      return this;
    }

    @NonNull
    public ActionCaseListFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionCaseListFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse room_params) {
      if (room_params == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", room_params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later changes to it do not reach the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("courtID")) {
        String courtID = (String) arguments.get("courtID");
        __result.putString("courtID", courtID);
      } else {
        // Optional string keys always appear in the Bundle; when no setter ran, a default is
        // written in their place.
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
        // If setLoggedIn was never called, the receiver sees true; videoMuted below defaults to
        // false instead.
        __result.putBoolean("logged_in", true);
      }
      // Required objects are written only when present, which the constructor ensures, and they
      // have no default.
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
        // The branch is chosen from the declared class, not the runtime object: a Parcelable type
        // is stored as a parcel, otherwise a Serializable type is stored as serializable, and a
        // type that is neither makes this call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
          __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(caseList));
        } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
          __result.putSerializable("case_list", (Serializable) Serializable.class.cast(caseList));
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
      if (arguments.containsKey("room_params")) {
        JoinMeetingResponse roomParams = (JoinMeetingResponse) arguments.get("room_params");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtID() {
      // Reads straight from the map, so these getters do not apply the defaults that getArguments
      // writes into the Bundle.
      return (String) arguments.get("courtID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    public boolean getLoggedIn() {
      return (boolean) arguments.get("logged_in");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }

    @SuppressWarnings("unchecked")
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
      ActionCaseListFragmentToMeetingFragment that = (ActionCaseListFragmentToMeetingFragment) object;
      // For each key, presence must match before values are compared, so an action where
      // setLoggedIn(true) was called is not equal to one where it was not, even though both
      // produce true in the Bundle.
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
      // Compared last; every instance of this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields in a fixed order with a multiplier of 31, with booleans adding 1 or 0;
      // for example, with courtID and courtType both null, the first two steps give 31 and then
      // 961.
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
      return "ActionCaseListFragmentToMeetingFragment(actionId=" + getActionId() + "){"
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
      // A fixed id shared by every instance; equals and hashCode both include it.
      return R.id.action_caseListFragment_to_meetingFragment;
    }
  }
}
