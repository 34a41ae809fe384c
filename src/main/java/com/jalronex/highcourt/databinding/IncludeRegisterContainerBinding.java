/*
 * Turns the include_register_container layout into one object whose final fields point at its
 * child views, so callers reach each view by field instead of by id. Both inflate overloads build
 * the view hierarchy and hand its root to bind. bind looks up every required id in a fixed order
 * and calls the private constructor only when all of them are found; the first absent id ends the
 * run with a NullPointerException naming that id's resource entry. Once built, the object's state
 * does not change, and getRoot returns the top ConstraintLayout for the caller to show or attach.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

/**
 * The field list, constructor parameters, assignments and lookups in bind name the same views in
 * the same order and must change together. The constructor is private and bind is its only caller
 * here, so a field with no matching lookup could never be filled. Holding an instance keeps every
 * bound view reachable.
 */
public final class IncludeRegisterContainerBinding implements ViewBinding {
    /**
     * Taken by casting the view handed to bind rather than found by id, so it is that same object.
     * It is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null once built, because bind checks every lookup for
     * null before the constructor runs; callers need no null checks. The Cl fields are
     * ConstraintLayout and the Et fields EditText, as fixed by the typed locals in bind.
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

    /**
     * These ids are looked up in string order, so imageView8 and imageView9 are checked after
     * imageView19, and that order decides which absent id is reported first.
     */
    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ConstraintLayout lastNameCl;

    @NonNull
    public final EditText lastNameEt;

    @NonNull
    public final ConstraintLayout partyIdNoCl;

    @NonNull
    public final EditText partyIdNoEt;

    @NonNull
    public final ConstraintLayout partyRegNoCl;

    @NonNull
    public final EditText partySecretNoEt;

    @NonNull
    public final ConstraintLayout phoneNoCl;

    @NonNull
    public final EditText phoneNoEt;

    @NonNull
    public final ConstraintLayout publicIdCl;

    /**
     * This is one of two AppCompatSpinner fields, with userTypeSp. If its id is found on a view of
     * another class, bind fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final AppCompatSpinner publicIdTypeSp;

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
     * userTypeAdvocate, userTypeCl, userTypeFieldsHolder and userTypeParty are four separate
     * required lookups. bind checks only that each view exists, not its visibility, so each must
     * stay in the layout even if a caller hides it later.
     */
    @NonNull
    public final ConstraintLayout userTypeAdvocate;

    @NonNull
    public final ConstraintLayout userTypeCl;

    @NonNull
    public final ConstraintLayout userTypeFieldsHolder;

    @NonNull
    public final ConstraintLayout userTypeParty;

    @NonNull
    public final AppCompatSpinner userTypeSp;

