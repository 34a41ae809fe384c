/*
 * Gives typed access to the popup_primarycourt_warning layout: a card, two buttons and two text
 * views under a ConstraintLayout root. The views come from inflate, which inflates and then calls
 * bind, or from bind called directly on an existing tree. bind fails fast with a
 * NullPointerException naming the first missing id, so a half-filled binding never exists.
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

public final class PopupPrimarycourtWarningBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which types it as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final Button goBackWarningBn;

    @NonNull
    public final Button proceedToWarningBn;

    @NonNull
    public final TextView warningMessage;

    @NonNull
    public final TextView warningQuestion;

    /**
     * Private: instances come only from bind, which passes views it has already null-checked.
     */
    private PopupPrimarycourtWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView2, @NonNull Button goBackWarningBn,
            @NonNull Button proceedToWarningBn, @NonNull TextView warningMessage,
            @NonNull TextView warningQuestion) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.goBackWarningBn = goBackWarningBn;
        this.proceedToWarningBn = proceedToWarningBn;
        this.warningMessage = warningMessage;
        this.warningQuestion = warningQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPrimarycourtWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPrimarycourtWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so its layout params apply to the root, but attach is false so
        // inflate returns the root itself. addView then attaches it when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_primarycourt_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPrimarycourtWarningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // cardView2 is checked first. After a break, id still holds the id that failed, and
            // the later lookups are skipped.
            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.goBackWarningBn;
            Button goBackWarningBn = ViewBindings.findChildViewById(rootView, id);
            if (goBackWarningBn == null) {
                break missingId;
            }

            id = R.id.proceedToWarningBn;
            Button proceedToWarningBn = ViewBindings.findChildViewById(rootView, id);
            if (proceedToWarningBn == null) {
                break missingId;
            }

            // warning_message is also bound in PopupSecretRoomAlertBinding. Each class searches
            // only the tree it is given, so the shared id does not clash.
            id = R.id.warning_message;
            TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            id = R.id.warning_question;
            TextView warningQuestion = ViewBindings.findChildViewById(rootView, id);
            if (warningQuestion == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast needs the root to be a
            // ConstraintLayout.
            return new PopupPrimarycourtWarningBinding((ConstraintLayout) rootView, cardView2,
                    goBackWarningBn, proceedToWarningBn, warningMessage, warningQuestion);
        }
        // If goBackWarningBn is missing, the message ends in its full resource name, such as
        // com.jalronex.highcourt:id/goBackWarningBn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
