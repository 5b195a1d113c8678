/*
 * Shows one row per brand, with the brand name and a tick image drawn from that brand's checked
 * flag. A tap flips the flag on the DraneRo item itself unless refreshAdapter has switched on
 * read-only mode. The row is then rebound and the tapped position is passed to the click listener.
 * Read-only mode starts off, and refreshAdapter is the only method that changes it.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Lists brands with a tick image per row. The tick state lives on each DraneRo item
 * (getMIsChecked), so the caller's list carries the selection.
 */
public class NewPromotionBrandListAdapter extends RecyclerView.Adapter<NewPromotionBrandListAdapter.RecViewHolder> {
    private Context context;
    private ArrayList<DraneRo> brandList;
    /**
     * Starts false; only refreshAdapter sets it.
     */
    private boolean isReadOnly;
    private boolean checkable;
    /**
     * Holds one false entry per brand present at construction, and nothing here resizes it
     * afterwards.
     */
    private ArrayList<Boolean> checkStates;
    private RecyclerviewClickListener clickListener;

    /**
     * The brands list is kept by reference, so flag changes made by taps show through the caller's
     * list and getBrandList. It must be non-null because its size is read here.
     */
    public NewPromotionBrandListAdapter(Context c, ArrayList<DraneRo> brands, boolean canOpen, RecyclerviewClickListener clickListener) {
        context = c;
        brandList = brands;
        checkable = canOpen;
        this.clickListener = clickListener;
        checkStates = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            checkStates.add(false);
        }
    }

    public ArrayList<DraneRo> getBrandList() {
        return brandList;
    }

    @Override
    public NewPromotionBrandListAdapter.RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inflate_promotion_brand, null);
        return new NewPromotionBrandListAdapter.RecViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        holder.nameText.setText(brandList.get(position).getBrandName());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In read-only mode the flag is left alone, but the listener below is still told
                // of the tap.
                if (!isReadOnly) {
                    holder.checkBox.setTag(checkStates.get(position));
                    if (brandList.get(position).getMIsChecked()) {
                        brandList.get(position).setMIsChecked(false);
                    } else {
                        brandList.get(position).setMIsChecked(true);
                    }
                    // Rebinding this row redraws the tick from the flipped flag.
                    notifyItemChanged(position);
                }
                // Runs for every tap, whether read-only or not, with the position captured when
                // the row was last bound.
                clickListener.onClick(position);
            }
        });
        // The image always follows the item's flag, so a recycled holder never shows the tick of
        // an earlier row.
        if (brandList.get(position).getMIsChecked()) {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
        }
    }

    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView nameText;

        ImageView checkBox;


        public RecViewHolder(View v) {
            super(v);
            nameText = (MASTTextView) v.findViewById(R.id.stock_dranero_name_TV);

            checkBox = (ImageView) v.findViewById(R.id.stock_competetion_checkbox_IV);
        }
    }

    /**
     * Rebinds every row after the mode changes; the tick images look the same either way, and only
     * tap handling differs.
     */
    public void refreshAdapter(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        notifyDataSetChanged();
    }
}
