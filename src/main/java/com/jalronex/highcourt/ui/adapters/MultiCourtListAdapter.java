/*
 * Shows one card per court with its name, how many items were added for it, and a label that
 * appears only for the court being joined. A tap on a card passes only the row position to the
 * listener. Item ids and view types both equal the position.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.MultiCourtListDataClass;
import com.jalronex.highcourt.ui.helpers.MultiCourtClickListener;

import java.util.List;

public class MultiCourtListAdapter extends RecyclerView.Adapter<MultiCourtListAdapter.MyViewHolder> {

    private List<MultiCourtListDataClass> multiCourtListDataClassList;

    Context context;
    MultiCourtClickListener multiCourtClickListener;

    public MultiCourtListAdapter(List<MultiCourtListDataClass> multiCourtListDataClassList, Context context, MultiCourtClickListener multiCourtClickListener) {
        this.multiCourtListDataClassList = multiCourtListDataClassList;
        this.context=context;
        this.multiCourtClickListener = multiCourtClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_multi_court, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        MultiCourtListDataClass mcldc = multiCourtListDataClassList.get(position);
        holder.courtNameTv.setText(mcldc.getCourtName());
        // The count is joined to a fixed suffix, so 3 becomes "3 item added".
        holder.caseCountTv.setText(mcldc.getNoOfCases() + " item added");
        // Visibility is set in both branches, so a reused holder does not keep the label from
        // another bind.
        if(mcldc.getJoiningCourt()){
            holder.joiningCourtTv.setVisibility(View.VISIBLE);
        }else{
            holder.joiningCourtTv.setVisibility(View.GONE);
        }
        // The position passed is the one captured at bind time.
        holder.parentHolder.setOnClickListener(view -> multiCourtClickListener.onCourtClick(position));
    }


    @Override
    public int getItemCount() {
        return multiCourtListDataClassList.size();
    }


    /**
     * The id is the position, so it names a slot in the list rather than a particular court.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the row at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView courtNameTv;
        public TextView caseCountTv;
        public TextView joiningCourtTv;
        public ConstraintLayout parentHolder;


        public MyViewHolder(View view) {
            super(view);
            courtNameTv = view.findViewById(R.id.courtNameTv);
            caseCountTv = view.findViewById(R.id.caseCountTv);
            joiningCourtTv = view.findViewById(R.id.joiningCourtTv);
            parentHolder = view.findViewById(R.id.parentHolder);

        }

    }

}
