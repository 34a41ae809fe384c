/*
 * Binds the fragment_login_with_otp layout: an ImageView, an included container bound through
 * IncludeLoginWithOtpContainerBinding, and a ProgressBar under a ConstraintLayout root. inflate
 * inflates and calls bind. bind checks the three children in order and either returns an immutable
 * binding or throws, naming the first missing id. The include uses the same
 * forgot_container_include id and field name as the forget-password binding but wraps a different
 * binding type.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentLoginWithOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so the layout element with call_support_tv must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView callSupportTv;

  /**
   * Typed as the login-with-otp container binding, and found by the forgot_container_include id.
   */
  @NonNull
  public final IncludeLoginWithOtpContainerBinding forgotContainerInclude;

  @NonNull
  public final ProgressBar progress;

  private FragmentLoginWithOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callSupportTv, @NonNull IncludeLoginWithOtpContainerBinding forgotContainerInclude, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.callSupportTv = callSupportTv;
    this.forgotContainerInclude = forgotContainerInclude;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent, when given, only supplies
    // layout params before addView.
    View root = inflater.inflate(R.layout.fragment_login_with_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_support_tv;
      ImageView callSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (callSupportTv == null) {
        break missingId;
      }

      id = R.id.forgot_container_include;
      View forgotContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (forgotContainerInclude == null) {
        break missingId;
      }
      // The nested bind resolves the container's own children, and a failure there is thrown
      // before progress is searched.
      IncludeLoginWithOtpContainerBinding binding_forgotContainerInclude = IncludeLoginWithOtpContainerBinding.bind(forgotContainerInclude);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentLoginWithOtpBinding((ConstraintLayout) rootView, callSupportTv, binding_forgotContainerInclude, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
