/*
 * Binds card_courtlist, whose root is a LinearLayoutCompat holding four text views and a
 * LinearLayout holder. inflate builds the view tree and passes its root to bind. bind finds the
 * five children in a fixed order and returns a binding only if all of them exist. Otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardCourtlistBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayoutCompat instead
   * of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final TextView caseNoholTv;

  @NonNull
  public final TextView categoryNoTv;

  @NonNull
  public final TextView courtNoTv;

  /**
   * Declared as LinearLayout, so the view under holder_cl must be a LinearLayout; the assignment
   * in bind casts to it.
   */
  @NonNull
  public final LinearLayout holderCl;

  private CardCourtlistBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView caseNoTv,
      @NonNull TextView caseNoholTv, @NonNull TextView categoryNoTv, @NonNull TextView courtNoTv,
      @NonNull LinearLayout holderCl) {
    this.rootView = rootView;
    this.caseNoTv = caseNoTv;
    this.caseNoholTv = caseNoholTv;
    this.categoryNoTv = categoryNoTv;
    this.courtNoTv = courtNoTv;
    this.holderCl = holderCl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCourtlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCourtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true the view is added below,
    // and the parent must not be null.
    View root = inflater.inflate(R.layout.card_courtlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCourtlistBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order case_no_tv, case_nohol_tv, category_no_tv, court_no_tv,
    // holder_cl. If, say, category_no_tv is absent, id stays R.id.category_no_tv and the last two
    // are not looked up.
    missingId: {
      id = R.id.case_no_tv;
      TextView caseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoTv == null) {
        break missingId;
      }

      id = R.id.case_nohol_tv;
      TextView caseNoholTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoholTv == null) {
        break missingId;
      }

      id = R.id.category_no_tv;
      TextView categoryNoTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNoTv == null) {
        break missingId;
      }

      id = R.id.court_no_tv;
      TextView courtNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNoTv == null) {
        break missingId;
      }

      id = R.id.holder_cl;
      LinearLayout holderCl = ViewBindings.findChildViewById(rootView, id);
      if (holderCl == null) {
        break missingId;
      }

      return new CardCourtlistBinding((LinearLayoutCompat) rootView, caseNoTv, caseNoholTv,
          categoryNoTv, courtNoTv, holderCl);
    }
    // getResourceName maps the int id back to its name, so the error reports the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
