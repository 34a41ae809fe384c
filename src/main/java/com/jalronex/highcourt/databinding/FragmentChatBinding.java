/*
 * Binds the fragment_chat layout, a ConstraintLayout root holding two included layouts: a chat
 * container and a passive-only chat view, each wrapped in its own binding class. Both includes are
 * required. bind finds each include's root, hands it to that include's bind, and only then builds
 * this binding. Any missing view, here or inside either include, ends binding with a
 * NullPointerException.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeChatContainerBinding includeChatContainer;

  /**
   * Held alongside includeChatContainer; the two sub-bindings are always populated together.
   */
  @NonNull
  public final IncludePassiveOnlyChatBinding includePassiveOnly;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeChatContainerBinding includeChatContainer, @NonNull IncludePassiveOnlyChatBinding includePassiveOnly) {
    this.rootView = rootView;
    this.includeChatContainer = includeChatContainer;
    this.includePassiveOnly = includePassiveOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_chat_container;
      View includeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeChatContainer == null) {
        break missingId;
      }
      // The chat container's children are resolved before include_passive_only is searched, so
      // errors from that container are reported first.
      IncludeChatContainerBinding binding_includeChatContainer = IncludeChatContainerBinding.bind(includeChatContainer);

      id = R.id.include_passive_only;
      View includePassiveOnly = ViewBindings.findChildViewById(rootView, id);
      if (includePassiveOnly == null) {
        break missingId;
      }
      IncludePassiveOnlyChatBinding binding_includePassiveOnly = IncludePassiveOnlyChatBinding.bind(includePassiveOnly);

      return new FragmentChatBinding((ConstraintLayout) rootView, binding_includeChatContainer, binding_includePassiveOnly);
    }
    // id holds whichever include was last tried, for example include_passive_only when the first
    // include was found but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
