/*
 * Shows one category of CRM complaints in a vertical list, or an empty-state text when there are
 * none. The category comes from the CRM_TYPE argument read in onCreateView. onViewCreated then
 * posts loadCrmDetails, which binds the views, fetches the matching complaints and the brewery
 * list through GreenWiz, drops entries whose issue id was already kept, and fills the adapter.
 * Tapping an item asks the hosting BaseActivity to open the details fragment for that complaint.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.CRMItemAdapter;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.BreweryList;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class CRMChildFragment extends BaseFragment {

    private Context context;
    private ArrayList<CRMDetail> crmDetails;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CRMItemAdapter adapter;
    private TextView emptyView;
    private View rootView;
    private int crmType = 0;
    private ArrayList<BreweryList> breweries;


    /**
     * The context argument is not used and no arguments are set here. The caller must attach a
     * Bundle holding CRM_TYPE before the view is created, because onCreateView calls
     * getArguments() without a null check.
     */
    public static CRMChildFragment newInstance(Context context) {
        return new CRMChildFragment();
    }

    public CRMChildFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent. The value is later matched against
        // CRMTYPE ordinals in loadCrmDetails.
        crmType = getArguments().getInt("CRM_TYPE");
        rootView = inflater.inflate(R.layout.fragment_crm_child, container, false);
        context = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load is posted on the window's decor view, so it runs on the main thread 100 ms
        // later, after onViewCreated has returned.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCrmDetails();
            }
        }, 100);
    }

    private void loadCrmDetails() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.crm_frag_recycleview);
        emptyView = (TextView) rootView.findViewById(R.id.crm_nodata_TV);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, so the RecyclerView has an adapter even when the
        // empty view ends up shown.
        adapter = new CRMItemAdapter(context, new ArrayList<CRMDetail>());
        recyclerView.setAdapter(adapter);
        // Each branch maps a CRMTYPE ordinal to a complaint type id, and DEFAULT passes an empty
        // filter. If no ordinal matches, crmDetails keeps its previous value, which is null on the
        // first load and leads to the empty view.
        if (crmType == CRMFragment.CRMTYPE.DEFAULT.ordinal())
            crmDetails = GreenWiz.getCRMList("");
        else if (crmType == CRMFragment.CRMTYPE.QUALITY.ordinal())
            crmDetails = GreenWiz.getCRMList(Config.QUALITY_COMPLAINT);
        else if (crmType == CRMFragment.CRMTYPE.PRODUCT.ordinal())
            crmDetails = GreenWiz.getCRMList(Config.PRODUCT_COMPLAINT);
        else if (crmType == CRMFragment.CRMTYPE.CHILLER.ordinal())
            crmDetails = GreenWiz.getCRMList(Config.CHILLER_COMPLAINT);
        else if (crmType == CRMFragment.CRMTYPE.DRAUGHT.ordinal())
            crmDetails = GreenWiz.getCRMList(Config.DRAUGHT_COMPLAINT);
        else if (crmType == CRMFragment.CRMTYPE.SIGNAGE.ordinal())
            crmDetails = GreenWiz.getCRMList(Config.VISIBILITY_COMPLAINT);
        breweries = GreenWiz.getBreweryList();
        if (crmDetails != null && crmDetails.size() > 0) {
            boolean uniqueIssue = false;
            ArrayList<CRMDetail> filterLists = new ArrayList<>();
            // Normalising and de-duplicating both run only when a brewery list was returned.
            // Otherwise filterLists stays empty and the adapter is refreshed with no rows.
            if (breweries != null) {
                for (CRMDetail details : crmDetails) {
                    for (BreweryList list : breweries) {
                        // A case-insensitive match replaces the code with the brewery list's
                        // spelling of the same text, so the displayed code takes that casing.
                        if (details.getBreweryCode().equalsIgnoreCase(list.getBreweryName())) {
                            details.setBreweryCode(list.getBreweryName());
                            break;
                        }
                    }

                    // keep only the first detail for each issue id
                    for (CRMDetail filter : filterLists) {
                        // The flag is true when an already kept detail has the same id, ignoring
                        // case. For ids A, a, B the result is A and B. For the first detail this
                        // loop body does not run, and the flag is still false from its
                        // initialisation, so that detail is kept.
                        if (filter.getIssuesId().equalsIgnoreCase(details.getIssuesId())) {
                            uniqueIssue = true;
                            break;
                        } else {
                            uniqueIssue = false;
                        }
                    }
                    if (!uniqueIssue) {
                        filterLists.add(details);
                    }
                }
            }
            adapter.reFresh(filterLists);
            // The listener casts the stored context to BaseActivity, so the host activity must be
            // one.
            adapter.setOnCRMClickListener(new CRMItemAdapter.OnCRMClickListener() {
                @Override
                public void onCRMClick(CRMDetail crmDetail) {
                    ((BaseActivity) context).loadFragment(FragType.CRMDetailsFragment, true, crmDetail);
                }
            });
            // A non-empty source list shows the RecyclerView and hides the empty text.
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
