package dranero.com.mast;

import static dranero.com.mast.AppHost.find;
import static dranero.com.mast.AppHost.idleFor;
import static dranero.com.mast.AppHost.idleUntil;
import static dranero.com.mast.AppHost.login;
import static dranero.com.mast.AppHost.openOutlet;
import static dranero.com.mast.AppHost.shown;
import static dranero.com.mast.AppHost.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Base64;


import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.fragment.NewPayeeFragment;
import dranero.com.mast.ui.fragment.PayeeDetailFragment;
import dranero.com.mast.ui.fragment.PayeesListFragment;
import dranero.com.mast.util.TouchImageView;
import mastserver.MastServer;

/**
 * Payees of an outlet: the list from the retail summary's toolbar, a payee's details with its
 * attachment, and adding a payee, against the server stand-in.
 */
@RunWith(MastTestRunner.class)
public class PayeesTest {

    @Before
    public void setUp() {
        MastServer.reset();
    }

    /**
     * Payees list: the outlet's payees come from GetPayeeDetails; a payee opens its details and the
     * add item opens the new payee form.
     */
    @Test
    public void payeesListOpensDetailsAndNewPayee() {
        BaseActivity base = openPayees();
        JsonNode asked = MastServer.received("GetPayeeDetails").get(0);
        assertEquals("10101", asked.get("OutletId").asText());
        assertEquals("R", asked.get("OutletType").asText());

        tap(base, "Anil Rao");
        assertTrue(shown(base) instanceof PayeeDetailFragment);
        base.onBackPressed();
        idleFor(300);
        view(base, R.id.add_payee_TV).performClick();
        idleFor(300);
        assertTrue(shown(base) instanceof NewPayeeFragment);
    }

    /** Payee details: the payee's fields show. */
    @Test
    public void payeeDetailsShowThePayee() {
        BaseActivity base = openPayees();
        tap(base, "Anil Rao");
        assertEquals("HDFC Bank", text(base, R.id.payee_detail_bankname_TV));
        assertEquals("HDFC0000123", text(base, R.id.payee_detail_ifsccode_TV));
        assertEquals("NEFT", text(base, R.id.payee_detail_disbursement_TV));
    }

    /**
     * New payee: the fields, a disbursement method from the list and a photo are sent with
     * InsertPayeeDetails, the new payee shows in the list, and its attachment opens the zoomable
     * image popup with that photo, fetched from the server.
     */
    @Test
    public void newPayeeIsSentAndListed() {
        BaseActivity base = openNewPayee();
        fill(base);
        view(base, R.id.new_payee_disbursement_mode_TV).performClick();
        idleFor(300);
        DialogFragment methods = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment");
        click(find(methods.getDialog().getWindow().getDecorView(), "Bank transfer"));
        view(base, R.id.outlet_sum_capture_image_tv).performClick();
        takePhoto(base);
        idleUntil(() -> !text(base, R.id.outlet_sum_image_name_tv).isEmpty(), 5000);

        view(base, R.id.add_payee_TV).performClick();
        idleUntil(() -> shown(base) instanceof PayeesListFragment && find(shown(base).getView(), "Kiran Shetty") != null, 10000);
        assertEquals(base.getString(R.string.added_successfully), message(base));
        JsonNode sent = MastServer.received("InsertPayeeDetails").get(0);
        assertEquals("Kiran Shetty", sent.get("PayeeName").asText());
        assertEquals("Bank transfer", sent.get("DisbursementMode").asText());
        assertEquals("CNRB0001234", sent.get("IFSCCode").asText());
        assertEquals(10101, sent.get("outletId").asInt());
        byte[] photo = Base64.getMimeDecoder().decode(sent.get("AttachementFileString").asText());
        Bitmap uploaded = BitmapFactory.decodeByteArray(photo, 0, photo.length);

        tap(base, "Kiran Shetty");
        view(base, R.id.payee_detail_attachment_TV).performClick();
        idleFor(300);
        DialogFragment popup = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("PayeeDetailImageDialog");
        assertTrue(popup.getDialog().isShowing());
        TouchImageView image = popup.getView().findViewById(R.id.payee_detail_IV);
        idleUntil(() -> image.getDrawable() != null, 10000);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(uploaded.getWidth(), shown.getWidth());
        assertEquals(uploaded.getHeight(), shown.getHeight());
    }

