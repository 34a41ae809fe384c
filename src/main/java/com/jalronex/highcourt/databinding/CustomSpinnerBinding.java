/*
 * Wraps the custom_spinner layout, whose LinearLayout root holds one required TextView,
 * IDSpinnerText. inflate builds the layout and hands the root to bind. bind finds the text view
 * among the root's children and throws a NullPointerException naming its id when it is absent.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView IDSpinnerText;

  private CustomSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView IDSpinnerText) {
    this.rootView = rootView;
    this.IDSpinnerText = IDSpinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only; attaching separately keeps root as the
    // inflated view that bind expects.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so the labelled-block pattern used for multi-view layouts is not
    // used here.
    TextView IDSpinnerText = ViewBindings.findChildViewById(rootView, R.id.ID_spinner_text);
    if (IDSpinnerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ID_spinner_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type throws ClassCastException after the lookup
    // has succeeded.
    return new CustomSpinnerBinding((LinearLayout) rootView, IDSpinnerText);
  }
}
