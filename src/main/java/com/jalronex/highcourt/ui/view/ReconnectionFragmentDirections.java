/*
 * Builds the navigation request that moves from the reconnection screen to the meeting screen. It
 * carries the join response and the case parameters, plus optional settings. The static factory
 * requires the two objects to be non-null. The chained setters add or replace entries in a private
 * map, and getArguments turns that map into the Bundle the navigation library passes to the
 * destination. Optional keys missing from the map get defaults only when the Bundle is built: 0,
 * empty strings, false for videoMuted and true for logged_in.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ReconnectionFragmentDirections {
  /**
   * Private, so instances of the action come only from the static factory below.
   */
  private ReconnectionFragmentDirections() {
  }

  /**
   * Entry point for callers: both objects become map entries here, so they are present in every
   * instance from construction on.
   */
  @NonNull
  public static ActionReconnectionFragmentToMeetingFragment actionReconnectionFragmentToMeetingFragment(
      @NonNull JoinMeetingResponse roomParams, @NonNull PrimaryMeetingExternalParams caseList) {
    return new ActionReconnectionFragmentToMeetingFragment(roomParams, caseList);
  }

  public static class ActionReconnectionFragmentToMeetingFragment implements NavDirections {
    /**
     * Keyed by the same names the destination Bundle uses. A key exists only once a value was
     * supplied, which is how getArguments and equals tell an unset optional argument from one set
     * to its default value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored, so a null room_params throws before case_list is
     * even looked at.
     */
    private ActionReconnectionFragmentToMeetingFragment(@NonNull JoinMeetingResponse roomParams,
        @NonNull PrimaryMeetingExternalParams caseList) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("room_params", roomParams);
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setDisconnectionType(int disconnectionType) {
      // The int is boxed into the map, and getDisconnectionType and getArguments unbox it with an
      // (int) cast.
      this.arguments.put("disconnectionType", disconnectionType);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setRoomParams(
        @NonNull JoinMeetingResponse roomParams) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value given to the factory; the key stays present, so getArguments writes
      // this newer object.
      this.arguments.put("room_params", roomParams);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      // Null is rejected before the map changes, so a failed call leaves any earlier courtID in
      // place.
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setLoggedIn(boolean loggedIn) {
      this.arguments.put("logged_in", loggedIn);
      return this;
    }

    @NonNull
    public ActionReconnectionFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams caseList) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", caseList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is handled in turn: present entries copy their value and absent optional ones get
      // a default. For example, the two required objects plus setVideoMuted(true) give
      // disconnectionType 0, courtID "", courtType "", videoMuted true, logged_in true and both
      // objects.
      Bundle __result = new Bundle();
      if (arguments.containsKey("disconnectionType")) {
        int disconnectionType = (int) arguments.get("disconnectionType");
        __result.putInt("disconnectionType", disconnectionType);
      } else {
        __result.putInt("disconnectionType", 0);
      }
      // The put method is chosen by the class, not the value. If JoinMeetingResponse implements
      // Parcelable it uses putParcelable, else if it is Serializable it uses putSerializable.
      // Otherwise building the Bundle throws UnsupportedOperationException, at navigation time
      // rather than at construction.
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
      if (arguments.containsKey("videoMuted")) {
        boolean videoMuted = (boolean) arguments.get("videoMuted");
        __result.putBoolean("videoMuted", videoMuted);
      } else {
        __result.putBoolean("videoMuted", false);
      }
      if (arguments.containsKey("logged_in")) {
        boolean loggedIn = (boolean) arguments.get("logged_in");
        __result.putBoolean("logged_in", loggedIn);
      } else {
        // An unset logged_in becomes true, while an unset videoMuted just above becomes false.
        __result.putBoolean("logged_in", true);
      }
      // Same Parcelable-then-Serializable choice as room_params, applied to
      // PrimaryMeetingExternalParams.
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
        if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
          __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(caseList));
        } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
          __result.putSerializable("case_list", (Serializable) Serializable.class.cast(caseList));
        } else {
          throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns what the setter stored, or 0 when unset. The default 0 exists only in the Bundle
     * built by getArguments, not in this map.
     */
    public int getDisconnectionType() {
      return arguments.containsKey("disconnectionType") ? (int) arguments.get("disconnectionType") : 0;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public JoinMeetingResponse getRoomParams() {
      return (JoinMeetingResponse) arguments.get("room_params");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCourtID() {
      return (String) arguments.get("courtID");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCourtType() {
      return (String) arguments.get("courtType");
    }

    @SuppressWarnings("unchecked")
    public boolean getVideoMuted() {
      // Falls back to false when videoMuted was never set, matching what getArguments writes.
      return arguments.containsKey("videoMuted") ? (boolean) arguments.get("videoMuted") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getLoggedIn() {
      // Falls back to true, the same value getArguments writes for a missing logged_in.
      return arguments.containsKey("logged_in") ? (boolean) arguments.get("logged_in") : true;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }

    /**
     * Two requests match only if each key is present in both or absent in both, and the values
     * agree. So setVideoMuted(false) differs from never setting videoMuted, even though both
     * produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReconnectionFragmentToMeetingFragment that = (ActionReconnectionFragmentToMeetingFragment) object;
      if (arguments.containsKey("disconnectionType") != that.arguments.containsKey("disconnectionType")) {
        return false;
      }
      if (getDisconnectionType() != that.getDisconnectionType()) {
        return false;
      }
      if (arguments.containsKey("room_params") != that.arguments.containsKey("room_params")) {
        return false;
      }
      // Object arguments compare with their own equals, and null matches only null.
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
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
      if (arguments.containsKey("videoMuted") != that.arguments.containsKey("videoMuted")) {
        return false;
      }
      if (getVideoMuted() != that.getVideoMuted()) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds each getter value in with the factor 31; booleans add 1 or 0 and
      // null objects add 0. Key presence is not hashed, so an unset videoMuted and videoMuted set
      // to false hash alike, which equals permits.
      int result = 1;
      result = 31 * result + getDisconnectionType();
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
      result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
      result = 31 * result + (getVideoMuted() ? 1 : 0);
      result = 31 * result + (getLoggedIn() ? 1 : 0);
      result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every getter's value, including optional arguments that were
      // never set.
      return "ActionReconnectionFragmentToMeetingFragment(actionId=" + getActionId() + "){disconnectionType=" + getDisconnectionType() + ", roomParams=" + getRoomParams() + ", courtID=" + getCourtID() + ", courtType=" + getCourtType() + ", videoMuted=" + getVideoMuted() + ", loggedIn=" + getLoggedIn() + ", caseList=" + getCaseList() + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; the navigation controller finds the destination
      // through this id.
      return R.id.action_reconnectionFragment_to_meetingFragment;
    }
  }
}
