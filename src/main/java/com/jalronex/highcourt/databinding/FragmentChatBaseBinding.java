/*
 * Exposes the fragment_chat_base layout's TabLayout, ViewPager2 and back ImageView as typed fields
 * under a ConstraintLayout root. inflate creates the tree and defers to bind. bind finds the three
 * children in a fixed order and throws, naming the first one that is absent. Nothing here links
 * the tabs to the pager; the binding only resolves views.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.jalronex.highcourt.R;

public final class FragmentChatBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chatTab;

  @NonNull
  public final ViewPager2 chatPager;

  @NonNull
  public final ImageView navBack;

  private FragmentChatBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout chatTab, @NonNull ViewPager2 chatPager, @NonNull ImageView navBack) {
    this.rootView = rootView;
    this.chatTab = chatTab;
    this.chatPager = chatPager;
    this.navBack = navBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_base, parent, false);
    // parent must be non-null when attachToParent is true, since it receives the root directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so at the break id still holds the failed one. For
    // example, with chat_tab and chat_pager found but nav_back absent, id is left at nav_back.
    missingId: {
      id = R.id.chat_tab;
      TabLayout chatTab = ViewBindings.findChildViewById(rootView, id);
      if (chatTab == null) {
        break missingId;
      }

      id = R.id.chat_pager;
      ViewPager2 chatPager = ViewBindings.findChildViewById(rootView, id);
      if (chatPager == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which matches the @NonNull fields.
      return new FragmentChatBaseBinding((ConstraintLayout) rootView, chatTab, chatPager, navBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
