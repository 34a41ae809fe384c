/*
 * Builds the navigation request that leads from the anonymous court list screen to the meeting
 * screen and carries its arguments in a Bundle. A caller gets an action object from the static
 * factory, which requires the case parameters and the join-meeting response, and can then chain
 * setters for court ID, court type, login flag and video-muted flag. The action keeps every value
 * in one untyped map. getArguments turns that map into a Bundle and fills defaults for optional
 * values that were never set. getActionId names the navigation route, and both are what the
 * NavDirections interface exposes to a navigation controller.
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

/**
 * Only a holder for the static factory; the private constructor keeps it from being instantiated.
 */
public class AnonymousCourtListFragmentDirections {
  private AnonymousCourtListFragmentDirections() {
  }

  /**
   * Both parameters have no default, so they are taken here. The optional values start unset and
   * get their defaults later in getArguments.
   */
  @NonNull
  public static ActionAnonymousCourtListFragmentToMeetingFragment actionAnonymousCourtListFragmentToMeetingFragment(
      @NonNull PrimaryMeetingExternalParams case_list,
      @NonNull JoinMeetingResponse room_params) {
    return new ActionAnonymousCourtListFragmentToMeetingFragment(case_list, room_params);
  }

  public static class ActionAnonymousCourtListFragmentToMeetingFragment implements NavDirections {
    /**
     * Untyped map keyed by the argument names the destination reads. A key is present only once
     * its value was supplied, which is what getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnonymousCourtListFragmentToMeetingFragment(
        @NonNull PrimaryMeetingExternalParams case_list, @NonNull JoinMeetingResponse room_params) {
      // Each required value is checked before it is stored, so a null fails at once with
      // IllegalArgumentException instead of reaching the Bundle.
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
     * Setters overwrite any earlier value for the same key and return this, so calls can be
     * chained, e.g. factory(...).setCourtID(id).setVideoMuted(true).
     */
    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setCourtType(
        @NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("courtType", courtType);
      return this;
    }

    /**
     * A primitive flag, so no null check is needed; it is boxed into the map as a Boolean.
     */
    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setLoggedIn(boolean logged_in) {
      this.arguments.put("logged_in", logged_in);
      return this;
    }

    /**
     * Replaces the case parameters given to the factory, under the same null rule.
     */
    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setCaseList(
        @NonNull PrimaryMeetingExternalParams case_list) {
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("case_list", case_list);
      return this;
    }

    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setVideoMuted(boolean videoMuted) {
      this.arguments.put("videoMuted", videoMuted);
      return this;
    }

    @NonNull
    public ActionAnonymousCourtListFragmentToMeetingFragment setRoomParams(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("courtID")) {
        String courtID = (String) arguments.get("courtID");
        __result.putString("courtID", courtID);
      }
      else {
        __result.putString("courtID", "");
      }
      if (arguments.containsKey("courtType")) {
        String courtType = (String) arguments.get("courtType");
        __result.putString("courtType", courtType);
      }
      else {
        __result.putString("courtType", "");
      }
      if (arguments.containsKey("logged_in")) {
        boolean logged_in = (boolean) arguments.get("logged_in");
        __result.putBoolean("logged_in", logged_in);
      }
      else {
        __result.putBoolean("logged_in", true);
      }
      if (arguments.containsKey("case_list")) {
        PrimaryMeetingExternalParams case_list = (PrimaryMeetingExternalParams) arguments.get("case_list");
        // The class check decides how the object is stored. A Parcelable type, or a null value,
        // goes through putParcelable; otherwise a Serializable type goes through putSerializable.
        // A type that is neither throws UnsupportedOperationException when the Bundle is built,
        // not when the value is set.
        if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || case_list == null) {
          __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(case_list));
        } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
          __result.putSerializable("case_list", (Serializable) Serializable.class.cast(case_list));
        } else {
          throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("videoMuted")) {
        boolean videoMuted = (boolean) arguments.get("videoMuted");
        __result.putBoolean("videoMuted", videoMuted);
      }
      else {
        __result.putBoolean("videoMuted", false);
      }
      if (arguments.containsKey("room_params")) {
        JoinMeetingResponse room_params = (JoinMeetingResponse) arguments.get("room_params");
        // Same storage choice as for case_list, applied to the join-meeting response.
        if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || room_params == null) {
          __result.putParcelable("room_params", (Parcelable) Parcelable.class.cast(room_params));
        } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
          __result.putSerializable("room_params", (Serializable) Serializable.class.cast(room_params));
        } else {
          throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Getters read the map directly, without the defaults getArguments fills in, so they reflect
     * only what the factory and setters stored.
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
      ActionAnonymousCourtListFragmentToMeetingFragment that = (ActionAnonymousCourtListFragmentToMeetingFragment) object;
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
      return "ActionAnonymousCourtListFragmentToMeetingFragment(actionId=" + getActionId() + "){"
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
      return R.id.action_anonymousCourtListFragment_to_meetingFragment;
    }
  }
}
