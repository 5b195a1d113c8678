/*
 * Lists brands in a RecyclerView with an action label on each row that reads as view or add,
 * depending on the brand's advocacy count. A count that parses as an integer above zero gives the
 * view label on a black background. Any other count gives the add label on a deep red background.
 * A tap on a row passes its position to a click listener. refreshAdapter stores a new mode flag
 * and rebinds every row, but binding decides each row from its count alone.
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

public class AdvocacyBrandListAdapter extends RecyclerView.Adapter<AdvocacyBrandListAdapter.RecViewHolder> {

    private Context context;
    private ArrayList<DraneRo> brands;
    private RecyclerviewClickListener clickListener;
    private boolean advocacyMode;  // brand list mode: add or view

    public AdvocacyBrandListAdapter(Context context, ArrayList<DraneRo> draneRoList, boolean advocacyMode, RecyclerviewClickListener clickListener) {
        this.context = context;
        brands = draneRoList;
        this.advocacyMode = advocacyMode;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, final int position) {
        holder.brandNameView.setText(brands.get(position).getBrandName());

        // Because of the short-circuit, parseInt runs only when isParsableInt accepts the text;
        // for example "3" gives the view state, while "0" or "-1" fall through to add.
        if(AppUtils.isParsableInt(brands.get(position).getAdvocacyCount()) && Integer.parseInt(brands.get(position).getAdvocacyCount()) > 0) {
            // The quantity view is hidden in both branches; its count text is still filled in
            // here.
            holder.quantityView.setVisibility(View.GONE);
            holder.quantityView.setText(brands.get(position).getAdvocacyCount());
            holder.actionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_view_icon, 0, 0, 0);
            holder.actionView.setText(context.getString(R.string.advocacy_view));
            holder.actionView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else {
            // Each property set in the view branch is set again here, so a recycled holder from a
            // counted brand does not keep its icon, label or colour.
            holder.quantityView.setVisibility(View.GONE);
            holder.actionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_add_icon, 0, 0, 0);
            holder.actionView.setText(context.getString(R.string.advocacy_add));
            holder.actionView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDeepRed));
        }

        // The whole row layout is the tap target, and it reports the position captured at bind
        // time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(position);
            }
        });
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters of the XML root are not applied to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_advocacy_viewbrand_list_item, null);
        RecViewHolder viewHolder = new RecViewHolder(view);
        return viewHolder;
    }

    /**
     * Updates the brand list mode and refreshes the list
     *
     * @param advocacyMode
     */
    public void refreshAdapter(boolean advocacyMode) {
        // The mode is only stored for later reads; notifyDataSetChanged makes every row bind
        // again.
        this.advocacyMode = advocacyMode;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of a brand row
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {
        MASTTextView brandNameView, quantityView, actionView;
        RelativeLayout itemLayout;

        public RecViewHolder(View view) {
            super(view);
            brandNameView = (MASTTextView) view.findViewById(R.id.advocacy_brand_name_TV);
            quantityView = (MASTTextView) view.findViewById(R.id.brand_quantity_TV);
            actionView = (MASTTextView) view.findViewById(R.id.brand_add_view_TV);
            itemLayout = (RelativeLayout) view.findViewById(R.id.brand_list_item_RL);
        }
    }
}
