/*
 * Lists the outlets from the "Outlet" argument whose isSaved is false in a vertical RecyclerView,
 * or shows an empty-state text when there are none. onCreateView reads the arguments and inflates
 * the layout. onViewCreated then posts populateList to run 100 ms later, and populateList filters
 * the list, creates a DashboardAdapter with the PENDING ordinal and handles taps. A tap opens the
 * outlet summary for the chosen outlet, unless SharedStorage.getEodStatus is true or GPS is off.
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

public class DashboardPendingFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View rootView;
    private DashboardAdapter adapter;
    private Context context;
    private LinearLayoutManager layoutManager;
    private TextView emptyView;
    private ArrayList<Outlet> outlets;
    /**
     * Created once with the fragment. Each populateList call clears and refills it.
     */
    ArrayList<Outlet> pendingOutlets = new ArrayList<>();

    /**
     * Requires rootView from onCreateView. The views and layout manager are looked up again and
     * replaced on every call.
     */
    private void populateList() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.dashboard_recycleview);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        emptyView = (TextView) rootView.findViewById(R.id.dashboard_nodata_TV);
        recyclerView.setLayoutManager(layoutManager);
        // A null or empty list skips filtering and shows the empty text instead of the list.
        if (outlets != null && outlets.size() > 0) {
            pendingOutlets.clear();
            for (Outlet entry : outlets) {
                if (!entry.isSaved()) {
                    pendingOutlets.add(entry);
                }
            }
            if (pendingOutlets != null && pendingOutlets.size() > 0) {
                // The adapter is given pendingOutlets itself, so a clicked position indexes the
                // same list the rows were built from.
                adapter = new DashboardAdapter(context, pendingOutlets, DashboardFragment.FRAGTYPE.PENDING.ordinal());
                recyclerView.setAdapter(adapter);
                adapter.setmDashBoardItemClick(new DashboardAdapter.DashBoardItemClick() {
                    @Override
                    public void onClickDashBoard(int position) {
                        // When this flag is true, taps only show a message and never navigate.
                        if (SharedStorage.getEodStatus(context)) {
                            ((BaseActivity) context).showMessage(getResources().getString(R.string.alert_already_confirmed_close_for_the_day));
                        } else {
                            // With GPS off, the activity is asked to check location settings
                            // instead of opening the summary.
                            if (LocationUtils.isGPSEnabled(getContext())) {
                                ((BaseActivity) context).loadFragment(FragType.OutletSummaryFragment, true, pendingOutlets.get(position));
                            } else {
                                ((BaseActivity) getActivity()).checkLocationSettings();
                            }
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

    public static DashboardPendingFragment newInstance(Context context) {
        DashboardPendingFragment fragment = new DashboardPendingFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If there are no arguments, the exception is caught, outlets stays null, and populateList
        // shows the empty view.
        try {
            Bundle b = getArguments();
            outlets = (ArrayList<Outlet>) b.getSerializable("Outlet");
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView = inflater.inflate(R.layout.fragment_dashboard_child, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateList runs 100 ms later on the main thread, through the activity window's decor
        // view, so getActivity must be non-null here.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            public void run() {
                populateList();
            }
        }, 100);
    }
}
