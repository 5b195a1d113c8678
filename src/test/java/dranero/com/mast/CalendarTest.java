package dranero.com.mast;

import static dranero.com.mast.AppHost.find;
import static dranero.com.mast.AppHost.idleFor;
import static dranero.com.mast.AppHost.idleUntil;
import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.model.monthlydata.RoutePlanDao;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.CalenderFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.MyScoreFragment;
import dranero.com.mast.ui.fragment.ScoreFragment;
import dranero.com.mast.util.SharedStorage;

import mastserver.MastServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Calendar of the month's plan, day score and my score: the calendar sync at start-up, the month
 * on the calendar screen, the score of a past day, my score, and the rules they rest on (which
 * sync runs, the toolbar's messages, days that open no outlet score). Logged in as ravi.kumar,
 * whose days alternate Indiranagar (today) and Koramangala, Sundays off.
 */
@RunWith(MastTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CalendarTest {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Calendar sync: the first start asks for 90 days and stores one plan a day, from the first of
     * the month two months back to the end of this month, with each day's outlets.
     */
    @Test
    public void firstStartStoresThePlansAndOutlets() {
        BaseActivity base = loginSynced();
        List<JsonNode> sent = MastServer.received("GetCalendarData");
        assertEquals(1, sent.size());
        assertEquals("90", sent.get(0).get("DayDataRequired").asText());
        assertEquals("101", sent.get(0).get("UserID").asText());
        LocalDate today = LocalDate.now();
        LocalDate first = today.withDayOfMonth(1).minusMonths(2);
        assertEquals(ChronoUnit.DAYS.between(first, today.withDayOfMonth(today.lengthOfMonth())) + 1,
                MASTApplication.getInstance().getDaoSession().getRoutePlanDao().count());
        RoutePlan plan = DataBaseHelper.getRoutePlanData(today.format(DAY));
        assertEquals("Indiranagar", plan.getRouteName());
        assertEquals("4", plan.getProjectedCalls());
        List<String> names = new ArrayList<>();
        for (OutletDetail outlet : DataBaseHelper.getOutletDetails(today.format(DAY))) {
            names.add(outlet.getOutletName());
        }
        assertEquals(List.of("Hoppers Bar and Kitchen", "Toit Corner Wines", "Sky Deck Lounge", "Indiranagar Beverages Depot"), names);
        assertEquals(today.format(DAY), SharedStorage.getCalendarLastSyncDate(base));
    }

    /**
     * Calendar: the month opens on this month; a day's tile shows its route, planned calls, actual
     * calls and POCE; previous and next move one month.
     */
    @Test
    public void calendarShowsEachDayAndMovesByMonth() {
        BaseActivity base = loginSynced();
        openCalendar(base);
        LocalDate today = LocalDate.now();
        assertHeader(base, today);
        LocalDate day = visitedDay();
        View tile = tile(base, day);
        boolean koramangala = day.equals(today.minusDays(1));
        assertEquals(koramangala ? "Koramangala" : "Indiranagar", field(tile, "label"));
        assertEquals(koramangala ? "3" : "4", field(tile, "legend1Text"));
        assertEquals(koramangala ? "1" : "3", field(tile, "legend2Text"));
        assertEquals(koramangala ? "33" : "75", field(tile, "legend3Text"));
        base.findViewById(R.id.imgPrevious).performClick();
        idleFor(300);
        assertHeader(base, today.minusMonths(1));
        base.findViewById(R.id.imgNext).performClick();
        idleFor(300);
        assertHeader(base, today);
    }

    /**
     * Day score: tapping a past day opens its route, date and outlets with their POCE score;
     * cardScardList() opens the chosen day again.
     */
    @Test
    public void pastDayOpensItsScore() {
        BaseActivity base = loginSynced();
        openCalendar(base);
        LocalDate day = visitedDay();
        boolean koramangala = day.equals(LocalDate.now().minusDays(1));
        tapDay(base, day);
        assertTrue(shown(base) instanceof ScoreFragment);
        assertEquals(koramangala ? "Koramangala" : "Indiranagar", text(base, R.id.txtRootName));
        assertEquals(day.format(DAY), text(base, R.id.txtDate));
        Map<String, String> scores = new HashMap<>();
        ViewGroup list = base.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            scores.put(((TextView) row.findViewById(R.id.dashboard_title_TV)).getText().toString(),
                    ((TextView) row.findViewById(R.id.txtPoceScore)).getText().toString());
        }
        Map<String, String> expected = koramangala
                ? Map.of("Koramangala Social", "POCE Score:100", "Forum Wine Shop", "POCE Score:0",
                        "Koramangala Wholesale Agencies", "POCE Score:0")
                : Map.of("Hoppers Bar and Kitchen", "POCE Score:100", "Toit Corner Wines", "POCE Score:100",
                        "Sky Deck Lounge", "POCE Score:0", "Indiranagar Beverages Depot", "POCE Score:100");
        assertEquals(expected, scores);
        base.onBackPressed();
        idleUntil(() -> shown(base) instanceof DashboardFragment, 5000);
        base.cardScardList();
        idleUntil(() -> shown(base) instanceof ScoreFragment, 5000);
        assertEquals(day.format(DAY), text(base, R.id.txtDate));
    }

    /**
     * My score: the option menu opens it with the score list; the month and year pickers list the
     * twelve months and the years from this one, and show the picked value.
     */
    @Test
    public void myScorePicksMonthAndYear() {
        BaseActivity base = login("ravi.kumar", "ravi@123");
        base.findViewById(R.id.toolbar_menu_IMGVW).performClick();
        base.findViewById(R.id.option_menu_my_store_TV).performClick();
        idleUntil(() -> shown(base) instanceof MyScoreFragment, 5000);
        View screen = base.getWindow().getDecorView();
        for (String row : new String[]{"Outlets planned", "Outlets visited", "Deviations", "POCE score"}) {
            assertNotNull(row, find(screen, row));
        }
        base.findViewById(R.id.score_month_TV).performClick();
        List<String> months = pick(base, "March");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            expected.add(Month.of(i + 1).getDisplayName(TextStyle.FULL, Locale.getDefault()));
        }
        assertEquals(expected, months);
        assertEquals("March", text(base, R.id.score_month_TV));
        assertEquals("March", text(base, R.id.score_month_selector_TV));
        base.findViewById(R.id.score_year_TV).performClick();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, pick(base, year).get(0));
        assertEquals(year, text(base, R.id.score_year_TV));
        assertEquals(year, text(base, R.id.score_year_selector_TV));
    }

    /**
     * Rule: with plans stored, a start on the same day as the last monthly sync but with no daily
     * sync yet asks for "1" day; a start in a later month than the last monthly sync asks for "30"
     * and drops the month two before the last stored plan.
     */
    @Test
    public void newMonthRunsTheThirtyDaySync() {
        BaseActivity base = loginSynced();
        LocalDate today = LocalDate.now();
        MastServer.reset();
        relaunch();
        assertEquals(List.of("1"), dayCounts());
        assertEquals(today.format(DAY), SharedStorage.getDailyCalenderSync(base));

        PreferenceManager.getDefaultSharedPreferences(base).edit()
                .putString("THIRTY_DATE_SYNC_DATE", today.minusMonths(1).format(DAY)).commit();
        SharedStorage.setDailyCalenderSync(base, true);
        MastServer.reset();
        relaunch();
        assertEquals(List.of("30"), dayCounts());
        assertEquals(today.format(DAY), SharedStorage.getCalendarLastSyncDate(base));
        assertEquals(0, plansIn(today.minusMonths(2)));
        assertEquals(today.minusMonths(1).lengthOfMonth(), plansIn(today.minusMonths(1)));
    }

    /**
     * Rule: the toolbar calendar shows "no record" after a failed sync (and is no longer stuck
     * syncing), "syncing" while the next start fetches it, and opens once that sync ends.
     */
    @Test
    public void toolbarShowsMessageWhileSyncingOrWithoutData() {
        MastServer.failNext("GetCalendarData", 500);
        BaseActivity base = login("ravi.kumar", "ravi@123");
        tapCalendarUntil(base, () -> find(base.getWindow().getDecorView(), "No calendar record found.") != null);
        assertTrue(shown(base) instanceof DashboardFragment);

        ActivityController<BaseActivity> start = Robolectric.buildActivity(BaseActivity.class).create();
        BaseActivity next = start.get();
        next.findViewById(R.id.toolbar_calender).performClick();
        start.start().postCreate(null).resume().visible();
        idleUntil(() -> find(next.getWindow().getDecorView(), "The calendar is syncing. Please wait.") != null, 5000);
        assertFalse(shown(next) instanceof CalenderFragment);
        openCalendar(next);
    }

    /**
     * Rule: a past day off shows its "Holiday" plan with no outlets; a day the stored plans lack
     * (the stand-in plans every day, so one stored plan is removed) shows "NA", not the day picked
     * before; today's tile closes the calendar instead of opening a score.
     */
    @Test
    public void daysWithoutPlanAndTodayOpenNoOutletScore() {
        BaseActivity base = loginSynced();
        LocalDate sunday = LocalDate.now().minusMonths(1).with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY));
        LocalDate gap = sunday.plusDays(1);
        MASTApplication.getInstance().getDaoSession().getRoutePlanDao()
                .delete(DataBaseHelper.getRoutePlanData(gap.format(DAY)));
        openCalendar(base);
        tapDay(base, sunday);
        assertEquals("Holiday", text(base, R.id.txtRootName));
        assertEquals(sunday.format(DAY), text(base, R.id.txtDate));
        assertEquals(View.VISIBLE, base.findViewById(R.id.txt_nodata_TV).getVisibility());

        base.onBackPressed();
        openCalendar(base);
        tapDay(base, gap);
        assertEquals("NA", text(base, R.id.txtRootName));
        assertEquals("NA", text(base, R.id.txtDate));
        assertEquals(View.VISIBLE, base.findViewById(R.id.txt_nodata_TV).getVisibility());

        base.onBackPressed();
        openCalendar(base);
        tile(base, LocalDate.now()).performClick();
        idleUntil(() -> shown(base) instanceof DashboardFragment, 5000);
    }

    private BaseActivity loginSynced() {
        BaseActivity base = login("ravi.kumar", "ravi@123");
        awaitCalendarSync(base);
        return base;
    }

    /** Starts BaseActivity again, as on the next start of the app, and waits for its calendar sync. */
    private void relaunch() {
        awaitCalendarSync(Robolectric.buildActivity(BaseActivity.class).setup().get());
    }

    /** The calendar sync is over once the toolbar calendar opens the month; back returns to the dashboard. */
    private static void awaitCalendarSync(BaseActivity base) {
        openCalendar(base);
        base.onBackPressed();
        idleUntil(() -> shown(base) instanceof DashboardFragment, 5000);
    }

    private static List<String> dayCounts() {
        List<String> counts = new ArrayList<>();
        for (JsonNode request : MastServer.received("GetCalendarData")) {
            counts.add(request.get("DayDataRequired").asText());
        }
        return counts;
    }

    private static long plansIn(LocalDate month) {
        return MASTApplication.getInstance().getDaoSession().getRoutePlanDao().queryBuilder()
                .where(RoutePlanDao.Properties.RoutePlanMonth.eq(month.getMonthValue()),
                        RoutePlanDao.Properties.RoutePlanYear.eq(month.getYear()))
                .count();
    }

    /** The latest past day with a visit in the data file: yesterday, or two days ago after a Sunday. */
    private static LocalDate visitedDay() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        return yesterday.getDayOfWeek() == DayOfWeek.SUNDAY ? yesterday.minusDays(1) : yesterday;
    }

    private static void openCalendar(BaseActivity base) {
        idleUntil(() -> shown(base) instanceof DashboardFragment, 5000);
        tapCalendarUntil(base, () -> shown(base) instanceof CalenderFragment && base.findViewById(R.id.calendar_view) != null);
    }

    /** Taps the toolbar calendar until the answer shows; while the sync runs it only says it is syncing. */
    private static void tapCalendarUntil(BaseActivity base, BooleanSupplier answer) {
        idleUntil(() -> {
            if (!(shown(base) instanceof CalenderFragment)) {
                base.findViewById(R.id.toolbar_calender).performClick();
            }
            idleFor(100);
            return answer.getAsBoolean();
        }, 20000);
    }

    private static void tapDay(BaseActivity base, LocalDate day) {
        tile(base, day).performClick();
        idleUntil(() -> shown(base) instanceof ScoreFragment && base.findViewById(R.id.txtDate) != null, 5000);
    }

    private static void assertHeader(BaseActivity base, LocalDate month) {
        assertEquals(month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(base, R.id.txtMonth));
        assertEquals(String.valueOf(month.getYear()), text(base, R.id.txtYear));
    }

    /** The day's tile in the calendar pager: the page whose month matches, the tile of that day. */
    private static View tile(BaseActivity base, LocalDate day) {
        ViewGroup pager = base.findViewById(R.id.calendar_view);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            Calendar month = (Calendar) field(page, "currentMonth");
            if (month.get(Calendar.MONTH) + 1 == day.getMonthValue() && month.get(Calendar.YEAR) == day.getYear()) {
                ViewGroup grid = (ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(0);
                for (int j = 0; j < grid.getChildCount(); j++) {
                    View cell = grid.getChildAt(j);
                    if (cell.getClass().getSimpleName().equals("CalendarTileView")
                            && (Integer) field(cell, "dayOfMonth") == day.getDayOfMonth()) {
                        return cell;
                    }
                }
            }
        }
        throw new AssertionError("no tile for " + day);
    }

    /** Lists the open pick-list dialog's choices and taps the given one. */
    private static List<String> pick(BaseActivity base, String choice) {
        idleUntil(() -> base.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment") != null, 5000);
        DialogFragment dialog = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment");
        ViewGroup list = dialog.getDialog().findViewById(R.id.data_list_RCLV);
        List<String> choices = new ArrayList<>();
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.common_list_item_TV);
            choices.add(item.getText().toString());
            if (choice.equals(item.getText().toString())) {
                chosen = list.getChildAt(i).findViewById(R.id.common_list_item_RL);
            }
        }
        chosen.performClick();
        idleFor(300);
        return choices;
    }

    private static String text(BaseActivity base, int id) {
        return ((TextView) base.findViewById(id)).getText().toString();
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
