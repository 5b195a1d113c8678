package dranero.com.mast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.activity.LoginActivity;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part of running the app here: permissions, a location fix, the camera, following the
 * screens the app opens, and letting the main looper run while the server answers.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Grants every permission the manifest asks for.
     */
    public static void grantPermissions() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf((android.app.Application) context).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Switches GPS on and gives it a fix.
     */
    public static void setLocation(double latitude, double longitude) {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Lets the main looper run until the condition holds, while background work and the server
     * go on; the looper's clock follows the real one, so delayed posts run too. Fails after the
     * timeout.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lets the main looper run for a while.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end, millis + 5000);
    }

    /**
     * Starts the activity the intent names, as the system would.
     */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until the activity starts another screen of the app and starts it.
     */
    public static Activity follow(Activity from, long timeoutMillis) {
        ShadowActivity shadow = shadowOf(from);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null, timeoutMillis);
        return launch(next[0]);
    }

    /**
     * Waits for the camera intent the activity sends (requests sent before it for other screens are
     * passed over) and answers it: a small picture is written where the intent points, and the
     * activity gets RESULT_OK.
     */
    public static void takePhoto(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            do {
                next[0] = shadow.getNextStartedActivityForResult();
            } while (next[0] != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(next[0].intent.getAction()));
            return next[0] != null;
        }, 10000);
        ShadowActivity.IntentForResult request = next[0];
        Uri uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(ImageUtils.replacefilepath(uri.getPath()));
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ImageUtils.getBytesFromBitmap(bitmap));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    /**
     * Logs in as a user would, ticks the pledge and waits for the first sync to show the
     * dashboard.
     */
    public static BaseActivity login(String user, String password) {
        grantPermissions();
        setLocation(12.9716, 77.6412);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_EDT)).setText(user);
        ((EditText) login.findViewById(R.id.login_password_EDT)).setText(password);
        login.findViewById(R.id.login_submit_TV).performClick();
        Activity pledge = follow(login, 20000);
        pledge.findViewById(R.id.chkTC).performClick();
        BaseActivity base = (BaseActivity) follow(pledge, 5000);
        idleUntil(() -> shown(base) instanceof DashboardFragment && find(base.getWindow().getDecorView(), "ALL (") != null, 30000);
        return base;
    }

    /**
     * The fragment on top in the activity's container.
     */
    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
    }

    /**
     * Taps the dashboard row of the outlet with this name and waits for its summary.
     */
    public static OutletSummaryFragment openOutlet(BaseActivity base, String outletName) {
        idleUntil(() -> find(base.getWindow().getDecorView(), outletName) != null, 10000);
        View row = find(base.getWindow().getDecorView(), outletName);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idleUntil(() -> shown(base) instanceof OutletSummaryFragment, 10000);
        return (OutletSummaryFragment) shown(base);
    }

    /**
     * The first visible TextView under the view whose text starts with the given text, or null.
     */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What the screen shows: the visible view tree, one view a line, with its id and text.
     */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
