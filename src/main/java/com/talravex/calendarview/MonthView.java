package com.talravex.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dranero.com.mast.R;

class MonthView extends ScrollView {
    /**
     * Both arrays are indexed from 0 for Sunday, which is Calendar.DAY_OF_WEEK minus 1.
     */
    private static final String[] dayLetters = new String[]{"S", "M", "T", "W", "T", "F", "S"};
    private static final String[] dayNames = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    private List<CalendarEvent> days;
    private Calendar today;
    private Calendar currentMonth;

    private OnDayClickListener onDayClickListener;

    private FrameLayout container;

    private Typeface typeFace;

    public MonthView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Initialise default values
     */
    private void init(AttributeSet attrs) {
        // Match parent.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        container = new FrameLayout(getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(container);

        // The current date.
        today = Calendar.getInstance(Locale.US);
    }

    /**
     * Set typeface to be used in the tiles.
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    /**
     * Install click listener for the tiles.
     *
     */
    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    /**
     * Provides the list of days and current calendar month to show in the view.
     */
    public void setDays(List<CalendarEvent> days, Calendar mCurrentMonth) {
        this.days = days;
        this.currentMonth = mCurrentMonth;
        buildGrid();
    }

    /**
     * Needs currentMonth, which only setDays sets before calling this.
     */
    private void buildGrid() {
        GridLayout layout = new GridLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);

        // Add background stripes.
        for (int i = 1, row = 1; i <= 35; i++) {
            View stripe = new View(getContext());
            stripe.setBackgroundResource((i % 7 == 0) ? R.drawable.calendar_view_calendar_tile_holiday_background : R.drawable.calendar_view_calendar_tile_background);
            GridLayout.LayoutParams p = new GridLayout.LayoutParams();
            p.setGravity(Gravity.CENTER);
            p.columnSpec = GridLayout.spec(row, 1f);
            p.rowSpec = GridLayout.spec(i % 7, 1f);
            p.width = 0;
            layout.addView(stripe, p);

            if (i % 7 == 0) {
                row++;
            }
        }

        int daysThisMonth = currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar nextDay = Calendar.getInstance(Locale.US);
        // A copy, so that setting the day of month below leaves currentMonth unchanged.
        nextDay.setTime(currentMonth.getTime());

        int row = 1;

        // Add day tiles.
        for (int day = 1; day <= daysThisMonth; day++) {
            nextDay.set(Calendar.DAY_OF_MONTH, day);
            GridLayout.LayoutParams paramsCell = new GridLayout.LayoutParams();
            paramsCell.setGravity(Gravity.CENTER);
            paramsCell.columnSpec = GridLayout.spec(row, 1f);
            // Sunday goes to row 0 and Saturday to row 6, matching the stripe and header rows; the
            // weeks are the columns 1 to 5, and column 0 holds the day headers.
            paramsCell.rowSpec = GridLayout.spec(nextDay.get(Calendar.DAY_OF_WEEK) - 1, 1f);

            CalendarTileView calendarTileView = createTile(day);
            layout.addView(calendarTileView, paramsCell);
            if (nextDay.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                // Past week column 5 the next day wraps to column 1. For a 31-day month that starts
                // on a Friday, day 31 (a Sunday) fills the empty Sunday cell of column 1.
                if (++row == 6) {
                    row = 1;
                }
            }

            // Year, month and day must all match. Comparing the day alone would mark the same date
            // in every month.
            if (today.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR) && today.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH) && today.get(Calendar.DATE) == day) {
                calendarTileView.markToday();
            }
        }

        addDayHeaders(layout);

        // Remove existing view, if there is any.
        container.removeAllViews();
        container.addView(layout);
    }

    /**
     * Adds weekheader to calendar tiles
     */
    private void addDayHeaders(GridLayout layout) {
        RelativeSizeSpan bigSpan = new RelativeSizeSpan(1.2f);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        for (int day = 0; day < 7; day++) {
            SpannableStringBuilder content = new SpannableStringBuilder();
            content.append(dayLetters[day]);
            // The spans cover only the letter. EXCLUSIVE_EXCLUSIVE keeps the text appended after
            // it unstyled.
            content.setSpan(bigSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(boldSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.append("\n").append(dayNames[day]);

            TextView tile = new TextView(getContext());
            tile.setText(content);
            tile.setGravity(Gravity.CENTER);

            int tileBackground;

            // Calendar.SUNDAY - 1 is 0, the Sunday row. Other rows alternate between two
            // backgrounds by even or odd index.
            if (day == Calendar.SUNDAY - 1) {
                tileBackground = R.drawable.calendar_view_sunday_background;
                tile.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_view_color_white));
            } else {
                tileBackground = (day % 2 == 0) ? R.drawable.calendar_view_week_day_background : R.drawable.calendar_view_week_day_background1;
            }
            tile.setBackgroundResource(tileBackground);
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            param.columnSpec = GridLayout.spec(0);
            param.rowSpec = GridLayout.spec(day);
            // Converts 35dp to pixels; at density 2.0 this gives 70 px.
            param.width = (int) (getContext().getResources().getDisplayMetrics().density * 35f);
            param.setGravity(Gravity.FILL_VERTICAL);

            layout.addView(tile, param);
        }
    }

    /**
     * Creates the day tile for the given day.
     *
     * @param day Day for the calendar.
     */
    private CalendarTileView createTile(int day) {
        final CalendarTileView calendarTileView = new CalendarTileView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.calendar_view_tile_padding);
        calendarTileView.setPadding(padding, padding, padding, padding);

        // Find the date event for the given date.
        final CalendarEvent calendarEvent = findDay(day);
        // Days with no event still get a tile, and clicking it passes null to the listener.
        if (calendarEvent == null) {
            calendarTileView.setData(day, "", "", "", "");
        } else {
            calendarTileView.setData(day, calendarEvent.getLabel(), calendarEvent.getLegend1(), calendarEvent.getLegend2(), calendarEvent.getLegend3());
            // A string switch throws NullPointerException when the type is null. Matching is exact
            // and case-sensitive, and other types fall to default.
            switch (calendarEvent.getType()) {
                case "Non usage":
                    calendarTileView.markHoliday();
                    break;
                case "100% adherence":
                    calendarTileView.markAdherent();
                    break;
                case "Non adherence":
                    calendarTileView.markNonAdherent();
                    break;
                default:
                    calendarTileView.markDefault();
                    break;
            }

            calendarTileView.setDayType(calendarEvent.getType());
        }

        if (typeFace != null) {
            calendarTileView.setTypeface(typeFace);
        }

        calendarTileView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDayClickListener != null) {
                    onDayClickListener.onDayClicked(calendarEvent);
                }
            }
        });
        return calendarTileView;
    }


    /**
     * Find the date event in the list given the calendar date.
     *
     * @param day Calendar date to seach the event
     * @return The calendar event if exists, null otherwise
     */
    private CalendarEvent findDay(int day) {
        // A null list means no events. With duplicate days the first match wins, and each tile
        // scans the whole list.
        if (days != null) {
            for (CalendarEvent calendarEvent : days) {
                if (calendarEvent.getDay() == day) {
                    return calendarEvent;
                }
            }
        }
        return null;
    }


    interface OnDayClickListener {
        void onDayClicked(CalendarEvent date);
    }
}
