/*
 * Binds the card_submission_date_list layout, whose root card is itself exposed as submissionCv
 * beside a check box and a text view. inflate builds the tree and hands it to bind, which checks
 * the two children by id in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CardSubmissionDateListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView submissionCv;

  @NonNull
  public final CheckBox submissionDtCb;

  @NonNull
  public final TextView visibleTextTv;

  /**
   * bind passes the same object for rootView and submissionCv, so getRoot and submissionCv refer
   * to one card.
   */
  private CardSubmissionDateListBinding(@NonNull CardView rootView,
      @NonNull CardView submissionCv, @NonNull CheckBox submissionDtCb,
      @NonNull TextView visibleTextTv) {
    this.rootView = rootView;
    this.submissionCv = submissionCv;
    this.submissionDtCb = submissionDtCb;
    this.visibleTextTv = visibleTextTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubmissionDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubmissionDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_submission_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubmissionDateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before the id checks start.
      CardView submissionCv = (CardView) rootView;

      // Only two ids are searched; the card needs no lookup because it is the root.
      id = R.id.submission_dt_cb;
      CheckBox submissionDtCb = ViewBindings.findChildViewById(rootView, id);
      if (submissionDtCb == null) {
        break missingId;
      }

      id = R.id.visibleTextTv;
      TextView visibleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (visibleTextTv == null) {
        break missingId;
      }

      return new CardSubmissionDateListBinding((CardView) rootView, submissionCv, submissionDtCb,
          visibleTextTv);
    }
    // Runs only after a break, with id still holding the id of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
