/*
 * Binds the views of the include_chat_container layout to typed fields, so callers reach its chat
 * list, message input, send and attachment views without their own lookups. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up twenty required child ids
 * in a fixed order and builds an instance only when every one is found. The first id that cannot
 * be found stops the lookups and is reported by resource name in a NullPointerException. An
 * instance holds only the root and the views found under it, all set once in the private
 * constructor.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class IncludeChatContainerBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below points into the tree under rootView, and none is null, because bind
   * calls the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout attachmentContainerLl;

  @NonNull
  public final CardView attachmentCv;

  @NonNull
  public final ImageView attachmentsSent;

  @NonNull
  public final ImageView bottmLine;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayout chatmessageContainer;

  @NonNull
  public final LinearLayout container1Ll;

  @NonNull
  public final LinearLayout container2Ll;

  @NonNull
  public final FrameLayout fakeOutsideListenerFl;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guidelinebottom;

  @NonNull
  public final Button requestChatBn;

  @NonNull
  public final ImageView sent;

  @NonNull
  public final LinearLayout uploadDocxLl;

  @NonNull
  public final LinearLayout uploadImgLl;

  @NonNull
  public final LinearLayout uploadOptionsVideo;

  @NonNull
  public final LinearLayout uploadPdfLl;

  /**
   * Only stores its arguments; all checks happen in bind before this runs.
   */
  private IncludeChatContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentContainerLl, @NonNull CardView attachmentCv,
      @NonNull ImageView attachmentsSent, @NonNull ImageView bottmLine,
      @NonNull EditText chatMessageInput, @NonNull RecyclerView chatRecyclerView,
      @NonNull LinearLayout chatmessageContainer, @NonNull LinearLayout container1Ll,
      @NonNull LinearLayout container2Ll, @NonNull FrameLayout fakeOutsideListenerFl,
      @NonNull Guideline guideline17, @NonNull Guideline guideline23,
      @NonNull Guideline guideline26, @NonNull Guideline guidelinebottom,
      @NonNull Button requestChatBn, @NonNull ImageView sent, @NonNull LinearLayout uploadDocxLl,
      @NonNull LinearLayout uploadImgLl, @NonNull LinearLayout uploadOptionsVideo,
      @NonNull LinearLayout uploadPdfLl) {
    this.rootView = rootView;
    this.attachmentContainerLl = attachmentContainerLl;
    this.attachmentCv = attachmentCv;
    this.attachmentsSent = attachmentsSent;
    this.bottmLine = bottmLine;
    this.chatMessageInput = chatMessageInput;
    this.chatRecyclerView = chatRecyclerView;
    this.chatmessageContainer = chatmessageContainer;
    this.container1Ll = container1Ll;
    this.container2Ll = container2Ll;
    this.fakeOutsideListenerFl = fakeOutsideListenerFl;
    this.guideline17 = guideline17;
    this.guideline23 = guideline23;
    this.guideline26 = guideline26;
    this.guidelinebottom = guidelinebottom;
    this.requestChatBn = requestChatBn;
    this.sent = sent;
    this.uploadDocxLl = uploadDocxLl;
    this.uploadImgLl = uploadImgLl;
    this.uploadOptionsVideo = uploadOptionsVideo;
    this.uploadPdfLl = uploadPdfLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's XML layout attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.include_chat_container, parent, false);
    // attachToParent may be true only with a non-null parent, or addView throws
    // NullPointerException here; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent was true, a missing id throws with the
    // root already in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is present. rootView must be the ConstraintLayout
   * root of this layout, for example one the caller inflated itself.
   */
  @NonNull
  public static IncludeChatContainerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. id is updated before each one, so on
      // failure it names exactly the view that was missing rather than an earlier one.
      id = R.id.attachment_container_ll;
      LinearLayout attachmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLl == null) {
        break missingId;
      }

      id = R.id.attachment_cv;
      CardView attachmentCv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCv == null) {
        break missingId;
      }

      id = R.id.attachments_sent;
      ImageView attachmentsSent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSent == null) {
        break missingId;
      }

      id = R.id.bottm_line;
      ImageView bottmLine = ViewBindings.findChildViewById(rootView, id);
      if (bottmLine == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      EditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chatmessageContainer;
      LinearLayout chatmessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatmessageContainer == null) {
        break missingId;
      }

      id = R.id.container1_ll;
      LinearLayout container1Ll = ViewBindings.findChildViewById(rootView, id);
      if (container1Ll == null) {
        break missingId;
      }

      id = R.id.container2_ll;
      LinearLayout container2Ll = ViewBindings.findChildViewById(rootView, id);
      if (container2Ll == null) {
        break missingId;
      }

      id = R.id.fake_outside_listener_fl;
      FrameLayout fakeOutsideListenerFl = ViewBindings.findChildViewById(rootView, id);
      if (fakeOutsideListenerFl == null) {
        break missingId;
      }

      // The four Guideline views are required like the rest, so a layout without one of them fails
      // here even though a Guideline draws nothing.
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guidelinebottom;
      Guideline guidelinebottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelinebottom == null) {
        break missingId;
      }

      id = R.id.requestChatBn;
      Button requestChatBn = ViewBindings.findChildViewById(rootView, id);
      if (requestChatBn == null) {
        break missingId;
      }

      id = R.id.sent;
      ImageView sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }

      id = R.id.upload_docx_ll;
      LinearLayout uploadDocxLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocxLl == null) {
        break missingId;
      }

      id = R.id.upload_img_ll;
      LinearLayout uploadImgLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgLl == null) {
        break missingId;
      }

      id = R.id.upload_options_video;
      LinearLayout uploadOptionsVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadOptionsVideo == null) {
        break missingId;
      }

      id = R.id.upload_pdf_ll;
      LinearLayout uploadPdfLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadPdfLl == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed, so a root of another type passes
      // every check above and then throws ClassCastException here.
      return new IncludeChatContainerBinding((ConstraintLayout) rootView, attachmentContainerLl,
          attachmentCv, attachmentsSent, bottmLine, chatMessageInput, chatRecyclerView,
          chatmessageContainer, container1Ll, container2Ll, fakeOutsideListenerFl, guideline17,
          guideline23, guideline26, guidelinebottom, requestChatBn, sent, uploadDocxLl, uploadImgLl,
          uploadOptionsVideo, uploadPdfLl);
    }
    // Reached only through a break. getResourceName gives the name in package:type/entry form; if
    // chat_message_input were absent, id would hold R.id.chat_message_input and the message would
    // end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
