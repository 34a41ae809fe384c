/*
 * Shows the courts as cards with each court's name, its current category and its current case
 * number, and highlights courts whose item is marked selected. Binding reads each item's category
 * and case strings to decide which views show and what they say. A pass-over flag replaces the
 * case number with the pass-over text. A tap hands the item and its position to the listener,
 * while the highlight follows the item's selected flag.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.CourtListDataClass;
import com.jalronex.highcourt.ui.helpers.CourtListClickListener;

import java.util.List;

public class CourtListAdapter extends RecyclerView.Adapter<CourtListAdapter.MyViewHolder> {



    private int index =-1;
    private List<CourtListDataClass> courtListDataClassList;

    Context context;
    CourtListClickListener courtListClickListener;
    /**
     * A value of 1 selects the linear card layout in onCreateViewHolder; any other value selects
     * the grid card layout.
     */
    int defaultGridSize;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView court_no_tv,case_nohol_tv;
        public TextView category_no_tv;
        public TextView case_no_tv;
        public LinearLayout holder_cl;
        public LinearLayout caseList_ll1;
        public LinearLayout caseList_ll2;

        public MyViewHolder(View view) {
            super(view);
            court_no_tv = view.findViewById(R.id.court_no_tv);
            case_no_tv = view.findViewById(R.id.case_no_tv);
            category_no_tv = view.findViewById(R.id.category_no_tv);
            holder_cl = view.findViewById(R.id.holder_cl);
            case_nohol_tv = view.findViewById(R.id.case_nohol_tv);
            caseList_ll1 = view.findViewById(R.id.caselist_ll1);
            caseList_ll2 = view.findViewById(R.id.caselist_ll2);
        }
    }

    public CourtListAdapter(List<CourtListDataClass> courtListDataClassList, Context context, CourtListClickListener courtListClickListener, int defaultGridSize) {
        this.courtListDataClassList = courtListDataClassList;
        this.context=context;
        this.courtListClickListener=courtListClickListener;
        this.defaultGridSize=defaultGridSize;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(defaultGridSize==1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_linear_courtlist, parent, false);

            return new MyViewHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_courtlist, parent, false);

            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        CourtListDataClass cldc =courtListDataClassList.get(position);
        holder.court_no_tv.setText(cldc.getCourtName());

        // Category text is hidden when the category is "default" or "pause" in any letter case, or
        // when it is empty. For example, "Pause" hides it while "SUBM" shows it.
        if(cldc.getCurrentCategory().equalsIgnoreCase("default") ||
                cldc.getCurrentCategory().equalsIgnoreCase("pause") || cldc.getCurrentCategory().equals("")){
            holder.category_no_tv.setVisibility(View.GONE);
            holder.case_nohol_tv.setVisibility(View.GONE);
        }else{
            holder.category_no_tv.setVisibility(View.VISIBLE);

            holder.case_nohol_tv.setVisibility(View.GONE);
            // Only the exact string "SUBM" gets a trailing colon, so it shows as "SUBM:"; other
            // categories show as they are.
            if(cldc.getCurrentCategory().equals("SUBM")){
                holder.category_no_tv.setText(cldc.getCurrentCategory() + ":");
            }else{
                holder.category_no_tv.setText(cldc.getCurrentCategory());
            }

        }

        // Case number rules: "0" shows as 0, an empty string hides the view, and any other value
        // shows as it is.
        if(cldc.getCurrentCase().equals("0")){

            holder.case_no_tv.setText("0");
            holder.case_no_tv.setVisibility(View.VISIBLE);
        }else if(cldc.getCurrentCase().equals("")){
            holder.case_no_tv.setVisibility(View.GONE);
        }else {
            holder.case_no_tv.setText("" + cldc.getCurrentCase());
            holder.case_no_tv.setVisibility(View.VISIBLE);
        }
        // Pass-over applies only when the case-number list is present. It overrides whatever case
        // text the branch above set, and it makes the view visible again even if an empty case hid
        // it.
        if(cldc.getCurrentCaseNumbers()!=null && cldc.getPassOver()){
            holder.case_no_tv.setText(context.getString(R.string.pass_over));
            holder.case_no_tv.setVisibility(View.VISIBLE);
        }

        if(cldc.getCurrentCaseNumbers()!=null && cldc.getCurrentCaseNumbers().size()==0){
            holder.case_nohol_tv.setVisibility(View.GONE);
        }



    holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            index =position;
               // The listener receives both the item and the position captured when this row was
               // bound.
               courtListClickListener.onClick(courtListDataClassList.get(position),position);
            }
        });

        // Colors are set in both branches, so a reused holder never keeps an earlier row's
        // highlight. The case number's background also switches between the light grey drawable
        // when selected and the light gold drawable otherwise.
        if(cldc.getSelected()){
            holder.court_no_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.category_no_tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.color_primary_accent));

            holder.case_no_tv.setBackgroundResource(R.drawable.curved_textview_light_grey);
        }else{
            holder.holder_cl.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.category_no_tv.setTextColor(ContextCompat.getColor(context,R.color.court_list_card_light));
            holder.court_no_tv.setTextColor(ContextCompat.getColor(context,R.color.court_list_card_light));
            holder.case_no_tv.setBackgroundResource(R.drawable.curved_textview_light_gold);
        }
    }

    @Override
    public int getItemCount() {
        return courtListDataClassList.size();
    }

}