    /**
     * Required fields left empty: the first empty one is named and nothing is sent.
     */
    @Test
    public void requiredFieldsLeftEmpty() {
        BaseActivity base = openNewPayee();
        view(base, R.id.add_payee_TV).performClick();
        idleFor(300);
        assertEquals(base.getString(R.string.enter_valid) + " " + base.getString(R.string.payee_name), message(base));

        ((TextView) view(base, R.id.new_payee_name_TV)).setText("Kiran Shetty");
        ((TextView) view(base, R.id.new_payee_acnumber_TV)).setText("   ");
        view(base, R.id.add_payee_TV).performClick();
        idleFor(300);
        assertEquals(base.getString(R.string.enter_valid) + " " + base.getString(R.string.account_number), message(base));
        assertTrue(shown(base) instanceof NewPayeeFragment);
        assertTrue(MastServer.received("InsertPayeeDetails").isEmpty());
    }

    /**
     * A server error on submit: the form is left as after any answer (the callback does not look at
     * the reply), and the list, fetched again from the server, does not show the payee.
     */
    @Test
    public void serverErrorOnSubmit() {
        BaseActivity base = openNewPayee();
        fill(base);
        MastServer.failNext("InsertPayeeDetails", 500);
        view(base, R.id.add_payee_TV).performClick();
        idleUntil(() -> shown(base) instanceof PayeesListFragment && MastServer.received("GetPayeeDetails").size() == 2, 10000);
        idleFor(500);

        assertNotNull(find(shown(base).getView(), "Anil Rao"));
        assertNull(find(shown(base).getView(), "Kiran Shetty"));
    }

    // ---- helpers ----

    /**
     * Logs in, opens the retail outlet and its payees through the toolbar menu's view-payee item.
     */
    private BaseActivity openPayees() {
        BaseActivity base = login("ravi.kumar", "ravi@123");
        openOutlet(base, "Hoppers Bar and Kitchen");
        base.findViewById(R.id.toolbar_menu_IMGVW).performClick();
        base.findViewById(R.id.view_payee_TV).performClick();
        idleUntil(() -> shown(base) instanceof PayeesListFragment && find(shown(base).getView(), "Anil Rao") != null, 10000);
        return base;
    }

    private BaseActivity openNewPayee() {
        BaseActivity base = openPayees();
        view(base, R.id.add_payee_TV).performClick();
        idleFor(300);
        return base;
    }

    private static void fill(BaseActivity base) {
        ((TextView) view(base, R.id.new_payee_name_TV)).setText("Kiran Shetty");
        ((TextView) view(base, R.id.new_payee_acnumber_TV)).setText("123456789012");
        ((TextView) view(base, R.id.new_payee_bankname_TV)).setText("Canara Bank");
        ((TextView) view(base, R.id.new_payee_brnch_name_TV)).setText("HAL");
        ((TextView) view(base, R.id.new_payee_ifsc_TV)).setText("CNRB0001234");
    }

    /**
     * A view of the fragment on top; views of the screens below stay in the container.
     */
    private static View view(BaseActivity base, int id) {
        return shown(base).getView().findViewById(id);
    }

    private static String text(BaseActivity base, int id) {
        return ((TextView) view(base, id)).getText().toString();
    }

    private static void tap(BaseActivity base, String text) {
        click(find(shown(base).getView(), text));
    }

    /**
     * Clicks the nearest clickable view around the given one.
     */
    private static void click(View target) {
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        idleFor(300);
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
}
