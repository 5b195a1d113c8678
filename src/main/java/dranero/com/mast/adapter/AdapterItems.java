/*
 * Feeds a list view with one row per product company, each showing a stock value or freshness
 * found in the outlet entries for the chosen call date. getView looks for an outlet entry whose
 * company and call date both match, using the call date held in the adapter. refreshAdapter
 * replaces that date and redraws the list. Until it is called, the held date is empty, so only
 * entries with an empty call date can match. A stock type of "6" switches the shown field from
 * stock value to freshness.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.CallDate;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterItems extends BaseAdapter {

    private Context context;
    private ArrayList<String> productCompanies;
    private ArrayList<OutletList> outletLists;
    private ArrayList<CallDate> callDates;
    private String stockType = "";
    private String callDate = "";

    public AdapterItems(Context context, String stockType, ArrayList<String> productCompanies, ArrayList<OutletList> outletLists, ArrayList<CallDate> callDates) {
        this.context = context;
        this.productCompanies = productCompanies;
        this.stockType = stockType;
        this.callDates = callDates;
        this.outletLists = outletLists;
    }

    @Override
    public int getCount() {
        // The row count comes from productCompanies alone; outletLists only supplies values, so a
        // company with no matching outlet still gets a row.
        return productCompanies.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Holder holder = null;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.open_item_name_row, viewGroup, false);
            holder = new Holder(view);
            view.setTag(holder);
            // The tag is the position joined with the company name, for example position 2 and
            // "ABC" give "2ABC". It is set only when a row is first inflated, so a reused row
            // keeps the tag from its first position.
            holder.nameView.setTag(position + productCompanies.get(position).toString());
        } else {
            holder = (Holder) view.getTag();
        }

        // The first outlet entry that matches both the company (ignoring case) and the current
        // callDate wins. If nothing matches, nameView is left empty.
        holder.nameView.setText("");
        for (int i = 0; i < outletLists.size(); i++) {
            if ((productCompanies.get(position).toString().equalsIgnoreCase(outletLists.get(i).getProductCompany())) &&
                    callDate.equalsIgnoreCase(outletLists.get(i).getCallDate())) {
                 // Stock type "6" shows freshness; any other type, including the empty default,
                 // shows the stock value.
                 if(this.stockType.equals("6")){
                    holder.nameView.setText(outletLists.get(i).getFreshness());
                     Log.e(productCompanies.get(position).toString(),callDate+" >> "+ outletLists.get(i).getFreshness());
                 }else{
                    holder.nameView.setText(outletLists.get(i).getStockValue());
                     Log.e(productCompanies.get(position).toString(),callDate+" >> "+ outletLists.get(i).getStockValue());
                 }
                break;
            }
        }

        return view;
    }

    /**
     * Replaces the date used for matching and asks the list to rebind its visible rows, so each
     * row is looked up again for the new date.
     */
    public void refreshAdapter(String callDate) {
        this.callDate = callDate;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of a row
     */
    public static class Holder {
        TextView nameView;

        public Holder(View view) {
            nameView = (MASTTextView) view.findViewById(R.id.open_item_name_tv);
        }
    }
}
