package dranero.com.mast;

import static dranero.com.mast.AppHost.find;
import static dranero.com.mast.AppHost.idleFor;
import static dranero.com.mast.AppHost.idleUntil;
import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.openOutlet;
import static dranero.com.mast.AppHost.shown;
import static dranero.com.mast.AppHost.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.AddDeviationReasonFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.util.SharedStorage;
import mastserver.MastServer;

/**
 * End of day (option menu End of day and the toolbar sync icon, both through
 * {@code endOfTheDayValidation}): the chain wholesale → images → retail visits → added chillers →
 * EOD, and what the day being done refuses.
 */
@RunWith(MastTestRunner.class)
public class EndOfDayTest {

    /** HTTP 407 from a server that is no proxy makes OkHttp fail the call: the error callback. */
    private static final int CALL_FAILS = 407;

    private BaseActivity base;

    @Before
    public void setUp() {
        MastServer.reset();
        base = login("ravi.kumar", "ravi@123");
    }

    /**
     * With every outlet saved, End of day sends the unsynced wholesale visit, uploads and
     * confirms the waiting photos, sends the unsynced retail visit, then EOD; the day is done and
     * the add icon and End of day refuse more.
     */
    @Test
    public void endOfDaySendsEverythingAndClosesTheDay() {
        visitClosed("Indiranagar Beverages Depot", "InserWholesaleOutletData");
        idleUntil(() -> MastServer.received("UpdateOutletImageData").size() == 1, 10000);
        visitClosed("Hoppers Bar and Kitchen", "InsertMJPOutletDataRelease2");
        visitClosed(outletName("10102"), null);
        visitClosed(outletName("10103"), null);
        Set<String> waiting = new HashSet<>();
        GreenWiz.getUnsavedImageList().forEach(image -> waiting.add(image.getImageName()));
        assertEquals(3, waiting.size());
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();

        endOfDay();
        idleUntil(() -> MastServer.received("EOD").size() == 1, 20000);
        idleFor(300);

        assertEquals("BLR-W-30101", MastServer.received("InserWholesaleOutletData").get(0)
                .at("/InsertWholesaleOutletDataMasterDto/0/OutletCode").asText());
        Set<String> uploaded = new HashSet<>();
        MastServer.received("UploadOutletImages").forEach(upload -> uploaded.add(upload.get("fileName").asText()));
        assertTrue(uploaded.containsAll(waiting));
        Set<String> confirmed = new HashSet<>();
        MastServer.received("UpdateOutletImageData").forEach(confirm -> confirmed.add(confirm.get("OutletID").asText()));
        assertTrue(confirmed.containsAll(Set.of("10101", "10102", "10103")));
        JsonNode retail = MastServer.received("InsertMJPOutletDataRelease2").get(2);
        assertEquals("10101", retail.at("/data/Routes/0/Outlets/0/OutletId").asText());
        assertEquals(1, retail.at("/data/Routes/0/Outlets").size());
        assertEquals(4, MastServer.received("EOD").get(0).get("AssignOutlets").size());
        JsonNode depot = MastServer.received("EOD").get(0).at("/AssignOutlets/0");
        assertEquals("BLR-W-30101", depot.get("OutletCode").asText());
        assertEquals(LocalDate.now().toString(), depot.get("LastCallDate").asText());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImageSyncService.class.getName(), service.getComponent().getClassName());
        assertTrue(SharedStorage.getEodStatus(base));
        assertEquals("EOD has been completed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_body_TV)).getText().toString());
        for (Outlet outlet : base.getOutlets()) {
            assertTrue(outlet.getOutletId(), outlet.isSaved() && outlet.getIsSynced());
        }

        base.findViewById(R.id.toolbar_add_IMGVW).performClick();
        idleFor(300);
        assertNotNull(find(base.getWindow().getDecorView(), "You have closed for the day."));
        assertFalse(shown(base) instanceof AddDeviationReasonFragment);
        endOfDay();
        assertNotNull(find(base.getWindow().getDecorView(), "End of day is already done for today."));
        assertEquals(1, MastServer.received("EOD").size());
    }

