/*
 * Shows a list of Participant rows in a RecyclerView. Each row is a SingleParticipantBinding
 * filled with the participant's name and a role label. The label comes from the role and type
 * strings and from marker words found in getExternalUserParams. setParticipant stores the caller's
 * list object itself and redraws every row.
 */
package com.jalronex.highcourt.ui.participant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.core.entity.data.Participant;
import com.jalronex.highcourt.databinding.SingleParticipantBinding;

import java.util.ArrayList;
import java.util.List;

public class ParticipantAdapter extends RecyclerView.Adapter<ParticpantViewHolder> {
    private static final String TAG = "ChatAdapter";
    private List<Participant> participants = new ArrayList<>();
    private Context context;

    public ParticipantAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ParticpantViewHolder onCreateViewHolder(final ViewGroup parent,
                                                   final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SingleParticipantBinding binding;
        binding = SingleParticipantBinding.inflate(inflater, parent, false);
        return new ParticpantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final ParticpantViewHolder holder,
            final int position) {

        final SingleParticipantBinding binding = holder.getBinding();
        final Participant content = participants.get(position);
        binding.name.setText(content.getName());

        binding.roleTv.setText(GetRoleFromParticipant(content));
    }

    /**
     * Active guests are checked for STENOGRAPHER, then PROSECUTOR, then JUDGE, so params holding
     * both JUDGE and STENOGRAPHER yield "PS/PA". The role must be non-null; the type is read only
     * for guests.
     */
    private String GetRoleFromParticipant(Participant participant) {
        String role = "Advocate";
        if (participant.getRole().equals("guest") && participant.getType().equals("active")) {
            if (participant.getExternalUserParams().contains("STENOGRAPHER")) {
                role = "PS/PA";
            } else if (participant.getExternalUserParams().contains("PROSECUTOR")) {
                role = "Prosecutor";
            } else if (participant.getExternalUserParams().contains("JUDGE")) {
                role = "Judge";
            } else if (!participant.getExternalUserParams().contains("ADVOCATE")) {
                // An active guest with none of the four markers gets an empty label, while one
                // with ADVOCATE keeps the default.
                role = "";
            }
            return role;
        } else if (participant.getRole().equals("guest") && participant.getType().equals("passive")) {
            if (participant.getExternalUserParams().contains("PUBLIC")) {
                role = "Public";
            } else if (participant.getExternalUserParams().contains("PARTY_IN_PERSON")) {
                role = "Party in Person";
            } else if (participant.getExternalUserParams().contains("MEDIA")) {
                role = "Media";
            }
            // A passive guest without a listed marker keeps the default "Advocate".
            return role;
        } else {
            // Any role other than "moderator" lands here as "Participant", including a guest whose
            // type is neither active nor passive.
            role = participant.getRole().equals("moderator") ? "Master" : "Participant";
        }

        return role;
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }


    public void setParticipant(List<Participant> participants) {
        this.participants = participants;
        // Redraws all rows, since no per-item change is reported.
        notifyDataSetChanged();
    }
}
