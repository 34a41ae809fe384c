/*
 * Shows a list of courts as cards that display only the court name, and highlights the one the
 * user last tapped. The adapter keeps the tapped position in index. A tap stores that position,
 * asks RecyclerView to rebind every row, then passes the tapped item to the listener. Binding
 * compares each row's position with index to choose between the highlight colors and the plain
 * colors.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.AnonymousCourtListDataClass;
import com.jalronex.highcourt.ui.helpers.AnonymousCourtListListener;

import java.util.List;

public class AnonymousCourtListAdapter  extends RecyclerView.Adapter<AnonymousCourtListAdapter.MyViewHolder> {

    /**
     * Position of the last tapped row, or -1 before any tap. While it is -1, bind sets no colors,
     * so rows keep the colors from the card layout.
     */
    private int index =-1;
    private List<AnonymousCourtListDataClass> courtListDataClassList;

    Context context;
    AnonymousCourtListListener courtListClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView court_no_tv;
        public TextView case_no_tv;
        public TextView category_no_tv;

        public LinearLayout holder_cl;
        public MyViewHolder(View view) {
            super(view);
            court_no_tv = view.findViewById(R.id.court_no_tv);
            case_no_tv = view.findViewById(R.id.case_no_tv);
            category_no_tv = view.findViewById(R.id.category_no_tv);
            holder_cl = view.findViewById(R.id.holder_cl);

        }
    }

    public AnonymousCourtListAdapter(List<AnonymousCourtListDataClass> courtListDataClassList, Context context, AnonymousCourtListListener courtListClickListener) {
        this.courtListDataClassList = courtListDataClassList;
        this.context=context;
        this.courtListClickListener=courtListClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_courtlist, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        AnonymousCourtListDataClass cldc =courtListDataClassList.get(position);
        holder.court_no_tv.setText(cldc.getCourtName());
        // This card layout also holds category and case views; this list never uses them, so they
        // are hidden on every bind.
        holder.category_no_tv.setVisibility(View.GONE);
        holder.case_no_tv.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store the tap first so the full rebind below colors rows against the new
                // position. For example, tapping row 3 makes row 3 accent with white text and
                // every other row white with light text.
                index =position;
                notifyDataSetChanged();
               courtListClickListener.onClick(courtListDataClassList.get(position));
            }
        });

        if(index==position){
            holder.court_no_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.color_primary_accent));
        }else if(index>=0){
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.court_no_tv.setTextColor(ContextCompat.getColor(context,R.color.court_list_card_light));
        }
    }

    @Override
    public int getItemCount() {
        return courtListDataClassList.size();
    }

}
