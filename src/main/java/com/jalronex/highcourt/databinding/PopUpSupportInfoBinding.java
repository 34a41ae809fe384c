/*
 * Binds the pop_up_support_info layout, whose root is a ConstraintLayout, to three typed children:
 * one button and two image views. Callers either inflate the layout, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all three are found, so every field is set once
 * and is never null afterwards.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopUpSupportInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callNowTv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView popupCloseIv;

  private PopUpSupportInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button callNowTv,
      @NonNull ImageView imageView4, @NonNull ImageView popupCloseIv) {
    this.rootView = rootView;
    this.callNowTv = callNowTv;
    this.imageView4 = imageView4;
    this.popupCloseIv = popupCloseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it;
    // attachToRoot stays false, so attaching happens through the addView below.
    View root = inflater.inflate(R.layout.pop_up_support_info, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpSupportInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.call_now_tv;
      Button callNowTv = ViewBindings.findChildViewById(rootView, id);
      if (callNowTv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.popup_close_iv;
      ImageView popupCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseIv == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new PopUpSupportInfoBinding((ConstraintLayout) rootView, callNowTv, imageView4,
          popupCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
