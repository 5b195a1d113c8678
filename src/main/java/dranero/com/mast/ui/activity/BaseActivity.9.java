package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ProcessImageAsync;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.interfaces.ProcessImageListener;
import dranero.com.mast.model.business.ComplaintEscalationNotificationResponse;
import dranero.com.mast.model.business.GetMasterData;
import dranero.com.mast.model.business.GetTodaysMJPplan;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.MASTBaseData;
import dranero.com.mast.model.business.MasterUpdateInfoDataContainer;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDetailsList;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.fragment.AddChillerFragment;
import dranero.com.mast.ui.fragment.AdvocacyFragment;
import dranero.com.mast.ui.fragment.ChillerFragment;
import dranero.com.mast.ui.fragment.ComplainRaiseFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.NewPayeeFragment;
import dranero.com.mast.ui.fragment.NewVisibilityFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.PromotionDraneRoFragment;
import dranero.com.mast.ui.fragment.PromotionBrandDetailFragment;
import dranero.com.mast.ui.fragment.VisibilityAddFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.LocationUtils;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * Host activity for the fragment container. It routes camera and location settings results to
 * fragments, handles permission results and back presses, and owns the location client, the
 * background tasks and the network calls it cancels on destroy.
 */
public class BaseActivity extends AppCompatActivity implements CalenderDialog.displayScoreCard,
        CommentMessageCallback, LocationListener,
        View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>,
        com.google.android.gms.location.LocationListener {
    protected Location mCurrentLocation;
    protected GoogleApiClient mGoogleApiClient;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    TextView titleText, subtitleText;
    ImageView backButton;
    ImageView leftIcon, rightIcon;
    MASTTextView endOfDayButton, csrTrackerButton, helpButton;


    MASTTextView fourthSummaryText, fifthSummaryText;
    String pendingMessage = "";
    AsyncTask firstAsyncTask;
    AsyncTask secondAsyncTask;
    AsyncTask eodWholesaleTask;
    AsyncTask eodRetailerTask;
    AsyncTask fifthAsyncTask;
    AsyncTask outletUpdateTask;
    AsyncTask backgroundAsyncTask;
    ProcessImageAsync imageProcessingTask;

    /*Retrofit Calls*/
    private Call<GetMasterData> masterDataCall;
    private Call<GetTodaysMJPplan> mjpPlanCall;
    Call<OutletDetailsList> outletDetailsCall;

    private Call<MasterUpdateInfoDataContainer> masterUpdateCall;
    private Call<MASTBaseData> baseDataCall;
    private Call<WholeSaleSubmitResponse> wholesaleSubmitCall, wholeSaleCallAlt;
    private Call<InsertRetailerValue> retailerValueCall, retailerValueCallAlt;
    private Call<ComplaintEscalationNotificationResponse> complaintEscalationCall;

    ArrayList<Outlet> outletList;
    /**
     * This is static, so the two-press window is shared across instances and survives the activity
     * being recreated.
     */
    private static long lastBackPressTime;
    private CommonSingleButtonDialogFragment singleButtonDialog;


    /**
     * These codes send permission results back to getWholesaleOutletDetails and
     * endOfTheDayValidation.
     */
    private int permissionRequestCode = 911;
    private int endOfDayRequestCode = 912;
    /**
     * This is passed to endOfTheDayValidation when endOfDayRequestCode returns, and it stays empty
     * until set.
     */
    private String endOfDayDate = "";

    /**
     * This refreshes the unread count on each "unique_name" broadcast while registered.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadNotificationCount();
        }
    };


    public void loadFragment(FragType fragmentType, boolean isAddToStack, Object data) {
        // Once the activity is finishing, no transaction is made. Both branches tag the fragment
        // with fragmentType.toString() and use fade animations for entering, exiting and popping.
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

            if (isAddToStack) {
                fragmentTransaction.a(R.id.fragment_container_FL, createFragment(fragmentType, data, true), fragmentType.toString());
                fragmentTransaction.a(fragmentType.toString()).d();
            } else {
                fragmentTransaction.b(R.id.fragment_container_FL, createFragment(fragmentType, data, true),
                        fragmentType.toString());
                fragmentTransaction.d();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1:
                break;
            case 100: {
                // The callbacks below cast this captured instance, not whatever fragment holds the
                // container when processing ends.
                final Fragment fragment = getSupportFragmentManager().a(R.id.fragment_container_FL);
                // -1 is Activity.RESULT_OK. On any other result, no fragment receives an image.
                if (resultCode == -1) {
                    if (fragment instanceof NewPayeeFragment) {
                        // Every branch calls this before the null check, so it runs even when
                        // URIIntent is null and the branch then returns.
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        // Process the captured image in the background
                        imageProcessingTask = new ProcessImageAsync(this, Config.URIIntent, FragType.NewPayeeFragment, new ProcessImageListener() {
                            @Override
                            public Object onImageProcessed(Object object) {
                                String picturePath = (String) object;
                                ((NewPayeeFragment) fragment).setImageURI(Config.URIIntent, picturePath);
                                dismissProgress();
                                return null;
                            }
                        });
                        imageProcessingTask.execute();
                    } else if (fragment instanceof OutletSummaryFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        // Only this branch shows progress before processing. Every processing
                        // callback dismisses it.
                        showProgress();
                        // Process the captured image in the background
                        imageProcessingTask = new ProcessImageAsync(this, Config.URIIntent, FragType.OutletSummaryFragment, new ProcessImageListener() {
                            @Override
                            public Object onImageProcessed(Object object) {
                                String picturePath = (String) object;
                                ((OutletSummaryFragment) fragment).executePostImageProcess(Config.URIIntent, picturePath);
                                dismissProgress();
                                return null;
                            }
                        });
                        imageProcessingTask.execute();
                    } else if (fragment instanceof PromotionBrandDetailFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        ((PromotionBrandDetailFragment) fragment).setImageURI(Config.URIIntent);
                    } else if (fragment instanceof VisibilityAddFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        // Visibility fragments also need VISIBILITY_UNIT_TAG. If either value is
                        // null, no image is set.
                        if (Config.URIIntent == null || Config.VISIBILITY_UNIT_TAG == null) {
                            return;
                        }
                        ((VisibilityAddFragment) fragment).setImageURI(Config.URIIntent, Config.VISIBILITY_UNIT_TAG);
                    } else if (fragment instanceof ChillerFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        // Process the captured image in the background
                        imageProcessingTask = new ProcessImageAsync(this, Config.URIIntent, FragType.ChillerFragment, new ProcessImageListener() {
                            @Override
                            public Object onImageProcessed(Object object) {
                                String picturePath = (String) object;
                                ((ChillerFragment) fragment).setImageURI(Config.URIIntent, picturePath);
                                dismissProgress();
                                return null;
                            }
                        });
                        imageProcessingTask.execute();
                    } else if (fragment instanceof AddChillerFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        // Process the captured image in the background
                        imageProcessingTask = new ProcessImageAsync(this, Config.URIIntent, FragType.AddChillerFragment, new ProcessImageListener() {
                            @Override
                            public Object onImageProcessed(Object object) {
                                String picturePath = (String) object;
                                ((AddChillerFragment) fragment).setImageURI(Config.URIIntent, picturePath);
                                dismissProgress();
                                return null;
                            }
                        });
                        imageProcessingTask.execute();
                    } else if (fragment instanceof NewVisibilityFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null || Config.VISIBILITY_UNIT_TAG == null) {
                            return;
                        }
                        ((NewVisibilityFragment) fragment).setImageURI(Config.URIIntent, Config.VISIBILITY_UNIT_TAG);
                    }
                }
                break;
            }
            default:
                return;
        }
        // Resume location updates or re-check the location settings according to the result
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (mGoogleApiClient != null && mGoogleApiClient.d()) {
                    startLocationUpdates();
                }
                break;
            case Activity.RESULT_CANCELED:
                if (!LocationUtils.isGPSEnabled(this)) {
                    checkLocationSettings();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen cancels any image task and hides its progress before the fragment is
        // checked.
        if (imageProcessingTask != null) {
            imageProcessingTask.cancel(true);
            dismissProgress();
        }
        Fragment fragment = getSupportFragmentManager().a(R.id.fragment_container_FL);

        if (fragment != null && fragment instanceof DashboardFragment) {
            // Exit needs two presses within 2000 ms. For example, a press at 10,000 ms shows the
            // alert; one at 11,500 exits because 10,000 + 2000 > 11,500; one at 12,500 would show
            // the alert again.
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                super.onBackPressed();
                overridePendingTransition(0, 0);
                finish();
            } else {
                showMessage(getResources().getString(R.string.alert_exit));
            }
            // This updates on every press on the dashboard, so each alert starts a new 2000 ms
            // window.
            lastBackPressTime = System.currentTimeMillis();
        } else if (fragment != null && fragment instanceof PromotionBrandDetailFragment) {
            // Unsaved promotion data blocks back navigation until it is saved.
            if (((PromotionBrandDetailFragment) fragment).checkIfAnyUnsavedData()) {
                /*UnSaved data are present in promotion*/
                showMessage("Please save data before exit");
            } else {
                super.onBackPressed();
            }

        } else if (fragment != null && fragment instanceof PromotionDraneRoFragment) {

            super.onBackPressed();

        } else if (fragment != null && fragment instanceof AdvocacyFragment) {
            super.onBackPressed();
        } else if (fragment != null && fragment instanceof ComplainRaiseFragment) {
            ((ComplainRaiseFragment) fragment).isComplaintRegistered();
            super.onBackPressed();

        } else if (fragment != null && fragment instanceof OutletSummaryFragment) {
            ((OutletSummaryFragment) fragment).saveModifiedOutlet();
            loadFragment(FragType.DashboardFragment, false, null);
        } else if (getSupportFragmentManager().e() != null && getSupportFragmentManager().d() == 0) {
            loadFragment(FragType.DashboardFragment, false, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // This does nothing without location permission. The last known location is only a seed
        // when no fix has arrived yet.
        if (PermissionHelper.checkLocationPermission(this, 0)) {
            if (mCurrentLocation == null) {
                mCurrentLocation = LocationServices.b.a(mGoogleApiClient);
            }
            // The settings check runs on every connection, and onResult starts updates when the
            // settings are satisfied.
            checkLocationSettings();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);

        if ("release".equalsIgnoreCase("debug")) {
        }
        LogbackUtils.deleteOldFiles();
        initViews();
        addBackStackListener();
        setTypeFilterListeners();
        setFilterListeners();
        registerBroadcast();
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        // The client, request and settings request are built before this first settings check,
        // which also runs from onConnected and after a canceled settings dialog.
        checkLocationSettings();
    }

    @Override
    protected void onDestroy() {
        if (imageProcessingTask != null) {
            imageProcessingTask.cancel(true);
            dismissProgress();
        }

        // Only tasks in the RUNNING state are cancelled; pending ones are left.
        // imageProcessingTask is cancelled in any state.
        if (backgroundAsyncTask != null && backgroundAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            backgroundAsyncTask.cancel(true);
        }
        if (firstAsyncTask != null && firstAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            firstAsyncTask.cancel(true);
        }
        if (secondAsyncTask != null && secondAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            secondAsyncTask.cancel(true);
        }
        if (eodWholesaleTask != null && eodWholesaleTask.getStatus() == AsyncTask.Status.RUNNING) {
            eodWholesaleTask.cancel(true);
        }
        if (eodRetailerTask != null && eodRetailerTask.getStatus() == AsyncTask.Status.RUNNING) {
            eodRetailerTask.cancel(true);
        }
        if (fifthAsyncTask != null && fifthAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            fifthAsyncTask.cancel(true);
        }
        if (outletUpdateTask != null && outletUpdateTask.getStatus() == AsyncTask.Status.RUNNING) {
            outletUpdateTask.cancel(true);
        }
        unregisterSessionReceiver();
        // Cancelling the network calls owned by this activity makes Retrofit report them to
        // onFailure rather than onResponse.
        if (masterDataCall != null) {
            masterDataCall.cancel();
        }
        if (mjpPlanCall != null) {
            mjpPlanCall.cancel();
        }
        if (masterUpdateCall != null) {
            masterUpdateCall.cancel();
        }

        if (baseDataCall != null) {
            baseDataCall.cancel();
        }
        if (retailerValueCallAlt != null) {
            retailerValueCallAlt.cancel();
        }
        if (retailerValueCall != null) {
            retailerValueCall.cancel();
        }
        if (wholesaleSubmitCall != null) {
            wholesaleSubmitCall.cancel();
        }
        if (wholeSaleCallAlt != null) {
            wholeSaleCallAlt.cancel();
        }
        if (complaintEscalationCall != null) {
            complaintEscalationCall.cancel();
        }
        if (outletDetailsCall != null) {
            outletDetailsCall.cancel();
        }
        super.onDestroy();
        // The client is released after super.onDestroy, and only when d() holds, matching onStop.
        if (mGoogleApiClient != null && mGoogleApiClient.d()) {
            mGoogleApiClient.c();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // This field takes the value even when it is null, but storage and listeners see only
        // non-null fixes.
        mCurrentLocation = location;
        Log.d("LocationService", "onLocationChanged : " + location);
        if (mCurrentLocation != null) {
            SharedStorage.setLatitude(this, mCurrentLocation.getLatitude());
            SharedStorage.setLongitude(this, mCurrentLocation.getLongitude());
            // Latitude and longitude are stored before the update time is reset and listeners are
            // notified, so they read the new coordinates.
            SharedStorage.resetLastLocationUpdateTime(this);
            notifyLocationFetched();
        }
    }

    @Override
    protected void onPause() {
        // The session receiver is registered in onResume and released here; onDestroy releases it
        // again.
        unregisterSessionReceiver();
        super.onPause();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            // Only the first grant result is checked. Approval also configures log files before
            // the camera permission check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // the request has been approved.
                LogbackUtils.configureLogbackDirectly(this);
                if (PermissionHelper.checkCameraPermission(this)) {
                    try {
                        final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(this);
                        Handler mHandler = new Handler();
                        // The camera launch is posted 600 ms later instead of starting inside the
                        // permission callback. If building the capture intent throws, the stack
                        // trace is printed and no camera opens.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // URIIntent is set just before launch because onActivityResult
                                // reads it for request code 100, not the returned Intent.
                                Config.URIIntent = captureImage.getCaptureImageURI();
                                startActivityForResult(captureImage.getCaptureImageIntent(), 100);
                            }
                        }, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1003) {
            Log.i("TAG", "Received response for contact permissions request.");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(this);
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Config.URIIntent = captureImage.getCaptureImageURI();
                            startActivityForResult(captureImage.getCaptureImageIntent(), 100);
                        }
                    }, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }

        } else if (requestCode == 1007) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updatePlanogramFileNames();
            }

        } else if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mGoogleApiClient != null && mGoogleApiClient.d()) {
                    startLocationUpdates();
                }
            }
        } else if (requestCode == 1006) {

            Log.i("TAG", "Received response for contact permissions request.");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "1800-555-0100"));
                // ACTION_CALL needs CALL_PHONE, so it is checked again here rather than relying on
                // grantResults.
                if (ActivityCompat
                        .checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }

            } else {
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }

        } else if (requestCode == permissionRequestCode) {
            getWholesaleOutletDetails();
        } else if (requestCode == endOfDayRequestCode) {
            endOfTheDayValidation(endOfDayDate);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingResult) {
        final Status status = locationSettingResult.a();
        switch (status.f()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i("LocationService", "All location settings are satisfied.");
                if (mGoogleApiClient != null && mGoogleApiClient.d()) {
                    startLocationUpdates();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i("LocationService", "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");
                try {
                    // Show the dialog and check the result in onActivityResult().
                    if (status != null) {
                        // Request code 1 sends the dialog's outcome to onActivityResult: OK
                        // resumes updates, and a cancel re-checks settings while GPS is off.
                        status.startResolutionForResult(BaseActivity.this, 1);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;
            // Nothing further is tried here, so location updates stay stopped.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i("LocationService", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                break;
        }

    }

    private class SessionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean flag = intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY);
            if (flag) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MASTApplication.getInstance().upadateDeviceToken();
        registerSessionReceiver();
        getUnreadNotificationCount();
        // notificationReceiver is registered here and unregistered in onStop. The catch in onStop
        // covers a stop with no matching registration.
        registerReceiver(notificationReceiver, new IntentFilter("unique_name"));
        // Updates start here only when the client passes d(). Otherwise onStart's b() call leads
        // to onConnected, which starts them.
        if (mGoogleApiClient != null && mGoogleApiClient.d()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            if (!mGoogleApiClient.d()) {
                mGoogleApiClient.b();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Unregisters the notification receiver and disconnects the location client.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (notificationReceiver != null) {
            try {
                unregisterReceiver(notificationReceiver);
            } catch (IllegalArgumentException e) {
                //Ignored: the receiver may not be registered
            }
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.d()) {
                mGoogleApiClient.c();
            }
        }

    }

    /**
     * Common dialog with single button click.
     * message String, Must not be null
     */
    public void openSingleButtonDialog(final String message, final boolean isWholeSaleRetailer) {

        // Only if the fragment has not been added or is not visible already it is added to the manager.
        if (singleButtonDialog == null || !singleButtonDialog.isVisible()) {

            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                singleButtonDialog = CommonSingleButtonDialogFragment.getInstance(message,
                        getString(R.string.label_ok));
                singleButtonDialog.setmClickListener(new CommonSingleButtonDialogFragment.DialogClickListener() {
                    @Override
                    public void onOKButtonClick() {
                        /*Re-Initiate the service for pick all master data*/
                        if (!isWholeSaleRetailer) {
                            clearOutletSelections();
                            GreenWiz.dropAllTables(MASTApplication.getInstance().getDaoSession().getDatabase(), true, true);
                            removeSharedStorage();
                            getWholesaleOutletDetails();
                        }
                    }
                });
                // With the dialog not cancelable, back cannot close it, and OK is its only button.
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(fragmentManager, "CommonSingleButtonDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
