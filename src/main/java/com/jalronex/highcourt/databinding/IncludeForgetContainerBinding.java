/*
 * Binds the eight required views of the include_forget_container layout, including an EditText and
 * an AppCompatButton, to typed fields. inflate builds the tree from that layout and hands its root
 * to bind. bind checks each id in order and constructs an instance only when every view is found.
 * The first id not found is reported by resource name in a NullPointerException.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeForgetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout forgetCl;

  @NonNull
  public final ImageView imageView8;

  /**
   * The EditText is exposed directly, so callers read and set its text through this field. Like
   * every field here, it is non-null once constructed.
   */
  @NonNull
  public final EditText phoneNoEt;

  @NonNull
  public final AppCompatButton submitBn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private IncludeForgetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forgetCl, @NonNull ImageView imageView8,
      @NonNull EditText phoneNoEt, @NonNull AppCompatButton submitBn, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.forgetCl = forgetCl;
    this.imageView8 = imageView8;
    this.phoneNoEt = phoneNoEt;
    this.submitBn = submitBn;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeForgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes stay unapplied until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeForgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.include_forget_container, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eight ids; any other view throws instead of
   * giving a partial binding.
   */
  @NonNull
  public static IncludeForgetContainerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the view that was absent, such
      // as R.id.phone_no_et if the EditText were missing.
      id = R.id.forget_cl;
      ConstraintLayout forgetCl = ViewBindings.findChildViewById(rootView, id);
      if (forgetCl == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.phone_no_et;
      EditText phoneNoEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoEt == null) {
        break missingId;
      }

      id = R.id.submit_bn;
      AppCompatButton submitBn = ViewBindings.findChildViewById(rootView, id);
      if (submitBn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all lookups pass, so a root of another
      // type throws ClassCastException here.
      return new IncludeForgetContainerBinding((ConstraintLayout) rootView, forgetCl, imageView8,
          phoneNoEt, submitBn, textView4, textView5, textView6, textView7);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
