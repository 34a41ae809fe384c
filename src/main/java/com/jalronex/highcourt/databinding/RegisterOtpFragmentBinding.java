/*
 * Binds the OTP-registration screen: a ProgressBar and an included container. bind looks up both
 * by id under the root. It then hands the include's root view to
 * IncludeRegisterOtpContainerBinding.bind and stores the resulting binding, not the raw view, in
 * the field.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class RegisterOtpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IncludeRegisterOtpContainerBinding registerOtpContainerInclude;

  private RegisterOtpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress, @NonNull IncludeRegisterOtpContainerBinding registerOtpContainerInclude) {
    this.rootView = rootView;
    this.progress = progress;
    this.registerOtpContainerInclude = registerOtpContainerInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.register_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOtpFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The include is found by the id set on its include tag, which replaces the id of the
      // included layout's root.
      id = R.id.register_otp_container_include;
      View registerOtpContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (registerOtpContainerInclude == null) {
        break missingId;
      }
      // Runs only after the include view is found. Anything this nested bind throws passes
      // straight out, because this class does not catch it.
      IncludeRegisterOtpContainerBinding binding_registerOtpContainerInclude = IncludeRegisterOtpContainerBinding.bind(registerOtpContainerInclude);

      return new RegisterOtpFragmentBinding((ConstraintLayout) rootView, progress, binding_registerOtpContainerInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
