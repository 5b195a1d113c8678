/*
 * Renders stock update rows, each with a title and a measure, from one of two lists. Every bind
 * copies the brand name and measure into the row. Through MyViewHolder.bind it also installs a
 * click handler that passes the row position to the listener registered with
 * setmStockUpdateItemClick. The listener is read when a click happens, so taps before it is set
 * are ignored.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.WholesaleCompetitors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows either the wholesale competitors or the brand list, never both. The constructor used
 * decides which list is set, and showDraneRo picks the list that every method reads.
 */
public class StockUpdateAdapter extends RecyclerView.Adapter<StockUpdateAdapter.MyViewHolder> {

    private Context context;
    private StockUpdateItemClick itemClickListener;
    private ArrayList<WholesaleCompetitors> wholesaleCompetitors;
    private ArrayList<DraneRo> draneRoBrands;
    private boolean showDraneRo=false;

    /**
     * Leaves showDraneRo false, so only the competitor list is used.
     */
    public StockUpdateAdapter(Context ctx_, ArrayList<WholesaleCompetitors> wholesaleCompetitors) {
        context = ctx_;
        this.wholesaleCompetitors=wholesaleCompetitors;

    }

    /**
     * If showDraneRo is passed as false, the brand list is stored but never read. The competitor
     * list is still null, so the adapter reports zero rows.
     */
    public StockUpdateAdapter(Context ctx_, ArrayList<DraneRo> draneRoBrands ,boolean showDraneRo) {
        this.context=ctx_;
        this.draneRoBrands=draneRoBrands;
        this.showDraneRo=showDraneRo;
    }

    @Override
    public int getItemCount() {
        // A null list for the active mode gives zero rows.
        if(showDraneRo){
            return draneRoBrands!=null?draneRoBrands.size()  :  0;
        }else{
            return wholesaleCompetitors!=null ? wholesaleCompetitors.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Replaces the row's click handler so a recycled view reports its new position rather than
        // the one it was bound with before.
        holder.bind(position);
        if(showDraneRo){
            // Both modes apply the same rule: a null or empty brand name or measure clears the
            // text.
            if(!TextUtils.isEmpty(draneRoBrands.get(position).getBrandName())) {
                holder.title.setText(draneRoBrands.get(position).getBrandName());
            } else {
                holder.title.setText("");
            }
            if(!TextUtils.isEmpty(draneRoBrands.get(position).getMeasure())) {
                holder.amount.setText(draneRoBrands.get(position).getMeasure());
            } else {
                holder.amount.setText("");
            }
        }else{
            if(!TextUtils.isEmpty(wholesaleCompetitors.get(position).getBrandName())) {
                holder.title.setText(wholesaleCompetitors.get(position).getBrandName());
            } else {
                holder.title.setText("");
            }
            if(!TextUtils.isEmpty(wholesaleCompetitors.get(position).getMeasure())) {
                holder.amount.setText(wholesaleCompetitors.get(position).getMeasure());
            } else {
                holder.amount.setText("");
            }
        }

    }

    /**
     * Stores the callback. It is read at click time, so setting it after rows are on screen still
     * takes effect.
     */
    public void setmStockUpdateItemClick(StockUpdateItemClick stockUpdateItemClick){
        this.itemClickListener=stockUpdateItemClick;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false resolves the item root's layout params against the
        // RecyclerView without attaching it, since RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_stockupdate_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Declared as an inner class, not static, so the click handler can read the enclosing
     * adapter's itemClickListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private  TextView title;
        private TextView amount;
        public MyViewHolder(View itemView){
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.stock_update_title_TV);
            amount = (TextView)itemView.findViewById(R.id.stock_update_amount_TV);
        }

        public void bind(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(itemClickListener!=null){
                        itemClickListener.onClickStockUpdate(position);
                    }
                }
            });
        }
    }

    /**
     * Receives the position captured at bind time, an index into whichever list is active.
     */
    public interface StockUpdateItemClick
    {
        public void onClickStockUpdate(int position);
    }
}
