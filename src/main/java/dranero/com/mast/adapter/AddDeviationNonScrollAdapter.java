/*
 * Supplies text rows for a plain list view from a list of strings. Each row toggles its own
 * selected look when tapped and reports the tapped position to a click listener. Several rows can
 * look selected at once, because a tap flips only the tapped view. Views are reused through a
 * holder kept in the view's tag, and binding never resets the selected flag, so a reused view
 * keeps the state it last had.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class AddDeviationNonScrollAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> items;
    private RecyclerviewClickListener clickListener;

    public AddDeviationNonScrollAdapter(Context context, ArrayList<String> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;

        // A new row is inflated only when the list has no view to reuse; its child views are
        // cached in the tag so later calls skip the lookups.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.inflate_add_deviation_radio_text, parent, false);

            holder = new ViewHolder();
            holder.textView = (MASTTextView) view.findViewById(R.id.add_deviation_radio_txt_TV);
            holder.divider = view.findViewById(R.id.hbar_VW);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(items.get(position));

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping rather than setting lets a second tap on the same row clear it; the
                // listener receives only the position, not the new state.
                holder.textView.setSelected(!holder.textView.isSelected());
                clickListener.onClick(position);
            }
        });

        // The divider is hidden on the last row and shown on every other row.
        if (position == items.size() - 1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }


    private class ViewHolder {
        MASTTextView textView;
        View divider;
    }
}
