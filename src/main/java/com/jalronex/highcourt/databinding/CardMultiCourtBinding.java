/*
 * Holds typed references to the views of the card_multi_court layout so callers reach them without
 * repeated lookups. Callers get an instance only through inflate or bind: inflate builds the view
 * tree and passes its root to bind, which looks up each of the seven required children by id in a
 * fixed order. bind either returns a binding over all of them or throws naming the first child it
 * could not find. The references are final and set once in the constructor, so a binding always
 * points at the tree it was built from.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalronex.highcourt.R;

public final class CardMultiCourtBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView caseCountTv;

  @NonNull
  public final TextView courtNameTv;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout innerCl;

  @NonNull
  public final TextView joiningCourtTv;

  @NonNull
  public final ConstraintLayout parentHolder;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling here.
   */
  private CardMultiCourtBinding(@NonNull MaterialCardView rootView, @NonNull TextView caseCountTv,
      @NonNull TextView courtNameTv, @NonNull Guideline guideline6, @NonNull ImageView imageView20,
      @NonNull ConstraintLayout innerCl, @NonNull TextView joiningCourtTv,
      @NonNull ConstraintLayout parentHolder) {
    this.rootView = rootView;
    this.caseCountTv = caseCountTv;
    this.courtNameTv = courtNameTv;
    this.guideline6 = guideline6;
    this.imageView20 = imageView20;
    this.innerCl = innerCl;
    this.joiningCourtTv = joiningCourtTv;
    this.parentHolder = parentHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMultiCourtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMultiCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters
    // and the root itself is returned; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.card_multi_court, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMultiCourtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run strictly in the order written and stop at the first null, and the return at the
    // end of the block runs only when all seven succeed. Example: if both courtNameTv and
    // joiningCourtTv are absent, the second lookup breaks first and only courtNameTv is reported.
    missingId: {
      id = R.id.caseCountTv;
      TextView caseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (caseCountTv == null) {
        break missingId;
      }

      id = R.id.courtNameTv;
      TextView courtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNameTv == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.inner_cl;
      ConstraintLayout innerCl = ViewBindings.findChildViewById(rootView, id);
      if (innerCl == null) {
        break missingId;
      }

      id = R.id.joiningCourtTv;
      TextView joiningCourtTv = ViewBindings.findChildViewById(rootView, id);
      if (joiningCourtTv == null) {
        break missingId;
      }

      id = R.id.parentHolder;
      ConstraintLayout parentHolder = ViewBindings.findChildViewById(rootView, id);
      if (parentHolder == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // MaterialCardView fails here with a ClassCastException rather than with the missing-view
      // message.
      return new CardMultiCourtBinding((MaterialCardView) rootView, caseCountTv, courtNameTv,
          guideline6, imageView20, innerCl, joiningCourtTv, parentHolder);
    }
    // Reached only through a break; turns the stored id into its full resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
