package dranero.com.mast;

import static dranero.com.mast.AppHost.find;
import static dranero.com.mast.AppHost.follow;
import static dranero.com.mast.AppHost.idleFor;
import static dranero.com.mast.AppHost.idleUntil;
import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.activity.LoginActivity;
import dranero.com.mast.ui.activity.SplashActivity;
import dranero.com.mast.ui.dialog.CSRTrackersDetailsDialog;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.fragment.CSRTrackerListFragment;
import dranero.com.mast.ui.fragment.DashboardChildFrgament;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.DashboardPendingFragment;
import dranero.com.mast.ui.fragment.DashboardSavedFragment;
import dranero.com.mast.ui.fragment.DashboardSearchFragment;
import dranero.com.mast.ui.fragment.HelpFragment;
import dranero.com.mast.ui.fragment.MyScoreFragment;
import dranero.com.mast.ui.fragment.NotificationListFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.util.SharedStorage;
import mastserver.MastServer;

/**
 * The home screen: the first sync after login and its later-day branches, the dashboard
 * tabs and rows, search, the toolbar and option menu, and the back button.
 */
@RunWith(MastTestRunner.class)
public class HomeScreenTest {

    private static final String DEPOT = "Indiranagar Beverages Depot";
    private static final String HOPPERS = "Hoppers Bar and Kitchen";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Login syncs wholesale outlets, master data and today's plan behind the sync dialog,
     * fills the local tables and shows the dashboard of route 201.
     */
    @Test
    public void firstSyncFillsTheTablesAndShowsTheDashboard() {
        BaseActivity base = ravi();
        assertEquals("[{\"UserID\":\"101\"}]", sent("GetWholesaleOutletDetails"));
        assertEquals(1, MastServer.received("GetMasterData").size());
        assertEquals("[{\"UserID\":\"101\"}]", sent("GetTodaysMJPplan"));
        assertEquals(4, base.getOutlets().size());
        assertEquals(Config.OUTLET_TYPE_WHOLESALER, outlets().load("30101").getOutletType());
        assertFalse(base.getAbInBevlist("30101").isEmpty());
        assertFalse(base.getReasons().isEmpty());
        assertEquals(day(0), SharedStorage.getSyncDate(base));
        assertNotNull(find(decor(base), "Route: Indiranagar"));
        boolean synced = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            synced |= dialog instanceof SyncDialog && !dialog.isShowing();
        }
        assertTrue("the sync dialog was shown and closed", synced);
    }

    /**
     * initViews on a later day before end of day: the close-for-the-day prompt, no new fetch, the
     * stored outlets shown white and not clickable.
     */
    @Test
    public void laterDayBeforeEndOfDayKeepsYesterdaysListLocked() {
        ravi();
        setSyncDay(1);
        MastServer.reset();
        BaseActivity base = relaunch();
        assertTrue(MastServer.received("GetWholesaleOutletDetails").isEmpty());
        assertNotNull(find(dialogView(base), app.getString(R.string.alert_submit_close_for_the_day)));
        View row = row(base, DashboardChildFrgament.class, HOPPERS);
        assertEquals(colour(R.color.colorWhite), background(row));
        assertFalse(row.hasOnClickListeners());
    }

    /**
     * initViews on a later day after end of day: the day's tables are dropped and fetched again;
     * with the master timestamp stored by the first sync still the server's, GetMasterData is
     * skipped and the master tables are kept.
     */
    @Test
    public void laterDayAfterEndOfDayReloadsAndSkipsUnchangedMasters() {
        BaseActivity first = ravi();
        markSaved("10101");
        setSyncDay(1);
        SharedStorage.setEodStatus(first, true);
        MastServer.reset();
        BaseActivity base = relaunch();
        idleUntil(() -> day(0).equals(SharedStorage.getSyncDate(base)) && find(decor(base), "ALL (4)") != null, 20000);
        assertEquals(1, MastServer.received("GetWholesaleOutletDetails").size());
        assertEquals(1, MastServer.received("GetTodaysMJPplan").size());
        assertTrue(MastServer.received("GetMasterData").isEmpty());
        assertFalse(base.getReasons().isEmpty());
        assertFalse(outlets().load("10101").getIsSaved());
        assertFalse(SharedStorage.getEodStatus(base));
    }

    /** A newer master timestamp at the server sends the update info and stores the new lists. */
    @Test
    public void laterDayWithNewerMastersFetchesThem() {
        BaseActivity first = ravi();
        setSyncDay(1);
        SharedStorage.setEodStatus(first, true);
        MastServer.reset();
        ObjectNode reasons = (ObjectNode) MastServer.data().get("master").get("Reasons");
        reasons.put("lastupdatetime", "12/16/2026 09:00:00");
        ((ArrayNode) reasons.get("rows")).addObject().put("id", "32").put("reason", "Stock out");
        BaseActivity base = relaunch();
        idleUntil(() -> find(decor(base), "ALL (4)") != null && base.getReasons().size() == 5, 20000);
        assertTrue(MastServer.received("GetMasterData").get(0).get("masterUpdateInfo").size() > 0);
        assertEquals("12/16/2026 09:00:00", SharedStorage.getMasterTimestamp(base));
    }

    /**
     * First sync error path: with today's plan failing, the dashboard holds only the wholesale
     * outlet and the plan error is shown; its OK drops the day's data and syncs again.
     */
    @Test
    public void failedPlanOnFirstSyncOffersARetry() {
        MastServer.failNext("GetTodaysMJPplan", 500);
        BaseActivity base = ravi();
        idleUntil(() -> find(dialogView(base), app.getString(R.string.dialog_mjp_sync_error)) != null, 10000);
        assertEquals(1, base.getOutlets().size());
        dialogView(base).findViewById(R.id.popup_ok_TV).performClick();
        idleUntil(() -> find(decor(base), "ALL (4)") != null, 20000);
        assertEquals(2, MastServer.received("GetWholesaleOutletDetails").size());
        assertEquals(4, base.getOutlets().size());
    }

    /**
     * The tabs count all, pending and saved outlets; the SAVED tab lists the saved one and
     * a tap on an open outlet opens its summary.
     */
    @Test
    public void dashboardCountsTheTabsAndOpensAnOutlet() {
        ravi();
        markSaved("30101");
        BaseActivity base = relaunch();
        assertNotNull(find(decor(base), "PENDING (3/4)"));
        find(decor(base), "SAVED (1/4)").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(row(base, DashboardSavedFragment.class, DEPOT));
        assertNull(rowIn(base, DashboardSavedFragment.class, HOPPERS));
        row(base, DashboardChildFrgament.class, HOPPERS).performClick();
        idleUntil(() -> shown(base) instanceof OutletSummaryFragment, 10000);
        assertEquals("10101", OutletSummaryFragment.getOutlet().getOutletId());
    }

    /**
     * Row rules: saved rows are green and open; open rows are white and open; after end of day
     * open rows are gold and do not open, saved ones still do; with GPS off a tap asks for the
     * location settings instead of opening.
     */
    @Test
    public void rowColoursAndClickabilityFollowSavedAndEndOfDay() {
        ravi();
        markSaved("30101");
        BaseActivity base = relaunch();
        View saved = row(base, DashboardChildFrgament.class, DEPOT);
        View open = row(base, DashboardChildFrgament.class, HOPPERS);
        assertEquals(colour(R.color.colorGreen), background(saved));
        assertEquals(colour(R.color.colorWhite), background(open));
        assertTrue(saved.hasOnClickListeners() && open.hasOnClickListeners());

        SharedStorage.setEodStatus(app, true);
        BaseActivity closed = relaunch();
        open = row(closed, DashboardChildFrgament.class, HOPPERS);
        assertEquals(colour(R.color.colorlightGold), background(open));
        assertEquals(colour(R.color.colorlightGold), background(row(closed, DashboardPendingFragment.class, HOPPERS)));
        open.performClick();
        idleFor(300);
        assertTrue(shown(closed) instanceof DashboardFragment);

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        row(closed, DashboardChildFrgament.class, DEPOT).performClick();
        idleFor(300);
        assertTrue(shown(closed) instanceof DashboardFragment);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(closed).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * The toolbar search opens the search screen with its box; typing filters by name and
     * a name that matches nothing leaves no rows.
     */
    @Test
    public void searchFiltersByNameAsTheUserTypes() {
        BaseActivity base = ravi();
        EditText box = openSearch(base);
        box.setText("Hop");
        idleUntil(() -> rowCount(base) == 1 && find(decor(base), HOPPERS) != null, 5000);
        box.setText("zzz");
        idleUntil(() -> rowCount(base) == 0, 5000);
        assertNull(find(decor(base), HOPPERS));
    }

    /**
     * Search before typing lists the unsaved outlets only, and a tap opens the outlet tapped.
     */
    @Test
    public void searchListsUnsavedOutletsAndOpensTheTappedOne() {
        ravi();
        markSaved("30101");
        BaseActivity base = relaunch();
        openSearch(base);
        idleUntil(() -> rowCount(base) == 3, 5000);
        assertNull(find(decor(base), DEPOT));
        parentRow(find(decor(base), HOPPERS)).performClick();
        idleUntil(() -> shown(base) instanceof OutletSummaryFragment, 10000);
        assertEquals("10101", OutletSummaryFragment.getOutlet().getOutletId());
    }

    /**
     * Search with every outlet saved lists nothing, and typing leaves it so.
     */
    @Test
    public void searchWithEveryOutletSavedListsNothing() {
        ravi();
        for (String id : new String[] {"10101", "10102", "10103", "30101"}) {
            markSaved(id);
        }
        BaseActivity base = relaunch();
        openSearch(base).setText("Hop");
        idleFor(1000);
        assertEquals(-1, rowCount(base));
        assertEquals(View.VISIBLE, shown(base).getView().findViewById(R.id.dashboard_nodata_TV).getVisibility());
    }

    /**
     * Notifications: launch extras reach the store only when complete; the toolbar badge
     * counts the unread one, the bell opens the list and expanding the row marks it read and
     * shows the part after the "$$" separator.
     */
    @Test
    public void notificationsFromLaunchExtrasShowAnUnreadBadge() {
        ravi();
        Intent partial = notification();
        partial.removeExtra("mSenderName");
        follow(Robolectric.buildActivity(SplashActivity.class, partial).setup().get(), 10000).finish();
        assertTrue(GreenWiz.getValueForNotification().isEmpty());
        BaseActivity base = (BaseActivity) follow(Robolectric.buildActivity(SplashActivity.class, notification()).setup().get(), 10000);
        TextView badge = base.findViewById(R.id.toolbar_notification_icon_count_TV);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        base.findViewById(R.id.toolbar_notification_RL).performClick();
        idleUntil(() -> shown(base) instanceof NotificationListFragment && find(decor(base), "Area Manager") != null, 5000);
        ExpandableListView list = base.findViewById(R.id.exp_mast_notification);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idleFor(300);
        assertEquals(1L, (long) GreenWiz.getValueForNotification().get(0).getReadStatus());
        assertEquals(View.GONE, badge.getVisibility());
        assertNotNull(find(decor(base), "Bring the stock sheet"));
    }

    /**
     * Option menu: Help, CSR tracker (GetCSRList, a tap shows the details dialog), My
     * score, Report to help desk (a mail with the logs), and Logout (stops ImageSyncService,
     * clears the user, back to login).
     */
    @Test
    public void optionMenuOpensItsScreensAndLogsOut() {
        BaseActivity base = ravi();
        menu(base, R.id.option_menu_help_TV);
        assertTrue(shown(base) instanceof HelpFragment);
        assertNotNull(find(decor(base), app.getString(R.string.title_help)));

        menu(base, R.id.option_menu_csr_tracker_TV);
        assertTrue(shown(base) instanceof CSRTrackerListFragment);
        idleUntil(() -> find(decor(base), "Ravi Kumar") != null, 5000);
        assertEquals("[{\"UserID\":\"101\"}]", sent("GetCSRList"));
        parentRow(find(decor(base), "Ravi Kumar")).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof CSRTrackersDetailsDialog);
        assertEquals("4", ((TextView) details.findViewById(R.id.csr_tracking_outlets_planned_tv)).getText().toString());
        details.dismiss();

        menu(base, R.id.option_menu_my_store_TV);
        assertTrue(shown(base) instanceof MyScoreFragment);

        menu(base, R.id.option_menu_report_to_help_desk_TV);
        Intent mail = shadowOf(base).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("helpdesk@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        menu(base, R.id.option_menu_logout_TV);
        assertEquals(ImageSyncService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertNull(SharedStorage.getUserDetails(base));
        assertEquals(LoginActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        assertTrue(base.isFinishing());
    }

    /**
     * Back on another screen returns to the dashboard; on the dashboard the first press
     * only warns and a second one within two seconds exits.
     */
    @Test
    public void backTwiceOnTheDashboardExits() {
        BaseActivity base = ravi();
        menu(base, R.id.option_menu_help_TV);
        base.onBackPressed();
        idleUntil(() -> shown(base) instanceof DashboardFragment, 5000);
        base.onBackPressed();
        idleFor(200);
        assertFalse(base.isFinishing());
        assertNotNull(find(decor(base), app.getString(R.string.alert_exit)));
        base.onBackPressed();
        assertTrue(base.isFinishing());
    }

    /** What the app sent to an endpoint, as text (the server's JSON classes stay outside the sandbox). */
    private static String sent(String endpoint) {
        return String.valueOf(MastServer.received(endpoint));
    }

    private BaseActivity ravi() {
        return login("ravi.kumar", "ravi@123");
    }

    /** Starts the home screen again, as the app does for a stored user, and waits for the tabs. */
    private BaseActivity relaunch() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        idleUntil(() -> shown(base) instanceof DashboardFragment && find(decor(base), "ALL (") != null, 20000);
        return base;
    }

    /** Stores the sync date SharedStorage keeps, as it would read that many days ago. */
    private void setSyncDay(int daysAgo) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SYNC_DATE", day(daysAgo)).commit();
    }

    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    private static OutletDao outlets() {
        return MASTApplication.getInstance().getDaoSession().getOutletDao();
    }

    /** Marks a stored outlet saved, as a saved visit leaves it. */
    private static void markSaved(String outletId) {
        Outlet outlet = outlets().load(outletId);
        outlet.setIsSaved(true);
        outlets().update(outlet);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The content of the app's single-button dialog, or an empty view while none is shown. */
    private static View dialogView(BaseActivity base) {
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                base.getSupportFragmentManager().findFragmentByTag("CommonSingleButtonDialogFragment");
        return dialog == null || dialog.getView() == null ? new View(base) : dialog.getView();
    }

    /** Opens the option menu and taps one of its items. */
    private static void menu(BaseActivity base, int item) {
        base.findViewById(R.id.toolbar_menu_IMGVW).performClick();
        assertEquals(View.VISIBLE, base.findViewById(R.id.overlay_RL).getVisibility());
        base.findViewById(item).performClick();
        idleFor(500);
        assertEquals(View.GONE, base.findViewById(R.id.overlay_RL).getVisibility());
    }

    /** Taps the toolbar search icon (hidden by every top-bar mode, so tapped in place) and returns its box. */
    private static EditText openSearch(BaseActivity base) {
        base.findViewById(R.id.toolbar_search_IMGVW).performClick();
        idleUntil(() -> shown(base) instanceof DashboardSearchFragment, 5000);
        EditText box = base.findViewById(R.id.search_bar_EDT);
        assertEquals(View.VISIBLE, box.getVisibility());
        return box;
    }

    private static int rowCount(BaseActivity base) {
        View view = shown(base).getView();
        RecyclerView list = view == null ? null : view.findViewById(R.id.dashboard_recycleview);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The launch intent of a manual notification (type 4) as the push message brings it. */
    private static Intent notification() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("message", "Stock audit tomorrow$$Bring the stock sheet").putExtra("messageToken", "token-1")
                .putExtra("mSenderId", "55").putExtra("priority", "true").putExtra("notificationType", "4")
                .putExtra("mSenderRegion", "South").putExtra("mSenderName", "Area Manager");
    }

    /** The row of the named outlet on a dashboard page, once the page has built its list. */
    private static View row(BaseActivity base, Class<? extends Fragment> page, String name) {
        idleUntil(() -> rowIn(base, page, name) != null, 5000);
        return rowIn(base, page, name);
    }

    private static View rowIn(BaseActivity base, Class<? extends Fragment> page, String name) {
        for (Fragment fragment : shown(base).getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                TextView title = find(fragment.getView(), name);
                if (title != null) {
                    return parentRow(title);
                }
            }
        }
        return null;
    }

    private static View parentRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.outlet_item_LL).getBackground()).getColor();
    }

    private int colour(int id) {
        return ContextCompat.getColor(app, id);
    }
}