    /**
     * Rule: End of day with outlets not yet saved asks for a deviation reason instead and sends
     * nothing.
     */
    @Test
    public void endOfDayWithUnsavedOutletsAsksForAReason() {
        endOfDay();
        idleFor(500);

        assertTrue(shown(base) instanceof AddDeviationReasonFragment);
        assertNotNull(find(base.getWindow().getDecorView(), "You have not completed all your outlets."));
        assertTrue(MastServer.received("EOD").isEmpty());
        assertFalse(SharedStorage.getEodStatus(base));
    }

    /**
     * Rules of the chain through the sync icon: a failed photo upload ends the image step but the
     * chain goes on; a failed retail call then stops it before EOD and the day stays open; the
     * next sync finishes it.
     */
    @Test
    public void failedCallMidChainLeavesTheDayOpen() {
        visitClosed("Indiranagar Beverages Depot", "InserWholesaleOutletData");
        idleUntil(() -> MastServer.received("UpdateOutletImageData").size() == 1, 10000);
        visitClosed("Hoppers Bar and Kitchen", "InsertMJPOutletDataRelease2");

        MastServer.failNext("UploadOutletImages", 500);
        MastServer.failNext("InsertMJPOutletDataRelease2", CALL_FAILS);
        base.findViewById(R.id.toolbar_sync_IMGVW).performClick();
        idleUntil(() -> find(base.getWindow().getDecorView(), base.getString(R.string.alert_bad_network)) != null, 20000);
        idleFor(500);

        assertEquals(1, MastServer.received("InserWholesaleOutletData").size());
        assertEquals(1, MastServer.received("UpdateOutletImageData").size());
        assertTrue(MastServer.received("EOD").isEmpty());
        assertFalse(SharedStorage.getEodStatus(base));
        assertFalse(outlet("10101").getIsSynced());
        assertEquals(View.GONE, base.findViewById(R.id.loader_RL).getVisibility());

        base.findViewById(R.id.toolbar_sync_IMGVW).performClick();
        idleUntil(() -> MastServer.received("EOD").size() == 1, 20000);
        idleFor(300);
        assertTrue(outlet("10101").getIsSynced());
        assertTrue(SharedStorage.getEodStatus(base));
    }

    /** Opens End of day from the option menu. */
    private void endOfDay() {
        base.findViewById(R.id.toolbar_menu_IMGVW).performClick();
        idleFor(200);
        base.findViewById(R.id.option_menu_eod_TV).performClick();
        idleFor(300);
    }

    /**
     * Visits an outlet as closed: photo, the closed toggle, save and close; when an endpoint is
     * given its call fails, so the visit stays saved but unsynced.
     */
    private void visitClosed(String name, String failing) {
        String id = outletByName(name).getOutletId();
        openOutlet(base, name);
        base.findViewById(R.id.outlet_sum_capture_image_tv).performClick();
        takePhoto(base);
        TextView imageName = base.findViewById(R.id.outlet_sum_image_name_tv);
        idleUntil(() -> imageName.getText().length() > 0, 10000);
        base.findViewById(R.id.outlet_sum_closed_img).performClick();
        idleFor(200);
        if (failing != null) {
            MastServer.failNext(failing, CALL_FAILS);
        }
        boolean wholesale = "W".equals(outlet(id).getOutletType());
        base.findViewById(wholesale ? R.id.outlet_sum_ws_save_and_close_ll : R.id.outlet_sum_save_and_close_ll).performClick();
        idleUntil(() -> shown(base) instanceof DashboardFragment && outlet(id).isSaved()
                && outlet(id).getIsSynced() == (failing == null), 15000);
    }

    private Outlet outlet(String id) {
        for (Outlet outlet : base.getOutlets()) {
            if (id.equals(outlet.getOutletId())) {
                return outlet;
            }
        }
        throw new AssertionError("no outlet " + id);
    }

    private Outlet outletByName(String name) {
        for (Outlet outlet : base.getOutlets()) {
            if (name.equals(outlet.getOutletName())) {
                return outlet;
            }
        }
        throw new AssertionError("no outlet " + name);
    }

    private String outletName(String id) {
        return outlet(id).getOutletName();
    }
}
