/*
 * Binds the include_speaking_notification layout, whose ConstraintLayout root holds text views,
 * linear layouts, an image and a set of guidelines. Callers get an instance from inflate or bind;
 * both end in bind, which resolves eleven required views and five optional guidelines and passes
 * them all to the private constructor. A missing required view makes bind throw, while a missing
 * optional guideline is stored as null, so code that reads guideline54 through guideline99 has to
 * check them first.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeSpeakingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flashMessage;

  @NonNull
  public final ImageView flashMessageCl;

  @NonNull
  public final LinearLayout flashMessageLl;

  /**
   * This guideline and the four fields after it are required; bind throws if any of them is
   * missing.
   */
  @NonNull
  public final Guideline guideHFromBottom5;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideSpeaker;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideline40;

  /**
   * May be null: bind stores whatever its lookup returned, found or not, and the same holds for
   * the four guideline fields after this one.
   */
  @Nullable
  public final Guideline guideline54;

  @Nullable
  public final Guideline guideline55;

  @Nullable
  public final Guideline guideline56;

  @Nullable
  public final Guideline guideline57;

  @Nullable
  public final Guideline guideline99;

  @NonNull
  public final LinearLayout passOverLl;

  @NonNull
  public final TextView passOverTv;

  @NonNull
  public final TextView speakername;

  /**
   * The five optional guidelines arrive here possibly null, while every other argument has already
   * passed a null check in bind.
   */
  private IncludeSpeakingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flashMessage, @NonNull ImageView flashMessageCl,
      @NonNull LinearLayout flashMessageLl, @NonNull Guideline guideHFromBottom5,
      @NonNull Guideline guideLeft, @NonNull Guideline guideSpeaker, @NonNull Guideline guideTop,
      @NonNull Guideline guideline40, @Nullable Guideline guideline54,
      @Nullable Guideline guideline55, @Nullable Guideline guideline56, @Nullable Guideline guideline57,
      @Nullable Guideline guideline99, @NonNull LinearLayout passOverLl,
      @NonNull TextView passOverTv, @NonNull TextView speakername) {
    this.rootView = rootView;
    this.flashMessage = flashMessage;
    this.flashMessageCl = flashMessageCl;
    this.flashMessageLl = flashMessageLl;
    this.guideHFromBottom5 = guideHFromBottom5;
    this.guideLeft = guideLeft;
    this.guideSpeaker = guideSpeaker;
    this.guideTop = guideTop;
    this.guideline40 = guideline40;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline99 = guideline99;
    this.passOverLl = passOverLl;
    this.passOverTv = passOverTv;
    this.speakername = speakername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind; the fields refer to views found beneath it.
    return rootView;
  }

  @NonNull
  public static IncludeSpeakingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpeakingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets it supply layout params without attaching; attaching is
    // done below only when requested.
    View root = inflater.inflate(R.layout.include_speaking_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpeakingNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed required lookup breaks out of this block, skipping the constructor; id then still
    // names the view that was not found.
    missingId: {
      id = R.id.flashMessage;
      TextView flashMessage = ViewBindings.findChildViewById(rootView, id);
      if (flashMessage == null) {
        break missingId;
      }

      id = R.id.flashMessageCl;
      ImageView flashMessageCl = ViewBindings.findChildViewById(rootView, id);
      if (flashMessageCl == null) {
        break missingId;
      }

      id = R.id.flashMessageLl;
      LinearLayout flashMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (flashMessageLl == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_5;
      Guideline guideHFromBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom5 == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_speaker;
      Guideline guideSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (guideSpeaker == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      // These guidelines are optional and may be absent.
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, R.id.guideline54);

      // No null check follows these lookups, so a missing optional guideline can never reach the
      // throw below.
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, R.id.guideline55);

      Guideline guideline56 = ViewBindings.findChildViewById(rootView, R.id.guideline56);

      Guideline guideline57 = ViewBindings.findChildViewById(rootView, R.id.guideline57);

      Guideline guideline99 = ViewBindings.findChildViewById(rootView, R.id.guideline99);

      // Required lookups resume here; id is reassigned before each one so that a break reports
      // this view rather than an earlier one.
      id = R.id.pass_over_Ll;
      LinearLayout passOverLl = ViewBindings.findChildViewById(rootView, id);
      if (passOverLl == null) {
        break missingId;
      }

      id = R.id.pass_over_tv;
      TextView passOverTv = ViewBindings.findChildViewById(rootView, id);
      if (passOverTv == null) {
        break missingId;
      }

      id = R.id.speakername;
      TextView speakername = ViewBindings.findChildViewById(rootView, id);
      if (speakername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, regardless of
      // which children were found.
      return new IncludeSpeakingNotificationBinding((ConstraintLayout) rootView, flashMessage,
          flashMessageCl, flashMessageLl, guideHFromBottom5, guideLeft, guideSpeaker, guideTop,
          guideline40, guideline54, guideline55, guideline56, guideline57, guideline99, passOverLl,
          passOverTv, speakername);
    }
    // For example, if speakername alone is missing, all fifteen earlier lookups run, including the
    // five optional ones, id ends as R.id.speakername, and the message ends with its resource
    // name, id/speakername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
