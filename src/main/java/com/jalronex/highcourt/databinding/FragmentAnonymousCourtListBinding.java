/*
 * Binds the fragment_anonymous_court_list layout, whose root is a SwipeRefreshLayout, to typed
 * fields. These are an included court-list container wrapped in its own binding, a ProgressBar,
 * and the root itself exposed as the pull-to-refresh view. inflate creates the tree and defers to
 * bind. bind resolves the children in order and throws, naming the first missing id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentAnonymousCourtListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Wraps the included layout, whose own bind has checked that layout's children by the time this
   * field is set.
   */
  @NonNull
  public final AnonymousCourtlistContainerIncludeBinding courtlistContainerInclude;

  @NonNull
  public final ProgressBar progress;

  /**
   * Always the same object as rootView, exposed publicly under a second name while rootView stays
   * private.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshSl;

  private FragmentAnonymousCourtListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AnonymousCourtlistContainerIncludeBinding courtlistContainerInclude,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout pullToRefreshSl) {
    this.rootView = rootView;
    this.courtlistContainerInclude = courtlistContainerInclude;
    this.progress = progress;
    this.pullToRefreshSl = pullToRefreshSl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnonymousCourtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnonymousCourtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anonymous_court_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnonymousCourtListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courtlist_container_include;
      View courtlistContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (courtlistContainerInclude == null) {
        break missingId;
      }
      // Binding the include before looking up progress means a missing id inside the include
      // surfaces as that nested binding's exception, not this one's.
      AnonymousCourtlistContainerIncludeBinding binding_courtlistContainerInclude = AnonymousCourtlistContainerIncludeBinding.bind(courtlistContainerInclude);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is the refresh view, so it is taken by casting rootView rather than by a
      // child lookup, which searches only below the root.
      SwipeRefreshLayout pullToRefreshSl = (SwipeRefreshLayout) rootView;

      return new FragmentAnonymousCourtListBinding((SwipeRefreshLayout) rootView,
          binding_courtlistContainerInclude, progress, pullToRefreshSl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
