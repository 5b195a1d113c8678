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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.attributes.BrandItem;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.inputdaomodel.ChillerSaveData;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.AddChillerFragment;
import dranero.com.mast.ui.fragment.ChillerFragment;
import dranero.com.mast.ui.fragment.ComplainRaiseFragment;
import dranero.com.mast.ui.fragment.DraughtMachineFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import mastserver.MastServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Chiller audit, adding a chiller or draught machine, and the draught audit, reached from the
 * outlet summary once the outlet photo is taken. A tall screen lays out every dashboard row.
 */
@RunWith(MastTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChillerTest {

    private BaseActivity base;

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Chiller audit: location, photo, share rounded to tens, planogram compliance; Done writes
     * the ChillerSaveData row and the chiller visited flag.
     */
    @Test
    public void chillerAuditSavesEachChiller() {
        View chiller = openChillers("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen");
        chiller.findViewById(R.id.chiller_location_TV).performClick();
        pick("Bar area");
        chiller.findViewById(R.id.chiller_take_picture_IMG).performClick();
        photo(() -> text(chiller, R.id.chiller_image_title_TV).length() > 0);
        ((SeekBar) chiller.findViewById(R.id.chiller_share_seek_BAR)).setProgress(47);
        assertEquals("Share (50%)", text(chiller, R.id.chiller_share_percentage_TV));
        chiller.findViewById(R.id.chiller_view_palanogram_TV).performClick();
        Dialog planogram = ShadowDialog.getLatestDialog();
        planogram.findViewById(R.id.lytChillerSelection).performClick();
        planogram.findViewById(R.id.txtYes).performClick();
        planogram.findViewById(R.id.chiller_planogram_close_img).performClick();
        assertEquals(12, BitmapFactory.decodeFile(GreenWiz.getPlanogramFileName("1")).getWidth());
        chiller.findViewById(R.id.chiller_done_TV).performClick();
        later(300);

        assertTrue(shown(base) instanceof OutletSummaryFragment);
        List<ChillerSaveData> saved = GreenWiz.getChillerSaveDatalist("10101");
        assertEquals(1, saved.size());
        assertEquals("7101", saved.get(0).getChillerId());
        assertEquals("Bar area", saved.get(0).getChillerLocation());
        assertEquals(2, saved.get(0).getChillerLocationId());
        assertEquals(text(chiller, R.id.chiller_image_title_TV), saved.get(0).getChillerImageName());
        assertEquals("50", saved.get(0).getChillerShare());
        assertTrue(saved.get(0).getIsPlanogramCompliant());
        assertTrue(GreenWiz.getSavedOutlet("10101").isChillerVisited());
    }

    /**
     * Chiller audit of an outlet without chillers: the serials still pending show, Done asks for
     * the Yes/No answer, then stores it and the visited flag.
     */
    @Test
    public void outletWithoutChillersAnswersTheQuestion() {
        View chiller = openChillers("meera.shah", "meera@123", "Marol Sports Club");
        assertTrue(text(chiller, R.id.no_chiller_TV).contains("serial number(s) ELP300-40213 added by you"));
        chiller.findViewById(R.id.chiller_done_TV).performClick();
        assertEquals("Please select above question.", snack());
        assertTrue(shown(base) instanceof ChillerFragment);

        chiller.findViewById(R.id.lytChillerSelection).performClick();
        chiller.findViewById(R.id.txtNo).performClick();
        chiller.findViewById(R.id.chiller_done_TV).performClick();
        later(300);
        InputOutlet outlet = GreenWiz.getSavedOutlet("10203");
        assertFalse(outlet.getChillerOwnerPercentageAvailable());
        assertTrue(outlet.isChillerVisited());
    }

    /**
     * Add chiller or draught machine: a chiller with photo from the chiller screen, a draught
     * machine with its tower from the draught screen; both saved as unsynced InputAddChiller rows.
     */
    @Test
    public void addsChillerAndDraughtMachine() {
        View chiller = openChillers("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen");
        chiller.findViewById(R.id.add_new_chiller_TV).performClick();
        later(300);
        View add = shown(base).getView();
        add.findViewById(R.id.lytTakePicture).performClick();
        photo(() -> text(add, R.id.txtPictureCaption).equals("Photo saved"));
        choose(add, R.id.add_chiller_make_EDT, "Elanpro");
        choose(add, R.id.add_chiller_brand_EDT, "Haywood Strong");
        choose(add, R.id.add_chiller_capacity_EDT, "500");
        choose(add, R.id.add_chiller_type_EDT, "Deep freezer");
        choose(add, R.id.add_chiller_location_TV, "Store room");
        ((TextView) add.findViewById(R.id.add_chiller_serial_number_EDT)).setText("ELP500 77120");
        ((TextView) add.findViewById(R.id.add_chiller_comments_EDT)).setText("new cooler");
        add.findViewById(R.id.add_chiller_done_TV).performClick();
        later(300);
        assertEquals("The chiller has been saved.", snack());
        assertTrue(shown(base) instanceof ChillerFragment);
        base.onBackPressed();
        later(300);
        open((OutletSummaryFragment) shown(base), R.id.outlet_sum_draught_machine_ll);
        addDraughtMachine("LND-5521");

        List<InputAddChiller> added = GreenWiz.getUnsyncedAddChillers("10101");
        assertEquals(2, added.size());
        assertEquals("Chiller", added.get(0).getMachineType());
        assertEquals("ELP50077120", added.get(0).getSerialNumber());
        assertEquals("Elanpro/Haywood Strong/500/Deep freezer/Store room/new cooler", added.get(0).getChillerMake() + "/"
                + added.get(0).getChillerBrand() + "/" + added.get(0).getChillerCapacity() + "/" + added.get(0).getChillerType()
                + "/" + added.get(0).getChillerLocation() + "/" + added.get(0).getComment());
        assertTrue(added.get(0).getImageName().startsWith("IMG_"));
        assertEquals("Draught", added.get(1).getMachineType());
        assertEquals("Lindr/Draught machine/Main bar/1/Single-tap font", added.get(1).getChillerMake() + "/"
                + added.get(1).getChillerType() + "/" + added.get(1).getChillerLocation() + "/"
                + added.get(1).getFontTypeId() + "/" + added.get(1).getFontTypeName());
        assertNull(added.get(1).getImageName());
    }

    /**
     * Draught audit: sells draught, per tower working, location and kegs, not working raises a
     * complaint; Done writes the tower and brand rows, the sold answer and the visited flag.
     */
    @Test
    public void draughtAuditSavesTowers() {
        View draught = openDraught();
        draught.findViewById(R.id.ll_sell_beer).performClick();
        popup(0);
        draught.findViewById(R.id.draught_machine_title_TV).performClick();
        later(100);
        draught.findViewById(R.id.draught_working_rl).performClick();
        popup(1);
        draught.findViewById(R.id.locationll).performClick();
        pick("Terrace");
        draught.findViewById(R.id.keg_first_checkbox).performClick();
        draught.findViewById(R.id.chiller_check_not_working_TV).performClick();
        later(300);
        raiseComplaint();
        assertEquals("8101", received("InsertCRMReailsDetails").get("ChillerId").asText());
        draught.findViewById(R.id.draught_machine_done_tv).performClick();
        later(300);

        assertTrue(shown(base) instanceof OutletSummaryFragment);
        DraughtTower tower = GreenWiz.getDraughtTowers("10101").get(0);
        assertFalse(tower.getIsWorking());
        assertEquals("Terrace", tower.getDraughtLocation());
        assertEquals(2, (int) tower.getDroughtLocationId());
        assertEquals("NOTWORKING", tower.getDraughtStatus());
        BrandItem premium = tower.getBrandDetails().get(0);
        assertEquals("Dranero Premium", premium.getName());
        assertEquals(1, premium.getKeg());
        assertTrue(GreenWiz.isDraughtBeerSold("10101"));
        assertTrue(GreenWiz.getSavedOutlet("10101").isDraughtVisited());
    }

    /**
     * Rule: a serial number already pending for the outlet, whatever its spacing or case, is
     * refused and nothing is saved.
     */
    @Test
    public void duplicateSerialNumberIsRefused() {
        View chiller = openChillers("meera.shah", "meera@123", "Marol Sports Club");
        chiller.findViewById(R.id.add_new_chiller_TV).performClick();
        later(300);
        View add = shown(base).getView();
        ((TextView) add.findViewById(R.id.add_chiller_serial_number_EDT)).setText(" elp300 -40213");
        add.findViewById(R.id.add_chiller_done_TV).performClick();
        assertEquals("A chiller cannot be added to this outlet.", snack());
        assertTrue(shown(base) instanceof AddChillerFragment);
        assertTrue(GreenWiz.getUnsyncedAddChillers("").isEmpty());
    }

    /**
     * Rule: a chiller marked missing raises a complaint for that chiller and is saved as missing;
     * a not-working complaint left with Cancel leaves the chiller without a status.
     */
    @Test
    public void chillerMarkedMissingRaisesComplaint() {
        View chiller = openChillers("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen");
        chiller.findViewById(R.id.chiller_check_not_working_TV).performClick();
        later(300);
        shown(base).getView().findViewById(R.id.quality_complaint_cancel_TV).performClick();
        later(300);
        assertTrue(shown(base) instanceof ChillerFragment);
        assertTrue(GreenWiz.getChillerSaveDatalist("10101").isEmpty());

        chiller.findViewById(R.id.chiller_check_missing_TV).performClick();
        later(300);
        raiseComplaint();
        JsonNode complaint = received("InsertCRMReailsDetails");
        assertEquals(1, MastServer.received("InsertCRMReailsDetails").size());
        assertEquals("10101/7101/WST300-88121", complaint.get("OutletCode").asText() + "/"
                + complaint.get("ChillerId").asText() + "/" + complaint.get("AssetNo").asText());
        assertTrue(shown(base) instanceof ChillerFragment);
        assertEquals("MISSING", GreenWiz.getChillerSaveDatalist("10101").get(0).getChillerStatus());
        assertTrue(GreenWiz.getSavedOutlet("10101").isChillerVisited());
        assertFalse(chiller.findViewById(R.id.chiller_share_seek_BAR).isEnabled());
    }

    /**
     * Rule: a complaint the server does not register keeps the form with the server error and
     * saves no status for the chiller.
     */
    @Test
    public void unregisteredComplaintSavesNoChillerStatus() {
        View chiller = openChillers("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen");
        chiller.findViewById(R.id.chiller_check_missing_TV).performClick();
        later(300);
        MastServer.failNext("InsertCRMReailsDetails", 500);
        saveComplaint();
        String error = base.getString(R.string.dialog_desc_server_err);
        idleUntil(() -> find(base.findViewById(R.id.dashboard_snackbar_layout), error) != null, 10000);
        assertTrue(shown(base) instanceof ComplainRaiseFragment);
        assertTrue(GreenWiz.getChillerSaveDatalist("10101").isEmpty());
        assertFalse(GreenWiz.getSavedOutlet("10101").isChillerVisited());
    }

    /**
     * Rule: an added machine stays unsynced when SendMultipleChillerRequest fails, is sent with
     * the next send and marked synced, and is not sent again.
     */
    @Test
    public void addedMachineSentOnceAndMarkedSynced() throws Exception {
        openDraught();
        addDraughtMachine("LND-9001");
        MastServer.failNext("SendMultipleChillerRequest", 500);
        sendAddedMachines(1);
        assertEquals(1, GreenWiz.getUnsyncedAddChillers("").size());

        sendAddedMachines(2);
        List<JsonNode> sent = MastServer.received("SendMultipleChillerRequest");
        assertEquals(1, sent.size());
        assertEquals("LND-9001", sent.get(0).get("data").get(0).get("SerialNumber").asText());
        assertTrue(GreenWiz.getUnsyncedAddChillers("").isEmpty());
        sendAddedMachines(3);
        assertEquals(1, MastServer.received("SendMultipleChillerRequest").size());
    }

    private View openChillers(String user, String password, String outletName) {
        return open(visit(user, password, outletName), R.id.outlet_sum_chiller_ll);
    }

    private View openDraught() {
        return open(visit("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen"), R.id.outlet_sum_draught_machine_ll);
    }

    /**
     * Taps a row of the outlet summary and gives the screen it opens.
     */
    private View open(OutletSummaryFragment summary, int row) {
        summary.getView().findViewById(row).performClick();
        later(300);
        return shown(base).getView();
    }

    /**
     * Logs in, opens the outlet and takes its photo, which brings up the audit rows.
     */
    private OutletSummaryFragment visit(String user, String password, String outletName) {
        base = login(user, password);
        OutletSummaryFragment summary = openOutlet(base, outletName);
        summary.getView().findViewById(R.id.outlet_sum_capture_image_tv).performClick();
        photo(() -> summary.getView().findViewById(R.id.outlet_sum_chiller_ll).isShown());
        return summary;
    }

    private void addDraughtMachine(String serial) {
        shown(base).getView().findViewById(R.id.add_new_draught_TV).performClick();
        later(300);
        View add = shown(base).getView();
        choose(add, R.id.add_chiller_make_EDT, "Lindr");
        choose(add, R.id.add_chiller_brand_EDT, "Blanc Wheat");
        choose(add, R.id.add_draught_tower_TV, "Single-tap font");
        choose(add, R.id.add_chiller_location_TV, "Main bar");
        ((TextView) add.findViewById(R.id.add_chiller_serial_number_EDT)).setText(serial);
        add.findViewById(R.id.add_chiller_done_TV).performClick();
        later(300);
        assertTrue(shown(base) instanceof DraughtMachineFragment);
    }

    /**
     * Sends the added machines as end of day does; the answer is handled once end of day goes on
     * to its EOD request, the given one.
     */
    private void sendAddedMachines(int eodRequest) throws Exception {
        Method send = BaseActivity.class.getDeclaredMethod("sendUnsyncedAddChillers");
        send.setAccessible(true);
        send.invoke(base);
        idleUntil(() -> MastServer.received("EOD").size() >= eodRequest, 10000);
    }

    /**
     * Fills the complaint form that is shown and saves it; waits until it is registered.
     */
    private void raiseComplaint() {
        saveComplaint();
        idleUntil(() -> !(shown(base) instanceof ComplainRaiseFragment), 10000);
        assertEquals("Your complaint has been registered.", snack());
    }

    /**
     * Fills the complaint form that is shown and saves it.
     */
    private void saveComplaint() {
        assertTrue(shown(base) instanceof ComplainRaiseFragment);
        View form = shown(base).getView();
        ((TextView) form.findViewById(R.id.complaint_issue_description_ET)).setText("Not found at the outlet");
        ((TextView) form.findViewById(R.id.complaint_postal_address_ET)).setText("12, 100 Feet Road");
        ((TextView) form.findViewById(R.id.complaint_caller_designation_ET)).setText("Manager");
        ((TextView) form.findViewById(R.id.complaint_phone_number_ET)).setText("9876543210");
        form.findViewById(R.id.quality_complaint_save_TV).performClick();
    }

    /**
     * Takes the photo the screen asked for and waits until it is processed.
     */
    private void photo(java.util.function.BooleanSupplier processed) {
        takePhoto(base);
        idleUntil(processed, 10000);
    }

    private void choose(View screen, int id, String item) {
        screen.findViewById(id).performClick();
        pick(item);
    }

    /**
     * Taps the item of the list dialog that is shown.
     */
    private void pick(String item) {
        later(300);
        DialogFragment dialog = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment");
        View row = find(dialog.getDialog().getWindow().getDecorView(), item);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        later(300);
    }

    /**
     * Taps the item of the drop-down that is shown.
     */
    private void popup(int index) {
        later(100);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = window.getContentView().findViewById(R.id.dropDownList);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        later(100);
    }

    /**
     * Lets the main looper's clock run on, for the screens' delayed posts.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The text of the latest snackbar message.
     */
    private String snack() {
        later(300);
        ViewGroup messages = base.findViewById(R.id.dashboard_snackbar_layout);
        View latest = messages.getChildAt(messages.getChildCount() - 1);
        return ((TextView) latest.findViewById(R.id.snackbar_text)).getText().toString();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonNode received(String endpoint) {
        List<JsonNode> requests = MastServer.received(endpoint);
        return requests.get(requests.size() - 1);
    }
}
