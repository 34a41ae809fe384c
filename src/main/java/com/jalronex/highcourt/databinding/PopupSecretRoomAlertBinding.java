/*
 * Wraps the popup_secret_room_alert layout, a ConstraintLayout holding a card, cancel and confirm
 * buttons, a question text and a message text, as final typed fields. inflate creates the layout
 * and delegates to bind, and bind can also take a view tree inflated elsewhere. An object is built
 * only when all five child ids are found; otherwise bind throws before any object is made.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupSecretRoomAlertBinding implements ViewBinding {
    /**
     * getRoot exposes this with its ConstraintLayout type, and the field is never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final Button secretCancelBn;

    @NonNull
    public final Button secretConfirmBn;

    @NonNull
    public final TextView secretQuestion;

    @NonNull
    public final TextView warningMessage;

    /**
     * Called only from bind, after its null checks, so the NonNull annotations hold for every
     * instance.
     */
    private PopupSecretRoomAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView2, @NonNull Button secretCancelBn,
            @NonNull Button secretConfirmBn, @NonNull TextView secretQuestion,
            @NonNull TextView warningMessage) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.secretCancelBn = secretCancelBn;
        this.secretConfirmBn = secretConfirmBn;
        this.secretQuestion = secretQuestion;
        this.warningMessage = warningMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSecretRoomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSecretRoomAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the root rather than the parent. The explicit addView then attaches it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_secret_room_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSecretRoomAlertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each lookup assigns id before searching, so at any break id names the view that was
            // not found. Views after the first missing one are never looked up.
            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.secret_cancel_bn;
            Button secretCancelBn = ViewBindings.findChildViewById(rootView, id);
            if (secretCancelBn == null) {
                break missingId;
            }

            id = R.id.secret_confirm_bn;
            Button secretConfirmBn = ViewBindings.findChildViewById(rootView, id);
            if (secretConfirmBn == null) {
                break missingId;
            }

            id = R.id.secret_question;
            TextView secretQuestion = ViewBindings.findChildViewById(rootView, id);
            if (secretQuestion == null) {
                break missingId;
            }

            id = R.id.warning_message;
            TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new PopupSecretRoomAlertBinding((ConstraintLayout) rootView, cardView2,
                    secretCancelBn, secretConfirmBn, secretQuestion, warningMessage);
        }
        // The thrown message uses the full name, for example
        // com.jalronex.highcourt:id/secret_confirm_bn when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
