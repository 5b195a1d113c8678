/*
 * Lists brands with a checkbox on each that marks the brand for advocacy. The checked flag lives
 * on each DraneRo in the list passed in. A tap flips the flag only while GreenWiz.isOutletSaved
 * reports the outlet as unsaved, then redraws that row. In both cases the row index goes to the
 * listener afterwards. getBrandList returns that same list, so callers read the edited flags from
 * it.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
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
 * This Adapter class is responsible to display the
 * Brand Advocacy list details
 */
public class NewAdvocacyBrandListAdapter extends RecyclerView.Adapter<NewAdvocacyBrandListAdapter.RecViewHolder> {

    private Context context;
    private RecyclerviewClickListener clickListener;
    private ArrayList<DraneRo> brands;
    /**
     * The outlet whose saved state decides whether taps may change a brand's selection.
     */
    private String outletId;
    private boolean isSelectable;
    private boolean isRefreshable;

    public NewAdvocacyBrandListAdapter(Context context, ArrayList<DraneRo> brands, boolean isSelectable,
                                       String outletId,
                                       RecyclerviewClickListener clickListener) {
        this.context = context;
        this.brands = brands;
        this.isSelectable = isSelectable;
        this.outletId = outletId;
        this.clickListener = clickListener;
    }

    /**
     * Returns the live list, not a copy, so its flags reflect every tap so far.
     */
    public ArrayList<DraneRo> getBrandList() {
        return brands;
    }

    @Override
    public int getItemCount() {
        // brands must not be null; the size is read without a check.
        return brands.size();
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        holder.brandNameText.setText(brands.get(position).getBrandName());

        holder.checkboxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Once the outlet is saved, taps leave the flag unchanged, but the listener below
                // is still called.
                if (!GreenWiz.isOutletSaved(outletId)) {
                    if (brands.get(position).getMIsAdvocacyChecked()) {
                        brands.get(position).setMIsAdvocacyChecked(false);
                    } else {
                        brands.get(position).setMIsAdvocacyChecked(true);
                    }
                    // Only this row is rebound, and that rebind redraws the checkbox from the new
                    // flag.
                    notifyItemChanged(position);
                }
                clickListener.onClick(position);
            }
        });

        // The icon is set on every bind, so a reused holder shows this brand's flag and not a
        // stale one.
        if (brands.get(position).getMIsAdvocacyChecked()) {
            holder.checkboxImage.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
        } else {
            holder.checkboxImage.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
        }
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_inflate_advocacy_viewbrand_list_item, null);
        return new RecViewHolder(itemView);
    }


    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView brandNameText;
        ImageView checkboxImage;

        public RecViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            brandNameText = (MASTTextView) itemLayoutView.findViewById(R.id.stock_dranero_name_TV);
            checkboxImage = (ImageView) itemLayoutView.findViewById(R.id.stock_competetion_checkbox_IV);
        }
    }

    /**
     * Replaces the list by reference and redraws every row. The refresh flag is only stored in
     * isRefreshable.
     */
    public void refreshAdapter(boolean refresh,
                               ArrayList<DraneRo> data) {
        this.brands = data;
        this.isRefreshable = refresh;
        notifyDataSetChanged();
    }
}
