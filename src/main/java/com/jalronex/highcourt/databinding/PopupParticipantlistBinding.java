/*
 * Gives typed access to the views of the popup_participantlist layout, so callers need no id
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind, or
 * a caller hands bind a view tree it already has. bind checks each of the five required child ids
 * in turn and builds the object only when all are present. The root must be a LinearLayoutCompat,
 * and no field changes after construction.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupParticipantlistBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as the narrower
     * LinearLayoutCompat rather than a plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView activeParticipantRv;

    @NonNull
    public final TextView activeParticipantsTv;

    @NonNull
    public final ImageView participantsCloseIv;

    @NonNull
    public final RecyclerView passiveParticipantRv;

    @NonNull
    public final TextView passiveParticipantsTv;

    /**
     * Only bind calls this, after every child has been found, so each field is non-null as
     * annotated.
     */
    private PopupParticipantlistBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView activeParticipantRv, @NonNull TextView activeParticipantsTv,
            @NonNull ImageView participantsCloseIv, @NonNull RecyclerView passiveParticipantRv,
            @NonNull TextView passiveParticipantsTv) {
        this.rootView = rootView;
        this.activeParticipantRv = activeParticipantRv;
        this.activeParticipantsTv = activeParticipantsTv;
        this.participantsCloseIv = participantsCloseIv;
        this.passiveParticipantRv = passiveParticipantRv;
        this.passiveParticipantsTv = passiveParticipantsTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupParticipantlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupParticipantlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params while still
        // returning the layout's own root. Attaching by hand afterwards keeps that root as the
        // view handed to bind. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.popup_participantlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupParticipantlistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Ids are checked in this order, and id holds the one last tried, so only the first
            // absent child is reported; any break skips the return below.
            id = R.id.active_participant_rv;
            RecyclerView activeParticipantRv = ViewBindings.findChildViewById(rootView, id);
            if (activeParticipantRv == null) {
                break missingId;
            }

            id = R.id.active_participants_tv;
            TextView activeParticipantsTv = ViewBindings.findChildViewById(rootView, id);
            if (activeParticipantsTv == null) {
                break missingId;
            }

            id = R.id.participants_close_iv;
            ImageView participantsCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (participantsCloseIv == null) {
                break missingId;
            }

            id = R.id.passive_participant_rv;
            RecyclerView passiveParticipantRv = ViewBindings.findChildViewById(rootView, id);
            if (passiveParticipantRv == null) {
                break missingId;
            }

            id = R.id.passive_participants_tv;
            TextView passiveParticipantsTv = ViewBindings.findChildViewById(rootView, id);
            if (passiveParticipantsTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayoutCompat.
            return new PopupParticipantlistBinding((LinearLayoutCompat) rootView, activeParticipantRv,
                    activeParticipantsTv, participantsCloseIv, passiveParticipantRv,
                    passiveParticipantsTv);
        }
        // getResourceName gives the full name, such as
        // com.jalronex.highcourt:id/passive_participants_tv, which the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
