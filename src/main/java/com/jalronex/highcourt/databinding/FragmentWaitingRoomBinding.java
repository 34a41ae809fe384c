/*
 * Binds the fragment_waiting_room layout, an ImageView and a TextView under a ConstraintLayout
 * root, to typed final fields. inflate builds the tree and hands its root to bind. bind looks up
 * both children and returns the binding only if both exist; otherwise it throws with the resource
 * name of the missing id.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView waitingRoomIv;

  @NonNull
  public final TextView waitingRoomTv;

  private FragmentWaitingRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView waitingRoomIv, @NonNull TextView waitingRoomTv) {
    this.rootView = rootView;
    this.waitingRoomIv = waitingRoomIv;
    this.waitingRoomTv = waitingRoomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while still
    // returning the root to bind.
    View root = inflater.inflate(R.layout.fragment_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the shared error path knows which view failed;
    // waiting_room_tv can be reported only if waiting_room_iv was found.
    missingId: {
      id = R.id.waiting_room_iv;
      ImageView waitingRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomIv == null) {
        break missingId;
      }

      id = R.id.waiting_room_tv;
      TextView waitingRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentWaitingRoomBinding((ConstraintLayout) rootView, waitingRoomIv, waitingRoomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
