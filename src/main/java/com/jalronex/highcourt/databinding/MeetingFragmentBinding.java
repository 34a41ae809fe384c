/*
 * Wraps a meeting_fragment view tree and holds typed references to its image view, ViewPager2, two
 * SurfaceViewRenderer surfaces and a nested waiting-room binding. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by id and either constructs the holder
 * or throws, naming the first id it could not find. References are set once in the constructor, so
 * a binding stays tied to the one tree it was made from.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalronex.highcourt.R;

import org.webrtc.SurfaceViewRenderer;

public final class MeetingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentViewer;

  @NonNull
  public final ViewPager2 meetingPager;

  @NonNull
  public final SurfaceViewRenderer pip;

  @NonNull
  public final SurfaceViewRenderer remoteVideo;

  /**
   * Held as a binding over the included layout's root rather than as a View, so callers reach the
   * included views through this object.
   */
  @NonNull
  public final FragmentWaitingRoomBinding waitingInclude;

  private MeetingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentViewer, @NonNull ViewPager2 meetingPager,
      @NonNull SurfaceViewRenderer pip, @NonNull SurfaceViewRenderer remoteVideo,
      @NonNull FragmentWaitingRoomBinding waitingInclude) {
    this.rootView = rootView;
    this.contentViewer = contentViewer;
    this.meetingPager = meetingPager;
    this.pip = pip;
    this.remoteVideo = remoteVideo;
    this.waitingInclude = waitingInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater applies no container layout parameters and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attaching
    // happens by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.meeting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first null; for example, if contentViewer is
    // found but meeting_pager is not, id still holds R.id.meeting_pager when the block is left.
    missingId: {
      id = R.id.contentViewer;
      AppCompatImageView contentViewer = ViewBindings.findChildViewById(rootView, id);
      if (contentViewer == null) {
        break missingId;
      }

      id = R.id.meeting_pager;
      ViewPager2 meetingPager = ViewBindings.findChildViewById(rootView, id);
      if (meetingPager == null) {
        break missingId;
      }

      id = R.id.pip;
      SurfaceViewRenderer pip = ViewBindings.findChildViewById(rootView, id);
      if (pip == null) {
        break missingId;
      }

      id = R.id.remoteVideo;
      SurfaceViewRenderer remoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideo == null) {
        break missingId;
      }

      id = R.id.waitingInclude;
      View waitingInclude = ViewBindings.findChildViewById(rootView, id);
      if (waitingInclude == null) {
        break missingId;
      }
      // The nested binding is made only after its included root is known to be non-null.
      FragmentWaitingRoomBinding binding_waitingInclude = FragmentWaitingRoomBinding.bind(waitingInclude);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new MeetingFragmentBinding((ConstraintLayout) rootView, contentViewer, meetingPager,
          pip, remoteVideo, binding_waitingInclude);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
