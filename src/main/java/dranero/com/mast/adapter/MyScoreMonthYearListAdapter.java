/*
 * Supplies rows for a month and year list. Tapping a row turns that row's month and year text
 * white and then passes the row index to the click listener. Binding sets no text; it only
 * attaches the click handler, so the labels show what the inflated layout holds. The string list
 * is used only for the row count.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * This Adapter class is responsible to display the
 * My Score month and year details
 */
public class MyScoreMonthYearListAdapter extends RecyclerView.Adapter<MyScoreMonthYearListAdapter.RecViewHolder> {

    private Context context;
    private RecyclerviewClickListener clickListener;
    private ArrayList<String> items;

    public MyScoreMonthYearListAdapter(Context context, ArrayList<String> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // items must not be null; the count is read without a check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        // The handler is created again on each bind, so the position it holds belongs to the row
        // now shown in this holder.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both labels are recoloured before the listener runs, so the listener sees the
                // row already marked.
                holder.monthText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                holder.yearText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                clickListener.onClick(position);
            }
        });
    }

    /**
     * Inflating with a null parent means the root's layout_* attributes from the XML are not
     * applied.
     */
    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_myscore_month_year_list_item, null);

        return new RecViewHolder(itemView);
    }


    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView monthText;
        MASTTextView yearText;
        RelativeLayout rootLayout;


        /**
         * The month, year and root views are found once per holder.
         */
        public RecViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            monthText = (MASTTextView) itemLayoutView.findViewById(R.id.score_month_TV);
            yearText = (MASTTextView) itemLayoutView.findViewById(R.id.score_year_TV);
            rootLayout = (RelativeLayout) itemLayoutView.findViewById(R.id.score_month_year_RL);
        }
    }
}
