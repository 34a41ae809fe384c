/*
 * Wraps the fragment_control layout so callers can reach its buttons, text views, containers and
 * guidelines through typed final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in a fixed order. A required view that is missing ends the
 * lookup with a NullPointerException naming that id, while five guidelines are looked up without a
 * check and may be stored as null. The root is stored both as rootView and as mainControlParent.
 * Instances come only from bind and hold only these references.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentControlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btChat;

  @NonNull
  public final ImageView btEnterUrgent;

  @NonNull
  public final ImageView btExit;

  @NonNull
  public final ImageView btHand;

  @NonNull
  public final ImageView btInfo;

  @NonNull
  public final ImageView btLiveCourtList;

  @NonNull
  public final ImageView btMic;

  @NonNull
  public final ImageView btMoreImage;

  @NonNull
  public final ImageView btVideo;

  @NonNull
  public final LinearLayout caseDataLl;

  @NonNull
  public final TextView caseDataTv;

  @NonNull
  public final TextView conferenceCaseNoTv;

  @NonNull
  public final TextView conferenceName;

  @NonNull
  public final TextView conferenceTime;

  @NonNull
  public final TextView count;

  @NonNull
  public final Guideline guideHFromBottom1;

  @NonNull
  public final Guideline guideHFromBottom2;

  @NonNull
  public final Guideline guideHFromBottom3;

  @NonNull
  public final Guideline guideHFromBottom4;

  /**
   * May be null: bind stores whatever its lookup returns without checking it, so callers must test
   * this field before using it.
   */
  @Nullable
  public final Guideline guideHFromBottom41;

  @NonNull
  public final Guideline guideRecord;

  @NonNull
  public final Guideline guideRightConfName;

  @NonNull
  public final Guideline guideSpeaker;

  @NonNull
  public final Guideline guideVFromLeft1;

  @NonNull
  public final Guideline guideVFromLeft2;

  @NonNull
  public final Guideline guideVFromLeft3;

  /**
   * May be null for the same reason as guideHFromBottom41; test it before use.
   */
  @Nullable
  public final Guideline guideVFromLeft4;

  /**
   * May be null; bind stores the lookup result without a check.
   */
  @Nullable
  public final Guideline guideVFromLeft5;

  /**
   * May be null; bind stores the lookup result without a check.
   */
  @Nullable
  public final Guideline guideVFromLeft6;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRtmp;

  /**
   * May be null; bind stores the lookup result without a check, so callers must test it first.
   */
  @Nullable
  public final Guideline leftMostGuide;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Same object as rootView. It comes from the root cast in bind rather than from an id lookup, so
   * it is non-null whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout mainControlParent;

  @NonNull
  public final ImageView meetingLock;

  @NonNull
  public final ImageView moreClickArea;

  @NonNull
  public final ImageView participantIcon;

  @NonNull
  public final ImageView secretRoomIv;

  @NonNull
  public final TextView speakername;

  /**
   * Declared as a plain View, so callers get no narrower type and must cast themselves if they
   * need one.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind. Every argument marked NonNull has already been
   * null-checked there, while the five Nullable guidelines are passed through as found.
   */
  private FragmentControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btChat,
      @NonNull ImageView btEnterUrgent, @NonNull ImageView btExit, @NonNull ImageView btHand,
      @NonNull ImageView btInfo, @NonNull ImageView btLiveCourtList, @NonNull ImageView btMic,
      @NonNull ImageView btMoreImage, @NonNull ImageView btVideo, @NonNull LinearLayout caseDataLl,
      @NonNull TextView caseDataTv, @NonNull TextView conferenceCaseNoTv,
      @NonNull TextView conferenceName, @NonNull TextView conferenceTime, @NonNull TextView count,
      @NonNull Guideline guideHFromBottom1, @NonNull Guideline guideHFromBottom2,
      @NonNull Guideline guideHFromBottom3, @NonNull Guideline guideHFromBottom4,
      @Nullable Guideline guideHFromBottom41, @NonNull Guideline guideRecord,
      @NonNull Guideline guideRightConfName, @NonNull Guideline guideSpeaker,
      @NonNull Guideline guideVFromLeft1, @NonNull Guideline guideVFromLeft2,
      @NonNull Guideline guideVFromLeft3, @Nullable Guideline guideVFromLeft4,
      @Nullable Guideline guideVFromLeft5, @Nullable Guideline guideVFromLeft6,
      @NonNull Guideline guideline, @NonNull Guideline guideline3, @NonNull ImageView imgRecord,
      @NonNull ImageView imgRtmp, @Nullable Guideline leftMostGuide, @NonNull LinearLayout llInfo,
      @NonNull ConstraintLayout mainControlParent, @NonNull ImageView meetingLock,
      @NonNull ImageView moreClickArea, @NonNull ImageView participantIcon,
      @NonNull ImageView secretRoomIv, @NonNull TextView speakername, @NonNull View view) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.btEnterUrgent = btEnterUrgent;
    this.btExit = btExit;
    this.btHand = btHand;
    this.btInfo = btInfo;
    this.btLiveCourtList = btLiveCourtList;
    this.btMic = btMic;
    this.btMoreImage = btMoreImage;
    this.btVideo = btVideo;
    this.caseDataLl = caseDataLl;
    this.caseDataTv = caseDataTv;
    this.conferenceCaseNoTv = conferenceCaseNoTv;
    this.conferenceName = conferenceName;
    this.conferenceTime = conferenceTime;
    this.count = count;
    this.guideHFromBottom1 = guideHFromBottom1;
    this.guideHFromBottom2 = guideHFromBottom2;
    this.guideHFromBottom3 = guideHFromBottom3;
    this.guideHFromBottom4 = guideHFromBottom4;
    this.guideHFromBottom41 = guideHFromBottom41;
    this.guideRecord = guideRecord;
    this.guideRightConfName = guideRightConfName;
    this.guideSpeaker = guideSpeaker;
    this.guideVFromLeft1 = guideVFromLeft1;
    this.guideVFromLeft2 = guideVFromLeft2;
    this.guideVFromLeft3 = guideVFromLeft3;
    this.guideVFromLeft4 = guideVFromLeft4;
    this.guideVFromLeft5 = guideVFromLeft5;
    this.guideVFromLeft6 = guideVFromLeft6;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.imgRecord = imgRecord;
    this.imgRtmp = imgRtmp;
    this.leftMostGuide = leftMostGuide;
    this.llInfo = llInfo;
    this.mainControlParent = mainControlParent;
    this.meetingLock = meetingLock;
    this.moreClickArea = moreClickArea;
    this.participantIcon = participantIcon;
    this.secretRoomIv = secretRoomIv;
    this.speakername = speakername;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // done by hand below, so the returned view is the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    // Some guidelines exist only in certain layout variants and may be null.
    int id;
    // Lookups run in the order written below, so when several required views are missing, only the
    // first of them in this order appears in the exception.
    missingId: {
      id = R.id.btChat;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.bt_enter_urgent;
      ImageView btEnterUrgent = ViewBindings.findChildViewById(rootView, id);
      if (btEnterUrgent == null) {
        break missingId;
      }

      id = R.id.btExit;
      ImageView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.btHand;
      ImageView btHand = ViewBindings.findChildViewById(rootView, id);
      if (btHand == null) {
        break missingId;
      }

      id = R.id.btInfo;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.btLiveCourtList;
      ImageView btLiveCourtList = ViewBindings.findChildViewById(rootView, id);
      if (btLiveCourtList == null) {
        break missingId;
      }

      id = R.id.btMic;
      ImageView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.bt_more_image;
      ImageView btMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (btMoreImage == null) {
        break missingId;
      }

      id = R.id.btVideo;
      ImageView btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.case_data_ll;
      LinearLayout caseDataLl = ViewBindings.findChildViewById(rootView, id);
      if (caseDataLl == null) {
        break missingId;
      }

      id = R.id.case_data_tv;
      TextView caseDataTv = ViewBindings.findChildViewById(rootView, id);
      if (caseDataTv == null) {
        break missingId;
      }

      id = R.id.conferenceCaseNoTv;
      TextView conferenceCaseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (conferenceCaseNoTv == null) {
        break missingId;
      }

      id = R.id.conferenceName;
      TextView conferenceName = ViewBindings.findChildViewById(rootView, id);
      if (conferenceName == null) {
        break missingId;
      }

      id = R.id.conferenceTime;
      TextView conferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTime == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_1;
      Guideline guideHFromBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom1 == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_2;
      Guideline guideHFromBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom2 == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_3;
      Guideline guideHFromBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom3 == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_4;
      Guideline guideHFromBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom4 == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_41;
      // This lookup has no null check, so the block carries on. The next required lookup
      // overwrites id before any break can happen, so a null here never changes which id is
      // reported.
      Guideline guideHFromBottom41 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_record;
      Guideline guideRecord = ViewBindings.findChildViewById(rootView, id);
      if (guideRecord == null) {
        break missingId;
      }

      id = R.id.guide_right_conf_name;
      Guideline guideRightConfName = ViewBindings.findChildViewById(rootView, id);
      if (guideRightConfName == null) {
        break missingId;
      }

      id = R.id.guide_speaker;
      Guideline guideSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (guideSpeaker == null) {
        break missingId;
      }

      id = R.id.guide_v_from_left_1;
      Guideline guideVFromLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVFromLeft1 == null) {
        break missingId;
      }

      id = R.id.guide_v_from_left_2;
      Guideline guideVFromLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVFromLeft2 == null) {
        break missingId;
      }

      id = R.id.guide_v_from_left_3;
      Guideline guideVFromLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (guideVFromLeft3 == null) {
        break missingId;
      }

      id = R.id.guide_v_from_left_4;
      // Three unchecked lookups in a row. id then moves on to R.id.guideline before the next
      // check, so none of these three ids can ever appear in the exception message.
      Guideline guideVFromLeft4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_v_from_left_5;
      Guideline guideVFromLeft5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_v_from_left_6;
      Guideline guideVFromLeft6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_rtmp;
      ImageView imgRtmp = ViewBindings.findChildViewById(rootView, id);
      if (imgRtmp == null) {
        break missingId;
      }

      id = R.id.left_most_guide;
      // Unchecked like the other optional guidelines; id is overwritten by R.id.llInfo before the
      // next possible break.
      Guideline leftMostGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout parent, so it is taken by cast rather than
      // searched for. A root of any other type throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout mainControlParent = (ConstraintLayout) rootView;

      id = R.id.meetingLock;
      ImageView meetingLock = ViewBindings.findChildViewById(rootView, id);
      if (meetingLock == null) {
        break missingId;
      }

      id = R.id.more_click_area;
      ImageView moreClickArea = ViewBindings.findChildViewById(rootView, id);
      if (moreClickArea == null) {
        break missingId;
      }

      id = R.id.participant_icon;
      ImageView participantIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon == null) {
        break missingId;
      }

      id = R.id.secret_room_iv;
      ImageView secretRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (secretRoomIv == null) {
        break missingId;
      }

      id = R.id.speakername;
      TextView speakername = ViewBindings.findChildViewById(rootView, id);
      if (speakername == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as a plain View, so any widget type carrying this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have failed the earlier cast for
      // mainControlParent, so this cast cannot fail at this point.
      return new FragmentControlBinding((ConstraintLayout) rootView, btChat, btEnterUrgent, btExit,
          btHand, btInfo, btLiveCourtList, btMic, btMoreImage, btVideo, caseDataLl, caseDataTv,
          conferenceCaseNoTv, conferenceName, conferenceTime, count, guideHFromBottom1,
          guideHFromBottom2, guideHFromBottom3, guideHFromBottom4, guideHFromBottom41, guideRecord,
          guideRightConfName, guideSpeaker, guideVFromLeft1, guideVFromLeft2, guideVFromLeft3,
          guideVFromLeft4, guideVFromLeft5, guideVFromLeft6, guideline, guideline3, imgRecord,
          imgRtmp, leftMostGuide, llInfo, mainControlParent, meetingLock, moreClickArea,
          participantIcon, secretRoomIv, speakername, view);
    }
    // Reached only through a break, so id holds the first missing required view. For example, a
    // layout without btMic gives a message ending in id/btMic, because every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
