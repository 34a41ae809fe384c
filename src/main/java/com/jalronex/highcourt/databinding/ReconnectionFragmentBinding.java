/*
 * Binds the two text views of the reconnection_fragment layout under its ConstraintLayout root.
 * inflate creates the layout and then calls bind. bind finds reconnecting_meeting_title and
 * reconnecting_text in that order, then either returns a new binding or throws, naming the id that
 * was not found.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class ReconnectionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView reconnectingMeetingTitle;

    @NonNull
    public final TextView reconnectingText;

    private ReconnectionFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView reconnectingMeetingTitle, @NonNull TextView reconnectingText) {
        this.rootView = rootView;
        this.reconnectingMeetingTitle = reconnectingMeetingTitle;
        this.reconnectingText = reconnectingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling addView after inflating keeps the returned root as the layout's own view. With
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.reconnection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReconnectionFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If the title is missing, the text view is never looked up, and the error names
            // reconnecting_meeting_title.
            id = R.id.reconnecting_meeting_title;
            TextView reconnectingMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (reconnectingMeetingTitle == null) {
                break missingId;
            }

            id = R.id.reconnecting_text;
            TextView reconnectingText = ViewBindings.findChildViewById(rootView, id);
            if (reconnectingText == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new ReconnectionFragmentBinding((ConstraintLayout) rootView,
                    reconnectingMeetingTitle, reconnectingText);
        }
        // getResourceName turns the int id into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
