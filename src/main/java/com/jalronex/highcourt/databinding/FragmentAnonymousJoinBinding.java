/*
 * Wraps the fragment_anonymous_join layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root; inflate builds the tree, and bind checks and casts that root.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalronex.highcourt.R;

public final class FragmentAnonymousJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAnonymousJoinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnonymousJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnonymousJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anonymous_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnonymousJoinBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so null is the only input rejected here,
    // and the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentAnonymousJoinBinding((ConstraintLayout) rootView);
  }
}
