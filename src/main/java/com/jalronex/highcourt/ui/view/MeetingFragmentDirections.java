/*
 * Builds the navigation requests that leave the meeting screen. Two of them carry no arguments and
 * go to the court list and login destinations. Two carry arguments: one goes to a reconnection
 * destination and one targets the meeting destination itself. Each argument-carrying class keeps
 * its values in a private map keyed by the navigation argument names. The factory method requires
 * room parameters and a case list, and setters add optional values and return the same object for
 * chaining. When getArguments is called, the map is copied into a Bundle and any optional value
 * never set gets a default; equals, hashCode and toString work from the same map plus the action
 * id.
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

/**
 * Holds only static factory methods; the private constructor keeps it from being instantiated.
 */
public class MeetingFragmentDirections {
    private MeetingFragmentDirections() {
    }

    /**
     * Returns an action with no arguments, so the target destination receives only the action id
     * and an empty argument set.
     */
    @NonNull
    public static NavDirections actionMeetingFragmentToCourtListFragment() {
        return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_courtListFragment);
    }

    @NonNull
    public static NavDirections actionMeetingFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_loginFragment);
    }

    /**
     * Both values are required and are checked for null in the constructor; disconnection type,
     * court id and court type can be added afterwards through the returned object's setters,
     * before it is handed to navigation.
     */
    @NonNull
    public static ActionMeetingFragmentToReconnectionFragment actionMeetingFragmentToReconnectionFragment(
            @NonNull JoinMeetingResponse room_params, @NonNull PrimaryMeetingExternalParams case_list) {
        return new ActionMeetingFragmentToReconnectionFragment(room_params,
                case_list);
    }

    /**
     * Creates an action whose id targets the meeting destination itself, carrying the same two
     * required values; the logged-in and video-muted flags are optional setters on the result.
     */
    @NonNull
    public static ActionMeetingFragmentSelf actionMeetingFragmentSelf(
            @NonNull JoinMeetingResponse room_params, @NonNull PrimaryMeetingExternalParams case_list) {
        return new ActionMeetingFragmentSelf(room_params, case_list);
    }

    /**
     * Arguments for the move to the reconnection destination. room_params and case_list are in the
     * map from construction on, while disconnectionType, courtID and courtType appear only once
     * their setters have run.
     */
    public static class ActionMeetingFragmentToReconnectionFragment implements NavDirections {
        /**
         * Untyped map keyed by the same names used in the Bundle; whether a key is present, not
         * its value, decides whether getArguments uses the stored value or a default.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingFragmentToReconnectionFragment(
                @NonNull JoinMeetingResponse room_params, @NonNull PrimaryMeetingExternalParams case_list) {
            // The non-null annotations are not enforced at runtime, so these explicit checks are
            // what reject null; if either one throws, the half-filled object is never returned.
            if (room_params == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room_params", room_params);
            if (case_list == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("case_list", case_list);
        }

        /**
         * Stored as a boxed Integer with no range check, so any int value is accepted.
         */
        @NonNull
        public ActionMeetingFragmentToReconnectionFragment setDisconnectionType(int disconnectionType) {
            this.arguments.put("disconnectionType", disconnectionType);
            return this;
        }

        /**
         * Uses the same room_params key as the constructor, so the latest call replaces the value
         * given at construction.
         */
        @NonNull
        public ActionMeetingFragmentToReconnectionFragment setRoomParams(
                @NonNull JoinMeetingResponse roomParams) {
            if (roomParams == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room_params", roomParams);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentToReconnectionFragment setCourtID(
                @NonNull String courtID) {
            if (courtID == null) {
                throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtID", courtID);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentToReconnectionFragment setCourtType(
                @NonNull String courtType) {
            if (courtType == null) {
                throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtType", courtType);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentToReconnectionFragment setCaseList(
                @NonNull PrimaryMeetingExternalParams caseList) {
            if (caseList == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("case_list", caseList);
            return this;
        }

        /**
         * Builds a new Bundle on every call, so setter calls made later show up only in Bundles
         * built afterwards.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset disconnection type is written as 0, so the receiving side sees the same
            // value for "never set" and for an explicit 0.
            if (this.arguments.containsKey("disconnectionType")) {
                int disconnectionType = (int) this.arguments.get("disconnectionType");
                __result.putInt("disconnectionType", disconnectionType);
            } else {
                __result.putInt("disconnectionType", 0);
            }
            // room_params is always present after construction, so this branch always runs. The
            // value is written as Parcelable if its declared class implements Parcelable,
            // otherwise as Serializable, and otherwise an UnsupportedOperationException is thrown.
            if (this.arguments.containsKey("room_params")) {
                JoinMeetingResponse roomParams = (JoinMeetingResponse) this.arguments.get("room_params");
                // A null value goes down the Parcelable path whatever the class is, because
                // Class.cast passes null through; the Bundle then simply holds null under the key.
                if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || roomParams == null) {
                    __result.putParcelable("room_params", (Parcelable) Parcelable.class.cast(roomParams));
                } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
                    __result.putSerializable("room_params", (Serializable) Serializable.class.cast(roomParams));
                } else {
                    throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset court id or court type is written as an empty string, so the receiver
            // always finds a String under both keys.
            if (this.arguments.containsKey("courtID")) {
                String courtID = (String) this.arguments.get("courtID");
                __result.putString("courtID", courtID);
            } else {
                __result.putString("courtID", "");
            }
            if (this.arguments.containsKey("courtType")) {
                String courtType = (String) this.arguments.get("courtType");
                __result.putString("courtType", courtType);
            } else {
                __result.putString("courtType", "");
            }
            // Applies the same Parcelable-then-Serializable choice as room_params, this time to
            // the case list.
            if (this.arguments.containsKey("case_list")) {
                PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) this.arguments.get("case_list");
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
         * Returns the value stored by setDisconnectionType; the 0 default exists only in the
         * Bundle built by getArguments, not in the map.
         */
        @SuppressWarnings("unchecked")
        public int getDisconnectionType() {
            return (int) this.arguments.get("disconnectionType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public JoinMeetingResponse getRoomParams() {
            return (JoinMeetingResponse) this.arguments.get("room_params");
        }

        /**
         * Reads the map directly, so until setCourtID is called this returns null rather than the
         * empty string that getArguments writes.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtID() {
            return (String) this.arguments.get("courtID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtType() {
            return (String) this.arguments.get("courtType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PrimaryMeetingExternalParams getCaseList() {
            return (PrimaryMeetingExternalParams) this.arguments.get("case_list");
        }

        /**
         * Two actions are equal only if each key is present in both or in neither, every present
         * value matches, and the action ids agree. For example, an action whose courtID was set to
         * "" is not equal to one whose courtID was never set, even though both produce identical
         * Bundles.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingFragmentToReconnectionFragment that = (ActionMeetingFragmentToReconnectionFragment) object;
            if (this.arguments.containsKey("disconnectionType") != that.arguments.containsKey("disconnectionType")) {
                return false;
            }
            if (getDisconnectionType() != that.getDisconnectionType()) {
                return false;
            }
            if (this.arguments.containsKey("room_params") != that.arguments.containsKey("room_params")) {
                return false;
            }
            if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
                return false;
            }
            if (this.arguments.containsKey("courtID") != that.arguments.containsKey("courtID")) {
                return false;
            }
            if (getCourtID() != null ? !getCourtID().equals(that.getCourtID()) : that.getCourtID() != null) {
                return false;
            }
            if (this.arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
                return false;
            }
            if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
                return false;
            }
            if (this.arguments.containsKey("case_list") != that.arguments.containsKey("case_list")) {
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

        /**
         * Folds the same values as equals, in the same order, with the multiply-by-31 scheme
         * starting from 1; null objects add 0. Key presence is not hashed, which is allowed
         * because equal objects still get equal hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getDisconnectionType();
            result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
            result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
            result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
            result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id first and then the current map value of each argument.
         */
        @Override
        public String toString() {
            return "ActionMeetingFragmentToReconnectionFragment(actionId=" + getActionId() + "){" +
                    "disconnectionType=" + getDisconnectionType() + ", " +
                    "roomParams=" + getRoomParams() + ", " +
                    "courtID=" + getCourtID() + ", " +
                    "courtType=" + getCourtType() + ", " +
                    "caseList=" + getCaseList() +
                    "}";
        }

        /**
         * A fixed resource id for this navigation action; it is also compared in equals and mixed
         * into hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_meetingFragment_to_reconnectionFragment;
        }
    }

    /**
     * Arguments for navigating back into the meeting destination. It carries the same room, court
     * and case values as the reconnection action, plus the logged_in and videoMuted flags, and no
     * disconnection type.
     */
    public static class ActionMeetingFragmentSelf implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * As in the reconnection action, room_params and case_list are the only keys present right
         * after construction.
         */
        @SuppressWarnings("unchecked")
        private ActionMeetingFragmentSelf(
                @NonNull JoinMeetingResponse room_params, @NonNull PrimaryMeetingExternalParams case_list) {
            if (room_params == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room_params", room_params);
            if (case_list == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("case_list", case_list);
        }

        @NonNull
        public ActionMeetingFragmentSelf setRoomParams(
                @NonNull JoinMeetingResponse roomParams) {
            if (roomParams == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room_params", roomParams);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentSelf setCourtID(
                @NonNull String courtID) {
            if (courtID == null) {
                throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtID", courtID);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentSelf setCourtType(
                @NonNull String courtType) {
            if (courtType == null) {
                throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtType", courtType);
            return this;
        }

        /**
         * The map and Bundle key is logged_in with an underscore, unlike the camel-case setter
         * name, so the receiving side must read it under that key.
         */
        @NonNull
        public ActionMeetingFragmentSelf setLoggedIn(boolean loggedIn) {
            this.arguments.put("logged_in", loggedIn);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentSelf setCaseList(
                @NonNull PrimaryMeetingExternalParams caseList) {
            if (caseList == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("case_list", caseList);
            return this;
        }

        @NonNull
        public ActionMeetingFragmentSelf setVideoMuted(boolean videoMuted) {
            this.arguments.put("videoMuted", videoMuted);
            return this;
        }

        /**
         * Copies the map into a new Bundle, filling defaults for court id, court type and the two
         * flags; the object-typed arguments use the Parcelable or Serializable choice described
         * for the reconnection action.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("room_params")) {
                JoinMeetingResponse roomParams = (JoinMeetingResponse) this.arguments.get("room_params");
                if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || roomParams == null) {
                    __result.putParcelable("room_params", (Parcelable) Parcelable.class.cast(roomParams));
                } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
                    __result.putSerializable("room_params", (Serializable) Serializable.class.cast(roomParams));
                } else {
                    throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("courtID")) {
                String courtID = (String) this.arguments.get("courtID");
                __result.putString("courtID", courtID);
            } else {
                __result.putString("courtID", "");
            }
            if (this.arguments.containsKey("courtType")) {
                String courtType = (String) this.arguments.get("courtType");
                __result.putString("courtType", courtType);
            } else {
                __result.putString("courtType", "");
            }
            // An unset logged_in is written as true, while an unset videoMuted is written as
            // false. An action with no setters called therefore tells the target that the user is
            // logged in and video is not muted.
            if (this.arguments.containsKey("logged_in")) {
                boolean loggedIn = (boolean) this.arguments.get("logged_in");
                __result.putBoolean("logged_in", loggedIn);
            } else {
                __result.putBoolean("logged_in", true);
            }
            // Uses the same type choice as room_params; case_list is always present after
            // construction, so this branch always runs.
            if (this.arguments.containsKey("case_list")) {
                PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) this.arguments.get("case_list");
                if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
                    __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(caseList));
                } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
                    __result.putSerializable("case_list", (Serializable) Serializable.class.cast(caseList));
                } else {
                    throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The false default here is the opposite of logged_in's true default, so the two flags
            // cannot share a single "unset" rule.
            if (this.arguments.containsKey("videoMuted")) {
                boolean videoMuted = (boolean) this.arguments.get("videoMuted");
                __result.putBoolean("videoMuted", videoMuted);
            } else {
                __result.putBoolean("videoMuted", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public JoinMeetingResponse getRoomParams() {
            return (JoinMeetingResponse) this.arguments.get("room_params");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtID() {
            return (String) this.arguments.get("courtID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtType() {
            return (String) this.arguments.get("courtType");
        }

        /**
         * Unboxes the stored Boolean directly; the true default applies only in the Bundle from
         * getArguments.
         */
        @SuppressWarnings("unchecked")
        public boolean getLoggedIn() {
            return (boolean) this.arguments.get("logged_in");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PrimaryMeetingExternalParams getCaseList() {
            return (PrimaryMeetingExternalParams) this.arguments.get("case_list");
        }

        @SuppressWarnings("unchecked")
        public boolean getVideoMuted() {
            return (boolean) this.arguments.get("videoMuted");
        }

        /**
         * Follows the same presence-then-value rule as the reconnection action, checking the two
         * boolean flags as well as the object and string values.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingFragmentSelf that = (ActionMeetingFragmentSelf) object;
            if (this.arguments.containsKey("room_params") != that.arguments.containsKey("room_params")) {
                return false;
            }
            if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
                return false;
            }
            if (this.arguments.containsKey("courtID") != that.arguments.containsKey("courtID")) {
                return false;
            }
            if (getCourtID() != null ? !getCourtID().equals(that.getCourtID()) : that.getCourtID() != null) {
                return false;
            }
            if (this.arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
                return false;
            }
            if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
                return false;
            }
            if (this.arguments.containsKey("logged_in") != that.arguments.containsKey("logged_in")) {
                return false;
            }
            if (getLoggedIn() != that.getLoggedIn()) {
                return false;
            }
            if (this.arguments.containsKey("case_list") != that.arguments.containsKey("case_list")) {
                return false;
            }
            if (getCaseList() != null ? !getCaseList().equals(that.getCaseList()) : that.getCaseList() != null) {
                return false;
            }
            if (this.arguments.containsKey("videoMuted") != that.arguments.containsKey("videoMuted")) {
                return false;
            }
            if (getVideoMuted() != that.getVideoMuted()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Each boolean adds 1 for true and 0 for false. Two actions that differ only in videoMuted
         * end up with hashes 31 apart, because only the action id is folded in after that flag,
         * with one more multiplication by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
            result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
            result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
            result = 31 * result + (getLoggedIn() ? 1 : 0);
            result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
            result = 31 * result + (getVideoMuted() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMeetingFragmentSelf(actionId=" + getActionId() + "){" +
                    "roomParams=" + getRoomParams() + ", " +
                    "courtID=" + getCourtID() + ", " +
                    "courtType=" + getCourtType() + ", " +
                    "loggedIn=" + getLoggedIn() + ", " +
                    "caseList=" + getCaseList() + ", " +
                    "videoMuted=" + getVideoMuted() +
                    "}";
        }

        /**
         * Fixed id of the self-targeting action; it takes part in equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_meetingFragment_self;
        }
    }
}
