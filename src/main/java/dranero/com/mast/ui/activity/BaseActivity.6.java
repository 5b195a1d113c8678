package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.ComplaintEscalationNotification;
import dranero.com.mast.model.business.ComplaintEscalationNotificationResponse;
import dranero.com.mast.model.business.Eod;
import dranero.com.mast.model.business.GetMasterData;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerData;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.inputdaomodel.MasterUpdateInput;
import dranero.com.mast.model.inputdatamodel.AssignOutlet;
import dranero.com.mast.model.inputdatamodel.EodResponse;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsData;
import dranero.com.mast.model.inputdatamodel.GetoutletDetails;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.fragment.NewVisibilityFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;

import android.app.Dialog;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared base for the app's screens. It runs the master-data sync, the EOD submission, add-chiller
 * upload and complaint escalation, and hosts the location-settings callbacks. Each request kind
 * keeps its latest Retrofit call in its own field, and a new request overwrites it.
 */
public class BaseActivity extends AppCompatActivity implements
        CalenderDialog.displayScoreCard, CommentMessageCallback,
        LocationListener, View.OnClickListener, GoogleApiClient.b_2, GoogleApiClient.c_3,
        ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {

    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;
    protected LocationSettingsRequest mLocationSettingsRequest;
    TextView titleText, subtitleText;
    LinearLayout containerLayout;
    ImageView menuIcon;
    ImageView backIcon;
    ImageView homeIcon;
    MASTTextView endOfDayButton;
    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    AsyncTask backgroundAsyncTask;
    public RelativeLayout overlay_RL, loader_RL;
    Boolean statusFlag = false;
    String pendingMessage = "";
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    private SyncDialog syncDialog;
    private Call<GetMasterData> masterDataCall;
    private Call<ComplaintEscalationNotificationResponse> complaintEscalationCall;
    private Call<OutputAddChiller> addChillerCall;
    private Call<Eod> eodCall;
    /**
     * Shared by the EOD, master-data and add-chiller requests for their logged durations. Only EOD
     * and master sync reset it, so the add-chiller duration counts from whichever of those last
     * started.
     */
    private String syncStartTime = "";



    /**
     * Clears the advocacy, promotion and first-chiller-visit values for each outlet by setting
     * them to null. Outlets with a null ID are skipped.
     */
    private void clearOutletSelections() {
        Log.i("LocationService", "deleteSelectedSharedPrefrenceData: ");
        for (Outlet outlet : getOutlets()) {
            if (outlet.getOutletId() != null) {
                Log.i("LocationService", "deleteSelectedSharedPrefrenceData: " + outlet.getOutletId());
                SharedStorage.setAdvocacySelection(BaseActivity.this, outlet.getOutletId(), null);
                SharedStorage.setPromotionSelection(BaseActivity.this, outlet.getOutletId(), null);
                SharedStorage.setIsChillerFirstVisitForOutlet(BaseActivity.this, outlet.getOutletId(), null);
            }
        }
    }

    /**
     * send all unsynced add Chiller data to server, then sync images
     */
    private void sendUnsyncedAddChillers() {
        ArrayList<InputAddChiller> chillerList = GreenWiz.getUnsyncedAddChillers("");
        if (chillerList != null && chillerList.size() > 0) {
            InputAddChillerData inputAddChill = new InputAddChillerData();
            inputAddChill.setData(chillerList);

            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SEND_ADD_CHILLER, null, null, null, null, null, null);
            addChillerCall = MASTApplication.serviceShorttime.SendMultipleChillerRequest(SharedStorage.getUserID(this), inputAddChill);
            addChillerCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    // Callbacks can arrive after the activity starts finishing, so all UI and
                    // follow-up work is skipped then. The same guard is used in every callback
                    // below.
                    if (isFinishing())
                        return;
                    try {
                        if (response != null && response.body() != null) {
                            OutputAddChiller addChillerResponse = (OutputAddChiller) response.body();
                            // Unsynced add-chiller rows are updated only once a non-null body
                            // arrives.
                            GreenWiz.updateUnsyncedAddChillers();
                            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SEND_ADD_CHILLER_RESPONSE,
                                    String.valueOf(response.code()), response.message(), null, "", null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                            // Image sync follows on success, on a null body and on any exception
                            // here. Only a transport error in onError stops the chain.
                            imageSync();
                        } else {
                            imageSync();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageSync();
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    if (isFinishing())
                        return;
                    // On a transport error the loader is hidden, but image sync is not started.
                    showMessage(getString(R.string.dialog_desc_server_err));
                    if (loader_RL != null)
                        loader_RL.setVisibility(View.GONE);
                }
            }, true));
        } else {
            // With no unsynced chillers the request is skipped and image sync runs at once.
            imageSync();
        }
    }

    /**
     * Sends the EOD for the given outlets. If a sync is due, local data is wiped and reloaded;
     * otherwise the server's EOD status is shown in a dialog.
     */
    public void EodNewApiIntegration(ArrayList<Outlet> assigned_outlets) {
        LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_EOD, null, null, null, null, null, null);

        syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
        eodCall = MASTApplication.serviceShorttime.EOD(createEODJSON(SharedStorage.getUserID(this),
                SharedStorage.getCallDate(this),
                assigned_outlets));
        eodCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(Response response) {
                if (isFinishing())
                    return;
                Eod eodResponse = (Eod) response.body();
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_RESPONSE,
                        String.valueOf(response.code()), response.message(), null, "", null,
                        AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                // When a new sync is due, per-outlet selections are cleared first, then the tables
                // are dropped and storage removed, then outlet details are fetched again. EOD and
                // deviation status are set only in the other branch.
                if (TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(BaseActivity.this))) {
                    clearOutletSelections();
                    GreenWiz.dropAllTables(MASTApplication.getInstance().getDaoSession().getDatabase(), true, true);
                    removeSharedStorage();
                    getWholesaleOutletDetails();
                } else {
                    final Dialog dialog = new Dialog(BaseActivity.this);
                    dialog.setContentView(R.layout.dialog_single_button);
                    MASTTextView heading = (MASTTextView) dialog.findViewById(R.id.popup_body_TV);
                    MASTTextView okBtn = (MASTTextView) dialog.findViewById(R.id.popup_ok_TV);
                    heading.setText(eodResponse.getData().getEodStatus());
                    SharedStorage.setEodStatus(BaseActivity.this, true);
                    SharedStorage.setDeviationStatus(BaseActivity.this, true);
                    okBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                }
            }
        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable e) {
                if (isFinishing())
                    return;

                Toast.makeText(BaseActivity.this, "Something wrong", Toast.LENGTH_LONG).show();
            }
        }));

    }

    /**
     * Starts the master-data sync behind the sync dialog, writes the result to the local tables
     * and then hands off to retail sync.
     */
    public void ParseBackgroundData(final ArrayList<MasterUpdateInfo> masterUpdateInfos) {

        // The dialog is opened and reset before the network check, so every failure path below has
        // a dialog to dismiss.
        openSyncDialog();
        syncDialog.resetProgressbar();
        if (!IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            // The sync-date flag is set to false on each failure path here, in onError and in the
            // catch block.
            SharedStorage.setSyncDate(getApplicationContext(), false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
            return;
        }

        try {
            syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SYNC_MASTER_DATA, null, null, null, null, null, null);
            // An empty master timestamp sends only the user ID. Otherwise the pending update info
            // built from the given list is sent as well.
            if (SharedStorage.getMasterTimestamp(BaseActivity.this).isEmpty())
                masterDataCall = MASTApplication.serviceShorttime.GetMasterDataFromAPI(SharedStorage.getUserID(this));
            else {
                MasterUpdateInput masterUpdateInput = new MasterUpdateInput();
                masterUpdateInput.setMasterUpdateInfo(GreenWiz.getPendingMasterUpdateInfoList(masterUpdateInfos));
                masterDataCall = MASTApplication.serviceShorttime.GetMasterDataFromAPI(SharedStorage.getUserID(this), masterUpdateInput);
            }
            // The timer starts before the call is queued.
            startUpdateTimer(0, 2000, 10);
            masterDataCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    if (isFinishing())
                        return;

                    Log.v("response", response.toString());
                    final GetMasterData getMasterData = (GetMasterData) response.body();
                    backgroundAsyncTask = new AsyncTask() {

                        // Runs on the thread pool, so the database inserts stay off the main
                        // thread. Progress goes from 10 to 50 in steps as the table groups finish.
                        protected Object doInBackground(Object[] params) {
                            updateSyncProgress(10);
                            if (getMasterData != null && getMasterData.getData() != null) {
                                insertReasonsDAOs((ArrayList) getMasterData.getData().getReasons());
                                GreenWiz.insertActionPointTypeDaos((ArrayList) getMasterData.getData().getActionPointTypes());
                                GreenWiz.insertFreshnessDaos((ArrayList) getMasterData.getData().getFreshness());
                                GreenWiz.insertUnitDaos((ArrayList) getMasterData.getData().getUnits());
                                GreenWiz.insertWorkingWithTypeDaos((ArrayList) getMasterData.getData().getWorkingWithType());
                                updateSyncProgress(20);
                                GreenWiz.insertPlanogramDaos((ArrayList) getMasterData.getData().getPlanograms());
                                GreenWiz.insertChillerLocationDaos((ArrayList) getMasterData.getData().getChillerLocation());
                                GreenWiz.insertDraughtLocationDaos((ArrayList) getMasterData.getData().getDraughtLocations());
                                GreenWiz.insertChillerBrandDaos((ArrayList) getMasterData.getData().getBrandmaster());
                                GreenWiz.insertChillerCapacityDaos((ArrayList) getMasterData.getData().getChillercapacity());
                                GreenWiz.insertChillerMakeDaos((ArrayList) getMasterData.getData().getChillerMake());
                                updateSyncProgress(30);
                                GreenWiz.insertChillerTypeDaos((ArrayList) getMasterData.getData().getChillertype());
                                GreenWiz.insertAdvocacyScaleDaos((ArrayList) getMasterData.getData().getAdvocacyScale());
                                GreenWiz.insertPromotionItemDaos((ArrayList) getMasterData.getData().getPromotionItem());
                                GreenWiz.insertVisibilityLocationDaos((ArrayList) getMasterData.getData().getVisibilityLocation());
                                GreenWiz.insertVisibilityUnitDaos((ArrayList) getMasterData.getData().getVisibiltyUnit());
                                GreenWiz.insertVisicoolerBrandDaos((ArrayList) getMasterData.getData().getVisicoolerBrand());
                                updateSyncProgress(40);
                                GreenWiz.insertVisicoolerCapacityDaos((ArrayList) getMasterData.getData().getVisicoolerCapacity());
                                GreenWiz.insertVisicoolerChillerpurityDaos((ArrayList) getMasterData.getData().getVisicoolerChillerpurity());
                                GreenWiz.insertVisicoolerMakeDaos((ArrayList) getMasterData.getData().getVisicoolerMake());
                                GreenWiz.insertTowerItemDaos((ArrayList) getMasterData.getData().getTowername());
                                updateSyncProgress(50);
                            }
                            return null;
                        }

                        protected void onCancelled() {
                            super.onCancelled();
                        }

                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // Skips logging and retail sync if the activity is finishing or the
                            // task was cancelled.
                            if (isFinishing() || isCancelled())
                                return;

                            String errorCode = "";
                            String errorMessage = "";
                            // Both code and message must be non-null to be logged; otherwise both
                            // go out as empty strings.
                            if (getMasterData != null && getMasterData.getError() != null && getMasterData.getError().getErrorCode() != null && getMasterData.getError().getErrorMessage() != null) {
                                errorCode = getMasterData.getError().getErrorCode();
                                errorMessage = getMasterData.getError().getErrorMessage();
                            }
                            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE
                                    , String.valueOf(response.code()), response.message(), errorCode,
                                    errorMessage, null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                            // Master data fills the bar to 50 before this, so retail sync
                            // continues from 50. It runs even when the body or its data was null
                            // and nothing was inserted.
                            syncRetailData(50);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {

                    if (isFinishing())
                        return;

                    showMessage(getResources().getString(R.string.dialog_server_error_message));
                    SharedStorage.setSyncDate(getApplicationContext(), false);
                    dismissSyncDialog();
                    // The failure is logged only when a throwable is supplied.
                    if (e != null)
                        LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE,
                                null, null, null, e.getMessage(), null,
                                AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));

                }
            }, true));
        } catch (Exception e) {
            e.printStackTrace();
            SharedStorage.setSyncDate(getApplicationContext(), false);
            dismissSyncDialog();
            LogbackUtils.saveLog(this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE, null, null,
                    null, null, LogbackUtils.getErrorMessage(e),
                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
        }
    }

    protected synchronized void buildGoogleApiClient() {
        Log.i("TAG", "Building GoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .a((GoogleApiClient.b_2) this)
                .a((GoogleApiClient.c_3) this)
                .a(LocationServices.API)
                .build();
        mGoogleApiClient.b();
    }

    /**
     * Needs createLocationRequest to have run first, since it reads mLocationRequest.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        builder.a(true);
        mLocationSettingsRequest = builder.build();
    }

    public void callComplainEscalation(ComplaintEscalationNotification complaintEscalationNotification) {
        // With no network only a message is shown; the loader is left as it is.
        if (!IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            // This request uses serviceShorttimeTwo, unlike the others in this class.
            complaintEscalationCall = MASTApplication.serviceShorttimeTwo.getComplaintEscalationNotificationData(complaintEscalationNotification);
            complaintEscalationCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    if (isFinishing())
                        return;

                    Log.v("response", response.toString());
                    // The loader is hidden on both success and error.
                    if (loader_RL != null)
                        loader_RL.setVisibility(View.GONE);
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    if (isFinishing())
                        return;

                    if (loader_RL != null)
                        loader_RL.setVisibility(View.GONE);
                }
            }, true));
        }
    }

    @Override
    public void cardScardList() {
        loadFragment(FragType.ScoreFragment, false, null);
    }

    /**
     * Needs both buildGoogleApiClient and buildLocationSettingsRequest to have run first. This
     * activity is passed in and receives the LocationSettingsResult.
     */
    public void checkLocationSettings() {
        LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient,
                mLocationSettingsRequest
        ).a(this);
    }

    public void closeMenuIfOpen() {
        // Hides the overlay only when it is currently visible.
        if (overlay_RL != null && overlay_RL.getVisibility() == View.VISIBLE) {
            overlay_RL.setVisibility(View.GONE);
        }
    }

    @Override
    public void commentData(String comment) {

        // The comment goes only to a NewVisibilityFragment in the container; for any other
        // fragment it is dropped.
        Fragment fragChat = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
        if (fragChat instanceof NewVisibilityFragment)
            ((NewVisibilityFragment) fragChat).commentData(comment);

    }

    public GetoutletDetails createDaviationOutletListJSON() {

        GetOutletDetailsData getOutletDeatils = new GetOutletDetailsData();

        getOutletDeatils.setOutlets(getDaviatedOutlet());

        GetoutletDetails outletDetails = new GetoutletDetails();
        outletDetails.setData(getOutletDeatils);
        // An empty Error object is attached rather than leaving the field null.
        outletDetails.setError(new dranero.com.mast.model.inputdatamodel.Error());
        return outletDetails;
    }

    /**
     * Builds the EOD request body. Dates arrive as dd/MM/yyyy and are sent as yyyy-MM-dd, so
     * 05/03/YYYY becomes YYYY-03-05.
     */
    public EodResponse createEODJSON(String user_id, String call_date, ArrayList<Outlet> assigned_outlet) {

        ArrayList<AssignOutlet> assignedoutlet = new ArrayList<AssignOutlet>();
        EodResponse eod = new EodResponse();

        // An empty call date falls back to today in dd/MM/yyyy.
        if (call_date.equals("")) {
            call_date = AppUtils.getCurrentTimeWithddmmyyyyslash();
        }
        SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
        String callDate = "";
        String last_call_date = "";

        try {
            // If parsing fails, callDate stays empty and is sent that way.
            callDate = (sd1.format(sd.parse(call_date)));
        } catch (ParseException e) {

            e.printStackTrace();
        }

        eod.setUserId(user_id);
        eod.setCalldate(callDate);

            for(int i=0;i<assigned_outlet.size();i++) {
                AssignOutlet single_assign_outlet= new AssignOutlet();
                // Type R sends the outlet ID as its code, and type W sends the outlet code. Any
                // other type leaves the code unset.
                if(assigned_outlet.get(i).getOutletType().equals("R")){
                    single_assign_outlet.setOutletCode(assigned_outlet.get(i).getOutletId());
                }else if(assigned_outlet.get(i).getOutletType().equals("W")){
                    single_assign_outlet.setOutletCode(assigned_outlet.get(i).getOutletCode());
                }
                try {
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                    Date last_calldate=null;
                    // An outlet with no last call date is given today's date.
                    if(assigned_outlet.get(i).getLastCallDate() != null)
                        last_calldate=sdf.parse(assigned_outlet.get(i).getLastCallDate());

                    else
                        last_calldate=sdf.parse(AppUtils.getCurrentTimeWithddmmyyyyslash());

                    last_call_date=sd1.format(last_calldate);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                single_assign_outlet.setLastCallDate(last_call_date);
                single_assign_outlet.setOutletType(assigned_outlet.get(i).getOutletType());

                try {
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                    Date last_calldate=null;
                    if(assigned_outlet.get(i).getLastCallDate() != null)
                        last_calldate=sdf.parse(assigned_outlet.get(i).getLastCallDate());

                    else
                        last_calldate=sdf.parse(AppUtils.getCurrentTimeWithddmmyyyyslash());

                    last_call_date=sd1.format(last_calldate);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                single_assign_outlet.setLastCallDate(last_call_date);
                single_assign_outlet.setOutletType(assigned_outlet.get(i).getOutletType());
                assignedoutlet.add(single_assign_outlet);
            }

        eod.setAssignOutlets(assignedoutlet);
        return eod;
    }

    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.a(20000L);
        mLocationRequest.b(10000L);
        mLocationRequest.a(100);
    }

}
