/*
 * Feeds a ViewPager one month page per entry of calendars and passes day clicks and page changes
 * back to the owning CalendarView. setRange builds the list of month starts and setItems replaces
 * the event list. Both regroup the events into itemsByMonth, keyed by year and month, then call
 * notifyDataSetChanged so the pager rebuilds its pages. instantiateItem builds a new MonthView for
 * a position from that month's Calendar and its grouped events. The object handed back to the
 * pager as the page key is that view itself.
 */
package com.talravex.calendarview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class CalendarPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private List<Calendar> calendars;
    private CalendarView calendarView;
    private List<? extends CalendarEvent> items = new ArrayList<CalendarEvent>();
    /**
     * Events bucketed by (year, month as returned by getMonth); rebuilt from items by groupItems
     * whenever items or the range change.
     */
    private Map<Pair<Integer, Integer>, List<CalendarEvent>> itemsByMonth;

    CalendarPagerAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
        calendars = new ArrayList<Calendar>();
        itemsByMonth = new HashMap<Pair<Integer, Integer>, List<CalendarEvent>>();
    }

    /**
     * Returns the bucket for the calendar's month, or null when no event falls in it.
     * Calendar.MONTH is zero-based, so one is added to match the key: a March date gives 2, looked
     * up as (year, 3).
     */
    private List<CalendarEvent> itemsFor(Calendar calendar) {
        Pair<Integer, Integer> pair = Pair.create(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
        );
        return itemsByMonth.get(pair);
    }


    /**
     * Clears and refills itemsByMonth, creating a list on the first event of each month and
     * appending later ones in list order. Events with the same date stay as separate entries.
     */
    private void groupItems() {
        itemsByMonth.clear();
        for (CalendarEvent calendarItem : items) {
            Pair<Integer, Integer> pair = Pair.create(
                    calendarItem.getYear(),
                    calendarItem.getMonth()
            );
            if (itemsByMonth.get(pair) == null) {
                itemsByMonth.put(pair, new ArrayList<CalendarEvent>());
            }
            itemsByMonth.get(pair).add(calendarItem);
        }
    }

    @Override
    public int getCount() {
        return calendars == null ? 0 : calendars.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the MonthView itself as the key, so identity comparison is
        // enough.
        return view == item;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthView monthView = new MonthView(calendarView.getContext());
        monthView.setDays(itemsFor(calendars.get(position)), calendars.get(position));
        monthView.setTypeFace(calendarView.getTypeFace());
        monthView.setOnDayClickListener(new MonthView.OnDayClickListener() {
            @Override
            public void onDayClicked(CalendarEvent calendar) {
                calendarView.notifyDateClicked(calendar);
            }
        });
        container.addView(monthView);
        return monthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    void setRange(Date earliest, Date latest) {
        Calendar earliestCalendar = Calendar.getInstance(Locale.US);
        Calendar latestCalendar = Calendar.getInstance(Locale.US);
        latestCalendar.setTime(latest);
        earliestCalendar.setTime(earliest);
        // Moving to day one makes every generated Calendar a month start while keeping earliest's
        // time of day. Example: earliest Jan 15, latest Mar 10 gives Jan 1, Feb 1 and Mar 1; Apr 1
        // is not before latest, so there are three pages.
        earliestCalendar.set(Calendar.DAY_OF_MONTH, 1);
        calendars.clear();
        while (earliestCalendar.before(latestCalendar)) {
            Calendar nextCalendar = Calendar.getInstance(Locale.US);
            // Each page gets its own Calendar copy, because earliestCalendar keeps being advanced
            // by the loop.
            nextCalendar.setTime(earliestCalendar.getTime());
            calendars.add(nextCalendar);
            earliestCalendar.add(Calendar.MONTH, 1);
        }
        groupItems();
        notifyDataSetChanged();
    }

    void setItems(List<? extends CalendarEvent> calendarItems) {
        items = calendarItems;
        groupItems();
        notifyDataSetChanged();
    }

    @Override
    public void onPageSelected(int position) {
        // The listener reports a one-based month, so page Calendar.MONTH 0 (January) is sent as 1.
        Calendar calendar = calendars.get(position);
        calendarView.notifyMonthChanged(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No-op
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }
}
