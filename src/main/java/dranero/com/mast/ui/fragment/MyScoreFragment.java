/*
 * Shows a score screen with month and year pickers and two lists. onCreateView must bind views
 * first, then attach the click listeners, then set the adapters, because the later steps use the
 * fields that initViews fills. Tapping the month or year label builds a list of options and opens
 * a list dialog. The picked value is written to both the tapped label and its selector label.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.MyScoreListAdapter;
import dranero.com.mast.adapter.MyScoreMonthYearListAdapter;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.DummyDataUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MyScoreFragment extends BaseFragment implements View.OnClickListener {
    private MASTTextView monthText, yearText;
    private MyScoreListAdapter scoreAdapter;
    private MyScoreMonthYearListAdapter monthYearAdapter;
    private RecyclerView scoreRecyclerView, monthYearRecyclerView;
    private Context context;
    private ArrayList<String> months, years;
    /**
     * Kept so that repeated taps do not stack a second dialog on one that is still visible.
     */
    private CommonListDialogFragment listDialog;
    private MASTTextView monthSelectorText, yearSelectorText;

    private void setClickListeners() {
        monthText.setOnClickListener(this);
        yearText.setOnClickListener(this);
    }

    /**
     * Uses the context stored by onAttach; the score list scrolls vertically and the month-year
     * strip horizontally.
     */
    private void initViews(View rootView) {
        monthSelectorText = (MASTTextView) rootView.findViewById(R.id.score_month_selector_TV);
        yearSelectorText = (MASTTextView) rootView.findViewById(R.id.score_year_selector_TV);
        monthText = (MASTTextView) rootView.findViewById(R.id.score_month_TV);
        yearText = (MASTTextView) rootView.findViewById(R.id.score_year_TV);
        monthYearRecyclerView = (RecyclerView) rootView.findViewById(R.id.myscore_month_year_RCLV);
        scoreRecyclerView = (RecyclerView) rootView.findViewById(R.id.myscore_RCLV);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        scoreRecyclerView.setHasFixedSize(true);
        scoreRecyclerView.setLayoutManager(manager);
        manager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        monthYearRecyclerView.setHasFixedSize(true);
        monthYearRecyclerView.setLayoutManager(manager);

    }

    /**
     * The picked item is written to both text views, but only the second turns white. A visible
     * dialog blocks a new one, and any exception while building or showing it is printed and the
     * dialog does not appear.
     */
    private void showListDialog(final ArrayList<String> items, final MASTTextView firstText, final MASTTextView secondText) {
        try {
            if (listDialog == null || !listDialog.isVisible()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();

                listDialog = CommonListDialogFragment.getInstance(items,
                        ObjectType.None,
                        new RecyclerviewClickListener() {
                            @Override
                            public void onClick(int position) {
                                firstText.setText(items.get(position));
                                secondText.setText(items.get(position));
                                secondText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                            }
                        });

                listDialog.show(fm, "CommonListDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both adapters take their data from DummyDataUtils.getMyScoreDummy(), and their click
     * listeners do nothing.
     */
    private void setupAdapters() {
        scoreAdapter = new MyScoreListAdapter(context, DummyDataUtils.getMyScoreDummy(), new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        scoreRecyclerView.setAdapter(scoreAdapter);
        monthYearAdapter = new MyScoreMonthYearListAdapter(context, DummyDataUtils.getMyScoreDummy(), new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        monthYearRecyclerView.setAdapter(monthYearAdapter);
    }

    public static MyScoreFragment getInstance(Object data) {
        return new MyScoreFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.score_month_TV:

                // Builds twelve full month names in the device's default locale, from i = 0, the
                // first month (January in English), to i = 11, the last.
                months = new ArrayList<String>();

                for (int i = 0; i <= 11; i++) {
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
                    // Day 1 exists in every month, so a 29th to 31st does not roll into the next.
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, i);
                    String month_name = month_date.format(cal.getTime());
                    months.add(month_name);
                }

                showListDialog(months, monthText, monthSelectorText);
                break;
            case R.id.score_year_TV:
                years = new ArrayList<String>();
                // Years run from the current one through 2099 inclusive, so a current year Y gives
                // 2100 − Y entries; a year past 2099 would give an empty list.
                int iYear = Calendar.getInstance().get(Calendar.YEAR);
                while (iYear <= 2099) {
                    years.add(String.valueOf(iYear));
                    iYear = iYear + 1;
                }
                showListDialog(years, yearText, yearSelectorText);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myscore, container, false);
        // Order matters: initViews fills the fields that setClickListeners and setupAdapters read.
        initViews(rootView);
        setClickListeners();
        setupAdapters();
        return rootView;
    }
}
