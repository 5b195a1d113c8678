/*
 * Draws a month calendar: a header with previous and next arrows and a formatted month title,
 * above a grid of six weeks of day cells. The calendar field holds the displayed month. The arrows
 * move it by one month and rebuild the grid, and updateCalendar builds 42 dates starting at the
 * Sunday of the week that holds the month's first day. An inner adapter styles each cell from that
 * same field: it greys out days of other months, bolds today and marks days found in the optional
 * reminder set. A long press hands the cell's date to the registered EventHandler.
 */
package dranero.com.mast.calender;

import dranero.com.mast.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class CalendarView extends LinearLayout {

    private LinearLayout header;
    private ImageView prevButton;
    private ImageView nextButton;
    private TextView dateDisplay;
    private GridView grid;
    /**
     * Only the arrow handlers move this; updateCalendar works on a clone, so building the grid
     * leaves it at the displayed month.
     */
    private Calendar calendar = Calendar.getInstance();
    private String dateFormat;
    private EventHandler eventHandler = null;


    /**
     * Indexed by the season numbers in monthToSeason, so the position of each color must match
     * those numbers.
     */
    int[] seasonColors = { R.color.summer, R.color.fall, R.color.winter, R.color.spring };
    /**
     * Indexed by Calendar.MONTH, where 0 is January: January gives 2 (winter), March (2) gives 3
     * (spring), June (5) gives 0 (summer) and September (8) gives 1 (fall).
     */
    int[] monthToSeason = { 2, 2, 3, 3, 3, 0, 0, 0, 1, 1, 1, 2 };

    /**
     * Unlike the two constructors below, this one does not call init, so the layout is not
     * inflated and the child view fields stay unset.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void initViews() {
        header = (LinearLayout) findViewById(R.id.calendar_header);
        prevButton = (ImageView) findViewById(R.id.calendar_prev_button);
        nextButton = (ImageView) findViewById(R.id.calendar_next_button);
        dateDisplay = (TextView) findViewById(R.id.calendar_date_display);
        grid = (GridView) findViewById(R.id.calendar_grid);
    }

    /**
     * The order matters: inflating must come before initViews can find the children, the listeners
     * need those views, and readAttributes must set dateFormat before updateCalendar formats the
     * title.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);

        readAttributes(attrs);

        initViews();

        setListeners();

        updateCalendar();

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            // Reads the first attribute of the CalendarView styleable; when it is not given, the
            // pattern "MMM yyyy" (short month name and four-digit year) is used.
            dateFormat = arr.getString(0);
            if (dateFormat == null)
                dateFormat = "MMM yyyy";
        } finally {
            // The finally block returns the TypedArray even if reading the attribute throws.
            arr.recycle();
        }
    }

    private void setListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Calendar.add carries into the year, so December plus one month becomes January
                // of the next year.
                calendar.add(Calendar.MONTH, 1);
                updateCalendar();
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                calendar.add(Calendar.MONTH, -1);
                updateCalendar();
            }
        });

        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            public boolean onItemLongClick(AdapterView<?> view, View cell, int position, long id) {
                // Returning false leaves the long press unconsumed when no handler is registered.
                if (eventHandler == null)
                    return false;

                // The grid adapter's items are the Date cells built in updateCalendar, so the cast
                // always holds.
                eventHandler.onDayLongPress((Date) view.getItemAtPosition(position));
                return true;
            }
        });
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void updateCalendar() {
        // Passing null means no day gets the reminder background.
        updateCalendar(null);
    }

    public void updateCalendar(HashSet<Date> events) {
        ArrayList<Date> cells = new ArrayList<Date>();
        // Cloned because the steps below move the date back to the week start and forward through
        // 42 days.
        Calendar calendar = (Calendar) this.calendar.clone();

        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives 0 to 6 leading cells; a
        // month that starts on a Wednesday (4) gets 3 days from the previous month.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // move calendar backwards to the beginning of the week
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

        // fill cells
        while (cells.size() < 42) {
            // 42 is six rows of seven, which always fits, since at most 6 leading days plus 31
            // days make 37.
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update grid
        grid.setAdapter(new CalendarDayAdapter(getContext(), cells, events));

        // update title
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Formats the field rather than the clone, because the clone has already moved past the
        // displayed month.
        dateDisplay.setText(sdf.format(this.calendar.getTime()));

        // set header color according to current season
        int month = this.calendar.get(Calendar.MONTH);
        // For example, December (11) maps to season 2, which selects R.color.winter.
        int season = monthToSeason[month];
        int color = seasonColors[season];
        header.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * As an inner class it reads the outer view's calendar field, not the clone used in
     * updateCalendar, so cells compare against the displayed month.
     */
    private class CalendarDayAdapter extends ArrayAdapter<Date> {
        private LayoutInflater inflater;
        private HashSet<Date> reminders;

        public CalendarDayAdapter(Context context, ArrayList<Date> days, HashSet<Date> reminders) {
            super(context, R.layout.control_calendar_day, days);
            this.reminders = reminders;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // day in question
            Date date = getItem(position);
            // These are the old Date getters: getMonth starts at 0 and getYear counts years since
            // 1900, which is why the month check below subtracts 1900 from Calendar.YEAR.
            int day = date.getDate();
            int month = date.getMonth();
            int year = date.getYear();

            // today
            Date today = new Date();

            // inflate item if it does not exist yet
            if (view == null)
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);

            // clear styling
            view.setBackgroundResource(0);

            // if this day has an event, specify event image
            if (reminders != null) {
                // Scans every reminder and matches only on day, month and year, so the time of day
                // is ignored; the first match stops the scan.
                for (Date reminder : reminders) {
                    if (reminder.getDate() == day && reminder.getMonth() == month && reminder.getYear() == year) {
                        view.setBackgroundResource(R.drawable.reminder);
                        break;
                    }
                }
            }

            // clear styling
            ((TextView) view).setTypeface(null, Typeface.NORMAL);
            ((TextView) view).setTextColor(Color.BLACK);

            // Compares with the displayed month and year. Days of the displayed month show
            // normal cells; today is bold only when it falls in the displayed month.
            if (month != calendar.get(Calendar.MONTH) || year != calendar.get(Calendar.YEAR) - 1900) {
                // if this day is outside current month, grey it out
                ((TextView) view).setTextColor(getResources().getColor(R.color.greyed_out));
            } else if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                // if it is today, set it to bold with the today color
                ((TextView) view).setTypeface(null, Typeface.BOLD);
                ((TextView) view).setTextColor(getResources().getColor(R.color.today));
            }

            // set text
            ((TextView) view).setText(String.valueOf(date.getDate()));

            // The casts above need the root of control_calendar_day to be a TextView.
            return view;
        }
    }

    /**
     * Receives the date of a long-pressed cell; it has no other callbacks.
     */
    public interface EventHandler {
        void onDayLongPress(Date date);
    }
}
