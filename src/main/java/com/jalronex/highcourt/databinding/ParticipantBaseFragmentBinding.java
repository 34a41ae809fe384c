/*
 * Wraps a participant_base_fragment view tree whose root is a FrameLayout and which needs no child
 * references. bind only checks the root for null and casts it.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalronex.highcourt.R;

public final class ParticipantBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ParticipantBaseFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantBaseFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null argument fails with a
    // NullPointerException whose message is "rootView" instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so the only failure left is a ClassCastException if the root is
    // not a FrameLayout.
    return new ParticipantBaseFragmentBinding((FrameLayout) rootView);
  }
}
