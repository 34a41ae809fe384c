/*
 * Wraps a pop_up_live_courtlist view tree and exposes typed references to its card, checkbox, two
 * buttons, several image and text views, a RecyclerView and three nested ConstraintLayouts. Both
 * inflate overloads create the tree and pass its root to bind. bind looks up every id in a fixed
 * order and either constructs the holder or throws with the resource name of the first missing id.
 * The nested layouts and their own children are all held as flat fields of this one object.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopUpLiveCourtlistBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the outer ConstraintLayout, distinct from the
   * three nested ConstraintLayout fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox casenoDetailsEnabledCb;

  @NonNull
  public final TextView casenoDetailsTv;

  /**
   * The nested containers are stored like any other child view, so each must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final ConstraintLayout clDetailsHolder;

  @NonNull
  public final ConstraintLayout clListHolder;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView courtnoDetailsTv;

  @NonNull
  public final Button goBackLiveCourtBn;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView4;

  /**
   * Only the RecyclerView reference is held here; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView liveCourtListRv;

  @NonNull
  public final TextView noCourtTv;

  @NonNull
  public final ImageView popupCloseIv;

  @NonNull
  public final ImageView popupInfoIv;

  @NonNull
  public final TextView popupMessageTv;

  @NonNull
  public final Button proceedToLiveCourtBn;

  @NonNull
  public final TextView textView;

  private PopUpLiveCourtlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CheckBox casenoDetailsEnabledCb,
      @NonNull TextView casenoDetailsTv, @NonNull ConstraintLayout clDetailsHolder,
      @NonNull ConstraintLayout clListHolder, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView courtnoDetailsTv, @NonNull Button goBackLiveCourtBn,
      @NonNull ImageView imageView13, @NonNull ImageView imageView4,
      @NonNull RecyclerView liveCourtListRv, @NonNull TextView noCourtTv,
      @NonNull ImageView popupCloseIv, @NonNull ImageView popupInfoIv,
      @NonNull TextView popupMessageTv, @NonNull Button proceedToLiveCourtBn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.casenoDetailsEnabledCb = casenoDetailsEnabledCb;
    this.casenoDetailsTv = casenoDetailsTv;
    this.clDetailsHolder = clDetailsHolder;
    this.clListHolder = clListHolder;
    this.constraintLayout2 = constraintLayout2;
    this.courtnoDetailsTv = courtnoDetailsTv;
    this.goBackLiveCourtBn = goBackLiveCourtBn;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.liveCourtListRv = liveCourtListRv;
    this.noCourtTv = noCourtTv;
    this.popupCloseIv = popupCloseIv;
    this.popupInfoIv = popupInfoIv;
    this.popupMessageTv = popupMessageTv;
    this.proceedToLiveCourtBn = proceedToLiveCourtBn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpLiveCourtlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout parameters and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpLiveCourtlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, and
    // it throws a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_live_courtlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLiveCourtlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a null result breaks out with id naming that view; for
    // example, if cl_list_holder is missing, id is R.id.cl_list_holder and constraintLayout2 and
    // every later id are never looked up.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.caseno_details_enabled_cb;
      CheckBox casenoDetailsEnabledCb = ViewBindings.findChildViewById(rootView, id);
      if (casenoDetailsEnabledCb == null) {
        break missingId;
      }

      id = R.id.caseno_details_tv;
      TextView casenoDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (casenoDetailsTv == null) {
        break missingId;
      }

      id = R.id.cl_details_holder;
      // Found by id like any leaf view, even though it is itself a container.
      ConstraintLayout clDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsHolder == null) {
        break missingId;
      }

      id = R.id.cl_list_holder;
      ConstraintLayout clListHolder = ViewBindings.findChildViewById(rootView, id);
      if (clListHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.courtno_details_tv;
      TextView courtnoDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (courtnoDetailsTv == null) {
        break missingId;
      }

      id = R.id.goBackLiveCourtBn;
      Button goBackLiveCourtBn = ViewBindings.findChildViewById(rootView, id);
      if (goBackLiveCourtBn == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.live_court_list_rv;
      // The RecyclerView is looked up in the same order as the others; it has no special handling.
      RecyclerView liveCourtListRv = ViewBindings.findChildViewById(rootView, id);
      if (liveCourtListRv == null) {
        break missingId;
      }

      id = R.id.no_court_tv;
      TextView noCourtTv = ViewBindings.findChildViewById(rootView, id);
      if (noCourtTv == null) {
        break missingId;
      }

      id = R.id.popup_close_iv;
      ImageView popupCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseIv == null) {
        break missingId;
      }

      id = R.id.popup_info_iv;
      ImageView popupInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (popupInfoIv == null) {
        break missingId;
      }

      id = R.id.popup_message_tv;
      TextView popupMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageTv == null) {
        break missingId;
      }

      id = R.id.proceedToLiveCourtBn;
      Button proceedToLiveCourtBn = ViewBindings.findChildViewById(rootView, id);
      if (proceedToLiveCourtBn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PopUpLiveCourtlistBinding((ConstraintLayout) rootView, cardView2,
          casenoDetailsEnabledCb, casenoDetailsTv, clDetailsHolder, clListHolder, constraintLayout2,
          courtnoDetailsTv, goBackLiveCourtBn, imageView13, imageView4, liveCourtListRv, noCourtTv,
          popupCloseIv, popupInfoIv, popupMessageTv, proceedToLiveCourtBn, textView);
    }
    // The resource name has the package:type/entry form, so the exception text identifies the
    // exact view id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
