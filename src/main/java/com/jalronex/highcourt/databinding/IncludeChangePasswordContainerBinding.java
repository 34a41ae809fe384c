/*
 * Binds the change-password layout. inflate builds the view tree and hands its root to bind. bind
 * looks up the current-password field, the two new-password fields and the update button by id,
 * and keeps them in final fields. Each lookup must succeed before the next one runs, so a binding
 * exists only when all four views were found; otherwise bind throws, naming the first id that was
 * absent. getRoot returns the ConstraintLayout that was bound.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeChangePasswordContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText currentPasswordEt;

  @NonNull
  public final EditText newPassword1Et;

  @NonNull
  public final EditText newPassword2Et;

  @NonNull
  public final AppCompatButton updateBn;

  private IncludeChangePasswordContainerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText currentPasswordEt, @NonNull EditText newPassword1Et, @NonNull EditText newPassword2Et, @NonNull AppCompatButton updateBn) {
    this.rootView = rootView;
    this.currentPasswordEt = currentPasswordEt;
    this.newPassword1Et = newPassword1Et;
    this.newPassword2Et = newPassword2Et;
    this.updateBn = updateBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChangePasswordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChangePasswordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but parent still supplies its
    // layout parameters. Attaching happens below only on request, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_change_password_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChangePasswordContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before it searches, so after a break id still holds the view that was
    // not found. For example, if only update_bn is absent, the first three lookups pass and the
    // message names update_bn.
    missingId: {
      id = R.id.current_password_et;
      EditText currentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password1_et;
      EditText newPassword1Et = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Et == null) {
        break missingId;
      }

      id = R.id.new_password2_et;
      EditText newPassword2Et = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Et == null) {
        break missingId;
      }

      id = R.id.update_bn;
      AppCompatButton updateBn = ViewBindings.findChildViewById(rootView, id);
      if (updateBn == null) {
        break missingId;
      }

      return new IncludeChangePasswordContainerBinding((ConstraintLayout) rootView, currentPasswordEt, newPassword1Et, newPassword2Et, updateBn);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
