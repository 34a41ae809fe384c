/*
 * Wraps the inflated include_register_otp_container layout and holds typed references to its
 * thirteen required child views, so callers read fields instead of searching the tree themselves.
 * Both inflate overloads end in bind, which looks up every child once, throws if any is absent,
 * and otherwise passes them all to the private constructor. Every field is final and set once, so
 * a binding stays tied to the one view tree it was built from.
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

public final class IncludeRegisterOtpContainerBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to ConstraintLayout and stores that
   * same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout otpCl;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final ConstraintLayout password1Cl;

  @NonNull
  public final EditText password1Et;

  @NonNull
  public final ConstraintLayout password2Cl;

  @NonNull
  public final EditText password2Et;

  @NonNull
  public final AppCompatButton submitBn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private IncludeRegisterOtpContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout otpCl, @NonNull EditText otpEt, @NonNull ConstraintLayout password1Cl,
      @NonNull EditText password1Et, @NonNull ConstraintLayout password2Cl,
      @NonNull EditText password2Et, @NonNull AppCompatButton submitBn, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.otpCl = otpCl;
    this.otpEt = otpEt;
    this.password1Cl = password1Cl;
    this.password1Et = password1Et;
    this.password2Cl = password2Cl;
    this.password2Et = password2Et;
    this.submitBn = submitBn;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind; every public field refers to a view found beneath it,
    // so this is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static IncludeRegisterOtpContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterOtpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent build layout params for the root
    // without attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.include_register_otp_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterOtpContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw; id always holds the ID tried last, so on a break it names the view that was not
    // found.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.otp_cl;
      ConstraintLayout otpCl = ViewBindings.findChildViewById(rootView, id);
      if (otpCl == null) {
        break missingId;
      }

      id = R.id.otp_et;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.password1_cl;
      ConstraintLayout password1Cl = ViewBindings.findChildViewById(rootView, id);
      if (password1Cl == null) {
        break missingId;
      }

      id = R.id.password1_et;
      EditText password1Et = ViewBindings.findChildViewById(rootView, id);
      if (password1Et == null) {
        break missingId;
      }

      id = R.id.password2_cl;
      ConstraintLayout password2Cl = ViewBindings.findChildViewById(rootView, id);
      if (password2Cl == null) {
        break missingId;
      }

      id = R.id.password2_et;
      EditText password2Et = ViewBindings.findChildViewById(rootView, id);
      if (password2Et == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new IncludeRegisterOtpContainerBinding((ConstraintLayout) rootView, imageView10,
          imageView8, imageView9, otpCl, otpEt, password1Cl, password1Et, password2Cl, password2Et,
          submitBn, textView4, textView5, textView6);
    }
    // Reached only through a break. For example, if otp_et is absent but the five views looked up
    // before it exist, id is R.id.otp_et here and the message ends with its resource name,
    // id/otp_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
