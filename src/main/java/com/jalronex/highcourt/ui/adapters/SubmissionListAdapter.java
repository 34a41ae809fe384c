/*
 * Shows a scrollable list of submission-date cards, each with a checkbox labelled from one
 * SubmissionDatesDataClass entry and an optional extra text line. onCreateViewHolder inflates a
 * card and the holder remembers the card's and checkbox's starting colours; onBindViewHolder then
 * styles the card, fills the text, wires the checkbox and sets its enabled and checked state from
 * the item. Every checkbox change is passed, together with its item, to the
 * SubmissionDateClickListener given to the constructor.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.SubmissionDatesDataClass;
import com.jalronex.highcourt.ui.helpers.SubmissionDateClickListener;

import java.util.List;

public class SubmissionListAdapter extends RecyclerView.Adapter<SubmissionListAdapter.MyViewHolder> {
    private List<SubmissionDatesDataClass> submissionDatesDataClassList;
    SubmissionDateClickListener submissionDateClickListener;
    private int index = -1;
    Context context;

    public  class  MyViewHolder extends RecyclerView.ViewHolder{
      public CheckBox   submission_dt_cb;
      public CardView   submission_cv;
      public TextView visibleTextTv;
      /**
       * Captured once from the freshly inflated layout, before any bind recolours it, so a
       * recycled holder can be reset after it showed a highlighted item.
       */
      private final ColorStateList defaultCardColor;
      private final ColorStateList defaultTextColors;
        public MyViewHolder(View view){
            super(view);

            submission_dt_cb= view.findViewById(R.id.submission_dt_cb);
            submission_cv= view.findViewById(R.id.submission_cv);
            visibleTextTv = view.findViewById(R.id.visibleTextTv);
            defaultCardColor = submission_cv.getCardBackgroundColor();
            defaultTextColors = submission_dt_cb.getTextColors();
        }
    }

    /**
     * getItemCount and onBindViewHolder read this list on every call, so the rows follow whatever
     * list reference is held here.
     */
    public SubmissionListAdapter(List<SubmissionDatesDataClass> submissionDatesDataClassList, Context context, SubmissionDateClickListener submissionDateClickListener) {
        this.submissionDatesDataClassList = submissionDatesDataClassList;
        this.context  = context;
        this.submissionDateClickListener = submissionDateClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the card's layout params are resolved.
        View itemView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.card_submission_date_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        SubmissionDatesDataClass submissionDatesDataClass = submissionDatesDataClassList.get(position);

        // A slot id of TODAYS_CASE gets the accent card and white text; a null slot id would throw
        // here, so every item needs one.
        if(submissionDatesDataClass.getSlotId().equals("TODAYS_CASE")){
            holder.submission_cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_primary_accent));
            holder.submission_dt_cb.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else{
            // Without this reset, a holder reused from a TODAYS_CASE row would keep the accent
            // colours.
            holder.submission_cv.setCardBackgroundColor(holder.defaultCardColor);
            holder.submission_dt_cb.setTextColor(holder.defaultTextColors);
        }
        // Only null hides the line; an empty string still leaves it visible but blank.
        if(submissionDatesDataClass.getVisibleText() == null){
            holder.visibleTextTv.setVisibility(View.GONE);
        }
        else{
            // Recycled holders may have been hidden for an earlier item
            holder.visibleTextTv.setVisibility(View.VISIBLE);
            holder.visibleTextTv.setText(submissionDatesDataClass.getVisibleText());
        }
        holder.submission_dt_cb.setText(submissionDatesDataClass.getLabel());
        // A fresh listener on each bind replaces the old one, so the callback reports the item now
        // at this position rather than the holder's earlier item.
        holder.submission_dt_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 submissionDateClickListener.onClick(submissionDatesDataClass,isChecked);

            }
        });

        // A disabled slot cannot be toggled by the user but still shows its stored selected state.
        holder.submission_dt_cb.setEnabled(!submissionDatesDataClass.getSlotDisabled());

        holder.submission_dt_cb.setChecked(submissionDatesDataClass.getSelected());

    }

    @Override
    public int getItemCount() {
        return submissionDatesDataClassList.size();
    }
}
