/*
 * Lists tracker entries, each showing a name over a user name. Tapping a row opens a
 * CSRTrackersDetailsDialog for that row's item. onBindViewHolder fills the texts and passes the
 * model to the holder's bind, which sets the click handler. reload copies a new set of items into
 * the list the adapter already holds.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.CSRListItemModel;
import dranero.com.mast.ui.dialog.CSRTrackersDetailsDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CSRTrackerListGridAdapter extends RecyclerView.Adapter<CSRTrackerListGridAdapter.AddDeviationViewHolder> {

    private Context context;
    private ArrayList<CSRListItemModel> csrItems;

    public CSRTrackerListGridAdapter(Context context, ArrayList<CSRListItemModel> csrItems) {
        this.context = context;
        this.csrItems = csrItems;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return csrItems == null ? 0 : csrItems.size();
    }

    @Override
    public void onBindViewHolder(AddDeviationViewHolder holder, int position) {
        // Missing names are set to an empty string so a reused holder does not show stale text.
        if (!TextUtils.isEmpty(csrItems.get(position).getCSRName())) {
            holder.titleTv.setText(csrItems.get(position).getCSRName());
        } else {
            holder.titleTv.setText("");
        }
        if (!TextUtils.isEmpty(csrItems.get(position).getUserName())) {
            holder.subTitleTv.setText(csrItems.get(position).getUserName());
        } else {
            holder.subTitleTv.setText("");
        }
        // The model object itself is captured, so the dialog gets the item that was bound, not a
        // later lookup by index.
        holder.bind(csrItems.get(position));
    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_csr_tracker_list_item, null);
        return new AddDeviationViewHolder(view);
    }

    /**
     * A null argument leaves the current rows untouched. Otherwise the held list, which is shared
     * with the caller, is cleared, refilled and redrawn.
     */
    public void reload(ArrayList<CSRListItemModel> csrItems) {
        if (csrItems != null) {
            this.csrItems.clear();
            this.csrItems.addAll(csrItems);
            notifyDataSetChanged();
        }
    }

    public class AddDeviationViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv, subTitleTv;
        ImageView cornerIcon;

        public AddDeviationViewHolder(View itemView) {
            super(itemView);
            cornerIcon = itemView.findViewById(R.id.csr_tracker_corner_IV);
            titleTv = itemView.findViewById(R.id.csr_tracker_title_TV);
            subTitleTv = itemView.findViewById(R.id.csr_tracker_sub_title_TV);
        }

        public void bind(final CSRListItemModel csrItem) {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap using the adapter's context.
                    new CSRTrackersDetailsDialog(context, csrItem).show();
                }
            });
        }
    }
}
