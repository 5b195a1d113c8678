/*
 * Shows route plans from the local database as a paged month calendar and opens the score screen
 * for a tapped day. onViewCreated calls initViews, which wires the close, next and previous
 * buttons, tints the legend dots, then calls setupCalendar. setupCalendar binds the CalendarView,
 * installs the click and month-change listeners, and calls loadCalendarData. loadCalendarData
 * rebuilds the static calendarDays list from DataBaseHelper.getMonthlyData, sets the date range
 * and header from the plan dates, and may move to a later starting page. Because calendarDays is
 * static, every instance of this fragment shares it, and each load clears it first.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.UIUtil;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talravex.calendarview.CalendarEvent;
import com.talravex.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalenderFragment extends BaseFragment implements View.OnClickListener {

    private BaseActivity activity;
    /**
     * Static, so the same list object lives across fragment instances; it is handed to the view,
     * cleared and refilled by loadCalendarData, then handed to the view again.
     */
    private static List<CalendarDay> calendarDays = new ArrayList<>();
    private MASTTextView monthText;
    private MASTTextView yearText;
    private CalendarView calendarView;

    public CalenderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_calender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

    }

    /**
     * Maps a 1-based month number to its English name, so 1 gives January and 12 gives December;
     * any other value returns the empty string.
     */
    private String getMonthName(int month) {
        String monthName = "";
        switch (month) {
            case 1: {
                monthName = "January";
                break;
            }

            case 2: {
                monthName = "February";
                break;
            }
            case 3: {
                monthName = "March";
                break;
            }
            case 4: {
                monthName = "April";
                break;
            }
            case 5: {
                monthName = "May";
                break;
            }
            case 6: {
                monthName = "June";
                break;
            }
            case 7: {
                monthName = "July";
                break;
            }
            case 8: {
                monthName = "August";
                break;
            }
            case 9: {
                monthName = "September";
                break;
            }
            case 10: {
                monthName = "October";
                break;
            }
            case 11: {
                monthName = "November";
                break;
            }
            case 12: {
                monthName = "December";
                break;
            }
        }
        return monthName;
    }

    private void initViews(View view) {
        // monthText and yearText must be assigned before setupCalendar runs, because setDateRange
        // writes the header through these fields rather than through the parameters.
        monthText = (MASTTextView) view.findViewById(R.id.txtMonth);
        yearText = (MASTTextView) view.findViewById(R.id.txtYear);
        view.findViewById(R.id.imgClose).setOnClickListener(this);
        view.findViewById(R.id.imgNext).setOnClickListener(this);
        view.findViewById(R.id.imgPrevious).setOnClickListener(this);

        setLegendColors(view);
        setupCalendar(view, monthText, yearText);

    }

    private void setupCalendar(View view, final MASTTextView monthText, final MASTTextView yearText) {

        Date lastYear = null;
        final Calendar calenderForLastYear = Calendar.getInstance();

        // Moves a copy of the current time back two months; called on 31 March, it gives 31
        // January.
        calenderForLastYear.add(Calendar.MONTH, -2);
        lastYear = calenderForLastYear.getTime();

        final Calendar calenderForFuture = Calendar.getInstance();
        calenderForFuture.add(Calendar.MONTH, 2);
        Log.i("TAG", "handleCalendar: " + lastYear.toString());

        calendarView = (CalendarView) view.findViewById(R.id.calendar_view);
        // At this point the shared list may still hold entries from an earlier load;
        // loadCalendarData refills it and calls setData again.
        calendarView.setData(calendarDays);
        loadCalendarData(calendarView);

        calendarView.setTypeFace(Typeface.create("sans-serif-thin", Typeface.NORMAL));
        calendarView.setOnDateClickedListener(new CalendarView.OnDateClickedListener() {
            @Override
            public void onDateClicked(CalendarEvent calendarDate) {
                // A null event stands for a day with no plan and takes the else branch.
                if (calendarDate != null) {
                    String clickedDate = UIUtil.getDataInDateFormat(calendarDate).toString();
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                            new Date());
                    // A tap on the day whose text equals today's dd/MM/yyyy date goes back instead
                    // of opening the score screen.
                    if (clickedDate.equalsIgnoreCase(currentDate)) {
                        getActivity().onBackPressed();
                    } else {
                        // The plan is stored in the dto.Calendar singleton before the fragment
                        // switch, so it is already set when ScoreFragment is loaded.
                        RoutePlan plan = DataBaseHelper.getRoutePlanData(clickedDate);
                        dranero.com.mast.dto.Calendar.getInstance().setCalendarSeletedRoutePlan(plan);

                        ArrayList<OutletDetail> outletDetailsList = new DataBaseHelper().getOutletDetails(
                                calendarDate);
                        ((BaseActivity) getActivity()).loadFragment(FragType.ScoreFragment, false,
                                outletDetailsList);

                    }

                } else {
                    // A day with no plan carries no plan to the score screen.
                    dranero.com.mast.dto.Calendar.getInstance().setCalendarSeletedRoutePlan(null);
                    ((BaseActivity) getActivity()).loadFragment(FragType.ScoreFragment, false,
                            null);
                }

            }
        });
        calendarView.setMonthChangedListener(new CalendarView.OnMonthChangedListener() {
            @Override
            public void onMonthChanged(int month, int year) {
                // Keeps the header in step with the page the calendar reports as shown.
                yearText.setText(String.valueOf(year));
                monthText.setText(getMonthName(month));
            }
        });
    }

    /**
     * Builds one CalendarDay per RoutePlan, then applies the range, the starting page and the data
     * in that order.
     */
    private void loadCalendarData(CalendarView calendarView) {

        if (calendarDays != null) {
            calendarDays.clear();
        }
        List<RoutePlan> routePlans = DataBaseHelper.getMonthlyData();
        // Each date part comes from UIUtil as text, and Integer.parseInt throws
        // NumberFormatException if that text is not numeric. A plan with a null type of day throws
        // in isHoliday.
        for (RoutePlan plan : routePlans) {
            CalendarDay calendarDay = new CalendarDay(
                    Integer.parseInt(UIUtil.getRouteCallDateInNumber(plan.getRoutePlanDate(), UIUtil.DAY)),
                    Integer.parseInt(UIUtil.getRouteCallDateInNumber(plan.getRoutePlanDate(), UIUtil.MONTH)),
                    Integer.parseInt(UIUtil.getRouteCallDateInNumber(plan.getRoutePlanDate(), UIUtil.YEAR)),
                    plan.getRouteName(),
                    plan.getProjectedCalls(),
                    plan.getActualCalls(),
                    plan.getPOCE(),
                    isHoliday(plan.getTypeOfDay()),
                    plan.getTypeOfDay());
            calendarDays.add(calendarDay);
        }
        // The range is taken from the first and last plans, so this relies on getMonthlyData
        // returning plans sorted by date.
        setDateRange(calendarView, routePlans);
        setInitialPage(calendarView, routePlans);
        calendarView.setData(calendarDays);
    }

    // Chooses the starting page from how many days of data were loaded
    private void setInitialPage(CalendarView calendarView, List<RoutePlan> routePlans) {
        // Plan counts of 62 or more open page 3, counts from 32 to 61 open page 2, and 31 or fewer
        // keep the view's default page. For example, 45 plans open page 2.
        if (routePlans.size() >= 62) {
            calendarView.setCurrentItem(3);
        } else if (routePlans.size() > 31) {
            calendarView.setCurrentItem(2);
        }
    }

    private void setDateRange(CalendarView calendarView, List<RoutePlan> routePlans) {
        if (routePlans.size() > 0) {
            // With the list sorted by date, the first plan's date is the earliest and the last
            // plan's date is the latest bound.
            String startDate = routePlans.get(0).getRoutePlanDate();
            String endDate = routePlans.get(routePlans.size() - 1).getRoutePlanDate();
            try {
                calendarView.setDateRange(
                        new SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                .parse(startDate),
                        new SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                .parse(endDate));

                // Splitting the dd/MM/yyyy text on '/' gives day, month and year parts. A month
                // part of "03" parses to 3 and shows March, and the year part is shown as written.
                if (!TextUtils.isEmpty(endDate)) {
                    monthText.setText(
                            getMonthName(Integer.parseInt(endDate.split("/")[1]))
                    );
                }
                if (!TextUtils.isEmpty(endDate)) {
                    yearText.setText(
                            endDate.split("/")[2]
                    );
                }

            } catch (ParseException e) {
                // On a parse failure the stack trace is only printed, and neither the range nor
                // the header is changed.
                e.printStackTrace();
            }
        }
    }

    private boolean isHoliday(String typeOfDay) {
        // The match ignores case, so "holiday" and "HOLIDAY" both count; a null typeOfDay throws
        // NullPointerException.
        return typeOfDay.equalsIgnoreCase("Holiday");
    }

    /**
     * Adapts one RoutePlan to the CalendarEvent interface. The label is the route name, and
     * legends 1 to 3 are projected calls, actual calls and POCE. This is the same order as the
     * three legend dots tinted in setLegendColors.
     */
    private static class CalendarDay implements CalendarEvent {
        private int day;
        private int month;
        private int year;
        private String routeName;
        private String projectedCalls;
        private String actualCalls;
        private String poce;
        private boolean holiday;
        protected String typeOfDay;

        public CalendarDay(int day, int month, int year, String routeName, String projectedCalls,
                String actualCalls, String poce, boolean holiday, String typeOfDay) {
            super();
            this.day = day;
            this.month = month;
            this.year = year;
            this.routeName = routeName;
            this.projectedCalls = projectedCalls;
            this.actualCalls = actualCalls;
            this.poce = poce;
            this.holiday = holiday;
            this.typeOfDay = typeOfDay;
        }

        @Override
        public int getDay() {
            return day;
        }

        @Override
        public int getMonth() {
            return month;
        }

        @Override
        public int getYear() {
            return year;
        }

        @Override
        public String getLabel() {
            return routeName;
        }

        @Override
        public String getLegend1() {
            return projectedCalls;
        }

        @Override
        public String getLegend2() {
            return actualCalls;
        }

        @Override
        public String getLegend3() {
            return poce;
        }

        @Override
        public String getType() {
            return typeOfDay;
        }
    }

    /**
     * Tints a separate copy of the dot drawable for each legend label, so each label's colour matches its
     * legend slot in CalendarDay.
     */
    private void setLegendColors(View view) {
        MASTTextView txtPlannedCalls = (MASTTextView) view.findViewById(R.id.txtPlannedCalls);

        // mutate() is needed because drawables loaded from the same resource share state, so
        // without it setColor on one dot would recolour all three.
        GradientDrawable plannedCallDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(),
                R.drawable.dot).mutate();
        plannedCallDrawable.setColor(
                ContextCompat.getColor(getActivity(), R.color.plannedCallsColor));
        txtPlannedCalls.setCompoundDrawablesWithIntrinsicBounds(plannedCallDrawable, null, null,
                null);

        final MASTTextView txtFTE = (MASTTextView) view.findViewById(R.id.txtActualCalls);

        GradientDrawable fteActualCallDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(),
                R.drawable.dot).mutate();
        fteActualCallDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.actualCallsColor));
        txtFTE.setCompoundDrawablesWithIntrinsicBounds(fteActualCallDrawable, null, null, null);

        final MASTTextView txtPoceScore = (MASTTextView) view.findViewById(R.id.txtPoceScore);
        GradientDrawable poceDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(),
                R.drawable.dot).mutate();
        poceDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.poceScoreColor));
        txtPoceScore.setCompoundDrawablesWithIntrinsicBounds(poceDrawable, null, null, null);
    }

    public static CalenderFragment newInstance() {
        // The bundle is empty, so the fragment takes no arguments and loads everything from the
        // database.
        Bundle args = new Bundle();
        CalenderFragment fragment = new CalenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three buttons wired in initViews; previous and next only ask the calendar
        // view to change page, and close acts like the back button.
        switch (v.getId()) {
            case R.id.imgPrevious: {
                calendarView.showPreviousMonth();
                break;
            }
            case R.id.imgNext: {
                calendarView.showNextMonth();
                break;
            }
            case R.id.imgClose: {
                getActivity().onBackPressed();
                break;
            }
        }
    }


}
