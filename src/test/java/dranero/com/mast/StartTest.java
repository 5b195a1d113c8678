package dranero.com.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;

import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.activity.LoginActivity;
import dranero.com.mast.ui.activity.PladgedScreen;
import dranero.com.mast.ui.activity.SplashActivity;
import dranero.com.mast.util.SharedStorage;

import mastserver.MastServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starting the app: splash with the version check, login with device registration, the pledge,
 * the registration retry and the logout of a forced update.
 */
@RunWith(MastTestRunner.class)
public class StartTest {

    private Context context;

    @Before
    public void setUp() {
        MastServer.reset();
        AppHost.grantPermissions();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * The splash shows the version, asks the server whether an update is needed and, with no
     * user stored, goes on to login.
     */
    @Test
    public void splashChecksVersionThenOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(AppHost.find(splash.getWindow().getDecorView(), "MAST v2.0.9"));
        Activity next = AppHost.follow(splash, 10000);

        assertTrue(next instanceof LoginActivity);
        assertEquals(1, MastServer.received("IsUpdateRequired").size());
    }

    /**
     * Login stores the user, registers the device (keeping the id the server gives) and opens the
     * pledge; ticking the pledge opens the home screen.
     */
    @Test
    public void loginRegistersDeviceAndPledgeOpensHome() {
        Activity login = submit("ravi.kumar", "ravi@123");
        Activity pledge = AppHost.follow(login, 20000);

        assertTrue(pledge instanceof PladgedScreen);
        assertEquals("101", SharedStorage.getUserID(context));
        assertEquals(1, MastServer.received("AddRegisterDevice").size());
        assertTrue(SharedStorage.getDeviceId(context) > 0);
        assertEquals("yes", SharedStorage.getDeviceTokenUpdated(context));

        pledge.findViewById(R.id.chkTC).performClick();
        assertTrue(AppHost.follow(pledge, 5000) instanceof BaseActivity);
    }

    /**
     * The contact link calls the help line, and report-to-help-desk opens a mail with the logs.
     */
    @Test
    public void loginLinksCallAndMailTheHelpDesk() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.login_unable_login_contact_TV).performClick();
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        login.findViewById(R.id.report_to_help_desk_TV).performClick();
        Intent mail = shadowOf(login).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
    }

    /**
     * An empty username or password is refused before anything is sent, and a wrong password
     * shows the invalid-credentials text and stores no user.
     */
    @Test
    public void loginRefusesMissingOrWrongCredentials() {
        Activity login = submit("", "ravi@123");
        assertNotNull(AppHost.find(login.getWindow().getDecorView(), context.getString(R.string.alert_enter_valid_username)));

        login = submit("ravi.kumar", "");
        assertNotNull(AppHost.find(login.getWindow().getDecorView(), context.getString(R.string.alert_enter_valid_password)));
        assertEquals(0, MastServer.received("UserLogin").size());

        login = submit("ravi.kumar", "wrong");
        Activity wrong = login;
        AppHost.idleUntil(() -> shownDialogText(wrong) != null, 10000);
        assertEquals(context.getString(R.string.invalid_credentials), shownDialogText(wrong));
        assertNull(SharedStorage.getUserDetails(context));
    }

    /**
     * A splash left before its delay opens no next screen.
     */
    @Test
    public void splashLeftBeforeItsDelayOpensNothing() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        AppHost.idleFor(2500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * A permission refused at login is not asked for again at once, and nothing is sent.
     */
    @Test
    public void refusedPermissionIsNotAskedAgainAtOnce() {
        shadowOf((Application) context).denyPermissions(Manifest.permission.CALL_PHONE);
        Activity login = submit("ravi.kumar", "ravi@123");
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertSame(asked, shadowOf(login).getLastRequestedPermission());
        assertEquals(0, MastServer.received("UserLogin").size());
    }

    /**
     * Without a network the splash goes on after its delay without asking for the version, and
     * login says so instead of calling the server.
     */
    @Test
    public void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppHost.follow(splash, 10000) instanceof LoginActivity);
        assertEquals(0, MastServer.received("IsUpdateRequired").size());

        Activity login = submit("ravi.kumar", "ravi@123");
        assertNotNull(AppHost.find(login.getWindow().getDecorView(), context.getString(R.string.alert_no_internet)));
        assertEquals(0, MastServer.received("UserLogin").size());
    }

    /**
     * While the device registration is not done it is sent again, every second, until an answer
     * comes back; then the sending stops.
     */
    @Test
    public void deviceRegistrationRetriesUntilDone() {
        AppHost.follow(submit("ravi.kumar", "ravi@123"), 20000);
        SharedStorage.setDeviceTokenUpdated(context, "no");
        SharedStorage.setDeviceId(context, 0);

        MASTApplication.getInstance().upadateDeviceToken();

        AppHost.idleUntil(() -> "yes".equals(SharedStorage.getDeviceTokenUpdated(context)), 20000);
        assertTrue(SharedStorage.getDeviceId(context) > 0);
        int sent = MastServer.received("AddRegisterDevice").size();
        AppHost.idleFor(2500);
        assertEquals(sent, MastServer.received("AddRegisterDevice").size());
    }

    /**
     * Below the minimum version the update is forced: its only button logs out (the image
     * service is stopped and the user cleared) and opens the store. Below the current version the
     * update is optional: cancel goes on to the next screen.
     */
    @Test
    public void forcedAndOptionalUpdate() {
        AppHost.follow(submit("ravi.kumar", "ravi@123"), 20000);
        ObjectNode versions = (ObjectNode) MastServer.data().get("appVersion");
        versions.put("MinimumVersionSupported", 15).put("CurrentVersion", 15);
        ShadowAlertDialog.reset();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog forced = waitForDialog();
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(300);

        assertNull(SharedStorage.getUserDetails(context));
        assertEquals(ImageSyncService.class.getName(), shadowOf(splash).getNextStoppedService().getComponent().getClassName());
        Intent store = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());

        versions.put("MinimumVersionSupported", 12);
        ShadowAlertDialog.reset();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idleFor(300);
        assertTrue(AppHost.follow(splash, 5000) instanceof LoginActivity);
    }

    private Activity submit(String user, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_EDT)).setText(user);
        ((EditText) login.findViewById(R.id.login_password_EDT)).setText(password);
        login.findViewById(R.id.login_submit_TV).performClick();
        AppHost.idleFor(300);
        return login;
    }

    private static AlertDialog waitForDialog() {
        AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String shownDialogText(Activity activity) {
        android.support.v4.app.Fragment dialog = ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("CommonSingleButtonDialogFragment");
        if (dialog == null || dialog.getView() == null) {
            return null;
        }
        return ((android.widget.TextView) dialog.getView().findViewById(R.id.popup_body_TV)).getText().toString();
    }
}
