/*
 * Shows a one-line list of labels for a selection dialog, where one ObjectType chosen at
 * construction decides which model class the untyped items hold and which getter gives each label.
 * For each known type the list is re-cast to that class only after AppUtils.isCastableObjects
 * accepts it. Types with no branch fall back to toString. Each tap reports only the row position
 * to the RecyclerviewClickListener, so the caller maps it back to its own list, and a divider
 * separates rows except after the last one.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.Brandmaster;
import dranero.com.mast.model.attributes.ChillerMake;
import dranero.com.mast.model.attributes.Chillercapacity;
import dranero.com.mast.model.attributes.Chillertype;
import dranero.com.mast.model.attributes.PromotionItem;
import dranero.com.mast.model.attributes.TowerItem;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.ChillerLocation;
import dranero.com.mast.model.business.DraughtLocation;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class CommonDialogListAdapter extends RecyclerView.Adapter<CommonDialogListAdapter.RecViewHolder> {

    /**
     * Items are held as plain Objects and their real class is given by objectType, which decides
     * the cast in onBindViewHolder.
     */
    private ArrayList<Object> items;
    private Context context;
    /**
     * Set only by the constructor and called without a null check, so a listener must be supplied.
     */
    private RecyclerviewClickListener clickListener;
    private ObjectType objectType;

    public CommonDialogListAdapter(Context context, ArrayList<Object> items, ObjectType objectType, RecyclerviewClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.objectType = objectType;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, final int position) {

        // Only one branch runs per bind, picked by objectType. If AppUtils.isCastableObjects
        // rejects the list, the label is not set for that bind.
        if (objectType.equals(ObjectType.Promotion)) {

            if (AppUtils.isCastableObjects(items, objectType)) {
                // Going through ArrayList<?> is needed because Java does not allow a direct cast
                // from ArrayList<Object> to ArrayList<PromotionItem>. The cast is unchecked, so
                // the elements' types are not verified by it.
                ArrayList<PromotionItem> promotionItems = (ArrayList<PromotionItem>) (ArrayList<?>) items;
                holder.textView.setText(promotionItems.get(position).getPromotionName());
            }
        } else if (objectType.equals(ObjectType.ChillerLocation)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<ChillerLocation> chillerLocations = (ArrayList<ChillerLocation>) (ArrayList<?>) items;
                holder.textView.setText(chillerLocations.get(position).getDesciption());
            }
        } else if (objectType.equals(ObjectType.DraughtLocation)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<DraughtLocation> draughtLocations = (ArrayList<DraughtLocation>) (ArrayList<?>) items;
                holder.textView.setText(draughtLocations.get(position).getDesciption());
            }
        } else if (objectType.equals(ObjectType.VisibilityLocation)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<VisibilityLocation> locations = (ArrayList<VisibilityLocation>) (ArrayList<?>) items;
                holder.textView.setText(locations.get(position).getLocationName());
            }
        } else if (objectType.equals(ObjectType.VisibilityUnit)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<VisibilityUnit> visibilityUnits = (ArrayList<VisibilityUnit>) (ArrayList<?>) items;
                holder.textView.setText(visibilityUnits.get(position).getUnitName());
            }
        } else if (objectType.equals(ObjectType.Brandmaster)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<Brandmaster> brandmasters = (ArrayList<Brandmaster>) (ArrayList<?>) items;
                holder.textView.setText(brandmasters.get(position).getProductCategoryValueName());
            }
        } else if (objectType.equals(ObjectType.Chillercapacity)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<Chillercapacity> chillercapacities = (ArrayList<Chillercapacity>) (ArrayList<?>) items;
                // The capacity getter's value is passed straight to setText, the same as the other
                // labels.
                holder.textView.setText(chillercapacities.get(position).getChillerCapacityLitres());
            }
        } else if (objectType.equals(ObjectType.ChillerMake)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<ChillerMake> chillerMakes = (ArrayList<ChillerMake>) (ArrayList<?>) items;
                holder.textView.setText(chillerMakes.get(position).getChillerMakeName());
            }
        } else if (objectType.equals(ObjectType.Chillertype)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<Chillertype> chillertypes = (ArrayList<Chillertype>) (ArrayList<?>) items;
                holder.textView.setText(chillertypes.get(position).getChillerTypeName());
            }
        } else if (objectType.equals(ObjectType.DraughtTower)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                ArrayList<TowerItem> towerItems = (ArrayList<TowerItem>) (ArrayList<?>) items;
                holder.textView.setText(towerItems.get(position).getFontTypeName());
            }
        } else if (objectType.equals(ObjectType.BrandList)) {
            if (AppUtils.isCastableObjects(items, objectType)) {
                // BrandList rows are DraneRo items labelled by brand name.
                ArrayList<DraneRo> abInBevs = (ArrayList<DraneRo>) (ArrayList<?>) items;
                holder.textView.setText(abInBevs.get(position).getBrandName());
            }
        } else {
            // Any other ObjectType shows each item's toString, so it works for plain strings or
            // other objects.
            holder.textView.setText(items.get(position).toString());
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported, not the holder's current adapter
                // position.
                clickListener.onClick(position);
            }
        });
        // The last row hides its divider. For example, with 5 items position 4 hides it and
        // positions 0 to 3 show it.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row is not attached here and RecyclerView adds it
        // later.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_common_list_dialog, null);
        return new RecViewHolder(itemView);
    }

    /**
     * Static because it uses nothing from the adapter instance.
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {
        View divider;
        MASTTextView textView;
        RelativeLayout itemLayout;

        public RecViewHolder(View itemView) {
            super(itemView);
            // The cast assumes the layout's view for this id is a MASTTextView.
            textView = (MASTTextView) itemView.findViewById(R.id.common_list_item_TV);
            itemLayout = itemView.findViewById(R.id.common_list_item_RL);
            divider = itemView.findViewById(R.id.hbar_VW);

        }
    }
}
