package dranero.com.mast.dto;

import dranero.com.mast.model.monthlydata.RoutePlan;

import java.util.ArrayList;

/**
 * Process-wide holder for the month's route plans and for the plan of the day picked on the
 * calendar, shared by DataBaseHelper, CalenderFragment and ScoreFragment.
 */
public class Calendar {

    private static Calendar instance;

    /**
     * Starts empty rather than null, so callers can test its size before it is first set.
     */
    private ArrayList<RoutePlan> routePlans = new ArrayList<>();
    private RoutePlan calendarSeletedRoutePlan;

    private Calendar() {
    }

    /**
     * @return the single instance, created on first use
     */
    public static synchronized Calendar getInstance() {
        if (instance == null) {
            instance = new Calendar();
        }
        return instance;
    }

    /**
     * @return the month's route plans, empty until set
     */
    public ArrayList<RoutePlan> getRoutePlans() {
        return routePlans;
    }

    /**
     * @param routePlans the month's route plans
     */
    public void setRoutePlans(ArrayList<RoutePlan> routePlans) {
        this.routePlans = routePlans;
    }

    /**
     * @return the route plan of the day picked on the calendar, or null
     */
    public RoutePlan getCalendarSeletedRoutePlan() {
        return calendarSeletedRoutePlan;
    }

    /**
     * @param calendarSeletedRoutePlan the route plan of the day picked on the calendar
     */
    public void setCalendarSeletedRoutePlan(RoutePlan calendarSeletedRoutePlan) {
        this.calendarSeletedRoutePlan = calendarSeletedRoutePlan;
    }
}
