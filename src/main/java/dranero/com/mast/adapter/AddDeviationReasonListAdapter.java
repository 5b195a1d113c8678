/*
 * Lists Reason objects as single-choice text rows in a RecyclerView, showing each one's reason
 * text and passing the tapped position to a click listener. The selected position is kept in the
 * adapter and compared during binding, so only the row bound at that position looks selected. A
 * null or empty reason list gives zero rows instead of failing.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class AddDeviationReasonListAdapter extends RecyclerView.Adapter<AddDeviationReasonListAdapter.AddDeviationViewHolder> {

    private Context context;
    private ArrayList<Reason> reasons;
    private RecyclerviewClickListener clickListener;
    /**
     * -1 matches no position, so nothing is selected until the first tap.
     */
    private int selectedPosition = -1;

    public AddDeviationReasonListAdapter(Context context, ArrayList<Reason> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.reasons = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Null gives 0 and an empty list gives 0, so onBindViewHolder, which reads reasons without
        // a check, is never reached in either case.
        return (null != reasons && reasons.size() > 0) ? reasons.size() : 0;
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position) {
        holder.textView.setText(reasons.get(position).getReason());
        // Assigning the result of the comparison covers both states in one call, so a reused
        // holder cannot keep another row's selection.
        holder.textView.setSelected(position == selectedPosition);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new selection is stored before the listener runs, so a listener that
                // refreshes the adapter sees the tapped row selected when rows are bound again.
                selectedPosition = position;
                clickListener.onClick(position);
            }
        });

        // This is only reached when reasons is non-null, because binding needs a count above zero.
        // A reused holder gets its divider shown again on non-last rows.
        if (position == reasons.size() - 1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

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
