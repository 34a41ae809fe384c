/*
 * Holds typed references to the views of the forget_password_fragment layout: a ConstraintLayout
 * root, an included container wrapped in its own binding class, and a ProgressBar. Callers either
 * go through inflate, which always ends in bind, or call bind on a view tree they already have.
 * bind looks up each required child in a fixed order. It then either returns a complete, immutable
 * binding or throws, naming the first id it could not find.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class ForgetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeForgetContainerBinding forgotContainerInclude;

  @NonNull
  public final ProgressBar progress;

  private ForgetPasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeForgetContainerBinding forgotContainerInclude, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.forgotContainerInclude = forgotContainerInclude;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. The parent is still passed so the root gets layout params from it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.forget_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. Because id always holds
    // the id last tried, the message names exactly the view that was missing.
    missingId: {
      id = R.id.forgot_container_include;
      View forgotContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (forgotContainerInclude == null) {
        break missingId;
      }
      // The included view's children are resolved by its own bind, which throws on its own missing
      // ids before progress is searched.
      IncludeForgetContainerBinding binding_forgotContainerInclude = IncludeForgetContainerBinding.bind(forgotContainerInclude);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ForgetPasswordFragmentBinding((ConstraintLayout) rootView, binding_forgotContainerInclude, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
