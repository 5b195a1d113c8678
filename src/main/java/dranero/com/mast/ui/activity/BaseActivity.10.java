package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ImageSync;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.interfaces.ImageSyncListener;
import dranero.com.mast.model.business.MASTBaseData;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDetailsList;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsOutlet;
import dranero.com.mast.model.inputdatamodel.GetoutletDetails;
import dranero.com.mast.model.inputdatamodel.Route;
import dranero.com.mast.receivers.ConnectivityChangeReceiver;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.DisplayUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements CalenderDialog.displayScoreCard,CommentMessageCallback, LocationListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {

    ImageView leftIcon;
    ImageView rightIcon;
    MASTTextView endOfDayButton;
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;
    CoordinatorLayout coordinatorLayout;

    TextView titleText;

    Toolbar toolbar;

    public RelativeLayout loader_RL;

    public ArrayList<GetOutletDetailsOutlet> selectedDaviatedOutler = new ArrayList<>();
    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> selectedOutlets = new ArrayList<>();
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public String RouteId = "";
    public String Comments = "";
    public String ReasonID = "";
    public String MJPNo = "";
    String pendingMessage = "";
    public String CloseForThedayComments = "";

    ArrayList<NotificationData> notificationList = new ArrayList<>();

    private String syncStartTime = "";



    private FloatingActionMenu floatingMenu;

    private FloatingActionMenu wholesalerFabMenu;

    private SyncDialog syncDialog;

    private Call<MASTBaseData> baseDataCall;

    private static Outlet currentOutlet;

    private Call<WholeSaleSubmitResponse> wholesaleSubmitCall;

    /**
     * Register the broadcast receiver for network connectivity changes
     */
    public void registerBroadcast(){
        // Registration errors are only printed, so connectivity broadcasts may be missing without
        // any visible sign.
        try {
            ConnectivityChangeReceiver connectivityChangeReceiver= new ConnectivityChangeReceiver();
            registerReceiver(connectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public void openSyncDialog() {
        // One SyncDialog is kept per activity and reused. A call while it is already showing does
        // nothing, so repeated syncs never stack dialogs.
        if (null != syncDialog) {
            if (!syncDialog.isShowing()) {
                syncDialog.show();
            }
        } else {
            syncDialog = new SyncDialog(BaseActivity.this);
            syncDialog.setCancelable(false);
            syncDialog.setCanceledOnTouchOutside(false);
            syncDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the release of the back key is reported as handled; key-down events
                    // still return false. Together with setCancelable(false), the dialog can only
                    // be closed from code.
                    if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_UP)
                        return true;
                    else
                        return false;
                }
            });
            syncDialog.show();
        }
    }



    /*
     * remove current fragment
     */
    public void removeFrag() {
        getSupportFragmentManager().beginTransaction().a(getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_FL)).d();
    }

    public void removeSharedStorage(){
        // The stored route is cleared by writing empty strings, so later reads get "" rather than
        // a missing value.
        SharedStorage.setRouteId(this, "");
        SharedStorage.setRouteName(this, "");
        SharedStorage.setMJPNo(this, "");
    }

    public void setCloseForThedayComments(String comment){
        CloseForThedayComments=comment;
    }
    public void setComment(String comment){
        Comments =comment;
    }
    public void setDaviatedOutlet(GetOutletDetailsOutlet outlet) {
        // Appends without checking, so adding the same outlet twice keeps both entries.
        selectedDaviatedOutler.add(outlet);
    }

    public void setFloatingItemVisibility(Boolean flag){
        // floatingMenu must be bound before this is called; there is no null check here.
        if(flag)
            floatingMenu.setVisibility(View.VISIBLE);
        else
            floatingMenu.setVisibility(View.GONE);
    }
    /**
     * wholesalerFabMenu must be bound before this is called; there is no null check here.
     */
    public void setFloatingItemVisibilityForWHOLESALER(Boolean flag) {
        if(flag)
            wholesalerFabMenu.setVisibility(View.VISIBLE);
        else
            wholesalerFabMenu.setVisibility(View.GONE);
    }

    public void setMJPNo(String mjpno){
        MJPNo  = mjpno;
    }
    /**
     * Method to Set the Outlets
     * 
     * @param newItem The outlet to add to the selected outlets
     */
    public void setOutlet(dranero.com.mast.model.inputdatamodel.Outlet newItem) {
        // Appends without checking, so duplicates are kept. setRoute later copies this state into
        // the single route.
        selectedOutlets.add(newItem);
    }
    /**
     * Method to set the Outlet details
     * 
     * @param currentOutlet The parameter of type {@link Outlet} the currentOutlet
     */
    public void setOutletDetails(Outlet currentOutlet) {
        // The field is static, so one current outlet is shared by every BaseActivity instance and
        // survives activity recreation.
        BaseActivity.currentOutlet = currentOutlet;
    }


    public void setReasonID(String reasonID){
        ReasonID = reasonID;
    }
    /**
     * Method to Set the Route
     */
    public void setRoute() {
        // The list is rebuilt to hold exactly one route, made from the current RouteId and the
        // outlets returned by getOutletArray.
        selectedRoutes.clear();
        Route route = new Route();
        route.setRouteId(getRouteId());
        route.setOutlets(getOutletArray());
        selectedRoutes.add(route);
    }
    /**
     * Method to Set the Route Id
     * 
     * @param route The parameter of type {@link String} the Route Id
     */
    public void setRouteId(String route) {
        RouteId = route;
    }
    /**
     * Method to Set the top bar Title
     * 
     * @param title The parameter of type {@link String} the title
     */
    public void setTopBarTitle(String title) {
        // Calling this before the title view is bound does nothing, so it is harmless during early
        // setup.
        if (titleText != null)
            titleText.setText(title);
    }

    public void showMessage(String msg){
        DisplayUtils.showSnackMessage(BaseActivity.this, coordinatorLayout, msg);
    }

    public void showProgress() {
        // Does nothing when the loader layout has not been bound.
        if (null != loader_RL) { loader_RL.setVisibility(View.VISIBLE); }
    }


    public void startLocationUpdates() {
        // Updates start only when location permission is granted and the client exists and is
        // connected. Otherwise the call does nothing and must be repeated later, for example once
        // the client connects.
        if (PermissionHelper.checkLocationPermission(this, 0) && null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    protected void stopLocationUpdates() {
        // The caller must make sure mGoogleApiClient has been built; unlike startLocationUpdates,
        // there is no check here.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

    Call<OutletDetailsList> outletDetailsCall;


    public void submitRouteDeviationData(final String deviationType, final dranero.com.mast.model.business.Route route) {
        // Without network nothing is logged or sent; the user only sees a snackbar.
        if (IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_DAVIATION + " " + deviationType,
                    null, null, null, null, null, null);
            try {
                if (loader_RL != null) {loader_RL.setVisibility(View.VISIBLE);}
                // The start time is captured before the request is queued, so the logged duration
                // covers the whole round trip. It is a shared field, so a second submit started
                // before the first returns replaces it.
                syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
                baseDataCall = MASTApplication.serviceWithHeader.getLandingPageReport(getInsertDeviationItemJson(deviationType));
                baseDataCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        if (!isFinishing()) {
                            Log.v("response", response.toString());
                            if (loader_RL != null) {loader_RL.setVisibility(View.GONE); }
                            // The dashboard is loaded before the body is examined, so it comes
                            // back whether the body is missing, reports an error, or succeeds.
                            loadFragment(FragType.DashboardFragment, true, null);
                            if (response != null && response.body() != null) {
                                MASTBaseData deviationData = (MASTBaseData) response.body();
                                String errorCode = "", errorMessage = "";
                                if (deviationData != null && deviationData.getError() != null) {
                                    errorCode = deviationData.getError().getErrorCode();
                                    errorMessage = deviationData.getError().getErrorMessage();
                                }
                                LogbackUtils.saveLog(BaseActivity.this, deviationType + " " + Config.ACTIVITY_DAVIATION_RESPONSE,
                                        String.valueOf(response.code()), response.message(), errorCode, errorMessage, null,
                                        AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                            }
                            // This string must match what callers pass exactly. Any other
                            // deviation type continues into the outlet-details sync for the given
                            // route.
                            if (deviationType.equals("COLSEFORTHEDAY")) {
                                endOfTheDayValidation("COLSEFORTHEDAY");
                            } else {
                                syncOutletDetailsList(createDaviationOutletListJSON(), route);
                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (!isFinishing()) {
                            if (loader_RL != null) {loader_RL.setVisibility(View.GONE);}
                            showMessage(getString(R.string.alert_bad_network));
                            loadFragment(FragType.DashboardFragment, true, null);
                            LogbackUtils.saveLog(BaseActivity.this, deviationType + " " + Config.ACTIVITY_DAVIATION_RESPONSE, null, null, null, e.getMessage(), null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                        }
                    }
                },true));

            } catch (Exception e) {
                // Failure before the request is queued hides the loader and loads the dashboard,
                // like onError, but shows no message to the user.
                LogbackUtils.saveLog(BaseActivity.this, deviationType + " " + Config.ACTIVITY_DAVIATION_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e),
                        AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                if(loader_RL != null) loader_RL.setVisibility(View.GONE);
                loadFragment(FragType.DashboardFragment, true, null);
            }
        } else { showMessage(getString(R.string.alert_no_internet)); }
    }


    public void submitWholesaleOutletData(final Outlet outlet) {
        if (IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            try {
                if (loader_RL != null) {loader_RL.setVisibility(View.VISIBLE);}
                if(outlet != null){
                    wholesaleSubmitCall = MASTApplication.servicetypeFour.inserWholesaleOutletData(SubmitJsonBuilder.createSingleWholeSaleJSONObj(outlet.getOutletId(), BaseActivity.this));
                    wholesaleSubmitCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                        @Override
                        public void onSuccess(Response response) {
                            // The callback may arrive after the user has left, so all UI work is
                            // skipped while the activity is finishing.
                            if (!isFinishing()) {
                                Log.v("response", response.toString());
                                // The flag is set on the in-memory outlet before the background
                                // task writes it with insertOrReplace, so the stored row records
                                // the successful sync.
                                outlet.setIsSynced(true);
                                //make the sync flag to true
                                outletUpdateTask = new AsyncTask() {
                                    @Override
                                    protected Object doInBackground(Object[] objects) {
                                        updateOutlets(outlet);
                                        return null;
                                    }

                                    @Override
                                    protected void onCancelled() {
                                        super.onCancelled();
                                    }

                                    @Override
                                    protected void onPostExecute(Object o) {
                                        super.onPostExecute(o);
                                        // Images are pushed only after the outlet row has been
                                        // written. The loader is hidden only when the image sync
                                        // reports completion.
                                        if (!isFinishing() && !isCancelled()) {
                                            //sync images to server
                                            new ImageSync(BaseActivity.this, new ImageSyncListener() {
                                                @Override
                                                public void onImageSyncCoomplete() {
                                                    if (loader_RL != null){loader_RL.setVisibility(View.GONE);}
                                                }}).submitImagesToServerRecursiveMethod();
                                        }
                                    }
                                };
                                outletUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }, new ServiceCallBack.OnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure the outlet keeps its unsynced flag, images are still
                            // pushed, and the screen goes back right away without waiting for the
                            // image sync.
                            if (!isFinishing()) {
                                //Sync images even on failure
                                new ImageSync(BaseActivity.this, new ImageSyncListener() {
                                    @Override
                                    public void onImageSyncCoomplete() {
                                        if (loader_RL != null) {loader_RL.setVisibility(View.GONE);}
                                    }
                                }).submitImagesToServerRecursiveMethod();
                                onBackPressed();
                            }
                        }
                    },true));
                }else{
                    // With no outlet, no request is sent and the dashboard is opened directly.
                    launchDashBoard();
                }
            } catch (Exception e) {
                if (loader_RL != null){loader_RL.setVisibility(View.GONE);}
                // Any exception while building or queuing the request hides the loader and goes
                // back, the same way the error callback does.
                onBackPressed();
            }
        } else { showMessage(getString(R.string.alert_no_internet)); }
    }

    public void syncOutletDetailsList(GetoutletDetails getoutletDetails, final dranero.com.mast.model.business.Route route) {
        // openSyncDialog must run before resetProgressbar, because it creates syncDialog on first
        // use. Reversing the two would dereference null on the first sync.
        openSyncDialog();
        syncDialog.resetProgressbar();
        startUpdateTimer(0, 1000, 30);
        try {
            outletDetailsCall = MASTApplication.servicetypeThree.getOutletDetailsList(SharedStorage.getUserID(BaseActivity.this), getoutletDetails);
            outletDetailsCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(final Response response) {
                    if (!isFinishing()) {
                        Log.v("response", response.toString());
                        if (response != null && response.body() != null) {
                            final OutletDetailsList list = (OutletDetailsList) response.body();
                            // A response counts as success only when it carries an error object
                            // whose error code is empty. A missing error object or any non-empty
                            // code shows the sync error dialog and closes the sync dialog.
                            if (!(list != null && list.getError() != null && TextUtils.isEmpty(list.getError().getErrorCode()))) {
                                openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
                                dismissSyncDialog();
                            } else {
                                if (list.getData() != null) {
                                    if (list.getData().getOutlets() != null && list.getData().getOutlets().size() >= 0) {
                                        // History is fetched on the main thread, while storing the
                                        // retail outlets runs on a pool thread. The dashboard is
                                        // refreshed from that task only after the insert finishes.
                                        retrieveOutletHistory(list.getData().getOutlets(), "R", true);
                                        //store the retail outlets in local storage in the background
                                        AsyncTask updateRetailoutlet = new AsyncTask() {

                                            @Override
                                            protected Object doInBackground(Object[] objects) {
                                                insertOutletDAOs(list.getData().getOutlets(), OutletType.RETAIL, route.getId(), true, 30);
                                                outletList.addAll(list.getData().getOutlets());
                                                return null;
                                            }

                                            @Override
                                            protected void onCancelled() {
                                                super.onCancelled();
                                            }

                                            @Override
                                            protected void onPostExecute(Object o) {
                                                super.onPostExecute(o);
                                                if (!isFinishing()) {
                                                    refreshDashboard();
                                                }
                                            }
                                        };
                                        updateRetailoutlet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                    }

                                    if (list.getData().getWholeSaleOutlets() != null && list.getData().getWholeSaleOutlets().size() >= 0) {
                                        //store the wholesale outlet data in local storage
                                        insertOutletsWithStocks(list.getData().getWholeSaleOutlets(), true);
                                        outletList.addAll(list.getData().getWholeSaleOutlets());
                                        retrieveOutletHistory(list.getData().getWholeSaleOutlets(), "W", true);
                                        if (list.getData().getAdvocacyScale() != null && list.getData().getAdvocacyScale().size() > 0) {
                                            GreenWiz.insertAdvocacyScaleDaos((ArrayList) list.getData().getAdvocacyScale());
                                        }

                                        if (list.getData().getPromotionItem() != null && list.getData().getPromotionItem().size() > 0) {
                                            GreenWiz.insertPromotionItemDaos((ArrayList) list.getData().getPromotionItem());
                                        }

                                        if (list.getData().getVisibilityLocation() != null && list.getData().getVisibilityLocation().size() > 0) {
                                            GreenWiz.insertVisibilityLocationDaos((ArrayList) list.getData().getVisibilityLocation());
                                        }

                                        if (list.getData().getVisibiltyUnit() != null && list.getData().getVisibiltyUnit().size() > 0) {
                                            GreenWiz.insertVisibilityUnitDaos((ArrayList) list.getData().getVisibiltyUnit());
                                        }

                                        if (list.getData().getVisicoolerBrand() != null && list.getData().getVisibiltyUnit().size() > 0) {
                                            GreenWiz.insertVisibilityUnitDaos((ArrayList) list.getData().getVisibiltyUnit());
                                        }

                                        if (list.getData().getVisicoolerCapacity() != null && list.getData().getVisicoolerCapacity().size() > 0) {
                                            GreenWiz.insertVisicoolerCapacityDaos((ArrayList) list.getData().getVisicoolerCapacity());
                                        }

                                        if (list.getData().getVisicoolerChillerpurity() != null && list.getData().getVisicoolerChillerpurity().size() > 0) {
                                            GreenWiz.insertVisicoolerChillerpurityDaos((ArrayList) list.getData().getVisicoolerChillerpurity());
                                        }

                                        if (list.getData().getVisicoolerMake() != null && list.getData().getVisicoolerMake().size() > 0) {
                                            GreenWiz.insertVisicoolerMakeDaos((ArrayList) list.getData().getVisicoolerMake());
                                        }
                                    }
                                } else {
                                    openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
                                    dismissSyncDialog();
                                }
                            }
                            // This refresh does not wait for the background retail insert. The
                            // retail data shows up through the refresh that task's onPostExecute
                            // performs.
                            if (list != null && list.getData() != null && list.getData().getWholeSaleOutlets() != null && list.getData().getWholeSaleOutlets().size() >= 0) {
                                //refresh the dashboard
                                refreshDashboard();
                            }
                        } else {
                            openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
                            dismissSyncDialog();
                        }
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    if (!isFinishing()) {
                        // Transport failures show the server error text rather than the sync error
                        // text, so the user can tell the two cases apart.
                        openSingleButtonDialog(getString(R.string.dialog_server_error_message), true);
                        Log.v("Error", "Error");
                        dismissSyncDialog();
                    }
                }
            },true));
        } catch (Exception e) {
            e.printStackTrace();
            openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
            dismissSyncDialog();
        }
    }

    ArrayList<Outlet> outletList;
    AsyncTask outletUpdateTask;

    public void updateOutlets(Outlet outlet) {
        // An existing row with the same key is overwritten, so saving the same outlet again
        // updates it instead of adding a duplicate.
        MASTApplication.getInstance().getDaoSession().getOutletDao().insertOrReplace(outlet);
    }

    public void updateSavedOutlets(InputOutlet outlet) {
        // Same insert-or-replace rule as updateOutlets, applied to the input outlet table.
        MASTApplication.getInstance().getDaoSession().getInputOutletDao().insertOrReplace(outlet);
    }

    private class SessionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY)) {
            }
        }
    }
}
