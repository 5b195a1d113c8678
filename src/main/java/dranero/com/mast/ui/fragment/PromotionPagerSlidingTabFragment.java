/*
 * Shows a two-page promotion screen, with a tab strip above a swipeable pager. getInstance stores
 * the outlet id in a static field that every instance shares. The page adapter reads that field
 * later, when it builds the first page. onCreateView inflates the layout, then onViewCreated
 * styles the tab strip, sets the adapter and links the strip to the pager. onResume sends the user
 * to the dashboard when the outlet id is null.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.PagerSlidingTabStrip;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PromotionPagerSlidingTabFragment extends BaseFragment {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Static, so the value from the latest getInstance call is what every instance and its adapter
     * see. It starts as an empty string, not null.
     */
    private static String outletId = "";
    private PagerAdapter pagerAdapter;
    private View rootView = null;

    private void bindViews(View v) {
        tabStrip = (PagerSlidingTabStrip) v.findViewById(R.id.promotion_tabs);
        viewPager = (ViewPager) v.findViewById(R.id.promotion_pager);

        tabStrip.setIndicatorHeight(10);
        tabStrip.setDividerWidth(1);
        tabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        tabStrip.setTabTypefaceStyle(Typeface.BOLD);
        tabStrip.setDividerColor(Color.parseColor("#a30005"));
        tabStrip.setDividerPadding(15);
        tabStrip.setUnderlineHeight(1);
        tabStrip.setUnderlineColor(Color.parseColor("#a30005"));
        tabStrip.setIndicatorColor(Color.parseColor("#a30005"));

        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than hosted directly by the activity.
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Converts 2 dp to pixels for the current screen, truncated by the int cast; for example,
        // a density of 3.0 gives 6 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources()
                .getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        // Linked last, once the pager already has its adapter.
        tabStrip.setViewPager(viewPager);

    }


    /**
     * A non-String extra makes the cast throw; the exception is caught and printed, so outletId
     * keeps whatever the previous call stored. A null extra casts without error and stores null.
     */
    public static PromotionPagerSlidingTabFragment getInstance(Object extra) {
        PromotionPagerSlidingTabFragment marketShareFragment = new PromotionPagerSlidingTabFragment();
        try {
            outletId = (String) extra;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marketShareFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotion, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only null triggers this; the empty-string default does not.
        if (outletId == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(rootView);
    }

    /**
     * An inner class, so getItem reads the static outletId at the moment a page is first built.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"DraneRo", "COMPETITION"};

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets the outlet's own promotion page, built from outletId. Any other
            // position, which here can only be 1, gets the competition page fed with GreenWiz's
            // competitor SKU list.
            if (position == 0)
                return PromotionDraneRoFragment.getInstance(outletId);
            else
                return PromotionCompetetionFragment.getInstance(GreenWiz.getCompetitorSKUlist());
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are always recreated
            return -2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No bounds check is done; valid positions are 0 and 1, matching getCount.
            return titles[position];
        }

        @Override
        public Parcelable saveState() {
            // Returning null gives the pager no adapter state to restore.
            return null;
        }
    }

}
