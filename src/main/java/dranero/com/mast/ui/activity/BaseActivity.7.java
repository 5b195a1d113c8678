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
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.ActionPointHistory;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.model.business.AgniDao;
import dranero.com.mast.model.business.ChillerDao;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.inputdatamodel.CallClose;
import dranero.com.mast.model.inputdatamodel.Data;
import dranero.com.mast.model.inputdatamodel.Deviation;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsOutlet;
import dranero.com.mast.model.inputdatamodel.InsertRouteDeviation;
import dranero.com.mast.model.inputdatamodel.Route;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.v7.app.d_2;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g;
import com.google.android.gms.location.f;
import com.google.android.gms.location.i;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends d_2 implements CalenderDialog.displayScoreCard, CommentMessageCallback, LocationListener, View.OnClickListener,
        c_2.b_2, c_2.c_3, g<i>, f {

    private Call<InsertRetailerValue> retailerValueCall;

    public ArrayList<GetOutletDetailsOutlet> getDaviatedOutlet() {
        return selectedDaviatedOutler;
    }

    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> getOutletArray() {
        return selectedOutlets;
    }

    /**
     * If hiding the loader throws, the user is sent to the dashboard instead.
     */
    public void dismissProgress() {
        try {
            if (loader_RL != null) {
                loader_RL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            launchDashBoard();
        }
    }

    public String getReasonID() {
        return ReasonID;
    }


    public String getMJPNo() {
        return MJPNo;
    }

    public void getUnreadNotificationCount() {
        notificationList = GreenWiz.getValueForNotification();
        if (notificationList != null && notificationList.size() != 0) {
            int count = 0;
            for (NotificationData nd : notificationList) {
                if (nd.getReadStatus() == 0) {
                    count++;
                }
            }
            // The badge counts entries whose read status is 0. If the list is null or empty, the
            // badge is left in whatever state it was in before.
            if (count > 0) {
                subtitleText.setVisibility(View.VISIBLE);
                // The count is turned into a String. An int passed to setText would be read as a
                // string resource id.
                subtitleText.setText("" + count);
            } else {
                subtitleText.setVisibility(View.GONE);
            }
        }
    }

    ArrayList<Outlet> outletList;

    /**
     * Sends wholesale outlets first, uploads images after that, then sends retailer outlets, then
     * unsynced chillers. Each stage starts the next only on success. With no wholesale outlets it
     * goes straight to the retailer stage, and with neither it passes the outletList field to
     * EodNewApiIntegration.
     */
    public void endOfTheDayAPIintegration(final ArrayList<Outlet> wholesaleOutlets, final ArrayList<Outlet> retailerOutlets, final String date) {


        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            try {
                // Each stage resets syncStartTime, so each logged duration covers only that stage.
                syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_EOD_WHOLESELLER, null, null, null, null, null, null);

                if (loader_RL != null) {
                    loader_RL.setVisibility(View.VISIBLE);
                }

                if (wholesaleOutlets.size() > 0) {
                    wholeSaleCallAlt = MASTApplication.servicetypeThree.inserWholesaleOutletData(SubmitJsonBuilder.createAllWholeSaleJSONObj(wholesaleOutlets));
                    wholeSaleCallAlt.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                        @Override
                        public void onSuccess(final Response response) {
                            // Callbacks can arrive after the screen is closing, so all follow-up
                            // work is skipped in that case.
                            if (!isFinishing()) {
                                if (response != null) {

                                    // Outlets are marked synced on the thread pool, off the main
                                    // thread. The task is kept in a field so it can be reached
                                    // later.
                                    eodWholesaleTask = new AsyncTask() {
                                        protected Object doInBackground(Object[] params) {

                                            for (Outlet outlet : wholesaleOutlets) {
                                                outlet.setIsSynced(true);
                                                updateOutlets(outlet);
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onCancelled() {
                                            super.onCancelled();
                                        }

                                        protected void onPostExecute(Object result) {
                                            super.onPostExecute(result);
                                            if (!isFinishing() && !isCancelled()) {
                                                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_WHOLESELLER_RESPONSE, String.valueOf(response.code()), response.message(), null, null, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));


                                                // Retailer sync starts only after the image upload
                                                // reports completion. If the activity is finishing
                                                // or this task was cancelled, the chain stops here
                                                // and retailer outlets are not sent.
                                                new ImageSync(BaseActivity.this, new ImageSyncListener() {
                                                    @Override
                                                    public void onImageSyncCoomplete() {
                                                        endOfTheDayRetailer(retailerOutlets, date);
                                                    }
                                                }).submitImagesToServerRecursiveMethod();
                                            }
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    // A null wholesale response skips marking those outlets synced
                                    // and skips the image upload, but still moves on to the
                                    // retailer stage.
                                    endOfTheDayRetailer(retailerOutlets, date);
                                }
                            }
                        }
                    }, new ServiceCallBack.OnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // A network failure ends the chain: the loader is hidden and retailer
                            // outlets are not sent in this run.
                            if (!isFinishing()) {
                                showMessage(getString(R.string.alert_bad_network));

                                if (loader_RL != null) {
                                    loader_RL.setVisibility(View.GONE);
                                }
                                if (e != null) {
                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_WHOLESELLER_RESPONSE, null, null, null, e.getMessage(), null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                }
                            }
                        }
                    }, true));


                } else if (retailerOutlets.size() > 0) {

                    endOfTheDayRetailer(retailerOutlets, date);
                } else {
                    EodNewApiIntegration(outletList);
                }

            } catch (Exception e) {
                if (loader_RL != null) {
                    loader_RL.setVisibility(View.GONE);
                }

                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_WHOLESELLER_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e), AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
            }
        }
    }

    AsyncTask eodWholesaleTask;
    AsyncTask eodRetailerTask;

    public void endOfTheDayRetailer(final ArrayList<Outlet> retailerOutlets, final String date) {


        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {

            if (retailerOutlets.size() > 0) {

                try {
                    syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_EOD_RETAILER + " (" + retailerOutlets.size() + ")", null, null, null, null, null, null);


                    retailerValueCall = MASTApplication.servicetypeThree.getInsertMJPOutletData(SharedStorage.getUserID(BaseActivity.this), SubmitJsonBuilder.createAllRetailorJSONObj(retailerOutlets, BaseActivity.this));
                    retailerValueCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                        @Override
                        public void onSuccess(final Response response) {
                            if (!isFinishing()) {

                                // The body is read here, before the background task runs, so both
                                // the task and onPostExecute see the same value.
                                final InsertRetailerValue insertRetailerValue = (InsertRetailerValue) response.body();

                                eodRetailerTask = new AsyncTask() {
                                    protected Object doInBackground(Object[] params) {

                                        if (response != null) {
                                            if (insertRetailerValue != null) {
                                                // A sync counts as successful only when an error
                                                // object is present and its code is empty. A
                                                // response body with no error object leaves the
                                                // outlets unsynced.
                                                if ((insertRetailerValue.getError() != null) && TextUtils.isEmpty(insertRetailerValue.getError().getErrorCode())) {

                                                    // The date argument is a mode marker here. Only
                                                    // "COLSEFORTHEDAY" or "ENDOFTHEDAY" set the stored
                                                    // EOD and deviation flags.
                                                    if (date.equals("COLSEFORTHEDAY") || date.equals("ENDOFTHEDAY")) {
                                                        SharedStorage.setEodStatus(BaseActivity.this, true);

                                                        SharedStorage.setDeviationStatus(BaseActivity.this, true);
                                                    }
                                                    for (Outlet outlet : retailerOutlets) {
                                                        outlet.setIsSynced(true);
                                                        updateOutlets(outlet);
                                                    }

                                                }
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onCancelled() {
                                        super.onCancelled();
                                    }

                                    protected void onPostExecute(Object result) {

                                        if (!isFinishing()) {
                                            if (!isCancelled()) {

                                                if (response != null) {
                                                    if (insertRetailerValue != null) {
                                                        if ((insertRetailerValue.getError() != null) && TextUtils.isEmpty(insertRetailerValue.getError().getErrorCode())) {
                                                            // During the two close modes the "outlets synced"
                                                            // message is suppressed. Other modes show it.
                                                            if (!date.equals("COLSEFORTHEDAY") && !date.equals("ENDOFTHEDAY")) {
                                                                showMessage(getString(R.string.outlets_synced));
                                                            }

                                                        }
                                                    }

                                                    // These locals hide the errorCode field, so the
                                                    // field that dismissSyncDialog reads is not changed
                                                    // by this response.
                                                    String errorCode = "";
                                                    String errorMsg = "";
                                                    if (insertRetailerValue != null && insertRetailerValue.getError() != null) {
                                                        errorCode = insertRetailerValue.getError().getErrorCode();
                                                        errorMsg = insertRetailerValue.getError().getErrorMessage();
                                                    }

                                                    if (!TextUtils.isEmpty(errorMsg)) {
                                                        showMessage(errorMsg);
                                                    }

                                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_RETAILER_RESPONSE, String.valueOf(response.code()), response.message(), errorCode, errorMsg, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                                }

                                                // Runs whenever the activity is still alive and the
                                                // task was not cancelled, even if the retailer
                                                // response was null or reported an error.
                                                sendUnsyncedAddChillers();
                                            }

                                            // The super call is skipped when the activity is
                                            // finishing.
                                            super.onPostExecute(result);
                                        }
                                    }
                                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }, new ServiceCallBack.OnErrorListener() {
                        public void onError(Throwable throwable) {
                            if (!isFinishing()) {
                                Log.v("Error", "Error");
                                showMessage(getString(R.string.alert_bad_network));

                                if (loader_RL != null) {
                                    loader_RL.setVisibility(View.GONE);
                                }

                                if (throwable != null) {
                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_RETAILER_RESPONSE, null, null, null, throwable.getMessage(), null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                }
                            }
                        }
                    }, true));
                } catch (Exception e) {
                    e.printStackTrace();

                    if (loader_RL != null) {
                        loader_RL.setVisibility(View.GONE);
                    }


                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_RETAILER_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e), AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));

                }
            } else {

                // No retailer outlets: the loader is hidden, and the new EOD call runs only when
                // outletList is non-null and non-empty.
                if (loader_RL != null) {
                    loader_RL.setVisibility(View.GONE);
                }
                if (outletList != null) {
                    if (outletList.size() != 0) {
                        EodNewApiIntegration(outletList);
                    }
                }

            }
        }
    }

    /**
     * The mode is kept in endOfDayDate. If any of the three permissions is not granted, all three
     * are requested with endOfDayRequestCode and no sync runs in this call.
     */
    public void endOfTheDayValidation(String date) {
        this.endOfDayDate = date;
        int storagePermission = android.support.v4.content.a_2.b(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int coarseLocationPermission = android.support.v4.content.a_2.b(this, "android.permission.ACCESS_COARSE_LOCATION");
        int fineLocationPermission = android.support.v4.content.a_2.b(this, "android.permission.ACCESS_FINE_LOCATION");
        // 0 means the permission is granted
        if (storagePermission == 0 && coarseLocationPermission == 0 && fineLocationPermission == 0) {
            ArrayList<Outlet> unsyncedWholesaleOutlets = GreenWiz.getUnsyncedAndSavedOutletWholesailor();
            ArrayList<Outlet> unsyncedRetailerOutlets = GreenWiz.getUnsyncedAndSavedOutletRetailer();
            // Nothing is unsynced, so for the two close modes the EOD and deviation flags are set
            // here with no server call.
            if (unsyncedWholesaleOutlets.size() <= 0 && unsyncedRetailerOutlets.size() <= 0) {
                showMessage(getString(R.string.all_outlets_synced));
                if (date.equals("COLSEFORTHEDAY") || date.equals("ENDOFTHEDAY")) {
                    SharedStorage.setDeviationStatus(this, true);
                    SharedStorage.setEodStatus(this, true);
                    if (outletList != null && outletList.size() != 0) {
                        EodNewApiIntegration(outletList);
                    }
                }
            } else {
                endOfTheDayAPIintegration(unsyncedWholesaleOutlets, unsyncedRetailerOutlets, date);
            }
        } else {
            // The sync does not continue from this call after the request is made.
            android.support.v4.a.a_2.a(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, endOfDayRequestCode);
        }
    }


    public void dismissSyncDialog() {
        if (syncDialog != null && syncDialog.isShowing()) {
            syncDialog.dismiss();
        }

        // The error dialog appears when no sync date is stored, or when the route name and the
        // errorCode field are both empty. A missing sync date takes priority in choosing the
        // message.
        if (TextUtils.isEmpty(SharedStorage.getSyncDate(BaseActivity.this)) || (TextUtils.isEmpty(SharedStorage.getRouteName(BaseActivity.this)) && TextUtils.isEmpty(errorCode))) {
            openSingleButtonDialog(TextUtils.isEmpty(SharedStorage.getSyncDate(BaseActivity.this)) ? getString(R.string.dialog_desc_sync_error) : getString(R.string.dialog_mjp_sync_error), false);
        }

    }

    /**
     * At most one menu is closed per call, and the first menu takes precedence when both are
     * shown.
     */
    public void floatingButtonClose() {
        if ((floatingMenu != null) && floatingMenu.isShown()) {
            floatingMenu.c(true);
        } else if ((secondFloatingMenu != null) && secondFloatingMenu.isShown()) {
            secondFloatingMenu.c(true);
        }
    }


    Toolbar toolbar;

    public ArrayList<Outlet> getSelectedOutlets(String value) {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().a(OutletDao.Properties.OutletName.a("%" + value + "%"), new org.a.a.e.i[0]).c());
    }

    public ArrayList<Reason> getReasons() {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getReasonDao().queryBuilder().c());
    }

    public ArrayList<DraneRo> getAbInBevlist(String outletId) {
        // A null outletId returns an empty list without querying.
        return (outletId != null) ? new ArrayList<>(MASTApplication.getInstance().getDaoSession().getDraneRoDao().queryBuilder().a(DraneRoDao.Properties.OutletId.a((Object) outletId), new org.a.a.e.i[0]).a(new org.a.a.g[]{DraneRoDao.Properties.SkuName}).c()) : new ArrayList<>();
    }

    public ArrayList<Agni> getAgnilist(String outletId) {
        // A null outletId returns an empty list without querying.
        return (outletId != null) ? new ArrayList<>(MASTApplication.getInstance().getDaoSession().getAgniDao().queryBuilder().a(AgniDao.Properties.OutletId.a((Object) outletId), new org.a.a.e.i[0]).c()) : new ArrayList<>();
    }

    public ArrayList<ActionPointHistory> getActionPointHistorylist(String outletId) {

        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getActionPointHistoryDao().queryBuilder().a(ChillerDao.Properties.OutletId.a((Object) outletId), new org.a.a.e.i[0]).c());
    }

    public ArrayList<Route> getRoute() {
        return selectedRoutes;
    }

    public InsertRouteDeviation getInsertDeviationItemJson(String date) {
        // For "COLSEFORTHEDAY" the routes are replaced by a single route with an empty id and no
        // outlets.
        setRoute();
        if (date.equals("COLSEFORTHEDAY")) {
            selectedRoutes.clear();

            Route route = new Route();
            route.setRouteId("");
            route.setOutlets(new ArrayList<dranero.com.mast.model.inputdatamodel.Outlet>());
            selectedRoutes.add(route);


        }
        Deviation deviation = new Deviation();
        deviation.setComments(getComment());
        deviation.setRoutes(getRoute());


        CallClose close_callClose = new CallClose();
        close_callClose.setComments(getCloseForThedayComments());
        close_callClose.setMJPNo(SharedStorage.getMJPNo(BaseActivity.this));
        // An empty or null reason id is sent as "0".
        if (TextUtils.isEmpty(getReasonID())) {
            close_callClose.setReasonID("0");
        } else {
            close_callClose.setReasonID(getReasonID());
        }

        close_callClose.setUserID(SharedStorage.getUserID(BaseActivity.this));
        Data data_data = new Data();

        data_data.setCallClose(close_callClose);
        data_data.setDeviation(deviation);

        InsertRouteDeviation model = new InsertRouteDeviation();
        model.setData(data_data);
        return model;
    }

    public String getRouteId() {
        return RouteId;
    }

    public String getComment() {
        return Comments;
    }

    public String getCloseForThedayComments() {
        return CloseForThedayComments;
    }

    public ArrayList<Outlet> getUnSavedOutlet() {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().a(OutletDao.Properties.IsSaved.a(Boolean.valueOf(false)), new org.a.a.e.i[0]).c());
    }

    /**
     * Returns null if the DAO is null or the query throws, so callers must check for null.
     */
    public ArrayList<Outlet> getOutlets() {
        try {
            if (MASTApplication.getInstance().getDaoSession().getOutletDao() != null) {
                return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().c());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public RelativeLayout loader_RL;
    Boolean flag = false;


    public ArrayList<GetOutletDetailsOutlet> selectedDaviatedOutler = new ArrayList<>();
    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> selectedOutlets = new ArrayList<>();
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public String RouteId = "";
    public String Comments = "";
    public String ReasonID = "";
    public String MJPNo = "";
    String errorCode = "";
    String pendingMessage = "";
    public String CloseForThedayComments = "";


    TextView titleText;
    TextView subtitleText;
    ImageView leftIcon;
    ImageView rightIcon;
    MASTTextView endOfDayButton;
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    private FloatingActionMenu floatingMenu;
    private FloatingActionMenu secondFloatingMenu;

    private Call<WholeSaleSubmitResponse> wholeSaleCallAlt;

    private SyncDialog syncDialog;

    /**
     * Start time of the current sync stage, used for the durations written to the log.
     */
    private String syncStartTime = "";


    private String endOfDayDate = "";


    /**
     * Request code passed with the end-of-day permission request.
     */
    private int endOfDayRequestCode = 912;
}
