/*
 * Wraps a pop_up_otp_info view tree, holding three image views and one text view under a
 * ConstraintLayout root. The inflate overloads build the tree and pass the root to bind. bind
 * checks the four ids in order and either builds the holder or throws, naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopUpOtpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView popupCloseIv;

  @NonNull
  public final ImageView popupLabelIv;

  @NonNull
  public final TextView popupMessageTv;

  private PopUpOtpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView popupCloseIv, @NonNull ImageView popupLabelIv,
      @NonNull TextView popupMessageTv) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.popupCloseIv = popupCloseIv;
    this.popupLabelIv = popupLabelIv;
    this.popupMessageTv = popupMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpOtpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpOtpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and with a null
    // parent that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_otp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpOtpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four ids are searched in order, and each null result breaks out with id still set to the
    // view just searched; for example, a missing popup_label_iv leaves id as R.id.popup_label_iv,
    // and popup_message_tv is never looked up.
    missingId: {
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

      id = R.id.popup_label_iv;
      ImageView popupLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (popupLabelIv == null) {
        break missingId;
      }

      id = R.id.popup_message_tv;
      TextView popupMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new PopUpOtpInfoBinding((ConstraintLayout) rootView, imageView4, popupCloseIv,
          popupLabelIv, popupMessageTv);
    }
    // Turns the stored id into its package:type/entry resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
