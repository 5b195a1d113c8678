package dranero.com.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import dranero.com.mast.adapter.StockAgniListAdapter;
import dranero.com.mast.adapter.StockCompetitionListAdapter;
import dranero.com.mast.adapter.StockDraneroListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.StockPagerSlidingTabFragment;
import dranero.com.mast.util.AppUtils;
import mastserver.MastServer;

/**
 * Outlet visit on "Hoppers Bar and Kitchen" (10101, a direct-market outlet with a
 * draught channel, so stock, chiller and draught must be visited): the outlet summary, the outlet
 * photo, volumes, stock entry, save and close with the image upload, and back from the summary.
 */
@RunWith(MastTestRunner.class)
public class OutletVisitTest {

    private static final String OUTLET = "Hoppers Bar and Kitchen";
    private static final String OUTLET_ID = "10101";

    private BaseActivity base;

    @Before
    public void setUp() {
        MastServer.reset();
        base = AppHost.login("ravi.kumar", "ravi@123");
        AppHost.openOutlet(base, OUTLET);
    }

    /**
     * The summary shows the outlet's details and target volumes, and the closed toggle
     * records the outlet as closed and open again.
     */
    @Test
    public void openOutletShowsDetailsAndRecordsClosed() {
        assertEquals("Osmosys: 10101", text(R.id.outlet_sum_osmosys_tv));
        assertEquals("L.No: CL9-2101", text(R.id.outlet_sum_l_no_tv));
        assertEquals("Chillers: 1", text(R.id.outlet_sum_company_tv));
        assertEquals("120", text(R.id.target_volume_TV));
        assertEquals("80", ((TextView) view(R.id.bud_volume).findViewById(R.id.target_volume)).getText().toString());
        assertEquals("40", volume(R.id.bud_volume).getText().toString());

        click(R.id.outlet_sum_closed_img);
        assertTrue(GreenWiz.getSavedOutlet(OUTLET_ID).getIsOutletClosed());
        assertFalse(view(R.id.outlet_sum_stock_entry_ll).isEnabled());
        click(R.id.outlet_sum_closed_img);
        assertFalse(GreenWiz.getSavedOutlet(OUTLET_ID).getIsOutletClosed());
        assertTrue(view(R.id.outlet_sum_stock_entry_ll).isEnabled());
    }

    /**
     * After the location check the camera intent goes out with request 100 and the app's
     * file provider URI; the processed picture is stored on the visit and the audit menus appear.
     */
    @Test
    public void outletPhotoIsStoredAndShowsTheMenus() {
        assertEquals(View.GONE, view(R.id.include_outlet_summary_menu_option_RL).getVisibility());
        tapPhoto();
        AppHost.idleUntil(() -> cameraRequest() != null, 10000);
        ShadowActivity.IntentForResult request = cameraRequest();
        assertEquals(100, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        AppHost.takePhoto(base);
        AppHost.idleUntil(() -> GreenWiz.getSavedOutlet(OUTLET_ID) != null, 5000);

        InputOutlet visit = GreenWiz.getSavedOutlet(OUTLET_ID);
        String name = output.getLastPathSegment();
        assertEquals(name, visit.getImageName());
        assertEquals(name, text(R.id.outlet_sum_image_name_tv));
        assertTrue(new File(URI.create(visit.getImageLocalUri())).length() > 0);
        assertEquals(View.VISIBLE, view(R.id.include_outlet_summary_menu_option_RL).getVisibility());
    }

    /**
     * For a wholesaler: the photo is kept on the wholesale master record, from which
     * the summary opens again with the wholesale menu.
     */
    @Test
    public void wholesaleOutletOpensFromItsMasterRecord() {
        base.onBackPressed();
        AppHost.openOutlet(base, "Indiranagar Beverages Depot");
        assertEquals("Customer code: BLR-W-30101", text(R.id.outlet_sum_osmosys_tv));
        takeOutletPhoto();
        String name = GreenWiz.getSavedWholesailerOutlet("30101").getImageName();
        assertEquals(name, text(R.id.outlet_sum_image_name_tv));

        base.onBackPressed();
        AppHost.openOutlet(base, "Indiranagar Beverages Depot");
        assertEquals(name, text(R.id.outlet_sum_image_name_tv));
        assertEquals(View.VISIBLE, view(R.id.include_outlet_summary_menu_option_ws_RL).getVisibility());
    }

    /**
     * A volume is green when it reaches target × the month's passed fraction and red
     * below it; the unit picker sets the unit.
     */
    @Test
    public void volumesAreColouredAgainstTheMonthTargetAndUnitIsPicked() {
        int needed = (int) (AppUtils.monthPassedInFraction() * 80);
        EditText bud = volume(R.id.bud_volume);
        bud.setText(String.valueOf(needed));
        assertEquals(ContextCompat.getColor(base, R.color.colorDeepGreenD), bud.getCurrentTextColor());
        bud.setText(String.valueOf(needed - 1));
        assertEquals(ContextCompat.getColor(base, R.color.colorDeepRedD), bud.getCurrentTextColor());

        click(R.id.outlet_sum_measure_TV);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.dropDownList);
        list.performItemClick(null, 1, 1);
        assertEquals("Hectolitres", text(R.id.outlet_sum_measure_TV));
    }

