/*
 * Binds a list of DraneRo records to rows that show the brand name and one action label; the
 * label's text, icon and background depend on the record's visibility count. The owner registers
 * an OnADDItemClick through setAddItemClick. A tap then reports the record and whether it already
 * has visibility data, and binding a row that has a count also notifies the listener. refresh
 * swaps the backing list and redraws every row.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.DraneRo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists DraneRo brands with an add/view action per row. An empty or "0" visibility count shows the
 * add state; any other count shows the view state and the count.
 */
public class VisibilityProductAdapter extends RecyclerView.Adapter<VisibilityProductAdapter.MyViewHolder> {
    /**
     * Used at bind time to look up the label strings and background colors.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind or refresh.
     */
    private ArrayList<DraneRo> items;
    private OnADDItemClick listener;

    /**
     * Visibility Product Constructor
     *
     * @param context Context
     * @param items   Items
     */
    public VisibilityProductAdapter(Context context, ArrayList<DraneRo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read it.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // An empty brand name still sets "" explicitly, so a recycled row does not keep the
        // previous row's name.
        if (!TextUtils.isEmpty(items.get(position).getBrandName())) {
            holder.nameText.setText(items.get(position).getBrandName());
        } else {
            holder.nameText.setText("");
        }

        // Null, "" and "0" take the add state, while "3" takes the view state and shows 3; text
        // such as "00" or " 0" does not match here, so it also takes the view state.
        if (TextUtils.isEmpty(items.get(position).getVisibilityCount())
                || items.get(position).getVisibilityCount().equalsIgnoreCase("0")) {
            holder.addViewText.setText(context.getString(R.string.text_visibility_add));

            holder.addViewText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_add_icon,
                    0, 0, 0);

            holder.addViewText.setBackgroundColor(context.getResources().getColor(R.color.outlet_options_bg_color));

            // GONE also resets a recycled row that was last bound in the view state.
            holder.countText.setVisibility(View.GONE);

        } else {
            // Runs on every bind of a row with a count, so it can fire many times as such rows
            // scroll back into view.
            if (listener != null) {
                listener.isVisibilityApplicable();
            }
            holder.addViewText.setText(context.getString(R.string.text_visibility_view));

            holder.addViewText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_view_icon,
                    0, 0, 0);

            holder.addViewText.setBackgroundColor(context.getResources().getColor(R.color.crm_bottom_bar_bg_color));

            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(items.get(position).getVisibilityCount());
        }


        // Each bind replaces the row's click handler. The handler re-reads both the count and the
        // listener when tapped, so a tap uses the item's state at that moment, and with no
        // listener set it does nothing.
        holder.addViewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (TextUtils.isEmpty(items.get(position).getVisibilityCount())
                            || items.get(position).getVisibilityCount().equalsIgnoreCase("0")) {
                        // false asks to add new visibility data; the true branch below asks to
                        // view the existing data.
                        listener.onAddClick(items.get(position), false);
                    } else {
                        listener.onAddClick(items.get(position), true);
                    }
                }

            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.inflate_visibility_product_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the three row views once per inflated layout, so binding only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView addViewText;
        private TextView countText;

        public MyViewHolder(View itemView) {
            super(itemView);
            addViewText = (TextView) itemView.findViewById(R.id.visibility_add_view_tv);
            countText = (TextView) itemView.findViewById(R.id.visibility_view_count_tv);
            nameText = (TextView) itemView.findViewById(R.id.visibility_item_name_TV);
        }
    }

    public interface OnADDItemClick {
        void onAddClick(DraneRo model, boolean isViewData);

        void isVisibilityApplicable();
    }

    /**
     * Taps read this field when they happen, so setting it late still works for clicks, but
     * isVisibilityApplicable calls from rows already bound are not repeated.
     */
    public void setAddItemClick(OnADDItemClick listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the old list object is emptied
     * before it is replaced, so any other holder of that list sees it empty.
     */
    public void refresh(ArrayList<DraneRo> notesList) {
        if (notesList != null) {
            this.items.clear();
            this.items = notesList;
            notifyDataSetChanged();
        }
    }
}
