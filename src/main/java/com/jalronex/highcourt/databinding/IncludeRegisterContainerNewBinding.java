/*
 * Turns the include_register_container_new layout into an object whose final fields reference 21
 * of its child views, each found by id. Either inflate overload builds the hierarchy and passes
 * the root to bind. bind checks each required id in turn and builds the object only once all are
 * present; the first absent id ends the process with a NullPointerException naming its resource
 * entry. The finished object exposes the top ConstraintLayout through getRoot and changes no state
 * after construction.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

/**
 * The field list, constructor parameters, assignments and lookups in bind name the same 21 views
 * in the same order and must change together. Holding an instance keeps all of them reachable.
 */
public final class IncludeRegisterContainerNewBinding implements ViewBinding {
    /**
     * Set from the object handed to bind rather than found by id, and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is non-null once built, because bind checks each lookup for null before
     * calling the constructor.
     */
    @NonNull
    public final ConstraintLayout advocateEnrollmentNoCl;

    @NonNull
    public final EditText advocateEnrollmentNoEt;

    @NonNull
    public final ConstraintLayout advocateRegNoCl;

    @NonNull
    public final EditText advocateSecretNoEt;

    @NonNull
    public final TextView backToLoginTv;

    @NonNull
    public final ConstraintLayout firstNameCl;

    @NonNull
    public final EditText firstNameEt;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    /**
     * imageView8 and imageView9 follow imageView13 because the ids are ordered as strings. The
     * same order decides which absent id bind reports first.
     */
    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ConstraintLayout lastNameCl;

    @NonNull
    public final EditText lastNameEt;

    @NonNull
    public final ConstraintLayout phoneNoCl;

    @NonNull
    public final EditText phoneNoEt;

    @NonNull
    public final AppCompatButton registerBn;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    /**
     * Private and unchecked; bind is the only caller in this class, and it passes only views it
     * has already verified.
     */
    private IncludeRegisterContainerNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout advocateEnrollmentNoCl, @NonNull EditText advocateEnrollmentNoEt, @NonNull ConstraintLayout advocateRegNoCl, @NonNull EditText advocateSecretNoEt, @NonNull TextView backToLoginTv, @NonNull ConstraintLayout firstNameCl, @NonNull EditText firstNameEt, @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ConstraintLayout lastNameCl, @NonNull EditText lastNameEt, @NonNull ConstraintLayout phoneNoCl, @NonNull EditText phoneNoEt, @NonNull AppCompatButton registerBn, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.advocateEnrollmentNoCl = advocateEnrollmentNoCl;
        this.advocateEnrollmentNoEt = advocateEnrollmentNoEt;
        this.advocateRegNoCl = advocateRegNoCl;
        this.advocateSecretNoEt = advocateSecretNoEt;
        this.backToLoginTv = backToLoginTv;
        this.firstNameCl = firstNameCl;
        this.firstNameEt = firstNameEt;
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.lastNameCl = lastNameCl;
        this.lastNameEt = lastNameEt;
        this.phoneNoCl = phoneNoCl;
        this.phoneNoEt = phoneNoEt;
        this.registerBn = registerBn;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
    }

    /**
     * Always returns the root passed to bind. When nothing was attached during inflate, the caller
     * must add this view to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static IncludeRegisterContainerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegisterContainerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attaching, so the inflater returns the layout root rather than
        // parent while still using parent for layout parameters. The explicit addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.include_register_container_new, parent, false);
        // attachToRoot true with a null parent throws NullPointerException here. A bind failure
        // after this line leaves the root already added to parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a complete binding or throws. rootView must be a ConstraintLayout that holds all 21
     * ids beneath it.
     */
    @NonNull
    public static IncludeRegisterContainerNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Only a break leaves this block without returning, so the lines after it form the failure
        // path and always see id set to the lookup that failed.
        missingId: {
            id = R.id.advocate_enrollment_no_cl;
            // A null result means the id was not found under rootView. A view of another class
            // found under that id fails the implicit cast with ClassCastException instead.
            ConstraintLayout advocateEnrollmentNoCl = ViewBindings.findChildViewById(rootView, id);
            if (advocateEnrollmentNoCl == null) {
                break missingId;
            }

            id = R.id.advocate_enrollment_no_et;
            EditText advocateEnrollmentNoEt = ViewBindings.findChildViewById(rootView, id);
            if (advocateEnrollmentNoEt == null) {
                break missingId;
            }

            id = R.id.advocate_reg_no_cl;
            ConstraintLayout advocateRegNoCl = ViewBindings.findChildViewById(rootView, id);
            if (advocateRegNoCl == null) {
                break missingId;
            }

            id = R.id.advocate_secret_no_et;
            EditText advocateSecretNoEt = ViewBindings.findChildViewById(rootView, id);
            if (advocateSecretNoEt == null) {
                break missingId;
            }

            id = R.id.back_to_login_tv;
            TextView backToLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (backToLoginTv == null) {
                break missingId;
            }

            id = R.id.first_name_cl;
            ConstraintLayout firstNameCl = ViewBindings.findChildViewById(rootView, id);
            if (firstNameCl == null) {
                break missingId;
            }

            id = R.id.first_name_et;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.last_name_cl;
            ConstraintLayout lastNameCl = ViewBindings.findChildViewById(rootView, id);
            if (lastNameCl == null) {
                break missingId;
            }

            id = R.id.last_name_et;
            EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }

            id = R.id.phone_no_cl;
            ConstraintLayout phoneNoCl = ViewBindings.findChildViewById(rootView, id);
            if (phoneNoCl == null) {
                break missingId;
            }

            id = R.id.phone_no_et;
            EditText phoneNoEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNoEt == null) {
                break missingId;
            }

            id = R.id.register_bn;
            AppCompatButton registerBn = ViewBindings.findChildViewById(rootView, id);
            if (registerBn == null) {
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

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // The root is cast only after every child lookup passes, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException, never as a missing-view message.
            return new IncludeRegisterContainerNewBinding((ConstraintLayout) rootView,
                    advocateEnrollmentNoCl, advocateEnrollmentNoEt, advocateRegNoCl,
                    advocateSecretNoEt, backToLoginTv, firstNameCl, firstNameEt, imageView10,
                    imageView12, imageView13, imageView8, imageView9, lastNameCl, lastNameEt,
                    phoneNoCl, phoneNoEt, registerBn, textView4, textView5, textView6, textView8);
        }
        // id names the lookup that failed, for example com.jalronex.highcourt:id/phone_no_et when the
        // phone field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