    /**
     * Stock entry shows tabs over the outlet's SKUs, Agni lines and competitor SKUs; Save
     * stores the closing stock, the prices as given (with their fraction) and competitor
     * availability, marks stock as visited and goes back.
     */
    @Test
    public void stockEntryStoresStockAndMarksVisited() {
        takeOutletPhoto();
        DraneRo priced = base.getAbInBevlist(OUTLET_ID).get(0);
        priced.setPrice("162.50");
        MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(priced);
        click(R.id.outlet_sum_stock_entry_ll);
        waitFor(StockPagerSlidingTabFragment.class);
        ViewPager pager = (ViewPager) view(R.id.visit_stock_pager);
        assertEquals(3, page(pager, StockDraneroListAdapter.class).getAdapter().getItemCount());
        assertEquals(1, page(pager, StockAgniListAdapter.class).getAdapter().getItemCount());
        pager.setCurrentItem(2);
        AppHost.idleFor(200);
        RecyclerView competitors = page(pager, StockCompetitionListAdapter.class);
        assertEquals(2, competitors.getAdapter().getItemCount());
        competitors.getChildAt(0).findViewById(R.id.stock_dranero_list_item_header_RL).performClick();

        pager.setCurrentItem(0);
        AppHost.idleFor(200);
        fillClosingStock(page(pager, StockDraneroListAdapter.class), "5", "6", "7");
        click(R.id.visit_stock_save_TV);
        waitFor(OutletSummaryFragment.class);

        assertTrue(GreenWiz.getSavedOutlet(OUTLET_ID).isStockAvailabilitylVisited());
        assertEquals(3, GreenWiz.getItemsfromSavedSKU(OUTLET_ID).size());
        assertEquals("162.50", GreenWiz.getItemsfromSavedSKU(OUTLET_ID).stream()
                .filter(sku -> sku.getSkuId().equals(priced.getSkuId())).findFirst().get().getPrice());
        assertEquals(1, GreenWiz.getItemsfromSavedCompSKU(OUTLET_ID).size());
    }

    /**
     * Save and close submits the visit, then the unsynced added chiller, then the image
     * service uploads the photo, confirms it, deletes the sent file and stops; the dashboard shows
     * the outlet saved.
     */
    @Test
    public void saveAndCloseSubmitsVisitChillerAndImages() {
        takeOutletPhoto();
        enterStock("5", "6", "7");
        markVisited(true);
        InputAddChiller chiller = new InputAddChiller();
        chiller.setOutletId(OUTLET_ID);
        chiller.setSerialNumber("NEW-1");
        MASTApplication.getInstance().getDaoSession().getInputAddChillerDao().insert(chiller);
        String photo = GreenWiz.getSavedOutlet(OUTLET_ID).getImageLocalUri();

        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);
        JsonNode visit = MastServer.received("InsertMJPOutletDataRelease2").get(0).at("/data/Routes/0/Outlets/0");
        assertEquals(OUTLET_ID, visit.get("OutletId").asText());
        assertEquals("64", visit.get("ActualVolume").asText());
        assertEquals(3, visit.get("SKUs").size());
        assertEquals("NEW-1", MastServer.received("SendMultipleChillerRequest").get(0).at("/data/0/SerialNumber").asText());
        assertTrue(GreenWiz.getUnsyncedAddChillers(OUTLET_ID).isEmpty());
        assertTrue(outletRow().getIsSynced());

