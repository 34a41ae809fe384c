/*
 * Shows a list that mixes category header rows and case rows, using one card layout that holds
 * both a header part and a case part. Each row's item decides which part is visible, and a header
 * whose category value is "default" is collapsed to zero height. The holder remembers the card's
 * height when it is created, and every bind restores that height first, so a row collapsed earlier
 * shows normally when it holds other data. Taps on the delete icon go to the listener with the
 * item and its position.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.CaseListDataClass;
import com.jalronex.highcourt.ui.helpers.CaseListClickListener;

import java.util.List;

public class CaseListAdapter extends RecyclerView.Adapter<CaseListAdapter.MyViewHolder> {

    private List<CaseListDataClass> caseListDataClassList;

    private int index =-1;
    Context context;
    CaseListClickListener caseListClickListener;
    public CaseListAdapter(List<CaseListDataClass> caseListDataClassList, Context context, CaseListClickListener caseListClickListener)
    {
        this.caseListDataClassList=caseListDataClassList;
        this.context=context;
        this.caseListClickListener=caseListClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_caselist,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        CaseListDataClass cldc=caseListDataClassList.get(position);
        ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
        // Restore the height taken from the layout at creation, undoing any earlier collapse to
        // zero, before this row's own rules apply.
        if(itemLayoutParams.height != holder.item_height){
            itemLayoutParams.height = holder.item_height;
            holder.itemView.setLayoutParams(itemLayoutParams);
        }
        if(cldc.isParent()){
            holder.category_holder_cl.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden part's space in the layout, unlike GONE.
            holder.item_holder_cl.setVisibility(View.INVISIBLE);
            holder.category_no_tv.setText("List "+cldc.getCategoryName());
            // A "default" category header is not shown: its height is set to 0, and the restore at
            // the top of the next bind undoes this.
            if(cldc.getCategoryValue().equals("default")){
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }else {
            holder.category_holder_cl.setVisibility(View.INVISIBLE);
            holder.item_holder_cl.setVisibility(View.VISIBLE);
            holder.case_no_tv.setText("Serial No "+cldc.getCaseNo());
            holder.card_caselist_cv.setElevation(0f);
        }

        // The listener gets the position captured at bind time along with the item at that
        // position.
        holder.delete_case_iv.setOnClickListener(view -> caseListClickListener.onDeleteClick(caseListDataClassList.get(position),position));
    }

    @Override
    public int getItemCount() {
        return caseListDataClassList.size();
    }


    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and never across rows.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView case_no_tv;
        public TextView category_no_tv;
        public ImageView delete_case_iv;
        public ConstraintLayout item_holder_cl;
        public ConstraintLayout category_holder_cl;
        public CardView card_caselist_cv;
        public int item_height;


        public MyViewHolder(View view) {
            super(view);
            // The height comes from the layout params that inflate set from the card layout,
            // because onCreateViewHolder inflates with the parent and without attaching.
            item_height = view.getLayoutParams().height;
            case_no_tv = view.findViewById(R.id.case_no_tv);
            category_no_tv = view.findViewById(R.id.category_no_tv);
            delete_case_iv = view.findViewById(R.id.delete_case_iv);
            item_holder_cl = view.findViewById(R.id.item_holder_cl);
            category_holder_cl = view.findViewById(R.id.category_holder_cl);
            card_caselist_cv = view.findViewById(R.id.card_caselist_cv);

        }

    }

}
