/*
 * Binds the chat_combined_single layout, which holds one left-side and one right-side chat item as
 * includes under a ConstraintLayout root. bind finds each include view by id and builds a
 * ChatSingleLeftBinding or ChatSingleRightBinding over it, so each nested binding searches only
 * inside its own include. That is why the two halves can use the same child ids without their
 * lookups clashing. A missing include is reported by its resource name through a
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

public final class ChatCombinedSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose lookups start from the chat_include_left view, so its children are found
   * only within that include.
   */
  @NonNull
  public final ChatSingleLeftBinding chatIncludeLeft;

  @NonNull
  public final ChatSingleRightBinding chatIncludeRight;

  private ChatCombinedSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatSingleLeftBinding chatIncludeLeft,
      @NonNull ChatSingleRightBinding chatIncludeRight) {
    this.rootView = rootView;
    this.chatIncludeLeft = chatIncludeLeft;
    this.chatIncludeRight = chatIncludeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCombinedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCombinedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_combined_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCombinedSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_include_left;
      View chatIncludeLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatIncludeLeft == null) {
        break missingId;
      }
      // The left side is bound completely before the right include is searched, so anything thrown
      // by the left binding surfaces first.
      ChatSingleLeftBinding binding_chatIncludeLeft = ChatSingleLeftBinding.bind(chatIncludeLeft);

      id = R.id.chat_include_right;
      View chatIncludeRight = ViewBindings.findChildViewById(rootView, id);
      if (chatIncludeRight == null) {
        break missingId;
      }
      ChatSingleRightBinding binding_chatIncludeRight = ChatSingleRightBinding.bind(chatIncludeRight);

      // The cast runs after both includes are bound, so a root of the wrong type fails here with a
      // ClassCastException.
      return new ChatCombinedSingleBinding((ConstraintLayout) rootView, binding_chatIncludeLeft,
          binding_chatIncludeRight);
    }
    // Only reached through a break, with id naming whichever include was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
