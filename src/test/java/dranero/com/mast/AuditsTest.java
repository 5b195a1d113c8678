package dranero.com.mast;

import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.openOutlet;
import static dranero.com.mast.AppHost.shown;
import static dranero.com.mast.AppHost.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.OutletVisibility;
import dranero.com.mast.model.inputdaomodel.Advocacy;
import dranero.com.mast.model.inputdaomodel.Promotion;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.InputDialog;
import dranero.com.mast.ui.fragment.AdvocacyFragment;
import dranero.com.mast.ui.fragment.NewVisibilityFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.PromotionDraneRoFragment;
import mastserver.MastServer;

/**
 * Visibility, advocacy and promotion audits at an outlet, reached from the outlet summary of
 * "Sky Deck Lounge" (10103: a channel outlet with brands 41, 42, 43 and one visibility row, Blanc
 * Wheat / Table tent / Tables without a photo, from the server). The tall screen keeps every
 * dashboard row laid out.
 */
@RunWith(MastTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuditsTest {

    private static final String OUTLET = "10103";

    private BaseActivity base;

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Visibility: menu card and brand checklist, a new brand + unit row with location and photo,
     * the server's row photographed, a comment; Done writes the brands, the rows, the outlet record
     * and the visited flag.
     */
    @Test
    public void visibilityDoneStoresRowsAndSetsVisitedFlag() {
        visitSkyDeck();
        View screen = open(R.id.outlet_sum_visibility_ll, NewVisibilityFragment.class);
        assertEquals("Yes", text(screen, R.id.txtMenuCard));
        tap(screen.findViewById(R.id.tv_select_count));
        tickBrand(screen, R.id.visibility_product_recycler, 2);
        assertEquals("Brands ( 3 )", text(screen, R.id.tv_select_count));
        tap(screen.findViewById(R.id.lytBrand));
        pickFromList(1);
        tap(screen.findViewById(R.id.lytUnit));
        pickFromList(0);
        tap(screen.findViewById(R.id.visibility_add_brandunit));
        ViewGroup rows = screen.findViewById(R.id.visibility_ll_list_brandunit);
        tap(rows.getChildAt(0).findViewById(R.id.lytLocation));
        pickFromList(0);
        photograph(rows.getChildAt(0));
        photograph(rows.getChildAt(1));
        tap(screen.findViewById(R.id.visibility_comment_fab));
        InputDialog comment = (InputDialog) base.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) comment.getDialog().findViewById(R.id.visibility_type_here_EDT)).setText("Glow sign promised");
        tap(comment.getDialog().findViewById(R.id.visibility_commentsend));
        assertEquals("Glow sign promised", text(screen, R.id.visibility_comment_tv));

        tap(screen.findViewById(R.id.visibility_done_tv));
        assertSame(OutletSummaryFragment.class, shown(base).getClass());
        List<Visibility> stored = GreenWiz.getVisibilitybyOutletId(OUTLET);
        assertEquals(2, stored.size());
        for (Visibility row : stored) {
            assertTrue(row.getImageName().startsWith("IMG_"));
            assertEquals("Glow sign promised", row.getOppurtunity());
        }
        assertEquals("43/2/3 41/1/1", ids(stored));
        OutletVisibility outlet = GreenWiz.getOutletVisbilityDao(OUTLET);
        assertEquals("true", outlet.getIsApplicable());
        assertEquals("true", outlet.getIsAvailable());
        assertEquals("Glow sign promised", outlet.getOppurtunity());
        for (DraneRo brand : GreenWiz.getBrandList(OUTLET)) {
            assertTrue(brand.getBrandName(), brand.getMVisibilityChecked());
        }
        assertTrue(GreenWiz.getSavedOutlet(OUTLET).isVisibilityVisited());
    }

    /**
     * Advocacy: Yes, tick a brand; Done stores an Advocacy row for the ticked brand only, the
     * brand's advocacy tick, and the visited flag.
     */
    @Test
    public void advocacyDoneStoresTickedBrand() {
        visitSkyDeck();
        View screen = open(R.id.outlet_sum_advocacy_ll, AdvocacyFragment.class);
        tap(screen.findViewById(R.id.lytAdvocacyYes_no));
        tap(screen.findViewById(R.id.txtYes));
        assertEquals(View.GONE, screen.findViewById(R.id.advocay_done_tv).getVisibility());
        tickBrand(screen, R.id.advocacy_brand_RCLV, 0);
        tap(screen.findViewById(R.id.advocay_done_tv));

        assertSame(OutletSummaryFragment.class, shown(base).getClass());
        List<Advocacy> stored = GreenWiz.getAdvocacyFromOutletId(OUTLET);
        assertEquals(1, stored.size());
        assertEquals("43", stored.get(0).getBrandId());
        assertEquals("a:43", ticks('a'));
        assertTrue(GreenWiz.getSavedOutlet(OUTLET).isAdvVisited());
    }

    /**
     * Promotion: Yes, tick a brand; Done stores a Promotion row for the ticked brand only, the
     * brand's promotion tick, and the visited flag; the screen opens again showing Yes.
     */
    @Test
    public void promotionDoneStoresTickedBrand() {
        visitSkyDeck();
        View screen = open(R.id.outlet_sum_promotion_ll, PromotionDraneRoFragment.class);
        tap(screen.findViewById(R.id.lytPromotionYes_no));
        tap(screen.findViewById(R.id.txtYes));
        tickBrand(screen, R.id.promotion_brand_RCLV, 1);
        tap(screen.findViewById(R.id.promotion_done_tv));

        assertSame(OutletSummaryFragment.class, shown(base).getClass());
        List<Promotion> stored = GreenWiz.getPromotionFromOutletId(OUTLET);
        assertEquals(1, stored.size());
        assertEquals("41", stored.get(0).getBrandId());
        assertEquals("p:41", ticks('p'));
        assertTrue(GreenWiz.getSavedOutlet(OUTLET).isPromoVisited());
        screen = open(R.id.outlet_sum_promotion_ll, PromotionDraneRoFragment.class);
        assertEquals("Yes", text(screen, R.id.promotion_manned_TV));
    }

    /**
     * A brand + unit pair already listed keeps Add disabled; Done refuses a row without a
     * location, then without a photo, stays on the screen, writes no row for it and leaves the
     * visibility audit not visited.
     */
    @Test
    public void addedRowNeedsUniquePairLocationAndPhoto() {
        visitSkyDeck();
        View screen = open(R.id.outlet_sum_visibility_ll, NewVisibilityFragment.class);
        View add = screen.findViewById(R.id.visibility_add_brandunit);
        tap(screen.findViewById(R.id.lytBrand));
        pickFromList(0);
        tap(screen.findViewById(R.id.lytUnit));
        pickFromList(1);
        assertEquals("Blanc Wheat", text(screen, R.id.txtBrand));
        assertEquals("Table tent", text(screen, R.id.txtUnit));
        assertFalse(add.isEnabled());
        tap(screen.findViewById(R.id.lytUnit));
        pickFromList(2);
        assertTrue(add.isEnabled());
        tap(add);
        ViewGroup rows = screen.findViewById(R.id.visibility_ll_list_brandunit);
        assertEquals(2, rows.getChildCount());
        assertFalse(add.isEnabled());
        photograph(rows.getChildAt(1));

        tap(screen.findViewById(R.id.visibility_done_tv));
        assertEquals(base.getString(R.string.text_add_units_select_location_msg), message());
        tap(rows.getChildAt(0).findViewById(R.id.lytLocation));
        pickFromList(1);
        tap(screen.findViewById(R.id.visibility_done_tv));
        assertEquals(base.getString(R.string.text_add_units_select_image), message());
        assertTrue(shown(base) instanceof NewVisibilityFragment);
        assertEquals("43/2/3", ids(GreenWiz.getVisibilitybyOutletId(OUTLET)));
        assertFalse(GreenWiz.getSavedOutlet(OUTLET).isVisibilityVisited());
    }

    /**
     * Save-and-close reports the first audit not done; each Done moves it on to the next, so it
     * sees the visibility, promotion and advocacy flags; the visit then reaches the server, and
     * the saved outlet's audits are read-only.
     */
    @Test
    public void visitedFlagsReachSaveAndCloseThenSavedOutletIsReadOnly() {
        visitSkyDeck();
        open(R.id.outlet_sum_stock_entry_ll, Fragment.class);
        tap(shown(base).getView().findViewById(R.id.visit_stock_save_TV));
        View screen = open(R.id.outlet_sum_chiller_ll, Fragment.class);
        tap(screen.findViewById(R.id.lytChillerSelection));
        tap(screen.findViewById(R.id.txtNo));
        tap(screen.findViewById(R.id.chiller_done_TV));
        screen = open(R.id.outlet_sum_draught_machine_ll, Fragment.class);
        tap(screen.findViewById(R.id.ll_sell_beer));
        pickFromPopup(1);
        tap(screen.findViewById(R.id.draught_machine_done_tv));
        tap(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_vis), message());

        screen = open(R.id.outlet_sum_visibility_ll, NewVisibilityFragment.class);
        tap(screen.findViewById(R.id.lytMenuCard));
        pickFromPopup(1);
        tap(screen.findViewById(R.id.lytVisibilityElement));
        pickFromPopup(1);
        tap(screen.findViewById(R.id.visibility_done_tv));
        tap(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_promo), message());

        screen = open(R.id.outlet_sum_promotion_ll, PromotionDraneRoFragment.class);
        tap(screen.findViewById(R.id.lytPromotionYes_no));
        tap(screen.findViewById(R.id.txtNo));
        tap(screen.findViewById(R.id.promotion_done_tv));
        tap(R.id.outlet_sum_save_and_close_ll);
        assertEquals(base.getString(R.string.alert_not_visited_adv), message());

        screen = open(R.id.outlet_sum_advocacy_ll, AdvocacyFragment.class);
        tap(screen.findViewById(R.id.lytAdvocacyYes_no));
        tap(screen.findViewById(R.id.txtNo));
        tap(screen.findViewById(R.id.advocay_done_tv));
        tap(R.id.outlet_sum_save_and_close_ll);
        DialogFragment zeroStock = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("SaveAndScoreDialogFragment");
        tap(zeroStock.getDialog().findViewById(R.id.save_and_score_ok_TV));
        AppHost.idleUntil(() -> !MastServer.received("InsertMJPOutletDataRelease2").isEmpty()
                && !(shown(base) instanceof OutletSummaryFragment), 20000);
        JsonNode sent = MastServer.received("InsertMJPOutletDataRelease2").get(0).at("/data/Routes/0/Outlets/0");
        assertEquals(OUTLET, sent.get("OutletId").asText());
        assertEquals("false", sent.at("/Visibility/0/IsApplicable").asText());
        assertEquals(0, sent.get("SelectedBrandList").size());

        openOutlet(base, "Sky Deck Lounge");
        screen = open(R.id.outlet_sum_visibility_ll, NewVisibilityFragment.class);
        assertEquals(View.GONE, screen.findViewById(R.id.visibility_done_tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.visibility_comment_fab).getVisibility());
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(screen.findViewById(R.id.lytMenuCard));
        tap(screen.findViewById(R.id.lytVisibilityElement));
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        base.onBackPressed();
        tick(100);
        screen = open(R.id.outlet_sum_promotion_ll, PromotionDraneRoFragment.class);
        tap(screen.findViewById(R.id.lytPromotionYes_no));
        assertEquals(View.GONE, screen.findViewById(R.id.lytPromotionYes_noo).getVisibility());
        base.onBackPressed();
        tick(100);
        screen = open(R.id.outlet_sum_advocacy_ll, AdvocacyFragment.class);
        assertEquals("No", text(screen, R.id.promotion_manned_TV));
        tap(screen.findViewById(R.id.lytAdvocacyYes_no));
        assertEquals(View.GONE, screen.findViewById(R.id.lytAdvocacyYes_noo).getVisibility());
    }

    /**
     * An outlet without a menu-card channel gets no menu-card question, so Done needs no ticked
     * brand: elements No stores the outlet as not applicable and not available.
     */
    @Test
    public void nonChannelOutletHasNoMenuCardQuestion() {
        visit("meera.shah", "meera@123", "Chakala Liquor Mart");
        View screen = open(R.id.outlet_sum_visibility_ll, NewVisibilityFragment.class);
        assertEquals(View.GONE, screen.findViewById(R.id.visibility_menucard__ll).getVisibility());
        tap(screen.findViewById(R.id.lytVisibilityElement));
        pickFromPopup(1);
        tap(screen.findViewById(R.id.visibility_done_tv));

        assertSame(OutletSummaryFragment.class, shown(base).getClass());
        OutletVisibility outlet = GreenWiz.getOutletVisbilityDao("10202");
        assertEquals("false", outlet.getIsApplicable());
        assertEquals("false", outlet.getIsAvailable());
        assertTrue(GreenWiz.getSavedOutlet("10202").isVisibilityVisited());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Logs in, opens the outlet's summary and takes the outlet photo, which shows the menu. */
    private void visit(String user, String password, String outletName) {
        base = login(user, password);
        openOutlet(base, outletName);
        tap(R.id.outlet_sum_capture_image_tv);
        takePhoto(base);
        AppHost.idleUntil(() -> base.findViewById(R.id.include_outlet_summary_menu_option_RL).getVisibility() == View.VISIBLE, 10000);
    }

    private void visitSkyDeck() {
        visit("ravi.kumar", "ravi@123", "Sky Deck Lounge");
    }

    /** Runs the main looper with the clock moving, so the app's delayed posts (camera) run. */
    private static void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int id) {
        tap(base.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        tick(700);
    }

    /** Taps a row of the outlet summary's menu and returns the screen it opened. */
    private View open(int menuRow, Class<?> expected) {
        tap(menuRow);
        assertTrue(shown(base).toString(), expected.isInstance(shown(base)));
        return shown(base).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the latest snackbar message. */
    private String message() {
        ViewGroup bar = base.findViewById(R.id.dashboard_snackbar_layout);
        return text(bar.getChildAt(bar.getChildCount() - 1), R.id.snackbar_text);
    }

    private static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tickBrand(View screen, int listId, int position) {
        tap(item(screen.findViewById(listId), position).findViewById(R.id.stock_competetion_checkbox_IV));
    }

    /** Picks a row of the CustomDropDown popup shown last (Yes is 0, No is 1). */
    private static void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.dropDownList);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        tick(100);
    }

    /** Picks a row of the open CommonListDialogFragment. */
    private void pickFromList(int position) {
        DialogFragment dialog = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment");
        tap(item(dialog.getDialog().findViewById(R.id.data_list_RCLV), position).findViewById(R.id.common_list_item_RL));
    }

    /** Taps a row's camera icon and answers the camera request. */
    private void photograph(View row) {
        tap(row.findViewById(R.id.visibility_addimage_img));
        takePhoto(base);
        tick(100);
    }

    /** brand/unit/location ids of the stored rows. */
    private static String ids(List<Visibility> rows) {
        List<String> out = new ArrayList<>();
        for (Visibility row : rows) {
            out.add(row.getBrandId() + "/" + row.getUnitId() + "/" + row.getLocId());
        }
        return String.join(" ", out);
    }

    /** The brand ids ticked for promotion ('p') or advocacy ('a'). */
    private static String ticks(char kind) {
        StringBuilder out = new StringBuilder().append(kind).append(':');
        for (DraneRo brand : GreenWiz.getBrandList(OUTLET)) {
            if (kind == 'p' ? brand.getMIsChecked() : brand.getMIsAdvocacyChecked()) {
                out.append(brand.getBrandId());
            }
        }
        return out.toString();
    }
}
