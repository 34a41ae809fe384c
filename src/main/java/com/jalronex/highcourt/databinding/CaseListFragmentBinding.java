/*
 * Binds the case_list_fragment layout: a ConstraintLayout root with guidelines, images, text
 * views, a progress bar and an included container that gets its own nested binding. inflate builds
 * the tree and passes the root to bind, which finds sixteen children by id in a fixed order and
 * wraps the include in IncludeCaseListContainerBinding. bind then either constructs this binding
 * or throws a NullPointerException naming the first id it could not find. Callers reach the
 * included container's children through caseListContainerInclude, not through fields of this
 * class.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built over the included container view rather than the view itself; its own
   * fields give access to the container's children.
   */
  @NonNull
  public final IncludeCaseListContainerBinding caseListContainerInclude;

  @NonNull
  public final ImageView customerIv;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView languageSwitchIv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind is its only caller and passes a non-null reference for each of the sixteen
   * children.
   */
  private CaseListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCaseListContainerBinding caseListContainerInclude,
      @NonNull ImageView customerIv, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView languageSwitchIv, @NonNull ProgressBar progress,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.caseListContainerInclude = caseListContainerInclude;
    this.customerIv = customerIv;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.languageSwitchIv = languageSwitchIv;
    this.progress = progress;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root itself comes back; a given parent only supplies
    // layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.case_list_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sixteen lookups run in the order written and stop at the first null. Example: with
    // progress and textView3 both absent, the thirteenth lookup, for progress, breaks and only
    // progress is named in the exception.
    missingId: {
      id = R.id.case_list_container_include;
      // Held as a plain View because this class exposes the include only through the nested
      // binding built from it.
      View caseListContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (caseListContainerInclude == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later id here is checked, so anything its
      // bind throws escapes before those lookups run.
      IncludeCaseListContainerBinding binding_caseListContainerInclude = IncludeCaseListContainerBinding.bind(caseListContainerInclude);

      id = R.id.customer_iv;
      ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.language_switch_iv;
      ImageView languageSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchIv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new CaseListFragmentBinding((ConstraintLayout) rootView,
          binding_caseListContainerInclude, customerIv, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, imageView, imageView2, imageView3, imageView6, imageView7,
          languageSwitchIv, progress, textView, textView2, textView3);
    }
    // Reached only through a break; id holds the first missing id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
