/*
 * Lists the outlets of one route so the user can choose a deviation action. getInstance stores the
 * Route. onCreateView binds the views and starts a Retrofit request for that route's outlets,
 * keyed by the route id and the stored user id. A 100 ms delayed post from onViewCreated sets the
 * title and the vertical layout manager. A successful response fills the adapter. The shared call
 * field lets both destroy callbacks cancel a pending request. The host is cast to BaseActivity
 * throughout for messages, the loader, route deviation and navigation.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.adapter.SelectOutletAdapter;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.GetOutletsByRoute;
import dranero.com.mast.model.business.OutletDeviation;
import dranero.com.mast.model.business.Route;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectOutletFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and cast to BaseActivity wherever it is used, so hosting this fragment in
     * another kind of Context throws ClassCastException.
     */
    private Context context;
    /**
     * The route passed to getInstance for this instance.
     */
    private Route route;
    private View rootView;
    private MASTTextView titleText, osmosysText, locationText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SelectOutletAdapter adapter;
    /**
     * Reassigned by each loadOutlets that gets past the network check; it is kept after
     * completion, not cleared.
     */
    private Call<GetOutletsByRoute> call;


    private void setClickListeners() {
        osmosysText.setOnClickListener(this);
        locationText.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_outlet, container, false);
        bindViews(rootView);
        // Outlets are loaded only when getInstance stored a non-null Route; otherwise onResume
        // sends the user to the dashboard.
        if (route != null) {
            loadOutlets(route.getId(), SharedStorage.getUserID(context));
        }
        setClickListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting to the decor view runs setupRouteView after onViewCreated has returned, once
        // rootView and the views from bindViews are in place.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupRouteView();
            }
        }, 100);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // call is still null when loadOutlets was skipped (null route) or returned early while
        // offline.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same cancel as in onDestroyView, guarded in the same way against a request that was
        // never started.
        if (call != null) {
            call.cancel();
        }
    }

    private void bindViews(View view) {
        titleText = (MASTTextView) view.findViewById(R.id.select_outlet_title_TV);
        osmosysText = (MASTTextView) view.findViewById(R.id.deviation_outlet_select_osmosys_TV);
        locationText = (MASTTextView) view.findViewById(R.id.deviation_outlet_select_location_TV);
        recyclerView = (RecyclerView) view.findViewById(R.id.deviation_outlet_select_recycleview);
    }


    /**
     * When offline it shows the no-internet message and returns before call is set. Otherwise it
     * records the route id on the activity and shows the loader if the activity has one. Then it
     * enqueues the request. Both the success and error paths hide the loader before doing anything
     * else, and the error path and any exception while setting up show the bad-network message.
     */
    private void loadOutlets(String routeId, String id) {
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(context.getString(R.string.alert_no_internet));
            return;
        }
        try {
            ((BaseActivity) context).setRouteId(routeId);
            if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);
            call = MASTApplication.serviceShorttimeTwo.GetOutletsByRoute(routeId, id);
            call.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener<GetOutletsByRoute>() {
                @Override
                public void onSuccess(Response<GetOutletsByRoute> response) {
                    if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                    // The empty object is replaced at once by the body, which may be null. This
                    // local also shadows the Route field, so only the fragment-level Route is used
                    // elsewhere.
                    GetOutletsByRoute route = new GetOutletsByRoute();
                    route = response.body();
                    // A null at any step of body, data or outlets counts as a bad network. An
                    // empty outlet list still passes and produces an empty adapter.
                    if (route != null && route.getData() != null && route.getData().getOutlets() != null) {
                        List<OutletDeviation> listOutlet = route.getData().getOutlets();
                        setupAdapter(listOutlet);
                    } else
                        ((BaseActivity) context).showMessage(getActivity().getString(R.string.alert_bad_network));
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable error) {
                    if (((BaseActivity) context).loader_RL != null) ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                    ((BaseActivity) context).showMessage(getActivity().getString(R.string.alert_bad_network));
                }
            }));
        } catch (Exception ex) {
            ex.printStackTrace();
            ((BaseActivity) context).showMessage(getActivity().getString(R.string.alert_bad_network));
        }
    }


    /**
     * recyclerView is bound in bindViews, so the outlets can arrive before setupRouteView's
     * delayed post gives it its layout manager.
     */
    private void setupAdapter(List<OutletDeviation> lisOutlet) {
        // The row click callback is empty, so tapping an outlet has no effect in this fragment.
        adapter = new SelectOutletAdapter(context, lisOutlet, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void setupRouteView() {
        if (route != null) {
            titleText.setText(route.getRoute());
        }
        // Looks up the same view that bindViews already stored, then gives it the vertical
        // LinearLayoutManager.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.deviation_outlet_select_recycleview);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public static SelectOutletFragment getInstance(Object o) {
        SelectOutletFragment selectOutletFragment = new SelectOutletFragment();
        try {
            // A non-Route argument throws ClassCastException here, which is caught, so the
            // route stays null; a null argument leaves it null too.
            selectOutletFragment.route = (Route) o;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectOutletFragment;
    }

    @Override
    public void onClick(View v) {
        // Only the two text views registered in setClickListeners reach here. Any other id falls
        // through without action.
        switch (v.getId()) {
            case R.id.deviation_outlet_select_osmosys_TV:
                // Sends the literal tag unchanged together with the stored route. Nothing is sent
                // when the route is null.
                if (route != null) {
                    ((BaseActivity) context).submitRouteDeviationData("DAVIATION", route);
                }
                break;
            case R.id.deviation_outlet_select_location_TV:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no route, every resume sends the user to the dashboard instead of showing an empty
        // list.
        if(route == null){
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

}
