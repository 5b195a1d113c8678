/*
 * Shows the selected route plan's name and date above a list of outlet scores. The outlet list
 * comes from newInstance, and populateView runs once the view exists: it fills the header from the
 * Calendar singleton's selected route plan and either binds the list to a ScoreAdapter or shows
 * the no-data message.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.ScoreAdapter;
import dranero.com.mast.dto.Calendar;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ScoreFragment extends BaseFragment {

    /**
     * Set per instance by newInstance; the instance is retained across configuration changes.
     * The arguments Bundle is left empty, so the list is not kept there.
     */
    private ArrayList<OutletDetail> outletDetails;
    private RecyclerView recyclerView;

    public static ScoreFragment newInstance(Object object) {
        // The cast to ArrayList fails with ClassCastException for a non-list argument; null passes
        // and leads to the no-data message. Element types are not checked here.
        ArrayList<OutletDetail> details = (ArrayList<OutletDetail>) object;
        Bundle args = new Bundle();
        ScoreFragment fragment = new ScoreFragment();
        fragment.outletDetails = details;
        fragment.setRetainInstance(true);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including after a configuration change, rebinding the
        // header and list to the retained outletDetails.
        populateView(view);
    }

    private void populateView(View view) {


        // Header values are shown only when a plan is selected and both its date and route name
        // are non-empty; otherwise both fields show "NA".
        if (Calendar.getInstance().getCalendarSeletedRoutePlan() != null
                && !TextUtils.isEmpty(Calendar.getInstance().getCalendarSeletedRoutePlan().getRoutePlanDate())
                && !TextUtils.isEmpty(Calendar.getInstance().getCalendarSeletedRoutePlan().getRouteName())) {
            RoutePlan rootPlanItem = Calendar.getInstance().getCalendarSeletedRoutePlan();
            ((MASTTextView) view.findViewById(R.id.txtRootName)).setText(rootPlanItem.getRouteName());
            ((MASTTextView) view.findViewById(R.id.txtDate)).setText(rootPlanItem.getRoutePlanDate());
        } else {
            ((MASTTextView) view.findViewById(R.id.txtRootName)).setText("NA");
            ((MASTTextView) view.findViewById(R.id.txtDate)).setText("NA");
        }

        // With no outlets the no-data label is made visible, and the list is never made visible or
        // given an adapter.
        if (outletDetails == null || outletDetails.size() == 0) {
            view.findViewById(R.id.txt_nodata_TV).setVisibility(View.VISIBLE);
            return;
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);

        // The adapter is built from the fragment's outlet list, one entry per outlet detail.
        ScoreAdapter adapter = new ScoreAdapter(outletDetails);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }
}
