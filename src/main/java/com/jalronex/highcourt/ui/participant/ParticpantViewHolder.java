/*
 * Package-private RecyclerView row holder that keeps the inflated SingleParticipantBinding and
 * passes its root view to the base class, so the adapter can set row text through getBinding().
 */
package com.jalronex.highcourt.ui.participant;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.databinding.SingleParticipantBinding;

class ParticpantViewHolder extends RecyclerView.ViewHolder {
    public SingleParticipantBinding getBinding() {
        return binding;
    }

    private SingleParticipantBinding binding;

    public ParticpantViewHolder(
            final SingleParticipantBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
