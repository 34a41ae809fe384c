/*
 * Binds the anonymous_courtlist_container_include layout. inflate turns the XML into views and
 * passes the root to bind, which looks up eight required children under the ConstraintLayout root
 * and stores them in public final fields. A caller that already holds the root view can call bind
 * directly. If any child is absent, bind throws before a binding object exists, so every field of
 * a returned instance is non-null.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class AnonymousCourtlistContainerIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courtlistNoTv;

  @NonNull
  public final RecyclerView courtlistRv;

  @NonNull
  public final ConstraintLayout forgetCl;

  @NonNull
  public final AppCompatButton nextBn;

  @NonNull
  public final AppCompatButton refreshBn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private so that instances come only from bind, which has already checked each view.
   */
  private AnonymousCourtlistContainerIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courtlistNoTv, @NonNull RecyclerView courtlistRv,
      @NonNull ConstraintLayout forgetCl, @NonNull AppCompatButton nextBn,
      @NonNull AppCompatButton refreshBn, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.courtlistNoTv = courtlistNoTv;
    this.courtlistRv = courtlistRv;
    this.forgetCl = forgetCl;
    this.nextBn = nextBn;
    this.refreshBn = refreshBn;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousCourtlistContainerIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousCourtlistContainerIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching happens in the next
    // step, so attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.anonymous_courtlist_container_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousCourtlistContainerIncludeBinding bind(@NonNull View rootView) {
    // id is set before each lookup and kept when the block is left by break, so after a break it
    // names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // courtlist_no_tv is present but courtlist_rv is not, the block breaks with id equal to
    // R.id.courtlist_rv, and the six views after it are never searched.
    missingId: {
      id = R.id.courtlist_no_tv;
      TextView courtlistNoTv = ViewBindings.findChildViewById(rootView, id);
      if (courtlistNoTv == null) {
        break missingId;
      }

      id = R.id.courtlist_rv;
      RecyclerView courtlistRv = ViewBindings.findChildViewById(rootView, id);
      if (courtlistRv == null) {
        break missingId;
      }

      id = R.id.forget_cl;
      ConstraintLayout forgetCl = ViewBindings.findChildViewById(rootView, id);
      if (forgetCl == null) {
        break missingId;
      }

      id = R.id.next_bn;
      AppCompatButton nextBn = ViewBindings.findChildViewById(rootView, id);
      if (nextBn == null) {
        break missingId;
      }

      id = R.id.refresh_bn;
      AppCompatButton refreshBn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBn == null) {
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

      // Reached only when all eight lookups returned a view. The cast assumes the layout's root is
      // a ConstraintLayout.
      return new AnonymousCourtlistContainerIncludeBinding((ConstraintLayout) rootView,
          courtlistNoTv, courtlistRv, forgetCl, nextBn, refreshBn, textView4, textView5, textView6);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the exception
    // message says which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
