package dranero.com.mast;

import static dranero.com.mast.AppHost.find;
import static dranero.com.mast.AppHost.idleFor;
import static dranero.com.mast.AppHost.idleUntil;
import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.openOutlet;
import static dranero.com.mast.AppHost.shown;
import static dranero.com.mast.AppHost.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleCompStockDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleSABMIStockDataDto;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptPagerFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptSKUListFragment;
import dranero.com.mast.ui.fragment.RetrieveHistoryFragment;
import dranero.com.mast.ui.fragment.StockUpdateDetailsFragment;
import dranero.com.mast.ui.fragment.StockUpdateFragment;
import mastserver.MastServer;

/**
 * Wholesale outlet jobs (stock update, purchase receipt, save and close) and the outlet history
 * table with its filters, run through the outlet summary against the server stand-in.
 */
@RunWith(MastTestRunner.class)
public class WholesaleTest {

    private static final DateTimeFormatter HISTORY_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Stock update: an own brand and a competition brand each open their details, and saving
     * stores the figures for the outlet; a second save replaces them.
     */
    @Test
    public void stockUpdateStoresFigures() {
        BaseActivity base = visit("ravi.kumar", "ravi@123", "Indiranagar Beverages Depot", R.id.include_outlet_summary_menu_option_ws_RL);
        base.findViewById(R.id.outlet_sum__ws_stock_update_ll).performClick();
        idleUntil(() -> shown(base) instanceof StockUpdateFragment, 5000);

        tap(base, "Haywood Strong");
        assertTrue(shown(base) instanceof StockUpdateDetailsFragment);
        enter(base, R.id.stock_update_receipt_ET, "12");
        enter(base, R.id.stock_update_closing_ET, "30");
        view(base, R.id.stock_update_save_TV).performClick();
        idleUntil(() -> shown(base) instanceof StockUpdateFragment, 5000);
        assertEquals(base.getString(R.string.success_message), message(base));
        InsertWholesaleSABMIStockDataDto own = GreenWiz.getWholesaleSABMIStockData("30101", "503");
        assertEquals(12, own.getReceiptStock(), 0);
        assertEquals(30, own.getClosingStock(), 0);

        for (String[] figures : new String[][]{{"6", "11"}, {"8", "9"}}) {
            tap(base, "Rival Gold");
            enter(base, R.id.stock_update_receipt_ET, figures[0]);
            enter(base, R.id.stock_update_closing_ET, figures[1]);
            view(base, R.id.stock_update_save_TV).performClick();
            idleUntil(() -> shown(base) instanceof StockUpdateFragment, 5000);
        }
        InsertWholesaleCompStockDto competitor = GreenWiz.getWholesaleCompStockDto("30101", "601");
        assertEquals(8, competitor.getReceiptStock());
        assertEquals(9, competitor.getClosingStock());
    }

    /**
     * Purchase receipt: one page per invoice of the SKU; submit stores the page, moves to the next
     * invoice, and on the last one goes back to the SKU list.
     */
    @Test
    public void purchaseReceiptSubmitStoresPageAndMovesOn() {
        BaseActivity base = openReceipts("meera.shah", "meera@123", "Andheri Beer Distributors", "Dranero Premium 650ml");
        ViewPager pager = (ViewPager) view(base, R.id.purchase_receipt_VWPGR);
        assertEquals(2, pager.getAdapter().getCount());

        page(base, "INV-30201-201").findViewById(R.id.purchase_recpt_recvd_IMG).performClick();
        view(base, R.id.purchase_recpt_submit_TV).performClick();
        idleFor(300);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(base.getString(R.string.purchase_receipt_updated_successfully), message(base));
        InsertPurchaseDataDto first = invoice("30201", "INV-30201-201");
        assertTrue(first.getReceivedStatus());
        assertEquals(50, first.getReceivedQuantity());

        assertEquals("18", ((TextView) page(base, "INV-30201-203").findViewById(R.id.purchase_recpt_stock_in_transit_TV)).getText().toString());
        view(base, R.id.purchase_recpt_submit_TV).performClick();
        idleUntil(() -> shown(base) instanceof PurchaseReceiptSKUListFragment, 5000);
        InsertPurchaseDataDto second = invoice("30201", "INV-30201-203");
        assertEquals(false, second.getReceivedStatus());
        assertEquals(18, second.getStockInTransit());
    }

