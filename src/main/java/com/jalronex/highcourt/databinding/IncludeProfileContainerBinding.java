/*
 * Gives typed fields for the include_profile_container layout: a ConstraintLayout root with four
 * groups, each a ConstraintLayout holder and two TextViews, named for enrolment number, first
 * name, last name and mobile number, plus subRolesTv and textView4. Callers read or fill these
 * views through the public fields. inflate creates the view tree and hands it to bind. bind
 * resolves all fourteen child ids in a fixed order and builds the instance only when every one is
 * present; otherwise it throws with the name of the first missing id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeProfileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout enrolmentNoHolderCl;

  @NonNull
  public final TextView enrolmentNoLabelTv;

  @NonNull
  public final TextView enrolmentNoTv;

  @NonNull
  public final ConstraintLayout firstNameHolderCl;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final ConstraintLayout lastNameHolderCl;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final TextView lastNameTv;

  @NonNull
  public final ConstraintLayout mobileNumberHolderCl;

  @NonNull
  public final TextView mobileNumberLabelTv;

  @NonNull
  public final TextView mobileNumberTv;

  @NonNull
  public final TextView subRolesTv;

  @NonNull
  public final TextView textView4;

  /**
   * Arguments arrive in the same order as the fields; since ten of them are TextViews, swapping
   * two compiles fine but binds the wrong view to a field.
   */
  private IncludeProfileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enrolmentNoHolderCl, @NonNull TextView enrolmentNoLabelTv,
      @NonNull TextView enrolmentNoTv, @NonNull ConstraintLayout firstNameHolderCl,
      @NonNull TextView firstNameLabelTv, @NonNull TextView firstNameTv,
      @NonNull ConstraintLayout lastNameHolderCl, @NonNull TextView lastNameLabelTv,
      @NonNull TextView lastNameTv, @NonNull ConstraintLayout mobileNumberHolderCl,
      @NonNull TextView mobileNumberLabelTv, @NonNull TextView mobileNumberTv,
      @NonNull TextView subRolesTv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.enrolmentNoHolderCl = enrolmentNoHolderCl;
    this.enrolmentNoLabelTv = enrolmentNoLabelTv;
    this.enrolmentNoTv = enrolmentNoTv;
    this.firstNameHolderCl = firstNameHolderCl;
    this.firstNameLabelTv = firstNameLabelTv;
    this.firstNameTv = firstNameTv;
    this.lastNameHolderCl = lastNameHolderCl;
    this.lastNameLabelTv = lastNameLabelTv;
    this.lastNameTv = lastNameTv;
    this.mobileNumberHolderCl = mobileNumberHolderCl;
    this.mobileNumberLabelTv = mobileNumberLabelTv;
    this.mobileNumberTv = mobileNumberTv;
    this.subRolesTv = subRolesTv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts and wraps; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.include_profile_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run holder, label, value for each group, so if both a holder and one of its
      // TextViews are missing, the holder's id is reported.
      id = R.id.enrolmentNoHolderCl;
      // findChildViewById searches the root's children and their descendants, so a TextView is
      // found whether or not it sits inside its holder.
      ConstraintLayout enrolmentNoHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (enrolmentNoHolderCl == null) {
        break missingId;
      }

      id = R.id.enrolmentNoLabelTv;
      TextView enrolmentNoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolmentNoLabelTv == null) {
        break missingId;
      }

      id = R.id.enrolmentNoTv;
      TextView enrolmentNoTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolmentNoTv == null) {
        break missingId;
      }

      id = R.id.firstNameHolderCl;
      ConstraintLayout firstNameHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHolderCl == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTv;
      TextView firstNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.firstNameTv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.lastNameHolderCl;
      ConstraintLayout lastNameHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHolderCl == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTv;
      TextView lastNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.lastNameTv;
      TextView lastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTv == null) {
        break missingId;
      }

      id = R.id.mobileNumberHolderCl;
      ConstraintLayout mobileNumberHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberHolderCl == null) {
        break missingId;
      }

      id = R.id.mobileNumberLabelTv;
      TextView mobileNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabelTv == null) {
        break missingId;
      }

      id = R.id.mobileNumberTv;
      TextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.subRolesTv;
      TextView subRolesTv = ViewBindings.findChildViewById(rootView, id);
      if (subRolesTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All fourteen views were found; the cast still needs the root itself to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new IncludeProfileContainerBinding((ConstraintLayout) rootView, enrolmentNoHolderCl,
          enrolmentNoLabelTv, enrolmentNoTv, firstNameHolderCl, firstNameLabelTv, firstNameTv,
          lastNameHolderCl, lastNameLabelTv, lastNameTv, mobileNumberHolderCl, mobileNumberLabelTv,
          mobileNumberTv, subRolesTv, textView4);
    }
    // Only reached by break, with id left at the failed lookup; for example, if only
    // mobileNumberTv is missing, the eleven lookups before it succeed and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
