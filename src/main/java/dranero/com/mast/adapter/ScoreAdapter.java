/*
 * Binds outlet summaries to score rows in a RecyclerView, one OutletDetail per row. The adapter
 * keeps the list it was given. onCreateViewHolder inflates a row and caches its text views in
 * ScoreViewHolder. onBindViewHolder writes the name, Osmosys id, address, licence number, last
 * visit, POCE score and channel type into those views, using "NA" where the date, score or channel
 * is empty.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder> {

    private ArrayList<OutletDetail> outletDetails;

    public ScoreAdapter(ArrayList<OutletDetail> outletDetail) {
        outletDetails = outletDetail;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached without data.
        return outletDetails != null ? outletDetails.size() : 0;
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        OutletDetail outlet = outletDetails.get(position);

        holder.titleText.setText(outlet.getOutletName());
        // The id is appended after the literal "Osmosys : " prefix, so id 42 shows as "Osmosys :
        // 42".
        StringBuffer strbuff = new StringBuffer("Osmosys : ").append(outlet.getOutletId());
        holder.osmosysText.setText(strbuff);
        holder.locationText.setText(outlet.getAddress());
        // The text is the label from string resources, one space, then the licence number.
        holder.licenceText.setText(holder.licenceText.getContext().getString(R.string.text_l_no) + " " + outlet.getLicenceNo());
        holder.titleText.setText(outlet.getOutletName());
        // Only the date part of the last visit timestamp is shown
        holder.dateText.setText(!TextUtils.isEmpty(outlet.getMLastVisitDate()) ? outlet.getMLastVisitDate().split(" ")[0]: "NA");
        // TextUtils.isEmpty is true for null as well as "", so both give the NA form. Otherwise
        // the label and score are joined by ":" with no space, so score 85 gives "<label>:85",
        // while the empty case reads "<label>: NA".
        if(!TextUtils.isEmpty(outlet.getPoceScore())){
            holder.poceScoreText.setText(holder.poceScoreText.getContext().getString(R.string.POCEScore) + ":" + outlet.getPoceScore());
        }else {
            holder.poceScoreText.setText(holder.poceScoreText.getContext().getString(R.string.POCEScore) + ": NA");
        }
        // This follows the same empty-or-null rule as the date: the channel type shows as stored,
        // else "NA".
        holder.channelTypeText.setText(!TextUtils.isEmpty(outlet.getChannelType()) ? outlet.getChannelType(): "NA");
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_row_layout, parent, false);
        return new ScoreViewHolder(v);
    }


    /**
     * This inner holder caches the seven text views of a row, so binding avoids repeated
     * findViewById lookups.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {
        private MASTTextView titleText;
        private MASTTextView osmosysText;
        private MASTTextView locationText;
        private MASTTextView licenceText;
        private MASTTextView poceScoreText;
        private MASTTextView dateText;
        private MASTTextView channelTypeText;

        public ScoreViewHolder(View v) {
            super(v);
            titleText = (MASTTextView) v.findViewById(R.id.dashboard_title_TV);
            osmosysText = (MASTTextView) v.findViewById(R.id.dashboard_osmosys_TV);
            locationText = (MASTTextView) v.findViewById(R.id.dashboard_location_TV);
            licenceText = (MASTTextView) v.findViewById(R.id.dashboard_l_no_TV);
            poceScoreText = (MASTTextView) v.findViewById(R.id.txtPoceScore);
            dateText = (MASTTextView) v.findViewById(R.id.dashboard_date_TV);
            channelTypeText = (MASTTextView) v.findViewById(R.id.dashboard_ChannelType_TV);
        }
    }
}
