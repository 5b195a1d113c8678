/*
 * Shows the current user's CSR tracker entries in a two-column grid. onAttach keeps the context,
 * which must be a BaseActivity because the loader overlay and messages are reached through casts.
 * onCreateView finds the views, installs an empty adapter and starts the request. Its success
 * callback either reloads the adapter and shows the grid, or hides the grid and shows the no-data
 * text. The pending call is cancelled in onDestroy.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.adapter.CSRTrackerListGridAdapter;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.model.business.CSRTrackerModel;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CSRTrackerListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CSRTrackerListGridAdapter adapter;
    private TextView noDataText;
    private Context context;
    /**
     * The tracker request started by loadTrackerList, kept so onDestroy can cancel it.
     */
    Call<CSRTrackerModel> trackerCall;

    private void setupAdapter() {
        // Starts with an empty list so the grid has an adapter before data arrives;
        // loadTrackerList fills it through reload.
        adapter = new CSRTrackerListGridAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run before setupAdapter, which uses the recyclerView assigned here.
     */
    private void initViews(View root) {
        int numberOfColumns = 2;
        GridLayoutManager gridLayoutManager =
            new GridLayoutManager(context,numberOfColumns);
        recyclerView = (RecyclerView) root.findViewById(R.id.add_deviation_select_route_RCLV);
        noDataText = (TextView) root.findViewById(R.id.csr_tracker_nodata_TV);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    private void loadTrackerList() {
        // Offline, only the message is shown; the grid stays empty and the no-data text is not
        // shown.
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
        } else {
            if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);
            trackerCall = MASTApplication.serviceShorttimeTwo.
                    GetCSRTrackerListFromAPI(SharedStorage.getUserID(context));
            trackerCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response result) {
                    // This placeholder is replaced by the response body whenever result is
                    // non-null.
                    CSRTrackerModel trackerModel = new CSRTrackerModel();
                    if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                    if (result != null) {
                        trackerModel = (CSRTrackerModel) result.body();
                        if (trackerModel.getData() != null
                            && trackerModel.getData().getCSRList() != null
                            && trackerModel.getData().getCSRList().size() > 0) {
                            adapter.reload(trackerModel.getData().getCSRList());
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            // A missing or empty list hides the grid and shows the no-data text
                            // instead.
                            recyclerView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable throwable) {
                    // On failure only the loader is hidden; the grid and no-data text keep their
                    // current visibility.
                    if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                }
            }, true));
        }
    }

    /**
     * The argument is not used; every call returns a new fragment.
     */
    public static CSRTrackerListFragment getInstance(Object object) {
        CSRTrackerListFragment fragment = new CSRTrackerListFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_deviation_select_route, container, false);
        initViews(rootView);
        setupAdapter();
        // Runs every time the view is created, so coming back to this fragment fetches the list
        // again.
        loadTrackerList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trackerCall != null) trackerCall.cancel();
    }
}
