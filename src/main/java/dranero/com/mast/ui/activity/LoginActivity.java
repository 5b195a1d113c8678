/*
 * Sign-in screen that checks the entered username and password, makes sure five runtime
 * permissions are granted, then sends a login request through a REST service built with those
 * credentials. On a login without a positive error code it stores the user details, registers the
 * device and opens PladgedScreen, whether or not registration succeeds. Alongside this, onCreate
 * builds and connects a Google API client, builds a location request and a settings request from
 * it, and checks the device settings; once the settings pass and the client is connected, fused
 * location updates write latitude and longitude to SharedStorage. The login and registration calls
 * are kept in fields so onDestroy can cancel them.
 */
package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.RestService;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.ServiceGenerator;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.model.business.LoginRequest;
import dranero.com.mast.model.business.LoginResponse;
import dranero.com.mast.model.business.Registeddevice;
import dranero.com.mast.model.inputdatamodel.RegisteddeviceInpute;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.ui.widgets.ValidationUtils;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.DisplayUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.gson.Gson;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity responsible for user login
 */

public class LoginActivity extends AppCompatActivity implements LocationListener,
        View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>,
        com.google.android.gms.location.LocationListener {

    /**
     * Constants
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * 20 * 1000 = 20000 ms is the interval the location request asks for, while the fastest
     * interval of 10000 ms lets updates be delivered up to twice as often.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 20 * 1000; // 20 seconds
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 10 * 1000; // 10 seconds
    /**
     * Context
     */
    private Context context;
    /**
     * Edittexts
     */
    private MASTEdittext usernameEditText, passwordEditText;
    /**
     * Textview
     */
    private MASTTextView unableLoginContactTextView;

    /**
     * Button
     */
    TextView submitButton, helpDeskTextView;
    /**
     * Layouts
     */
    private CoordinatorLayout snackbarLayout;
    /**
     * Shown while the login or registration call is running and hidden again on each path that
     * ends the attempt.
     */
    private RelativeLayout loaderLayout;
    /**
     * Request codes
     */
    private int contactPermissionRequestCode = 101;
    /**
     * Keeps the five-permission batch apart from the single CALL_PHONE request (code 101) in
     * onRequestPermissionsResult, so the two codes must stay different.
     */
    private int permissionsRequestCode = 911;
    /**
     * View to show dialog message
     */
    private CommonSingleButtonDialogFragment dialogFragment;
    /**
     * Retrofit call
     */
    Call<LoginResponse> loginCall;
    /**
     * Kept in fields so onDestroy can cancel them; each stays null until its call is first
     * created.
     */
    Call<Registeddevice> registerDeviceCall;
    /**
     * Variables used to get the current location
     */
    protected LocationRequest mLocationRequest;
    /**
     * Built from mLocationRequest in buildLocationSettingsRequest, so it can only be created after
     * createLocationRequest has run.
     */
    protected LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Filled from the fused provider's last known location in onConnected and replaced by each
     * update in onLocationChanged.
     */
    protected Location mCurrentLocation;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * String to hold the login start time
     */
    private String loginStartTime = "";

    /**
     * The setup order matters: views are found before listeners are attached to them, and the
     * location request must exist before the settings request that copies it, which in turn must
     * exist before the settings check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        context = this;

        /**
         * Setting the application version name in the login page
         */
        MASTTextView txtAppVersion = (MASTTextView) findViewById(R.id.txtAppVersion);
        // The same version text is also sent in the login request in performLogin as a separate
        // literal.
        txtAppVersion.setText("Mast v2.0.9");

        /**
         * Finding views and registering click listeners;
         */
        findViews();
        // Relies on findViews having set the view fields; swapping these two calls would attach
        // listeners to null references.
        setClickListeners();
        /**
         * Creating a google api client to get access to google api like getting the current location
         */
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        // connect() is asynchronous, so this first check can finish before the client is
        // connected; onResult then skips starting updates, and onConnected runs the check again to
        // cover that case.
        checkLocationSettings();
    }

    /**
     * Function to create a google api client
     */
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for both connection callbacks and adds only the LocationServices
        // API.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Started here once, and reconnected in onStart after onStop has disconnected it.
        mGoogleApiClient.connect();
    }

    /**
     * Builds a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // Asks for the location settings dialog to be shown whenever a change is needed.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} method, with the results provided through a {@link PendingResult}.
     */
    public void checkLocationSettings() {
        // The outcome is delivered asynchronously to onResult, since this activity is the
        // ResultCallback.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        mGoogleApiClient,
                        mLocationSettingsRequest
                );
        result.setResultCallback(this);
    }

    /**
     * Sets up the location request with high accuracy priority, a 20 second update interval
     * and a 10 second fastest update interval.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        // High accuracy priority favours precise fixes over battery use for the updates started in
        // startLocationUpdates.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Function to find all the views of the layout
     */
    private void findViews() {
        usernameEditText = (MASTEdittext) findViewById(R.id.login_username_EDT);
        passwordEditText = (MASTEdittext) findViewById(R.id.login_password_EDT);
        unableLoginContactTextView = (MASTTextView) findViewById(R.id.login_unable_login_contact_TV);
        submitButton = (TextView) findViewById(R.id.login_submit_TV);
        snackbarLayout = (CoordinatorLayout) findViewById(R.id.login_snackbar_layout);
        loaderLayout = (RelativeLayout) findViewById(R.id.loader_RL);
        // The loader starts hidden and is shown only when a login call is about to be made.
        loaderLayout.setVisibility(View.GONE);
        helpDeskTextView = (TextView) findViewById(R.id.report_to_help_desk_TV);
    }

    /**
     * Function to set the click listeners for the views
     */
    private void setClickListeners() {
        unableLoginContactTextView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        helpDeskTextView.setOnClickListener(this);
    }

    /**
     * Function to validate the user entered inputs
     *
     * @return
     */
    private boolean validateInputs() {
        // Checks run in order and only the first failure is reported; for example, an empty
        // username with a bad password shows just the username message.
        boolean result = false;
        if (TextUtils.isEmpty(usernameEditText.getText().toString().trim())) {
            showMessage(getResources().getString(R.string.alert_enter_valid_username));
        } else if (!ValidationUtils.isValidID(passwordEditText.getText().toString().trim())) {
            showMessage(getResources().getString(R.string.alert_enter_valid_password));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Function to request runtime permissions
     */
    private void requestPermissions() {
        // Each of the five permissions is checked separately, and all of them must be granted
        // before login can start.
        int contactPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE);
        int readPhonePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        int writeExternalPermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Login starts only when all five permissions are granted. Otherwise all five are
        // requested, and the result handler calls this method again once all are granted.
        if (contactPermission == PackageManager.PERMISSION_GRANTED
                && readPhonePermission == PackageManager.PERMISSION_GRANTED
                && writeExternalPermission == PackageManager.PERMISSION_GRANTED
                && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
                && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // Logging is configured only after all permissions are granted and before performLogin
            // writes its first log entry.
            LogbackUtils.configureLogbackDirectly(LoginActivity.this);
            performLogin();
        } else {
            // All five permissions are requested together even when some are already granted; the
            // answer arrives in onRequestPermissionsResult under permissionsRequestCode.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE,
                            android.Manifest.permission.READ_PHONE_STATE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    permissionsRequestCode);
        }
    }

    /**
     * Function to perform login operation
     */
    private void performLogin() {
        /**
         * Checking network availability
         */
        if (!IOUtil.getInstance().isNetworkConnected(LoginActivity.this)) {
            // Without a network the attempt stops here: a snackbar is shown, the loader is never
            // displayed and no call is made.
            showMessage(getString(R.string.alert_no_internet));
        } else {
            try {
                // The start time is saved so that each later log entry can record how long the
                // call took, through printDifference.
                loginStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
                LogbackUtils.saveLog(context, Config.ACTIVITY_INITIATE_LOGIN, null, null, null, null, null, null);
                /**
                 * Showing loader
                 */
                loaderLayout.setVisibility(View.VISIBLE);
                /**
                 * Creating api call
                 */
                RestService apiService =
                        ServiceGenerator.createService(RestService.class, usernameEditText.getText().toString().trim(),
                                passwordEditText.getText().toString().trim(), context);
                // The service built above carries the trimmed username and password; the request
                // body itself carries only the app version.
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setVersion("2.0.9");
                // enqueue runs the call asynchronously, so the code after it returns at once and
                // the result comes back through the success or error listener.
                loginCall = apiService.UserLogin(loginRequest);
                loginCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        // Both strings stay empty on a successful login, so the log entry below
                        // records empty error fields in that case.
                        String errorCode = "";
                        String errorMessage = "";
                        // This placeholder is replaced by the real body whenever the response and
                        // its body are present.
                        LoginResponse loginResponse = new LoginResponse();
                        // With a null response or body neither branch runs, and only the logging
                        // step at the end may run.
                        if (response != null && response.body() != null) {
                            loginResponse = (LoginResponse) response.body();
                            // A result counts as an error only when its error code is above zero;
                            // a missing result, a missing error or a code of 0 or below takes the
                            // success path.
                            if (loginResponse.getUserLoginResult() != null
                                    && loginResponse.getUserLoginResult().getError() != null
                                    && loginResponse.getUserLoginResult().getError().getCode() > 0) {
                                errorCode = String.valueOf(loginResponse.getUserLoginResult().getError().getCode());
                                errorMessage = loginResponse.getUserLoginResult().getError().getMessage();
                                loaderLayout.setVisibility(View.GONE);
                                // Code 401 is shown with the local invalid-credentials text, and
                                // any other positive code shows the server's own message; for
                                // example, code 500 with a server message shows that message.
                                if (loginResponse.getUserLoginResult().getError().getCode() == 401) {
                                    showDialog(getString(R.string.invalid_credentials));
                                } else {
                                    showDialog(loginResponse.getUserLoginResult().getError().getMessage());
                                }
                            } else {
                                /**
                                 * Registering the device
                                 */
                                SharedStorage.setUserName(LoginActivity.this, usernameEditText.getText().toString().trim());
                                // User details are stored before registration, so they are kept
                                // even if registration later fails.
                                SharedStorage.setUserDetails(context, loginResponse);
                                try {
                                    // Building the registration input can throw
                                    // JsonProcessingException; in that case registration is
                                    // skipped and the app moves on as it does after a failed
                                    // registration.
                                    RegisteddeviceInpute input = SubmitJsonBuilder.createRegisterDeviceObject(LoginActivity.this);
                                    registerDevice(input);
                                } catch (JsonProcessingException e) {
                                    e.printStackTrace();
                                    // The device-token flag is "no" when registration was not
                                    // completed and "yes" after a successful registration
                                    // response.
                                    SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "no");
                                    loaderLayout.setVisibility(View.GONE);
                                    Intent intent = new Intent(LoginActivity.this, PladgedScreen.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP together with finish() keeps the
                                    // login screen from staying in the back stack under the pledge
                                    // screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                        // The log entry records the HTTP code and message, any error code and
                        // message taken from the body, and how long the call took.
                        if (response != null)
                            LogbackUtils.saveLog(context, Config.ACTIVITY_LOGIN_RESPONSE,
                                    String.valueOf(response.code()), response.message(), errorCode, errorMessage, null,
                                    AppUtils.printDifference(loginStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // Network or conversion failures hide the loader and show the generic
                        // server-error dialog; a log entry is written only when the throwable has
                        // a message.
                        loaderLayout.setVisibility(View.GONE);
                        showDialog(getString(R.string.dialog_server_error_message));
                        if (t != null && t.getMessage() != null) {
                            LogbackUtils.saveLog(context, Config.ACTIVITY_LOGIN_RESPONSE, null, null, null, null, t.getMessage(),
                                    AppUtils.printDifference(loginStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                        }
                    }
                }, true));
            } catch (Exception ex) {
                // Catches exceptions thrown while building or queuing the call, such as in
                // createService, and reports them with the login-error dialog and a log entry.
                loaderLayout.setVisibility(View.GONE);
                showDialog(getString(R.string.dialog_login_error_message));
                LogbackUtils.saveLog(context, Config.ACTIVITY_LOGIN_RESPONSE, null, null, null, null,
                        LogbackUtils.getErrorMessage(ex), AppUtils.printDifference(loginStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
            }
        }
    }

    /**
     * Function to register the device
     *
     * @param input
     */
    private void registerDevice(RegisteddeviceInpute input) {
        /**
         * Checking network availability
         */
        if (!IOUtil.getInstance().isNetworkConnected(LoginActivity.this)) {
            // Unlike performLogin, the loader is already visible at this point and has to be
            // hidden here.
            showMessage(getString(R.string.alert_no_internet));
            loaderLayout.setVisibility(View.GONE);
        } else {
            try {
                // Logs only whether a registration token is present, never its value.
                Log.e("Login device token",
                        TextUtils.isEmpty(input.getDeviceRegistrationToken()) ? "missing" : "present");
                Gson gson1 = new Gson();
                String inputString = gson1.toJson(input);
                /**
                 * Making api call
                 */
                registerDeviceCall = MASTApplication.serviceShorttimeTwo.getRegisterDeviceData(input);
                // Registration uses the application-wide service instance rather than the
                // credential-bearing service built in performLogin.
                registerDeviceCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        Registeddevice registeredDevice = (Registeddevice) response.body();
                        // The device id is saved only when the whole nested path in the body is
                        // present; otherwise the stored id is left as it was.
                        if (registeredDevice != null
                                && registeredDevice.getData() != null
                                && registeredDevice.getData().getAddRegisterDevice() != null) {
                            SharedStorage.setDeviceId(LoginActivity.this,
                                    registeredDevice.getData().getAddRegisterDevice());
                        }
                        // Marked "yes" on any successful callback, even when the body gave no
                        // device id.
                        SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "yes");
                        loaderLayout.setVisibility(View.GONE);
                        Intent intent = new Intent(LoginActivity.this, PladgedScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // A failed registration still leads to the pledge screen, so login never
                        // gets stuck on device registration.
                        SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "no");
                        loaderLayout.setVisibility(View.GONE);
                        Intent intent = new Intent(LoginActivity.this, PladgedScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, true));
            } catch (Exception e) {
                // Any exception thrown while setting up the call is treated the same way as a
                // failed registration.
                e.printStackTrace();
                SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "no");
                loaderLayout.setVisibility(View.GONE);
                Intent intent = new Intent(LoginActivity.this, PladgedScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Function to show dialog
     *
     * @param message
     */
    private void showDialog(String message) {
        // Prevents stacked dialogs: a new one is created only if none exists yet or the last one
        // is no longer visible, so messages that arrive while a dialog is showing are dropped.
        if (dialogFragment == null || !dialogFragment.isVisible()) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialogFragment =
                        CommonSingleButtonDialogFragment.getInstance(message,
                                getString(R.string.label_ok));
                // The OK handler adds no action of its own.
                dialogFragment.setmClickListener(new CommonSingleButtonDialogFragment.DialogClickListener() {
                    @Override
                    public void onOKButtonClick() {

                    }
                });
                // Any exception thrown while showing the dialog is printed and swallowed, so the
                // message is simply not shown.
                dialogFragment.show(fragmentManager, "CommonSingleButtonDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_submit_TV: {
                // Login is reached only through validateInputs and then requestPermissions, which
                // starts it once all permissions are granted.
                UIUtil.hideSoftKeyboard(v, LoginActivity.this);
                if (validateInputs()) {
                    requestPermissions();
                }
                break;
            }
            case R.id.login_unable_login_contact_TV: {
                /**
                 * Check for permission
                 */
                int hasContactPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE);
                // If the call permission is missing it is requested under the contact request
                // code, and the call is then placed in onRequestPermissionsResult.
                if (hasContactPermission != PackageManager.PERMISSION_GRANTED) {
                    // Permission was missing and is now requested.
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE},
                            contactPermissionRequestCode);
                } else {
                    // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is
                    // checked again just before starting the call.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:1800 555 0100"));
                    int permissionGranted =
                            ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE);
                    if (permissionGranted == PackageManager.PERMISSION_GRANTED)
                        startActivity(intent);
                }
                break;
            }
            case R.id.report_to_help_desk_TV: {
                // The help-desk link hands control to AppUtils.sendLogMail and does nothing else.
                AppUtils.sendLogMail(context);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Gets the best and most recent location currently available, which may be null
        // in rare cases when a location is not available.
        if (PermissionHelper.checkLocationPermission(this, 0)) {
            if (mCurrentLocation == null) {
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
            // Repeats the settings check now that the client is connected, so that a SUCCESS
            // result can go on to start location updates.
            checkLocationSettings();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop: the client is disconnected when the activity stops and reconnected
        // when it starts again.
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any login or registration call still in flight when the activity is destroyed.
        if (loginCall != null)
            loginCall.cancel();
        if (registerDeviceCall != null)
            registerDeviceCall.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnecting when the activity stops also ends the fused location updates tied to this
        // client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Function to show message
     *
     * @param message
     */
    public void showMessage(String message) {
        // Snackbar messages are shown for input and network problems, while dialogs are used for
        // server and login errors.
        DisplayUtils.showSnackMessage(this, snackbarLayout, message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the contact request, an empty grantResults means the request was cancelled and is
        // treated the same as a denial.
        if (requestCode == contactPermissionRequestCode) {
            Log.i("TAG", "Received response for contact permissions request.");
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:+91 80 5550 0199"));
                int permissionGranted =
                        ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE);
                if (permissionGranted == PackageManager.PERMISSION_GRANTED)
                    startActivity(intent);
            } else {
                // Permission was denied or request was cancelled
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }
        } else if (requestCode == permissionsRequestCode) {
            // Starts as false for an empty result and becomes false if any entry is denied; for
            // example, results of [granted, granted, denied, granted, granted] leave it false and
            // nothing more happens.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED)
                    allGranted = false;
            }
            if (allGranted)
                requestPermissions();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update replaces the held location and writes its latitude and longitude to
        // SharedStorage; a null location is stored in the field but not written out.
        mCurrentLocation = location;
        if (mCurrentLocation != null) {
            SharedStorage.setLatitude(this, mCurrentLocation.getLatitude());
            SharedStorage.setLongitude(this, mCurrentLocation.getLongitude());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        // SUCCESS starts updates only if the client is already connected; RESOLUTION_REQUIRED
        // opens the system settings dialog under REQUEST_CHECK_SETTINGS;
        // SETTINGS_CHANGE_UNAVAILABLE does nothing.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    startLocationUpdates();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                if (status != null) {
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        status.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                break;
        }
    }

    protected void startLocationUpdates() {
        // Updates are requested only when PermissionHelper approves and the client is connected,
        // and they are delivered to onLocationChanged because this activity is passed as the
        // listener.
        if (PermissionHelper.checkLocationPermission(this, 0)) {
            // The final argument to {@code requestLocationUpdates()} is a LocationListener
            if (mGoogleApiClient != null
                    && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        }
    }
}
