/*
 * Binds card_live_courtlist_new: a ConstraintLayout root with case, category and court number
 * texts, a nested ConstraintLayout, an image and a CardView. inflate builds the tree and hands its
 * root to bind, which finds all six children in a fixed order. The first missing child ends the
 * search and is reported by name in a NullPointerException, so a returned binding holds only
 * non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardLiveCourtlistNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final TextView categoryNoTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView courtNoTv;

  @NonNull
  public final ImageView imageView11;

  /**
   * Here the CardView is a child found by id, not the root, so getRoot and this field return
   * different views.
   */
  @NonNull
  public final CardView liveCourtlistCv;

  /**
   * Private. bind is its only caller and passes views it has already checked.
   */
  private CardLiveCourtlistNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseNoTv, @NonNull TextView categoryNoTv,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView courtNoTv,
      @NonNull ImageView imageView11, @NonNull CardView liveCourtlistCv) {
    this.rootView = rootView;
    this.caseNoTv = caseNoTv;
    this.categoryNoTv = categoryNoTv;
    this.constraintLayout = constraintLayout;
    this.courtNoTv = courtNoTv;
    this.imageView11 = imageView11;
    this.liveCourtlistCv = liveCourtlistCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveCourtlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveCourtlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. It is added to parent below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_live_courtlist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveCourtlistNewBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If imageView11 is absent, id is R.id.imageView11 at
    // the break and live_courtlist_cv is not looked up, so the message names imageView11 even when
    // the CardView is also missing.
    missingId: {
      id = R.id.case_no_tv;
      TextView caseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNoTv == null) {
        break missingId;
      }

      id = R.id.category_no_tv;
      TextView categoryNoTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNoTv == null) {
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

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.live_courtlist_cv;
      CardView liveCourtlistCv = ViewBindings.findChildViewById(rootView, id);
      if (liveCourtlistCv == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The root cast needs a ConstraintLayout root.
      return new CardLiveCourtlistNewBinding((ConstraintLayout) rootView, caseNoTv, categoryNoTv,
          constraintLayout, courtNoTv, imageView11, liveCourtlistCv);
    }
    // getResourceName gives the id's full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
