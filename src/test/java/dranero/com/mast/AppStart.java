package dranero.com.mast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import mastserver.MastServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here, against the server stand-in: the launcher
 * activity of the manifest is started and the screens the app opens by itself are followed;
 * then what the screen shows is printed.
 */
public final class AppStart {

    private AppStart() {
    }

    public static void main(String[] args) {
        MastServer.start();
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The run itself, inside Robolectric.
     */
    @RunWith(MastTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            AppHost.grantPermissions();
            AppHost.setLocation(19.0760, 72.8777);
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = AppHost.launch(launcher);
            while (true) {
                System.out.println("== " + activity.getClass().getSimpleName());
                try {
                    activity = AppHost.follow(activity, 5000);
                } catch (AssertionError rest) {
                    break;
                }
            }
            System.out.println(AppHost.screen(activity));
        }
    }
}
