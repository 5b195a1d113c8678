/*
 * Shows a list of strings as selectable text rows in a RecyclerView and reports taps to a click
 * listener by position. The adapter remembers one selected position: a tap stores it and calls the
 * listener, and binding marks only that row as selected. Storing the position does not rebind any
 * row, so the highlight moves only when rows are bound again, for example after the caller
 * refreshes the adapter.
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

import java.util.ArrayList;

public class AddDeviationDeviationListAdapter extends RecyclerView.Adapter<AddDeviationDeviationListAdapter.AddDeviationViewHolder> {

    private Context context;
    private ArrayList<String> items;
    private RecyclerviewClickListener clickListener;
    /**
     * -1 matches no bound position, so no row looks selected before the first tap.
     */
    private int selectedPosition = -1;

    public AddDeviationDeviationListAdapter(Context context, ArrayList<String> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position) {
        holder.textView.setText(items.get(position));
        // Both branches are needed because holders are reused; without the else, a recycled view
        // could keep the selected look of another row.
        if (selectedPosition == position) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when the row was last bound, and that is the
                // index stored and reported.
                selectedPosition = position;
                clickListener.onClick(position);
            }
        });

        // The divider is hidden on the last row and shown on every other row.
        if (position == items.size() - 1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching applies the layout params of the XML root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_add_deviation_radio_text, parent, false);
        AddDeviationViewHolder viewHolder = new AddDeviationViewHolder(view);
        return viewHolder;
    }

    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {
        MASTTextView textView;
        View divider;

        public AddDeviationViewHolder(View view) {
            super(view);
            textView = (MASTTextView) view.findViewById(R.id.add_deviation_radio_txt_TV);
            divider = view.findViewById(R.id.hbar_VW);
        }
    }
}
