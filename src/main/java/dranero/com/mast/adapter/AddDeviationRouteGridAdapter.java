/*
 * Displays routes as cards in a RecyclerView, one card per Route showing its route name, and
 * reports the position of a tapped card to a click listener. It keeps no selection state. The
 * caller gives a tap its meaning by mapping the position back into the same list it passed in.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.Route;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AddDeviationRouteGridAdapter extends RecyclerView.Adapter<AddDeviationRouteGridAdapter.AddDeviationViewHolder> {

    private Context context;
    private List<Route> routes;
    private RecyclerviewClickListener clickListener;

    public AddDeviationRouteGridAdapter(Context context, List<Route> items, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.routes = items;
    }

    @Override
    public int getItemCount() {
        // The count is read without a null check, so the route list must be non-null whenever the
        // adapter is asked for its size.
        return routes.size();
    }

    @Override
    public void onBindViewHolder(AddDeviationViewHolder holder, final int position) {
        holder.nameView.setText(routes.get(position).getRoute());
        // The whole card is the tap target, and the reported position is the one captured at bind
        // time.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(position);
            }
        });
    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent skips the layout parameters of the XML root; the
        // RecyclerView's layout manager gives the view default ones when it is added.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_add_deviation_route_item, null);
        AddDeviationViewHolder viewHolder = new AddDeviationViewHolder(view);
        return viewHolder;
    }

    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        CardView cardView;

        public AddDeviationViewHolder(View view) {
            super(view);
            // imageView is looked up here but never set during binding, so it shows whatever the
            // layout defines.
            imageView = (ImageView) view.findViewById(R.id.add_deviation_route_IV);
            nameView = (TextView) view.findViewById(R.id.add_deviation_route_name_TV);
            cardView = (CardView) view.findViewById(R.id.add_deviation_CV);
        }
    }
}
