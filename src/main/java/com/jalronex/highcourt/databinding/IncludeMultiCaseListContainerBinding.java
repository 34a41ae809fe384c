/*
 * Gives typed, final fields for the views of the include_multi_case_list_container layout, so
 * callers reach the case list RecyclerView, three buttons, an image, three text views and a
 * Barrier without their own id lookups. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds an instance through the private constructor or
 * throws, naming the first id it could not find. An instance only holds references to views the
 * layout created and keeps no other state.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeMultiCaseListContainerBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; typed as ConstraintLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView caseListRv;

  @NonNull
  public final AppCompatButton changeJoinCourtBn;

  @NonNull
  public final AppCompatButton gobackBn;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatButton proceedBn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * instance is null.
   */
  private IncludeMultiCaseListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView caseListRv,
      @NonNull AppCompatButton changeJoinCourtBn, @NonNull AppCompatButton gobackBn,
      @NonNull ImageView imageView5, @NonNull AppCompatButton proceedBn,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.caseListRv = caseListRv;
    this.changeJoinCourtBn = changeJoinCourtBn;
    this.gobackBn = gobackBn;
    this.imageView5 = imageView5;
    this.proceedBn = proceedBn;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMultiCaseListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMultiCaseListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects, while parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.include_multi_case_list_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMultiCaseListContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.case_list_rv;
      RecyclerView caseListRv = ViewBindings.findChildViewById(rootView, id);
      if (caseListRv == null) {
        break missingId;
      }

      id = R.id.change_join_court_bn;
      AppCompatButton changeJoinCourtBn = ViewBindings.findChildViewById(rootView, id);
      if (changeJoinCourtBn == null) {
        break missingId;
      }

      id = R.id.goback_bn;
      AppCompatButton gobackBn = ViewBindings.findChildViewById(rootView, id);
      if (gobackBn == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.proceed_bn;
      AppCompatButton proceedBn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeMultiCaseListContainerBinding((ConstraintLayout) rootView, barrier,
          caseListRv, changeJoinCourtBn, gobackBn, imageView5, proceedBn, textView10, textView11,
          textView9);
    }
    // Reached only through break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
