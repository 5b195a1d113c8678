/*
 * Feeds a ListView with side-menu rows, one per NavDrawerItem, each showing the item's title. A
 * row is inflated only when the ListView offers no view to reuse. A Holder kept in the view's tag
 * stores the found child views, so a reused row skips the lookups.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.NavDrawerItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This Adapter class is responsible to display the
 * navigation items details
 */
public class NavDrawerListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<NavDrawerItem> items;
    /**
     * Fetched once from the system service and reused for every inflate.
     */
    private LayoutInflater inflater;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids match items only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // The parent is passed so layout params apply, and the row is not attached because
            // ListView attaches it.
            convertView = inflater.inflate(R.layout.inflate_side_menu_item,
                    parent, false);
            holder.title = (TextView) convertView
                    .findViewById(R.id.txt_menu_item);
            holder.iv_icon = (ImageView) convertView
                    .findViewById(R.id.img_menu_logo);
            // Any reused view must carry a Holder tag, which holds for views this method created.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The title is the only content set per row.
        holder.title.setText(items.get(position).getTitle());

        return convertView;
    }

    public class Holder {
        public TextView title;
        public ImageView iv_icon;
    }

}
