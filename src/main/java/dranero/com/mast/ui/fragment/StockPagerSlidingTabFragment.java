/*
 * The outlet reaches this fragment through a static field that getInstance writes before the
 * fragment exists. onCreateView only inflates the layout and keeps the activity; onViewCreated
 * then runs bindViews only when the outlet is set, and onResume sends the user to the dashboard
 * when it is not. bindViews reads the saved flag once and builds the three adapters, and the pager
 * attaches those same adapter instances to its pages. Edits therefore collect in skuList and in
 * the competition adapter's list until Save, when onClick writes them through GreenWiz and goes
 * back. The date picker writes a SKU's freshness straight into skuList.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.StockAgniListAdapter;
import dranero.com.mast.adapter.StockCompetitionListAdapter;
import dranero.com.mast.adapter.StockDraneroListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.CompetitorSKU;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKU;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.PagerSlidingTabStrip;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Stock availability of one outlet: tabs over the outlet's SKUs, its Agni lines and the competitor
 * SKUs. Save stores the SKU and competitor entries and marks stock availability as visited on the
 * outlet's visit record, which save and close on the summary requires. A saved outlet is shown
 * read-only.
 */
public class StockPagerSlidingTabFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static and shared by all instances; written by getInstance.
     */
    private static Outlet outlet;
    /**
     * Set in onCreateView, before onViewCreated runs bindViews, which needs it for the adapters
     * and the SKU rows.
     */
    private BaseActivity activity;
    /**
     * Read once in bindViews. It is passed to the SKU and competition adapters, and it makes Save
     * go back without writing.
     */
    private boolean isOutletSaved;
    /**
     * The list the SKU adapter shows. The freshness picker writes into it, and Save stores it.
     */
    private ArrayList<SKU> skuList;
    private StockDraneroListAdapter skuAdapter;
    private StockAgniListAdapter agniAdapter;
    private StockCompetitionListAdapter competitionAdapter;

    /**
     * The saved SKU rows of the outlet, or on the first entry one row per SKU of the outlet with
     * its price, menu listing and opening stock, and no closing stock.
     */
    private ArrayList<SKU> loadSkuList(String outletId) {
        // Stored rows win. A null or empty result means nothing is stored yet, so the rows are
        // built from the outlet's SKUs instead.
        ArrayList<SKU> list = GreenWiz.getItemsfromSavedSKU(outletId);
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            for (DraneRo draneRo : activity.getAbInBevlist(outletId)) {
                // Boolean.TRUE.equals avoids unboxing a null menu listing, which would throw, so
                // null counts as not listed and gives 0.
                list.add(new SKU(null, draneRo.getSkuId(), outletId, draneRo.getSkuName(), draneRo.getOpeningStock(),
                        "0", "", null, "", Boolean.TRUE.equals(draneRo.getMenuListing()) ? 1 : 0, 0,
                        draneRo.getPrice(), draneRo.getChilledAvailability(), draneRo.getPoce(), false));
            }
        }
        return list;
    }

    /**
     * The outlet's competitor SKUs, checked where this outlet has them stored as available.
     */
    private ArrayList<CompetitorSKU> loadCompetitorList(String outletId) {
        // Each competitor SKU is matched against every stored entry by id. For example, with
        // competitor SKUs A, B and C and stored entries for B only, only B ends up checked.
        ArrayList<CompetitorSKU> list = GreenWiz.getCompetitorSKUlist(outletId);
        ArrayList<CompetitorOutputSKU> savedList = GreenWiz.getItemsfromSavedCompSKU(outletId);
        for (CompetitorSKU competitorSKU : list) {
            boolean isAvailable = false;
            // There is no break, so the scan goes on after a match; the result is the same.
            for (CompetitorOutputSKU saved : savedList) {
                // TextUtils.equals also treats two null ids as equal.
                if (TextUtils.equals(competitorSKU.getId(), saved.getSkuId())) {
                    isAvailable = true;
                }
            }
            // The flag is set both ways, so a checked state left on a reused CompetitorSKU object
            // is cleared when nothing is stored for it.
            competitorSKU.setChecked(isAvailable);
        }
        return list;
    }

    private void bindViews(View v) {
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) v.findViewById(R.id.visit_stock_tabs);
        ViewPager viewPager = (ViewPager) v.findViewById(R.id.visit_stock_pager);
        // The Save listener is attached only here, so onClick cannot fire unless bindViews ran
        // with a non-null outlet and has set isOutletSaved and the lists.
        v.findViewById(R.id.visit_stock_save_TV).setOnClickListener(this);

        // The divider, the underline and the indicator share one colour.
        tabStrip.setIndicatorHeight(10);
        tabStrip.setDividerWidth(1);
        tabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        tabStrip.setTabTypefaceStyle(Typeface.BOLD);
        tabStrip.setDividerColor(Color.parseColor("#a30005"));
        tabStrip.setDividerPadding(15);
        tabStrip.setUnderlineHeight(1);
        tabStrip.setUnderlineColor(Color.parseColor("#a30005"));
        tabStrip.setIndicatorColor(Color.parseColor("#a30005"));

        String outletId = outlet.getOutletId();
        // Read before the adapters are built, because the SKU and competition adapters take it in
        // their constructors.
        isOutletSaved = GreenWiz.isOutletSaved(outletId);
        skuList = loadSkuList(outletId);
        // Row clicks are ignored. The second listener opens the freshness picker for the tapped
        // row.
        skuAdapter = new StockDraneroListAdapter(activity, skuList, isOutletSaved, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {

            }
        }, new StockDraneroListAdapter.DatepickerClickListener() {
            @Override
            public void onClick(TextView textView, int position) {
                showFreshnessPicker(position);
            }
        });
        // The Agni adapter gets no saved flag, and Save does not store its list.
        agniAdapter = new StockAgniListAdapter(activity, activity.getAgnilist(outletId));
        competitionAdapter = new StockCompetitionListAdapter(activity, isOutletSaved, loadCompetitorList(outletId));

        // The pager is set last because instantiateItem reads the adapter fields built above.
        viewPager.setAdapter(new StockPagerAdapter());
        tabStrip.setViewPager(viewPager);
    }

    /**
     * The chosen date is stored as the SKU's freshness, as dd-MM-yyyy.
     */
    private void showFreshnessPicker(final int position) {
        // Today is both the starting date and the latest date that can be picked.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. %02d pads the day and month to two
                // digits and %04d pads the year to four.
                skuList.get(position).setFreshness(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                // Refreshes the whole list so the row shows its new freshness.
                skuAdapter.notifyDataSetChanged();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(calendar);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Keeps the outlet in the static field. A non-Outlet extra is only logged and leaves the
     * previous value.
     */
    public static StockPagerSlidingTabFragment getInstance(Object extra) {
        // The fragment is created even when the cast fails.
        StockPagerSlidingTabFragment stockFragment = new StockPagerSlidingTabFragment();
        try {
            // A null extra casts without error and sets the outlet to null, which makes onResume
            // open the dashboard. Any other type throws ClassCastException, which is caught.
            outlet = (Outlet) extra;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stockFragment;
    }

    /**
     * Save stores the SKU and competitor entries, marks stock availability visited on the
     * outlet's visit record and goes back. For a saved outlet it only goes back.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.visit_stock_save_TV) {
            if (!isOutletSaved) {
                // SKU rows are stored first, then the competitor entries, then the visit flag.
                GreenWiz.insetrSKUItemsSave(skuList, outlet.getOutletId());
                // Reads the adapter's competitorSkus field directly, since that list holds the
                // check states the user set.
                GreenWiz.insetrCompSKUItemsSave(competitionAdapter.competitorSkus, outlet.getOutletId());
                // Assumes a visit record already exists for this outlet;
                // setStockAvailabilitylVisited is called on the result without a null check.
                InputOutlet inputOutlet = GreenWiz.getSavedOutlet(outlet.getOutletId());
                inputOutlet.setStockAvailabilitylVisited(true);
                activity.updateSavedOutlets(inputOutlet);
            }
            // Runs whether or not anything was written.
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        return inflater.inflate(R.layout.visit_fragment_stock_availability, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the outlet is null, onViewCreated has skipped binding, so the screen is empty until
        // the dashboard opens.
        if (outlet == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (outlet != null) {
            bindViews(view);
        }
    }

    /**
     * One list page per tab: the outlet's SKUs, its Agni lines, the competitor SKUs.
     */
    private class StockPagerAdapter extends PagerAdapter {

        /**
         * The order of these titles must match the position branches in instantiateItem.
         */
        private final String[] titles = {"DraneRo", "AGNI", "COMPETITION"};

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a newly inflated list, but the adapters are shared, so a page that is
            // destroyed and rebuilt keeps its data and edits.
            RecyclerView list = (RecyclerView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.visit_stock_page, container, false);
            list.setLayoutManager(new LinearLayoutManager(container.getContext()));
            if (position == 0) {
                list.setAdapter(skuAdapter);
            } else if (position == 1) {
                list.setAdapter(agniAdapter);
            } else {
                list.setAdapter(competitionAdapter);
            }
            // The page is added to the container and returned as its own key, which is what
            // isViewFromObject compares by identity.
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the view; the data stays in the shared adapters.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
