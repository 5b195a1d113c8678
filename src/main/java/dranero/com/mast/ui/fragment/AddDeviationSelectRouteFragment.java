/*
 * Fetches the routes for the stored user id and shows them in a two-column grid, leaving out the
 * route stored as the user's own. Tapping a route opens the outlet selection screen with that
 * Route. onAttach keeps the context and the BaseActivity, onCreateView binds the grid and starts
 * the request, and the success, error and exception paths each hide the activity's loader. Pending
 * calls are cancelled when the view is destroyed.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.adapter.AddDeviationRouteGridAdapter;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.GetOutletsByRoute;
import dranero.com.mast.model.business.GetRoutes;
import dranero.com.mast.model.business.Route;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddDeviationSelectRouteFragment extends BaseFragment {
    private Context context;
    private RecyclerView routeRecycler;
    private AddDeviationRouteGridAdapter routeAdapter;
    /**
     * Set only when the host is a BaseActivity; the loader checks in callGetRouteAPI read
     * loader_RL through this field.
     */
    private BaseActivity baseActivity;
    private Call<GetOutletsByRoute> outletsCall;
    private Call<GetRoutes> routesCall;
   /**
    * The filtered list; adapter positions index into it, so a click maps to the same Route that is
    * shown.
    */
   List<Route> routes;

    public static AddDeviationSelectRouteFragment getInstance(Object object) {
        AddDeviationSelectRouteFragment instance = new AddDeviationSelectRouteFragment();

        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context != null && context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_deviation_select_route, container, false);

        bindViews(view);
        // A new request starts each time the view is created.
        callGetRouteAPI(SharedStorage.getUserID(context));

        return view;
    }

    /**
     * The Route is passed as the argument object for the next fragment.
     */
    private void openOutlets(Route route) {
        ((BaseActivity) context).loadFragment(FragType.SelectOutletFragment, true, route);
    }

    private void bindViews(View view) {
        // Span count 2 gives the two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        routeRecycler = view.findViewById(R.id.add_deviation_select_route_RCLV);
        routeRecycler.setHasFixedSize(true);
        routeRecycler.setLayoutManager(gridLayoutManager);
    }

    /**
     * Builds a new list on each call and keeps every route whose id differs from the stored route
     * id. Example: ids A, B and C with stored id B show A and C, and tapping position 1 opens C.
     */
    private void showRoutes(List<Route> data) {
        routes =new ArrayList<Route>();
        // the user's own route is left out of the list
        for(int i=0;i<data.size(); i++)
        {
            if(!(data.get(i).getId().equals(SharedStorage.getRouteId(context)))){
                routes.add(data.get(i));}
        }

        routeAdapter = new AddDeviationRouteGridAdapter(context, routes, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                openOutlets(routes.get(position));
            }
        });
        routeRecycler.setAdapter(routeAdapter);
    }


    public void callGetRouteAPI(String userId) {
        // Without a network only the alert is shown; the loader is never made visible.
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(context.getString(R.string.alert_no_internet));
        } else {
            try {
                if (baseActivity.loader_RL != null) {
                    ((BaseActivity)getActivity()).loader_RL.setVisibility(View.VISIBLE);
                }
                // The call is kept in a field so onDestroyView can cancel it.
                routesCall = MASTApplication.serviceShorttimeTwo.GetRoutesAPI(userId);
                routesCall.enqueue(new ServiceCallBack<GetRoutes>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        Log.v("response", response.toString());
                        // A null body shows the bad-network alert, while an empty or missing route
                        // list leaves the grid unset with no message. The loader is hidden in both
                        // cases.
                        if (response != null) {
                            if(response.body()!=null) {
                                GetRoutes getRoutes = (GetRoutes) response.body();
                                if (getRoutes != null && getRoutes.getData().getRoutes()!= null && getRoutes.getData().getRoutes().size() > 0) {
                                    showRoutes(getRoutes.getData().getRoutes());
                                }
                            }
                            else {
                                ((BaseActivity)context).showMessage(getString(R.string.alert_bad_network));
                            }

                            if (baseActivity.loader_RL != null) {
                                ((BaseActivity)getActivity()).loader_RL.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // On failure the loader is hidden and the bad-network alert is shown.
                        if (baseActivity.loader_RL != null) {
                            ((BaseActivity)getActivity()).loader_RL.setVisibility(View.GONE);
                        }
                        ((BaseActivity)getActivity()).showMessage(getActivity().getString(R.string.alert_bad_network));
                    }
                }, true));
            } catch (Exception e) {
                // An exception while creating or enqueuing the call gets the same cleanup as the
                // error callback.
                e.printStackTrace();
                if (baseActivity.loader_RL != null) {
                    ((BaseActivity)getActivity()).loader_RL.setVisibility(View.GONE);
                }
                ((BaseActivity)getActivity()).showMessage(getActivity().getString(R.string.alert_bad_network));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any call still in flight when the view goes away.
        if (outletsCall != null) {
            outletsCall.cancel();
        }
        if(routesCall!=null) {
            routesCall.cancel();
        }
    }
}
