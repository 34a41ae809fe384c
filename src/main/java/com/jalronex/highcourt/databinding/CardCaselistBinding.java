/*
 * Binds the card_caselist layout: a CardView root holding a case number text, a category holder
 * and text, a delete icon, a guideline and an item holder. inflate creates the views and hands the
 * root to bind. bind casts the root, finds the six required children in order and builds the
 * binding. A missing child stops the lookups and raises NullPointerException naming that child.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardCaselistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposes the root card under its own name, so changes made through this field also affect the
   * view returned by getRoot.
   */
  @NonNull
  public final CardView cardCaselistCv;

  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final ConstraintLayout categoryHolderCl;

  @NonNull
  public final TextView categoryNoTv;

  @NonNull
  public final ImageView deleteCaseIv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout itemHolderCl;

  private CardCaselistBinding(@NonNull CardView rootView, @NonNull CardView cardCaselistCv,
      @NonNull TextView caseNoTv, @NonNull ConstraintLayout categoryHolderCl,
      @NonNull TextView categoryNoTv, @NonNull ImageView deleteCaseIv, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout itemHolderCl) {
    this.rootView = rootView;
    this.cardCaselistCv = cardCaselistCv;
    this.caseNoTv = caseNoTv;
    this.categoryHolderCl = categoryHolderCl;
    this.categoryNoTv = categoryNoTv;
    this.deleteCaseIv = deleteCaseIv;
    this.guideline2 = guideline2;
    this.itemHolderCl = itemHolderCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCaselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_caselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCaselistBinding bind(@NonNull View rootView) {
    // The root view itself is the case list card
    CardView cardView = (CardView) rootView;

    // The CardView cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException even if every child is present.
    int id;
    // Each id is set before its lookup, so after a break id names the first absent child. For
    // example, a missing delete_case_iv leaves id at R.id.delete_case_iv, and guideline2 and
    // item_holder_cl are not searched.
    missingId: {
      id = R.id.case_no_tv;
      TextView caseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoTv == null) {
        break missingId;
      }

      id = R.id.category_holder_cl;
      ConstraintLayout categoryHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (categoryHolderCl == null) {
        break missingId;
      }

      id = R.id.category_no_tv;
      TextView categoryNoTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNoTv == null) {
        break missingId;
      }

      id = R.id.delete_case_iv;
      ImageView deleteCaseIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCaseIv == null) {
        break missingId;
      }

      // A Guideline is a View, so it is looked up and required like the visible children. Removing
      // it from the layout makes bind throw.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_holder_cl;
      ConstraintLayout itemHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (itemHolderCl == null) {
        break missingId;
      }

      // rootView and cardView are passed as two arguments but are the same CardView, so rootView
      // and cardCaselistCv refer to one view.
      return new CardCaselistBinding((CardView) rootView, cardView, caseNoTv, categoryHolderCl,
          categoryNoTv, deleteCaseIv, guideline2, itemHolderCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
