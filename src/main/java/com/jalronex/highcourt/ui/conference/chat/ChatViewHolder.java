/*
 * Holds the inflated chat-row binding so ChatAdapter can reach both bubbles' views without looking
 * them up on each bind.
 */
package com.jalronex.highcourt.ui.conference.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.databinding.ChatCombinedSingleBinding;

class ChatViewHolder extends RecyclerView.ViewHolder {
    private ChatCombinedSingleBinding binding;

    public ChatCombinedSingleBinding getBinding() {
        return binding;
    }

    public ChatViewHolder(ChatCombinedSingleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