        ServiceController<ImageSyncService> service = runImageService();
        AppHost.idleUntil(() -> GreenWiz.getImagesUriListWithOutletIds(OUTLET_ID).isEmpty(), 10000);
        assertEquals(1, MastServer.received("UploadOutletImages").size());
        assertEquals(1, MastServer.received("UpdateOutletImageData").size());
        assertFalse(new File(URI.create(photo)).exists());
        AppHost.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf(), 5000);
        assertNotNull(AppHost.find(base.getWindow().getDecorView(), "SAVED (1/4)"));
    }

    /**
     * Rule: a failed photo upload stops the image service; the photo stays unsaved and is not
     * sent again at once.
     */
    @Test
    public void failedUploadStopsTheImageService() {
        takeOutletPhoto();
        enterStock("5", "6", "7");
        markVisited(true);
        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);
        MastServer.failNext("UploadOutletImages", 407);

        ServiceController<ImageSyncService> service = runImageService();
        AppHost.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf(), 10000);
        AppHost.idleFor(1000);
        assertTrue(MastServer.received("UploadOutletImages").isEmpty());
        assertEquals(1, GreenWiz.getUnsavedImageList().size());
    }

    /**
     * Back from the summary stores the edited volumes and returns to the dashboard; the
     * outlet opens again with them.
     */
    @Test
    public void backFromSummarySavesTheModifiedOutlet() {
        volume(R.id.bud_volume).setText("55");
        base.onBackPressed();
        waitFor(DashboardFragment.class);
        assertEquals("55", GreenWiz.getSavedOutlet(OUTLET_ID).getActualVolumeBud());

        AppHost.openOutlet(base, OUTLET);
        assertEquals("55", volume(R.id.bud_volume).getText().toString());
    }

    /**
     * Rule: save and close is refused, in screen order, while stock, chiller or draught is not
     * visited, and nothing is sent; a closed outlet skips these checks.
     */
    @Test
    public void saveAndCloseRefusedWhileAVisitedFlagIsUnset() {
        takeOutletPhoto();
        click(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_sa), message());
        enterStock("5", "6", "7");
        click(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_chiller), message());
        markVisited(false);
        click(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_draught), message());
        AppHost.idleFor(300);
        assertTrue(MastServer.received("InsertMJPOutletDataRelease2").isEmpty());
        assertFalse(GreenWiz.isOutletSaved(OUTLET_ID));

        click(R.id.outlet_sum_closed_img);
        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);
        assertTrue(MastServer.received("InsertMJPOutletDataRelease2").get(0)
                .at("/data/Routes/0/Outlets/0/IsOutletClosed").asBoolean());
    }

    /**
     * Rule: an empty Bud, Beck's or total volume stops save and close with its own message.
     */
    @Test
    public void emptyVolumeFieldsStopSaveAndClose() {
        takeOutletPhoto();
        int[] blocks = {R.id.bud_volume, R.id.beck_volume, R.id.total_volume};
        int[] messages = {R.string.alert_empty_bud_volume, R.string.alert_empty_beck_volume, R.string.alert_empty_total_abi_volume};
        for (int i = 0; i < blocks.length; i++) {
            String kept = volume(blocks[i]).getText().toString();
            volume(blocks[i]).setText("");
            click(R.id.outlet_sum_save_and_close_ll);
            assertEquals(base.getString(messages[i]), message());
            volume(blocks[i]).setText(kept);
        }
        AppHost.idleFor(300);
        assertTrue(MastServer.received("InsertMJPOutletDataRelease2").isEmpty());
        assertFalse(GreenWiz.isOutletSaved(OUTLET_ID));
    }

    /**
     * Rule: with a SKU at zero closing stock, save and close lists it in the save dialog and
     * submits only on its OK.
     */
    @Test
    public void zeroClosingStockNeedsTheDialogOk() {
        takeOutletPhoto();
        enterStock("5", "", "7");
        markVisited(true);
        click(R.id.outlet_sum_save_and_close_ll);
        AppHost.idleFor(300);
        DialogFragment dialog = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("SaveAndScoreDialogFragment");
        RecyclerView zeroList = dialog.getView().findViewById(R.id.save_and_score_RCLV);
        assertEquals(1, zeroList.getAdapter().getItemCount());
        assertTrue(MastServer.received("InsertMJPOutletDataRelease2").isEmpty());

        dialog.getView().findViewById(R.id.save_and_score_ok_TV).performClick();
        waitFor(DashboardFragment.class);
        assertEquals(1, MastServer.received("InsertMJPOutletDataRelease2").size());
        assertTrue(GreenWiz.isOutletSaved(OUTLET_ID));
    }

    /**
     * Rule: a saved outlet opens read-only: volumes disabled, the closed toggle and the photo
     * ignored, stock shown without editing, and save and close only goes back.
     */
    @Test
    public void savedOutletOpensReadOnly() {
        takeOutletPhoto();
        enterStock("5", "6", "7");
        markVisited(true);
        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);

        AppHost.find(base.getWindow().getDecorView(), "SAVED (").performClick();
        AppHost.idleFor(500);
        AppHost.openOutlet(base, OUTLET);
        String name = GreenWiz.getSavedOutlet(OUTLET_ID).getImageName();
        assertEquals(name, text(R.id.outlet_sum_image_name_tv));
        assertFalse(volume(R.id.bud_volume).isEnabled());
        click(R.id.outlet_sum_closed_img);
        assertFalse(GreenWiz.getSavedOutlet(OUTLET_ID).getIsOutletClosed());
        tapPhoto();
        AppHost.idleFor(700);
        assertNull(cameraRequest());

        click(R.id.outlet_sum_stock_entry_ll);
        waitFor(StockPagerSlidingTabFragment.class);
        RecyclerView stock = page((ViewPager) view(R.id.visit_stock_pager), StockDraneroListAdapter.class);
        assertFalse(stock.getChildAt(0).findViewById(R.id.stock_dranero_closing_ed).isEnabled());
        base.onBackPressed();
        waitFor(OutletSummaryFragment.class);

        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);
        assertEquals(1, MastServer.received("InsertMJPOutletDataRelease2").size());
    }

    /**
     * Rule: when the server refuses the visit, the outlet stays saved but unsynced, its photo
     * stays queued and no image upload starts.
     */
    @Test
    public void failedSubmitKeepsTheOutletUnsynced() {
        takeOutletPhoto();
        enterStock("5", "6", "7");
        markVisited(true);
        MastServer.failNext("InsertMJPOutletDataRelease2", 500);
        click(R.id.outlet_sum_save_and_close_ll);
        waitFor(DashboardFragment.class);

        assertTrue(outletRow().isSaved());
        assertFalse(outletRow().getIsSynced());
        assertEquals(1, GreenWiz.getUnsavedImageList().size());
        assertNull(shadowOf(base.getApplication()).getNextStartedService());
    }

    // ---- helpers ---------------------------------------------------------------------------

    private void click(int id) {
        view(id).performClick();
    }

    private void waitFor(Class<?> screen) {
        AppHost.idleUntil(() -> screen.isInstance(AppHost.shown(base)), 10000);
    }

    private View view(int id) {
        return AppHost.shown(base).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private EditText volume(int block) {
        return view(block).findViewById(R.id.actual_volume);
    }

    /**
     * The camera request the activity sent last, or null.
     */
    private ShadowActivity.IntentForResult cameraRequest() {
        ShadowActivity.IntentForResult request = shadowOf(base).peekNextStartedActivityForResult();
        return request != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()) ? request : null;
    }

    /**
     * The text of the newest snackbar message.
     */
    private String message() {
        AppHost.idleFor(100);
        ViewGroup bar = base.findViewById(R.id.dashboard_snackbar_layout);
        View last = bar.getChildAt(bar.getChildCount() - 1);
        return ((TextView) last.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /**
     * The photo row ignores a tap within a second of SystemClock's start, which is near zero here
     * (on a device it counts from boot): the clock is moved on a second first.
     */
    private void tapPhoto() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.outlet_sum_capture_image_tv);
    }

    private void takeOutletPhoto() {
        tapPhoto();
        AppHost.takePhoto(base);
        AppHost.idleUntil(() -> !text(R.id.outlet_sum_image_name_tv).isEmpty(), 5000);
    }

    /**
     * Opens stock entry, types the closing stock of the SKU rows in list order and saves.
     */
    private void enterStock(String... closing) {
        click(R.id.outlet_sum_stock_entry_ll);
        waitFor(StockPagerSlidingTabFragment.class);
        fillClosingStock(page((ViewPager) view(R.id.visit_stock_pager), StockDraneroListAdapter.class), closing);
        click(R.id.visit_stock_save_TV);
        waitFor(OutletSummaryFragment.class);
    }

    private void fillClosingStock(RecyclerView list, String... closing) {
        for (int i = 0; i < closing.length; i++) {
            ((EditText) list.getChildAt(i).findViewById(R.id.stock_dranero_closing_ed)).setText(closing[i]);
        }
    }

    private RecyclerView page(ViewPager pager, Class<?> adapterType) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i);
            if (adapterType.isInstance(list.getAdapter())) {
                return list;
            }
        }
        throw new AssertionError("no page with " + adapterType.getSimpleName());
    }

    /**
     * Chiller and draught are other screens' audits: their flags are stored as those screens do.
     */
    private void markVisited(boolean draught) {
        InputOutlet visit = GreenWiz.getSavedOutlet(OUTLET_ID);
        visit.setChillerVisited(true);
        visit.setDraughtVisited(draught);
        base.updateSavedOutlets(visit);
    }

    private Outlet outletRow() {
        return MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder()
                .where(OutletDao.Properties.OutletId.eq(OUTLET_ID)).unique();
    }

    /**
     * Starts the image service the app asked for, as the system would.
     */
    private ServiceController<ImageSyncService> runImageService() {
        Intent intent = shadowOf(base.getApplication()).getNextStartedService();
        assertNotNull(intent);
        return Robolectric.buildService(ImageSyncService.class, intent).create().startCommand(0, 1);
    }
}
