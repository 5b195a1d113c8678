/*
 * Lists visibility units by name and reports a tapped unit's name and ID to the listener set with
 * setUnitItemClick. The listener is read at click time, so a null listener makes taps do nothing.
 * refresh replaces the contents of the held list in place and redraws. The first row also carries
 * a dropdown arrow icon.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.attributes.VisibilityUnit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class VisibilityAddUnitAdapter extends RecyclerView.Adapter<VisibilityAddUnitAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<VisibilityUnit> units ;

    public VisibilityAddUnitAdapter(Context ctx_, ArrayList<VisibilityUnit> units) {
        context=ctx_;
        this.units=units;
    }

    @Override
    public int getItemCount() {
        return units == null ? 0 : units.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The name goes to setText as returned, with no empty check, unlike the location adapter.
        holder.unitName.setText(units.get(position).getUnitName());
        // only the first row shows the dropdown arrow
        if (position == 0) {
            holder.unitName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_payee_dropdown_icon, 0);
        } else {
            // Clears the icon explicitly because a recycled view may previously have been row 0.
            holder.unitName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.bind(position);
    }
    public void setUnitItemClick(OnUnitItemClick unitItemClickListener){
        this.unitItemClickListener= unitItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_visibility_select_unit_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Clears and refills the list object given to the constructor, so that list must be non-null
     * and its owner sees the new contents. A null argument is ignored and leaves the rows
     * unchanged.
     */
    public void refresh(ArrayList<VisibilityUnit> units) {
        if (units != null) {
            this.units.clear();
            this.units.addAll(units);
            notifyDataSetChanged();

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView unitName;

        public MyViewHolder(View itemView){

            super(itemView);
            unitName = itemView.findViewById(R.id.visibility_add_unit_TV);
        }

        public void bind(final int position){


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(unitItemClickListener!=null){

                        // Reads the unit at click time using the position captured at bind time,
                        // so after a refresh it reports whatever unit is now at that index.
                        unitItemClickListener.onUnitClick(units.get(position).getUnitName(),units.get(position).getUnitID());
                    }
                }
            });
        }
    }

    /**
     * Declared after the holder class but used by it. It stays null until setUnitItemClick is
     * called.
     */
    private OnUnitItemClick unitItemClickListener;
    public interface OnUnitItemClick{

        public void onUnitClick(String name , String id);
    }
}
