package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.attributes.BrandItem;
import dranero.com.mast.model.attributes.CompetitorSKU;
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.ActionPointHistory;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.Draughts;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.MasterUpdateInfoDataContainer;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletVisibility;
import dranero.com.mast.model.business.VisibilityElement;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements CalenderDialog.displayScoreCard, CommentMessageCallback, LocationListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {
    /**
     * Held so the parse task can be reached after start. onPostExecute does nothing for a
     * cancelled task.
     */
    AsyncTask firstAsyncTask;
    TextView titleText, subtitleText;
    LinearLayout actionLayout;
    ImageView leftIcon, rightIcon;
    MASTTextView endOfDayButton;
    public RelativeLayout loader_RL;
    Toolbar toolbar;
    ArrayList<Outlet> outletList;
    private Call<MasterUpdateInfoDataContainer> masterUpdateCall;
    boolean masterDataChanged;
    ArrayList<MasterUpdateInfo> masterUpdateInfos;
    MasterUpdateInfoDataContainer masterUpdateContainer;

    String pendingMessage = "";
    private String syncStartTime = "";

    private int permissionRequestCode = 911;


    private class SessionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY)) {
            }
        }
    }


    public void getWholesaleOutletDetails() {

        openSyncDialog();
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int locationpermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationpermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // If any of the three permissions is missing, the sync stops here after the request. It is
        // not resumed in this method, so it has to be started again. CALL_PHONE is requested too,
        // but it is not checked.
        if (storagePermission != PackageManager.PERMISSION_GRANTED || locationpermission1 != PackageManager.PERMISSION_GRANTED || locationpermission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
            return;
        }
        // Without a network the sync flag is cleared and the dialog closed before any request is
        // made.
        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            SharedStorage.setSyncDate(getApplicationContext(),false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
            return;
        }
        // Start time for the durations written with every response and image-sync log entry.
        syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();

        LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_SYNC_WHOLESALE_DATA, null, null, null, null, null, null);

        masterUpdateCall = MASTApplication.serviceShorttime.GetWholesaleOutletDetailsAPI(SharedStorage.getUserID(BaseActivity.this));
        masterUpdateCall.enqueue(new ServiceCallBack<MasterUpdateInfoDataContainer>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(final Response response) {
                // The response may arrive after the activity has started finishing. In that case
                // no UI or storage work is done.
                if (isFinishing())
                    return;
                // Reset before each run so flags and update lists from an earlier sync are not
                // reused when this response lacks master data.
                masterDataChanged = false;
                masterUpdateInfos = null;
                try {
                    // Runs on the thread pool, so it is not queued behind other AsyncTasks on the
                    // default serial executor.
                    firstAsyncTask = new AsyncTask() {


                        @Override
                        protected Object doInBackground(Object[] params) {
                            masterUpdateContainer = (MasterUpdateInfoDataContainer) response.body();
                            if (masterUpdateContainer != null && masterUpdateContainer.getMasterUpdateInfoData() != null) {
                                if (masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto() != null && masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto().size() > 0) {
                                    // The call date is taken from the first wholesale outlet only.
                                    SharedStorage.setCallDate(BaseActivity.this, masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto().get(0).getLastCallDate());
                                    ArrayList<Outlet> outlets = (ArrayList<Outlet>) masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto();
                                    // outletList must already be non-null here. The outlets are
                                    // stored first and only then added to the in-memory list used
                                    // later by imageSync.
                                    insertOutletsWithStocks(outlets, false);
                                    outletList.addAll(outlets);
                                }
                                // getImagedirectory() and getMasterTimestamp() must be non-null. A
                                // null throws inside doInBackground, which the try around the task
                                // creation does not catch.
                                if (!masterUpdateContainer.getMasterUpdateInfoData().getImagedirectory().isEmpty())
                                    SharedStorage.setImagedirectory(BaseActivity.this, masterUpdateContainer.getMasterUpdateInfoData().getImagedirectory());
                                if (!masterUpdateContainer.getMasterUpdateInfoData().getMasterTimestamp().isEmpty()) {
                                    // Only a non-empty server timestamp that differs from the
                                    // stored one marks master data as changed. The stored
                                    // timestamp is not updated in this method.
                                    if (!SharedStorage.getMasterTimestamp(BaseActivity.this).equals(masterUpdateContainer.getMasterUpdateInfoData().getMasterTimestamp())) {
                                        masterDataChanged = true;
                                    }
                                    masterUpdateInfos = masterUpdateContainer.getMasterUpdateInfoData().getMasterUpdateInfo();
                                }
                            }
                            return null;
                        }


                        @Override
                        protected void onCancelled() {
                            super.onCancelled();
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            super.onPostExecute(result);
                            // Nothing is logged or continued once the activity is finishing or the
                            // task has been cancelled.
                            if (!isFinishing() && !isCancelled()) {
                                String errorCode = "", errorMessage = "";
                                // The error code and message are logged only when both are
                                // present. Otherwise both are logged as empty strings.
                                if (masterUpdateContainer != null && masterUpdateContainer.getError() != null && masterUpdateContainer.getError().getErrorCode() != null && masterUpdateContainer.getError().getErrorMessage() != null) {
                                    errorCode = masterUpdateContainer.getError().getErrorCode();
                                    errorMessage = masterUpdateContainer.getError().getErrorMessage();
                                }

                                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, String.valueOf(response.code()), response.message(), errorCode, errorMessage, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));

                                    // A changed master timestamp sends the flow through the
                                    // master-data parse first. Otherwise retail sync starts
                                    // directly from index 0.
                                    if (masterDataChanged) {
                                        ParseBackgroundData(masterUpdateInfos);
                                    } else {
                                        syncRetailData(0);
                                    }
                            }

                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Exception e) {
                    // Reached only when creating or starting the task fails. The sync flag is
                    // cleared and the dialog closed so the user can retry.
                    e.printStackTrace();
                    SharedStorage.setSyncDate(getApplicationContext(),false);
                    dismissSyncDialog();
                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e), AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                }

            }

        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable throwable) {
                // Same guard as onSuccess: no dialog is shown for a finishing activity.
                if (isFinishing())
                    return;
                showMessage(getResources().getString(R.string.dialog_server_error_message));

                SharedStorage.setSyncDate(getApplicationContext(),false);
                dismissSyncDialog();

                if (throwable != null) {
                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, null, null, null, throwable.getMessage(), null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                }
            }
        }, true));

    }

    /**
     * Hides the loader, pushes end-of-day data for any outlets collected by the wholesale sync,
     * then starts ImageSyncService. The service is started only when unsaved images exist and it
     * is not already running.
     */
    public void imageSync() {
        if (loader_RL != null) {
            loader_RL.setVisibility(View.GONE);
        }
        if (outletList == null || outletList.size() == 0) {
            //Nothing to do...
        } else {
            EodNewApiIntegration(outletList);
        }

        if (!AppUtils.isMyServiceRunning(this)) {
                /* Start the image sync only when the service is not already running. */
            ArrayList<ImageUri> unsavedImageList = GreenWiz.getUnsavedImageList();
            if (unsavedImageList != null && unsavedImageList.size() > 0) {
                Intent intent = new Intent("android.intent.action.SYNC", null, BaseActivity.this, ImageSyncService.class);
                // The resource is formatted with no arguments, so it is used as is.
                String print = String.format(getString(R.string.image_pending));
                showMessage(print + getString(R.string.do_not_turn_off_network));
                startService(intent);
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_IMAGE_SYNC, null, null, null, null, "", AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
            }
        }
    }
    
    /**
     * Stamps each SKU with outletId and writes it with insertOrReplace, so a repeated key
     * overwrites the earlier row. Returns true only for a non-empty list written without an
     * exception. Rows written before a failure stay in place.
     */
    public boolean insertDraneRoDaos(ArrayList<DraneRo> abinbevs, String outletId) {
        boolean isSaved = false;

        try {
            if (abinbevs != null && abinbevs.size() != 0) {
                for (int i = 0; i < abinbevs.size(); i++) {
                    abinbevs.get(i).setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getDraneRoDao().insertOrReplace(abinbevs.get(i));
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Uses plain insert, so a duplicate key throws. The loop then stops and the method returns
     * false.
     */
    public boolean insertActionPointHistoryDaos(ArrayList<ActionPointHistory> actionPointHistories, String outletId) {
        boolean isSaved = false;
        try {
            if (actionPointHistories != null && actionPointHistories.size() != 0) {
                for (int i = 0; i < actionPointHistories.size(); i++) {
                    actionPointHistories.get(i).setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getActionPointHistoryDao().insert(actionPointHistories.get(i));
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }

    public boolean insertAgniDAOs(ArrayList<Agni> agniList, String outletId) {
        boolean isSaved = false;
        try {
            if (agniList != null && agniList.size() != 0) {
                for (int i = 0; i < agniList.size(); i++) {
                    agniList.get(i).setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getAgniDao().insertOrReplace(agniList.get(i));
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Plain insert like the action point history: a duplicate key ends the loop and returns false.
     */
    public boolean insertChillerDAOs(ArrayList<Chiller> chillers, String outletId) {
        boolean isSaved = false;
        try {
            if (chillers != null && chillers.size() != 0) {
                for (int i = 0; i < chillers.size(); i++) {
                    chillers.get(i).setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getChillerDao().insert(chillers.get(i));
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Entries with an empty name are not inserted. The returned value comes from
     * GreenWiz.insetrCompSKUItemsSave, which receives the full list including the skipped entries.
     */
    public boolean insertCompetitionSKUDAOs(ArrayList<CompetitorSKU> competitorSKUs, String outletId) {
        boolean isSaved = false;
        try {
            if (competitorSKUs != null && competitorSKUs.size() != 0) {
                for (CompetitorSKU competitorSKU : competitorSKUs) {
                    if (TextUtils.isEmpty(competitorSKU.getName())){
                        continue;
                    }
                    competitorSKU.setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().insert(competitorSKU);
                }
                isSaved = GreenWiz.insetrCompSKUItemsSave(competitorSKUs, outletId);
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }

        return isSaved;
    }

    /**
     * The draught row is inserted even when it has no towers. The method still returns true only
     * when at least one tower is present.
     */
    public boolean insertDraughtsDAOs(Draughts draught, String outletId) {
        boolean isSaved = false;
        if (draught == null) {
            return isSaved;
        }
        try {
            draught.setOutletId(outletId);
            MASTApplication.getInstance().getDaoSession().getDraughtsDao().insert(draught);
            ArrayList<DraughtTower> draughtTowers = draught.getDraughtTowerList();
            if (draughtTowers != null && draughtTowers.size() != 0) {
                for (int i = 0; i < draughtTowers.size(); i++) {
                    draughtTowers.get(i).setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getDraughtTowerDao().insert(draughtTowers.get(i));
                    if (draughtTowers.get(i).getBrandDetails() != null && draughtTowers.get(i).getBrandDetails().size() > 0) {
                        for (BrandItem brandItem : draughtTowers.get(i).getBrandDetails()) {
                            brandItem.setOutletId(outletId);
                            // Links each brand item to its tower through the tower's droughtId.
                            brandItem.setDraughtId(draughtTowers.get(i).getDroughtId());
                            MASTApplication.getInstance().getDaoSession().getBrandItemDao().insert(brandItem);
                        }
                    }
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }
        return isSaved;
    }


    /**
     * Outlets already stored are skipped and their names collected. The skipped names are shown
     * only for deviated outlets. The outlet row is written before its child rows. The child
     * helpers' results are ignored, so a failed child insert does not change the returned value.
     */
    public boolean insertOutletDAOs(ArrayList<Outlet> outlets, OutletType outletType, String routeId, boolean isDeviated, int progressBase) {
        boolean isSaved = false;
        try {
            ArrayList<String> list = new ArrayList<>();
            if (outlets != null && outlets.size() != 0) {
                for (int i = 0; i < outlets.size(); i++) {
                    boolean isAvailable = GreenWiz.isOutletAvailable(outlets.get(i).getOutletId());
                    if (!isAvailable) {
                        outlets.get(i).setRoutid(routeId);
                        if (isDeviated)
                            outlets.get(i).setIsDeviated(Config.OUTLET_DEVIATED);

                        if (outlets.get(i).getChillers() != null && outlets.get(i).getChillers().size() > 0) {
                            // Stores the count of non-draught chillers rather than the size of the
                            // chiller list.
                            String chillerCount = countNonDraughtChillers(outlets.get(i).getChillers());
                            outlets.get(i).setChillerCount(String.valueOf(chillerCount));
                        }

                        applyOutletType(outlets.get(i), outletType);

                        MASTApplication.getInstance().getDaoSession().getOutletDao().insert(outlets.get(i));
                        insertDraneRoDaos(outlets.get(i).getSKUs(), outlets.get(i).getOutletId());
                        insertAgniDAOs(outlets.get(i).getAgni(), outlets.get(i).getOutletId());
                        insertChillerDAOs(outlets.get(i).getChillers(), outlets.get(i).getOutletId());
                        insertChillerMachineStatuses(outlets.get(i).getChillerMachineStatuses(), outlets.get(i).getOutletId());
                        insertActionPointHistoryDaos(outlets.get(i).getActionPointHistory(), outlets.get(i).getOutletId());
                        // This rewrites the SKUs inserted just above. insertVisibilityDaos sets
                        // the visibility flag and saves them again with insertOrReplace, so it
                        // must run after insertDraneRoDaos.
                        insertVisibilityDaos(outlets.get(i).getSKUs(), outlets.get(i).getOutletvisibility(), outlets.get(i).getOutletId());
                        insertCompetitionSKUDAOs(outlets.get(i).getCompetitorSKU(), outlets.get(i).getOutletId());
                        insertDraughtsDAOs(outlets.get(i).getDraughts(), outlets.get(i).getOutletId());
                    } else {
                        list.add(outlets.get(i).getOutletName());
                    }

                    // Integer progress that runs from progressBase up to exactly 100 on the last
                    // outlet, e.g. base 20 with 5 outlets gives 36, 52, 68, 84, 100. Skipped
                    // outlets still advance it, so the bar always finishes.
                    updateSyncProgress((i + 1) * (100 - progressBase) / outlets.size() + progressBase);
                }

                if (isDeviated) {
                    if (list != null && list.size() > 0) {
                        String names = "";
                        for (String name : list) {
                            if (!TextUtils.isEmpty(names)) {
                                names = names + ", " + name;
                            } else {
                                names = name;
                            }
                        }
                        openSingleButtonDialog("Already added this " + names + " outlet before", true);
                    }
                }
                isSaved = true;
            }
        } catch (Exception e) {
            isSaved = false;
            e.printStackTrace();
        }

        return isSaved;
    }


    /**
     * The table is emptied before the try. A null or empty list therefore leaves no reasons at all
     * and returns false.
     */
    public boolean insertReasonsDAOs(ArrayList<Reason> reasonList) {
        /* Clear the stored reasons before inserting the new list. */
        if (MASTApplication.getInstance().getDaoSession().getReasonDao() != null) {
            MASTApplication.getInstance().getDaoSession().getReasonDao().deleteAll();
        }
        boolean ischanged = false;
        try {
            if (reasonList != null && reasonList.size() != 0) {
                for (int i = 0; i < reasonList.size(); i++) {
                    MASTApplication.getInstance().getDaoSession().getReasonDao().insert(reasonList.get(i));
                }
                ischanged = true;
            }
        } catch (Exception e) {
            ischanged = false;
            e.printStackTrace();
        }
        return ischanged;
    }

    /**
     * Returns false without writing anything when there is no visibility object.
     */
    public boolean insertVisibilityDaos(ArrayList<DraneRo> brandList, OutletVisibility outletVisibility, String outletId) {
        boolean isSaved = false;
        if (outletVisibility == null) {
            return isSaved;
        }
        try {
            outletVisibility.setOutletId(outletId);
            MASTApplication.getInstance().getDaoSession().getOutletVisibilityDao().insertOrReplace(outletVisibility);
            List<VisibilityElement> elements = outletVisibility.getVisibilityElements();
            // Each visibility element becomes one Visibility row carrying the outlet-level
            // applicable, available and opportunity values. A null element list throws and returns
            // false.
            for (VisibilityElement element : elements) {
                Visibility mVisibility = new Visibility();
                mVisibility.setOutletId(outletId);
                mVisibility.setIsApplicable(outletVisibility.getIsApplicable());
                mVisibility.setIsAvailable(outletVisibility.getIsAvailable());
                mVisibility.setOppurtunity(outletVisibility.getOppurtunity());
                mVisibility.setBrandId(element.getBrandId());
                mVisibility.setUnitId(element.getUnitId());
                mVisibility.setLocId(element.getLocId());
                mVisibility.setImageName(element.getImageName());
                mVisibility.setImageData(element.getImageData());
                if (mVisibility != null) {
                    MASTApplication.getInstance().getDaoSession().getVisibilityDao().insert(mVisibility);
                }
            }

            ArrayList<String> selectedIds = outletVisibility.getBrandList();
            if (selectedIds != null) {
                for (String id : selectedIds) {
                    // brandList must be non-null whenever brand ids are selected. A SKU is matched
                    // on brand id ignoring case.
                    for (DraneRo sku : brandList) {
                        if (sku.getBrandId().equalsIgnoreCase(id)) {
                            sku.setMVisibilityChecked(true);
                        }
                    }
                }
            }

            insertDraneRoDaos(brandList, outletId);
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }

        return isSaved;
    }

    /**
     * Any exception while loading the dashboard fragment restarts the app instead of leaving an
     * empty screen.
     */
    public void launchDashBoard() {
        try {
            loadFragment(FragType.DashboardFragment, false, null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.doRestart(BaseActivity.this);
        }
    }

}
