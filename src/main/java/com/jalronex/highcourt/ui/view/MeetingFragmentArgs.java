/*
 * Holds the meeting screen's navigation arguments in a single untyped map keyed by string names,
 * and converts them to and from a Bundle or a SavedStateHandle. The two static readers fill the
 * four optional values with defaults: empty court ID and court type, logged in true, video not
 * muted. They reject a missing or null case list or room parameters. The two writers emit the same
 * keys, again putting in those defaults for optional keys that are absent. A nested Builder
 * collects values in its own map and copies it into a new instance on build; an instance offers
 * only getters, so changing a value means going through a new Builder.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingFragmentArgs implements NavArgs {
    /**
     * Shared store for all six values, keyed by the same strings used in the Bundle and the
     * SavedStateHandle. It is raw-typed, so every getter casts the stored object back to its type,
     * and a value of the wrong type put under a key shows up as a ClassCastException only when it
     * is read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static readers, which then fill the map themselves one key at a time.
     */
    private MeetingFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries, so later calls on the same Builder do not
     * change an instance already built.
     */
    private MeetingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each key in a fixed order and throws IllegalArgumentException when either required key
     * is absent. For example, a bundle holding only case_list and room_params gives courtID "",
     * courtType "", loggedIn true and videoMuted false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingFragmentArgs __result = new MeetingFragmentArgs();
        // The class loader is set before any read so that the custom classes stored under
        // case_list and room_params can be resolved when the bundle unpacks them.
        bundle.setClassLoader(MeetingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("courtID")) {
            String courtID;
            courtID = bundle.getString("courtID");
            if (courtID == null) {
                // A key that is present but maps to null is an error here, not a request for the
                // empty-string default.
                throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("courtID", courtID);
        } else {
            __result.arguments.put("courtID", "");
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
        // Only the presence of the key is tested, so an explicit false is kept and the default
        // true applies only when the key is absent.
        if (bundle.containsKey("logged_in")) {
            boolean loggedIn;
            loggedIn = bundle.getBoolean("logged_in");
            __result.arguments.put("logged_in", loggedIn);
        } else {
            __result.arguments.put("logged_in", true);
        }
        // case_list has no default; a bundle without it cannot be read at all.
        if (!bundle.containsKey("case_list")) {
            throw new IllegalArgumentException("Required argument \"case_list\" is missing and does not have an android:defaultValue");
        } else {
            // The check is made on the declared class, not on the stored value; if the class
            // implements neither interface, the read fails with UnsupportedOperationException even
            // though the key is present.
            if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
                // bundle.get returns the stored object untyped, and this cast throws
                // ClassCastException if some other type sits under the key.
                PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) bundle.get("case_list");
                if (caseList == null) {
                    throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("case_list", caseList);
            } else {
                throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("videoMuted")) {
            boolean videoMuted;
            videoMuted = bundle.getBoolean("videoMuted");
            __result.arguments.put("videoMuted", videoMuted);
        } else {
            __result.arguments.put("videoMuted", false);
        }
        // Same rules as case_list: required, non-null, and its class must be Parcelable or
        // Serializable.
        if (!bundle.containsKey("room_params")) {
            throw new IllegalArgumentException("Required argument \"room_params\" is missing and does not have an android:defaultValue");
        } else {
            if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
                JoinMeetingResponse roomParams = (JoinMeetingResponse) bundle.get("room_params");
                if (roomParams == null) {
                    throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("room_params", roomParams);
            } else {
                throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Applies the same defaults and required keys as fromBundle, but takes values straight from
     * the handle, with no class loader and no Parcelable or Serializable check.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MeetingFragmentArgs __result = new MeetingFragmentArgs();
        if (savedStateHandle.contains("courtID")) {
            String courtID;
            courtID = savedStateHandle.get("courtID");
            if (courtID == null) {
                throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("courtID", courtID);
        } else {
            __result.arguments.put("courtID", "");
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
        if (savedStateHandle.contains("logged_in")) {
            boolean loggedIn;
            // The stored value is unboxed into a primitive, so the key must hold a non-null
            // Boolean.
            loggedIn = savedStateHandle.get("logged_in");
            __result.arguments.put("logged_in", loggedIn);
        } else {
            __result.arguments.put("logged_in", true);
        }
        if (!savedStateHandle.contains("case_list")) {
            throw new IllegalArgumentException("Required argument \"case_list\" is missing and does not have an android:defaultValue");
        } else {
            // The generic get is checked when assigned here, so a value of another type fails on
            // this line with ClassCastException.
            PrimaryMeetingExternalParams caseList = savedStateHandle.get("case_list");
            if (caseList == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("case_list", caseList);
        }
        if (savedStateHandle.contains("videoMuted")) {
            boolean videoMuted;
            videoMuted = savedStateHandle.get("videoMuted");
            __result.arguments.put("videoMuted", videoMuted);
        } else {
            __result.arguments.put("videoMuted", false);
        }
        if (!savedStateHandle.contains("room_params")) {
            throw new IllegalArgumentException("Required argument \"room_params\" is missing and does not have an android:defaultValue");
        } else {
            JoinMeetingResponse roomParams = savedStateHandle.get("room_params");
            if (roomParams == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("room_params", roomParams);
        }
        return __result;
    }

    /**
     * Getters return whatever the map holds for their key. Instances from fromBundle or
     * fromSavedStateHandle always have all six keys filled.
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
     * The cast unboxes the stored Boolean, so it needs the key to be present with a non-null
     * value.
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
     * Writes the keys back under the same names that fromBundle reads. Absent optional keys get
     * the same defaults the readers use, while absent required keys are left out, and fromBundle
     * would then reject such a bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances from the static readers this test always passes; the else branches matter
        // only for Builder-made instances that never set an optional key.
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
            // The Parcelable branch is taken whenever the class supports it, even if it is also
            // Serializable. A null value also goes this way, because Class.cast passes null
            // through.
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

    /**
     * Mirrors toBundle key for key, storing into a new handle; the same Parcelable-first test
     * picks which overload of set is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("courtID")) {
            String courtID = (String) arguments.get("courtID");
            __result.set("courtID", courtID);
        } else {
            __result.set("courtID", "");
        }
        if (arguments.containsKey("courtType")) {
            String courtType = (String) arguments.get("courtType");
            __result.set("courtType", courtType);
        } else {
            __result.set("courtType", "");
        }
        if (arguments.containsKey("logged_in")) {
            boolean loggedIn = (boolean) arguments.get("logged_in");
            __result.set("logged_in", loggedIn);
        } else {
            __result.set("logged_in", true);
        }
        if (arguments.containsKey("case_list")) {
            PrimaryMeetingExternalParams caseList = (PrimaryMeetingExternalParams) arguments.get("case_list");
            if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class) || caseList == null) {
                __result.set("case_list", (Parcelable) Parcelable.class.cast(caseList));
            } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
                __result.set("case_list", (Serializable) Serializable.class.cast(caseList));
            } else {
                throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("videoMuted")) {
            boolean videoMuted = (boolean) arguments.get("videoMuted");
            __result.set("videoMuted", videoMuted);
        } else {
            __result.set("videoMuted", false);
        }
        if (arguments.containsKey("room_params")) {
            JoinMeetingResponse roomParams = (JoinMeetingResponse) arguments.get("room_params");
            if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || roomParams == null) {
                __result.set("room_params", (Parcelable) Parcelable.class.cast(roomParams));
            } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
                __result.set("room_params", (Serializable) Serializable.class.cast(roomParams));
            } else {
                throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Compares key presence and then value for each of the six names in turn, returning false at
     * the first difference; presence counts, so an instance missing a key never equals one that
     * holds it.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingFragmentArgs that = (MeetingFragmentArgs) object;
        if (arguments.containsKey("courtID") != that.arguments.containsKey("courtID")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a value do not, and otherwise
        // String.equals decides.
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
        // Booleans compare by value after unboxing.
        if (getLoggedIn() != that.getLoggedIn()) {
            return false;
        }
        if (arguments.containsKey("case_list") != that.arguments.containsKey("case_list")) {
            return false;
        }
        // Delegates to the case list object's own equals.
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
        return true;
    }

    /**
     * Folds the six values in the same order equals checks them, starting from 1 and multiplying
     * by 31 at each step. Booleans add 1 or 0 and null objects add 0. Flipping only videoMuted
     * changes the total by exactly 31, because that term is multiplied once more at the
     * room_params step; int overflow simply wraps around.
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
        return result;
    }

    /**
     * Each value is printed through its getter, so the case list and room parameters appear
     * through their own toString.
     */
    @Override
    public String toString() {
        return "MeetingFragmentArgs{"
                + "courtID=" + getCourtID()
                + ", courtType=" + getCourtType()
                + ", loggedIn=" + getLoggedIn()
                + ", caseList=" + getCaseList()
                + ", videoMuted=" + getVideoMuted()
                + ", roomParams=" + getRoomParams()
                + "}";
    }

    /**
     * Collects values in a map of its own until build. The two-argument constructor fills only the
     * two required keys, and the setters add or replace the rest.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The checks run one at a time, so a null roomParams throws after caseList is already
         * stored; the exception escapes the constructor, so no Builder is returned.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull PrimaryMeetingExternalParams caseList,
                @NonNull JoinMeetingResponse roomParams) {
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
         * Copies the other instance's entries, so edits made through this builder leave the
         * original untouched; the value objects themselves are shared by reference.
         */
        public Builder(@NonNull MeetingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MeetingFragmentArgs build() {
            // Each call makes a fresh instance from the map's current contents, so one builder can
            // produce several instances as settings change between calls.
            MeetingFragmentArgs result = new MeetingFragmentArgs(arguments);
            return result;
        }

        /**
         * Setters return this so calls can be chained. The string and object setters reject null
         * with IllegalArgumentException, matching the checks in the readers.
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
        public Builder setCourtType(@NonNull String courtType) {
            if (courtType == null) {
                throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtType", courtType);
            return this;
        }

        /**
         * The boolean is autoboxed into the map, and a later call replaces the earlier value.
         */
        @NonNull
        public Builder setLoggedIn(boolean loggedIn) {
            this.arguments.put("logged_in", loggedIn);
            return this;
        }

        @NonNull
        public Builder setCaseList(@NonNull PrimaryMeetingExternalParams caseList) {
            if (caseList == null) {
                throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("case_list", caseList);
            return this;
        }

        @NonNull
        public Builder setVideoMuted(boolean videoMuted) {
            this.arguments.put("videoMuted", videoMuted);
            return this;
        }

        @NonNull
        public Builder setRoomParams(@NonNull JoinMeetingResponse roomParams) {
            if (roomParams == null) {
                throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("room_params", roomParams);
            return this;
        }

        /**
         * Reads the builder's current map, so it reflects only values set or copied so far, not
         * the defaults that the readers and writers apply.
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
         * Unboxing needs setLoggedIn to have been called, or the key to have been copied from an
         * existing instance.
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

        /**
         * Same rule as getLoggedIn: setVideoMuted must have been called, or the key copied from an
         * existing instance.
         */
        @SuppressWarnings("unchecked")
        public boolean getVideoMuted() {
            return (boolean) arguments.get("videoMuted");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public JoinMeetingResponse getRoomParams() {
            return (JoinMeetingResponse) arguments.get("room_params");
        }
    }
}
