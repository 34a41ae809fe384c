/*
 * Binds card_chipcaselist, a ConstraintLayout root with a case number text and a
 * LinearLayoutCompat holder. inflate delegates to bind, and bind requires both children to be
 * present before it returns a binding.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardChipcaselistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseNoTv;

  /**
   * Typed LinearLayoutCompat. The generic findChildViewById result is cast to this type on
   * assignment in bind, so a different view class under holder_cl fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat holderCl;

  private CardChipcaselistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caseNoTv,
      @NonNull LinearLayoutCompat holderCl) {
    this.rootView = rootView;
    this.caseNoTv = caseNoTv;
    this.holderCl = holderCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChipcaselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChipcaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_chipcaselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChipcaselistBinding bind(@NonNull View rootView) {
    // On a break, id still holds the id of the first child not found, and that id becomes the
    // exception message below. For example, it is R.id.holder_cl when case_no_tv exists but
    // holder_cl does not.
    int id;
    missingId: {
      id = R.id.case_no_tv;
      TextView caseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoTv == null) {
        break missingId;
      }

      id = R.id.holder_cl;
      LinearLayoutCompat holderCl = ViewBindings.findChildViewById(rootView, id);
      if (holderCl == null) {
        break missingId;
      }

      return new CardChipcaselistBinding((ConstraintLayout) rootView, caseNoTv, holderCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
