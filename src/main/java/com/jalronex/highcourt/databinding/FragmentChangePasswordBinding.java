/*
 * Binds the fragment_change_password layout: a ConstraintLayout root holding an included
 * change-password container and a Spinner. Construction is private, so instances come only from
 * inflate, which inflates and then calls bind, or from calling bind directly on an existing tree.
 * bind returns a binding only when both children are found. Otherwise it throws with the resource
 * name of the first one that is absent.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeChangePasswordContainerBinding changePasswordContainerInclude;

  @NonNull
  public final Spinner profileSpinner;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeChangePasswordContainerBinding changePasswordContainerInclude, @NonNull Spinner profileSpinner) {
    this.rootView = rootView;
    this.changePasswordContainerInclude = changePasswordContainerInclude;
    this.profileSpinner = profileSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; parent only supplies
    // layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_password_container_include;
      View changePasswordContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainerInclude == null) {
        break missingId;
      }
      // The nested bind resolves the container's own children and can throw for them before
      // profile_spinner is searched.
      IncludeChangePasswordContainerBinding binding_changePasswordContainerInclude = IncludeChangePasswordContainerBinding.bind(changePasswordContainerInclude);

      id = R.id.profile_spinner;
      Spinner profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, binding_changePasswordContainerInclude, profileSpinner);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message,
    // for example the profile_spinner id when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
