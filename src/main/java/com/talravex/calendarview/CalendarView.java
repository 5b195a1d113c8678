package com.talravex.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.Date;
import java.util.List;

public class CalendarView extends ViewPager {
    private OnMonthChangedListener monthChangedListener;
    private CalendarPagerAdapter adapter;
    private OnDateClickedListener dateClickedListener;
    private Typeface typeFace;

    public CalendarView(Context context) {
        super(context);
        init(null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Used to initialise default values
     */
    private void init(AttributeSet attrs) {
        // The adapter is created before it is registered, and it serves both as the page source
        // and as the page-change listener.
        adapter = new CalendarPagerAdapter(this);
        setAdapter(adapter);
        addOnPageChangeListener(adapter);
        // Keeps two pages on each side of the current month alive when it scrolls off screen.
        setOffscreenPageLimit(2);
    }

    public void setDateRange(Date startDate, Date endDate) {
        adapter.setRange(startDate, endDate);
    }

    /**
     * Package local method to notify the external listeners.
     */
    void notifyDateClicked(CalendarEvent content) {
        // Listeners are optional; with none set, the event is dropped.
        if (dateClickedListener != null) {
            dateClickedListener.onDateClicked(content);
        }
    }

    /**
     * Package local method to notify the external listeners.
     */
    void notifyMonthChanged(int mMonth, int mYear) {
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(mMonth, mYear);
        }
    }

    /**
     * Set the listener for month changed events
     */
    public void setMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.monthChangedListener = onMonthChangedListener;
    }

    /**
     * Listens to the event if any of the dates in the calendar view is clicked
     *
     * @param onDateClickedListener Listner to call.
     */
    public void setOnDateClickedListener(OnDateClickedListener onDateClickedListener) {
        this.dateClickedListener = onDateClickedListener;
    }

    /**
     * Provide data to display in the calendar view.
     */
    public void setData(List<? extends CalendarEvent> data) {
        adapter.setItems(data);
    }

    public void showNextMonth() {
        // ViewPager clamps the index to the adapter's range, so on the last month this stays put.
        setCurrentItem(getCurrentItem() + 1, true);
    }

    public void showPreviousMonth() {
        // On the first month the index clamps to 0, so the page does not move.
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    Typeface getTypeFace() {
        return typeFace;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the listener again after a detach, without adding it twice.
        removeOnPageChangeListener(adapter);
        addOnPageChangeListener(adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the listener registration; it is made again on attach.
        removeOnPageChangeListener(adapter);
    }

    /**
     *Interface to listen to date clicked events.
     */
    public interface OnDateClickedListener {

        void onDateClicked(CalendarEvent calendarEvent);
    }

    /**
     * Interface to listen to month scrolled events
     */
    public interface OnMonthChangedListener {
        void onMonthChanged(int month, int year);
    }
}
