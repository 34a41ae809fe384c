/*
 * Binds the popup_court_case_list layout, rooted in a ConstraintLayout, to fifteen typed children.
 * These are add, cancel and save buttons, an edit field, two nested ConstraintLayouts, two
 * RecyclerViews, a spinner, a checkbox, two guidelines, two images and a text view. The inflate
 * overloads build the tree, attach it when asked and pass its root to bind, the only place where
 * instances are made. bind looks the ids up one by one in the constructor's parameter order and
 * throws for the first that has no view, so a returned binding has every field set.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class PopupCourtCaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBn;

  @NonNull
  public final EditText addCaseEt;

  @NonNull
  public final ConstraintLayout addCl;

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
  public final CheckBox doYouHaveSubmissionToMakeCb;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final AppCompatButton saveBn;

  @NonNull
  public final RecyclerView submissionDtRv;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so only bind constructs it, after every argument was checked against null.
   */
  private PopupCourtCaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBn, @NonNull EditText addCaseEt, @NonNull ConstraintLayout addCl,
      @NonNull AppCompatButton cancelBn, @NonNull RecyclerView caseListRv,
      @NonNull ConstraintLayout categoryTypeCl, @NonNull AppCompatSpinner categoryTypeSp,
      @NonNull Guideline centralGl, @NonNull CheckBox doYouHaveSubmissionToMakeCb,
      @NonNull Guideline guideline, @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull AppCompatButton saveBn, @NonNull RecyclerView submissionDtRv,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.addBn = addBn;
    this.addCaseEt = addCaseEt;
    this.addCl = addCl;
    this.cancelBn = cancelBn;
    this.caseListRv = caseListRv;
    this.categoryTypeCl = categoryTypeCl;
    this.categoryTypeSp = categoryTypeSp;
    this.centralGl = centralGl;
    this.doYouHaveSubmissionToMakeCb = doYouHaveSubmissionToMakeCb;
    this.guideline = guideline;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.saveBn = saveBn;
    this.submissionDtRv = submissionDtRv;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourtCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourtCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the root is added once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.popup_court_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourtCaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Worked case: if the tree has add_bn and add_case_et but no add_cl, id is set to add_cl's id,
    // the third lookup returns null, and the break leaves the block with that id, so the exception
    // names add_cl.
    missingId: {
      id = R.id.add_bn;
      AppCompatButton addBn = ViewBindings.findChildViewById(rootView, id);
      if (addBn == null) {
        break missingId;
      }

      id = R.id.add_case_et;
      EditText addCaseEt = ViewBindings.findChildViewById(rootView, id);
      if (addCaseEt == null) {
        break missingId;
      }

      id = R.id.add_cl;
      ConstraintLayout addCl = ViewBindings.findChildViewById(rootView, id);
      if (addCl == null) {
        break missingId;
      }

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
      Guideline centralGl = ViewBindings.findChildViewById(rootView, id);
      if (centralGl == null) {
        break missingId;
      }

      id = R.id.do_you_have_submission_to_make_cb;
      CheckBox doYouHaveSubmissionToMakeCb = ViewBindings.findChildViewById(rootView, id);
      if (doYouHaveSubmissionToMakeCb == null) {
        break missingId;
      }

      // Guidelines are required like any other child, so a layout without this id fails at this
      // point.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // The cast assumes the tree's root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown here instead of the NullPointerException below.
      return new PopupCourtCaseListBinding((ConstraintLayout) rootView, addBn, addCaseEt, addCl,
          cancelBn, caseListRv, categoryTypeCl, categoryTypeSp, centralGl, doYouHaveSubmissionToMakeCb,
          guideline, imageView14, imageView16, saveBn, submissionDtRv, textView10);
    }
    // The message carries the full resource name, for example "com.jalronex.highcourt:id/add_bn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