    /**
     * Stores each argument unchanged and checks nothing, relying on bind to have verified every
     * view first.
     */
    private IncludeRegisterContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout advocateEnrollmentNoCl, @NonNull EditText advocateEnrollmentNoEt, @NonNull ConstraintLayout advocateRegNoCl, @NonNull EditText advocateSecretNoEt, @NonNull TextView backToLoginTv, @NonNull ConstraintLayout firstNameCl, @NonNull EditText firstNameEt, @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ConstraintLayout lastNameCl, @NonNull EditText lastNameEt, @NonNull ConstraintLayout partyIdNoCl, @NonNull EditText partyIdNoEt, @NonNull ConstraintLayout partyRegNoCl, @NonNull EditText partySecretNoEt, @NonNull ConstraintLayout phoneNoCl, @NonNull EditText phoneNoEt, @NonNull ConstraintLayout publicIdCl, @NonNull AppCompatSpinner publicIdTypeSp, @NonNull AppCompatButton registerBn, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8, @NonNull ConstraintLayout userTypeAdvocate, @NonNull ConstraintLayout userTypeCl, @NonNull ConstraintLayout userTypeFieldsHolder, @NonNull ConstraintLayout userTypeParty, @NonNull AppCompatSpinner userTypeSp) {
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
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.lastNameCl = lastNameCl;
        this.lastNameEt = lastNameEt;
        this.partyIdNoCl = partyIdNoCl;
        this.partyIdNoEt = partyIdNoEt;
        this.partyRegNoCl = partyRegNoCl;
        this.partySecretNoEt = partySecretNoEt;
        this.phoneNoCl = phoneNoCl;
        this.phoneNoEt = phoneNoEt;
        this.publicIdCl = publicIdCl;
        this.publicIdTypeSp = publicIdTypeSp;
        this.registerBn = registerBn;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.userTypeAdvocate = userTypeAdvocate;
        this.userTypeCl = userTypeCl;
        this.userTypeFieldsHolder = userTypeFieldsHolder;
        this.userTypeParty = userTypeParty;
        this.userTypeSp = userTypeSp;
    }

    /**
     * Returns the same ConstraintLayout on every call. After the one-argument inflate, or with
     * attachToRoot false, the caller must add this view to a parent itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and nothing
     * is attached.
     */
    @NonNull
    public static IncludeRegisterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. With attachToRoot true the root is also added to parent, so
     * parent must then be non-null.
     */
    @NonNull
    public static IncludeRegisterContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attaching, so the inflater returns the layout's own root
        // instead of parent. parent still supplies the layout parameters, and the attach is done
        // explicitly below.
        View root = inflater.inflate(R.layout.include_register_container, parent, false);
        // With attachToRoot true and a null parent, this dereference throws NullPointerException
        // before any lookup runs.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding runs after the optional add, so a missing-view failure can leave the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Binds an already-inflated hierarchy. rootView must be the layout's ConstraintLayout root and
     * must hold every required id beneath it. The method either returns a fully populated binding
     * or throws; it never returns null or a partly filled object.
     */
    @NonNull
    public static IncludeRegisterContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The block ends in a return, so its closing brace can be passed only by a break. Code
        // after the block therefore runs only on failure, with id still set.
        missingId: {
            id = R.id.advocate_enrollment_no_cl;
            // findChildViewById returns null when the id is not found under rootView. Assigning to
            // a typed local casts the result, so an id found on a view of the wrong class throws
            // ClassCastException here.
            ConstraintLayout advocateEnrollmentNoCl = ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first null. For example, if both first_name_et and phone_no_et
            // are absent, only first_name_et is reported.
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

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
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

            id = R.id.party_id_no_cl;
            ConstraintLayout partyIdNoCl = ViewBindings.findChildViewById(rootView, id);
            if (partyIdNoCl == null) {
                break missingId;
            }

            id = R.id.party_id_no_et;
            EditText partyIdNoEt = ViewBindings.findChildViewById(rootView, id);
            if (partyIdNoEt == null) {
                break missingId;
            }

            id = R.id.party_reg_no_cl;
            ConstraintLayout partyRegNoCl = ViewBindings.findChildViewById(rootView, id);
            if (partyRegNoCl == null) {
                break missingId;
            }

            id = R.id.party_secret_no_et;
            EditText partySecretNoEt = ViewBindings.findChildViewById(rootView, id);
            if (partySecretNoEt == null) {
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

            id = R.id.public_id_cl;
            ConstraintLayout publicIdCl = ViewBindings.findChildViewById(rootView, id);
            if (publicIdCl == null) {
                break missingId;
            }

            id = R.id.public_id_type_sp;
            AppCompatSpinner publicIdTypeSp = ViewBindings.findChildViewById(rootView, id);
            if (publicIdTypeSp == null) {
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

            id = R.id.user_type_advocate;
            ConstraintLayout userTypeAdvocate = ViewBindings.findChildViewById(rootView, id);
            if (userTypeAdvocate == null) {
                break missingId;
            }

            id = R.id.user_type_cl;
            ConstraintLayout userTypeCl = ViewBindings.findChildViewById(rootView, id);
            if (userTypeCl == null) {
                break missingId;
            }

            id = R.id.user_type_fields_holder;
            ConstraintLayout userTypeFieldsHolder = ViewBindings.findChildViewById(rootView, id);
            if (userTypeFieldsHolder == null) {
                break missingId;
            }

            id = R.id.user_type_party;
            ConstraintLayout userTypeParty = ViewBindings.findChildViewById(rootView, id);
            if (userTypeParty == null) {
                break missingId;
            }

            id = R.id.user_type_sp;
            AppCompatSpinner userTypeSp = ViewBindings.findChildViewById(rootView, id);
            if (userTypeSp == null) {
                break missingId;
            }

            // rootView is cast only after all 38 child lookups succeed. A root that is not a
            // ConstraintLayout therefore surfaces as ClassCastException, never as a missing-view
            // message.
            return new IncludeRegisterContainerBinding((ConstraintLayout) rootView,
                    advocateEnrollmentNoCl, advocateEnrollmentNoEt, advocateRegNoCl,
                    advocateSecretNoEt, backToLoginTv, firstNameCl, firstNameEt, imageView10,
                    imageView12, imageView13, imageView14, imageView15, imageView16, imageView17,
                    imageView18, imageView19, imageView8, imageView9, lastNameCl, lastNameEt,
                    partyIdNoCl, partyIdNoEt, partyRegNoCl, partySecretNoEt, phoneNoCl, phoneNoEt,
                    publicIdCl, publicIdTypeSp, registerBn, textView4, textView5, textView6,
                    textView8, userTypeAdvocate, userTypeCl, userTypeFieldsHolder, userTypeParty,
                    userTypeSp);
        }
        // id still holds the constant of the lookup that failed. The name comes out in
        // package:type/entry form, for example com.jalronex.highcourt:id/register_bn when the button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers that want to handle it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
