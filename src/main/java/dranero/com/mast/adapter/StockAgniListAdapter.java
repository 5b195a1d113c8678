/*
 * Binds a list of Agni records to expandable rows. Each row has a name header, planned and agreed
 * rate, volume and total text fields, and a detail block whose visibility follows the item's shown
 * flag. Tapping the header flips that flag on the list element and refreshes every row, so the
 * next bind shows or hides the block. The list from the constructor is stored, not copied, so the
 * flags set here are seen by whoever owns the list.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class StockAgniListAdapter extends RecyclerView.Adapter<StockAgniListAdapter.AddDeviationViewHolder>
{
    private Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never reads it.
     */
    private ArrayList<Agni> agniList;


    public StockAgniListAdapter(Context ctx_, ArrayList<Agni> agniList_)
    {
        context = ctx_;
        agniList = agniList_;
    }

    @Override
    public int getItemCount()
    {
        return agniList == null ? 0 : agniList.size();
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position)
    {
        // The divider and the detail block follow the same flag, so they appear and vanish
        // together. Both branches set visibility explicitly because a recycled holder keeps
        // whatever the previous row left.
        if (agniList.get(position).isShown())
        {
            holder.divider.setVisibility(View.VISIBLE);
            holder.agreedPlannedDetail.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.divider.setVisibility(View.GONE);
            holder.agreedPlannedDetail.setVisibility(View.GONE);
        }

        // A null or empty value clears the view's text.
        if(!TextUtils.isEmpty(agniList.get(position).getSKUName())) {
            holder.name.setText(agniList.get(position).getSKUName());
        } else {
            holder.name.setText("");
        }


        // Planned and agreed values are shown exactly as the model returns them, with no number
        // formatting. Each uses the same empty-clears rule as the name.
        if(!TextUtils.isEmpty(agniList.get(position).getPlannedRate())) {
            holder.plannedPrice.setText(agniList.get(position).getPlannedRate());
        } else {
            holder.plannedPrice.setText("");
        }

        if(!TextUtils.isEmpty(agniList.get(position).getPlannedVolume())) {
            holder.plannedVolume.setText(agniList.get(position).getPlannedVolume());
        } else {
            holder.plannedVolume.setText("");
        }

        if(!TextUtils.isEmpty(agniList.get(position).getTotalPlanned())) {
            holder.plannedAmount.setText(agniList.get(position).getTotalPlanned());
        } else {
            holder.plannedAmount.setText("");
        }

        if(!TextUtils.isEmpty(agniList.get(position).getAgreedRate())) {
            holder.agreedPrice.setText(agniList.get(position).getAgreedRate());
        } else {
            holder.agreedPrice.setText("");
        }

        if(!TextUtils.isEmpty(agniList.get(position).getAgreedVolume())) {
            holder.agreedVolume.setText(agniList.get(position).getAgreedVolume());
        } else {
            holder.agreedVolume.setText("");
        }

        if(!TextUtils.isEmpty(agniList.get(position).getTotalAgreed())) {
            holder.agreedAmount.setText(agniList.get(position).getTotalAgreed());
        } else {
            holder.agreedAmount.setText("");
        }



        // A new listener replaces the old one on every bind. It captures this bind's position,
        // which stays correct because each toggle rebinds all rows.
        holder.itemHeader.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (agniList.get(position).isShown())
                {
                    agniList.get(position).setShown(false);
                }
                else
                {
                    agniList.get(position).setShown(true);
                }
                // Rebinds every row, not only the tapped one, so the visibility branch above runs
                // again with the new flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_stock_agni_list_item, null);
        AddDeviationViewHolder viewHolder = new AddDeviationViewHolder(itemView);

        return viewHolder;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only sets text and visibility.
     */
    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder
    {
        MASTTextView name;
        RelativeLayout itemHeader, agreedPlannedDetail;
        View divider;

        TextView plannedPrice, plannedVolume, plannedAmount, agreedPrice, agreedVolume, agreedAmount;

        public AddDeviationViewHolder(View v)
        {
            super(v);
            // Each cast must match the view type declared in the item layout, or construction
            // throws ClassCastException.
            name            = (MASTTextView) v.findViewById(R.id.stock_agni_name_TV);
            agreedPlannedDetail = (RelativeLayout) v.findViewById(R.id.stock_agni_agreed_planned_detail_RL);
            itemHeader      = (RelativeLayout) v.findViewById(R.id.stock_agni_list_item_header_RL);
            divider         = v.findViewById(R.id.hbar1_VW);


            //Planned
            plannedPrice = (TextView) v.findViewById(R.id.stock_agni_planned_price_TV);
            plannedVolume = (TextView) v.findViewById(R.id.stock_agni_planned_volume_TV);
            plannedAmount = (TextView) v.findViewById(R.id.stock_agni_planned_amount_TV);

            //Agreed
            agreedPrice = (TextView) v.findViewById(R.id.stock_agni_agreed_price_TV);
            agreedVolume = (TextView) v.findViewById(R.id.stock_agni_agreed_volume_TV);
            agreedAmount = (TextView) v.findViewById(R.id.stock_agni_agreed_amount_TV);
        }
    }
}
