/*
 * Binds the dialogue_chat_file_upload_preview layout, whose ConstraintLayout root holds two
 * TextViews, an ImageView, two Buttons and a Guideline, all required. inflate creates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind searches the root's children
 * for each id in a fixed order. The first one absent ends the labelled block, and its resource
 * name goes into a NullPointerException. When all six are found, the root is cast to
 * ConstraintLayout and the private constructor stores everything in final fields.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

/**
 * Each instance holds one inflated tree; the fields never change after construction.
 */
public final class DialogueChatFileUploadPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final Button fileUploadNoBn;

  @NonNull
  public final Button fileUploadYesBn;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper, but bind still requires it to
   * be present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so the only path to an instance is bind, after every lookup has passed.
   */
  private DialogueChatFileUploadPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTv, @NonNull ImageView fileTypeIv,
      @NonNull Button fileUploadNoBn, @NonNull Button fileUploadYesBn, @NonNull Guideline guideline4,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileTypeIv = fileTypeIv;
    this.fileUploadNoBn = fileUploadNoBn;
    this.fileUploadYesBn = fileUploadYesBn;
    this.guideline4 = guideline4;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueChatFileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueChatFileUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets matching layout parameters. Attaching separately keeps the
    // return value as the root, not the parent.
    View root = inflater.inflate(R.layout.dialogue_chat_file_upload_preview, parent, false);
    // The root is added to parent before bind runs, so if bind throws, it remains attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueChatFileUploadPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if fileUploadYesBn and textView14 are both absent, the block exits at
    // fileUploadYesBn, and guideline4 and textView14 are never searched for.
    missingId: {
      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileTypeIv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.fileUploadNoBn;
      Button fileUploadNoBn = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadNoBn == null) {
        break missingId;
      }

      id = R.id.fileUploadYesBn;
      Button fileUploadYesBn = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadYesBn == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogueChatFileUploadPreviewBinding((ConstraintLayout) rootView, fileNameTv,
          fileTypeIv, fileUploadNoBn, fileUploadYesBn, guideline4, textView14);
    }
    // Only the id set just before the break is reported, so any other missing views stay
    // unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
