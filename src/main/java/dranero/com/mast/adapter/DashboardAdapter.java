/*
 * Lists outlets on a dashboard, filling name, address, licence, channel and a type-specific id and
 * date line for each. The tab given by fragmentType, the saved flag of each outlet, and the
 * end-of-day and sync state read from SharedStorage together decide a row's background colour and
 * whether it becomes tappable. Tappable rows report their current adapter position to the
 * DashBoardItemClick listener. refreshDashBoard swaps in a new list reference and redraws every
 * row.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MyViewHolder> {

    private ArrayList<Outlet> outlets;
    private Context context;
    private DashBoardItemClick clickListener;
    /**
     * Holds the ordinal of a DashboardFragment.FRAGTYPE value, which is compared against ALL and
     * SAVE in onBindViewHolder.
     */
    private int fragmentType = 0;


    public DashboardAdapter(Context context, ArrayList<Outlet> outlets, int fragmentType) {
        this.context = context;
        this.outlets = outlets;
        this.fragmentType = fragmentType;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        if (outlets != null && outlets.size() > 0) {
            return outlets.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Null outlets are skipped, and a null field leaves its view's text unchanged for that
        // bind.
        if (outlets.get(position) != null) {
            if (outlets.get(position).getOutletName() != null) {
                holder.titleTv.setText(outlets.get(position).getOutletName());
            }
            if (outlets.get(position).getAddress() != null) {
                holder.locationTv.setText(outlets.get(position).getAddress());
            }
            if (outlets.get(position).getLicenceNo() != null) {
                // The licence number is shown after a localized label and a space.
                holder.licenceTv.setText(context.getString(R.string.text_l_no) + " " + outlets.get(position).getLicenceNo());
            }
            if (outlets.get(position).getChannel() != null) {
                holder.lhoTv.setText(outlets.get(position).getChannel());
            }
            //..display for wholesaler only customer code ,last call date
            if (outlets.get(position).getOutletType().equalsIgnoreCase(Config.OUTLET_TYPE_RETAILER)) {

                holder.wholesalerIcon.setVisibility(View.GONE);
                holder.chillersTv.setVisibility(View.VISIBLE);
                if (outlets.get(position).getChillerCount() != null) {
                    // A missing chiller count is shown as "0" rather than left blank.
                    holder.chillersTv.setText(context.getString(R.string.text_no_of_chiller) +" "+ outlets.get(position).getChillerCount());
                } else {
                    holder.chillersTv.setText(context.getString(R.string.text_no_of_chiller) +" "+ "0");

                }
                if (outlets.get(position).getOutletId() != null) {
                    holder.osmosysTv.setText(context.getString(R.string.text_osmosys) +" "+
                            outlets.get(position).getOutletId());
                }
                if (outlets.get(position).getLastCallDate() != null) {
                    holder.dateTv.setText(outlets.get(position).getLastCallDate().trim());
                }
            } else if (outlets.get(position).getOutletType().equalsIgnoreCase(Config.OUTLET_TYPE_WHOLESALER)) {
                holder.wholesalerIcon.setVisibility(View.VISIBLE);
                holder.chillersTv.setVisibility(View.GONE);
                if (outlets.get(position).getOutletCode() != null) {
                    holder.osmosysTv.setText(context.getString(R.string.text_customer_code) +" "+
                            outlets.get(position).getOutletCode());
                }
                if (outlets.get(position).getLastCallDate() != null) {
                    // A value with a space keeps only the text before the first space. For
                    // example, "A B" is shown as "A", and a value with no space is trimmed
                    // instead.
                    if (outlets.get(position).getLastCallDate().contains(" ")) {
                        holder.dateTv.setText(outlets.get(position).getLastCallDate().
                                substring(0, outlets.get(position).getLastCallDate().indexOf(" ")));
                    } else {
                        holder.dateTv.setText(outlets.get(position).getLastCallDate().trim());
                    }
                }
            }

            // On the ALL tab, a saved outlet turns green and is always tappable. Otherwise an
            // end-of-day status turns the row gold with no tap handler, and any other row is white
            // and tappable only when no sync is required.
            if (fragmentType == DashboardFragment.FRAGTYPE.ALL.ordinal()) {
                if (outlets.get(position).isSaved()) {
                    holder.outletLayout.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                    holder.bind();
                } else if(SharedStorage.getEodStatus(context)){
                    holder.outletLayout.setBackgroundColor(context.getResources().getColor(R.color.colorlightGold));
                }
                else {
                    holder.outletLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                    // isSyncRequired is given the stored sync date, and the tap handler is
                    // attached only when it returns false.
                    if (!TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(context))) {
                        holder.bind();
                    }
                }
            } else if (fragmentType == DashboardFragment.FRAGTYPE.SAVE.ordinal()) {
                // one allowed to click item as well
                holder.bind();
            } else {
                //..eod scenario
                if(SharedStorage.getEodStatus(context)){
                    holder.outletLayout.setBackgroundColor(context.getResources().getColor(R.color.colorlightGold));
                }else if (!TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(context))) {
                    holder.bind();
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row layout's params are applied
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_dashboard_item, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference rather than copying into it, so later changes to the caller's
     * list show up on the next redraw.
     */
    public void refreshDashBoard(ArrayList<Outlet> outlets) {
        this.outlets = outlets;
        notifyDataSetChanged();
    }

    public void setmDashBoardItemClick(DashBoardItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public interface DashBoardItemClick {
        void onClickDashBoard(int position);


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTv, osmosysTv, dateTv, licenceTv, lhoTv, locationTv, chillersTv;
        private ImageView wholesalerIcon;
        private LinearLayout outletLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.dashboard_title_TV);
            osmosysTv = itemView.findViewById(R.id.dashboard_osmosys_TV);
            dateTv = itemView.findViewById(R.id.dashboard_date_TV);
            licenceTv = itemView.findViewById(R.id.dashboard_l_no_TV);
            lhoTv = itemView.findViewById(R.id.dashboard_lho_TV);
            locationTv = itemView.findViewById(R.id.dashboard_location_TV);
            chillersTv = itemView.findViewById(R.id.dashboard_chillers_number_TV);
            wholesalerIcon = itemView.findViewById(R.id.wholesaler_icon_IV);
            outletLayout = itemView.findViewById(R.id.outlet_item_LL);

        }

        /**
         * The position is looked up with getAdapterPosition at tap time, so it reflects the row's
         * current place in the adapter.
         */
        public void bind() {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClickDashBoard(getAdapterPosition());
                    }
                }
            });


        }
    }


}
