/*
 * Binds the three required views of the popup_permission_must layout, two buttons and a label, to
 * public final fields. inflate creates the layout and hands its root to bind. bind looks up each
 * id and either builds the object or throws, naming the first missing id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class PopupPermissionMustBinding implements ViewBinding {
    /**
     * getRoot returns this typed as LinearLayoutCompat, so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button popupCancelBn;

    @NonNull
    public final Button popupGotoSettingsBn;

    @NonNull
    public final TextView popupLabel;

    private PopupPermissionMustBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button popupCancelBn, @NonNull Button popupGotoSettingsBn,
            @NonNull TextView popupLabel) {
        this.rootView = rootView;
        this.popupCancelBn = popupCancelBn;
        this.popupGotoSettingsBn = popupGotoSettingsBn;
        this.popupLabel = popupLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPermissionMustBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false; the root
        // then has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPermissionMustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_permission_must, parent, false);
        // Attaching after inflating, rather than passing true to inflate, keeps the layout root as
        // the view given to bind. parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPermissionMustBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookup order is cancel, settings, label. If two of them are absent, the error
            // names the earlier one, since id still holds it at the break.
            id = R.id.popup_cancel_bn;
            Button popupCancelBn = ViewBindings.findChildViewById(rootView, id);
            if (popupCancelBn == null) {
                break missingId;
            }

            id = R.id.popup_goto_settings_bn;
            Button popupGotoSettingsBn = ViewBindings.findChildViewById(rootView, id);
            if (popupGotoSettingsBn == null) {
                break missingId;
            }

            id = R.id.popup_label;
            TextView popupLabel = ViewBindings.findChildViewById(rootView, id);
            if (popupLabel == null) {
                break missingId;
            }

            // A root of any other class makes this cast throw ClassCastException.
            return new PopupPermissionMustBinding((LinearLayoutCompat) rootView, popupCancelBn,
                    popupGotoSettingsBn, popupLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
