/*
 * Holds direct, final references to the views of the court_list_fragment layout, so callers reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout and
 * then delegates, or from bind on a root that is already inflated. bind checks each required child
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * root must be a SwipeRefreshLayout, which is exposed both by getRoot and as pullToRefreshSl. An
 * included sub-layout is wrapped in its own binding object, courtlistContainerInclude.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CourtListFragmentBinding implements ViewBinding {
  /**
   * Same instance as pullToRefreshSl, because bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView callSupportTv;

  /**
   * A binding object rather than a view; the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeCourtListContainerBinding courtlistContainerInclude;

  @NonNull
  public final CardView curvedCv;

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
  public final ImageView languageSwitchIv;

  @NonNull
  public final Spinner profileSpinner;

  @NonNull
  public final ProgressBar progress;

  /**
   * The root itself, not a child found by id, so it and getRoot return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshSl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, where each argument has already passed a null check
   * or a cast.
   */
  private CourtListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView callSupportTv,
      @NonNull IncludeCourtListContainerBinding courtlistContainerInclude,
      @NonNull CardView curvedCv, @NonNull ImageView customerIv, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull ImageView languageSwitchIv, @NonNull Spinner profileSpinner,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout pullToRefreshSl,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.callSupportTv = callSupportTv;
    this.courtlistContainerInclude = courtlistContainerInclude;
    this.curvedCv = curvedCv;
    this.customerIv = customerIv;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.languageSwitchIv = languageSwitchIv;
    this.profileSpinner = profileSpinner;
    this.progress = progress;
    this.pullToRefreshSl = pullToRefreshSl;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that depend on a container are not resolved
   * against one.
   */
  @NonNull
  public static CourtListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout parameters be built for that container. Attaching
    // is done separately because inflate with attach set to true would return parent instead of
    // the inflated root, and bind needs that root.
    View root = inflater.inflate(R.layout.court_list_fragment, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourtListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookups run in a fixed order. For example, if both customer_iv and textView3 are absent,
    // the break happens at customer_iv, and only that name reaches the exception.
    missingId: {
      id = R.id.call_support_tv;
      ImageView callSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (callSupportTv == null) {
        break missingId;
      }

      // This id marks where the sub-layout is placed; the view found there becomes the root handed
      // to the nested binding.
      id = R.id.courtlist_container_include;
      View courtlistContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (courtlistContainerInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises happens ahead
      // of the checks that follow.
      IncludeCourtListContainerBinding binding_courtlistContainerInclude = IncludeCourtListContainerBinding.bind(courtlistContainerInclude);

      id = R.id.curved_cv;
      CardView curvedCv = ViewBindings.findChildViewById(rootView, id);
      if (curvedCv == null) {
        break missingId;
      }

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

      id = R.id.language_switch_iv;
      ImageView languageSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchIv == null) {
        break missingId;
      }

      id = R.id.profile_spinner;
      Spinner profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up.
      // A root of any other type throws ClassCastException at this point.
      SwipeRefreshLayout pullToRefreshSl = (SwipeRefreshLayout) rootView;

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

      // rootView and pullToRefreshSl are passed as the same object, filling both the private root
      // field and the public one.
      return new CourtListFragmentBinding((SwipeRefreshLayout) rootView, callSupportTv,
          binding_courtlistContainerInclude, curvedCv, customerIv, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, imageView, imageView2, imageView3, imageView6,
          languageSwitchIv, profileSpinner, progress, pullToRefreshSl, textView, textView2,
          textView3);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
