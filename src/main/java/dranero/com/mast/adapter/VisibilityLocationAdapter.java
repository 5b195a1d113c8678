/*
 * Lists visibility locations by name and reports a tapped location's name and ID to the listener
 * set with setlocationItemClick. The listener is read at click time, and taps do nothing while it
 * is null. refresh replaces the contents of the held list in place and redraws. The first row
 * carries a dropdown arrow icon, and rows reuse the unit picker's item layout.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.attributes.VisibilityLocation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class VisibilityLocationAdapter extends RecyclerView.Adapter<VisibilityLocationAdapter.MyViewHolder> {

    private Context context;
    /**
     * The same list object given to the constructor. refresh changes it in place, so its owner
     * sees the new contents.
     */
    private ArrayList<VisibilityLocation> locations ;

    public VisibilityLocationAdapter(Context ctx_, ArrayList<VisibilityLocation> locations) {
        context=ctx_;
        this.locations=locations;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return locations == null ? 0 : locations.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null or empty name clears the view's text.
        if(!TextUtils.isEmpty(locations.get(position).getLocationName())) {
            holder.locationName.setText(locations.get(position).getLocationName());
        } else {
            holder.locationName.setText("");
        }

        // only the first row shows the dropdown arrow
        if (position == 0) {
            holder.locationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_payee_dropdown_icon, 0);
        } else {
            // Clears the icon explicitly because a recycled view may previously have been row 0.
            holder.locationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.bind(position);
    }
    /**
     * Stores the callback. It is read at click time, so setting it after rows are shown still
     * takes effect.
     */
    public void setlocationItemClick(OnlocationItemClick locationItemClickListener){
        this.locationItemClickListener=locationItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the unit picker's item layout, which is why the holder looks up
        // visibility_add_unit_TV.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_visibility_select_unit_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Calls clear on the held list, so the constructor must have received a non-null list. A null
     * argument is ignored and leaves the rows as they are.
     */
    public void refresh(ArrayList<VisibilityLocation> locations) {
        if (locations != null) {
            this.locations.clear();
            this.locations.addAll(locations);
            notifyDataSetChanged();

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView locationName;

        public MyViewHolder(View itemView){

            super(itemView);
            locationName = itemView.findViewById(R.id.visibility_add_unit_TV);
        }

        public void bind(final int position){


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(locationItemClickListener!=null){

                        // Reads the location at click time using the position captured at bind
                        // time, so after a refresh it reports whatever location now sits at that
                        // index.
                        locationItemClickListener.onlocationClick(locations.get(position).getLocationName(),locations.get(position).getLocationID());
                    }
                }
            });
        }
    }

    /**
     * Declared after the holder class but used by it. It stays null until setlocationItemClick is
     * called.
     */
    private OnlocationItemClick locationItemClickListener;
    public interface OnlocationItemClick{

        public void onlocationClick(String name , String locationID);
    }
}
