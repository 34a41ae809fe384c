/*
 * Binds a layout of nine views under a ConstraintLayout root: EditTexts for enrollment number,
 * secret number, first name and OTP, a submit button, a user-type spinner and three
 * ConstraintLayout holders. inflate builds the tree and passes its root to bind. bind searches for
 * each view by id in a fixed order and either returns a binding with all nine views or throws for
 * the first one that is absent. Callers read the views through the public final fields, and the
 * binding never reassigns them after construction.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeLoginotpContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText advocateEnrollmentNoEt;

  @NonNull
  public final EditText advocateSecretNoEt;

  @NonNull
  public final ConstraintLayout enrollmentNoCl;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final AppCompatButton submitBn;

  @NonNull
  public final ConstraintLayout userTypeCl;

  @NonNull
  public final AppCompatSpinner userTypeSp;

  @NonNull
  public final ConstraintLayout usernameCl;

  private IncludeLoginotpContainerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText advocateEnrollmentNoEt, @NonNull EditText advocateSecretNoEt, @NonNull ConstraintLayout enrollmentNoCl, @NonNull EditText firstNameEt, @NonNull EditText otpEt, @NonNull AppCompatButton submitBn, @NonNull ConstraintLayout userTypeCl, @NonNull AppCompatSpinner userTypeSp, @NonNull ConstraintLayout usernameCl) {
    this.rootView = rootView;
    this.advocateEnrollmentNoEt = advocateEnrollmentNoEt;
    this.advocateSecretNoEt = advocateSecretNoEt;
    this.enrollmentNoCl = enrollmentNoCl;
    this.firstNameEt = firstNameEt;
    this.otpEt = otpEt;
    this.submitBn = submitBn;
    this.userTypeCl = userTypeCl;
    this.userTypeSp = userTypeSp;
    this.usernameCl = usernameCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginotpContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginotpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_loginotp_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginotpContainerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both otp_et and user_type_sp are absent, the otp_et
    // lookup breaks first and only that id is reported.
    missingId: {
      id = R.id.advocate_enrollment_no_et;
      EditText advocateEnrollmentNoEt = ViewBindings.findChildViewById(rootView, id);
      if (advocateEnrollmentNoEt == null) {
        break missingId;
      }

      id = R.id.advocate_secret_no_et;
      EditText advocateSecretNoEt = ViewBindings.findChildViewById(rootView, id);
      if (advocateSecretNoEt == null) {
        break missingId;
      }

      id = R.id.enrollment_no_cl;
      ConstraintLayout enrollmentNoCl = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentNoCl == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.otp_et;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.submit_bn;
      AppCompatButton submitBn = ViewBindings.findChildViewById(rootView, id);
      if (submitBn == null) {
        break missingId;
      }

      id = R.id.user_type_cl;
      ConstraintLayout userTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (userTypeCl == null) {
        break missingId;
      }

      id = R.id.user_type_sp;
      // The found view is cast to AppCompatSpinner on assignment. A view of another type under
      // this id therefore throws ClassCastException instead of breaking out.
      AppCompatSpinner userTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSp == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all nine ids resolved.
      id = R.id.username_cl;
      ConstraintLayout usernameCl = ViewBindings.findChildViewById(rootView, id);
      if (usernameCl == null) {
        break missingId;
      }

      return new IncludeLoginotpContainerBinding((ConstraintLayout) rootView, advocateEnrollmentNoEt, advocateSecretNoEt, enrollmentNoCl, firstNameEt, otpEt, submitBn, userTypeCl, userTypeSp, usernameCl);
    }
    // getResourceName resolves the failed int id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
