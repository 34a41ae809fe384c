/*
 * Builds the navigation actions that leave the chip case list screen: one to the login screen that
 * carries no arguments, and one to the meeting screen that carries the case list and room
 * parameters plus optional court and call settings. The meeting action collects values in a
 * HashMap through its constructor and chainable setters. The navigation library reads them through
 * getArguments, which converts the map to a Bundle and fills defaults for anything not set. Both
 * action ids come from the app's R.id resources.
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

public class ChipCaseListFragmentDirections {
  /**
   * Private constructor: callers use only the static factory methods.
   */
  private ChipCaseListFragmentDirections() {
  }

  /**
   * Entry point for the meeting action; both values are required and null-checked by the action's
   * constructor, while courtID, courtType, loggedIn and videoMuted are set afterwards on the
   * returned object.
   */
  @NonNull
  public static ActionChipCaseListFragmentToMeetingFragment actionChipCaseListFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams caseList,
      @NonNull JoinMeetingResponse roomParams) {
    return new ActionChipCaseListFragmentToMeetingFragment(caseList, roomParams);
  }

  @NonNull
  public static NavDirections actionChipCaseListFragmentToLoginFragment() {
    // The login action has no arguments, so ActionOnlyNavDirections carrying just the action id is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_chipCaseListFragment_to_loginFragment);
  }

  public static class ActionChipCaseListFragmentToMeetingFragment implements NavDirections {
    /**
     * Argument values keyed by their navigation names; the case_list, room_params and logged_in
     * keys are spelled differently from the Java names, and getArguments and the getters must use
     * the same strings as the setters.
     */
    private final HashMap arguments = new HashMap();

    private ActionChipCaseListFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams caseList,
        @NonNull JoinMeetingResponse roomParams) {
      // The two required arguments are checked before being stored, so a null fails at
      // construction rather than later during navigation.
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
    }

    /**
     * Setters store under the argument key and return this, so calls chain on the object returned
     * by actionChipCaseListFragmentToMeetingFragment; the string and object setters reject null.
     */
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    /**
     * The boolean is boxed into the map; left unset, getArguments sends true.
     */
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams caseList) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      return this;
    }

    /**
     * Left unset, getArguments sends false.
     */
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public ActionChipCaseListFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse roomParams) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
      return this;
    }

    /**
     * Builds a new Bundle on each call. Unset optional values get their defaults: courtID and
     * courtType empty, logged_in true, videoMuted false. For example an action with only the two
     * required values yields a Bundle of six entries.
     */
    @Override
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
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
        // Picks the Bundle form from the declared type at run time: Parcelable when
        // PrimaryMeetingExternalParams implements it, else Serializable, else
        // UnsupportedOperationException. A null would take the Parcelable branch, though the
        // constructor and setter never store one.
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
      // room_params follows the same Parcelable, Serializable or exception choice, decided by
      // JoinMeetingResponse.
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

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public String getCourtID() {
      return (String) arguments.get("courtID");
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    /**
     * Casts and unboxes the map entry, applying none of the defaults that getArguments fills in.
     */
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    public boolean getLoggedIn() {
      return (boolean) arguments.get("logged_in");
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    public boolean getVideoMuted() {
      return (boolean) arguments.get("videoMuted");
    }

    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    @NonNull
    public JoinMeetingResponse getRoomParams() {
      return (JoinMeetingResponse) arguments.get("room_params");
    }

    /**
     * Matches only instances of the same class whose keys are present on the same sides and whose
     * values agree, booleans by == and objects by equals; the final action id check compares a
     * constant that is the same for every instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChipCaseListFragmentToMeetingFragment that = (ActionChipCaseListFragmentToMeetingFragment) object;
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
     * Uses the same 31-multiplier fold and field order as equals, with booleans adding 1 for true
     * and 0 for false and the action id added last; for example a true loggedIn turns a running
     * value r into 31 * r + 1.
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

    @Override
    public String toString() {
      return "ActionChipCaseListFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "courtID=" + getCourtID()
          + ", courtType=" + getCourtType()
          + ", loggedIn=" + getLoggedIn()
          + ", caseList=" + getCaseList()
          + ", videoMuted=" + getVideoMuted()
          + ", roomParams=" + getRoomParams()
          + "}";
    }

    /**
     * Fixed action id for the meeting route; NavController.navigate uses it together with
     * getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_chipCaseListFragment_to_meetingFragment;
    }
  }
}
