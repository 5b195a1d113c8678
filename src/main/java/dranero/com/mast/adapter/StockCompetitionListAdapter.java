/*
 * Shows competitor SKUs as rows with a name and an image that stands in for a checkbox, drawn from
 * each item's checked flag. When the adapter is not read-only, tapping a row header flips that
 * flag on the list element and redraws all rows. The list is a public field, so callers can read
 * the chosen states back from it.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.attributes.CompetitorSKU;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class StockCompetitionListAdapter extends RecyclerView.Adapter<StockCompetitionListAdapter.AddDeviationViewHolder> {
    private Context context;
    public ArrayList<CompetitorSKU> competitorSkus;

    /**
     * The default is always overwritten by the constructor argument.
     */
    private boolean readOnly=false;



    /**
     * With readOnly true, header taps are ignored, so checked states stay as passed in.
     */
    public StockCompetitionListAdapter(Context context, boolean readOnly, ArrayList<CompetitorSKU> competitorSkus) {
        this.context = context;
        this.competitorSkus = competitorSkus;
        this.readOnly=readOnly;
    }

    @Override
    public int getItemCount() {
        return competitorSkus == null ? 0 : competitorSkus.size();
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position) {

        // The listener captures this bind's position. Each toggle rebinds every row, so the
        // captured position is refreshed after any change.
        holder.itemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle only while readOnly is false.
                if (!readOnly) {
                    if (competitorSkus.get(position).isChecked()) {
                        competitorSkus.get(position).setChecked(false);
                    } else {
                        competitorSkus.get(position).setChecked(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // A null or empty name clears the text, so a recycled row does not keep the previous row's
        // name.
        if(!TextUtils.isEmpty(competitorSkus.get(position).getName())) {
            holder.name.setText(competitorSkus.get(position).getName());
        } else {
            holder.name.setText("");
        }

        // Both branches set an image because a recycled holder would otherwise keep the previous
        // row's picture.
        if (competitorSkus.get(position).isChecked()) {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
        }
    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_stock_competetion_list_item, null);
        AddDeviationViewHolder viewHolder = new AddDeviationViewHolder(itemView);

        return viewHolder;
    }

    /**
     * Looks up the views once per inflated row; binding then only touches name, checkBox and
     * itemHeader.
     */
    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout itemHeader;
        View divider;
        ImageView checkBox;

        public AddDeviationViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.stock_dranero_name_TV);
            checkBox = (ImageView) v.findViewById(R.id.stock_competetion_checkbox_IV);
            divider = v.findViewById(R.id.hbar1_VW);
            itemHeader = (RelativeLayout) v.findViewById(R.id.stock_dranero_list_item_header_RL);
        }
    }
}
