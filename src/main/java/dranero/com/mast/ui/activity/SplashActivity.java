/*
 * Decides where the app goes after the splash screen. When the network is up, onCreate asks the
 * server for app details; otherwise it waits two seconds. checkAppVersion compares the installed
 * version code with the server's minimum and latest versions, then shows a forced or an optional
 * update dialog or moves on. buildNextIntent saves any notification payload from the launch extras
 * and picks the main or login screen from stored user details. The Call, Timer and task are kept
 * in fields so onBackPressed and onDestroy can cancel them, and each server callback checks for
 * cancellation before it acts.
 */
package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.AppDetails;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity  {
    /**
     * Kept so onDestroy can cancel it; both callbacks test isCanceled, so a reply that arrives
     * after the screen is gone starts nothing.
     */
    private Call<AppDetails> appDetailsCall;
    /**
     * Delays the move to the next screen when no server check runs; cancelled on back press and on
     * destroy so it cannot open a screen after the user has left.
     */
    private Timer splashTimer;
    /**
     * Parsed as a float by PlayStoreVersionTask when it compares against the store version.
     */
    private String currentVersion = "";
    private PlayStoreVersionTask playStoreTask;

    /**
     * Picks one of three outcomes from the installed version code (pkg), the minimum supported
     * (min) and the latest (latest). For example, pkg 2 and min 3 give the forced dialog; pkg 5,
     * min 3 and latest 7 give the optional dialog; pkg 7, min 3 and latest 7 go straight to the
     * next screen.
     */
    private void checkAppVersion(AppDetails appDetails) {

        int packageVersion;
        int latestVersion;
        // Starts at 1 and is assigned last in the try block, so any exception leaves all three
        // values at 1, and 1 < 1 is false in both tests, so the code goes straight on.
        int mininumSupportedVersion = 1;
        try {
            packageVersion = getPackageVersion(this);
            latestVersion = appDetails.getCurrentVersion();
            mininumSupportedVersion = appDetails.getMinimumVersionSupported();

        } catch (Exception e) {
            latestVersion = 1;
            packageVersion = 1;
        }
        // Server texts fall back to bundled strings when they are missing or empty.
        String appUpdateMessage = appDetails.getAppUpgradeMessage();
        appUpdateMessage = TextUtils.isEmpty(appUpdateMessage) ? getString(R.string.update_to_latest_version) : appUpdateMessage;
        String forceAppUpdateMessage = appDetails.getForceUpgradeMessage();
        forceAppUpdateMessage = TextUtils.isEmpty(forceAppUpdateMessage) ? getString(R.string.unsupported_version) : forceAppUpdateMessage;

        // Forced update: the only button logs out and opens the store with request code 1111,
        // which onActivityResult uses to close this screen.
        if (packageVersion < mininumSupportedVersion) {
            UIUtil.displayAlertDialog(SplashActivity.this, forceAppUpdateMessage, android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    logout();
                    launchPlayStore(getApplicationContext().getPackageName(), 1111);

                }
            });

        } else if (packageVersion >= mininumSupportedVersion && packageVersion < latestVersion) {

            // Optional update, not cancelable: OK logs out, opens the store and closes this
            // screen, while Cancel continues to the next screen.
            UIUtil.displayAlertDialogWithTwoBtn(SplashActivity.this,
                    getString(R.string.app_name),
                    appUpdateMessage,
                    android.R.string.ok, android.R.string.cancel,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout();
                            launchPlayStore(getApplicationContext().getPackageName(), 2222);
                            finish();

                        }
                    }, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(buildNextIntent());
                            finish();

                        }
                    }, false);


        } else {
            startActivity(buildNextIntent());
            finish();
        }

    }

    /**
     * Returns the next screen and, as a side effect, saves a notification record when the launch
     * extras carry one.
     */
    private Intent buildNextIntent() {

        /**
         *  Store notification data passed in the launch extras
         */
        if (getIntent().getExtras() != null) {
            Bundle mBundle = getIntent().getExtras();
                NotificationData mNotificationData = new NotificationData();
                try {
                    mNotificationData.setMessage(mBundle.getString("message", ""));
                    mNotificationData.setMessageToken(mBundle.getString("messageToken", ""));
                    mNotificationData.setmSenderId(mBundle.getString("mSenderId", ""));
                    mNotificationData.setPriority(mBundle.getString("priority", ""));
                    mNotificationData.setNotificationType(mBundle.getString("notificationType", ""));
                    mNotificationData.setmSenderRegion(mBundle.getString("mSenderRegion", ""));
                    mNotificationData.setmSenderName(mBundle.getString("mSenderName", ""));
                    // The time stamp is when the app was opened from the notification, not when it
                    // was sent, and each record starts unread.
                    mNotificationData.setTime(System.currentTimeMillis());
                    mNotificationData.setReadStatus(0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Saved only when all seven fields are non-empty; a launch with partial or no
                // notification extras leaves those fields at their empty defaults and stores
                // nothing.
                if (!mNotificationData.getMessage().equals("")
                        && !mNotificationData.getMessageToken().equals("")
                        && !mNotificationData.getmSenderId().equals("")
                        && !mNotificationData.getPriority().equals("")
                        && !mNotificationData.getNotificationType().equals("")
                        && !mNotificationData.getmSenderRegion().equals("")
                        && !mNotificationData.getMSenderName().equals(""))
                GreenWiz.insertValueForNotification(mNotificationData);
            }


        Intent intent;


        // Stored user details mean a session exists, so the user goes to the main screen;
        // otherwise to login.
        if (SharedStorage.getUserDetails(this) != null) {
            intent = new Intent(this, BaseActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }

        return intent;
    }


    /**
     * Asynchronous request: a null body and a failed call both fall through to the next screen, so
     * the splash does not stall on a server problem.
     */
    private void fetchAppDetails() {
        appDetailsCall = MASTApplication.serviceShorttimeTwo.GetAppDetails();
        appDetailsCall.enqueue(new ServiceCallBack<AppDetails>(new ServiceCallBack.OnSuccessListener<AppDetails>() {
            @Override
            public void onSuccess(final Response<AppDetails> response) {
                if (appDetailsCall.isCanceled()) {
                    return;
                }
                final AppDetails appDetails = response.body();
                if (appDetails != null) {
                    checkAppVersion(appDetails);
                } else {
                    startActivity(buildNextIntent());
                    finish();
                }

            }
        },new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(final Throwable error) {
                if (appDetailsCall.isCanceled()) {
                    return;
                }
                startActivity(buildNextIntent());
                finish();
            }
        }));
    }


    /**
     * Reads versionCode from the package manager and returns 1 if the package cannot be found, the
     * same fallback checkAppVersion uses.
     */
    public static int getPackageVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            int currentVerion = packageInfo.versionCode;
            return currentVerion;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 1;
    }

    /**
     * Tries the store app's market scheme first and, if no activity handles it, the web page of
     * the same listing. If neither can open, this screen closes. requestCode comes back in
     * onActivityResult.
     */
    protected void launchPlayStore(final String appPackageName, int requestCode) {

        final Intent aPlayStoreIntent = new Intent(Intent.ACTION_VIEW);
        aPlayStoreIntent.setData(Uri.parse("market://details?id=" + appPackageName));
        try {
            startActivityForResult(aPlayStoreIntent, requestCode);
        } catch (final ActivityNotFoundException anfe) {
            aPlayStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            try {
                startActivityForResult(aPlayStoreIntent, requestCode);
            } catch (final ActivityNotFoundException e) {
                finish();
            }
        }

    }

    /**
     * Does nothing when no user is stored; otherwise it stops the image sync service, removes the
     * user details and records a logout event.
     */
    protected void logout() {
        if (SharedStorage.getUserDetails(this) != null) {

            // Stop the image download service
            Intent intent = new Intent(this, ImageSyncService.class);
            stopService(intent);

            //Set the userInfo to Null
            SharedStorage.deleteUserDetails(this);

            LogbackUtils.saveLog(SplashActivity.this,
                    Config.ACTIVITY_INITIATE_LOGOUT,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the forced-update code 1111 closes the screen on return; the 2222 path already
        // called finish.
        switch (requestCode) {
            case 1111:
                // kill app on navigate to playstore
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without this the timer would still fire and open the next screen after the user backed
        // out.
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer.purge();
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        MASTTextView appVersion = (MASTTextView) findViewById(R.id.txtAppVersion);
        // The label is built from fixed text, not from the version code that getPackageVersion
        // reads.
        appVersion.setText(new StringBuilder().append("MAST v").append("2.0.9").toString());

        // Online, the next screen waits for the server check; offline, it follows a two-second
        // delay.
        if (IOUtil.getInstance().isNetworkConnected(this)) {
            fetchAppDetails();
        } else {
            splashTimer = new Timer();
            splashTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(buildNextIntent());
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Cancels all three pending operations so none can start a screen after this activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playStoreTask != null) {
            playStoreTask.cancel(true);
        }
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer.purge();
        }
        if (appDetailsCall != null) {
            appDetailsCall.cancel();
        }
    }

    //Task to fetch playstore version
    private class PlayStoreVersionTask extends AsyncTask<Void, Void, String> {
        /**
         * The activity whose package name, strings, fields and fragment manager the task uses; it
         * has to be set before the task runs.
         */
        SplashActivity activity;
        private CommonSingleButtonDialogFragment dialogFragment;

        /**
         * Shows a non-cancelable single-button dialog unless one from this task is already
         * visible. OK opens the store listing, falling back to the web page, and then closes the
         * activity. Any error while showing is printed and ignored.
         */
        private void showUpdateDialog(final String message) {
            if (dialogFragment == null || !dialogFragment.isVisible()) {
                try {
                    final FragmentManager ft = activity.getSupportFragmentManager();
                    dialogFragment = CommonSingleButtonDialogFragment.getInstance(message, activity.getString(R.string.label_ok));
                    dialogFragment.setmClickListener(new CommonSingleButtonDialogFragment.DialogClickListener() {
                        @Override
                        public void onOKButtonClick() {
                            final String appPackageName = activity.getPackageName();
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                activity.finish();

                            } catch (final ActivityNotFoundException anfe) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                activity.finish();
                            }
                        }
                    });
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(ft, "CommonSingleButtonDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected String doInBackground(final Void... voids) {

            // Fetches the store page for this package with a 30-second timeout and takes the own
            // text of the first element marked as the software version. Any failure, including a
            // missing element, leaves null.
            String newVersion = null;
            try {
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl="+"it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get().select("div[itemprop=softwareVersion]").first().ownText();
            } catch (Exception e) {
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String version) {
            super.onPostExecute(version);
            // Compares the versions as floats, so both strings must parse as numbers; for example,
            // current 2.0 and store 2.1 give the update dialog. A null or empty result, or an
            // equal or older store version, moves on after the usual two-second delay.
            if (version != null && !version.isEmpty()) {
                final float cVersionfloat = Float.valueOf(activity.currentVersion);
                final float pVersionfloat = Float.valueOf(version);

                if (cVersionfloat < pVersionfloat) {
                    showUpdateDialog(activity.getString(R.string.playstore_version));
                } else {
                    //splash timer
                    activity.splashTimer = new Timer();
                    activity.splashTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            activity.startActivity(activity.buildNextIntent());
                            activity.finish();
                        }
                    }, 2000);
                }
            } else {
                //splash timer
                activity.splashTimer = new Timer();
                activity.splashTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        activity.startActivity(activity.buildNextIntent());
                        activity.finish();
                    }
                }, 2000);
            }
            Log.d("update", "Current version " + activity.currentVersion + "playstore version " + version);
        }
    }
}
