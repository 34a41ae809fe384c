/*
 * Binds a screen that holds an included container and a ProgressBar. bind finds the include by id,
 * wraps it in its own IncludeYouAreContainerBinding, and then finds the progress bar. It returns a
 * binding only when both are present.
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

public final class YouAreHereFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeYouAreContainerBinding youAreContainerInclude;

  @NonNull
  public final ProgressBar progress;

  private YouAreHereFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeYouAreContainerBinding youAreContainerInclude, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.youAreContainerInclude = youAreContainerInclude;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouAreHereFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouAreHereFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches the root on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.you_are_here_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouAreHereFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.you_are_container_include;
      // A plain View is enough here, since only the nested bind needs its children.
      View youAreContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (youAreContainerInclude == null) {
        break missingId;
      }
      // The nested bind runs before progress is looked up, so anything it throws surfaces ahead of
      // a missing progress bar.
      IncludeYouAreContainerBinding binding_youAreContainerInclude = IncludeYouAreContainerBinding.bind(youAreContainerInclude);

      // id is reset here, so a later break reports progress rather than the include's id.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new YouAreHereFragmentBinding((ConstraintLayout) rootView, binding_youAreContainerInclude, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
