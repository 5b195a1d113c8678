/*
 * Shows a flat list of Item entries in which each HEADER row is followed by its CHILD rows. The
 * header toggle collapses a group by moving the following run of CHILD items out of the list into
 * the header's invisibleChildren, and expands it by inserting them back right after the header.
 * Child rows carry a checkbox. Each change updates the item's isSelected and selectedCount and
 * calls the RecyclerviewCheckBox listener with the holder's adapter position. The items list is
 * changed in place, so while a group is collapsed the positions of later rows shift down.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewCheckBox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VisibilityExpandableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0 even if items were built with isSelected true. It moves by one for each checkbox
     * change this adapter sees.
     */
    int selectedCount = 0;
    public static final int HEADER = 0;
    public static final int CHILD = 1;
    private List<Item> items;
    private RecyclerviewCheckBox checkBoxListener;

    public VisibilityExpandableListAdapter(List<Item> items, RecyclerviewCheckBox checkBoxListener) {
        this.items = items;
        this.checkBoxListener = checkBoxListener;
    }

    @Override
    public int getItemCount() {
        // Has no null check, so items must be non-null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used as the view type. Only HEADER (0) and CHILD (1) get a layout;
        // any other value makes onCreateViewHolder return null.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final Item item = items.get(i);
        switch (item.type) {
            case HEADER:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.item = item;
                // A null invisibleChildren means the group is expanded. A non-null list, even an
                // empty one, means it is collapsed.
                if (item.invisibleChildren == null) {
                    itemHolder.expandToggle.setImageResource(R.drawable.ic_stock_dropup_icon);
                } else {
                    itemHolder.expandToggle.setImageResource(R.drawable.ic_new_payee_dropdown_icon);
                }

                itemHolder.expandToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.invisibleChildren == null) {
                            // collapse: move the following child rows into the header's hidden list
                            item.invisibleChildren = new ArrayList<Item>();
                            int count = 0;
                            // Finds the header's current index at click time instead of using the
                            // bind-time index, because collapsing an earlier group shifts
                            // positions. Item does not override equals, so indexOf matches this
                            // exact object.
                            int pos = items.indexOf(itemHolder.item);
                            // Example: with [H1, C1, C2, H2, C3], collapsing H1 at pos 0 removes
                            // index 1 twice (C1, then C2) and stops at H2. That gives count 2 and
                            // notifyItemRangeRemoved(1, 2), leaving [H1, H2, C3].
                            while (items.size() > pos + 1 && items.get(pos + 1).type == CHILD) {
                                item.invisibleChildren.add(items.remove(pos + 1));
                                count++;
                            }
                            notifyItemRangeRemoved(pos + 1, count);
                            itemHolder.expandToggle.setImageResource(R.drawable.ic_new_payee_dropdown_icon);
                        } else {
                            // expand: put the hidden children back after the header
                            int pos = items.indexOf(itemHolder.item);
                            int index = pos + 1;
                            for (Item i : item.invisibleChildren) {
                                items.add(index, i);
                                index++;
                            }
                            // index - pos - 1 is the number of children reinserted. For example,
                            // with the header at 0 and two hidden children, index ends at 3,
                            // giving a count of 2 starting at position 1.
                            notifyItemRangeInserted(pos + 1, index - pos - 1);
                            itemHolder.expandToggle.setImageResource(R.drawable.ic_stock_dropup_icon);
                            // Set back to null only after reinsertion, which marks the group as
                            // expanded for the next bind.
                            item.invisibleChildren = null;
                        }
                    }
                });
                break;
            case CHILD:
                final ItemViewHolder holder1 = (ItemViewHolder) holder;
                holder1.item = item;
                holder1.title.setText(items.get(i).text);
                // Removing the listener first stops setChecked on a recycled checkbox from firing
                // the previous row's callback and changing that row's selection.
                holder1.checkBox.setOnCheckedChangeListener(null);
                holder1.checkBox.setChecked(items.get(i).isSelected());
                    holder1.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Log.e("countvisibilityitems", "" + isChecked);
                            if (isChecked) {
                                // Reports the holder's current adapter position, where the
                                // selection is also stored.
                                checkBoxListener.onSelect(holder1.getAdapterPosition());
                                selectedCount++;
                            } else if (!isChecked) {
                                checkBoxListener.onDeselect(holder1.getAdapterPosition());
                                selectedCount--;
                            }
                            items.get(holder1.getAdapterPosition()).setSelected(isChecked);
                        }
                    });
                // Hides the bottom border on the last row and shows it on every other row.
                if(i==items.size()-1){
                    holder1.border.setVisibility(View.GONE);
                } else {
                    holder1.border.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        parent.getContext();
        LayoutInflater layoutInflater;

        switch (viewType) {
            case HEADER:
                // Both view types use the same holder class and differ only in the layout they
                // inflate.
                layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.visibilitylist_header, parent, false);
                holder = new ItemViewHolder(view);
                break;

            case CHILD:
                layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.visibilitylist_child, parent, false);
                holder = new ItemViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * A single holder serves both layouts. The header branch uses expandToggle, and the child
     * branch uses title, checkBox and border.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView expandToggle;
        public CheckBox checkBox;
        public View border;

        /**
         * Recorded on each bind so the header's click handler can look up the row's current index.
         */
        public Item item;

        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.header_title);
            expandToggle = (ImageView) view.findViewById(R.id.btn_expand_toggle);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
            border=(view.findViewById(R.id.border));
        }
    }

    /**
     * Row model. type is HEADER or CHILD, text is shown on child rows, and invisibleChildren holds
     * a header's children only while the group is collapsed.
     */
    public static class Item {
        public int type;
        public String text;
        public boolean isSelected;
        public List<Item> invisibleChildren;

        public Item() {
        }

        public Item(int type, String text, boolean isSelected) {
            this.type = type;
            this.text = text;
            this.isSelected = isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
