/*
 * Gives typed fields for the include_passive_only_chat layout: a ConstraintLayout root with a
 * header text, a ViewPager2, a Guideline, two navigation images, a bottom line image and an
 * included chat container. inflate hands the new root to bind, which resolves each id in order and
 * stops at the first one not found. The included container is wrapped by
 * IncludeChatContainerBinding.bind as soon as its view is found, so this class stores that nested
 * binding rather than the raw view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalronex.highcourt.R;

public final class IncludePassiveOnlyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  /**
   * Holds the nested binding object for the included container, not the container view itself.
   */
  @NonNull
  public final IncludeChatContainerBinding chatContainer;

  @NonNull
  public final TextView chatHeaderText;

  @NonNull
  public final ViewPager2 chatPager;

  @NonNull
  public final Guideline headerGuide;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navBackImage;

  /**
   * Only bind calls this, once every lookup has produced a view and the nested binding exists.
   */
  private IncludePassiveOnlyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull IncludeChatContainerBinding chatContainer,
      @NonNull TextView chatHeaderText, @NonNull ViewPager2 chatPager,
      @NonNull Guideline headerGuide, @NonNull ImageView navBack, @NonNull ImageView navBackImage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.chatContainer = chatContainer;
    this.chatHeaderText = chatHeaderText;
    this.chatPager = chatPager;
    this.headerGuide = headerGuide;
    this.navBack = navBack;
    this.navBackImage = navBackImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePassiveOnlyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePassiveOnlyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_passive_only_chat, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePassiveOnlyChatBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.chat_container;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the header text, pager, guideline
      // and navigation images are checked only after it returns.
      IncludeChatContainerBinding binding_chatContainer = IncludeChatContainerBinding.bind(chatContainer);

      id = R.id.chat_header_text;
      TextView chatHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderText == null) {
        break missingId;
      }

      id = R.id.chat_pager;
      ViewPager2 chatPager = ViewBindings.findChildViewById(rootView, id);
      if (chatPager == null) {
        break missingId;
      }

      id = R.id.header_guide;
      Guideline headerGuide = ViewBindings.findChildViewById(rootView, id);
      if (headerGuide == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav_back_image;
      ImageView navBackImage = ViewBindings.findChildViewById(rootView, id);
      if (navBackImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new IncludePassiveOnlyChatBinding((ConstraintLayout) rootView, bottomLine,
          binding_chatContainer, chatHeaderText, chatPager, headerGuide, navBack, navBackImage);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
