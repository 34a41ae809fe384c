/*
 * Binds the chat_single_right layout: a ConstraintLayout root with two guidelines, a holder
 * layout, an image view, a BubbleLayout and three text views for message, name and time. inflate
 * builds the tree and hands it to bind, which finds the eight children by id in order and throws a
 * NullPointerException naming the first one missing. Its ids and fields match
 * ChatSingleLeftBinding, and only the inflated layout differs. ChatCombinedSingleBinding binds one
 * of each over separate includes.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.jalronex.highcourt.R;

public final class ChatSingleRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ConstraintLayout holderCl;

  @NonNull
  public final ImageView imageIv;

  /**
   * A BubbleLayout from an imported library rather than a platform view; a view with this id of
   * another type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BubbleLayout imgBg;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and passes a non-null reference for each of the eight
   * children.
   */
  private ChatSingleRightBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ConstraintLayout holderCl,
      @NonNull ImageView imageIv, @NonNull BubbleLayout imgBg, @NonNull TextView message,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.holderCl = holderCl;
    this.imageIv = imageIv;
    this.imgBg = imgBg;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSingleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSingleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root itself is returned; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.chat_single_right, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSingleRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups start from the given root, so the same ids used by the left-side item in a combined
    // layout are not confused with these. Example: if name and time are both missing, the seventh
    // lookup breaks and only name is reported.
    missingId: {
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.holder_cl;
      ConstraintLayout holderCl = ViewBindings.findChildViewById(rootView, id);
      if (holderCl == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      BubbleLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast after all eight lookups, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ChatSingleRightBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          holderCl, imageIv, imgBg, message, name, time);
    }
    // Reached only through a break; id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