    /**
     * Save and close of a wholesale outlet: the master record is stored with its end time and sent
     * with InserWholesaleOutletData (outlet code, photo and invoices); the server's answer marks the
     * outlet synced.
     */
    @Test
    public void saveAndCloseSendsWholesaleVisit() {
        BaseActivity base = visit("ravi.kumar", "ravi@123", "Indiranagar Beverages Depot", R.id.include_outlet_summary_menu_option_ws_RL);
        base.findViewById(R.id.outlet_sum_ws_save_and_close_ll).performClick();
        idleUntil(() -> MASTApplication.getInstance().getDaoSession().getOutletDao().load("30101").getIsSynced(), 10000);

        assertTrue(GreenWiz.isOutletSaved("30101"));
        assertTrue(GreenWiz.getSavedWholesailerOutlet("30101").getEndtime() != null);
        List<JsonNode> sent = MastServer.received("InserWholesaleOutletData");
        assertEquals(1, sent.size());
        JsonNode visit = sent.get(0).get("InsertWholesaleOutletDataMasterDto").get(0);
        assertEquals("BLR-W-30101", visit.get("OutletCode").asText());
        assertEquals(((TextView) view(base, R.id.outlet_sum_image_name_tv)).getText().toString(), visit.get("ImageName").asText());
        assertEquals(2, visit.get("InsertPurchaseDataDto").size());
    }

    /**
     * Retrieve history: the outlet's history rows from RetrieveHistory_V2 show as a table, one
     * column per call date and one row per SKU; a retailer starts on the closing filter.
     */
    @Test
    public void retrieveHistoryShowsTable() {
        BaseActivity base = openHistory();

        assertEquals(base.getString(R.string.menu_filter_closing), title(base));
        List<List<String>> table = table(base);
        assertEquals(Arrays.asList("SKU /  DATE", daysAgo(2), daysAgo(4)), table.get(0));
        assertEquals(Arrays.asList("Dranero Premium 650ml", "Yes", "Yes"), table.get(1));
        assertEquals(Arrays.asList("Dranero Premium 500ml can", "Yes", ""), table.get(2));
        assertEquals(Arrays.asList("Haywood Strong 650ml", "No", "Yes"), table.get(3));
    }

    /**
     * Input bounded by the purchase case: stock in transit, breakages and received quantity take
     * no more than the invoice's cases, and the received quantity follows the breakages.
     */
    @Test
    public void receiptInputBoundedByPurchaseCase() {
        BaseActivity base = openReceipts("ravi.kumar", "ravi@123", "Indiranagar Beverages Depot", "Dranero Premium 650ml");
        EditText transit = (EditText) view(base, R.id.purchase_recpt_stock_in_transit_TV);
        assertEquals("40", transit.getText().toString());
        type(transit, "", "4", "1");
        assertEquals("4", transit.getText().toString());
        type(transit, "0");
        assertEquals("40", transit.getText().toString());

        view(base, R.id.purchase_recpt_recvd_IMG).performClick();
        EditText breakages = (EditText) view(base, R.id.purchase_recpt_receipt_breakages_TV);
        EditText received = (EditText) view(base, R.id.purchase_received_qty_ET);
        type(breakages, "", "5", "0");
        assertEquals("5", breakages.getText().toString());
        idleUntil(() -> received.getText().toString().equals("35"), 5000);
        type(received, "", "4", "5");
        assertEquals("4", received.getText().toString());
    }

    /**
     * The floating filter buttons switch the history table to other columns and set the title.
     */
    @Test
    public void historyFilterSwitchesColumns() {
        BaseActivity base = openHistory();

        base.findViewById(R.id.price_floatingBtn).performClick();
        idleUntil(() -> title(base).equals(base.getString(R.string.menu_filter_price)) && !table(base).isEmpty(), 5000);
        assertEquals(Arrays.asList("INR  /  DATE", daysAgo(2), daysAgo(4)), table(base).get(0));
        assertEquals(Arrays.asList("Haywood Strong 650ml", "150", "150"), table(base).get(3));

        base.findViewById(R.id.freshness_floatingBtn).performClick();
        idleUntil(() -> title(base).equals(base.getString(R.string.menu_filter_freshness)) && !table(base).isEmpty(), 5000);
        assertEquals(Arrays.asList("Haywood Strong 650ml", "31-60 days", "0-30 days"), table(base).get(3));
    }

