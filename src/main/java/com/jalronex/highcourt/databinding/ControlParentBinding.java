/*
 * Binds the control_parent layout, a CoordinatorLayout root holding two includes, each wrapped in
 * its own nested binding. bind finds the control_layout view and binds it as
 * FragmentControlBinding. Only then does it find include_speaking_notification and bind it as
 * IncludeSpeakingNotificationBinding. The first id not found is named in a NullPointerException,
 * and callers reach the included views through the two nested bindings.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class ControlParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding rooted at the control_layout view; this class keeps no direct reference to that
   * view itself.
   */
  @NonNull
  public final FragmentControlBinding controlLayout;

  @NonNull
  public final IncludeSpeakingNotificationBinding includeSpeakingNotification;

  private ControlParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentControlBinding controlLayout,
      @NonNull IncludeSpeakingNotificationBinding includeSpeakingNotification) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.includeSpeakingNotification = includeSpeakingNotification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.control_parent, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.control_layout;
      View controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }
      // Built before the notification include is searched, so anything this nested bind throws
      // escapes before the second lookup runs.
      FragmentControlBinding binding_controlLayout = FragmentControlBinding.bind(controlLayout);

      id = R.id.include_speaking_notification;
      View includeSpeakingNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeSpeakingNotification == null) {
        break missingId;
      }
      IncludeSpeakingNotificationBinding binding_includeSpeakingNotification = IncludeSpeakingNotificationBinding.bind(includeSpeakingNotification);

      // The root is cast only after both includes are bound, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException.
      return new ControlParentBinding((CoordinatorLayout) rootView, binding_controlLayout,
          binding_includeSpeakingNotification);
    }
    // Reached only through a break, with id naming whichever include was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
