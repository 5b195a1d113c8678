/*
 * Shows one row per product company, filled with a value from the outlet list entry whose product
 * company matches it, ignoring case. Mode "6" shows that entry's freshness; any other mode shows
 * its stock value. Rows with no matching entry stay empty.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.CallDate;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SKUListAdapter extends
        RecyclerView.Adapter<SKUListAdapter.RecViewHolder> {

    private ArrayList<String> productCompanies;
    private ArrayList<CallDate> callDates;
    private ArrayList<OutletList> outletLists;
    private Context context;
    /**
     * Compared with equals, so only "6" selects freshness and any other string selects stock
     * value.
     */
    private String displayMode = "";
    private RecyclerviewClickListener clickListener;


    public SKUListAdapter(Context context, String mode, ArrayList<String> companies, ArrayList<OutletList> mOutletLists, ArrayList<CallDate> mCallDates,
                          RecyclerviewClickListener clickListener) {
        this.context = context;
        this.productCompanies = companies;
        this.displayMode = mode;
        this.callDates = mCallDates;
        this.outletLists = mOutletLists;
        this.clickListener = clickListener;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, inflates with the parent and attachToRoot false, so the row
        // keeps its layout_ attributes.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_item_name_row, parent, false);
        RecViewHolder holder = new RecViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, int position) {
        // Each bind scans the whole outlet list, so binding all rows costs companies times outlets
        // comparisons.
        int size = outletLists.size();
        // Cleared first so a recycled row shows nothing when no outlet matches.
        holder.itemNameView.setText("");

        // The loop does not stop at a match, so the last matching entry wins; if outlets 1 and 4
        // both match, entry 4's value is shown.
        for (int i = 0; i < size; i++) {
            if (productCompanies.get(position).toString().equalsIgnoreCase(
                    outletLists.get(i).getProductCompany())) {
                if (displayMode.equals("6")) {
                    holder.itemNameView.setText(outletLists.get(i).getFreshness());
                } else {
                    holder.itemNameView.setText(outletLists.get(i).getStockValue());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // productCompanies sets the row count; it and outletLists must not be null.
        return productCompanies.size();
    }

    /**
     * Recycler view holder
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView itemNameView;

        public RecViewHolder(View view) {
            super(view);
            itemNameView = (MASTTextView) view
                    .findViewById(R.id.open_item_name_tv);

        }
    }


}
