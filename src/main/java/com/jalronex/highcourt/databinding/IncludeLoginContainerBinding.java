/*
 * Binds the login layout's seven views by id under the inflated root: the username and password
 * fields, the login button, the forgot-password and register texts, and two ConstraintLayout
 * holders. inflate creates the tree and always ends in bind, so both paths go through the same
 * checks. The views are kept in public final fields for callers to read and wire up, and the
 * binding holds no other state.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeLoginContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Button loginBn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ConstraintLayout loginWithOTPCl;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final ConstraintLayout privacyHolderCl;

  private IncludeLoginContainerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText usernameEt, @NonNull EditText passwordEt, @NonNull Button loginBn, @NonNull TextView forgotPasswordTv, @NonNull ConstraintLayout loginWithOTPCl, @NonNull TextView registerTv, @NonNull ConstraintLayout privacyHolderCl) {
    this.rootView = rootView;
    this.usernameEt = usernameEt;
    this.passwordEt = passwordEt;
    this.loginBn = loginBn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.loginWithOTPCl = loginWithOTPCl;
    this.registerTv = registerTv;
    this.privacyHolderCl = privacyHolderCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching, while parent, if given, still supplies layout parameters. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_login_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes them. The first lookup that returns null
    // breaks out with id set to that view, so only that id is reported, even if later views are
    // missing too.
    missingId: {
      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.login_bn;
      Button loginBn = ViewBindings.findChildViewById(rootView, id);
      if (loginBn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginWithOTP_cl;
      ConstraintLayout loginWithOTPCl = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOTPCl == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.privacy_holder_cl;
      ConstraintLayout privacyHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (privacyHolderCl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new IncludeLoginContainerBinding((ConstraintLayout) rootView, usernameEt, passwordEt, loginBn, forgotPasswordTv, loginWithOTPCl, registerTv, privacyHolderCl);
    }
    // Reached only through a break, and the exception message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
