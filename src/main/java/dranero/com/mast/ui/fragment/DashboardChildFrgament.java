/*
 * Shows the outlets passed under the "Outlet" argument in a vertical RecyclerView, or a no-data
 * message when that list is missing or empty. The list is built 100 ms after view creation.
 * Tapping a row opens that outlet's summary if the outlet is saved or the day is not yet closed,
 * and asks for location settings when GPS is off. updateList redraws the rows from the same list
 * object.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.DashboardAdapter;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.LocationUtils;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class DashboardChildFrgament extends BaseFragment {

    private RecyclerView recyclerView;
    private Context hostContext;
    private LinearLayoutManager layoutManager;
    private View inflatedView;
    private TextView noDataText;
    private DashboardAdapter adapter;
    private ArrayList<Outlet> outlets;

    private void setupList() {
        recyclerView = (RecyclerView) inflatedView.findViewById(R.id.dashboard_recycleview);
        layoutManager = new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false);
        noDataText = (TextView) inflatedView.findViewById(R.id.dashboard_nodata_TV);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setMotionEventSplittingEnabled(false);
        // An adapter is created only for a non-empty list, so with no outlets the adapter stays
        // null.
        if (outlets != null && outlets.size() > 0) {
            adapter = new DashboardAdapter(hostContext, outlets, DashboardFragment.FRAGTYPE.ALL.ordinal());
            recyclerView.setAdapter(adapter);
            adapter.setmDashBoardItemClick(new DashboardAdapter.DashBoardItemClick() {
                @Override
                public void onClickDashBoard(int position) {
                    // A row opens when its outlet is saved or the stored end-of-day status is
                    // false. Otherwise the already-closed message is shown. GPS being off stops
                    // the navigation and asks for location settings instead.
                    if (outlets.get(position).isSaved() || !SharedStorage.getEodStatus(hostContext)){
                        if (!LocationUtils.isGPSEnabled(getContext())) {
                            ((BaseActivity) getActivity()).checkLocationSettings();
                            return;
                        }
                        ((BaseActivity) hostContext).loadFragment(FragType.OutletSummaryFragment, true, outlets.get(position));
                    }else
                        ((BaseActivity)hostContext).showMessage(getResources().getString(R.string.alert_already_confirmed_close_for_the_day));
                }
            });
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The context argument is not used. Callers must set the "Outlet" argument themselves, because
     * onCreateView reads it.
     */
    public static DashboardChildFrgament newInstance(Context context) {
        DashboardChildFrgament childFrgament = new DashboardChildFrgament();
        return childFrgament;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle, or a value that is not an ArrayList, is caught and printed.
        // outlets then stays null, and the no-data message is shown.
        try {
            outlets = (ArrayList<Outlet>) getArguments().getSerializable("Outlet");
        } catch (Exception e) {
            e.printStackTrace();
        }
        inflatedView = inflater.inflate(R.layout.fragment_dashboard_child, container, false);
        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupList();
            }
        }, 100L);
    }

    /**
     * Redraws rows only; this works only if the caller changed the same list object that was
     * passed in. Before setupList has built an adapter, this does nothing.
     */
    public void updateList() {
        if(adapter!=null)
            adapter.notifyDataSetChanged();

    }
}
