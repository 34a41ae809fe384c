/*
 * Binds the popup_handraise_limit_warning layout, rooted in a LinearLayoutCompat, to a button and
 * two text views. inflate creates the tree, adds it to a parent when asked and passes it to bind.
 * bind finds the three children in order and fails with the first missing id, so a returned
 * instance has no null field.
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

public final class PopupHandraiseLimitWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button okTv;

  @NonNull
  public final TextView serverDownHcTextTv;

  @NonNull
  public final TextView warningHeaderTv;

  private PopupHandraiseLimitWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button okTv, @NonNull TextView serverDownHcTextTv,
      @NonNull TextView warningHeaderTv) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.serverDownHcTextTv = serverDownHcTextTv;
    this.warningHeaderTv = warningHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHandraiseLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHandraiseLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and attaching happens
    // at most once, through the addView below.
    View root = inflater.inflate(R.layout.popup_handraise_limit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHandraiseLimitWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, when ok_tv exists but server_down_hc_text_tv does not, id ends on the second
      // id, and warning_header_tv is never looked up.
      id = R.id.ok_tv;
      Button okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.server_down_hc_text_tv;
      TextView serverDownHcTextTv = ViewBindings.findChildViewById(rootView, id);
      if (serverDownHcTextTv == null) {
        break missingId;
      }

      id = R.id.warning_header_tv;
      TextView warningHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (warningHeaderTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PopupHandraiseLimitWarningBinding((LinearLayoutCompat) rootView, okTv,
          serverDownHcTextTv, warningHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
