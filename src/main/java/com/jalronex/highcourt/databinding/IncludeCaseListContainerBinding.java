/*
 * Gives typed access to the eight required children of the include_case_list_container layout
 * under a ConstraintLayout root. These are a TextView, a ConstraintLayout, an AppCompatSpinner, an
 * EditText, a RecyclerView and three AppCompatButtons. The binding can be inflated on its own, or
 * its bind can be called on a view already found inside a larger layout. bind resolves the eight
 * children in a fixed order. It then either returns an immutable binding or throws, naming the
 * first missing id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class IncludeCaseListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final ConstraintLayout categoryTypeCl;

  /**
   * Looked up from the root like every other field, so it may sit at any depth below the root,
   * including inside categoryTypeCl.
   */
  @NonNull
  public final AppCompatSpinner categoryTypeSp;

  @NonNull
  public final EditText addCaseEt;

  @NonNull
  public final AppCompatButton addBn;

  @NonNull
  public final RecyclerView caseListRv;

  @NonNull
  public final AppCompatButton gobackBn;

  @NonNull
  public final AppCompatButton proceedBn;

  private IncludeCaseListContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courtNoTv, @NonNull ConstraintLayout categoryTypeCl, @NonNull AppCompatSpinner categoryTypeSp, @NonNull EditText addCaseEt, @NonNull AppCompatButton addBn, @NonNull RecyclerView caseListRv, @NonNull AppCompatButton gobackBn, @NonNull AppCompatButton proceedBn) {
    this.rootView = rootView;
    this.courtNoTv = courtNoTv;
    this.categoryTypeCl = categoryTypeCl;
    this.categoryTypeSp = categoryTypeSp;
    this.addCaseEt = addCaseEt;
    this.addBn = addBn;
    this.caseListRv = caseListRv;
    this.gobackBn = gobackBn;
    this.proceedBn = proceedBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCaseListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaseListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.include_case_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaseListContainerBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one error path. For example, with court_no_tv through add_case_et found
    // but add_bn absent, the break leaves id at add_bn. The four views already found are dropped,
    // and the last three are never searched.
    missingId: {
      id = R.id.court_no_tv;
      TextView courtNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNoTv == null) {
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

      id = R.id.add_case_et;
      EditText addCaseEt = ViewBindings.findChildViewById(rootView, id);
      if (addCaseEt == null) {
        break missingId;
      }

      id = R.id.add_bn;
      AppCompatButton addBn = ViewBindings.findChildViewById(rootView, id);
      if (addBn == null) {
        break missingId;
      }

      id = R.id.case_list_rv;
      // The RecyclerView is only located here; the binding attaches no adapter or layout manager.
      RecyclerView caseListRv = ViewBindings.findChildViewById(rootView, id);
      if (caseListRv == null) {
        break missingId;
      }

      id = R.id.goback_bn;
      AppCompatButton gobackBn = ViewBindings.findChildViewById(rootView, id);
      if (gobackBn == null) {
        break missingId;
      }

      id = R.id.proceed_bn;
      AppCompatButton proceedBn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBn == null) {
        break missingId;
      }

      return new IncludeCaseListContainerBinding((ConstraintLayout) rootView, courtNoTv, categoryTypeCl, categoryTypeSp, addCaseEt, addBn, caseListRv, gobackBn, proceedBn);
    }
    // The message carries the full resource name of the failed id, such as the one for proceed_bn
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
