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
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import dranero.com.mast.conf.Config;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.AddDeviationReasonFragment;
import dranero.com.mast.ui.fragment.AddDeviationSelectRouteFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.SelectOutletFragment;
import dranero.com.mast.util.SharedStorage;
import mastserver.MastServer;

/**
 * The add icon's deviation screen: close for the day (a master reason, then end-of-day
 * validation) and route deviation (another route's outlets join today's dashboard).
 */
@RunWith(MastTestRunner.class)
public class DeviationTest {

    private BaseActivity base;
    private View root;

    @Before
    public void setUp() {
        MastServer.reset();
        base = login("ravi.kumar", "ravi@123");
        root = base.getWindow().getDecorView();
    }

    /**
     * Close for the day with a master reason sends InsertDeviation "COLSEFORTHEDAY", then
     * the end-of-day validation closes the day; unsaved outlets and the add icon then refuse.
     */
    @Test
    public void closeForTheDaySendsTheReasonAndClosesTheDay() {
        openDeviation();
        pick(R.id.add_deviation_reason_exp_header_TV, "Route blocked");
        base.findViewById(R.id.save_next_TV).performClick();
        idleUntil(() -> MastServer.received("EOD").size() == 1, 15000);
        idleFor(300);

        JsonNode sent = MastServer.received("InsertDeviation").get(0).get("data");
        assertEquals("30", sent.at("/CallClose/ReasonID").asText());
        assertEquals("101", sent.at("/CallClose/UserID").asText());
        assertEquals("", sent.at("/Deviation/Routes/0/RouteId").asText());
        assertEquals(0, sent.at("/Deviation/Routes/0/Outlets").size());
        assertTrue(SharedStorage.getEodStatus(base));
        assertTrue(SharedStorage.getDeviationStatus(base));
        assertTrue(shown(base) instanceof DashboardFragment);

        row("Hoppers Bar and Kitchen").performClick();
        idleFor(300);
        assertFalse(shown(base) instanceof OutletSummaryFragment);
        base.findViewById(R.id.toolbar_add_IMGVW).performClick();
        idleFor(300);
        assertNotNull(find(root, "You have closed for the day."));
        assertTrue(shown(base) instanceof DashboardFragment);
    }

    /**
     * Rule: Save without a reason, and with reason "31" (Others) without a comment, is refused
     * and sends nothing; with the comment it goes out with the reason.
     */
    @Test
    public void saveNeedsAReasonAndReasonOthersNeedsAComment() {
        openDeviation();
        base.findViewById(R.id.save_next_TV).performClick();
        idleFor(300);
        assertNotNull(find(root, "Please select a reason."));

        pick(R.id.add_deviation_reason_exp_header_TV, "Others");
        assertEquals(View.VISIBLE, base.findViewById(R.id.add_deviation_comment_CV).getVisibility());
        ((EditText) base.findViewById(R.id.add_deviation_comment_TV)).setText("   ");
        base.findViewById(R.id.save_next_TV).performClick();
        idleFor(500);
        assertNotNull(find(root, "Please enter a comment."));
        assertTrue(MastServer.received("InsertDeviation").isEmpty());
        assertTrue(shown(base) instanceof AddDeviationReasonFragment);

        ((EditText) base.findViewById(R.id.add_deviation_comment_TV)).setText("Festival holiday");
        base.findViewById(R.id.save_next_TV).performClick();
        idleUntil(() -> MastServer.received("InsertDeviation").size() == 1, 10000);
        JsonNode close = MastServer.received("InsertDeviation").get(0).at("/data/CallClose");
        assertEquals("31", close.get("ReasonID").asText());
        assertEquals("Festival holiday", close.get("Comments").asText());
        idleUntil(() -> MastServer.received("EOD").size() == 1, 10000);
    }

