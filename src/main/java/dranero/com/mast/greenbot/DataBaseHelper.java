/*
 * Reads and writes two tables through the application's DAO session: route plans, keyed by a date
 * string, and outlet details, which link to a plan by date, route id, month and year. Every method
 * fetches the DAO from the MASTApplication singleton on each call and skips its work when that
 * getter returns null. The insert and update paths fill the month and year columns from the plan
 * date through UIUtil.getRouteCallDateInNumber, and deletePreviousMonthCalendarData selects rows
 * by those columns. getMonthlyData also fills the Calendar singleton's route plan list when that
 * list is empty.
 */
package dranero.com.mast.greenbot;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.dto.Calendar;
import dranero.com.mast.model.monthlydata.GetMonthMJPplan;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.model.monthlydata.OutletDetailDao;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.model.monthlydata.RoutePlanDao;
import dranero.com.mast.util.UIUtil;

import com.talravex.calendarview.CalendarEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Database helpers for route plans and outlet details.
 */

public class DataBaseHelper {


    /**
     * Deletes the route plans and outlet details stored for the given month and year.
     *
     * @param month month number of the data to delete
     * @param year  year of the data to delete
     */
    public static void deletePreviousMonthCalendarData(int month, int year) {


        // Each DAO is checked on its own, so a null route plan DAO skips only that table and the
        // outlet table is still cleared.
        if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {
            // Rows are matched on both month and year columns; the insert helpers below fill these
            // from the date string, so a row whose columns were never set is not matched.
            List<RoutePlan> routePlanList = MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder().where(RoutePlanDao.Properties.RoutePlanMonth.eq(month), RoutePlanDao.Properties.RoutePlanYear.eq(year)).list();
            // deleteInTx removes the fetched entities in one transaction; an empty result deletes
            // nothing.
            MASTApplication.getInstance().getDaoSession().getRoutePlanDao().deleteInTx(routePlanList);
        }

        if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
            List<OutletDetail> outletDetailList = MASTApplication.getInstance().getDaoSession().getOutletDetailDao().queryBuilder().where(OutletDetailDao.Properties.RoutePlanMonth.eq(month), OutletDetailDao.Properties.RoutePlanYear.eq(year)).list();
            MASTApplication.getInstance().getDaoSession().getOutletDetailDao().deleteInTx(outletDetailList);
        }
        // Clearing the session drops its cached entities, so later loads do not return objects for
        // rows that were just deleted.
        MASTApplication.getInstance().getDaoSession().clear();
    }

    /**
     * Takes the lastUpdate of the last row in the unsorted query result of getMonthlyData; with no
     * rows or no DAO it returns today formatted as dd/MM/yyyy in the default locale.
     */
    public static String getLastUpdateDate() {

        String lastUpdateDate = null;
        List<RoutePlan> mRoutePlanList = getMonthlyData();
        if (mRoutePlanList != null && mRoutePlanList.size() > 0)
            lastUpdateDate = mRoutePlanList.get(mRoutePlanList.size() - 1).getLastUpdate();
        else
            lastUpdateDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        return lastUpdateDate;
    }

    /**
     * Loads every route plan with no filter or sort; returns null when the DAO is absent and an
     * empty list when the table is empty.
     */
    public static List<RoutePlan> getMonthlyData() {
        List<RoutePlan> mRoutePlanList = null;
        if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {
            mRoutePlanList = (ArrayList<RoutePlan>) MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder().list();
            // Only an empty Calendar list is filled, so later calls do not refresh it after the
            // table changes; when filled, it holds the same list object that is returned.
            if (Calendar.getInstance().getRoutePlans().size() == 0)
                Calendar.getInstance().setRoutePlans((ArrayList<RoutePlan>) mRoutePlanList);
        }


        return mRoutePlanList;
    }


    /**
     * Exact string match on RoutePlanDate, so the argument must use the stored date format;
     * returns null when the DAO is absent.
     */
    public static ArrayList<OutletDetail> getOutletDetails(String routePlanDate) {
        ArrayList<OutletDetail> outletDetails = null;
        if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
            outletDetails = (ArrayList<OutletDetail>) MASTApplication.getInstance().getDaoSession().getOutletDetailDao().queryBuilder().where(OutletDetailDao.Properties.RoutePlanDate.eq(routePlanDate)).list();
        }


        return outletDetails;
    }

    /**
     * @param strTodaysDate str todays date
     * @return strYesterdayDate
     */
    public static String getpreviousday(String strTodaysDate) {
        // The argument is not read; yesterday is always taken from the device clock, and
        // Calendar.add rolls across month and year, so 1 March yields 28/02 or 29/02.
        String strYesterdayDate = null;
        SimpleDateFormat formatter;
        try {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            Date date = new Date();
            cal.setTime(date);
            cal.add(java.util.Calendar.DAY_OF_MONTH, -1);
            Date yesterday = cal.getTime();
            formatter = new SimpleDateFormat("dd/MM/yyyy");
            strYesterdayDate = formatter.format(yesterday);

        } catch (Exception e) {
            // On any exception the stack trace is printed and null is returned.
            e.printStackTrace();
        }

        return strYesterdayDate;
    }


    /**
     * False when the RoutePlanDao is absent, or when the builder's count() is zero or less.
     */
    public static boolean isMonthlyDataAvailable() {
        // count() runs a COUNT over the whole route plan table, so any stored month makes this
        // true.
        return !(MASTApplication.getInstance().getDaoSession().getRoutePlanDao() == null || (MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder().count() <= 0));
    }


    /**
     * For each incoming outlet, finds the stored row with the same outlet id among rows for the
     * plan's date and route, then copies the plan's route fields and the stored id onto the
     * incoming object and updates that row. Incoming outlets with no stored match are neither
     * updated nor inserted.
     */
    public static void updateOutletDetailList(List<OutletDetail> outletDetailList, RoutePlan routePlan) {
        if (outletDetailList != null && outletDetailList.size() > 0) {
            if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
                // routePlan must be non-null, since its date and route id are read before any
                // match is tried.
                List<OutletDetail> outletDetailListFromDB = MASTApplication.getInstance().getDaoSession().getOutletDetailDao().queryBuilder().where(OutletDetailDao.Properties.RoutePlanDate.eq(routePlan.getRoutePlanDate()), OutletDetailDao.Properties.RouteId.eq(routePlan.getRouteId())).list();
                for (OutletDetail outletDetail : outletDetailList) {
                    for (OutletDetail outletDetailFromDB : outletDetailListFromDB) {
                        // Only the first stored row with a matching outlet id is used, because of
                        // the break below; a stored row with a null outlet id throws here.
                        if (outletDetailFromDB.getOutletId().equals(outletDetail.getOutletId())) {
                            long id = outletDetailFromDB.getId();
                            outletDetail.setRouteId(routePlan.getRouteId());
                            outletDetail.setRouteName(routePlan.getRouteName());
                            outletDetail.setRoutePlanDate(routePlan.getRoutePlanDate());
                            outletDetail.setRoutePlanMonth(routePlan.getRoutePlanMonth());
                            outletDetail.setRoutePlanYear(routePlan.getRoutePlanYear());
                            outletDetail.setId(id);
                            MASTApplication.getInstance().getDaoSession().getOutletDetailDao().update(outletDetail);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * For each stored plan with the same date, the incoming plan takes that row's id, month and
     * year and is written over it, so the stored key and period survive while every other column
     * comes from the incoming plan. If two rows share the date, both are overwritten with the same
     * content.
     */
    public static void updateRoutePlanAndOutlets(RoutePlan routePlan) {
        if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {
            ArrayList<RoutePlan> routePlanArrayList = (ArrayList<RoutePlan>) MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder().where(RoutePlanDao.Properties.RoutePlanDate.eq(routePlan.getRoutePlanDate())).list();
            for (RoutePlan mRoutePlan : routePlanArrayList) {
                if (mRoutePlan != null) {
                    long id = mRoutePlan.getId();
                    routePlan.setRoutePlanMonth(mRoutePlan.getRoutePlanMonth());
                    routePlan.setRoutePlanYear(mRoutePlan.getRoutePlanYear());
                    routePlan.setId(id);
                    MASTApplication.getInstance().getDaoSession().getRoutePlanDao().update(routePlan);
                    // Outlets are then matched by the plan's date and route id, which now carry
                    // the stored row's values.
                    updateOutletDetailList(routePlan.getOutlets(), routePlan);
                }
            }
        }
    }

    /**
     * @param incomingPlan updation of database for yesterdaydate
     */
    public static void updateyesterDayDate(RoutePlan incomingPlan) {

        if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {
            ArrayList<RoutePlan> storedPlans = (ArrayList<RoutePlan>) MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder()
                    .where(RoutePlanDao.Properties.RoutePlanDate.eq(incomingPlan.getRoutePlanDate()), RoutePlanDao.Properties.MJPNo.eq(incomingPlan.getMJPNo())).list();
            // The stored object is mutated and written back, so columns not copied below keep
            // their stored values.
            for (RoutePlan storedPlan : storedPlans) {
                if (storedPlan != null) {


                    storedPlan.setPOCE(incomingPlan.getPOCE());
                    storedPlan.setActualCalls(incomingPlan.getActualCalls());
                    storedPlan.setLastUpdate(incomingPlan.getLastUpdate());
                    storedPlan.setProjectedCalls(incomingPlan.getProjectedCalls());
                    storedPlan.setRouteId(incomingPlan.getRouteId());
                    storedPlan.setRouteName(incomingPlan.getRouteName());
                    storedPlan.setTypeOfDay(incomingPlan.getTypeOfDay());
                    storedPlan.setMJPNo(incomingPlan.getMJPNo());


                    MASTApplication.getInstance().getDaoSession().getRoutePlanDao().update(storedPlan);
                }
            }
        }
        // Outlets are replaced only when rows already exist for that date; with none stored, the
        // incoming outlets are not inserted.
        if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
            // getOutlets() must return a non-null list when stored rows exist, because the loop
            // below iterates it.
            ArrayList<OutletDetail> outletDetails = (ArrayList<OutletDetail>) incomingPlan.getOutlets();
            ArrayList<OutletDetail> dbOutletDetails = DataBaseHelper.getOutletDetails(incomingPlan.getRoutePlanDate());
            if (dbOutletDetails != null && dbOutletDetails.size() > 0) {
                // Every outlet row for the date is deleted, whatever its route, before the
                // incoming ones are inserted.
                MASTApplication.getInstance().getDaoSession().getOutletDetailDao().deleteInTx(dbOutletDetails);
                for (OutletDetail outletDetail : outletDetails) {
                    outletDetail.setRouteId(incomingPlan.getRouteId());
                    outletDetail.setRouteName(incomingPlan.getRouteName());
                    outletDetail.setRoutePlanDate(incomingPlan.getRoutePlanDate());
                    outletDetail.setLastUpdate(outletDetail.getLastUpdate());
                    // Month and year are parsed from the date string; parseInt throws
                    // NumberFormatException if UIUtil returns a non-numeric value.
                    outletDetail.setRoutePlanMonth(Integer.parseInt(UIUtil.getRouteCallDateInNumber(outletDetail.getRoutePlanDate(), UIUtil.MONTH)));
                    outletDetail.setRoutePlanYear(Integer.parseInt(UIUtil.getRouteCallDateInNumber(outletDetail.getRoutePlanDate(), UIUtil.YEAR)));
                    MASTApplication.getInstance().getDaoSession().getOutletDetailDao().insert(outletDetail);
                }
            }
        }

    }

    /**
     * @param event based on event data fetch caciltahic in local db
     * @return calliculated list
     */
    public ArrayList<OutletDetail> getOutletDetails(CalendarEvent event) {
        ArrayList<OutletDetail> outletDetails = null;
        if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
            StringBuffer dataInDateFormat = UIUtil.getDataInDateFormat(event);
            outletDetails = (ArrayList<OutletDetail>) MASTApplication.getInstance().getDaoSession().getOutletDetailDao().queryBuilder().where(OutletDetailDao.Properties.RouteName.eq(event.getLabel()), OutletDetailDao.Properties.RoutePlanDate.eq(dataInDateFormat)).list();
        }

        return outletDetails;
    }


    /**
     * Stamps each outlet with the given route id, name and date, derives month and year from that
     * date, and inserts it. Returns true only for a non-empty list with the DAO present; a null or
     * empty list returns false and touches nothing.
     */
    public boolean insertOrReplaceOutlets(List<OutletDetail> outletList, String routeId, String routeDate, String routeName) {
        boolean inserted = false;
        if (outletList != null && outletList.size() != 0)
            inserted = true;
        if (inserted) {
            inserted = false;
            if (MASTApplication.getInstance().getDaoSession().getOutletDetailDao() != null) {
                for (OutletDetail mOutletDetail : outletList) {
                    mOutletDetail.setRouteId(routeId);
                    mOutletDetail.setRouteName(routeName);
                    mOutletDetail.setRoutePlanDate(routeDate);
                    mOutletDetail.setLastUpdate(mOutletDetail.getLastUpdate());
                    mOutletDetail.setRoutePlanMonth(Integer.parseInt(UIUtil.getRouteCallDateInNumber(mOutletDetail.getRoutePlanDate(), UIUtil.MONTH)));
                    mOutletDetail.setRoutePlanYear(Integer.parseInt(UIUtil.getRouteCallDateInNumber(mOutletDetail.getRoutePlanDate(), UIUtil.YEAR)));
                    MASTApplication.getInstance().getDaoSession().getOutletDetailDao().insert(mOutletDetail);
                }
                inserted = true;
            }
        }
        return inserted;
    }


    /**
     * Each null level of the plan chain, and an empty plan list, leaves inserted false, so the
     * insert block below runs only when there is at least one plan.
     */
    public boolean insertOrReplaceRoutes(GetMonthMJPplan monthMJPplan) {
        boolean inserted = false;
        if (monthMJPplan == null)
            inserted = false;
        else if (monthMJPplan.getMonthlyRoutePlan() == null)
            inserted = false;
        else if (monthMJPplan.getMonthlyRoutePlan().getRoutePlans() == null)
            inserted = false;
        else if (monthMJPplan.getMonthlyRoutePlan().getRoutePlans().size() != 0)
            inserted = true;
        if (inserted) {
            inserted = false;
            if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {
                if (monthMJPplan.getMonthlyRoutePlan().getNumberOfDayData() == "90") {
                }
                // Each plan gets month and year parsed from its own date string before insertion,
                // which the month-based delete and the outlet queries rely on.
                for (RoutePlan mRoutePlan : monthMJPplan.getMonthlyRoutePlan().getRoutePlans()) {
                    mRoutePlan.setRoutePlanMonth(Integer.parseInt(UIUtil.getRouteCallDateInNumber(mRoutePlan.getRoutePlanDate(), UIUtil.MONTH)));
                    mRoutePlan.setRoutePlanYear(Integer.parseInt(UIUtil.getRouteCallDateInNumber(mRoutePlan.getRoutePlanDate(), UIUtil.YEAR)));
                    MASTApplication.getInstance().getDaoSession().getRoutePlanDao().insert(mRoutePlan);
                }
                // True is returned once the loop completes; an exception from parsing or insert
                // propagates and leaves earlier inserts in place.
                inserted = true;
            }
        }
        return inserted;
    }

    /**
     * Returns the first plan for the date in unsorted query order, or null when none exists or the
     * DAO is absent.
     */
    public static RoutePlan getRoutePlanData(String routeDate) {
        RoutePlan routePlan = null;
        List<RoutePlan> routePlans = null;
        if (MASTApplication.getInstance().getDaoSession().getRoutePlanDao() != null) {

            routePlans = MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder().where(RoutePlanDao.Properties.RoutePlanDate.eq(routeDate)).list();
            if (routePlans.size() > 0)
                routePlan = routePlans.get(0);
        }

        return routePlan;
    }

}