    /**
     * An outlet with no history stored (the history sync failed) says so and stays on the summary.
     */
    @Test
    public void outletWithNoHistory() {
        MastServer.failNext("RetrieveHistory_V2", 500);
        BaseActivity base = visit("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen", R.id.include_outlet_summary_menu_option_RL);
        base.findViewById(R.id.outlet_sum_retrieve_history_ll).performClick();
        idleUntil(() -> base.getString(R.string.no_history_found).equals(message(base)), 5000);
        idleFor(300);
        assertTrue(shown(base) instanceof OutletSummaryFragment);
    }

    // ---- helpers ----

    /**
     * Logs in, opens the outlet and takes its photo, so that its menu shows.
     */
    private BaseActivity visit(String user, String password, String outlet, int menuId) {
        BaseActivity base = login(user, password);
        openOutlet(base, outlet);
        base.findViewById(R.id.outlet_sum_capture_image_tv).performClick();
        takePhoto(base);
        idleUntil(() -> base.findViewById(menuId).getVisibility() == View.VISIBLE, 10000);
        return base;
    }

    private BaseActivity openReceipts(String user, String password, String outlet, String sku) {
        BaseActivity base = visit(user, password, outlet, R.id.include_outlet_summary_menu_option_ws_RL);
        base.findViewById(R.id.outlet_sum_ws_purchase_receipt_ll).performClick();
        idleUntil(() -> shown(base) instanceof PurchaseReceiptSKUListFragment, 5000);
        tap(base, sku);
        assertTrue(shown(base) instanceof PurchaseReceiptPagerFragment);
        return base;
    }

    private BaseActivity openHistory() {
        BaseActivity base = visit("ravi.kumar", "ravi@123", "Hoppers Bar and Kitchen", R.id.include_outlet_summary_menu_option_RL);
        base.findViewById(R.id.outlet_sum_retrieve_history_ll).performClick();
        idleUntil(() -> shown(base) instanceof RetrieveHistoryFragment && !table(base).isEmpty(), 5000);
        return base;
    }

    /**
     * Taps the nearest clickable view around the first text starting with the given text.
     */
    private static void tap(BaseActivity base, String text) {
        View target = find(shown(base).getView(), text);
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        idleFor(300);
    }

    /**
     * A view of the fragment on top; views of the screens below stay in the container.
     */
    private static View view(BaseActivity base, int id) {
        return shown(base).getView().findViewById(id);
    }

    /**
     * The pager page of the invoice.
     */
    private static View page(BaseActivity base, String invoiceNo) {
        View page = find(view(base, R.id.purchase_receipt_VWPGR), "Invoice No: " + invoiceNo);
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        return page;
    }

    private static void enter(BaseActivity base, int id, String text) {
        ((EditText) view(base, id)).setText(text);
    }

    /**
     * Types key by key; the first text replaces the field's content.
     */
    private static void type(EditText field, String... keys) {
        for (String key : keys) {
            if (key.isEmpty()) {
                field.getText().clear();
            } else {
                field.getText().append(key);
            }
        }
    }

    /**
     * The text of the newest snackbar message.
     */
    private static String message(BaseActivity base) {
        ViewGroup messages = base.findViewById(R.id.dashboard_snackbar_layout);
        String last = null;
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView text = messages.getChildAt(i).findViewById(R.id.snackbar_text);
            if (text != null) {
                last = text.getText().toString();
            }
        }
        return last;
    }

    private static String title(BaseActivity base) {
        return ((TextView) base.findViewById(R.id.toolbar_title_TV)).getText().toString();
    }

    /**
     * The history table's cells row by row; empty while it loads.
     */
    private static List<List<String>> table(BaseActivity base) {
        List<List<String>> rows = new ArrayList<>();
        if (!(shown(base) instanceof RetrieveHistoryFragment) || shown(base).getView() == null) {
            return rows;
        }
        TableLayout table = (TableLayout) ((ViewGroup) ((ViewGroup) shown(base).getView()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            List<String> cells = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                cells.add(((TextView) row.getChildAt(j)).getText().toString());
            }
            rows.add(cells);
        }
        return rows;
    }

    private static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).format(HISTORY_DAY);
    }

    private static InsertPurchaseDataDto invoice(String outletId, String invoiceNo) {
        for (InsertPurchaseDataDto dto : GreenWiz.getInsertPurchaseDataDtolist(outletId)) {
            if (invoiceNo.equals(dto.getInvoiceno())) {
                return dto;
            }
        }
        throw new AssertionError("no invoice " + invoiceNo);
    }
}
