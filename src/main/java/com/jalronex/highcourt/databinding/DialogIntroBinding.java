/*
 * Binds the dialog_intro layout to three required children: a Button, agreeTv, and two TextViews.
 * inflate creates the layout and passes the root to bind. bind looks up each id in order, stops at
 * the first one missing and throws a NullPointerException naming it. Otherwise it casts the root
 * to LinearLayoutCompat and builds the binding through the private constructor.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class DialogIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button agreeTv;

  @NonNull
  public final TextView contDeskHolderTv;

  @NonNull
  public final TextView contactDeskNoTv;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private DialogIntroBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button agreeTv,
      @NonNull TextView contDeskHolderTv, @NonNull TextView contactDeskNoTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.contDeskHolderTv = contDeskHolderTv;
    this.contactDeskNoTv = contactDeskNoTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the layout parameters here, so root stays the inflated view; an attaching
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if cont_desk_holder_tv is absent, agree_tv has already been found, id holds
    // cont_desk_holder_tv at the break, and contact_desk_no_tv is never searched for.
    missingId: {
      id = R.id.agree_tv;
      Button agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.cont_desk_holder_tv;
      TextView contDeskHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (contDeskHolderTv == null) {
        break missingId;
      }

      id = R.id.contact_desk_no_tv;
      TextView contactDeskNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDeskNoTv == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogIntroBinding((LinearLayoutCompat) rootView, agreeTv, contDeskHolderTv,
          contactDeskNoTv);
    }
    // The name is looked up only on failure, turning the numeric id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
