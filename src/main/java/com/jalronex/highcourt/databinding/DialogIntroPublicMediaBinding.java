/*
 * Binds the dialog_intro_public_media layout to the same three required ids that the dialog_intro
 * binding uses: agree_tv, cont_desk_holder_tv and contact_desk_no_tv. The two classes stay
 * separate because each inflates its own layout resource. inflate builds the layout and delegates
 * to bind. bind checks the ids in order and throws a NullPointerException for the first one
 * absent, or else wraps the LinearLayoutCompat root with the three views.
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

public final class DialogIntroPublicMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button agreeTv;

  @NonNull
  public final TextView contDeskHolderTv;

  @NonNull
  public final TextView contactDeskNoTv;

  /**
   * Reachable only through bind, which passes views that have already been checked as non-null.
   */
  private DialogIntroPublicMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button agreeTv, @NonNull TextView contDeskHolderTv,
      @NonNull TextView contactDeskNoTv) {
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
  public static DialogIntroPublicMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroPublicMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so root stays the inflated view bind needs, while parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_intro_public_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroPublicMediaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // For example, with only contact_desk_no_tv missing, the first two lookups succeed and the
    // break leaves id set to contact_desk_no_tv for the message.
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

      // The root must be a LinearLayoutCompat; this cast is reached only when every child was
      // found.
      return new DialogIntroPublicMediaBinding((LinearLayoutCompat) rootView, agreeTv,
          contDeskHolderTv, contactDeskNoTv);
    }
    // getResourceName renders the failing id as package:type/name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
