/*
 * Binds the views of the include_chip_case_list_conatainer layout to thirteen typed fields, among
 * them a RecyclerView, an AppCompatSpinner, two AppCompatButtons and several text and image views.
 * inflate creates the tree from that layout and passes its root to bind. bind checks each required
 * id in turn and builds an instance only when all are found. A missing id ends the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeChipCaseListConatainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirteen fields are set once by the private constructor and are non-null, since bind calls
   * it only after every lookup succeeds.
   */
  @NonNull
  public final RecyclerView caseListRv;

  @NonNull
  public final ConstraintLayout categoryTypeCl;

  @NonNull
  public final AppCompatSpinner categoryTypeSp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final AppCompatButton gobackBn;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView noCaseTv;

  @NonNull
  public final AppCompatButton proceedBn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  private IncludeChipCaseListConatainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView caseListRv, @NonNull ConstraintLayout categoryTypeCl,
      @NonNull AppCompatSpinner categoryTypeSp, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView courtNoTv, @NonNull AppCompatButton gobackBn, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull TextView noCaseTv,
      @NonNull AppCompatButton proceedBn, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.caseListRv = caseListRv;
    this.categoryTypeCl = categoryTypeCl;
    this.categoryTypeSp = categoryTypeSp;
    this.constraintLayout = constraintLayout;
    this.courtNoTv = courtNoTv;
    this.gobackBn = gobackBn;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.noCaseTv = noCaseTv;
    this.proceedBn = proceedBn;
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
  public static IncludeChipCaseListConatainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's XML layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChipCaseListConatainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below is the only way the root gets attached, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_chip_case_list_conatainer, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id. A view with only some of
   * them throws rather than yielding a partial binding.
   */
  @NonNull
  public static IncludeChipCaseListConatainerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // When several views are absent, the order of checks decides which one is reported. With
      // both no_case_tv and textView9 missing, the message names no_case_tv because it is checked
      // first.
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

      id = R.id.goback_bn;
      AppCompatButton gobackBn = ViewBindings.findChildViewById(rootView, id);
      if (gobackBn == null) {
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

      id = R.id.proceed_bn;
      AppCompatButton proceedBn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBn == null) {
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

      // The cast to ConstraintLayout is done last, so a root of another type that holds all the
      // ids still fails here with ClassCastException.
      return new IncludeChipCaseListConatainerBinding((ConstraintLayout) rootView, caseListRv,
          categoryTypeCl, categoryTypeSp, constraintLayout, courtNoTv, gobackBn, imageView14,
          imageView16, noCaseTv, proceedBn, textView10, textView11, textView9);
    }
    // id still holds the last id tried, which is the one that broke out. getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
