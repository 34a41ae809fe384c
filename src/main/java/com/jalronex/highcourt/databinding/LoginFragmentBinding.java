/*
 * Binds the login_fragment layout, a ConstraintLayout root holding guidelines, images, text views,
 * a progress bar and one included sub-layout. bind resolves the direct views itself; for the
 * include, it finds the included root by its ID and hands it to IncludeLoginContainerBinding.bind,
 * storing that nested binding instead of a plain View. Lookups run in a fixed order and stop at
 * the first missing required view, whose ID goes into the thrown exception. Both inflate overloads
 * end in bind.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callLoginTv;

  @NonNull
  public final ImageView customerIv;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView languageSwitchIv;

  /**
   * Nested binding for the included layout; its children are reached through this object, since
   * this class keeps no field of its own for them.
   */
  @NonNull
  public final IncludeLoginContainerBinding loginContainerInclude;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, after every view and the nested binding have been
   * obtained.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callLoginTv,
      @NonNull ImageView customerIv, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull ImageView languageSwitchIv,
      @NonNull IncludeLoginContainerBinding loginContainerInclude, @NonNull ProgressBar progress,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.callLoginTv = callLoginTv;
    this.customerIv = customerIv;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.languageSwitchIv = languageSwitchIv;
    this.loginContainerInclude = loginContainerInclude;
    this.progress = progress;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind; the fields, including the nested binding, refer to
    // views found beneath it.
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets it supply layout params for the root without attaching;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the constructor and lands on the throw, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.call_login_tv;
      ImageView callLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (callLoginTv == null) {
        break missingId;
      }

      id = R.id.customer_iv;
      ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.language_switch_iv;
      ImageView languageSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchIv == null) {
        break missingId;
      }

      id = R.id.login_container_include;
      // Fetched as a plain View because only its ID matters here; its type and children are left
      // to the nested bind below.
      View loginContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (loginContainerInclude == null) {
        break missingId;
      }
      // Runs only once the included root has been found. An exception thrown inside this nested
      // call propagates directly and does not pass through the throw at the end of this method.
      IncludeLoginContainerBinding binding_loginContainerInclude = IncludeLoginContainerBinding.bind(loginContainerInclude);

      // The checks for progress and the three text views run only after the nested bind has
      // returned.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // lookup succeeded.
      return new LoginFragmentBinding((ConstraintLayout) rootView, callLoginTv, customerIv,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, imageView, imageView2,
          imageView3, imageView6, languageSwitchIv, binding_loginContainerInclude, progress,
          textView, textView2, textView3);
    }
    // For example, if progress is absent, id was changed from R.id.login_container_include to
    // R.id.progress just before that check, so the message ends with id/progress rather than
    // naming the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
