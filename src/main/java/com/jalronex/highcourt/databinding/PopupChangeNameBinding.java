/*
 * Binds the popup_change_name layout, rooted in a LinearLayoutCompat, to four typed children: a
 * label, an edit field, and cancel and save buttons. inflate builds the tree, attaches it to the
 * parent only when asked, and passes the root to bind. bind finds each child in a fixed order and
 * builds the instance only if all four exist.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button popupCancelBn;

  @NonNull
  public final EditText popupEditfield;

  @NonNull
  public final TextView popupLabel;

  @NonNull
  public final Button popupSaveBn;

  private PopupChangeNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button popupCancelBn, @NonNull EditText popupEditfield,
      @NonNull TextView popupLabel, @NonNull Button popupSaveBn) {
    this.rootView = rootView;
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
  public static PopupChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is left to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only; with attachToRoot false, the
    // root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.popup_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The four ids are checked in this order, and whichever is the first to be missing is the
      // one reported, even if later ones are missing too.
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

      return new PopupChangeNameBinding((LinearLayoutCompat) rootView, popupCancelBn, popupEditfield,
          popupLabel, popupSaveBn);
    }
    // Reached only through a break, so id holds the first id that found no view, and the
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
