/*
 * Shows a route-name header above three tabs (all, pending and saved outlets), all built from one
 * outlet list taken from the hosting BaseActivity. onAttach stores the context, onCreate reads the
 * outlets and builds the pager adapter, and onCreateView wires the tab strip and pager, attaching
 * that adapter only if it exists. Each page receives the same Bundle holding the list under
 * "Outlet". updateList reads the outlets again, rewrites the shared tabTitles array and hands the
 * adapter a new Bundle, which makes the pager rebuild its pages.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.PagerSlidingTabStrip;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class DashboardFragment extends BaseFragment {

    private TextView routeNameView;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * getCount returns this array's length, so there are exactly three pages. updateTabTitles
     * overwrites the entries with counts, and getPageTitle reads them back.
     */
    private String[] tabTitles = {"ALL", "PENDING", "SAVED"};
    private PagerAdapter pagerAdapter;
    /**
     * Set by PagerAdapter.getItem each time the first page is created, so updateList reaches the
     * most recently built instance of that page.
     */
    private DashboardChildFrgament childFragment;
    private DashboardPendingFragment pendingFragment;
    private DashboardSavedFragment savedFragment;
    private View rootView = null;
    private Context context;
    private ArrayList<Outlet> outlets;
    private BaseActivity activity;

    private void initViews(View view) {
        routeNameView = (TextView) view.findViewById(R.id.dashboard_root_name);
        // The stored route name is appended to the label string. updateList repeats this line so
        // the header follows route changes.
        routeNameView.setText(getResources().getString(R.string.text_route_name) + SharedStorage.getRouteName(activity));
        getArguments();
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.dashboard_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.dashboard_pager);
        tabStrip.setIndicatorHeight(10);
        tabStrip.setDividerWidth(1);
        tabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        tabStrip.setAllCaps(true);
        tabStrip.setTabTypefaceStyle(Typeface.BOLD);
        tabStrip.setDividerColor(Color.parseColor("#a30005"));
        tabStrip.setDividerPadding(15);
        tabStrip.setUnderlineHeight(1);
        tabStrip.setUnderlineColor(Color.parseColor("#a30005"));
        tabStrip.setIndicatorColor(Color.parseColor("#a30005"));
        // Converts 3 dp to pixels using the screen density. On a density of 2.0 this gives 6 px;
        // the int cast drops any fraction.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        // Keeps one page on each side of the visible page alive, so moving between neighbouring
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int value) {

            }

            // Any scroll movement closes the activity's menu. This assumes the attached context is
            // a BaseActivity.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((BaseActivity) context).closeMenuIfOpen();
            }

            @Override
            public void onPageScrollStateChanged(int value) {

            }
        });
        // pagerAdapter is null when onCreate got no outlets. In that case the pager has no adapter
        // and the tab strip is never bound to it.
        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
            tabStrip.setViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before the view is built, because initViews attaches pagerAdapter only if it
     * already exists.
     */
    private void setupPagerAdapter(ArrayList<Outlet> outlets) {
        updateTabTitles(outlets);
        Bundle b = new Bundle();
        b.putSerializable("Outlet", outlets);
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), b);
    }

    /**
     * savedOutlets collects outlets whose isSaved is true, and pending is the total minus those.
     * For 10 outlets with 3 saved: "ALL (10)", "PENDING (7/10)", "SAVED (3/10)". A null list
     * leaves the previous titles untouched, and an empty list gives zero counts.
     */
    private void updateTabTitles(ArrayList<Outlet> outlets) {
        if (outlets != null) {
            tabTitles[0] = "ALL" + " (" + outlets.size() + ")";
            ArrayList<Outlet> savedOutlets = new ArrayList<>();
            for (Outlet entry : outlets) {
                if (entry.isSaved()) {
                    savedOutlets.add(entry);
                }
            }
            if (savedOutlets != null && savedOutlets.size() > 0) {
                tabTitles[1] = "PENDING" + " (" + (outlets.size() - (savedOutlets.size())) + "/" + outlets.size() + ")";
                tabTitles[2] = "SAVED" + " (" + (savedOutlets.size()) + "/" + outlets.size() + ")";
            } else {
                tabTitles[1] = "PENDING" + " (" + outlets.size() + "/" + outlets.size() + ")";
                tabTitles[2] = "SAVED" + " (0/" + outlets.size() + ")";
            }
        }

    }

    /**
     * The argument is not used; each call returns a new fragment with no arguments set.
     */
    public static DashboardFragment getInstance(Object obj) {
        return new DashboardFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * context is kept for any host, but activity is set only when the host is a BaseActivity. The
     * route-name lookup relies on that field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context != null) {
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                this.activity = activity;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so context is already set. If getOutlets returns null, no adapter
        // is built and the dashboard shows no pages.
        outlets = ((BaseActivity) context).getOutlets();
        if (outlets != null) {
            setupPagerAdapter(outlets);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Requires onCreateView to have run, since routeNameView is assigned in initViews. When the
     * adapter was never built, the tab titles and pages are left unchanged.
     */
    public void updateList() {
        routeNameView.setText(getResources().getString(R.string.text_route_name) + SharedStorage.getRouteName(activity));
        if (childFragment != null) {
            childFragment.updateList();
        }
        outlets = ((BaseActivity) context).getOutlets();
        if (outlets != null && pagerAdapter != null) {
            updateTabTitles(outlets);
            Bundle b = new Bundle();
            b.putSerializable("Outlet", outlets);
            // refresh calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE,
            // every page is destroyed and recreated with the new Bundle.
            pagerAdapter.refresh(b);
        }
    }

    /**
     * The child fragments pass these ordinals to DashboardAdapter: ALL is 1, PENDING is 2 and SAVE
     * is 3.
     */
    public enum FRAGTYPE {
        DEFAULT,
        ALL,
        PENDING,
        SAVE;
    }

    /**
     * An inner class, so it reads the outer tabTitles array and writes the outer page-fragment
     * fields.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * One Bundle is shared as the arguments of all three pages until refresh replaces it.
         */
        private Bundle arguments;

        public PagerAdapter(FragmentManager fm, Bundle arguments) {
            super(fm);
            this.arguments = arguments;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 to 2 occur because getCount is 3. Any other position returns null.
            switch (position) {
                case 0:
                    childFragment = new DashboardChildFrgament().newInstance(getActivity());
                    childFragment.setArguments(arguments);
                    return childFragment;
                case 1:

                    pendingFragment = new DashboardPendingFragment().newInstance(getActivity());
                    pendingFragment.setArguments(arguments);
                    return pendingFragment;
                case 2:

                    savedFragment = new DashboardSavedFragment().newInstance(getActivity());
                    savedFragment.setArguments(arguments);
                    return savedFragment;
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
            // keeping the old fragments.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        public void refresh(Bundle mbundle) {
            if (mbundle != null) {
                arguments = mbundle;
                notifyDataSetChanged();
            }
        }

        /**
         * Returning null gives the pager no saved page state to restore, so the pages are rebuilt
         * from the current arguments.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
