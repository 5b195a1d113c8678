/*
 * Lays out one fixed-width column per position. Each column is headed by a call date and holds a
 * ListView driven by its own AdapterItems. The column count comes from items, but each column
 * reads callDates at its own position, so callDates needs at least as many entries as items.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.TwoDarrayClass;
import dranero.com.mast.model.business.CallDate;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class OpenListAdapter2 extends RecyclerView.Adapter<OpenListAdapter2.RecViewHolder> {
    private Context context;
    private ArrayList<String> items;
    private RecyclerviewClickListener clickListener;
    private String title = "";
    private ArrayList<CallDate> callDates;
    private ArrayList<OutletList> outlets;
    private LinearLayoutManager layoutManager;
    private TwoDarrayClass[][] grid;

    public OpenListAdapter2(Context c, TwoDarrayClass[][] data, String title, ArrayList<String> items, ArrayList<OutletList> outlets, ArrayList<CallDate> callDates, RecyclerviewClickListener clickListener) {
        context = c;
        this.items = items;
        this.title = title;
        this.clickListener = clickListener;
        this.callDates = callDates;
        this.outlets = outlets;
        layoutManager = new LinearLayoutManager(c);

        grid = data;
    }

    @Override
    public OpenListAdapter2.RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vx = LayoutInflater.from(parent.getContext()).inflate(R.layout.openitem_item_column2, parent, false);

        // Forces each column to 180 pixels wide (raw pixels, not dp) and as tall as the
        // RecyclerView, overriding the inflated layout's width.
        vx.setLayoutParams(new RecyclerView.LayoutParams(180, RecyclerView.LayoutParams.MATCH_PARENT));
        return new OpenListAdapter2.RecViewHolder(vx);
    }

    @Override
    public int getItemCount() {
        // The column count follows items, not callDates.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        holder.dateText.setText(callDates.get(position).getCallDate());
        // A new AdapterItems is built on every bind, so a recycled column never keeps the list
        // adapter of an earlier position.
        AdapterItems columnItems = new AdapterItems(context, title, items, outlets, callDates);
        holder.listView.setAdapter(columnItems);
        // This column's own AdapterItems is pointed at this position's call date on every bind.
        columnItems.refreshAdapter(callDates.get(position).getCallDate());

    }

    /**
     * Caches the date header and the inner ListView of one column.
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView dateText;
        ListView listView;

        public RecViewHolder(View v) {
            super(v);
            dateText = (MASTTextView) v.findViewById(R.id.openitem_date_TV);
            listView = (ListView) v.findViewById(R.id.listValue);

        }
    }

}
