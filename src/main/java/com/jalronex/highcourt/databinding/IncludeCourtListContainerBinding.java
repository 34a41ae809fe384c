/*
 * Binds the eight required views of the include_court_list_container layout, among them a
 * RecyclerView, text views and two AppCompatButtons, to typed fields. inflate creates the tree
 * from that layout and passes its root to bind. bind looks up each id in turn and builds an
 * instance only if all are found. The first missing id is reported by name in a
 * NullPointerException.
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

public final class IncludeCourtListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is non-null once constructed, because only bind calls the private constructor, and
   * only after all eight lookups succeed.
   */
  @NonNull
  public final TextView courtlistNoTv;

  @NonNull
  public final RecyclerView courtlistRv;

  /**
   * forgetCl, textView4, textView5 and textView6 use ids that IncludeForgetContainerBinding also
   * looks up. Each lookup is made within the rootView it is given, so the two bindings do not mix
   * views from separate trees.
   */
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

  private IncludeCourtListContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeCourtListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourtListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_court_list_container, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if rootView lacks any of the eight ids. If rootView holds them all
   * but is not a ConstraintLayout, it throws ClassCastException instead.
   */
  @NonNull
  public static IncludeCourtListContainerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the missing view. For
      // example, with refresh_bn absent, the message ends in that id's resource name.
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

      return new IncludeCourtListContainerBinding((ConstraintLayout) rootView, courtlistNoTv,
          courtlistRv, forgetCl, nextBn, refreshBn, textView4, textView5, textView6);
    }
    // getResourceName gives the package:type/entry form, so the message shows which layout id was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
