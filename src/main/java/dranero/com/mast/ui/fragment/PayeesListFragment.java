/*
 * Shows the payees of one outlet in a two-column grid, fetched through a Retrofit call.
 * getInstance stores the outlet in a static field. onCreateView builds the grid and starts
 * loadPayees, which checks the network, shows the host's loader and enqueues the request. The
 * reply either fills the grid or shows the empty-data text. A back-stack listener, added in
 * onCreate and removed in onDestroy, calls loadPayees again when this fragment returns to the top
 * of the fragment container. The host context is cast to BaseActivity throughout, so this screen
 * only works inside a BaseActivity.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.adapter.PayeesGridAdapter;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.GetPayeeDetailsResult;
import dranero.com.mast.model.business.GetPayeeDetailsResult_;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.IOUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The payees of an outlet, fetched from the server, in a two-column grid. A payee opens
 * PayeeDetailFragment; the add button opens NewPayeeFragment. The list is fetched again when this
 * screen comes back on top, so a payee just added shows.
 */
public class PayeesListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach. Every use casts it to BaseActivity for the loader, messages and navigation.
     */
    private Context context;
    private RecyclerView payeesList;
    private MASTTextView noDataText;
    private MASTTextView addPayeeText;
    /**
     * Holds the latest request so onDestroy can cancel it. Each loadPayees call replaces it.
     */
    private Call<GetPayeeDetailsResult> payeesCall;
    /**
     * True while another screen lies on top of this one.
     */
    private boolean covered = false;

    /**
     * Static, so every instance shares it. It is set by getInstance, and onResume goes back to
     * the dashboard when it is null.
     */
    private static PayeeOutletDetail outletDetail;

    /**
     * The back stack tracks the screens opened from here, so this listener is where a return to
     * this screen is detected.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // onTop is true only when the fragment currently in the container is this very
            // instance.
            boolean onTop = getFragmentManager().findFragmentById(R.id.fragment_container_FL) == PayeesListFragment.this;
            // Reloads only on the change from covered to on top. For example, opening
            // NewPayeeFragment sets covered to true, and popping it back brings onTop true, so
            // loadPayees runs once.
            if (onTop && covered) {
                loadPayees();
            }
            // Stored for the next back-stack change. It stays false while this screen remains on
            // top.
            covered = !onTop;
        }
    };

    /**
     * The argument is the outlet whose payees are shown.
     */
    public static PayeesListFragment getInstance(Object object) {
        // A null argument casts without error and clears the outlet. An argument of another type
        // throws ClassCastException, which is only logged, so the previous outlet stays.
        try {
            outletDetail = (PayeeOutletDetail) object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PayeesListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy. The two calls must stay paired, or the
        // listener would keep firing after this fragment is gone.
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payees_list, container, false);
        payeesList = (RecyclerView) rootView.findViewById(R.id.payees_list_RCLV);
        noDataText = (MASTTextView) rootView.findViewById(R.id.payees_nodata_TV);
        addPayeeText = (MASTTextView) rootView.findViewById(R.id.add_payee_TV);
        // Two columns per row in the payee grid.
        payeesList.setLayoutManager(new GridLayoutManager(context, 2));
        addPayeeText.setOnClickListener(this);
        if (outletDetail == null) {
            // onResume sends the user back to the dashboard.
            return rootView;
        }
        // The first load happens when the view is built. Later loads come only from the back-stack
        // listener.
        loadPayees();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an outlet, as after the app is recreated, no payees can be loaded, so control
        // returns to the dashboard.
        if (outletDetail == null) {
            ((BaseActivity) context).launchDashBoard();
        }
    }

    private void loadPayees() {
        // With no network the user sees a message, no loader is shown, and the grid keeps whatever
        // it showed before.
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
            return;
        }
        // The loader view may be absent on the host, hence the null check before every visibility
        // change.
        if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);
        // The outlet's id and type select the payees. outletDetail must be non-null here, which
        // both callers ensure before calling.
        payeesCall = MASTApplication.serviceShorttimeTwo.GetPayeeDetailsFromApi(outletDetail.getOutletId(), outletDetail.getOutletType());
        payeesCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(Response response) {
                // The loader is hidden before checking the body, so it goes away on both the data
                // and the no-data branch.
                if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                GetPayeeDetailsResult result = (GetPayeeDetailsResult) response.body();
                // A null body, a null payee list and an empty list all lead to the same result:
                // the grid is hidden and the empty-data text is shown.
                if (result != null && result.getGetPayeeDetailsResult() != null && result.getGetPayeeDetailsResult().size() > 0) {
                    showPayees(result.getGetPayeeDetailsResult());
                } else {
                    payeesList.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable error) {
                // On failure only the loader is hidden. The grid and the empty-data text keep
                // their previous state.
                if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
            }
        }, true));
    }

    /**
     * Builds a new adapter on every load. A tap opens PayeeDetailFragment with the payee at the
     * tapped position of this same list.
     */
    private void showPayees(final List<GetPayeeDetailsResult_> payees) {
        payeesList.setVisibility(View.VISIBLE);
        noDataText.setVisibility(View.GONE);
        payeesList.setAdapter(new PayeesGridAdapter(context, payees, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                ((BaseActivity) context).loadFragment(FragType.PayeeDetailFragment, true, payees.get(position));
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add button opens NewPayeeFragment with the current outlet, so the new payee
            // belongs to it.
            case R.id.add_payee_TV:
                ((BaseActivity) context).loadFragment(FragType.NewPayeeFragment, true, outletDetail);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        // Cancels a request that may still be running, so its reply does not arrive after this
        // fragment is destroyed.
        if (payeesCall != null) {
            payeesCall.cancel();
        }
    }
}
