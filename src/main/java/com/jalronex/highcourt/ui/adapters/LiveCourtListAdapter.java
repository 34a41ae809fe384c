/*
 * Shows a list of live courts with each court's name, category and current case, and tints the
 * card of the user's own court differently from the rest. The id of the court the user is in now
 * is fixed at construction. Tapping a card for a different court passes that item to the listener,
 * while tapping the current court only shows a short toast. Pass-over items show the pass-over
 * text in place of the case number.
 */
package com.jalronex.highcourt.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.entity.LiveCourtListDataClass;
import com.jalronex.highcourt.ui.helpers.LiveCourtListClickListener;

import java.util.List;

public class LiveCourtListAdapter extends RecyclerView.Adapter<LiveCourtListAdapter.MyViewHolder> {


    /**
     * Id of the court the user is in now; it is compared with each tapped item's court id to
     * decide whether to call the listener.
     */
    private String currentCourtId;
    private List<LiveCourtListDataClass> liveCourtListDataClassList;

    Context context;
    LiveCourtListClickListener liveCourtListClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView court_no_tv;
        public TextView case_no_tv;
        public CardView live_courtlist_cv;
        public TextView category_no_tv;

        public MyViewHolder(View view) {
            super(view);
            court_no_tv = view.findViewById(R.id.court_no_tv);
            case_no_tv = view.findViewById(R.id.case_no_tv);
            live_courtlist_cv = view.findViewById(R.id.live_courtlist_cv);
            category_no_tv = view.findViewById(R.id.category_no_tv);

        }
    }

    public LiveCourtListAdapter(List<LiveCourtListDataClass> liveCourtListDataClassList, Context context, LiveCourtListClickListener liveCourtListClickListener, String currentCourtId) {
        this.liveCourtListDataClassList = liveCourtListDataClassList;
        this.context = context;
        this.liveCourtListClickListener = liveCourtListClickListener;
        this.currentCourtId = currentCourtId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_live_courtlist_new, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        LiveCourtListDataClass lcldc = liveCourtListDataClassList.get(position);
        holder.live_courtlist_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This compares against the item at the position captured at bind time. Equal ids
                // mean the tap is on the current court, so the listener is not called.
                if (!currentCourtId.equals(liveCourtListDataClassList.get(position).getCourtId())) {
                    liveCourtListClickListener.onClick(liveCourtListDataClassList.get(position));
                } else {
                    Toast.makeText(context, "You are in the same court !", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // getYourCourt picks the card background, and it is set on every bind, so reused cards do
        // not keep an old tint.
        if (lcldc.getYourCourt()) {
            holder.live_courtlist_cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bottom_gra_overlay));
        } else {
            holder.live_courtlist_cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.live_court_light_bg));
        }

        holder.court_no_tv.setText(lcldc.getCourtName());
        // The test uses the category id, but the text shown is the category text. An id of
        // "default" or "pause", in any letter case, hides the category.
        if (lcldc.getCategoryID().equalsIgnoreCase("default") ||
                lcldc.getCategoryID().equalsIgnoreCase("pause")) {
            holder.category_no_tv.setVisibility(View.GONE);
        } else {
            holder.category_no_tv.setText("" + lcldc.getCategoryText());
            holder.category_no_tv.setVisibility(View.VISIBLE);
        }
        if (lcldc.getCaseNo().equals("0")) {
            holder.case_no_tv.setText("0");
            holder.case_no_tv.setVisibility(View.VISIBLE);
        } else {
            holder.case_no_tv.setText("" + lcldc.getCaseNo());
        }
        // Pass-over is checked last so its text replaces the case number set above.
        if (lcldc.getPassover()) {
            holder.case_no_tv.setText(context.getString(R.string.pass_over));
        }
    }

    @Override
    public int getItemCount() {
        return liveCourtListDataClassList.size();
    }

}
