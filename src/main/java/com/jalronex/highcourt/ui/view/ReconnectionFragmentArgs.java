/*
 * Holds the reconnection screen's navigation arguments in a map keyed by their bundle names and
 * converts them to and from a Bundle or SavedStateHandle. room_params and case_list are required
 * and must be non-null; courtID and courtType are optional, default to "" when read from a bundle
 * or handle, and must still be non-null when present. fromBundle and fromSavedStateHandle validate
 * and read, while toBundle and toSavedStateHandle write the values back, preferring Parcelable
 * over Serializable. Builder creates or copies instances, and equals and hashCode compare all four
 * keys.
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

public class ReconnectionFragmentArgs implements NavArgs {
  /**
   * Raw map from key name to value; the typed getters cast on the way out. Whether a key is
   * present matters to equals, so an absent courtID differs from courtID "".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  private ReconnectionFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder that
   * produced it do not change it.
   */
  private ReconnectionFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReconnectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReconnectionFragmentArgs __result = new ReconnectionFragmentArgs();
    // Lets bundle.get unparcel this app's Parcelable classes instead of failing to find them
    // through the default class loader.
    bundle.setClassLoader(ReconnectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("room_params")) {
      // Tests the declared class, not the value, so the outcome is the same on every call; only a
      // class that is neither Parcelable nor Serializable reaches the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class)
        || Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
        // A value of another type stored under this key makes the cast throw ClassCastException
        // before the null check runs.
        JoinMeetingResponse room_params = (JoinMeetingResponse) bundle.get("room_params");
        if (room_params == null) {
          throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("room_params", room_params);
      } else {
        throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"room_params\" is missing and does not have an android:defaultValue");
    }
    // Optional key rules: absent gives "", present but null throws. For example, a bundle holding
    // only room_params and case_list yields courtID "" and courtType "".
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
    // Same rules as room_params: required, non-null, and of a Parcelable or Serializable class.
    if (bundle.containsKey("case_list")) {
      if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)
        || Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
        PrimaryMeetingExternalParams case_list =
          (PrimaryMeetingExternalParams) bundle.get("case_list");
        if (case_list == null) {
          throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("case_list", case_list);
      } else {
        throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"case_list\" is missing and does not have an android:defaultValue");
    }
    // Keys are checked in the order room_params, courtID, courtType, case_list, so when both
    // required keys are missing the exception names room_params.
    return __result;
  }

  /**
   * Applies the same presence and null rules as fromBundle, but with no class-loader setup and no
   * Parcelable or Serializable check, because the handle already holds live objects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReconnectionFragmentArgs fromSavedStateHandle(
    @NonNull SavedStateHandle savedStateHandle) {
    ReconnectionFragmentArgs __result = new ReconnectionFragmentArgs();
    if (savedStateHandle.contains("room_params")) {
      JoinMeetingResponse room_params =
        (JoinMeetingResponse) savedStateHandle.get("room_params");
      if (room_params == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("room_params", room_params);
    } else {
      throw new IllegalArgumentException("Required argument \"room_params\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("courtID")) {
      String courtID;
      // The generic get is inferred as String, so a value of another type throws
      // ClassCastException at this assignment.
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
    if (savedStateHandle.contains("case_list")) {
      PrimaryMeetingExternalParams case_list =
        (PrimaryMeetingExternalParams) savedStateHandle.get("case_list");
      if (case_list == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("case_list", case_list);
    } else {
      throw new IllegalArgumentException("Required argument \"case_list\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null for instances from fromBundle or fromSavedStateHandle, since both reject a missing or
   * null room_params.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public JoinMeetingResponse getRoomParams() {
    return (JoinMeetingResponse) arguments.get("room_params");
  }

  /**
   * Can return null when the instance came from a Builder on which setCourtID was never called,
   * because the Builder's constructor stores no default.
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
  public PrimaryMeetingExternalParams getCaseList() {
    return (PrimaryMeetingExternalParams) arguments.get("case_list");
  }

  /**
   * Produces a Bundle that fromBundle accepts again: absent optional strings are written as "",
   * and each object goes through putParcelable or putSerializable according to its class.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("room_params")) {
      JoinMeetingResponse room_params = (JoinMeetingResponse) arguments.get("room_params");
      // Parcelable is checked first; a null value also takes this branch, and Class.cast(null)
      // returns null, so the key is stored with a null value.
      if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || room_params == null) {
        __result.putParcelable("room_params", (Parcelable) Parcelable.class.cast(room_params));
      } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
        __result.putSerializable("room_params", (Serializable) Serializable.class.
          cast(room_params));
      } else {
        throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A courtID never set through the Builder is written as "", the same default fromBundle would
    // apply.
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
    if (arguments.containsKey("case_list")) {
      PrimaryMeetingExternalParams case_list =
        (PrimaryMeetingExternalParams) arguments.get("case_list");
      if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)
        || case_list == null) {
        __result.putParcelable("case_list", (Parcelable) Parcelable.class.cast(case_list));
      } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
        __result.putSerializable("case_list", (Serializable) Serializable.class.cast(case_list));
      } else {
        throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but stores values with SavedStateHandle.set so that fromSavedStateHandle can
   * read them back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("room_params")) {
      JoinMeetingResponse room_params = (JoinMeetingResponse) arguments.get("room_params");
      if (Parcelable.class.isAssignableFrom(JoinMeetingResponse.class) || room_params == null) {
        __result.set("room_params", (Parcelable) Parcelable.class.cast(room_params));
      } else if (Serializable.class.isAssignableFrom(JoinMeetingResponse.class)) {
        __result.set("room_params", (Serializable) Serializable.class.cast(room_params));
      } else {
        throw new UnsupportedOperationException(JoinMeetingResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    if (arguments.containsKey("case_list")) {
      PrimaryMeetingExternalParams case_list =
        (PrimaryMeetingExternalParams) arguments.get("case_list");
      if (Parcelable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)
        || case_list == null) {
        __result.set("case_list", (Parcelable) Parcelable.class.cast(case_list));
      } else if (Serializable.class.isAssignableFrom(PrimaryMeetingExternalParams.class)) {
        __result.set("case_list", (Serializable) Serializable.class.cast(case_list));
      } else {
        throw new UnsupportedOperationException(PrimaryMeetingExternalParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then the values for each of the four keys. Example: Builder(room,
   * cases).build() has no courtID key, while fromBundle of its toBundle() has courtID "", so the
   * two are not equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    ReconnectionFragmentArgs that = (ReconnectionFragmentArgs) object;
    if (arguments.containsKey("room_params") != that.arguments.containsKey("room_params")) {
      return false;
    }
    // Null-safe value comparison: two null values count as equal, and a null value never equals a
    // non-null one.
    if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) :
      that.getRoomParams() != null) {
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
    if (getCourtType() != null ? !getCourtType().equals(that.getCourtType()) :
      that.getCourtType() != null) {
      return false;
    }
    if (arguments.containsKey("case_list") != that.arguments.containsKey("case_list")) {
      return false;
    }
    if (getCaseList() != null ? !getCaseList().equals(that.getCaseList()) :
      that.getCaseList() != null) {
      return false;
    }
    return true;
  }

  /**
   * Absent keys and null values each add 0; "".hashCode() is also 0, so the unequal pair in the
   * equals example still hash alike, which equals/hashCode rules allow.
   */
  @Override
  public int hashCode() {
    // Each term takes the form 31 * result + hash(value), in the order room_params, courtID,
    // courtType, case_list.
    int result = 1;
    result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
    result = 31 * result + (getCourtID() != null ? getCourtID().hashCode() : 0);
    result = 31 * result + (getCourtType() != null ? getCourtType().hashCode() : 0);
    result = 31 * result + (getCaseList() != null ? getCaseList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent or null values print as "null".
    return "ReconnectionFragmentArgs{"
      + "roomParams=" + getRoomParams()
      + ", courtID=" + getCourtID()
      + ", courtType=" + getCourtType()
      + ", caseList=" + getCaseList()
      + "}";
  }

  /**
   * Collects arguments in its own map; both required values are supplied to the constructor, and
   * the optional ones through setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull JoinMeetingResponse roomParams,
                   @NonNull PrimaryMeetingExternalParams caseList) {
      // Each check comes before the matching put, so a null roomParams throws before anything has
      // been stored.
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      arguments.put("room_params", roomParams);
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      arguments.put("case_list", caseList);
    }

    /**
     * Copies every entry of the original without checking it again, including any absent optional
     * keys.
     */
    public Builder(@NonNull ReconnectionFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NonNull
    public ReconnectionFragmentArgs build() {
      // The private constructor copies the map, so the Builder can be changed and reused after
      // build() without affecting the result.
      ReconnectionFragmentArgs result = new ReconnectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRoomParams(@NonNull JoinMeetingResponse roomParams) {
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"room_params\" is marked as non-null but was passed a null value.");
      }
      arguments.put("room_params", roomParams);
      return this;
    }

    /**
     * Setting courtID here stores the key, which otherwise stays absent after the two-argument
     * constructor.
     */
    @NonNull
    public Builder setCourtID(@NonNull String courtID) {
      if (courtID == null) {
        throw new IllegalArgumentException("Argument \"courtID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("courtID", courtID);
      return this;
    }

    @NonNull
    public Builder setCourtType(@NonNull String courtType) {
      if (courtType == null) {
        throw new IllegalArgumentException("Argument \"courtType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("courtType", courtType);
      return this;
    }

    @NonNull
    public Builder setCaseList(@NonNull PrimaryMeetingExternalParams caseList) {
      if (caseList == null) {
        throw new IllegalArgumentException("Argument \"case_list\" is marked as non-null but was passed a null value.");
      }
      arguments.put("case_list", caseList);
      return this;
    }

    /**
     * Builder getters read the map directly and return null for an optional key that has never
     * been set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public JoinMeetingResponse getRoomParams() {
      return (JoinMeetingResponse) arguments.get("room_params");
    }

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
    public PrimaryMeetingExternalParams getCaseList() {
      return (PrimaryMeetingExternalParams) arguments.get("case_list");
    }
  }
}
