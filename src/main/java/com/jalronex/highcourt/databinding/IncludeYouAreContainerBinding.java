/*
 * Binds the include_you_are_container layout, giving typed access to its four buttons, five text
 * views, a RecyclerView and two LinearLayoutCompat containers under a ConstraintLayout root. Every
 * child is required: bind runs its twelve lookups in a fixed order, and the first null ends the
 * search with an exception naming that view's ID. Both inflate overloads delegate to bind, so a
 * binding obtained either way has passed the same checks.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeYouAreContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appearBn;

  @NonNull
  public final LinearLayoutCompat constraintLayout;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final TextView doYouHaveSubmissionToMakeCb;

  @NonNull
  public final AppCompatButton gobackBn;

  @NonNull
  public final AppCompatButton nextBn;

  /**
   * Only the view itself is held; this class sets no adapter or layout manager on it, so those
   * must come from the caller.
   */
  @NonNull
  public final RecyclerView submissionDtRv;

  @NonNull
  public final LinearLayoutCompat submissionHolderLl;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatButton viewCourtBn;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private IncludeYouAreContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appearBn, @NonNull LinearLayoutCompat constraintLayout,
      @NonNull TextView courtNoTv, @NonNull TextView doYouHaveSubmissionToMakeCb,
      @NonNull AppCompatButton gobackBn, @NonNull AppCompatButton nextBn,
      @NonNull RecyclerView submissionDtRv, @NonNull LinearLayoutCompat submissionHolderLl,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull AppCompatButton viewCourtBn) {
    this.rootView = rootView;
    this.appearBn = appearBn;
    this.constraintLayout = constraintLayout;
    this.courtNoTv = courtNoTv;
    this.doYouHaveSubmissionToMakeCb = doYouHaveSubmissionToMakeCb;
    this.gobackBn = gobackBn;
    this.nextBn = nextBn;
    this.submissionDtRv = submissionDtRv;
    this.submissionHolderLl = submissionHolderLl;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewCourtBn = viewCourtBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind; every public field refers to a view found beneath it.
    return rootView;
  }

  @NonNull
  public static IncludeYouAreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYouAreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets it supply layout params for the root without attaching;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.include_you_are_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYouAreContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the constructor and lands on the throw, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.appearBn;
      AppCompatButton appearBn = ViewBindings.findChildViewById(rootView, id);
      if (appearBn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayoutCompat constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.court_no_tv;
      TextView courtNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNoTv == null) {
        break missingId;
      }

      id = R.id.do_you_have_submission_to_make_cb;
      TextView doYouHaveSubmissionToMakeCb = ViewBindings.findChildViewById(rootView, id);
      if (doYouHaveSubmissionToMakeCb == null) {
        break missingId;
      }

      id = R.id.goback_bn;
      AppCompatButton gobackBn = ViewBindings.findChildViewById(rootView, id);
      if (gobackBn == null) {
        break missingId;
      }

      id = R.id.next_bn;
      AppCompatButton nextBn = ViewBindings.findChildViewById(rootView, id);
      if (nextBn == null) {
        break missingId;
      }

      id = R.id.submission_dt_rv;
      RecyclerView submissionDtRv = ViewBindings.findChildViewById(rootView, id);
      if (submissionDtRv == null) {
        break missingId;
      }

      id = R.id.submission_holder_ll;
      LinearLayoutCompat submissionHolderLl = ViewBindings.findChildViewById(rootView, id);
      if (submissionHolderLl == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view_court_bn;
      AppCompatButton viewCourtBn = ViewBindings.findChildViewById(rootView, id);
      if (viewCourtBn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twelve children were found.
      return new IncludeYouAreContainerBinding((ConstraintLayout) rootView, appearBn,
          constraintLayout, courtNoTv, doYouHaveSubmissionToMakeCb, gobackBn, nextBn, submissionDtRv,
          submissionHolderLl, textView10, textView4, textView5, viewCourtBn);
    }
    // For example, if view_court_bn is the only absent view, the eleven lookups before it succeed,
    // id is R.id.view_court_bn here, and the message ends with its resource name,
    // id/view_court_bn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
