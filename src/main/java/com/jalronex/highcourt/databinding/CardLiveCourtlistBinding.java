/*
 * Binds card_live_courtlist, whose ConstraintLayout root contains a CardView, case and court
 * number texts, and a nested ConstraintLayout. inflate creates the views and delegates to bind.
 * bind requires all four children, checked in order, and throws NullPointerException naming the
 * first one absent.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardLiveCourtlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, not the root. The root here is the ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final ConstraintLayout liveCourtlistCl;

  private CardLiveCourtlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView caseNoTv, @NonNull TextView courtNoTv,
      @NonNull ConstraintLayout liveCourtlistCl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.caseNoTv = caseNoTv;
    this.courtNoTv = courtNoTv;
    this.liveCourtlistCl = liveCourtlistCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveCourtlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveCourtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at inflate time. With attachToParent true the view is
    // then added to it, so parent must be non-null.
    View root = inflater.inflate(R.layout.card_live_courtlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveCourtlistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view not found. For
    // example, a layout that lacks live_courtlist_cl but has the other three breaks at the last
    // check with id equal to R.id.live_courtlist_cl.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.case_no_tv;
      TextView caseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoTv == null) {
        break missingId;
      }

      id = R.id.court_no_tv;
      TextView courtNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNoTv == null) {
        break missingId;
      }

      id = R.id.live_courtlist_cl;
      ConstraintLayout liveCourtlistCl = ViewBindings.findChildViewById(rootView, id);
      if (liveCourtlistCl == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new CardLiveCourtlistBinding((ConstraintLayout) rootView, cardView, caseNoTv,
          courtNoTv, liveCourtlistCl);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
