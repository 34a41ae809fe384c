/*
 * Holds the arguments of the multi-court destination: a required string array under court_list and
 * two optional strings, courtName and courtType. Values arrive through fromBundle or
 * fromSavedStateHandle, which reject a missing or null court_list and put an empty string in place
 * of a missing optional string. The Builder is the other way in, for creating new args or changing
 * existing ones. toBundle and toSavedStateHandle write the values back out under the same keys.
 * Every value lives in one private map, and checking whether a key is present there decides
 * between a stored value and a default.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class MultiCourtFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by the argument names; it is filled by the static readers or copied from a
     * Builder, and never changed after that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, which the two static readers then fill themselves.
     */
    @SuppressWarnings("unchecked")
    private MultiCourtFragmentArgs() {
    }

    /**
     * putAll copies the entries into this object's own map, so later Builder setter calls do not
     * change args already built; array values are shared, not copied.
     */
    private MultiCourtFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MultiCourtFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MultiCourtFragmentArgs __result = new MultiCourtFragmentArgs();
        // Sets this class's class loader on the bundle before any values are read, so custom
        // parcelable content in it can be resolved; the values read here are strings and a string
        // array.
        bundle.setClassLoader(MultiCourtFragmentArgs.class.getClassLoader());
        // court_list has no default: a missing key and a key holding null both throw
        // IllegalArgumentException, so every sender must supply the array.
        if (bundle.containsKey("court_list")) {
            String[] courtList;
            courtList = bundle.getStringArray("court_list");
            if (courtList == null) {
                throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("court_list", courtList);
        } else {
            throw new IllegalArgumentException("Required argument \"court_list\" is missing and does not have an android:defaultValue");
        }
        // A missing courtName becomes "", but a key that is present and holds null throws. For
        // example, a bundle with putString("courtName", null) fails here, while a bundle with no
        // courtName key at all succeeds.
        if (bundle.containsKey("courtName")) {
            String courtName;
            courtName = bundle.getString("courtName");
            if (courtName == null) {
                throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("courtName", courtName);
        } else {
            __result.arguments.put("courtName", "");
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
        return __result;
    }

    /**
     * Applies the same rules as fromBundle to a SavedStateHandle, so both readers accept and
     * reject the same inputs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MultiCourtFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MultiCourtFragmentArgs __result = new MultiCourtFragmentArgs();
        if (savedStateHandle.contains("court_list")) {
            String[] courtList;
            courtList = savedStateHandle.get("court_list");
            if (courtList == null) {
                throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("court_list", courtList);
        } else {
            throw new IllegalArgumentException("Required argument \"court_list\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("courtName")) {
            String courtName;
            courtName = savedStateHandle.get("courtName");
            if (courtName == null) {
                throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("courtName", courtName);
        } else {
            __result.arguments.put("courtName", "");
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
        return __result;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made to its elements are seen by
     * this object.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getCourtList() {
        return (String[]) arguments.get("court_list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtName() {
        return (String) arguments.get("courtName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourtType() {
        return (String) arguments.get("courtType");
    }

    /**
     * court_list is written only when present in the map, while the two string keys always get a
     * value, defaulting to "".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("court_list")) {
            String[] courtList = (String[]) arguments.get("court_list");
            __result.putStringArray("court_list", courtList);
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
        return __result;
    }

    /**
     * Writes the same keys and defaults as toBundle, into a new SavedStateHandle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("court_list")) {
            String[] courtList = (String[]) arguments.get("court_list");
            __result.set("court_list", courtList);
        }
        if (arguments.containsKey("courtName")) {
            String courtName = (String) arguments.get("courtName");
            __result.set("courtName", courtName);
        } else {
            __result.set("courtName", "");
        }
        if (arguments.containsKey("courtType")) {
            String courtType = (String) arguments.get("courtType");
            __result.set("courtType", courtType);
        } else {
            __result.set("courtType", "");
        }
        return __result;
    }

    /**
     * Equal only when each key is present in both or in neither and each pair of present values
     * passes the equals check.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultiCourtFragmentArgs that = (MultiCourtFragmentArgs) object;
        if (this.arguments.containsKey("court_list") != that.arguments.containsKey("court_list")) {
            return false;
        }
        if (getCourtList() != null ? !getCourtList().equals(that.getCourtList()) : that.getCourtList() != null) {
            return false;
        }
        if (this.arguments.containsKey("courtName") != that.arguments.containsKey("courtName")) {
            return false;
        }
        if (getCourtName() != null ? !getCourtName().equals(that.getCourtName()) : that.getCourtName() != null) {
            return false;
        }
        if (this.arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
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
        result = 31 * result + Arrays.hashCode(getCourtList());
        result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
        result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiCourtFragmentArgs{"
                + "courtList=" + getCourtList()
                + ", courtName=" + getCourtName()
                + ", courtType=" + getCourtType()
                + "}";
    }

    /**
     * A mutable staging map for creating or changing args. build copies the map into a new args
     * object, so one Builder can build several objects, and later setter calls leave earlier
     * results unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every key of an existing args object, so one value can be changed while the
         * rest are kept.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull MultiCourtFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Only court_list is required here; courtName and courtType stay unset until their setters
         * run. The built args then return null from getCourtName and getCourtType, while toBundle
         * and toSavedStateHandle write "" for them.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String[] courtList) {
            if (courtList == null) {
                throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("court_list", courtList);
        }

        @NonNull
        public MultiCourtFragmentArgs build() {
            MultiCourtFragmentArgs result = new MultiCourtFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the array given to the constructor; the same null check applies.
         */
        @NonNull
        public Builder setCourtList(@NonNull String[] courtList) {
            if (courtList == null) {
                throw new IllegalArgumentException("Argument \"court_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("court_list", courtList);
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

        @NonNull
        public Builder setCourtType(@NonNull String courtType) {
            if (courtType == null) {
                throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtType", courtType);
            return this;
        }

        /**
         * These getters read the staging map, so they return null for any key not yet set.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getCourtList() {
            return (String[]) arguments.get("court_list");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtName() {
            return (String) arguments.get("courtName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCourtType() {
            return (String) arguments.get("courtType");
        }
    }
}
