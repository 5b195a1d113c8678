/*
 * Lists competitor SKUs as rows with a checkbox image and a divider, and tracks which rows are
 * checked. The checked state lives in a SparseBooleanArray keyed by row position, separate from
 * the CompetitorSKU objects, and each bind sets the checkbox's selected state from it. Tapping a
 * checkbox flips that position's entry and rebinds the list.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.CompetitorSKU;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class PromotionCompetitionListAdapter extends
        RecyclerView.Adapter<PromotionCompetitionListAdapter.AddDeviationViewHolder> {

    private ArrayList<CompetitorSKU> skus;

    private Context context;

    private RecyclerviewClickListener clickListener;

    /**
     * Positions never tapped read as false. Keys are positions, so if skus changes order or size,
     * the checks stay with the positions, not the SKUs.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public PromotionCompetitionListAdapter(Context context,
                                           ArrayList<CompetitorSKU> skus, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.skus = skus;
        this.clickListener = clickListener;
    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_stock_competetion_list_item, null);
        AddDeviationViewHolder holder = new AddDeviationViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position) {

        // Selection is kept per position in selectedItems, not in skus, and is restored on every
        // bind.
        holder.checkbox.setSelected(selectedItems.get(position));
        // For example a first tap on row 2 stores true and a second stores false;
        // notifyDataSetChanged then redraws the icon through setSelected.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedItems.put(position, !selectedItems.get(position));
                notifyDataSetChanged();
            }
        });
        // The last row hides its divider; every other row shows it, which also resets recycled
        // rows.
        if (position == skus.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {

        ImageView checkbox;

        View dividerView;

        public AddDeviationViewHolder(View view) {
            super(view);
            checkbox = (ImageView) view.findViewById(R.id.stock_competetion_checkbox_IV);
            dividerView = view.findViewById(R.id.hbar1_VW);
        }
    }

}
