/*
 * Binds a LinearLayout row with two TextViews, name and role_tv, found by id under the root.
 * inflate builds the row and always goes through bind.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class SingleParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roleTv;

  private SingleParticipantBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView roleTv) {
    this.rootView = rootView;
    this.name = name;
    this.roleTv = roleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the row layout parameters derived
    // from parent. addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.single_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is plain "name". The lookup is limited to this row, so other layouts that use the
      // same id do not interfere.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SingleParticipantBinding((LinearLayout) rootView, name, roleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
