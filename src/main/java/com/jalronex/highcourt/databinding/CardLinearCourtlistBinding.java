/*
 * Binds card_linear_courtlist, a LinearLayoutCompat root whose seven required children are four
 * text views and three LinearLayouts. Both inflate overloads end in bind. bind looks up the
 * children one by one and stops at the first absent one, throwing with its name; otherwise it
 * returns a binding whose fields are all non-null.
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

public final class CardLinearCourtlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final TextView caseNoholTv;

  /**
   * Both caselist containers are typed LinearLayout, so each matching id in the layout must point
   * to a LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout caselistLl1;

  @NonNull
  public final LinearLayout caselistLl2;

  @NonNull
  public final TextView categoryNoTv;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final LinearLayout holderCl;

  private CardLinearCourtlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView caseNoTv, @NonNull TextView caseNoholTv, @NonNull LinearLayout caselistLl1,
      @NonNull LinearLayout caselistLl2, @NonNull TextView categoryNoTv, @NonNull TextView courtNoTv,
      @NonNull LinearLayout holderCl) {
    this.rootView = rootView;
    this.caseNoTv = caseNoTv;
    this.caseNoholTv = caseNoholTv;
    this.caselistLl1 = caselistLl1;
    this.caselistLl2 = caselistLl2;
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
  public static CardLinearCourtlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLinearCourtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand when attachToParent is true, which
    // needs a non-null parent. bind runs after that in both cases.
    View root = inflater.inflate(R.layout.card_linear_courtlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLinearCourtlistBinding bind(@NonNull View rootView) {
    // The labelled block is left by break on the first null lookup, or by the return at its end
    // when all seven children are present, so the code after it runs only on failure.
    int id;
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

      // If caselist_ll1 is missing but both text views before it exist, id is R.id.caselist_ll1 at
      // the break, and caselist_ll2, category_no_tv, court_no_tv and holder_cl are not searched.
      id = R.id.caselist_ll1;
      LinearLayout caselistLl1 = ViewBindings.findChildViewById(rootView, id);
      if (caselistLl1 == null) {
        break missingId;
      }

      id = R.id.caselist_ll2;
      LinearLayout caselistLl2 = ViewBindings.findChildViewById(rootView, id);
      if (caselistLl2 == null) {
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

      // All seven lookups succeeded here. The root must be a LinearLayoutCompat for the cast.
      return new CardLinearCourtlistBinding((LinearLayoutCompat) rootView, caseNoTv, caseNoholTv,
          caselistLl1, caselistLl2, categoryNoTv, courtNoTv, holderCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
