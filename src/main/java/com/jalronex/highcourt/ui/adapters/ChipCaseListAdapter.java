/*
 * Shows case numbers as chips and colors each chip by the selected flag on its own item, so the
 * adapter keeps no selection state of its own. A tap requests a full rebind of the list and then
 * passes the tapped item to the listener, which receives the item at the position captured when
 * the row was bound.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.ChipCaseDataClass;
import com.jalronex.highcourt.ui.helpers.ChipCaseListClickListener;

import java.util.List;

public class ChipCaseListAdapter extends RecyclerView.Adapter<ChipCaseListAdapter.MyViewHolder> {

    private List<ChipCaseDataClass> chipCaseDataClassList;

    Context context;
    ChipCaseListClickListener chipCaseListClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView case_no_tv;
        public LinearLayoutCompat holder_cl;

        public MyViewHolder(View view) {
            super(view);
            case_no_tv = view.findViewById(R.id.case_no_tv);
            holder_cl = view.findViewById(R.id.holder_cl);

        }
    }

    public ChipCaseListAdapter(List<ChipCaseDataClass> chipCaseDataClassList, Context context, ChipCaseListClickListener chipCaseListClickListener) {
        this.chipCaseDataClassList = chipCaseDataClassList;
        this.context=context;
        this.chipCaseListClickListener=chipCaseListClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_chipcaselist, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ChipCaseDataClass ccdc =chipCaseDataClassList.get(position);
        // If getCaseNumber returns an int, String.valueOf keeps setText from reading it as a
        // resource id.
        holder.case_no_tv.setText(String.valueOf(ccdc.getCaseNumber()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // notifyDataSetChanged only schedules the rebind for a later layout pass, so any
                // change the listener makes to the item's selected flag during this call is shown
                // when rows are rebound.
                notifyDataSetChanged();
                chipCaseListClickListener.onClick(chipCaseDataClassList.get(position));
            }
        });


        // Each bind sets both colors in either branch, so a reused holder never keeps the previous
        // row's highlight.
        if(ccdc.getIsSelected()){
            holder.case_no_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.color_primary_accent));
        }else{
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.case_no_tv.setTextColor(ContextCompat.getColor(context,R.color.court_list_card_light));
        }
    }

    @Override
    public int getItemCount() {
        return chipCaseDataClassList.size();
    }

}
