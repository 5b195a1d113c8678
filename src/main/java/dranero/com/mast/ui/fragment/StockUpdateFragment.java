/*
 * The outlet id travels in the fragment arguments, not in a static field, so it comes back after
 * the fragment is recreated. onCreateView reads it, sets up both lists and calls showBrands.
 * showBrands loads the own brands through the activity and the competition brands through
 * GreenWiz, and each click handler passes the tapped row object to loadFragment to open the
 * details screen.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.StockUpdateAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.WholesaleCompetitors;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.ExpandableHeightRecyclerView;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stock update of a wholesale outlet: the outlet's own brands and its competition brands, as
 * stored by the wholesale sync. Tapping a brand opens StockUpdateDetailsFragment for it.
 */
public class StockUpdateFragment extends BaseFragment {

    private Context context;
    private ExpandableHeightRecyclerView ownBrandsList;
    private ExpandableHeightRecyclerView competitionList;
    private ArrayList<DraneRo> ownBrands;
    private ArrayList<WholesaleCompetitors> competitors;

    private static final String ARG_OUTLET_ID = "outlet_id";

    /**
     * Read from the fragment arguments that getInstance sets.
     */
    private String outletId;

    /**
     * The argument is the outlet id.
     */
    public static StockUpdateFragment getInstance(Object object) {
        StockUpdateFragment fragment = new StockUpdateFragment();
        Bundle args = new Bundle();
        try {
            // A non-String argument throws ClassCastException, which is caught, leaving the bundle
            // without an id, so outletId is null. A null argument casts and stores null.
            args.putString(ARG_OUTLET_ID, (String) object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Arguments are set even when the cast failed.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stock_update, container, false);
        // Missing arguments give a null id, which is still passed on to both loaders.
        outletId = getArguments() != null ? getArguments().getString(ARG_OUTLET_ID) : null;
        bindViews(rootView);
        showBrands();
        return rootView;
    }

    private void bindViews(View rootView) {
        ownBrandsList = (ExpandableHeightRecyclerView) rootView.findViewById(R.id.stock_update_own_RCLV);
        competitionList = (ExpandableHeightRecyclerView) rootView.findViewById(R.id.stock_update_competition_RCLV);
        // Both lists take their full height inside the screen's scroll view.
        ownBrandsList.setExpanded(true);
        competitionList.setExpanded(true);
        ownBrandsList.setLayoutManager(new LinearLayoutManager(context));
        competitionList.setLayoutManager(new LinearLayoutManager(context));
    }

    private void showBrands() {
        // Both lists are kept in fields so the click handlers index the same lists the adapters
        // show.
        ownBrands = ((BaseActivity) context).getAbInBevlist(outletId);
        competitors = GreenWiz.getWholesaleCompetitorsbyOutletId(outletId);

        StockUpdateAdapter ownBrandsAdapter = new StockUpdateAdapter(context, ownBrands, true);
        // The position indexes ownBrands, and the DraneRo row itself becomes the details screen's
        // item.
        ownBrandsAdapter.setmStockUpdateItemClick(new StockUpdateAdapter.StockUpdateItemClick() {
            @Override
            public void onClickStockUpdate(int position) {
                ((BaseActivity) context).loadFragment(FragType.StockUpdateDetailsFragment, true, ownBrands.get(position));
            }
        });
        ownBrandsList.setAdapter(ownBrandsAdapter);

        StockUpdateAdapter competitionAdapter = new StockUpdateAdapter(context, competitors);
        // The position indexes competitors, and the WholesaleCompetitors row becomes the details
        // screen's item.
        competitionAdapter.setmStockUpdateItemClick(new StockUpdateAdapter.StockUpdateItemClick() {
            @Override
            public void onClickStockUpdate(int position) {
                ((BaseActivity) context).loadFragment(FragType.StockUpdateDetailsFragment, true, competitors.get(position));
            }
        });
        competitionList.setAdapter(competitionAdapter);
    }
}
