/*
 * Binds the popup_anonymous_name layout, rooted in a LinearLayoutCompat, to six typed children: a
 * ConstraintLayout, an image, an edit field, a label and two buttons. inflate creates the view
 * tree without attaching it, optionally adds it to a parent, then delegates to bind; bind can also
 * be called alone on a tree inflated elsewhere. The lookups run in a fixed order and the instance
 * is built only when all six succeed, so its fields are final and never null.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupAnonymousNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout firstNameCl;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Button popupCancelBn;

  @NonNull
  public final EditText popupEditfield;

  @NonNull
  public final TextView popupLabel;

  @NonNull
  public final Button popupSaveBn;

  private PopupAnonymousNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout firstNameCl, @NonNull ImageView imageView8,
      @NonNull Button popupCancelBn, @NonNull EditText popupEditfield,
      @NonNull TextView popupLabel, @NonNull Button popupSaveBn) {
    this.rootView = rootView;
    this.firstNameCl = firstNameCl;
    this.imageView8 = imageView8;
    this.popupCancelBn = popupCancelBn;
    this.popupEditfield = popupEditfield;
    this.popupLabel = popupLabel;
    this.popupSaveBn = popupSaveBn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnonymousNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnonymousNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_anonymous_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnonymousNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Worked case: if first_name_cl and imageView8 are found but popup_cancel_bn is not, id still
    // holds popup_cancel_bn's id when the break happens, so the message names that view, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.first_name_cl;
      ConstraintLayout firstNameCl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCl == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.popup_cancel_bn;
      Button popupCancelBn = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelBn == null) {
        break missingId;
      }

      id = R.id.popup_editfield;
      EditText popupEditfield = ViewBindings.findChildViewById(rootView, id);
      if (popupEditfield == null) {
        break missingId;
      }

      id = R.id.popup_label;
      TextView popupLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupLabel == null) {
        break missingId;
      }

      id = R.id.popup_save_bn;
      Button popupSaveBn = ViewBindings.findChildViewById(rootView, id);
      if (popupSaveBn == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast assumes the root of the given
      // tree is a LinearLayoutCompat and throws ClassCastException otherwise.
      return new PopupAnonymousNameBinding((LinearLayoutCompat) rootView, firstNameCl, imageView8,
          popupCancelBn, popupEditfield, popupLabel, popupSaveBn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
