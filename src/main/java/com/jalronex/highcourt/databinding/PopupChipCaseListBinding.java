/*
 * Binds the popup_chip_case_list layout, rooted in a ConstraintLayout, to seventeen typed
 * children. Among them are two RecyclerViews, a spinner, a checkbox, a guideline, two nested
 * ConstraintLayouts, images, text views, and cancel and save buttons. inflate creates the view
 * tree and optionally adds it to a parent before handing the root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind resolves the ids one at a time, in the order of the
 * constructor's parameters, and creates the instance only after all seventeen are found, so each
 * public field is final and never null. A tree missing any of them fails at once with an exception
 * naming the first absent id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupChipCaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBn;

  @NonNull
  public final RecyclerView caseListRv;

  @NonNull
  public final ConstraintLayout categoryTypeCl;

  @NonNull
  public final AppCompatSpinner categoryTypeSp;

  @NonNull
  public final Guideline centralGl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final CheckBox doYouHaveSubmissionToMakeCb;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView noCaseTv;

  @NonNull
  public final AppCompatButton saveBn;

  @NonNull
  public final RecyclerView submissionDtRv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * Only stores references; being private, it is reached only from bind, which has already checked
   * every argument against null.
   */
  private PopupChipCaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBn, @NonNull RecyclerView caseListRv,
      @NonNull ConstraintLayout categoryTypeCl, @NonNull AppCompatSpinner categoryTypeSp,
      @NonNull Guideline centralGl, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView courtNoTv, @NonNull CheckBox doYouHaveSubmissionToMakeCb,
      @NonNull ImageView imageView11, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull TextView noCaseTv, @NonNull AppCompatButton saveBn,
      @NonNull RecyclerView submissionDtRv, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelBn = cancelBn;
    this.caseListRv = caseListRv;
    this.categoryTypeCl = categoryTypeCl;
    this.categoryTypeSp = categoryTypeSp;
    this.centralGl = centralGl;
    this.constraintLayout = constraintLayout;
    this.courtNoTv = courtNoTv;
    this.doYouHaveSubmissionToMakeCb = doYouHaveSubmissionToMakeCb;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.noCaseTv = noCaseTv;
    this.saveBn = saveBn;
    this.submissionDtRv = submissionDtRv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChipCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChipCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chip_case_list, parent, false);
    // When attachToParent is true with a null parent, addView throws a NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChipCaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step overwrites id before its lookup, so at any break id matches the view just found
    // missing. For example, if the layout lacks no_case_tv, the eleven earlier lookups succeed, id
    // is set to no_case_tv's id, the break is taken, and save_bn and the views after it are never
    // searched.
    missingId: {
      id = R.id.cancel_bn;
      AppCompatButton cancelBn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBn == null) {
        break missingId;
      }

      id = R.id.case_list_rv;
      RecyclerView caseListRv = ViewBindings.findChildViewById(rootView, id);
      if (caseListRv == null) {
        break missingId;
      }

      id = R.id.category_type_cl;
      ConstraintLayout categoryTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeCl == null) {
        break missingId;
      }

      id = R.id.category_type_sp;
      AppCompatSpinner categoryTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeSp == null) {
        break missingId;
      }

      id = R.id.central_gl;
      // A Guideline is looked up the same way as any other child, so the layout must give it this
      // id and it counts as required.
      Guideline centralGl = ViewBindings.findChildViewById(rootView, id);
      if (centralGl == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.court_no_tv;
      TextView courtNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNoTv == null) {
        break missingId;
      }

      id = R.id.do_you_have_submission_to_make_cb;
      CheckBox doYouHaveSubmissionToMakeCb = ViewBindings.findChildViewById(rootView, id);
      if (doYouHaveSubmissionToMakeCb == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.no_case_tv;
      TextView noCaseTv = ViewBindings.findChildViewById(rootView, id);
      if (noCaseTv == null) {
        break missingId;
      }

      id = R.id.save_bn;
      AppCompatButton saveBn = ViewBindings.findChildViewById(rootView, id);
      if (saveBn == null) {
        break missingId;
      }

      id = R.id.submission_dt_rv;
      RecyclerView submissionDtRv = ViewBindings.findChildViewById(rootView, id);
      if (submissionDtRv == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type throws ClassCastException only after
      // every child id was found.
      return new PopupChipCaseListBinding((ConstraintLayout) rootView, cancelBn, caseListRv,
          categoryTypeCl, categoryTypeSp, centralGl, constraintLayout, courtNoTv,
          doYouHaveSubmissionToMakeCb, imageView11, imageView14, imageView16, noCaseTv, saveBn,
          submissionDtRv, textView10, textView11, textView9);
    }
    // getResourceName gives the full resource form, for example "com.jalronex.highcourt:id/save_bn", so
    // the message shows the package as well as the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
