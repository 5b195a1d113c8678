/*
 * Shows each string of the given list as one text row. Rows are inflated against the RecyclerView
 * without being attached to it, so each row keeps the layout parameters from its XML.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class OpenListAdapter extends RecyclerView.Adapter<OpenListAdapter.RecViewHolder> {
    private Context context;
    private ArrayList<String> items;
    private RecyclerviewClickListener clickListener;

    /**
     * The items list is kept by reference, so the rows follow the caller's list once the adapter
     * is notified.
     */
    public OpenListAdapter(Context c, ArrayList<String> items, RecyclerviewClickListener clickListener) {
        context = c;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public OpenListAdapter.RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_item_name_row, parent, false);
        return new OpenListAdapter.RecViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The items list must be non-null, because its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        // Calling toString on a String returns the string itself; a null entry throws here.
        holder.nameText.setText(items.get(position).toString());

    }

    public static class RecViewHolder extends RecyclerView.ViewHolder {

        MASTTextView nameText;

        public RecViewHolder(View v) {
            super(v);
            nameText = (MASTTextView) v.findViewById(R.id.open_item_name_tv);
        }
    }

}
