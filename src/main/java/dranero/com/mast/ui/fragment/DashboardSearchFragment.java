/*
 * Shows a searchable outlet list in a vertical RecyclerView. Unlike the tab pages, it reads
 * outlets straight from the BaseActivity rather than from arguments. populateList runs 100 ms
 * after onViewCreated, keeps only the outlets whose isSaved is false, and makes that subset the
 * outlets field. refreshSearchData later replaces the field with either the full list or the
 * activity's filtered list and passes it to the existing adapter. Taps open the outlet summary for
 * outlets.get(position) when GPS is on.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.DashboardAdapter;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.LocationUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class DashboardSearchFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View rootView;
    private DashboardAdapter adapter;
    private Context context;
    private LinearLayoutManager layoutManager;
    private TextView emptyView;
    /**
     * Replaced by populateList and by refreshSearchData. Taps index whichever list this field
     * holds at tap time.
     */
    private ArrayList<Outlet> outlets;

    private void populateList() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.dashboard_recycleview);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        emptyView = (TextView) rootView.findViewById(R.id.dashboard_nodata_TV);
        recyclerView.setLayoutManager(layoutManager);
        // A null or empty list from the activity shows the empty text, and no adapter is created.
        if (outlets != null && outlets.size() > 0) {
            ArrayList<Outlet> pendingOutlets = new ArrayList<>();
            for (Outlet entry : outlets) {
                if (!entry.isSaved()) {
                    pendingOutlets.add(entry);
                }
            }
            if (pendingOutlets != null && pendingOutlets.size() > 0) {
                // The field is narrowed to the pending subset so tap positions match the rows the
                // adapter was given.
                outlets = pendingOutlets;
                adapter = new DashboardAdapter(context, pendingOutlets, DashboardFragment.FRAGTYPE.PENDING.ordinal());
                recyclerView.setAdapter(adapter);
                adapter.setmDashBoardItemClick(new DashboardAdapter.DashBoardItemClick() {
                    @Override
                    public void onClickDashBoard(int position) {
                        // outlets is read when the tap happens, so after a search it is the list
                        // last passed to refreshDashBoard. With GPS off, location settings are
                        // checked instead.
                        if (LocationUtils.isGPSEnabled(getContext())) {
                            ((BaseActivity) context).loadFragment(FragType.OutletSummaryFragment, true, outlets.get(position));
                        } else {
                            ((BaseActivity) getActivity()).checkLocationSettings();
                        }
                    }
                });
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public static DashboardSearchFragment newInstance(Context context) {
        DashboardSearchFragment fragment = new DashboardSearchFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            getArguments();
            // The arguments are read but not used; outlets comes from the activity, and a failing
            // cast is caught, leaving outlets null.
            outlets = ((BaseActivity) context).getOutlets();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView = inflater.inflate(R.layout.fragment_dashboard_child, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Delays populateList by 100 ms. A refreshSearchData call before then finds no adapter and
        // only changes the outlets field.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            public void run() {
                populateList();
            }
        }, 100);
    }

    /**
     * Requires a non-null filter. An empty filter restores the full list; any other filter asks
     * the activity for matching outlets. The chosen list goes to the adapter as is, without the
     * isSaved split that populateList applies. Until populateList has created the adapter, which
     * happens only when pending outlets existed, the search changes nothing.
     */
    public void refreshSearchData(String filter) {
        if (filter.equalsIgnoreCase("")) {
            outlets = ((BaseActivity) context).getOutlets();
        } else {
            outlets = ((BaseActivity) context).getSelectedOutlets(filter);
        }
        if (adapter != null) adapter.refreshDashBoard(outlets);
    }
}
