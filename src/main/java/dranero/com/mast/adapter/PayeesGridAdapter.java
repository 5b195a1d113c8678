/*
 * Shows each payee as a card with a fixed payee icon and the payee's name, and passes the tapped
 * position to the click listener. It reuses the add-deviation route item layout and its view ids.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.GetPayeeDetailsResult_;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PayeesGridAdapter extends RecyclerView.Adapter<PayeesGridAdapter.AddDeviationViewHolder> {
    private Context context;
    private List<GetPayeeDetailsResult_> payees;
    private RecyclerviewClickListener clickListener;

    /**
     * The payee list is kept by reference, so the cards follow the caller's list once the adapter
     * is notified.
     */
    public PayeesGridAdapter(Context c, List<GetPayeeDetailsResult_> payees, RecyclerviewClickListener clickListener) {
        context = c;
        this.payees = payees;
        this.clickListener = clickListener;
    }

    @Override
    public PayeesGridAdapter.AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_add_deviation_route_item, null);
        return new AddDeviationViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards instead of throwing.
        return payees != null && payees.size() > 0 ? payees.size() : 0;
    }

    @Override
    public void onBindViewHolder(AddDeviationViewHolder holder, final int position) {
        // Every card gets the same icon; only the name varies by position.
        holder.icon.setBackgroundResource(R.drawable.ic_payees_icon);
        holder.nameText.setText(payees.get(position).getPayeeName());
        // A new listener is set on every bind, so a recycled card reports the position it was last
        // bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(position);
            }
        });
    }

    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView nameText;
        CardView cardView;

        public AddDeviationViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.add_deviation_route_IV);
            nameText = (TextView) v.findViewById(R.id.add_deviation_route_name_TV);
            cardView = (CardView) v.findViewById(R.id.add_deviation_CV);
        }
    }
}
