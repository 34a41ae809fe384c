/*
 * Holds the arguments of the chip case list screen (courtID, courtName, courtType and the required
 * submissionList) in one untyped HashMap keyed by argument name. Instances come from a Bundle,
 * from a SavedStateHandle or from the nested Builder, and the typed getters read back the same
 * string keys these paths write. Both factory methods give a missing string argument an empty
 * string and reject an explicit null, while submissionList has no default, so both factories throw
 * when it is absent. toBundle and toSavedStateHandle write the map back out under those same keys.
 */
package com.jalronex.highcourt.ui.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ChipCaseListFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance for the two factory methods, which fill all four keys before returning it.
     */
    private ChipCaseListFragmentArgs() {
    }

    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    private ChipCaseListFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries into this instance's own map, so later setter calls on that
        // Builder do not change an already built object; the array value itself is shared, not
        // copied.
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads arguments out of a navigation Bundle. For each string key, absent gives the empty
     * default and present but null throws IllegalArgumentException; for example a bundle holding
     * only submissionList yields an instance whose three strings are empty.
     */
    @NonNull
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    public static ChipCaseListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChipCaseListFragmentArgs __result = new ChipCaseListFragmentArgs();
        // Sets the class loader before any read so values the bundle has to unparcel resolve
        // against this app's classes.
        bundle.setClassLoader(ChipCaseListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("courtID")) {
            String courtID;
            courtID = bundle.getString("courtID");
            if (courtID == null) {
                throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("courtID", courtID);
        } else {
            __result.arguments.put("courtID", "");
        }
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
        // submissionList is required: a missing key throws, while a present key's array is stored
        // exactly as read.
        if (bundle.containsKey("submissionList")) {
            String[] submissionList;
            submissionList = bundle.getStringArray("submissionList");
            __result.arguments.put("submissionList", submissionList);
        } else {
            throw new IllegalArgumentException("Required argument \"submissionList\" is missing and does not have an android:defaultValue");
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
     * Same rules and key order as fromBundle, read from a SavedStateHandle instead; there is no
     * class loader step here.
     */
    @NonNull
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    public static ChipCaseListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChipCaseListFragmentArgs __result = new ChipCaseListFragmentArgs();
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
        if (savedStateHandle.contains("submissionList")) {
            String[] submissionList;
            submissionList = savedStateHandle.get("submissionList");
            __result.arguments.put("submissionList", submissionList);
        } else {
            throw new IllegalArgumentException("Required argument \"submissionList\" is missing and does not have an android:defaultValue");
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
    public String getCourtName() {
        return (String) arguments.get("courtName");
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes what this
     * instance holds and later writes out.
     */
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    @SuppressLint("ArrayReturn")
    @NonNull
    public String[] getSubmissionList() {
        return (String[]) arguments.get("submissionList");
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
     * Builds a fresh Bundle on each call. String keys absent from the map, which only happens for
     * Builder-made instances whose setters were not called, are written as the empty default;
     * submissionList is written only when present, which every construction path ensures, so
     * fromBundle can read the result back.
     */
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    @NonNull
    public Bundle toBundle() {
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
        if (arguments.containsKey("submissionList")) {
            String[] submissionList = (String[]) arguments.get("submissionList");
            __result.putStringArray("submissionList", submissionList);
        }
        if (arguments.containsKey("courtType")) {
            String courtType = (String) arguments.get("courtType");
            __result.putString("courtType", courtType);
        } else {
            __result.putString("courtType", "");
        }
        return __result;
    }

    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle into a new SavedStateHandle, with the same empty defaults and the same
        // conditional write for submissionList.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("courtID")) {
            String courtID = (String) arguments.get("courtID");
            __result.set("courtID", courtID);
        } else {
            __result.set("courtID", "");
        }
        if (arguments.containsKey("courtName")) {
            String courtName = (String) arguments.get("courtName");
            __result.set("courtName", courtName);
        } else {
            __result.set("courtName", "");
        }
        if (arguments.containsKey("submissionList")) {
            String[] submissionList = (String[]) arguments.get("submissionList");
            __result.set("submissionList", submissionList);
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
     * Compares the four arguments in declaration order, first whether each key is present on both
     * sides, so an absent key never matches a stored value, and then the values themselves.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChipCaseListFragmentArgs that = (ChipCaseListFragmentArgs) object;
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
        if (arguments.containsKey("submissionList") != that.arguments.containsKey("submissionList")) {
            return false;
        }
        if (getSubmissionList() != null ? !getSubmissionList().equals(that.getSubmissionList()) : that.getSubmissionList() != null) {
            return false;
        }
        if (arguments.containsKey("courtType") != that.arguments.containsKey("courtType")) {
            return false;
        }
        if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) : that.getCourtType() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four values in the same order as equals, starting from 1 and multiplying by 31
     * before each addition, with null adding 0. With hashes a, b, c and d the result is (((31 + a)
     * * 31 + b) * 31 + c) * 31 + d, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
        result = 31 * result + (getCourtName() != null ? getCourtName().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getSubmissionList());
        result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChipCaseListFragmentArgs{"
                + "courtID=" + getCourtID()
                + ", courtName=" + getCourtName()
                + ", submissionList=" + getSubmissionList()
                + ", courtType=" + getCourtType()
                + "}";
    }

    /**
     * Mutable staging map for creating or changing arguments; build() hands a copy to each new
     * instance, so one Builder can produce several independent argument objects.
     */
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every entry of an existing instance, which the setters then override key by
         * key.
         */
        public Builder(@NonNull ChipCaseListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts from only the required submissionList; the string arguments stay absent until
         * their setters are called, and toBundle then writes them as empty strings.
         */
        public Builder(@NonNull String[] submissionList) {
            this.arguments.put("submissionList", submissionList);
        }

        @NonNull
        public ChipCaseListFragmentArgs build() {
            ChipCaseListFragmentArgs result = new ChipCaseListFragmentArgs(arguments);
            return result;
        }

        /**
         * Each string setter rejects null with the same message the factories use and returns this
         * for chaining, as in new Builder(list).setCourtID(id).setCourtType(type).build().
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
        public Builder setCourtName(@NonNull String courtName) {
            if (courtName == null) {
                throw new IllegalArgumentException("Argument \"courtName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("courtName", courtName);
            return this;
        }

        @NonNull
        public Builder setSubmissionList(@NonNull String[] submissionList) {
            this.arguments.put("submissionList", submissionList);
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
         * Builder getters read the staging map directly, so a string argument never set on a
         * Builder made from a submission list comes back as null.
         */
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
        public String getCourtName() {
            return (String) arguments.get("courtName");
        }

        @SuppressWarnings({
                "unchecked",
                "deprecation"
        })
        @SuppressLint("ArrayReturn")
        @NonNull
        public String[] getSubmissionList() {
            return (String[]) arguments.get("submissionList");
        }

        @SuppressWarnings({
                "unchecked",
                "deprecation"
        })
        @NonNull
        public String getCourtType() {
            return (String) arguments.get("courtType");
        }
    }
}
