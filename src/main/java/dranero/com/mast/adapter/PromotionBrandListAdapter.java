/*
 * Shows one row per brand with its name. When the brand's promotion count is a positive integer,
 * the row also shows that count and a black view button; otherwise the count is hidden and a deep
 * red add button is shown. A tap anywhere on the row sends its position to the
 * RecyclerviewClickListener.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * the class to inflate brand list item
 */
public class PromotionBrandListAdapter
        extends
        RecyclerView.Adapter<PromotionBrandListAdapter.RecViewHolder> {

    /**
     * Used to read the button label strings and colours.
     */
    private Context context;
    private ArrayList<DraneRo> brands;
    /**
     * Stored at construction and replaced by refreshAdapter.
     */
    private boolean isEditable;

    private RecyclerviewClickListener clickListener;

    public PromotionBrandListAdapter(Context context, ArrayList<DraneRo> brands, boolean isEditable, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.brands = brands;
        this.isEditable = isEditable;
        this.clickListener = clickListener;
    }

    @Override public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_advocacy_viewbrand_list_item, null);
        RecViewHolder holder = new RecViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        holder.brandNameView.setText(brands.get(position).getBrandName());
        // isParsableInt is checked first, and && skips parseInt when it fails. For example "3"
        // shows the view style with 3, while "0" shows the add style.
        if (AppUtils.isParsableInt(brands.get(position).getPronotionCount()) && Integer.parseInt(brands.get(position).getPronotionCount()) > 0) {
            holder.quantityView.setVisibility(View.VISIBLE);
            holder.quantityView.setText(brands.get(position).getPronotionCount());
            // Both branches set icon, label and colour, so a recycled row never keeps the other
            // style.
            holder.addViewButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_view_icon, 0, 0,
                    0);
            holder.addViewButton.setText(context.getString(R.string.advocacy_view));
            holder.addViewButton.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));

        } else {
            holder.quantityView.setVisibility(View.GONE);
            holder.addViewButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_add_icon, 0, 0,
                    0);
            holder.addViewButton.setText(context.getString(R.string.advocacy_add));
            holder.addViewButton.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDeepRed));

        }

        // Clicks report only the position, not the brand.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // brands must not be null here, unlike the null checks in the other adapters' counts.
        return brands.size();
    }

    /**
     * the class for brand list item view
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {
        /**
         * addViewButton is a text view styled as the add or view button by onBindViewHolder.
         */
        MASTTextView brandNameView, quantityView, addViewButton;

        RelativeLayout itemLayout;

        public RecViewHolder(View view) {
            super(view);
            brandNameView = (MASTTextView) view.findViewById(R.id.advocacy_brand_name_TV);
            quantityView = (MASTTextView) view.findViewById(R.id.brand_quantity_TV);
            addViewButton = (MASTTextView) view.findViewById(R.id.brand_add_view_TV);
            itemLayout = (RelativeLayout) view.findViewById(R.id.brand_list_item_RL);
        }
    }

    /**
     * To update the editable flag and refresh the list
     */
    public void refreshAdapter(boolean isSaved) {
        // Replaces the flag and rebinds every row.
        isEditable = isSaved;
        notifyDataSetChanged();
    }

}
