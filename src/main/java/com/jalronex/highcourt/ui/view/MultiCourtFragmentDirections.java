/*
 * Builds the navigation actions that leave the multi-court screen: one plain action to the login
 * screen and one action to the meeting screen that carries arguments. The meeting action keeps its
 * arguments in a map keyed by argument name. The constructor fills the two required arguments, and
 * chained setters that return the same object fill the optional ones. When the action is passed to
 * NavController.navigate, the library reads getActionId and getArguments; getArguments turns the
 * map into a Bundle and supplies defaults for optional values that were never set.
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

public class MultiCourtFragmentDirections {
  /**
   * Private constructor, so only the static factory methods are used; the class holds no state.
   */
  private MultiCourtFragmentDirections() {
  }

  /**
   * Starts the meeting action; the constructor throws IllegalArgumentException if either argument
   * is null. Optional values are then chained on, e.g.
   * actionMultiCourtFragmentToMeetingFragment(list, params).setCourtID(id).setVideoMuted(true).
   */
  @NonNull
  public static ActionMultiCourtFragmentToMeetingFragment actionMultiCourtFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams case_list, @NonNull JoinMeetingResponse room_params) {
    return new ActionMultiCourtFragmentToMeetingFragment(case_list, room_params);
  }

  /**
   * The login action carries no arguments, so the library's ActionOnlyNavDirections, holding just
   * the action id, is enough.
   */
  @NonNull
  public static NavDirections actionMultiCourtFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_multiCourtFragment_to_loginFragment);
  }

  public static class ActionMultiCourtFragmentToMeetingFragment implements NavDirections {
    /**
     * Maps argument name to value, and a key is present only once its value has been given;
     * getArguments and equals rely on this to tell values that were set from defaults.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks each required argument before storing it; a null case_list throws before room_params
     * is even looked at.
     */
    private ActionMultiCourtFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams case_list, @NonNull JoinMeetingResponse room_params) {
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
     * Replaces any earlier courtID and returns this same object so calls can be chained; null is
     * rejected, so getArguments never puts a null court string.
     */
    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    /**
     * A primitive flag needs no null check; it is boxed into the map.
     */
    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    /**
     * Replaces the case_list given to the factory method, under the same key and with the same
     * null rule.
     */
    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams caseList) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      return this;
    }

    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionMultiCourtFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse roomParams) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
      return this;
    }

    /**
     * Builds a fresh Bundle from the map on each call. Optional keys that were never set get
     * defaults: courtID and courtType become empty strings, logged_in becomes true and videoMuted
     * becomes false. For example, an action given only setCourtID("7") yields courtID "7",
     * courtType "", logged_in true and videoMuted false, plus the two required objects.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
        boolean loggedIn = (boolean) arguments.get("logged_in");
        __result.putBoolean("logged_in", loggedIn);
      } else {
        __result.putBoolean("logged_in", true);
      }
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
        // Takes the Parcelable branch when the entity class implements Parcelable, or when the
        // value is null, since a null fits either put. Otherwise it tries Serializable, and a
        // class that implements neither makes this call throw.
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
        // Makes the same Parcelable-or-Serializable choice as for case_list, here for
        // JoinMeetingResponse.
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

    /**
     * Returns the stored value with no default, so the result is null until setCourtID is called,
     * even though getArguments reports an empty string.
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

    /**
     * Reads the boxed flag straight from the map; unlike getArguments, it supplies no default of
     * true.
     */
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

    /**
     * Two actions are equal only when the action ids match and, for every argument, both have or
     * both lack the key and the values match. So an action that never called setVideoMuted differs
     * from one that called setVideoMuted(false), even though their bundles are the same.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMultiCourtFragmentToMeetingFragment that = (ActionMultiCourtFragmentToMeetingFragment) object;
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

    /**
     * Folds each value into a 31-multiplier hash in the same order that equals checks them; null
     * objects count as 0, and booleans count as 1 or 0. Key presence is not hashed, which still
     * gives equal actions equal hashes.
     */
    @Override
    public int hashCode() {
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

    /**
     * Prints the action id and each argument value as the getters read it.
     */
    @Override
    public String toString() {
      return "ActionMultiCourtFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtType=" + getCourtType()
          + ", loggedIn=" + getLoggedIn()
          + ", caseList=" + getCaseList()
          + ", videoMuted=" + getVideoMuted()
          + ", roomParams=" + getRoomParams()
          + "}";
    }

    /**
     * Returns the fixed id of the navigation-graph action that leads to the meeting screen;
     * navigate uses it to find the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_multiCourtFragment_to_meetingFragment;
    }
  }
}