    /**
     * Route deviation lists the user's other route (GetRoutes), its outlets
     * (GetOutletsByRoute); the ticked outlet goes out with InsertDeviation "DAVIATION" and
     * GetOutletDetails and joins today's dashboard as deviated.
     */
    @Test
    public void routeDeviationAddsTheTickedOutletToToday() {
        openOutletsOf("Koramangala");
        assertNotNull(find(root, "Forum Wine Shop"));
        tick("Koramangala Social");
        find(root, "Submit").performClick();
        idleUntil(() -> find(root, "ALL (5)") != null && find(root, "Koramangala Social") != null, 15000);

        JsonNode deviation = MastServer.received("InsertDeviation").get(0).get("data");
        assertEquals("Market closed", deviation.at("/Deviation/Comments").asText());
        assertEquals("202", deviation.at("/Deviation/Routes/0/RouteId").asText());
        assertEquals("10104", deviation.at("/Deviation/Routes/0/Outlets/0/Id").asText());
        assertEquals(1, deviation.at("/Deviation/Routes/0/Outlets").size());
        assertEquals("10104", MastServer.received("GetOutletDetails").get(0).at("/data/Outlets/0/Outletid").asText());
        assertEquals(Config.OUTLET_DEVIATED, outlet("10104").getIsDeviated());
        assertTrue(shown(base) instanceof DashboardFragment);
        assertFalse(SharedStorage.getEodStatus(base));
    }

    /**
     * Rule: submitting with no outlet ticked (and a tick taken back) sends the route with no
     * outlets, and nothing joins the dashboard.
     */
    @Test
    public void noOutletTickedAddsNothing() {
        openOutletsOf("Koramangala");
        tick("Koramangala Social");
        tick("Koramangala Social");
        find(root, "Submit").performClick();
        idleUntil(() -> MastServer.received("GetOutletDetails").size() == 1, 15000);
        idleFor(1000);

        assertEquals(0, MastServer.received("InsertDeviation").get(0).at("/data/Deviation/Routes/0/Outlets").size());
        assertEquals(0, MastServer.received("GetOutletDetails").get(0).at("/data/Outlets").size());
        assertEquals(4, base.getOutlets().size());
        assertNotNull(find(root, "ALL (4)"));
    }

    /** Opens the deviation screen from the add icon. */
    private void openDeviation() {
        base.findViewById(R.id.toolbar_add_IMGVW).performClick();
        idleUntil(() -> shown(base) instanceof AddDeviationReasonFragment, 5000);
    }

    /** Opens a pick list by its header and taps a choice. */
    private void pick(int header, String choice) {
        base.findViewById(header).performClick();
        idleFor(200);
        find(root, choice).performClick();
        idleFor(200);
    }

    /** Route deviation with a comment, then the route's outlets. */
    private void openOutletsOf(String route) {
        openDeviation();
        pick(R.id.add_deviation_exp_header_TV, "Route deviation");
        ((EditText) base.findViewById(R.id.add_deviation_comment_TV)).setText("Market closed");
        base.findViewById(R.id.save_next_TV).performClick();
        idleUntil(() -> shown(base) instanceof AddDeviationSelectRouteFragment && find(root, route) != null, 10000);
        assertEquals(1, MastServer.received("GetRoutes").size());
        assertEquals(null, find(shown(base).getView(), "Indiranagar"));
        View tile = find(shown(base).getView(), route);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // the outlet list gets its layout manager from a post 100 ms after the view is made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        idleUntil(() -> shown(base) instanceof SelectOutletFragment && find(root, "Koramangala Social") != null, 10000);
        assertEquals("202", MastServer.received("GetOutletsByRoute").get(0).get("RouteId").asText());
    }

    /** Taps the tick box of an outlet of the list. */
    private void tick(String outletName) {
        ((View) find(shown(base).getView(), outletName).getParent().getParent())
                .findViewById(R.id.deviation_outlet_select_IMG).performClick();
        idleFor(100);
    }

    /** The dashboard row that holds the text. */
    private View row(String text) {
        View row = find(shown(base).getView(), text);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private Outlet outlet(String id) {
        for (Outlet outlet : base.getOutlets()) {
            if (id.equals(outlet.getOutletId())) {
                return outlet;
            }
        }
        throw new AssertionError("no outlet " + id);
    }
}
