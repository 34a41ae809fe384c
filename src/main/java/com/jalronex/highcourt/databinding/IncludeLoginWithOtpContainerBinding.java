/*
 * Binds a layout with a login-with-password ConstraintLayout, a phone-number field and a submit
 * button, all found by id under the inflated root. Both inflate overloads end in bind. bind either
 * returns a binding that holds all three views or throws, naming the first id it could not find.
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

public final class IncludeLoginWithOtpContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginWithPasswordCl;

  @NonNull
  public final EditText phoneNoEt;

  @NonNull
  public final AppCompatButton submitBn;

  private IncludeLoginWithOtpContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loginWithPasswordCl, @NonNull EditText phoneNoEt, @NonNull AppCompatButton submitBn) {
    this.rootView = rootView;
    this.loginWithPasswordCl = loginWithPasswordCl;
    this.phoneNoEt = phoneNoEt;
    this.submitBn = submitBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginWithOtpContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginWithOtpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_login_with_otp_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginWithOtpContainerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after it can report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.loginWithPassword_cl;
      ConstraintLayout loginWithPasswordCl = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPasswordCl == null) {
        break missingId;
      }

      id = R.id.phone_no_et;
      EditText phoneNoEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoEt == null) {
        break missingId;
      }

      // submit_bn is searched for only under this root, so the same id used in another layout does
      // not clash.
      id = R.id.submit_bn;
      AppCompatButton submitBn = ViewBindings.findChildViewById(rootView, id);
      if (submitBn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If, say, submit_bn is absent, the break
      // leaves id at submit_bn and the message names it.
      return new IncludeLoginWithOtpContainerBinding((ConstraintLayout) rootView, loginWithPasswordCl, phoneNoEt, submitBn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
