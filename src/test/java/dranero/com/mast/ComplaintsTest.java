package dranero.com.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.CRMDetailsFragment;
import dranero.com.mast.ui.fragment.CRMFragment;
import dranero.com.mast.ui.fragment.CRMFragment.CRMTYPE;
import dranero.com.mast.ui.fragment.ComplainRaiseFragment;
import dranero.com.mast.ui.fragment.QualityComplaintsFragment;
import mastserver.MastServer;

/**
 * Complaints (CRM) through the outlet summary against the server stand-in: the hub with its
 * tabs, raising a complaint, a quality complaint, closing and escalating, and the rules they
 * rest on.
 */
@RunWith(MastTestRunner.class)
public class ComplaintsTest {

    private static final String HOPPERS = "Hoppers Bar and Kitchen";

    private BaseActivity base;

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Hub: complaints in tabs by type, breweries fetched once and stored, the toll-free call,
     * the floating menu opening the forms, and GetCRMDetails again on each return; with no
     * breweries stored and their fetch failing, the complaints still show.
     */
    @Test
    public void hubListsComplaintsByTypeCallsTollFreeAndOpensForms() {
        CRMFragment hub = openHub(HOPPERS, 1);
        assertNotNull(AppHost.find(rows(hub, CRMTYPE.DEFAULT, 1).get(0), "Sediment seen in two cases"));
        assertEquals("10101", MastServer.received("GetCRMDetails").get(0).get("OutletCode").asText());
        assertEquals(1, MastServer.received("GetBreweryDetail").size());
        assertEquals(2, GreenWiz.getBreweryList().size());
        assertEquals(1, rows(hub, CRMTYPE.QUALITY, 1).size());
        assertEquals(0, rows(hub, CRMTYPE.CHILLER, 0).size());

        shadowOf(base).clearNextStartedActivities();
        base.findViewById(R.id.crm_toll_free_tv).performClick();
        Intent call = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1800-555-0100", call.getDataString());

        openAndGoBack(R.id.quality_complaints_floatingBtn, QualityComplaintsFragment.class);
        openAndGoBack(R.id.visibility_complaints_floatingBtn, ComplainRaiseFragment.class);
        assertEquals(3, MastServer.received("GetCRMDetails").size());

        base.onBackPressed();
        base.findViewById(R.id.outlet_sum_crm_ll).performClick();
        waitFor(() -> MastServer.received("GetCRMDetails").size() == 4);
        assertEquals("breweries are stored", 1, MastServer.received("GetBreweryDetail").size());

        MASTApplication.getInstance().getDaoSession().getBreweryListDao().deleteAll();
        MastServer.failNext("GetBreweryDetail", 500);
        base.onBackPressed();
        base.findViewById(R.id.outlet_sum_crm_ll).performClick();
        waitFor(() -> MastServer.received("GetCRMDetails").size() == 5);
        assertEquals(1, rows((CRMFragment) AppHost.shown(base), CRMTYPE.DEFAULT, 1).size());
    }

    /**
     * Raise a complaint: issue types fetched once into the local table, the complaint sent with
     * InsertCRMReailsDetails, and the new complaint listed in the hub's Chiller tab.
     */
    @Test
    public void raisedComplaintShowsInHub() {
        CRMFragment hub = openHub(HOPPERS, 1);
        openForm(R.id.chiller_complaints_floatingBtn);
        pick(R.id.complaint_issue_type_TV, "Chiller door broken");
        fillContact("Door does not shut");
        tap(R.id.quality_complaint_save_TV);
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment && GreenWiz.getCRMList("12.0").size() == 1);

        JsonNode sent = MastServer.received("InsertCRMReailsDetails").get(0);
        assertEquals("10101", sent.get("OutletCode").asText());
        assertEquals(12.0, sent.get("ComplaintTypeId").asDouble(), 0);
        assertEquals(122.0, sent.get("IssueTypeId").asDouble(), 0);
        assertEquals(101, sent.get("CreatedBy").asInt());
        assertNotNull(message(R.string.your_complaint_has_registered));
        List<View> chillers = rows(hub, CRMTYPE.CHILLER, 1);
        assertEquals(1, chillers.size());
        assertNotNull(AppHost.find(chillers.get(0), "Chiller door broken"));

