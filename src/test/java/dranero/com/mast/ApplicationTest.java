/*
 * Robolectric tests, run under MastTestRunner, of how the app starts and of the database rules its
 * screens depend on. Each test builds its own data, either through the application's DAO session
 * or through the GreenWiz and DataBaseHelper helpers, then reads it back through the app's query
 * methods. The private builders at the end make minimal Outlet and RoutePlan rows. The tests share
 * no fields, so their order does not matter.
 */
package dranero.com.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;

import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.greenbot.GreenWIzDBOpenHelper;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.attributes.DaoMaster;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.monthlydata.GetMonthMJPplan;
import dranero.com.mast.model.monthlydata.MonthlyRoutePlan;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.service.ImageSyncService;

import java.util.Arrays;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's process start (issue: MASTApplication, its local database and its server clients) and
 * the database rules the screens rest on.
 */
@RunWith(MastTestRunner.class)
public class ApplicationTest {

    /**
     * Android creates MASTApplication: its session on peyala-db is open, and GreenWiz writes and
     * reads back through that session.
     */
    @Test
    public void startOpensTheDatabase() {
        MASTApplication app = (MASTApplication) RuntimeEnvironment.getApplication();
        InputOutlet visit = new InputOutlet();
        visit.setOutletId("10101");
        visit.setActualVolume("12");
        assertTrue(GreenWiz.insertOutlet(visit));
        // Clearing the session's identity cache forces the next read to hit the database instead
        // of returning the cached entity, so the assertion checks what was really stored.
        app.getDaoSession().clear();
        assertEquals("12", GreenWiz.getSavedOutlet("10101").getActualVolume());
    }

    /** The manifest's connectivity receiver stops the image sync once the network is lost. */
    @Test
    public void lostNetworkStopsImageSync() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow represents having no connection; the broadcast
        // that follows then reaches the receiver declared in the manifest.
        shadowOf(manager).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it must idle before the receiver has run
        // and stopped the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageSyncService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * Only a saved outlet counts as saved, and only saved, unsynced retail outlets are due for
     * submission.
     */
    @Test
    public void savedAndUnsavedOutlets() {
        OutletDao outlets = MASTApplication.getInstance().getDaoSession().getOutletDao();
        // The four rows cover each case: 10101 is a saved, unsynced retailer; 10102 is unsaved;
        // 10103 is saved but already synced; 30101 is a saved, unsynced wholesaler. So only 10101
        // passes the retailer query and only 30101 passes the wholesaler query.
        outlets.insert(outlet("10101", "R", true, false));
        outlets.insert(outlet("10102", "R", false, false));
        outlets.insert(outlet("10103", "R", true, true));
        outlets.insert(outlet("30101", "W", true, false));

        assertTrue(GreenWiz.isOutletSaved("10101"));
        assertFalse(GreenWiz.isOutletSaved("10102"));
        // Outlets are mapped to their ids so the lists compare by value and in query order.
        assertEquals(Arrays.asList("10101"), ids(GreenWiz.getUnsyncedAndSavedOutletRetailer()));
        assertEquals(Arrays.asList("30101"), ids(GreenWiz.getUnsyncedAndSavedOutletWholesailor()));
    }

    /**
     * Route plans are stamped with the month of their own date, so deleting a month leaves the
     * other months' plans.
     */
    @Test
    public void routePlansByMonth() {
        MonthlyRoutePlan monthly = new MonthlyRoutePlan();
        // One plan falls in the earlier month and two fall in the following month. Deleting the
        // earlier month should therefore leave two rows, and the earlier plan should no longer be
        // found.
        monthly.setRoutePlans(Arrays.asList(plan("30/11/2026"), plan("01/12/2026"), plan("16/12/2026")));
        GetMonthMJPplan month = new GetMonthMJPplan();
        month.setMonthlyRoutePlan(monthly);
        assertTrue(new DataBaseHelper().insertOrReplaceRoutes(month));

        DataBaseHelper.deletePreviousMonthCalendarData(11, 2026);

        assertEquals(2, DataBaseHelper.getMonthlyData().size());
        assertNull(DataBaseHelper.getRoutePlanData("30/11/2026"));
        assertNotNull(DataBaseHelper.getRoutePlanData("16/12/2026"));
    }

    /**
     * Opening a database of an older schema version upgrades it and keeps its rows.
     */
    @Test
    public void upgradeKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = context.openOrCreateDatabase("old-db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"OUTLET\" (\"OUTLET_ID\" TEXT PRIMARY KEY NOT NULL, \"OUTLET_NAME\" TEXT)");
        old.execSQL("INSERT INTO \"OUTLET\" VALUES ('10101', 'Hoppers Bar and Kitchen')");
        // A version one below the current schema makes the open helper take its upgrade path when
        // the database is next opened. The old table has no saved column, and the test expects the
        // kept row to read as not saved.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // The file is closed so that the helper reopens it by name as a fresh connection.
        old.close();

        Database db = new GreenWIzDBOpenHelper(context, "old-db", null).getWritableDb();
        Outlet kept = new DaoMaster(db).newSession().getOutletDao().load("10101");

        assertEquals("Hoppers Bar and Kitchen", kept.getOutletName());
        assertFalse(kept.isSaved());
    }

    /**
     * Only the id, type and the saved and synced flags are set; every other field keeps its
     * default.
     */
    private static Outlet outlet(String id, String type, boolean saved, boolean synced) {
        Outlet outlet = new Outlet();
        outlet.setOutletId(id);
        outlet.setOutletType(type);
        outlet.setIsSaved(saved);
        outlet.setIsSynced(synced);
        return outlet;
    }

    /**
     * Every plan shares one route id, so the date is the only thing that tells them apart.
     */
    private static RoutePlan plan(String date) {
        RoutePlan plan = new RoutePlan();
        plan.setRouteId("201");
        plan.setRoutePlanDate(date);
        return plan;
    }

    private static java.util.List<String> ids(java.util.List<Outlet> outlets) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Outlet outlet : outlets) {
            ids.add(outlet.getOutletId());
        }
        return ids;
    }
}
