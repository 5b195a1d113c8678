/*
 * Shows one row per brand with its name and a tick image drawn from the brand's visibility flag. A
 * tap flips that flag on the DraneRo item held in the caller's list. It uses the same row layout
 * and view ids as the promotion brand list. Read-only mode is fixed by the constructor, and no
 * method here changes it.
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

public class NewVisbilityBrandListAdapter extends RecyclerView.Adapter<NewVisbilityBrandListAdapter.RecViewHolder> {
    private Context context;
    private ArrayList<DraneRo> brandList;
    private boolean readOnly;
    private RecyclerviewClickListener clickListener;
    /**
     * Filled with one false per brand at construction; the taps only read it, as a view tag.
     */
    private ArrayList<Boolean> checkStates;

    /**
     * The brands list is kept by reference, so getBrandList returns the same list with its flags
     * edited in place. It must be non-null because the constructor reads its size.
     */
    public NewVisbilityBrandListAdapter(Context c, ArrayList<DraneRo> brands, boolean readOnly, RecyclerviewClickListener widgetSelectListener) {
        context = c;
        brandList = brands;
        this.readOnly = readOnly;
        clickListener = widgetSelectListener;
        checkStates = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            checkStates.add(false);
        }
    }

    public ArrayList<DraneRo> getBrandList() {
        return brandList;
    }

    @Override
    public NewVisbilityBrandListAdapter.RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inflate_promotion_brand, null);
        return new NewVisbilityBrandListAdapter.RecViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return brandList != null ? brandList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        holder.nameText.setText(brandList.get(position).getBrandName());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the flag and reaches the listener only when readOnly is false. With
                // readOnly true, a tap does nothing.
                if (!readOnly) {
                    holder.checkBox.setTag(checkStates.get(position));
                    if (brandList.get(position).getMVisibilityChecked()) {
                        brandList.get(position).setMVisibilityChecked(false);
                    } else {
                        brandList.get(position).setMVisibilityChecked(true);
                    }
                    // The flag is flipped and the row rebound before the listener runs, so the
                    // listener reads the new value.
                    notifyItemChanged(position);
                    clickListener.onClick(position);
                }

            }
        });

        // The tick always mirrors getMVisibilityChecked, which also resets a recycled holder.
        if (brandList.get(position).getMVisibilityChecked()) {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
        }

    }

    /**
     * Caches the name text and tick image from the row layout that is shared with the promotion
     * list.
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView nameText;
        ImageView checkBox;

        public RecViewHolder(View v) {
            super(v);
            nameText = (MASTTextView) v.findViewById(R.id.stock_dranero_name_TV);

            checkBox = (ImageView) v.findViewById(R.id.stock_competetion_checkbox_IV);
        }
    }
}
