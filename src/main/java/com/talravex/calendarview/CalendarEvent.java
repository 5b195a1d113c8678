/*
 * Declares what a calendar entry supplies to the view: its date as year, month and day, a type, a
 * label and three legend strings.
 */
package com.talravex.calendarview;

public interface CalendarEvent {

    public String getType();

    public int getYear();

    public int getMonth();

    public int getDay();

    public String getLabel();

    public String getLegend1();

    public String getLegend2();

    public String getLegend3();

}
