/*
 * Shows a list of strings as tappable rows, and a tap passes the row index to the click listener.
 * Rows are drawn with a divider between them but none under the last row. The string list is kept
 * by reference, so later changes to it show up only after the caller notifies the adapter. Both
 * the list and the listener must be non-null, because neither is checked.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * This Adapter class is responsible to display the
 * My Score items list details
 */
public class MyScoreListAdapter extends RecyclerView.Adapter<MyScoreListAdapter.RecViewHolder> {

    private Context context;
    private RecyclerviewClickListener clickListener;
    private ArrayList<String> items;

    public MyScoreListAdapter(Context context, ArrayList<String> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // items must not be null; it is read without a check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so one must be passed to the
                // constructor.
                clickListener.onClick(position);
            }
        });
        // The divider is set in both branches because holders are reused. For example, with 3
        // items, rows 0 and 1 show the divider and row 2 hides it.
        if (position == (items.size() - 1)) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Inflating with a null parent means the root's layout_* attributes from the XML are not
     * applied to the row.
     */
    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_myscore_list_item, null);

        return new RecViewHolder(itemView);
    }


    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView nameText;
        MASTTextView countText;
        RelativeLayout itemLayout;
        View dividerView;


        /**
         * All child views are found once per holder.
         */
        public RecViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            nameText = (MASTTextView) itemLayoutView.findViewById(R.id.myscore_list_name_TV);
            countText = (MASTTextView) itemLayoutView.findViewById(R.id.myscore_count_TV);
            itemLayout = (RelativeLayout) itemLayoutView.findViewById(R.id.myscore_list_item_RL);
            dividerView = itemLayoutView.findViewById(R.id.hbar_VW);
        }
    }
}
