/*
 * Binds the fragment_profile layout: a Spinner and an included container wrapped in
 * IncludeProfileContainerBinding, under a ConstraintLayout root. Instances come only from inflate,
 * which inflates and then binds, or from bind on an existing tree. bind returns a complete binding
 * or throws, naming the first missing id.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner profileSpinner;

  /**
   * Named for a password container but typed as the profile container binding, and found by
   * password_container_include.
   */
  @NonNull
  public final IncludeProfileContainerBinding passwordContainerInclude;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner profileSpinner, @NonNull IncludeProfileContainerBinding passwordContainerInclude) {
    this.rootView = rootView;
    this.profileSpinner = profileSpinner;
    this.passwordContainerInclude = passwordContainerInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // profile_spinner is searched first, so if both it and the include are absent, the message
      // names profile_spinner.
      id = R.id.profile_spinner;
      Spinner profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }

      id = R.id.password_container_include;
      View passwordContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainerInclude == null) {
        break missingId;
      }
      // The nested bind checks the container's own children and throws on its own missing ids.
      IncludeProfileContainerBinding binding_passwordContainerInclude = IncludeProfileContainerBinding.bind(passwordContainerInclude);

      return new FragmentProfileBinding((ConstraintLayout) rootView, profileSpinner, binding_passwordContainerInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
