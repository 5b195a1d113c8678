/*
 * Shows each wholesale purchase receipt SKU by name in a card, and reports taps on the card to the
 * RecyclerviewClickListener with the row position.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDto;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Adapter for the purchase receipt SKU list
 */
public class PurchaseReceiptSKUListAdapter
        extends
        RecyclerView.Adapter<PurchaseReceiptSKUListAdapter.RecViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then gives zero rows, so onBindViewHolder never reads it.
     */
    private ArrayList<WholesalePurchaseReceiptSKUDto> skus;
    private RecyclerviewClickListener clickListener;

    /**
     * The list is kept by reference, so later changes to it show once the list is rebound.
     */
    public PurchaseReceiptSKUListAdapter(Context context, ArrayList<WholesalePurchaseReceiptSKUDto> skus, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.skus = skus;
        this.clickListener = clickListener;
    }

    @Override public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_purchase_receipt_sku_list, null);
        RecViewHolder holder = new RecViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        // Only the SKU name is bound; the other views found by the holder are left as inflated.
        holder.skuNameView.setText(skus.get(position).getSkuName());

        // The listener is set on the card, not on itemLayout, so the card is the tap target.
        holder.purchaseCard.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows; otherwise there is one row per SKU.
        return (null != skus && skus.size() > 0 ? skus.size() : 0);
    }

    /**
     * the class for sku list item view
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {
        MASTTextView skuNameView;
        RelativeLayout itemLayout;
        View dividerView;
        CardView purchaseCard;

        /**
         * Looks up the name text, layout, divider and card by id in
         * inflate_purchase_receipt_sku_list.
         */
        public RecViewHolder(View view) {
            super(view);
            skuNameView = (MASTTextView) view.findViewById(R.id.sku_list_item_TV);
            itemLayout = (RelativeLayout) view.findViewById(R.id.common_list_item_RL);
            dividerView = view.findViewById(R.id.hbar_VW);
            purchaseCard = (CardView) view.findViewById(R.id.purchase_recpt_CV);
        }
    }
}