        openForm(R.id.visibility_complaints_floatingBtn);
        assertEquals("issue types come from the local table", 1, MastServer.received("GetCRMIssueType").size());
        pick(R.id.complaint_issue_type_TV, "Signage damaged");
    }

    /**
     * Quality complaint: brand pack, brewery, issue and manufacturing date sent as one complaint
     * of the quality type, then listed in the Quality tab.
     */
    @Test
    public void qualityComplaintIsSentAndListed() {
        CRMFragment hub = openHub(HOPPERS, 1);
        openForm(R.id.quality_complaints_floatingBtn);
        pick(R.id.complaint_brand_pack_TV, "Dranero Premium 500ml can");
        pick(R.id.complaint_brewery_TV, "Aurangabad Brewery");
        tap(R.id.complaint_issue_type_TV);
        FragmentManager fragments = base.getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("CommonListDialogFragment") != null);
        DialogFragment issues = (DialogFragment) fragments.findFragmentByTag("CommonListDialogFragment");
        View item = AppHost.find(issues.getDialog().getWindow().getDecorView(), "Off taste");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The date picker dialog can't be drawn here (its font asset is not packaged), so the
        // host hands the fragment the picked date as the dialog would.
        ((QualityComplaintsFragment) AppHost.shown(base)).onDateSet(null, 2026, 10, 5);
        fill(R.id.complaint_quantity_ET, "3");
        fill(R.id.complaint_issue_description_ET, "Flat taste");
        fill(R.id.complaint_phone_number_ET, "9845012345");
        tap(R.id.quality_complaint_save_TV);
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment && GreenWiz.getCRMList("14.0").size() == 2);

        JsonNode sent = MastServer.received("InsertCRMReailsDetails").get(0);
        assertEquals(502, sent.get("SKUId").asInt());
        assertEquals("Aurangabad Brewery", sent.get("BreweryCode").asText());
        assertEquals(14.0, sent.get("ComplaintTypeId").asDouble(), 0);
        assertEquals(142.0, sent.get("IssueTypeId").asDouble(), 0);
        assertEquals(3, sent.get("Quantity").asInt());
        assertEquals("2026-11-05 00:00:00.000", sent.get("ManufacturingDate").asText());
        List<View> quality = rows(hub, CRMTYPE.QUALITY, 2);
        assertEquals(2, quality.size());
        assertNotNull(AppHost.find(quality.get(1), "Off taste"));
    }

    /**
     * Close a complaint: a row of the Signage tab opens its details with the signage row,
     * UpdateCRMCloseComplaints closes it and the hub no longer lists it.
     */
    @Test
    public void closedComplaintLeavesTheHub() {
        CRMFragment hub = openHub("Sky Deck Lounge", 1);
        rows(hub, CRMTYPE.SIGNAGE, 1).get(0).performClick();
        waitFor(() -> AppHost.shown(base) instanceof CRMDetailsFragment);
        assertTrue(view(R.id.crm_details_signage_LL).isShown());
        assertEquals("Glow sign board", text(R.id.crm_details_signage_TV));
        assertEquals("Signage damaged", text(R.id.crm_details_issue_type_TV));
        tap(R.id.crm_details_save_TV);
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment && GreenWiz.getCRMList("").isEmpty());

        JsonNode sent = MastServer.received("UpdateCRMCloseComplaints").get(0);
        assertEquals("CRM-8005", sent.get("IssueId").asText());
        assertEquals("9.0", sent.get("ComplaintTypeId").asText());
        assertNotNull(message(R.string.your_complaint_closed));
        assertEquals(0, rows(hub, CRMTYPE.DEFAULT, 0).size());
    }

    /**
     * Escalate: the 9-day-old quality complaint shows its age and is escalated as "QC", and not
     * again when its row is bound again; after the next refresh the server reports it escalated.
     */
    @Test
    public void agedComplaintIsEscalated() {
        CRMFragment hub = openHub(HOPPERS, 1);
        View days = rows(hub, CRMTYPE.DEFAULT, 1).get(0).findViewById(R.id.crm_row_days_tv);
        assertEquals("9\n days", ((TextView) days).getText().toString());
        int escalated = escalations();
        ((RecyclerView) rows(hub, CRMTYPE.DEFAULT, 1).get(0).getParent()).getAdapter().notifyDataSetChanged();
        assertEquals(escalated, escalations());
        reloadUntilEscalated("CRM-9001");
        assertEquals("Escalated", status("CRM-9001"));
        JsonNode sent = MastServer.received("SendComplaintEscalationNotification").get(0);
        assertEquals("QC", sent.get("complaintTypeName").asText());
        assertEquals(101, sent.get("userId").asInt());
    }

    /**
     * Rule: only complaints older than 7 days escalate. At Toit Corner Wines the 8-day chiller
     * complaint shows its age and is escalated; the 7-day product complaint is neither.
     */
    @Test
    public void onlyComplaintsOlderThanSevenDaysEscalate() {
        CRMFragment hub = openHub("Toit Corner Wines", 2);
        for (View row : rows(hub, CRMTYPE.DEFAULT, 2)) {
            boolean chiller = AppHost.find(row, "Chiller door does not shut") != null;
            assertEquals(chiller, row.findViewById(R.id.crm_item_ageing_RL).getVisibility() == View.VISIBLE);
        }
        reloadUntilEscalated("CRM-8004");
        assertEquals("Escalated", status("CRM-8004"));
        assertEquals("Open", status("CRM-8003"));
        Set<String> types = new HashSet<>();
        for (JsonNode sent : MastServer.received("SendComplaintEscalationNotification")) {
            types.add(sent.get("complaintTypeName").asText());
        }
        assertEquals(Set.of("CC"), types);
    }

    /**
     * Rule: the form checks the contact fields, not the issue type: an empty description stops
     * it; with no issue type it is sent with its category's type and issue type id 0.
     */
    @Test
    public void formWithoutIssueTypeIsSentWithItsCategory() {
        openHub(HOPPERS, 1);
        openForm(R.id.chiller_complaints_floatingBtn);
        fillContact("");
        tap(R.id.quality_complaint_save_TV);
        waitFor(() -> message(R.string.text_crm_description_msg) != null);
        assertNotNull(message(R.string.text_crm_description_msg));
        assertTrue(MastServer.received("InsertCRMReailsDetails").isEmpty());

        fill(R.id.complaint_issue_description_ET, "Compressor noise");
        tap(R.id.quality_complaint_save_TV);
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment);
        JsonNode sent = MastServer.received("InsertCRMReailsDetails").get(0);
        assertEquals(12.0, sent.get("ComplaintTypeId").asDouble(), 0);
        assertEquals("Chiller Complaint", sent.get("ComplaintType").asText());
        assertEquals(0.0, sent.get("IssueTypeId").asDouble(), 0);
        assertNotNull(message(R.string.your_complaint_has_registered));
    }

    /**
     * Rule: a server error on submit keeps the form open with what was typed and stores nothing;
     * saving again registers the complaint once.
     */
    @Test
    public void serverErrorOnSubmitKeepsTheForm() {
        openHub(HOPPERS, 1);
        openForm(R.id.chiller_complaints_floatingBtn);
        pick(R.id.complaint_issue_type_TV, "Chiller not cooling");
        fillContact("Not cooling");
        MastServer.failNext("InsertCRMReailsDetails", 500);
        tap(R.id.quality_complaint_save_TV);
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> base.loader_RL.getVisibility() == View.GONE && System.currentTimeMillis() > answered);
        assertTrue(AppHost.shown(base) instanceof ComplainRaiseFragment);
        assertEquals("Not cooling", text(R.id.complaint_issue_description_ET));
        assertNull(message(R.string.your_complaint_has_registered));

        tap(R.id.quality_complaint_save_TV);
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment && !GreenWiz.getCRMList("12.0").isEmpty());
        assertEquals(1, GreenWiz.getCRMList("12.0").size());
        assertEquals(1, MastServer.received("InsertCRMReailsDetails").size());
    }

    /**
     * Logs in, opens the outlet, takes its photo so the menu shows, opens the complaints hub and
     * waits until its first tab lists that many rows.
     */
    private CRMFragment openHub(String outletName, int rowCount) {
        base = AppHost.login("ravi.kumar", "ravi@123");
        RecyclerView outlets = base.findViewById(R.id.dashboard_recycleview);
        for (int i = 0; AppHost.find(outlets, outletName) == null && i < outlets.getAdapter().getItemCount(); i++) {
            outlets.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppHost.openOutlet(base, outletName);
        ShadowActivity shadow = shadowOf(base);
        while (shadow.getNextStartedActivityForResult() != null) {
            // earlier requests are not the camera's
        }
        base.findViewById(R.id.outlet_sum_capture_image_tv).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        AppHost.takePhoto(base);
        waitFor(() -> base.findViewById(R.id.outlet_sum_crm_ll).isShown());
        base.findViewById(R.id.outlet_sum_crm_ll).performClick();
        // The hub's first answers are in once its complaints and breweries are stored.
        waitFor(() -> AppHost.shown(base) instanceof CRMFragment
                && !GreenWiz.getCRMList("").isEmpty() && !GreenWiz.getBreweryList().isEmpty());
        CRMFragment hub = (CRMFragment) AppHost.shown(base);
        assertEquals(rowCount, rows(hub, CRMTYPE.DEFAULT, rowCount).size());
        return hub;
    }

    /**
     * Opens a form as openForm does, checks it and goes back once its own loads are done,
     * waiting for the hub to ask GetCRMDetails again and for that answer.
     */
    private void openAndGoBack(int button, Class<? extends Fragment> form) {
        openForm(button);
        assertTrue(form.isInstance(AppHost.shown(base)));
        int loads = MastServer.received("GetCRMDetails").size();
        base.onBackPressed();
        // The hub asks again only once its earlier answer is in, which the hidden loader shows.
        waitFor(() -> MastServer.received("GetCRMDetails").size() > loads && base.loader_RL.getVisibility() == View.GONE);
    }

    /**
     * Once the escalation has reached the server, has the hub reload until the stored complaint
     * reads escalated.
     */
    private void reloadUntilEscalated(String issueId) {
        waitFor(() -> !MastServer.received("SendComplaintEscalationNotification").isEmpty());
        // A reload may cross the escalation on its way, so the hub reloads a few times at most.
        for (int i = 0; i < 3 && !"Escalated".equals(status(issueId)); i++) {
            openAndGoBack(R.id.quality_complaints_floatingBtn, QualityComplaintsFragment.class);
            waitFor(() -> "Escalated".equals(status(issueId)));
        }
    }

    /**
     * The escalations the server has received, once a second has passed without another.
     */
    private static int escalations() {
        int seen;
        do {
            seen = MastServer.received("SendComplaintEscalationNotification").size();
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > end);
        } while (seen != MastServer.received("SendComplaintEscalationNotification").size());
        return seen;
    }

    /**
     * Runs the main looper, moving its clock on for delayed posts, until the condition holds or
     * 15 s have passed; the caller asserts.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        AppHost.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean() || System.currentTimeMillis() > end;
        }, 20000);
    }

    /**
     * Shows a hub tab and waits until it lists the expected number of rows; returns its rows.
     */
    private static List<View> rows(CRMFragment hub, CRMTYPE type, int expected) {
        ((ViewPager) hub.getView().findViewById(R.id.crm_pager)).setCurrentItem(type.ordinal());
        waitFor(() -> shownRows(hub, type) != null && shownRows(hub, type).size() == expected);
        List<View> rows = shownRows(hub, type);
        return rows == null ? List.of() : rows;
    }

    /**
     * The rows a hub tab shows, or null while the tab has not loaded.
     */
    private static List<View> shownRows(CRMFragment hub, CRMTYPE type) {
        for (Fragment tab : hub.getChildFragmentManager().getFragments()) {
            if (tab.getView() != null && tab.getArguments().getInt("CRM_TYPE") == type.ordinal()) {
                RecyclerView list = tab.getView().findViewById(R.id.crm_frag_recycleview);
                List<View> rows = list.getAdapter() == null ? null : new ArrayList<>();
                for (int i = 0; rows != null && list.isShown() && i < list.getChildCount(); i++) {
                    rows.add(list.getChildAt(i));
                }
                return rows;
            }
        }
        return null;
    }

    /**
     * Taps a floating menu button and waits until the form has bound its views, the issue types
     * are stored (the form reads them in the same step) and the loader is hidden.
     */
    private void openForm(int button) {
        base.findViewById(button).performClick();
        waitFor(() -> AppHost.shown(base).getView() != null
                && AppHost.shown(base).getView().findViewById(R.id.quality_complaint_save_TV).hasOnClickListeners()
                && !GreenWiz.getgetCrmIssueist(Config.CHILLER_COMPLAINT).isEmpty()
                && base.loader_RL.getVisibility() == View.GONE);
    }

    private View view(int id) {
        return AppHost.shown(base).getView().findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
    }

    private void fill(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void fillContact(String description) {
        fill(R.id.complaint_postal_address_ET, "12, 100 Feet Road");
        fill(R.id.complaint_caller_designation_ET, "Anil Rao");
        fill(R.id.complaint_issue_description_ET, description);
        fill(R.id.complaint_phone_number_ET, "9845012345");
    }

    /**
     * Taps the picker field and chooses the entry with this text from its popup list.
     */
    private void pick(int field, String entry) {
        tap(field);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.dropDownList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView shown = AppHost.find(list.getAdapter().getView(i, null, list), entry);
            if (shown != null && shown.getText().toString().equals(entry)) {
                list.performItemClick(null, i, i);
                assertEquals(entry, text(field));
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    private TextView message(int text) {
        return AppHost.find(base.findViewById(R.id.dashboard_snackbar_layout), base.getString(text));
    }

    private static String status(String issueId) {
        return GreenWiz.getCRMList("").stream().filter(detail -> detail.getIssuesId().equals(issueId))
                .map(CRMDetail::getComplaintStatusName).findFirst().orElse(null);
    }
}
