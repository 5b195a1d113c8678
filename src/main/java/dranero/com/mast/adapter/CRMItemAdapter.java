/*
 * Shows each complaint record as a row in a list, filling its title, issue, description, a maker
 * or brewery line chosen by complaint type, and an age badge. When a row's age is over 7, binding
 * builds a ComplaintEscalationNotification and passes it to the hosting BaseActivity, at most once
 * per issue id for the life of the adapter. Rows are bound in onBindViewHolder, which hands the
 * position to MyViewHolder.bind so that a tap reports the matching CRMDetail to the listener set
 * through setOnCRMClickListener. The adapter keeps the list it was given and reFresh refills that
 * same list in place.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.model.business.ComplaintEscalationNotification;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

public class CRMItemAdapter extends RecyclerView.Adapter<CRMItemAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so reFresh clears and refills it in place.
     */
    private ArrayList<CRMDetail> crmDetails;
    private Context context;
    /**
     * Stays null until setOnCRMClickListener is called, and taps are ignored while it is null.
     */
    private OnCRMClickListener clickListener = null;
    private ComplaintEscalationNotification escalationNotification;
    /**
     * Issue ids this adapter has already escalated, so a row bound again is not sent twice.
     */
    private HashSet<String> escalatedIssues = new HashSet<>();

    public CRMItemAdapter(Context context, ArrayList<CRMDetail> crmDetails) {
        this.context = context;
        this.crmDetails = crmDetails;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return crmDetails == null ? 0 : crmDetails.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Every text view is set on each bind, even to an empty string, because holders are reused
        // and would otherwise show the previous row's text.
        if (!TextUtils.isEmpty(crmDetails.get(position).getSKUName())) {
            holder.headerTv.setText(crmDetails.get(position).getSKUName());
        } else {
            holder.headerTv.setText("Complaint Name");
        }
        if (!TextUtils.isEmpty(crmDetails.get(position).getIssueType())) {
            holder.issueTv.setText(crmDetails.get(position).getIssueType());
        } else {
            holder.issueTv.setText("");
        }
        if (!TextUtils.isEmpty(crmDetails.get(position).getIssueDescription())) {
            holder.descriptionTv.setText(crmDetails.get(position).getIssueDescription());
        } else {
            holder.descriptionTv.setText("");
        }
        // The brewery block is made visible again first, because a reused holder may have been
        // hidden by an earlier visibility complaint row.
        holder.breweryLayout.setVisibility(View.VISIBLE);
        // The complaint type id is matched case-insensitively: chiller rows show the chiller make
        // and draught rows show the draught make, each under its own title.
        if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.CHILLER_COMPLAINT)) {
            holder.breweryTitleTv.setText(context.getString(R.string.text_quality_complaint_chiller_make_title));
            if (!TextUtils.isEmpty(crmDetails.get(position).getChillerMakeName())) {
                holder.breweryTv.setText(crmDetails.get(position).getChillerMakeName());
            } else {
                holder.breweryTv.setText("");
            }
        } else if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.DRAUGHT_COMPLAINT)) {
            holder.breweryTitleTv.setText(context.getString(R.string.text_quality_complaint_draught_make_title));
            if (!TextUtils.isEmpty(crmDetails.get(position).getDraughtMake())) {
                holder.breweryTv.setText(crmDetails.get(position).getDraughtMake());
            } else {
                holder.breweryTv.setText("");
            }

        }
        //hiding brewery for "visibility complaint"
        else if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.VISIBILITY_COMPLAINT)) {

            // Visibility complaints have no maker or brewery line, so the whole block is hidden.
            holder.breweryLayout.setVisibility(View.GONE);
        } else {
            // Any other complaint type falls back to the brewery title and brewery code.
            holder.breweryTitleTv.setText(context.getString(R.string.text_crm_brewery));
            if (!TextUtils.isEmpty(crmDetails.get(position).getBreweryCode())) {
                holder.breweryTv.setText(crmDetails.get(position).getBreweryCode());
            } else {
                holder.breweryTv.setText("");
            }
        }


        // Aging must be decimal text, because Integer.parseInt throws otherwise. For example, "8"
        // shows "8" over "days" and triggers escalation, while "7" or an empty value hides the
        // badge.
        if (!TextUtils.isEmpty(crmDetails.get(position).getAging())) {
            if (Integer.parseInt(crmDetails.get(position).getAging()) > 7) {
                holder.daysTv.setText(crmDetails.get(position).getAging() + "\n days");
                holder.ageingLayout.setVisibility(View.VISIBLE);

                // A new notification is built on every bind of an aged row, but it is sent only on
                // the first bind of its issue. The field keeps only the last one built.
                escalationNotification = new ComplaintEscalationNotification();
                // The stored user id is parsed as an int, so it must be numeric text.
                escalationNotification.setUserId(Integer.parseInt(SharedStorage.getUserID(context)));
                escalationNotification.setNotificationEvent(0);
                // Each known complaint type gets its own two-letter code, and an unknown type gets
                // an empty name.
                if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.CHILLER_COMPLAINT)) {
                    escalationNotification.setComplaintTypeName("CC");
                } else if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.PRODUCT_COMPLAINT)) {
                    escalationNotification.setComplaintTypeName("PC");
                } else if (crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.QUALITY_COMPLAINT)) {
                    escalationNotification.setComplaintTypeName("QC");
                } else if(crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.VISIBILITY_COMPLAINT)){
                    escalationNotification.setComplaintTypeName("VC");
                } else if(crmDetails.get(position).getComplaintTypeId().equalsIgnoreCase(Config.DRAUGHT_COMPLAINT)){
                    escalationNotification.setComplaintTypeName("DC");
                } else {
                    escalationNotification.setComplaintTypeName("");
                }
                // HashSet.add returns false for an id already present, which blocks a repeat send.
                // The set is never cleared, not even by reFresh. The context must be a
                // BaseActivity here, or the cast throws.
                if (escalatedIssues.add(crmDetails.get(position).getIssuesId()))
                    ((BaseActivity) context).callComplainEscalation(escalationNotification);
            } else {
                holder.ageingLayout.setVisibility(View.GONE);
            }
        } else {
            holder.ageingLayout.setVisibility(View.GONE);
        }


        // The position is captured now and used when the row is tapped.
        holder.bind(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies the row layout's params without
        // adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_crm_row_item, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * A null argument is ignored. Otherwise the items are copied into the held list and every row
     * is redrawn.
     */
    public void reFresh(ArrayList<CRMDetail> crmDetails) {
        if (crmDetails != null) {
            this.crmDetails.clear();
            this.crmDetails.addAll(crmDetails);
            notifyDataSetChanged();
        }
    }

    public void setOnCRMClickListener(OnCRMClickListener listener) {
        this.clickListener = listener;

    }

    public interface OnCRMClickListener {
        void onCRMClick(CRMDetail item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView headerTv, issueTv, descriptionTv,
                daysTv, breweryTv, breweryTitleTv;
        private RelativeLayout ageingLayout, breweryLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            headerTv = itemView.findViewById(R.id.crm_row_header_tv);
            breweryTv = itemView.findViewById(R.id.crm_row_brewary_tv);
            breweryTitleTv = itemView.findViewById(R.id.crm_row_brewary_title_tv);
            issueTv = itemView.findViewById(R.id.crm_row_issue_tv);
            descriptionTv = itemView.findViewById(R.id.crm_row_description_tv);
            daysTv = itemView.findViewById(R.id.crm_row_days_tv);
            ageingLayout = itemView.findViewById(R.id.crm_item_ageing_RL);
            breweryLayout = itemView.findViewById(R.id.crm_row_brewery_RL);

        }

        /**
         * The listener reads crmDetails at tap time, using the position from the last bind of this
         * holder.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onCRMClick(crmDetails.get(position));
                    }
                }
            });
        }
    }

}
