/*
 * Hosts every screen of the app in one fragment container and runs its data life cycle. On create
 * it binds the toolbar, option menu and floating filter views. It then either loads the dashboard
 * from the local database or runs a full sync: wholesale outlet details, master data when the
 * server's master timestamp changed, then today's retail route, with a SyncDialog showing
 * progress. createFragment and setTopBarVisibility style the top bar for each screen, and a
 * back-stack listener re-applies that styling when fragments pop. End-of-day flows submit unsynced
 * wholesale outlets, retailer outlets and added chillers, in that order, before the EOD call and
 * the image sync service. The activity also owns the fused location client, permission and camera
 * results routed to the visible fragment, and the public selection fields read by
 * getInsertDeviationItemJson.
 */
package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ImageSync;
import dranero.com.mast.gateway.ProcessImageAsync;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.interfaces.ImageSyncListener;
import dranero.com.mast.interfaces.ProcessImageListener;
import dranero.com.mast.model.attributes.BrandItem;
import dranero.com.mast.model.attributes.CompetitorSKU;
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.model.business.ActionPointHistory;
import dranero.com.mast.model.business.ActionPointHistoryDao;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.model.business.AgniDao;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.ComplaintEscalationNotification;
import dranero.com.mast.model.business.ComplaintEscalationNotificationResponse;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.Draughts;
import dranero.com.mast.model.business.Eod;
import dranero.com.mast.model.business.GetMasterData;
import dranero.com.mast.model.business.GetTodaysMJPplan;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerData;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.MASTBaseData;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.MasterUpdateInfoDataContainer;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.business.OutletDetail;
import dranero.com.mast.model.business.OutletDetailsList;
import dranero.com.mast.model.business.OutletHistory;
import dranero.com.mast.model.business.OutletHistoryDto;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.model.business.OutletVisibility;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.business.RetrieveHistory;
import dranero.com.mast.model.business.RetrieveHistoryRequest;
import dranero.com.mast.model.business.ToDaysRouteItems;
import dranero.com.mast.model.business.VisibilityElement;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.MasterUpdateInput;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.inputdatamodel.AssignOutlet;
import dranero.com.mast.model.inputdatamodel.CallClose;
import dranero.com.mast.model.inputdatamodel.Data;
import dranero.com.mast.model.inputdatamodel.Deviation;
import dranero.com.mast.model.inputdatamodel.EodResponse;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsData;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsOutlet;
import dranero.com.mast.model.inputdatamodel.GetoutletDetails;
import dranero.com.mast.model.inputdatamodel.InsertRouteDeviation;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.model.inputdatamodel.Route;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.model.monthlydata.CalenderRequest;
import dranero.com.mast.model.monthlydata.GetMonthMJPplan;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.receivers.ConnectivityChangeReceiver;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.types.TopBarVisibilityType;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.dialog.SaveAndScoreDialogFragment;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.fragment.AddChillerFragment;
import dranero.com.mast.ui.fragment.AddDeviationReasonFragment;
import dranero.com.mast.ui.fragment.AddDeviationSelectRouteFragment;
import dranero.com.mast.ui.fragment.AdvocacyBrandDetailFragment;
import dranero.com.mast.ui.fragment.AdvocacyFragment;
import dranero.com.mast.ui.fragment.BaseFragment;
import dranero.com.mast.ui.fragment.CRMDetailsFragment;
import dranero.com.mast.ui.fragment.CRMFragment;
import dranero.com.mast.ui.fragment.CSRTrackerListFragment;
import dranero.com.mast.ui.fragment.CalenderFragment;
import dranero.com.mast.ui.fragment.ChillerFragment;
import dranero.com.mast.ui.fragment.ComplainRaiseFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.DashboardSearchFragment;
import dranero.com.mast.ui.fragment.DraughtMachineFragment;
import dranero.com.mast.ui.fragment.HelpFragment;
import dranero.com.mast.ui.fragment.MyScoreFragment;
import dranero.com.mast.ui.fragment.NewPayeeFragment;
import dranero.com.mast.ui.fragment.NewVisibilityFragment;
import dranero.com.mast.ui.fragment.NotificationListFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.PayeeDetailFragment;
import dranero.com.mast.ui.fragment.PayeesListFragment;
import dranero.com.mast.ui.fragment.PromotionBrandDetailFragment;
import dranero.com.mast.ui.fragment.PromotionDraneRoFragment;
import dranero.com.mast.ui.fragment.PromotionPagerSlidingTabFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptPagerFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptSKUListFragment;
import dranero.com.mast.ui.fragment.QualityComplaintsFragment;
import dranero.com.mast.ui.fragment.RetrieveHistoryFragment;
import dranero.com.mast.ui.fragment.SalesDriverPledgefragment;
import dranero.com.mast.ui.fragment.ScoreFragment;
import dranero.com.mast.ui.fragment.SelectOutletFragment;
import dranero.com.mast.ui.fragment.StockPagerSlidingTabFragment;
import dranero.com.mast.ui.fragment.StockUpdateDetailsFragment;
import dranero.com.mast.ui.fragment.StockUpdateFragment;
import dranero.com.mast.ui.fragment.VisibilityAddFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.DisplayUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.LocationUtils;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;
import dranero.com.mast.util.UIUtil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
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
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity
        implements CalenderDialog.displayScoreCard,
        CommentMessageCallback, LocationListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener

{


    /**
     * Filter codes sent as the "selectedType" extra by broadcastSelectedType.
     * setTypeFilterListeners uses the closing, chiller, price and freshness codes;
     * setFilterListeners uses the opening, closing, receipt-date, old-manufacturing-date, quantity
     * and breakage ones. The fields are not final, so reassigning one changes what every later tap
     * broadcasts.
     */
    public static String TYPE_CLOSING = "2";
    public static String TYPE_CHILLER = "4";
    public static String TYPE_PRICE = "5";
    public static String TYPE_FRESHNESS = "6";
    public static String TYPE_OPENING = "1";
    public static String TYPE_RECEIPT_DATE = "9";
    public static String TYPE_OLD_MFG_DATE = "7";
    public static String TYPE_QTY_OMD = "8";
    public static String TYPE_BREAKAGE = "10";

    /**
     * Day counts for a calendar request's NumberOfDayData. startCalenderSync's callers and its
     * response branches use the literal strings "1", "30" and "90", which have these same values,
     * so changing these constants alone does not change the requests.
     */
    public static final String ONE_DAY_DATA = "1";
    public static final String THIRTY_DAYS_DATA = "30";
    public static final String NINTY_DAYS_DATA = "90";

    public static String ACTION_LOCATION_SERVICE = "location_service_action";
    public static String TAG_ENABLE_GPS = "tag_enable_gps";
    public static String TAG_LOCATION_CHANGED = "tag_location_changed";
    public static String TAG_MESSAGE_TYPE = "tag_message_type";
    public static String TAG_MESSAGE_STATUS = "tag_message_status";
    public static String TAG_MESSAGE_LOCATION = "tag_message_location";

    /**
     * References kept so onDestroy can cancel tasks that are still running. firstAsyncTask parses
     * the wholesale details, secondAsyncTask parses today's route, eodWholesaleTask and
     * eodRetailerTask mark end-of-day outlets synced, and outletUpdateTask saves a single
     * submitted wholesale outlet.
     */
    AsyncTask firstAsyncTask, secondAsyncTask, eodWholesaleTask, eodRetailerTask, fifthAsyncTask,
            outletUpdateTask;
    /**
     * The most recent camera-image processing task started in onActivityResult. onBackPressed and
     * onDestroy cancel it and hide the loader.
     */
    ProcessImageAsync imageProcessingTask;
    private Boolean statusFlag = false;
    private FloatingActionMenu floatingMenu;
    private FloatingActionButton closingFloatingBtn;
    private FloatingActionButton chillerFloatingBtn;
    TextView titleText;
    private MASTEdittext searchEditText;
    /**
     * Holds the search debounce timer and also the sync progress timer from startUpdateTimer.
     * Starting a progress timer replaces the reference the search watcher would cancel, and the
     * reverse.
     */
    private Timer searchTimer;
    private MASTTextView baseDisplayMessage;
    private CommonSingleButtonDialogFragment singleButtonDialog;
    private FloatingActionButton closingStockFab;
    private FloatingActionButton breakageFab;
    private MASTTextView toolbarLabel;
    private LinearLayout contentLayout;
    /**
     * Created on the first openSyncDialog call and reused afterwards. updateSyncProgress and
     * dismissSyncDialog do nothing while it is null.
     */
    private SyncDialog syncDialog;
    /**
     * Retrofit calls kept after enqueue. onDestroy cancels the master data, route plan, wholesale
     * details, deviation, retailer submit, both wholesale submit and complaint escalation calls.
     * Each field holds only the latest request of its kind, so starting a second request drops the
     * handle to the first.
     */
    private Call<GetMasterData> masterDataCall;
    private Call<GetTodaysMJPplan> mjpPlanCall;
    private Call<MasterUpdateInfoDataContainer> masterUpdateCall;
    private Call<MASTBaseData> baseDataCall;
    private Call<WholeSaleSubmitResponse> wholesaleSubmitCall;
    private Call<WholeSaleSubmitResponse> wholeSaleCallAlt;
    private Call<InsertRetailerValue> retailerValueCall;
    private Call<ComplaintEscalationNotificationResponse> complaintEscalationCall;
    private Call<RetrieveHistory> historyCall;
    private Call<OutputAddChiller> addChillerCall;
    private Call<Eod> eodCall;
    private CardView cardView;

    Boolean checkFlag = false;

    /**
     * Stamps the outlet with the Config outlet-type code that matches the enum and returns the
     * same, modified instance. Values other than WHOLESALE and RETAIL leave the stored type as it
     * was. insertOutletDAOs calls it before the insert, so the stored row carries the type that
     * later code compares with Config.OUTLET_TYPE_RETAILER and OUTLET_TYPE_WHOLESALER.
     */
    private Outlet applyOutletType(Outlet outlet, OutletType outletType) {
        switch (outletType) {
            case WHOLESALE:
                outlet.setOutletType(Config.OUTLET_TYPE_WHOLESALER);
                break;
            case RETAIL:
                outlet.setOutletType(Config.OUTLET_TYPE_RETAILER);
                break;
        }
        return outlet;
    }

    /**
     * Builds the body of a calendar request from the stored user id, the database's last update
     * date and the day count. Only startCalenderSync uses it, passing "1", "30" or "90".
     */
    private CalenderRequest buildCalenderRequest(String numberOfDayData) {
        CalenderRequest request = new CalenderRequest();
        request.setUserId(SharedStorage.getUserID(getApplication()));
        request.setLastUpdateDate(DataBaseHelper.getLastUpdateDate());
        request.setNumberOfDayData(numberOfDayData);
        return request;
    }

    protected static final String TAG = "LocationService";
    /**
     * Constant used in the location settings dialog.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * The desired interval for location updates.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 20000;

    /**
     * Half the normal interval. Updates are requested every 20000 ms, but the fused provider may
     * deliver them as often as every 10000 ms when location is already being produced for another
     * client.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Provides the entry point to Google Play services.
     */
    protected GoogleApiClient mGoogleApiClient;

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    protected LocationRequest mLocationRequest;

    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    protected LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Represents a geographical location.
     */
    protected Location mCurrentLocation;

    /**
     * Time when the location was updated represented as a String.
     */
    protected String mLastUpdateTime;

    /**
     * Master data parse started by ParseBackgroundData. onDestroy cancels it while it is still
     * RUNNING.
     */
    AsyncTask backgroundAsyncTask;
    private RelativeLayout searchContainer;
    TextView subtitleText;
    LinearLayout actionLayout;
    ImageView backButton;
    /**
     * Outlets of the current day kept in memory. It is filled from the database at start, or from
     * the wholesale, retail route and deviation responses. EodNewApiIntegration sends it as the
     * assigned outlet list, so while it is empty, imageSync and endOfTheDayRetailer make no EOD
     * call.
     */
    ArrayList<Outlet> outletList;
    ImageView leftIcon;
    ImageView rightIcon;
    /**
     * Non-null exactly while registered. registerSessionReceiver creates and registers it only
     * when null, and unregisterSessionReceiver unregisters it and sets it back to null, so onPause
     * followed by onDestroy unregisters it only once.
     */
    private SessionReceiver sessionReceiver = null;

    /**
     * Listens for broadcasts with the Config.SESSION_VALIDEDKEY action between onResume and
     * onPause, and reads the session flag from the intent extras.
     */
    private class SessionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            boolean sessionFlag = intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY);
            if (sessionFlag) {
            }
        }
    }


    Call<OutletDetailsList> outletDetailsCall;
    /**
     * Full-screen loader. showProgress and dismissProgress toggle it, and the network flows hide
     * it themselves when a response or error arrives. The empty click listener set in
     * setClickListeners stops taps from reaching the views below it.
     */
    public RelativeLayout loader_RL;
    /**
     * Dimmed overlay behind the option menu. The left toolbar icon shows it; a tap on it or on a
     * menu entry hides it, and createFragment hides it whenever a screen is built.
     */
    public RelativeLayout overlay_RL;
    public RelativeLayout toolbar_notification_RL;

    ImageView menuIcon;
    ImageView logoImage;
    MASTTextView endOfDayButton, csrTrackerButton, helpButton;
    MASTTextView fourthSummaryText;


    private String pendingMessage = "";
    /**
     * Static, so the double-press exit window in onBackPressed is measured across instances of
     * this activity and is not reset when one is recreated.
     */
    private static long lastBackPressTime;
    /**
     * Static outlet set through setOutletDetails. createFragment passes it to AddChillerFragment
     * and ChillerFragment when it builds them, and it stays set until replaced.
     */
    private static Outlet currentOutlet;

    MASTTextView summaryLabel;
    MASTTextView fifthSummaryText;
    Toolbar toolbar;
    boolean processingFlag;
    /**
     * Pending master update entries taken from the wholesale details response and handed to
     * ParseBackgroundData. It is reset to null at the start of each wholesale details response.
     */
    ArrayList<MasterUpdateInfo> masterUpdateInfos;
    /**
     * Last wholesale details response. ParseBackgroundData reads its master timestamp after saving
     * the master tables, so getWholesaleOutletDetails must have filled this field before
     * ParseBackgroundData runs.
     */
    MasterUpdateInfoDataContainer masterUpdateContainer;
    /**
     * Deviation state. setDaviatedOutlet appends the outlets that createDaviationOutletListJSON
     * asks details for. setOutlet and setRouteId feed setRoute, and the comment, reason and MJP
     * fields go into getInsertDeviationItemJson.
     */
    public ArrayList<GetOutletDetailsOutlet> selectedDaviatedOutler = new ArrayList<>();
    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> selectedOutlets = new ArrayList<>();
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public String RouteId = "";
    public String Comments = "";
    public String ReasonID = "";
    public String MJPNo = "";
    /**
     * Error code from the last today's-route response, cleared at the start of each onPostExecute.
     * dismissSyncDialog reads it: an empty code with no stored route name shows the route sync
     * error dialog.
     */
    String errorCode = "";
    String responseMessage = "";
    CoordinatorLayout coordinatorLayout;
    /**
     * Comments sent in the CallClose part of the deviation request built by
     * getInsertDeviationItemJson.
     */
    public String CloseForThedayComments = "";
    /**
     * Notifications last loaded by getUnreadNotificationCount, which counts the ones with read
     * status 0.
     */
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    private boolean actionInProgress = false;
    private String statusText = "";
    private int requestCode = 911;
    private int secondaryRequestCode = 912;
    private String pendingValue = "";

    MASTTextView mTitleInfo;

    /**
     * True from the start of startCalenderSync until its answer is handled or the request fails.
     * Meanwhile the calendar icon shows a wait message instead of opening the calendar. An answer
     * that arrives after the activity began finishing leaves it set.
     */
    private Boolean isCalendarSyncing = false;

    ImageView syncIcon;
    MASTTextView logoutButton;
    private RelativeLayout toolbarLayout;
    private FloatingActionButton openingStockFab;
    private FloatingActionButton receptDateFab;
    private FloatingActionButton oldMfgDateFab;
    private FloatingActionButton qtyOfCmdFab;
    private FloatingActionButton freshnessFloatingBtn;
    private FloatingActionButton priceFloatingBtn;
    private FloatingActionMenu wholesalerFloatingMenu;
    private MASTTextView viewPayeeText;

    /**
     * Last filter code picked from a floating button. It is also broadcast so the visible screen
     * can apply it.
     */
    private String selectedType = "";
    LinearLayout containerLayout;
    ImageView backIcon;
    ImageView homeIcon;
    Boolean flag = false;

    /**
     * Start stamp for the durations logged through AppUtils.printDifference. Every sync and submit
     * flow overwrites it, so when two flows overlap, the logged time of the earlier one counts
     * from the later start.
     */
    private String syncStartTime = "";
    /**
     * Written on a pool thread by the wholesale details task and read in its onPostExecute, which
     * AsyncTask runs after doInBackground. True sends the sync through ParseBackgroundData before
     * the route step.
     */
    boolean masterDataChanged;

    /**
     * Request codes for the two flows that stop to ask for permissions. onRequestPermissionsResult
     * uses them to resume getWholesaleOutletDetails or endOfTheDayValidation.
     */
    private int permissionRequestCode = 911;
    private int endOfDayRequestCode = 912;
    /**
     * Mode string of the last endOfTheDayValidation call, kept so the same mode can be retried
     * after the permission result arrives.
     */
    private String endOfDayDate = "";

    /**
     * Debounced search for DashboardSearchFragment. onTextChanged cancels the pending timer before
     * afterTextChanged schedules a new one, so each keystroke restarts the 700 ms wait. Typing a,
     * then b 300 ms later, cancels the timer for a, and the search for ab runs 700 ms after b.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Cleared text skips the wait: any pending timer is cancelled and the search fragment
            // is refreshed at once with the empty query.
            if (editable.length() == 0) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                String searchText = searchEditText.getText().toString().trim();
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentById(dranero.com.mast.R.id.fragment_container_FL);
                // Only a DashboardSearchFragment in the container receives the query. On any other
                // screen the text change does nothing.
                if (fragment != null && fragment instanceof DashboardSearchFragment) {
                    ((DashboardSearchFragment) fragment).refreshSearchData(searchText);
                }
            } else {
                // the search runs once typing has paused for 700 ms
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The query is read when the timer fires, not when it was scheduled. The
                        // keyboard and fragment calls are posted to the UI thread because view
                        // work must run there.
                        final String searchText = searchEditText.getText().toString().trim();
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtil.hideSoftKeyboard(searchEditText, BaseActivity.this);
                                Fragment fragment = getSupportFragmentManager()
                                        .findFragmentById(dranero.com.mast.R.id.fragment_container_FL);
                                if (fragment != null && fragment instanceof DashboardSearchFragment) {
                                    ((DashboardSearchFragment) fragment).refreshSearchData(searchText);
                                }
                            }
                        });
                        try {
                            Thread.sleep(700L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }, 700L);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Called before afterTextChanged on each edit, so the timer that is about to be
            // replaced is cancelled before it can fire.
            if (searchTimer != null) {
                searchTimer.cancel();
            }
        }
    };

    /**
     * Recounts unread notifications for the badge on each "unique_name" broadcast. It is
     * registered in onResume and unregistered in onStop. broadcastSelectedType sends the same
     * action, so filter taps also trigger a recount.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadNotificationCount();
        }
    };

    /**
     * Builds the fragment for {@code toDisplay} (only when {@code shouldReuseFrag} is {@code true})
     * and configures the top bar and floating items for it.
     */
    private Fragment createFragment(FragType toDisplay, Object
            tempByFragtoFrag, boolean shouldReuseFrag) {

        // Building or restyling any screen first closes the option menu overlay.
        if (overlay_RL != null) {
            overlay_RL.setVisibility(View.GONE);
        }

        // With shouldReuseFrag false, the switch only restyles the top bar and floating menus and
        // returns null. The back-stack listener calls it that way after a pop, when the fragment
        // already exists.
        Fragment fragment = null;
        switch (toDisplay) {
            case DashboardFragment:
                fragment = (shouldReuseFrag) ? new DashboardFragment() : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                // Refreshes the dashboard that is already in the container. When a different
                // fragment is there, the cast throws ClassCastException and the catch absorbs it,
                // so only a visible dashboard is refreshed.
                try {
                    if((DashboardFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)!=null)
                    {
                        ((DashboardFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)).updateList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case SalesDriverPledgefragment:
                fragment = (shouldReuseFrag) ? new SalesDriverPledgefragment() : null;
                setTopBarTitle(getResources().getString(R.string.sales_drivers_pledge));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ScoreFragment:
                fragment = (shouldReuseFrag) ? ScoreFragment.newInstance(tempByFragtoFrag) : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CSRTrackerListFragment:
                fragment = (shouldReuseFrag) ? new CSRTrackerListFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_csr_tracker));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case MyScoreFragment:
                fragment = (shouldReuseFrag) ? new MyScoreFragment() : null;
                setTopBarTitle(getResources().getString(R.string.option_my_store));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case RetrieveHistoryFragment:
                fragment = (shouldReuseFrag) ? RetrieveHistoryFragment.getInstance(tempByFragtoFrag) : null;
                // The passed data must be a PayeeOutletDetail. Wholesaler outlets get the stock
                // filters and the opening stock title; other outlets get the type filters and the
                // closing title. Null data leaves the bar as it was, and floating menu visibility
                // is not changed in this case.
                PayeeOutletDetail payeeOutletDetail = (PayeeOutletDetail) tempByFragtoFrag;
                if (payeeOutletDetail != null) {
                    if (payeeOutletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)) {
                        setTopBarTitle(getResources().getString(R.string.menu_filter_opening_stock));
                        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                        setFilterListeners();
                    } else {
                        setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
                        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                        setTypeFilterListeners();
                    }
                }
                break;

            case PayeesListFragment:
                fragment = (shouldReuseFrag) ? PayeesListFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.payees));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PayeeDetailFragment:
                fragment = (shouldReuseFrag) ? PayeeDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.payee_detail));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NewPayeeFragment:
                fragment = (shouldReuseFrag) ? NewPayeeFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.new_payee));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AddChillerFragment:
                // Built only when shouldReuseFrag is true, so a back-stack restyle leaves the
                // title and bar untouched in this case. The title depends on whether the data is
                // the Config.TYPE_DRAUGHT object itself, compared by reference.
                if (shouldReuseFrag) {
                    fragment = AddChillerFragment.getInstance(tempByFragtoFrag, currentOutlet);
                    if (tempByFragtoFrag == Config.TYPE_DRAUGHT) {
                        setTopBarTitle(getString(R.string.text_add_draught));
                    } else {
                        setTopBarTitle(getResources().getString(R.string.text_add_chiller));
                    }
                    setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                    setFloatingItemVisibility(false);
                    setFloatingItemVisibilityForWHOLESALER(false);
                }
                break;

            case AddDeviationReasonFragment:
                fragment = (shouldReuseFrag) ? new AddDeviationReasonFragment() : null;
                setTopBarTitle(getResources().getString(R.string.add_deviation));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case SaveAndScoreDialogFragment:
                fragment = (shouldReuseFrag) ? new SaveAndScoreDialogFragment() : null;
                setTopBarTitle(getResources().getString(R.string.add_deviation));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AddDeviationSelectRouteFragment:
                fragment = (shouldReuseFrag) ? new AddDeviationSelectRouteFragment() : null;
                setTopBarTitle(getResources().getString(R.string.select_route));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case SelectOutletFragment:
                fragment = (shouldReuseFrag) ? SelectOutletFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.select_outlet));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ChillerFragment:
                fragment = (shouldReuseFrag) ? ChillerFragment.getInstance(tempByFragtoFrag, currentOutlet) : null;
                setTopBarTitle(getResources().getString(R.string.chiller_fragment_title_new));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CalenderFragment:
                fragment = (shouldReuseFrag) ? CalenderFragment.newInstance() : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_NONE);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case OutletSummaryFragment:
                fragment = (shouldReuseFrag) ? OutletSummaryFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.summary));
                setTopBarVisibility(TopBarVisibilityType.SHOW_MENU_TEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case HelpFragment:
                fragment = (shouldReuseFrag) ? new HelpFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_help));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NewVisibilityFragment:
                fragment = (shouldReuseFrag) ? NewVisibilityFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_visibility));
                setTopBarVisibility(TopBarVisibilityType.SHOW_TEXT_NO_LOGO);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case VisibilityAddFragment:
                fragment = (shouldReuseFrag) ? VisibilityAddFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_visibility));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case DraughtMachineFragment:
                fragment = (shouldReuseFrag) ? DraughtMachineFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_draught_machine));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AdvocacyFragment:
                fragment = (shouldReuseFrag) ? AdvocacyFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.advocacy));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AdvocacyBrandDetailFragment:
                fragment = (shouldReuseFrag) ? AdvocacyBrandDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.advocacy));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockPagerSlidingTabFragment:
                fragment = (shouldReuseFrag) ? StockPagerSlidingTabFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.stock_availability));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PromotionPagerSlidingTabFragment:
                fragment = (shouldReuseFrag) ? PromotionPagerSlidingTabFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

            case PromotionDraneRoFragment:
                fragment = (shouldReuseFrag) ? PromotionDraneRoFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PromotionBrandDetailFragment:
                fragment = (shouldReuseFrag) ? PromotionBrandDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PurchaseReceiptPagerFragment:
                fragment = (shouldReuseFrag) ? PurchaseReceiptPagerFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.text_purchase_receipt));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PurchaseReceiptSKUListFragment:
                fragment = (shouldReuseFrag) ? PurchaseReceiptSKUListFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.text_purchase_receipt));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockUpdateFragment:
                fragment = (shouldReuseFrag) ? StockUpdateFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_stock_update));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockUpdateDetailsFragment:
                fragment = (shouldReuseFrag) ? StockUpdateDetailsFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_stock_update));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CRMFragment:
                fragment = (shouldReuseFrag) ? CRMFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.complaints));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ComplainRaiseFragment:
                fragment = (shouldReuseFrag) ? ComplainRaiseFragment.getInstance(tempByFragtoFrag) : null;
                // Without data, the fixed complaint title is used. With data, the title is copied
                // from the BaseFragment currently in the container: that is the screen being left
                // when a new one is added, or this same screen when restyling after a pop.
                if (tempByFragtoFrag == null) {
                    setTopBarTitle(getResources().getString(R.string.text_crm_chiller_complaints));
                } else {
                    setTopBarTitle(((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)).getmSubFragTitle());
                }
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case QualityComplaintsFragment:
                fragment = (shouldReuseFrag) ? QualityComplaintsFragment.getInstance(tempByFragtoFrag) : null;
                if (tempByFragtoFrag == null) {
                    setTopBarTitle(getResources().getString(R.string.title_quality_complaint));
                } else {
                    setTopBarTitle(((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)).getmSubFragTitle());
                }
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CRMDetailsFragment:
                fragment = (shouldReuseFrag) ? CRMDetailsFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_crm_details));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);

                break;
            /*  ----------------search fragment------------------ */
            case DashboardSearchFragment:
                // Clearing the search text fires the text watcher with an empty query. That
                // cancels any pending search and refreshes the search fragment if it is already
                // shown.
                if (shouldReuseFrag) {
                    fragment = DashboardSearchFragment.newInstance
                            (this);
                }
                searchEditText.setText("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_SEARCH_ALL);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NotificationListFragment:
                fragment = (shouldReuseFrag) ? new NotificationListFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_notification));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

            // Returns null and leaves the top bar as it is.
            case PurchaseReceiptFragment:
                break;
            // Any other type falls back to a dashboard with the default bar.
            default:
                fragment = (shouldReuseFrag) ? new DashboardFragment() : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

        }
        return fragment;
    }

    /**
     * Counts the chillers whose name is not Config.TYPE_DRAUGHT, ignoring case, and returns the
     * count as a string. For three chillers of which one carries the TYPE_DRAUGHT name, the result
     * is "2".
     */
    private String countNonDraughtChillers(ArrayList<Chiller> chillers) {
        ArrayList<Chiller> nonDraughtChillers = new ArrayList<>();
        for (int i = 0; i < chillers.size(); i++) {
            if (!chillers.get(i).getChillerName().equalsIgnoreCase(Config.TYPE_DRAUGHT)) {
                nonDraughtChillers.add(chillers.get(i));
            }
        }
        return String.valueOf(nonDraughtChillers.size());
    }

    // Advances the sync progress once per interval, from "from" up to "from + timeInSeconds".
    private void startUpdateTimer(final int from, int interval, final int timeInSeconds) {
        // Progress timer for the sync dialog, stored in searchTimer, the field the search watcher
        // also uses. Each tick reports through updateSyncProgress, which posts the update to the
        // UI thread.
        searchTimer = new Timer();
        TimerTask task = new TimerTask() {
            int mTicks = 0;

            @Override
            public void run() {


                // timeInSeconds is a tick count, not a number of seconds. With from 50 and 20
                // ticks, the runs report 51 to 70, then one more run cancels the task and reports
                // 70 again. The interval sets the pace, so 1500 ms ticks take 30 s.
                if (mTicks < timeInSeconds) {
                    mTicks++;
                } else
                    this.cancel();
                updateSyncProgress(from + mTicks);
            }
        };
        // Delay 0, so the first tick runs at once.
        searchTimer.schedule(task, 0, interval);
    }

    /**
     * Writes the month's routes, then each plan's outlets under that plan's route id, date and
     * name. Only the part of the plan date before the first space is used, so a "dd/MM/yyyy
     * HH:mm:ss" value is stored as "dd/MM/yyyy".
     */
    private void insertRoutePlans(DataBaseHelper mOrmDatabaseHelper, GetMonthMJPplan data) {
        mOrmDatabaseHelper.insertOrReplaceRoutes(data);
        for (int j = 0; j < data.getMonthlyRoutePlan().getRoutePlans().size(); j++) {
            mOrmDatabaseHelper.insertOrReplaceOutlets(
                    data.getMonthlyRoutePlan().getRoutePlans().get(j).getOutlets(),
                    data.getMonthlyRoutePlan().getRoutePlans().get(j).getRouteId(),
                    data.getMonthlyRoutePlan().getRoutePlans().get(j).getRoutePlanDate().split(" ")[0],
                    data.getMonthlyRoutePlan().getRoutePlans().get(j).getRouteName());

        }
    }

    /**
     * Used for a one-day calendar answer: each returned plan goes to
     * DataBaseHelper.updateyesterDayDate. A null or empty plan list changes nothing.
     */
    private void updateYesterdayDates(GetMonthMJPplan data) {
        if (
                data.getMonthlyRoutePlan().getRoutePlans() == null ||
                        data.getMonthlyRoutePlan().getRoutePlans().size() == 0)
            return;
        for (RoutePlan routePlan : data.getMonthlyRoutePlan().getRoutePlans()) {
            DataBaseHelper.updateyesterDayDate(routePlan);
        }
    }

    /**
     * Every case sets all seven toolbar views, so the result does not depend on the previous
     * state. All seven must already be bound by initViews. SHOW_SEARCHONLY gives the same views as
     * SHOWTEXT_ONLY.
     */
    private void setTopBarVisibility(TopBarVisibilityType topBarVisibilityType) {
        switch (topBarVisibilityType) {
            case SHOW_ALL_DEFAULT:
                titleText.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
                break;
            case SHOWTEXT_ONLY:
                titleText.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
                break;
            case SHOW_SEARCHONLY:
                titleText.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
                break;
            case SHOW_MENU_TEXT_ONLY:
                titleText.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.VISIBLE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                break;
            case SHOW_SEARCH_ALL:
                titleText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                searchEditText.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                break;
            case SHOW_NONE:
                titleText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);
                break;
            case SHOW_TEXT_NO_LOGO:
                titleText.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                leftIcon.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                searchEditText.setVisibility(View.GONE);
                logoImage.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Sends the chosen filter code as the "selectedType" extra on the "unique_name" action, which
     * is the same action notificationReceiver listens for.
     */
    static void broadcastSelectedType(Context context, String selectedType) {
        Intent intent = new Intent("unique_name");
        intent.putExtra("selectedType", selectedType);
        context.sendBroadcast(intent);
    }


    /**
     * true shows only the view-payee entry and false shows only the option menu, so the two are
     * never visible together.
     */
    private void updateOptionMenuVisibility(Boolean isPayment) {
        findViewById(R.id.layout_option_menu).setVisibility(isPayment ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_payee_TV).setVisibility(isPayment ? View.VISIBLE : View.GONE);
    }

    /**
     * isCalendarSyncing is cleared in the background task's onPostExecute, in onError, or when the
     * answer carries no calendar data.
     */
    private void startCalenderSync(final String storageDay, final String date) {
        // Set before the request so the calendar icon refuses to open while this sync is in
        // flight. The handlers below clear it once the answer is handled or the request fails.
        isCalendarSyncing = true;
        LogbackUtils.saveLog(this, Config.CALENDAR_DATA_SYNC+" ("+storageDay+")",null,null,null,null,null,null);
        CalenderRequest submitRequest = buildCalenderRequest(storageDay);
        // The request is serialized only to log it. A serialization failure is printed and the
        // request is still sent.
        ObjectMapper mapper = new ObjectMapper();
        try {
            String json = mapper.writerWithDefaultPrettyPrinter()
                    .writeValueAsString(submitRequest);
            Log.i("TAG", " submitRetailerData :" + json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Call<GetMonthMJPplan> call = MASTApplication.servicetypeThree.getMonthCalenderData(submitRequest);
        call.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(Response response) {
                // No database or UI work is done once the activity is finishing.
                if (!isFinishing()) {
                    final GetMonthMJPplan data = (GetMonthMJPplan) response.body();
                    // A missing body or monthly route plan ends the sync with nothing stored.
                    if (data == null || data.getMonthlyRoutePlan() == null) {
                        isCalendarSyncing = false;
                        return;
                    }
                    LogbackUtils.saveLog(BaseActivity.this,Config.CALENDAR_DATA_SYNC_RESPONSE
                            ,String.valueOf(response.code()),response.message()
                            ,data.getError() != null ? data.getError().getErrorCode() : null
                            ,data.getError() != null ? data.getError().getErrorMessage() : null
                            ,null,null);
                    new AsyncTask() {
                        @Override
                        protected Object doInBackground(Object[] params) {
                            if (data.getError() != null) {
                                DataBaseHelper mOrmDatabaseHelper;
                                mOrmDatabaseHelper = new DataBaseHelper();
                                // isLastDay only says that the response carried a day count. The
                                // branches below then choose by that count: "30" is the month
                                // roll-over sync, "1" the daily update and "90" the full load. Any
                                // other value stores no plans, but new MJP routes are still
                                // applied.
                                boolean isLastDay = !TextUtils.isEmpty(data.getMonthlyRoutePlan().getNumberOfDayData());
                                if (isLastDay && data.getMonthlyRoutePlan().getNumberOfDayData().equalsIgnoreCase("30"))
                                {
                                    try {
                                        // With at most 31 plans, the month is marked synced and
                                        // data from two months before the last stored plan is
                                        // deleted before the new plans go in. A ParseException
                                        // from the delete is printed and the insert still runs.
                                        // With more plans, they are inserted without marking or
                                        // deleting.
                                        if (data.getMonthlyRoutePlan().getRoutePlans().size() <= 31) {
                                            SharedStorage.calenderSyncDate(BaseActivity.this, true);
                                            deletePreviousMonthData(date);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    insertRoutePlans(mOrmDatabaseHelper, data);
                                } else if (isLastDay && data.getMonthlyRoutePlan().getNumberOfDayData().equalsIgnoreCase("1")) {
                                    SharedStorage.setDailyCalenderSync(BaseActivity.this, true);
                                    updateYesterdayDates(data);
                                } else if (isLastDay && data.getMonthlyRoutePlan().getNumberOfDayData().equalsIgnoreCase("90")) {
                                    insertRoutePlans(mOrmDatabaseHelper, data);
                                    SharedStorage.calenderSyncDate(BaseActivity.this, true);
                                }

                                // Routes listed as new MJP routes update the stored plans and
                                // outlets, whatever the day count.
                                if (data.getMonthlyRoutePlan().getNewMjpRoute() != null
                                        && data.getMonthlyRoutePlan().getNewMjpRoute().size() > 0) {
                                    updateRoutePlans(data.getMonthlyRoutePlan().getNewMjpRoute());
                                }


                            } else {
                                showMessage(getResources().getString(R.string.dialog_server_error_message));
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // Cleared on the UI thread once the background work is done, so the
                            // calendar icon can open again.
                            isCalendarSyncing = false;
                            if (!isFinishing())
                            {
                            }
                        }
                    }.execute(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable error) {
                if (!isFinishing()) {
                    // A failed request clears the flag, so the calendar icon works again, and
                    // shows the server error message.
                    isCalendarSyncing = false;
                    String description = error.getMessage();
                    showMessage(getResources().getString(R.string.dialog_server_error_message));
                    if(error!=null)
                        LogbackUtils.saveLog(BaseActivity.this, Config.CALENDAR_DATA_SYNC_ERROR,null,null,null,null, error.getLocalizedMessage(),null);
                }
            }
        }));
    }


    /**
     * Stores wholesale outlets and their stock lists. A null or empty list returns at once. All
     * outlets go in as WHOLESALE under the first outlet's route id, with progress base 0.
     * isWholestock is passed as insertOutletDAOs' isDeviated flag, so true marks the outlets
     * deviated and reports those already stored.
     */
    private void insertOutletsWithStocks(ArrayList<Outlet> outletList, boolean isWholestock) {
        if (outletList == null || outletList.size() <= 0) return;
        insertOutletDAOs(outletList, OutletType.WHOLESALE, outletList.get(0).getRoutid(), isWholestock, 0);
        for (int i = 0; i < outletList.size(); i++) {
            if (outletList.get(i) != null && outletList.get(i).getWholesaleStocksDto() != null) {
                // Only the first stock entry of each outlet is read. Its SKU, Agni, competitor and
                // purchase receipt lists are stored against the outlet id.
                if (outletList.get(i).getWholesaleStocksDto().get(0) != null) {
                    insertDraneRoDaos(outletList.get(i).getWholesaleStocksDto().get(0).getWholesaleSABMIStocksSKUDto(), outletList.get(i).getOutletId());
                    insertAgniDAOs(outletList.get(i).getWholesaleStocksDto().get(0).getAgniWholesaleResponseDto(), outletList.get(i).getOutletId());
                    GreenWiz.insertWholesaleCompetitors(outletList.get(i).getWholesaleStocksDto().get(0).getWholesaleCompSKUDto(), outletList.get(i).getOutletId());
                    GreenWiz.insertWholesalePurchaseReceiptSKUDtos((ArrayList) outletList.get(i).getWholesalePurchaseReceiptDto().get(0).getWholesalePurchaseReceiptSKUDto(), outletList.get(i).getOutletId());
                }
            }


        }
    }

    /**
     * Plans without a date are skipped; the others update the stored plans and their outlets.
     */
    private void updateRoutePlans(List<RoutePlan> list) {
        for (RoutePlan routePlan : list) {
            if(!TextUtils.isEmpty(routePlan.getRoutePlanDate()))
            DataBaseHelper.updateRoutePlanAndOutlets(routePlan);
        }
    }

    /**
     * Fetches visit history for the given outlets, all tagged with the one outlet type passed in,
     * and stores it. Offline, it shows the no-internet message; an empty list returns without a
     * call. showProgress says whether this call must close the sync dialog when it ends, whether
     * by success, error or exception.
     */
    private void retrieveOutletHistory(List<Outlet> outletList, final String outletType,
                                       final boolean showProgress) {

        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            if (outletList == null || outletList.size() == 0) return;
            try {
                RetrieveHistoryRequest request = new RetrieveHistoryRequest();
                final ArrayList<OutletDetail> outletDetailArrayList = new ArrayList<>();
                for (Outlet outlet : outletList) {
                    // One request entry per outlet, each with the same type code.
                    OutletDetail outletDetail = new OutletDetail(outlet.getOutletId(), outletType);
                    outletDetailArrayList.add(outletDetail);
                }
                request.setOutletList(outletDetailArrayList);
                LogbackUtils.saveLog(this, Config.HISTORY_DATA_SYNC,null,null,null,null,null,null);
                historyCall = MASTApplication.servicetypeThree.GetMultipleRetriveHistory(request);
                historyCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        if (!isFinishing()) {
                            final RetrieveHistory history = (RetrieveHistory) response.body();
                            LogbackUtils.saveLog(BaseActivity.this, Config.HISTORY_DATA_SYNC_RESPONSE,String.valueOf(response.code()),response.message(),"","",null,null);
                            new AsyncTask() {
                                @Override
                                protected Object doInBackground(Object[] params) {
                                    // Stored on a pool thread, and only when the answer holds at
                                    // least one history entry.
                                    if (history != null && history.getOutletHistory() != null
                                            && history.getOutletHistory().size() > 0)
                                        saveOutletHistory(history.getOutletHistory());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Object o) {
                                    super.onPostExecute(o);
                                    if (!isFinishing()) {
                                        // Back on the UI thread, an empty answer shows the
                                        // no-history message, and the sync dialog closes only when
                                        // this call owns it.
                                        if (history == null || history.getOutletHistory() == null
                                                || history.getOutletHistory().size() <= 0)
                                            showMessage(getString(R.string.no_history_found));
                                        if (showProgress)
                                            dismissSyncDialog();
                                    }
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable error) {
                        if (!isFinishing()) {
                            if(error!=null)
                                LogbackUtils.saveLog(BaseActivity.this,Config.HISTORY_DATA_SYNC_ERROR,null,null,null,null, error.getLocalizedMessage(),null);
                            // A failed request is treated as no history, and the dialog closes
                            // only when this call owns it.
                            showMessage(getString(R.string.no_history_found));
                            if (showProgress)
                                dismissSyncDialog();
                        }
                    }
                }));

            } catch (Exception e) {
                // An exception while building or sending the request also closes the dialog only
                // when this call owns it.
                e.printStackTrace();
                if (showProgress)
                    dismissSyncDialog();
            }
        }
    }



    /**
     * Stamps each status with the outlet id and inserts it. Null or empty input returns false. It
     * uses insert, not insertOrReplace, so a failing insert stops the loop and returns false,
     * keeping the rows written before it.
     */
    private boolean insertChillerMachineStatuses(
            ArrayList<ChillerMachineStatus> chillerMachineStatuses,
            String outletId) {
        try {
            if (chillerMachineStatuses == null
                    || chillerMachineStatuses.size() == 0)
                return false;
            for (int i = 0; i < chillerMachineStatuses.size(); i++) {
                chillerMachineStatuses.get(i).setOutletId(outletId);
                MASTApplication.getInstance().getDaoSession()
                        .getChillerMachineStatusDao()
                        .insert(chillerMachineStatuses.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Binds the views and decides which screen to load at start.
     **/
    private void initViews() {
        // Every view used by setTopBarVisibility, the floating menus and the click listeners is
        // bound here, so these lookups must run before any of those calls.
        baseDisplayMessage = findViewById(R.id.base_display_message_TV);
        searchEditText = findViewById(R.id.search_bar_EDT);
        toolbarLayout = findViewById(R.id.layout_toolbar);
        contentLayout = findViewById(R.id.toolbar_add_refresh_notification);
        coordinatorLayout = findViewById(R.id.dashboard_snackbar_layout);
        cardView = findViewById(R.id.search_cardview);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.toolbar_title_TV);
        actionLayout = findViewById(R.id.toolbar_icons_LL);
        backButton = findViewById(R.id.toolbar_search_IMGVW);
        leftIcon = findViewById(R.id.toolbar_menu_IMGVW);
        rightIcon = findViewById(R.id.toolbar_add_IMGVW);
        syncIcon = findViewById(R.id.toolbar_sync_IMGVW);
        toolbar_notification_RL = findViewById(R.id.toolbar_notification_RL);
        logoImage = findViewById(R.id.toolbar_logo_IMGVW);
        overlay_RL = findViewById(R.id.overlay_RL);
        endOfDayButton = findViewById(R.id.option_menu_eod_TV);
        csrTrackerButton = findViewById(R.id.option_menu_csr_tracker_TV);
        helpButton = findViewById(R.id.option_menu_help_TV);
        fourthSummaryText = findViewById(R.id.option_menu_my_store_TV);
        logoutButton = findViewById(R.id.option_menu_logout_TV);
        fifthSummaryText = findViewById(R.id.option_menu_report_to_help_desk_TV);
        floatingMenu = findViewById(R.id.floatingmenu);
        closingFloatingBtn = findViewById(R.id.closing_floatingBtn);
        freshnessFloatingBtn = findViewById(R.id.freshness_floatingBtn);
        wholesalerFloatingMenu = findViewById(R.id.floatingmenuforWhol);
        priceFloatingBtn = findViewById(R.id.price_floatingBtn);
        chillerFloatingBtn = findViewById(R.id.chiller_floatingBtn);
        openingStockFab = findViewById(R.id.floatingBtnOpeningStock);
        closingStockFab = findViewById(R.id.floatingBtnClosingStock);
        receptDateFab = findViewById(R.id.floatingBtnReceptDate);
        oldMfgDateFab = findViewById(R.id.floatingBtnOldMfgDate);
        qtyOfCmdFab = findViewById(R.id.floatingBtnQtyOfCmd);
        breakageFab = findViewById(R.id.floatingBtnBREAKAGE);
        viewPayeeText = findViewById(R.id.view_payee_TV);
        subtitleText = findViewById(R.id.toolbar_notification_icon_count_TV);
        outletList = new ArrayList<>();
        loader_RL = findViewById(R.id.loader_RL);
        // Hidden at start; the flows show it while they wait on the network.
        loader_RL.setVisibility(View.GONE);

        // Default bar state before a screen is chosen.
        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
        setFloatingItemVisibility(false);
        setFloatingItemVisibilityForWHOLESALER(false);


        setClickListeners();

        // When no visit history is stored yet, it is fetched for the stored outlets, typed by the
        // first outlet's type, without touching the sync dialog.
        if (!GreenWiz.isHistoryDataAdded()) {
            List<Outlet> outletList = getOutlets();
            if (outletList.size() > 0) {
                retrieveOutletHistory(outletList, outletList.get(0).getOutletType(), false);
            }
        }

        // Checks for the first launch of app and removes old data if any.
        if (SharedStorage.IsFirstlaunch(this)) {
            // On the first launch, stored route plans and outlet details are wiped and the flag is
            // then set, so this runs only once.
            MASTApplication.getInstance().getDaoSession().getRoutePlanDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getOutletDetailDao().deleteAll();
            SharedStorage.setFirstLaunch(this);
        }

        /**
         * Check the presence of data
         * */
        checkMonthlyData();

        /**
         * If the sync date is present Then
         *      check the sync date with current date
         *          if (sync is done on current date) then
         *              proceed to inner screen
         *          else
         *              check with EoD status
         *                  if (Eod is completed) then
         *                      do sync now
         *                  else
         *                      show message 'please close day'
         *                      continue with local stored data (if available)
         *
         * else
         *      do call to service to retrieve data
         *
         */

        if (!TextUtils.isEmpty(SharedStorage.getSyncDate(this))) {
            boolean isSyncRequired = TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(this));
            if (isSyncRequired) {
                // If EOD is completed
                if (SharedStorage.getEodStatus(this)) {
                    // EOD was closed, so the new day starts clean. Per-outlet preferences are
                    // cleared while the outlets can still be read from the database, then all
                    // tables are dropped, the route is cleared and a full sync starts.
                    clearOutletSelections();
                    GreenWiz.dropAllTables(MASTApplication.getInstance().getDaoSession().getDatabase(), true, true);
                    removeSharedStorage();
                    getWholesaleOutletDetails();
                } else {
                    // true means the dialog's OK only closes it, and the user keeps working with
                    // the stored data until the day is closed.
                    openSingleButtonDialog(getString(R.string.alert_submit_close_for_the_day), true);
                    if (outletList.size() == 0) {
                        outletList.addAll(getOutlets());
                    }
                    // If action is from push notification
                    if (getIntent().getAction() != null && getIntent().getAction().equals("Notification")) {
                        loadFragment(FragType.NotificationListFragment, true, null);
                    } else {
                        loadFragment(FragType.DashboardFragment, false, null);
                    }
                }
            } else {
                // The sync date is current but no outlets and no route name are stored, so only
                // today's route is fetched, from progress 0, without the wholesale and master data
                // steps.
                if (getOutlets().size() == 0 && TextUtils.isEmpty(SharedStorage.getRouteName(this))) {
                    syncRetailData(0);
                } else {
                    if (outletList.size() == 0) {
                        outletList.addAll(getOutlets());
                    }
                    // If action is from push notification
                    if (getIntent().getAction() != null && getIntent().getAction().equals("Notification")) {
                        loadFragment(FragType.NotificationListFragment, true, null);
                    } else {
                        loadFragment(FragType.DashboardFragment, false, null);
                    }
                }
            }
        } else {
            // No sync date is stored at all, so the full sync starts with the wholesale outlet
            // details.
            getWholesaleOutletDetails();
        }
        searchEditText.addTextChangedListener(searchTextWatcher);

    }

    /**
     * Updates the sync dialog's progress bar on the UI thread.
     */
    private void updateSyncProgress(final int progress) {
        // Posted to the UI thread because the callers include the Timer thread and AsyncTask
        // background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing to update until openSyncDialog has created the dialog.
                if (syncDialog != null) {
                    syncDialog.updateProgressbar(progress);
                }
            }
        });
    }

    /**
     * Deletes calendar data from two months before the date of the last element in the monthly
     * list. The dd/MM/yyyy date is moved back two months with Calendar, which also rolls the year:
     * a plan dated 15 April gives 15 February of the same year, so month 2 and that year are
     * passed, and a plan dated 10 January gives November of the year before.
     */
    private void deletePreviousMonthData(String dateString) throws ParseException {
        ArrayList<RoutePlan> routePlanArrayList = (ArrayList<RoutePlan>) DataBaseHelper.getMonthlyData();
        String firstDate = routePlanArrayList.get(routePlanArrayList.size() - 1).getRoutePlanDate();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = sdf.parse(firstDate);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, -2);
        Date resultdate = c.getTime();

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String requiredString = sdf1.format(resultdate);


        // In the formatted dd/MM/yyyy string, index 1 is the month and index 2 the year.
        String splitDate[] = requiredString.split("/");
        DataBaseHelper.deletePreviousMonthCalendarData(Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
    }

    /**
     * Stores each outlet's history lists. An entry is written only when its first history item has
     * outlets and the history for the first outlet's code is not stored yet. Then every history
     * item's outlet list is saved with insertOrReplaceInTx, one transaction per list.
     */
    private void saveOutletHistory(ArrayList<OutletHistory> outletHistoryArrayList) {
        for (OutletHistory history : outletHistoryArrayList) {

            if (history.getOutletHistoryDto().size() > 0) {

                ArrayList<OutletList> tempOutletArray = history.getOutletHistoryDto().get(0).getOutletList();

                // The duplicate check looks only at the first outlet code of the first history
                // item.
                if (tempOutletArray.size() > 0 && !GreenWiz.isHistoryDataAdded(tempOutletArray.get(0).getOutletCode())) {
                    for (OutletHistoryDto outletHistoryDto : history.getOutletHistoryDto()) {

                        MASTApplication.getInstance().getDaoSession().getOutletListDao().insertOrReplaceInTx(outletHistoryDto.getOutletList());
                    }
                }
            }

        }
    }


    /**
     * Shows the no-data message when true and hides it otherwise.
     */
    private void setDisplayMessageVisible(boolean isNoDataForShow) {
        if (isNoDataForShow)
            baseDisplayMessage.setVisibility(View.VISIBLE);
        else
            baseDisplayMessage.setVisibility(View.GONE);
    }

    /**
     * Decides which calendar sync to start. Offline, it only shows a message. The date compared is
     * the device's current date, formatted dd/MM/yyyy in the default locale.
     */
    private void checkMonthlyData() {
        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            // Check the month data should not be empty
            boolean isDataPresent = DataBaseHelper.isMonthlyDataAvailable();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String currentDate = simpleDateFormat.format(new Date());

            if (!isDataPresent) {
                // No calendar data stored yet, so fetch the full calendar
                startCalenderSync("90", null);
            } else {
                // With data present, both checks run and each may start a sync: the month check
                // asks for 30 days and the daily check for 1.
                checkCalendarMonthChange(currentDate);
                checkDailyCalendarSync(currentDate);
            }
        }
    }

    /**
     * Fetches today's route and stores its outlets. progress is where the bar starts: 0 for a
     * direct call, 50 after master data. Offline, it calls setSyncDate(false), closes the dialog,
     * which then checks the stored sync date, and shows the no-internet message.
     */
    private void syncRetailData(final int progress) {
        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            SharedStorage.setSyncDate(this.getApplicationContext(), false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
        } else {
            openSyncDialog();
            // Twenty ticks of 1500 ms starting at progress, so from 50 the bar creeps to 70 over
            // 30 s while waiting. The answer then sets progress + 20, and the outlet inserts carry
            // the bar on to 100.
            startUpdateTimer(progress, 1500, 20);
            syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();

            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SYNC_RETAIL_DATA,
                    null, null, null, null, null, null);
            mjpPlanCall = MASTApplication.serviceShorttime
                    .GetTodaysMJPDataFromAPI(SharedStorage.getUserID(this));
            mjpPlanCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(final Response response) {
                    if (!isFinishing()) {
                        Log.v("response", response.toString());
                        final GetTodaysMJPplan pplan = (GetTodaysMJPplan) response.body();
                        // When no history is stored yet, history for the first route's outlets is
                        // fetched as retailer type "R", without the sync dialog.
                        if (!GreenWiz.isHistoryDataAdded() && pplan != null && pplan.getData() != null && pplan.getData().getToDaysMJPRoutes() != null && pplan.getData().getToDaysMJPRoutes().size() > 0) {
                            retrieveOutletHistory(pplan.getData().getToDaysMJPRoutes().get(0).getToDaysOutlets(), "R", false);
                        }
                        updateSyncProgress(progress + 20);

                        secondAsyncTask = new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] params) {
                                // Only the first route in the answer is used. Its id, name, MJP
                                // number and call date are saved to SharedStorage, and its
                                // outlets, when present, are added to outletList and stored as
                                // RETAIL.
                                if (pplan != null && pplan.getData() != null && pplan.getData().getToDaysMJPRoutes() != null && pplan.getData().getToDaysMJPRoutes().size() > 0) {
                                    if (pplan.getData().getToDaysMJPRoutes().get(0).getToDaysOutlets() == null && pplan.getError() != null) {
                                        // Views are only changed on the main thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setTitleText(pplan.getError().getErrorMessage());
                                            }
                                        });
                                    }

                                    ArrayList<ToDaysRouteItems> tempRouteArray = (ArrayList<ToDaysRouteItems>) pplan.getData().getToDaysMJPRoutes();
                                    SharedStorage.setRouteId(BaseActivity.this, tempRouteArray.get(0).getRouteId());
                                    SharedStorage.setRouteName(BaseActivity.this, tempRouteArray.get(0).getRouteName());
                                    SharedStorage.setMJPNo(BaseActivity.this, tempRouteArray.get(0).getMJPNo());
                                    SharedStorage.setCallDate(BaseActivity.this, tempRouteArray.get(0).getCallDate());
                                    if (tempRouteArray.get(0).getToDaysOutlets() != null && tempRouteArray.get(0).getToDaysOutlets().size() > 0) {
                                        outletList.addAll(tempRouteArray.get(0).getToDaysOutlets());
                                        // The inserts use progress + 20 as their base. From 0 the
                                        // base is 20, and with four outlets the bar reads 40, 60,
                                        // 80 and 100.
                                        insertOutletDAOs((ArrayList<Outlet>) tempRouteArray.get(0).getToDaysOutlets(), OutletType.RETAIL, SharedStorage.getRouteId(BaseActivity.this), false, progress + 20);
                                    }
                                }
                                return null;
                            }

                            @Override
                            protected void onCancelled() {
                                super.onCancelled();
                            }

                            @Override
                            protected void onPostExecute(Object o) {
                                super.onPostExecute(o);
                                if (!isFinishing() && !isCancelled()) {
                                    // Reset first, so dismissSyncDialog and the log see only this
                                    // answer's error.
                                    errorCode = "";
                                    pendingMessage = "";

                                    if (pplan != null && pplan.getError() != null && pplan.getError().getErrorCode() != null && pplan.getError().getErrorMessage() != null) {
                                        errorCode = pplan.getError().getErrorCode();
                                        pendingMessage = pplan.getError().getErrorMessage();

                                    }

                                    // With no data in the answer, a plain dialog shows the
                                    // server's error message, which is empty when the answer
                                    // carried none.
                                    if (pplan == null || pplan.getData() == null) {
                                        final Dialog dialog = new Dialog(BaseActivity.this);
                                        dialog.setContentView(R.layout.dialog_single_button);

                                        final MASTTextView messageTV = dialog.findViewById(R.id.popup_body_TV);
                                        final MASTTextView okTV = dialog.findViewById(R.id.popup_ok_TV);

                                        messageTV.setText(pendingMessage);
                                        okTV.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });

                                        dialog.show();
                                    }


                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_RETAIL_DATA_RESPONSE + " (" + outletList.size() + ")",
                                            String.valueOf(response.code()), response.message(), errorCode,
                                            pendingMessage, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                    // The day counts as synced once the answer has been handled,
                                    // even when it carried no route; the branches below store the
                                    // flag again.
                                    SharedStorage.setSyncDate(BaseActivity.this.getApplicationContext(), true);
                                    // getOutlets returns null only when the DAO is missing or the
                                    // query throws, so an empty table still hides the no-data
                                    // message.
                                    if (getOutlets() == null)
                                        setDisplayMessageVisible(true);
                                    else
                                        setDisplayMessageVisible(false);

                                    // Planogram file names are updated only when storage
                                    // permission is already held.
                                    if (PermissionHelper.checkStoragePermission(BaseActivity.this, PermissionHelper.TAG_BASE_STORAGE_REQUESTCODE)) {
                                        updatePlanogramFileNames();
                                    }

                                    // Exact text match on the server message. When it reports EOD
                                    // as done, EOD and deviation are marked complete and the
                                    // dashboard is added on the back stack. Any other message
                                    // marks both as open and replaces the container with the
                                    // dashboard.
                                    if (pendingMessage.equals("EOD has been completed")) {
                                        SharedStorage.setSyncDate(BaseActivity.this.getApplicationContext(), true);
                                        SharedStorage.setEodStatus(BaseActivity.this, true);
                                        SharedStorage.setDeviationStatus(BaseActivity.this, true);
                                        loadFragment(FragType.DashboardFragment, true, null);
                                    } else {
                                        SharedStorage.setSyncDate(BaseActivity.this.getApplicationContext(), true);
                                        SharedStorage.setEodStatus(BaseActivity.this, false);
                                        SharedStorage.setDeviationStatus(BaseActivity.this, false);
                                        loadFragment(FragType.DashboardFragment, false, null);
                                    }

                                    // Closed after the sync date is stored, since
                                    // dismissSyncDialog checks it. It still shows the route error
                                    // dialog when no route name was saved and the error code is
                                    // empty.
                                    dismissSyncDialog();
                                    // Reports how many captured images are still waiting to be
                                    // uploaded.
                                    ArrayList<?> tempUnsavedImageList = GreenWiz.getUnsavedImageList();
                                    if (tempUnsavedImageList != null && tempUnsavedImageList.size() > 0) {
                                        showMessage(tempUnsavedImageList.size() + " " + getString(R.string.image_count_sync));
                                    }
                                }
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    // The failed request calls setSyncDate(false) before dismissSyncDialog checks
                    // the stored date, and logs the time spent so far.
                    if (!isFinishing()) {
                        showMessage(getResources().getString(R.string.dialog_server_error_message));
                        SharedStorage.setSyncDate(BaseActivity.this.getApplicationContext(), false);
                        dismissSyncDialog();
                        if (e != null) {
                            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_RETAIL_DATA_RESPONSE, null,
                                    null, null, e.getMessage(), null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                        }
                    }
                }
            }, true));
        }
    }


    // Starts a monthly calendar sync when the server date is in a later month than the last sync.
    private void checkCalendarMonthChange(String serverDate) {
        // Runs only once a monthly sync date is stored. A 30-day sync starts when the given date
        // falls in a different month from the stored one and is later. A stored date late in
        // February and a given date early in March give months 1 and 2 and a later date, so the
        // sync starts.
        if (!TextUtils.isEmpty(SharedStorage.getCalendarLastSyncDate(this))) {
            String lastDate = SharedStorage.getCalendarLastSyncDate(this);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Date monthly;
            Date sd;
            try {
                monthly = dateFormatter.parse(lastDate);
                sd = dateFormatter.parse(serverDate);
                if (sd.getMonth() != monthly.getMonth() && sd.compareTo(monthly) > 0) {
                    startCalenderSync("30", serverDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Recomputes each planogram's local file name from its image and name and stores it by
     * planogram id, on the default AsyncTask executor. It runs only when storage permission is
     * held: after the retail sync, or from the storage permission result.
     */
    private void updatePlanogramFileNames() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... urls) {
                for (int i = 0; i < GreenWiz.getPlanogramlist().size(); i++) {
                    GreenWiz.updatePlanogramFileName(ImageUtils.getfileName(GreenWiz.getPlanogramlist().get(i).getPlanogramImage(), GreenWiz.getPlanogramlist().get(i).getPlanogramName()), GreenWiz.getPlanogramlist().get(i).getPlanogramId());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }

        }.execute();
    }

    /**
     * Starts a one-day calendar sync when the given date is after the stored daily sync date, or
     * when none is stored. Without a stored date, d1 defaults to now, which the parsed midnight
     * date never passes, so the isEmpty test is what triggers that case. Two calls on the same day
     * parse to equal dates and do not sync.
     */
    private void checkDailyCalendarSync(String serverDate) {
        String lastDate = SharedStorage.getDailyCalenderSync(this);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        Date d1;
        Date sd;
        try {
            d1 = new Date();
            if (!TextUtils.isEmpty(lastDate)) {
                d1 = dateFormatter.parse(lastDate);
            }
            sd = dateFormatter.parse(serverDate);
            if (sd.compareTo(d1) > 0 || TextUtils.isEmpty(SharedStorage.getDailyCalenderSync(this))) {
                startCalenderSync("1", null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the closing, freshness, price and chiller filters. Each one stores and broadcasts its
     * code and closes the menu, without changing the title. onCreate binds them once, and the
     * retrieve-history screen for non-wholesalers binds them again.
     */
    private void setTypeFilterListeners() {
        closingFloatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = TYPE_CLOSING;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.freshnessFloatingBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectedType = BaseActivity.TYPE_FRESHNESS;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.priceFloatingBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectedType = BaseActivity.TYPE_PRICE;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        chillerFloatingBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedType = TYPE_CHILLER;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

    }

    /**
     * Writes to the base display message view, not the toolbar title; setTopBarTitle sets the
     * title.
     */
    private void setTitleText(String title) {
        baseDisplayMessage.setText(title);
    }


    /**
     * Binds the six wholesale stock filters. Each one retitles the bar with its filter name,
     * stores and broadcasts its code, then closes the open floating menu.
     */
    private void setFilterListeners() {
        this.openingStockFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_opening_stock));
                selectedType = BaseActivity.TYPE_OPENING;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();

            }
        });

        this.closingStockFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_closing_stock));
                selectedType = BaseActivity.TYPE_CLOSING;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.receptDateFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_receipt_date));
                selectedType = BaseActivity.TYPE_RECEIPT_DATE;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.oldMfgDateFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_oldmanufacturing_date));
                selectedType = BaseActivity.TYPE_OLD_MFG_DATE;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.qtyOfCmdFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_omd));
                selectedType = BaseActivity.TYPE_QTY_OMD;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.breakageFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopBarTitle(getResources().getString(R.string.menu_filter_breakages));
                selectedType = BaseActivity.TYPE_BREAKAGE;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });
    }

    private void setClickListeners() {
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // The deviation screen opens only while EOD is open and today's sync is current. A closed
        // day or a stale sync shows a message instead.
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedStorage.getEodStatus(BaseActivity.this)) {
                    showMessage(getResources().getString(R.string.alert_already_confirmed_close_for_the_day));
                } else {
                    boolean isValidated = TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(BaseActivity.this));
                    if (isValidated) {
                        showMessage(getResources().getString(R.string.alert_submit_close_for_the_day));
                    } else {
                        loadFragment(FragType.AddDeviationReasonFragment, false, null);
                    }
                }
            }
        });

        // While a calendar sync runs, the calendar is refused. Otherwise the loader shows: with
        // monthly data the calendar loads and the loader stays for 2000 ms; without data a message
        // shows and the loader hides at once, with delay 0.
        findViewById(R.id.toolbar_calender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCalendarSyncing) {
                    showMessage(getString(R.string.calender_syncing));
                } else {
                    boolean flag = true;
                    int delay = 2000;
                    if (loader_RL != null) {
                        loader_RL.setVisibility(View.VISIBLE);
                    }
                    if (DataBaseHelper.isMonthlyDataAvailable()) {
                        loadFragment(FragType.CalenderFragment, false, null);
                        flag = false;
                    }
                    if (flag) {
                        delay = 0;
                        showMessage(getString(R.string.no_calendar_record_found));
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loader_RL != null) {
                                loader_RL.setVisibility(View.GONE);
                            }
                        }
                    }, delay);
                }

            }
        });

        // Manual sync runs the end-of-day chain in the mode "SYNCING". That is neither closing
        // mode, so the retailer step shows the synced message instead of setting the EOD flags
        // itself.
        syncIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endOfTheDayValidation("SYNCING");
            }
        });

        toolbar_notification_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(FragType.NotificationListFragment, false, null);
            }
        });

        // Opens the option menu. On an outlet summary whose outlet is a retailer, only the
        // view-payee entry shows; on any other screen or outlet type, the full menu shows.
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.VISIBLE);
                }
                if (BaseActivity.this.getCurrentFragment() != null && BaseActivity.this.getCurrentFragment() instanceof OutletSummaryFragment) {
                    OutletSummaryFragment fragment = (OutletSummaryFragment) BaseActivity.this.getCurrentFragment();
                    if (OutletSummaryFragment.getOutlet() != null) {
                        fragment = (OutletSummaryFragment) BaseActivity.this.getCurrentFragment();
                        if (OutletSummaryFragment.getOutlet().getOutletType() != null) {
                            fragment = (OutletSummaryFragment) BaseActivity.this.getCurrentFragment();
                            if (OutletSummaryFragment.getOutlet().getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                                updateOptionMenuVisibility(true);
                                return;
                            }
                        }
                    }
                }

                updateOptionMenuVisibility(false);
            }
        });

        // The toolbar search icon replaces the screen with the search fragment.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(FragType.DashboardSearchFragment, false, null);
            }
        });

        overlay_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlay_RL.setVisibility(View.GONE);
            }
        });

        // End of day is refused once EOD is marked. If any outlets are still unsaved, the user is
        // sent to the deviation reason screen first; with none left, the validation runs in
        // "ENDOFTHEDAY" mode.
        endOfDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
                if (!SharedStorage.getEodStatus(BaseActivity.this)) {
                    if (BaseActivity.this.getUnSavedOutlet() != null && BaseActivity.this.getUnSavedOutlet().size() > 0) {
                        showMessage("You have not completed all your outlets. Please enter a reason.");
                        loadFragment(FragType.AddDeviationReasonFragment, false, null);
                    } else {
                        endOfTheDayValidation("ENDOFTHEDAY");
                    }
                } else {
                    showMessage(getString(R.string.alert_already_confirmed_end_of_the_day));
                }
            }
        });

        // Hands the app logs to AppUtils.sendLogMail, then closes the menu.
        fifthSummaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendLogMail(BaseActivity.this);
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
            }
        });

        csrTrackerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(FragType.CSRTrackerListFragment, false, null);
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(FragType.HelpFragment, false, null);
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
            }
        });

        fourthSummaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(FragType.MyScoreFragment, false, null);
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
            }
        });

        // Stops the image upload service and deletes the user details, then logs the logout and
        // returns to the login screen.
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
                stopService(new Intent(BaseActivity.this, ImageSyncService.class));
                SharedStorage.deleteUserDetails(BaseActivity.this);
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_LOGOUT, null, null, null, null, null, null);
                navigateToLogin();
            }
        });

        viewPayeeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPayeeDetails();
            }
        });

        // An empty listener makes the loader consume taps, so the screen below cannot be used
        // while the loader is visible.
        loader_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Forwards the view-payee entry to the outlet summary, the only screen that handles it. Errors
     * are printed and ignored.
     */
    private void goToPayeeDetails(){
        try {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
            if (f != null && f instanceof OutletSummaryFragment) {
                ((OutletSummaryFragment) f).goToPayeeDetailsFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * finish() removes this activity, so Back from the login screen does not return to it.
     */
    private void navigateToLogin() {
        Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Registers only when not already registered, so repeated onResume calls do not stack
     * receivers.
     */
    private void registerSessionReceiver() {
        if (sessionReceiver == null) {
            sessionReceiver = new SessionReceiver();
            registerReceiver(sessionReceiver, new IntentFilter(Config.SESSION_VALIDEDKEY));
        }
    }


    /**
     * Unregistering a receiver that is not registered throws, so the null check and the reset let
     * both onPause and onDestroy call this.
     */
    private void unregisterSessionReceiver() {
        if (sessionReceiver != null) {
            unregisterReceiver(sessionReceiver);
            sessionReceiver = null;
        }
    }

    /**
     * After each back-stack change, the visible fragment's simple class name is mapped to the
     * FragType of the same name, so each fragment class shown here needs a matching enum constant
     * or valueOf throws IllegalArgumentException. createFragment then restyles the bar without
     * building a fragment, passing the sub-title as data once the fragment is initiated. Each such
     * fragment must extend BaseFragment for the cast.
     */
    private void addBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
                if (f != null) {
                    FragType type = Enum.valueOf(FragType.class, f.getClass().getSimpleName());
                    // CRMFragment's onResume is called directly each time it is on top after a
                    // back-stack change.
                    if (f instanceof CRMFragment) {
                        ((CRMFragment) f).onResume();
                    }
                    if (((BaseFragment) f).isFragInitiated()) {
                        createFragment(type, ((BaseFragment) f).getmSubFragTitle(), false);
                    } else {
                        createFragment(type, null, false);
                    }
                }
            }
        });
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
    }

    /**
     * Tells an outlet summary on screen that a new location has been stored; other screens are not
     * notified.
     */
    private void notifyLocationFetched() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
        if (f instanceof OutletSummaryFragment) {
            ((OutletSummaryFragment) f).onLocationFetchSuccess();
        }
    }

    /**
     * Refreshes the dashboard if it is on screen. Any other fragment there makes the cast throw
     * ClassCastException, which is printed and ignored.
     */
    private void refreshDashboard() {
        try {
            DashboardFragment dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
            if (dashboardFragment != null) {
                ((DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)).updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Clears the advocacy, promotion and first-chiller-visit selections kept per outlet id in
     * SharedStorage. It reads the outlets from the database, so every caller runs it before
     * dropAllTables.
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
        // With no unsynced added chillers, the chain goes straight to imageSync.
        ArrayList<InputAddChiller> chillerList = GreenWiz.getUnsyncedAddChillers("");
        if (chillerList != null && chillerList.size() > 0) {
            InputAddChillerData inputAddChill = new InputAddChillerData();
            inputAddChill.setData(chillerList);

            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SEND_ADD_CHILLER, null, null, null, null, null, null);
            addChillerCall = MASTApplication.serviceShorttime.SendMultipleChillerRequest(SharedStorage.getUserID(this), inputAddChill);
            addChillerCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    if (isFinishing())
                        return;
                    try {
                        // Any non-null body marks the added chillers synced, whatever its content.
                        // A null body or an exception skips the marking. All three paths continue
                        // with imageSync and so with the EOD call.
                        if (response != null && response.body() != null) {
                            OutputAddChiller addChillerResponse = (OutputAddChiller) response.body();
                            GreenWiz.updateUnsyncedAddChillers();
                            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SEND_ADD_CHILLER_RESPONSE,
                                    String.valueOf(response.code()), response.message(), null, "", null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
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
                    // A failed request stops the chain here: imageSync is not called, so neither
                    // the EOD call nor the image upload starts.
                    showMessage(getString(R.string.dialog_desc_server_err));
                    if (loader_RL != null)
                        loader_RL.setVisibility(View.GONE);
                }
            }, true));
        } else {
            imageSync();
        }
    }

    public void EodNewApiIntegration(ArrayList<Outlet> assigned_outlets) {
        // Sends the EOD request for the given outlets with the stored call date. If the day is
        // already stale when the answer arrives, the app resets and runs a full sync; otherwise a
        // dialog shows the server's EOD status and EOD and deviation are marked complete. A failed
        // request only shows a toast.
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
                // A stale sync date here means the day has rolled over: selections are cleared
                // while the outlets are still stored, then the tables are dropped, the route is
                // cleared and a new full sync starts.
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
                    // The dialog text is the EOD status taken from the answer's data.
                    heading.setText(eodResponse.getData().getEodStatus());
                    // These flags are set only in this branch; the reset branch starts a new day
                    // instead.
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

    public void ParseBackgroundData(final ArrayList<MasterUpdateInfo> masterUpdateInfos) {

        // Syncs master data, then continues with today's route from progress 50. The dialog is
        // opened and its bar reset before the network check, so offline it opens and is closed
        // again at once.
        openSyncDialog();
        syncDialog.resetProgressbar();
        if (!IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            SharedStorage.setSyncDate(getApplicationContext(), false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
            return;
        }

        try {
            syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SYNC_MASTER_DATA, null, null, null, null, null, null);
            // An empty stored master timestamp asks for all master data. Otherwise only the
            // entries GreenWiz reports as pending from masterUpdateInfos are sent with the
            // request.
            if (SharedStorage.getMasterTimestamp(BaseActivity.this).isEmpty())
                masterDataCall = MASTApplication.serviceShorttime.GetMasterDataFromAPI(SharedStorage.getUserID(this));
            else {
                MasterUpdateInput masterUpdateInput = new MasterUpdateInput();
                masterUpdateInput.setMasterUpdateInfo(GreenWiz.getPendingMasterUpdateInfoList(masterUpdateInfos));
                masterDataCall = MASTApplication.serviceShorttime.GetMasterDataFromAPI(SharedStorage.getUserID(this), masterUpdateInput);
            }
            // Ten ticks of 2000 ms from 0 while waiting, so the bar creeps to 10 over 20 s. The
            // background insert then sets 10, 20, 30, 40 and 50 as it goes.
            startUpdateTimer(0, 2000, 10);
            masterDataCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    if (isFinishing())
                        return;

                    Log.v("response", response.toString());
                    final GetMasterData getMasterData = (GetMasterData) response.body();
                    backgroundAsyncTask = new AsyncTask() {

                        protected Object doInBackground(Object[] params) {
                            updateSyncProgress(10);
                            // The master tables are written only when the answer has data; a null
                            // body or null data goes straight to onPostExecute.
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
                                // The stored master timestamp comes from masterUpdateContainer,
                                // the wholesale details answer, and is written only after all
                                // master tables are stored.
                                SharedStorage.setMasterTimestamp(BaseActivity.this, masterUpdateContainer.getMasterUpdateInfoData().getMasterTimestamp());
                                updateSyncProgress(50);
                            }
                            return null;
                        }

                        protected void onCancelled() {
                            super.onCancelled();
                        }

                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // Skipped when the activity is finishing or the task was cancelled in
                            // onDestroy.
                            if (isFinishing() || isCancelled())
                                return;

                            String errorCode = "";
                            String errorMessage = "";
                            if (getMasterData != null && getMasterData.getError() != null && getMasterData.getError().getErrorCode() != null && getMasterData.getError().getErrorMessage() != null) {
                                errorCode = getMasterData.getError().getErrorCode();
                                errorMessage = getMasterData.getError().getErrorMessage();
                            }
                            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE
                                    , String.valueOf(response.code()), response.message(), errorCode,
                                    errorMessage, null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                            // Continues with today's route from 50 whether or not master data
                            // arrived.
                            syncRetailData(50);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {

                    if (isFinishing())
                        return;

                    // A failed request shows the server error, calls setSyncDate(false) and closes
                    // the dialog, ending the sync without the route step.
                    showMessage(getResources().getString(R.string.dialog_server_error_message));
                    SharedStorage.setSyncDate(getApplicationContext(), false);
                    dismissSyncDialog();
                    if (e != null)
                        LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE,
                                null, null, null, e.getMessage(), null,
                                AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));

                }
            }, true));
        } catch (Exception e) {
            // An exception while building or sending the request ends the sync in the same way and
            // logs the error.
            e.printStackTrace();
            SharedStorage.setSyncDate(getApplicationContext(), false);
            dismissSyncDialog();
            LogbackUtils.saveLog(this, Config.ACTIVITY_SYNC_MASTER_DATA_RESPONSE, null, null,
                    null, null, LogbackUtils.getErrorMessage(e),
                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
        }
    }

    /**
     * Creates the Play services client with this activity as its connection and failure callbacks,
     * and connects at once. onConnected runs when the connection is up.
     */
    protected synchronized void buildGoogleApiClient() {
        Log.i("TAG", "Building GoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Wraps mLocationRequest, so createLocationRequest must run first. setAlwaysShow(true) marks
     * location as required for the settings dialog.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Sends a complaint escalation. Neither the answer nor an error is shown to the user; both
     * only hide the loader, which this method does not show itself.
     */
    public void callComplainEscalation(ComplaintEscalationNotification complaintEscalationNotification) {
        if (!IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            complaintEscalationCall = MASTApplication.serviceShorttimeTwo.getComplaintEscalationNotificationData(complaintEscalationNotification);
            complaintEscalationCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    if (isFinishing())
                        return;

                    Log.v("response", response.toString());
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

    /**
     * CalenderDialog callback that opens the score screen in place of the current one.
     */
    @Override
    public void cardScardList() {
        loadFragment(FragType.ScoreFragment, false, null);
    }

    /**
     * Asks Play services whether the device settings satisfy mLocationSettingsRequest. The answer
     * arrives in onResult.
     */
    public void checkLocationSettings() {
        LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient,
                mLocationSettingsRequest
        ).setResultCallback(this);
    }

    /**
     * Hides the option menu overlay if it is showing.
     */
    public void closeMenuIfOpen() {
        if (overlay_RL != null && overlay_RL.getVisibility() == View.VISIBLE) {
            overlay_RL.setVisibility(View.GONE);
        }
    }

    /**
     * Comment dialog callback, forwarded only when a NewVisibilityFragment is on screen.
     */
    @Override
    public void commentData(String comment) {

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
        if (currentFragment instanceof NewVisibilityFragment)
            ((NewVisibilityFragment) currentFragment).commentData(comment);

    }

    /**
     * Wraps every outlet collected by setDaviatedOutlet in the outlet details request, with an
     * empty Error object.
     */
    public GetoutletDetails createDaviationOutletListJSON() {

        GetOutletDetailsData getOutletDeatils = new GetOutletDetailsData();

        getOutletDeatils.setOutlets(getDaviatedOutlet());

        GetoutletDetails outletDetails = new GetoutletDetails();
        outletDetails.setData(getOutletDeatils);
        outletDetails.setError(new dranero.com.mast.model.inputdatamodel.Error());
        return outletDetails;
    }

    /**
     * Builds the EOD request body. Dates arrive as dd/MM/yyyy (a wholesale outlet's last call date
     * as MM/dd/yyyy HH:mm:ss) and are sent as yyyy-MM-dd, so 05/03/YYYY becomes YYYY-03-05.
     */
    public EodResponse createEODJSON(String user_id, String call_date, ArrayList<Outlet> assigned_outlet) {

        ArrayList<AssignOutlet> assignedoutlet = new ArrayList<AssignOutlet>();
        EodResponse eod = new EodResponse();

        // An empty call date means today, read in dd/MM/yyyy.
        if (call_date.equals("")) {
            call_date = AppUtils.getCurrentTimeWithddmmyyyyslash();
        }
        SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
        String callDate = "";
        String last_call_date = "";

        // A call date that fails to parse is sent as an empty string.
        try {
            callDate = (sd1.format(sd.parse(call_date)));
        } catch (ParseException e) {

            e.printStackTrace();
        }

        eod.setUserId(user_id);
        eod.setCalldate(callDate);

            for(int i=0;i<assigned_outlet.size();i++) {
                AssignOutlet single_assign_outlet= new AssignOutlet();
                // Retailer rows are identified by outlet id and wholesaler rows by outlet code;
                // any other type sends no code.
                if(assigned_outlet.get(i).getOutletType().equals("R")){
                    single_assign_outlet.setOutletCode(assigned_outlet.get(i).getOutletId());
                }else if(assigned_outlet.get(i).getOutletType().equals("W")){
                    single_assign_outlet.setOutletCode(assigned_outlet.get(i).getOutletCode());
                }
                try {
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                    Date last_calldate=null;
                    // A missing last call date falls back to today. The wholesaler pattern
                    // MM/dd/yyyy parses only the leading date, so a trailing time in the value is
                    // ignored.
                    if(assigned_outlet.get(i).getLastCallDate() != null)
                        last_calldate=(assigned_outlet.get(i).getOutletType().equals("W") ? new SimpleDateFormat("MM/dd/yyyy") : sdf).parse(assigned_outlet.get(i).getLastCallDate());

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
                        last_calldate=(assigned_outlet.get(i).getOutletType().equals("W") ? new SimpleDateFormat("MM/dd/yyyy") : sdf).parse(assigned_outlet.get(i).getLastCallDate());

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

    /**
     * High accuracy, with a 20000 ms interval and a 10000 ms fastest interval.
     * startLocationUpdates and buildLocationSettingsRequest both read this object.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public ArrayList<GetOutletDetailsOutlet> getDaviatedOutlet() {
        return selectedDaviatedOutler;
    }

    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> getOutletArray() {
        return selectedOutlets;
    }

    public void dismissProgress() {
        // Hides the loader; if that throws, the dashboard is loaded instead.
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

    /**
     * Counts the notifications with read status 0 for the toolbar badge. With five stored and two
     * unread, the badge reads "2"; with none unread, it hides. A null or empty list leaves the
     * badge as it was.
     */
    public void getUnreadNotificationCount() {
        notificationList = GreenWiz.getValueForNotification();
        if (notificationList != null && notificationList.size() != 0) {
            int count = 0;
            for (NotificationData nd : notificationList) {
                if (nd.getReadStatus() == 0) {
                    count++;
                }
            }
            if (count > 0) {
                subtitleText.setVisibility(View.VISIBLE);
                subtitleText.setText("" + count);
            } else {
                subtitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * End-of-day submit chain, where date is a mode string such as "ENDOFTHEDAY", not a date.
     * Wholesale outlets go first; once they are marked synced, images upload and the retailer step
     * follows. With no wholesale outlets the retailer step runs directly, and with neither kind
     * the EOD call is made with outletList.
     */
    public void endOfTheDayAPIintegration(final ArrayList<Outlet> wholesaleOutlets, final ArrayList<Outlet> retailerOutlets, final String date) {


        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            showMessage(getString(R.string.alert_no_internet));
        } else {
            try {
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
                            if (!isFinishing()) {
                                // A null response skips the marking and the image upload and goes
                                // on to the retailer step.
                                if (response != null) {

                                    eodWholesaleTask = new AsyncTask() {
                                        protected Object doInBackground(Object[] params) {

                                            // Marked synced and saved with insertOrReplace on a
                                            // pool thread.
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
                                            // Skipped when the task was cancelled in onDestroy, so
                                            // a destroyed activity neither uploads images nor goes
                                            // on to the retailer step.
                                            if (!isFinishing() && !isCancelled()) {
                                                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_WHOLESELLER_RESPONSE, String.valueOf(response.code()), response.message(), null, null, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));


                                                // The retailer step waits until the image upload
                                                // reports completion.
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
                                    endOfTheDayRetailer(retailerOutlets, date);
                                }
                            }
                        }
                    }, new ServiceCallBack.OnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            if (!isFinishing()) {
                                // A failed wholesale submit ends the chain, with no retailer step
                                // and no EOD call.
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

                    // No wholesale outlets but some retailers: the retailer step starts at once.
                    endOfTheDayRetailer(retailerOutlets, date);
                } else {
                    // Nothing unsynced at all, so the EOD call is made with every outlet in
                    // outletList.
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

    public void endOfTheDayRetailer(final ArrayList<Outlet> retailerOutlets, final String date) {


        // Submits unsynced retailer outlets, then continues with added chillers, images and the
        // EOD call. An empty list hides the loader and makes the EOD call directly when outletList
        // has entries.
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

                                final InsertRetailerValue insertRetailerValue = (InsertRetailerValue) response.body();

                                eodRetailerTask = new AsyncTask() {
                                    protected Object doInBackground(Object[] params) {

                                        if (response != null) {
                                            if (insertRetailerValue != null) {
                                                // Success means an error object with an empty code.
                                                // A body without an error object counts as failure
                                                // and the outlets stay unsynced. In the two closing
                                                // modes, success also marks EOD and deviation
                                                // complete.
                                                if ((insertRetailerValue.getError() != null) && TextUtils.isEmpty(insertRetailerValue.getError().getErrorCode())) {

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
                                                            // Other modes, such as "SYNCING", confirm with the
                                                            // synced message.
                                                            if (!date.equals("COLSEFORTHEDAY") && !date.equals("ENDOFTHEDAY")) {
                                                                showMessage(getString(R.string.outlets_synced));
                                                            }

                                                        }
                                                    }

                                                    String errorCode = "";
                                                    String errorMsg = "";
                                                    if (insertRetailerValue != null && insertRetailerValue.getError() != null) {
                                                        errorCode = insertRetailerValue.getError().getErrorCode();
                                                        errorMsg = insertRetailerValue.getError().getErrorMessage();
                                                    }

                                                    // Any server error message is shown, whether the
                                                    // submit succeeded or not.
                                                    if (!TextUtils.isEmpty(errorMsg)) {
                                                        showMessage(errorMsg);
                                                    }

                                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_EOD_RETAILER_RESPONSE, String.valueOf(response.code()), response.message(), errorCode, errorMsg, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                                }

                                                // Runs after any answer whose task was not
                                                // cancelled, even a failed one, so added chillers,
                                                // images and the EOD call still follow.
                                                sendUnsyncedAddChillers();
                                            }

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
                                // A failed request stops here, without the chiller, image and EOD
                                // steps.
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

    public void endOfTheDayValidation(String date) {
        // Entry point of the end-of-day chain. It needs storage and both location permissions; if
        // any is missing, they are requested with endOfDayRequestCode and the same mode is retried
        // from onRequestPermissionsResult.
        this.endOfDayDate = date;
        int storagePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        if (storagePermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            ArrayList<Outlet> unsyncedWholesaleOutlets = GreenWiz.getUnsyncedAndSavedOutletWholesailor();
            ArrayList<Outlet> unsyncedRetailerOutlets = GreenWiz.getUnsyncedAndSavedOutletRetailer();
            // With nothing unsynced, the closing modes mark EOD and deviation done and make the
            // EOD call when outletList has entries; other modes only show the all-synced message.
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
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, endOfDayRequestCode);
        }
    }


    public void dismissSyncDialog() {
        // After the dialog closes, an error dialog appears when no sync date is stored, or when no
        // route name is stored and errorCode is empty. That dialog's OK clears selections, drops
        // all tables, clears the route and restarts the full sync.
        if (syncDialog != null && syncDialog.isShowing()) {
            syncDialog.dismiss();
        }

        if (TextUtils.isEmpty(SharedStorage.getSyncDate(BaseActivity.this)) || (TextUtils.isEmpty(SharedStorage.getRouteName(BaseActivity.this)) && TextUtils.isEmpty(errorCode))) {
            openSingleButtonDialog(TextUtils.isEmpty(SharedStorage.getSyncDate(BaseActivity.this)) ? getString(R.string.dialog_desc_sync_error) : getString(R.string.dialog_mjp_sync_error), false);
        }

    }

    /**
     * Closes at most one menu, the retail one first, so while the retail menu is shown the
     * wholesaler menu is left as it is.
     */
    public void floatingButtonClose() {
        if ((floatingMenu != null) && floatingMenu.isShown()) {
            floatingMenu.close(true);
        } else if ((wholesalerFloatingMenu != null) && wholesalerFloatingMenu.isShown()) {
            wholesalerFloatingMenu.close(true);
        }
    }

    /**
     * SQL LIKE on the outlet name with % on both sides: an empty value matches every outlet, and %
     * or _ inside value act as wildcards.
     */
    public ArrayList<Outlet> getSelectedOutlets(String value) {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().where(OutletDao.Properties.OutletName.like("%" + value + "%")).list());
    }

    public ArrayList<Reason> getReasons() {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getReasonDao().queryBuilder().list());
    }

    /**
     * A null outlet id gives an empty list without a query; results are sorted by SKU name.
     */
    public ArrayList<DraneRo> getAbInBevlist(String outletId) {
        return (outletId != null) ? new ArrayList<>(MASTApplication.getInstance().getDaoSession().getDraneRoDao().queryBuilder().where(DraneRoDao.Properties.OutletId.eq(outletId)).orderAsc(DraneRoDao.Properties.SkuName).list()) : new ArrayList<>();
    }

    /**
     * Same null guard as getAbInBevlist, without ordering.
     */
    public ArrayList<Agni> getAgnilist(String outletId) {
        return (outletId != null) ? new ArrayList<>(MASTApplication.getInstance().getDaoSession().getAgniDao().queryBuilder().where(AgniDao.Properties.OutletId.eq(outletId)).list()) : new ArrayList<>();
    }

    /**
     * The outlet id goes straight into the query, with no null guard.
     */
    public ArrayList<ActionPointHistory> getActionPointHistorylist(String outletId) {

        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getActionPointHistoryDao().queryBuilder().where(ActionPointHistoryDao.Properties.OutletId.eq(outletId)).list());
    }

    public ArrayList<Route> getRoute() {
        return selectedRoutes;
    }

    public InsertRouteDeviation getInsertDeviationItemJson(String date) {
        // Builds the deviation and call-close request. setRoute first puts one route with RouteId
        // and the selected outlets in selectedRoutes, and "COLSEFORTHEDAY" swaps it for one route
        // with an empty id and no outlets.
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
        // An empty ReasonID is sent as "0".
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

    /**
     * Outlets whose saved flag is false, read from the database on each call.
     */
    public ArrayList<Outlet> getUnSavedOutlet() {
        return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().where(OutletDao.Properties.IsSaved.eq(false)).list());
    }

    /**
     * Returns all stored outlets as a new list, or null, not an empty list, when the DAO is
     * missing or the query throws.
     */
    public ArrayList<Outlet> getOutlets() {
        try {
            if (MASTApplication.getInstance().getDaoSession().getOutletDao() != null) {
                return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getOutletDao().queryBuilder().list());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public void getWholesaleOutletDetails() {

        // Starts a full sync with the wholesale outlet details, opening the dialog first.
        openSyncDialog();
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Missing storage or location permission requests them, with CALL_PHONE too, and returns.
        // onRequestPermissionsResult calls this method again once the three needed ones are
        // granted, or else closes the dialog.
        if (storagePermission != PackageManager.PERMISSION_GRANTED || coarseLocationPermission != PackageManager.PERMISSION_GRANTED || fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
            return;
        }
        // Offline, it calls setSyncDate(false), closes the dialog and stops.
        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            SharedStorage.setSyncDate(getApplicationContext(),false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
            return;
        }
        syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();

        LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_SYNC_WHOLESALE_DATA, null, null, null, null, null, null);

        masterUpdateCall = MASTApplication.serviceShorttime.GetWholesaleOutletDetailsAPI(SharedStorage.getUserID(BaseActivity.this));
        masterUpdateCall.enqueue(new ServiceCallBack<MasterUpdateInfoDataContainer>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(final Response response) {
                if (isFinishing())
                    return;
                // Reset for each answer, so flags from an earlier sync cannot send this one into
                // ParseBackgroundData.
                masterDataChanged = false;
                masterUpdateInfos = null;
                try {
                    firstAsyncTask = new AsyncTask() {


                        @Override
                        protected Object doInBackground(Object[] params) {
                            masterUpdateContainer = (MasterUpdateInfoDataContainer) response.body();
                            if (masterUpdateContainer != null && masterUpdateContainer.getMasterUpdateInfoData() != null) {
                                if (masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto() != null && masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto().size() > 0) {
                                    // The call date comes from the first wholesale outlet's last
                                    // call date.
                                    SharedStorage.setCallDate(BaseActivity.this, masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto().get(0).getLastCallDate());
                                    ArrayList<Outlet> outlets = (ArrayList<Outlet>) masterUpdateContainer.getMasterUpdateInfoData().getWholesaleOutletsDto();
                                    insertOutletsWithStocks(outlets, false);
                                    outletList.addAll(outlets);
                                }
                                // An empty image directory keeps the one already stored.
                                if (!masterUpdateContainer.getMasterUpdateInfoData().getImagedirectory().isEmpty())
                                    SharedStorage.setImagedirectory(BaseActivity.this, masterUpdateContainer.getMasterUpdateInfoData().getImagedirectory());
                                if (!masterUpdateContainer.getMasterUpdateInfoData().getMasterTimestamp().isEmpty()) {
                                    // Only a non-empty server timestamp that differs from the
                                    // stored one marks master data as changed. The stored
                                    // timestamp is updated once ParseBackgroundData has saved
                                    // the master data.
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
                            if (!isFinishing() && !isCancelled()) {
                                String errorCode = "", errorMessage = "";
                                if (masterUpdateContainer != null && masterUpdateContainer.getError() != null && masterUpdateContainer.getError().getErrorCode() != null && masterUpdateContainer.getError().getErrorMessage() != null) {
                                    errorCode = masterUpdateContainer.getError().getErrorCode();
                                    errorMessage = masterUpdateContainer.getError().getErrorMessage();
                                }

                                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, String.valueOf(response.code()), response.message(), errorCode, errorMessage, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));

                                    // Changed master data goes through ParseBackgroundData, which
                                    // ends in syncRetailData(50); otherwise the route sync starts
                                    // at 0.
                                    if (masterDataChanged) {
                                        ParseBackgroundData(masterUpdateInfos);
                                    } else {
                                        syncRetailData(0);
                                    }
                            }

                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Exception e) {
                    // An exception while starting the parse task calls setSyncDate(false), closes
                    // the dialog and logs the error.
                    e.printStackTrace();
                    SharedStorage.setSyncDate(getApplicationContext(),false);
                    dismissSyncDialog();
                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e), AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                }

            }

        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable throwable) {
                if (isFinishing())
                    return;
                // A failed request shows the server error, calls setSyncDate(false) and closes the
                // dialog, which then checks the stored sync date.
                showMessage(getResources().getString(R.string.dialog_server_error_message));

                SharedStorage.setSyncDate(getApplicationContext(),false);
                dismissSyncDialog();

                if (throwable != null) {
                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE, null, null, null, throwable.getMessage(), null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                }
            }
        }, true));

    }

    public void imageSync() {
        // Hides the loader, then makes the EOD call when outletList has entries.
        if (loader_RL != null) {
            loader_RL.setVisibility(View.GONE);
        }
        if (outletList == null || outletList.size() == 0) {
            //Nothing to do...
        } else {
            EodNewApiIntegration(outletList);
        }

        // ImageSyncService is started only when it is not already running and captured images are
        // still waiting.
        if (!AppUtils.isMyServiceRunning(this)) {
                /* Start the image sync only when the service is not already running. */
            ArrayList<ImageUri> unsavedImageList = GreenWiz.getUnsavedImageList();
            if (unsavedImageList != null && unsavedImageList.size() > 0) {
                Intent intent = new Intent(Intent.ACTION_SYNC, null, BaseActivity.this, ImageSyncService.class);
                String print = String.format(getString(R.string.image_pending));
                showMessage(print + getString(R.string.do_not_turn_off_network));
                startService(intent);
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_IMAGE_SYNC, null, null, null, null, "", AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
            }
        }
    }
    
    /**
     * Stamps each SKU with the outlet id and saves it with insertOrReplace, so saving the same
     * SKUs again overwrites them. Returns true only when a non-empty list was saved without an
     * exception.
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
     * Plain insert, unlike the SKU and Agni saves: a failing insert stops the loop and returns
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

    /**
     * Same pattern as insertDraneRoDaos, also with insertOrReplace.
     */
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
     * Plain insert per chiller after stamping the outlet id; the first failure stops the loop and
     * returns false.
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
     * Competitors without a name are skipped in the insert loop. The return value comes from
     * GreenWiz.insetrCompSKUItemsSave on the whole list, nameless entries included.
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
     * Saves the draught, each of its towers and each tower's brand items. All of them are stamped
     * with the outlet id, and each brand item also with its tower's draught id. Returns true only
     * when towers were present; a draught without towers is stored but still returns false.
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
     * Stores outlets that GreenWiz.isOutletAvailable does not report as present, together with all
     * their child lists. The names of the other outlets are collected, and only a deviated insert
     * reports them. Progress runs from progressBase to 100 in proportion to the outlets handled.
     */
    public boolean insertOutletDAOs(ArrayList<Outlet> outlets, OutletType outletType, String routeId, boolean isDeviated, int progressBase) {
        boolean isSaved = false;
        try {
            ArrayList<String> list = new ArrayList<>();
            if (outlets != null && outlets.size() != 0) {
                for (int i = 0; i < outlets.size(); i++) {
                    boolean isAvailable = GreenWiz.isOutletAvailable(outlets.get(i).getOutletId());
                    if (!isAvailable) {
                        // Each new outlet gets the route id passed in, replacing the one from the
                        // answer; deviated inserts also set the deviated flag.
                        outlets.get(i).setRoutid(routeId);
                        if (isDeviated)
                            outlets.get(i).setIsDeviated(Config.OUTLET_DEVIATED);

                        if (outlets.get(i).getChillers() != null && outlets.get(i).getChillers().size() > 0) {
                            String chillerCount = countNonDraughtChillers(outlets.get(i).getChillers());
                            outlets.get(i).setChillerCount(String.valueOf(chillerCount));
                        }

                        applyOutletType(outlets.get(i), outletType);

                        // Plain insert, reached only for outlets not already stored.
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

                    // Integer arithmetic. Base 20 with three outlets gives 80/3 = 26, 160/3 = 53
                    // and 80, so the bar reads 46, 73 and 100. The last outlet reports exactly
                    // 100, since n × (100 − base) / n has no remainder.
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
                        // Names are joined with ", ", so two repeated outlets A and B give "A, B".
                        // The dialog's OK only closes it.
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
     * Replaces the stored reasons. The table is cleared first, so a null or empty list leaves it
     * empty and returns false.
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

    public boolean insertVisibilityDaos(ArrayList<DraneRo> brandList, OutletVisibility outletVisibility, String outletId) {
        // Stores an outlet's visibility record and one Visibility row per element, with the
        // outlet-level flags copied into each row. It then ticks each SKU whose brand id is in the
        // visibility brand list and saves the SKUs again. Any exception returns false, keeping the
        // rows written before it.
        boolean isSaved = false;
        if (outletVisibility == null) {
            return isSaved;
        }
        try {
            outletVisibility.setOutletId(outletId);
            // insertOrReplace for the record itself, but plain insert for the element rows below.
            MASTApplication.getInstance().getDaoSession().getOutletVisibilityDao().insertOrReplace(outletVisibility);
            List<VisibilityElement> elements = outletVisibility.getVisibilityElements();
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
                    // Brand ids match ignoring case, and one id ticks every SKU of that brand.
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

    public void launchDashBoard() {
        // Falls back to restarting the app when loading the dashboard throws.
        try {
            loadFragment(FragType.DashboardFragment, false, null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.doRestart(BaseActivity.this);
        }
    }


    public void loadFragment(FragType fragmentType, boolean isAddToStack, Object data) {
        // Loads a screen into the container and styles the bar through createFragment. Adding to
        // the stack keeps the old fragment below and names the entry after the enum; otherwise the
        // old fragment is replaced and no back-stack entry is made. Nothing happens once the
        // activity is finishing.
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Fade for enter, exit, pop enter and pop exit alike.
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

            if (isAddToStack) {
                fragmentTransaction.add(R.id.fragment_container_FL, createFragment(fragmentType, data, true), fragmentType.toString());
                fragmentTransaction.addToBackStack(fragmentType.toString()).commit();
            } else {
                fragmentTransaction.replace(R.id.fragment_container_FL, createFragment(fragmentType, data, true),
                        fragmentType.toString());
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Only settings-dialog and camera results go on to the location step below; any other request
     * code returns at once. A camera result is routed to the fragment on screen, using the URI
     * kept in Config.URIIntent when the camera was launched.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CHECK_SETTINGS:
                break;
            case Config.ACTIVITY_RESULT_CAMERA: {
                final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
                // On any other result, no fragment receives an image.
                if (resultCode == Activity.RESULT_OK) {
                    // ImageUtils.deleteLastCapturedImage runs first in every branch, and a null
                    // URI then stops without calling the fragment.
                    if (fragment instanceof NewPayeeFragment) {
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
                        // Only the outlet summary shows the loader before processing. Each
                        // processed branch hides it through dismissProgress when the image is
                        // done.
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
                        // The promotion and visibility screens get the URI directly, without
                        // background processing. The visibility screens also need
                        // Config.VISIBILITY_UNIT_TAG.
                        ImageUtils.deleteLastCapturedImage(this);
                        if (Config.URIIntent == null) {
                            return;
                        }
                        ((PromotionBrandDetailFragment) fragment).setImageURI(Config.URIIntent);
                    } else if (fragment instanceof VisibilityAddFragment) {
                        ImageUtils.deleteLastCapturedImage(this);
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
            // This also runs for camera results: an accepted photo restarts location updates while
            // connected, and a cancelled one re-checks the settings when GPS is off.
            case Activity.RESULT_OK:
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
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
        // Cancels image processing first, so a result cannot be delivered after the screen has
        // changed.
        if (imageProcessingTask != null) {
            imageProcessingTask.cancel(true);
            dismissProgress();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);

        // On the dashboard, a second press within 2000 ms exits. Each press restarts the window,
        // so presses 1.5 s apart exit and presses 3 s apart show the message again.
        if (fragment != null && fragment instanceof DashboardFragment) {
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                super.onBackPressed();
                overridePendingTransition(0, 0);
                finish();
            } else {
                showMessage(getResources().getString(R.string.alert_exit));
            }
            lastBackPressTime = System.currentTimeMillis();
        } else if (fragment != null && fragment instanceof PromotionBrandDetailFragment) {
            // Unsaved promotion data blocks leaving the screen.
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
        } else if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getBackStackEntryCount() == 0) {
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
        // With location permission, the last known location is taken when none is held yet, and
        // the settings check then starts updates from onResult.
        if (PermissionHelper.checkLocationPermission(this, 0)) {
            if (mCurrentLocation == null) {
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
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
        // Setup order matters: views before the listeners and the back-stack listener, and the
        // location request before the settings request that wraps it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);

        if ("release".equalsIgnoreCase("debug")) {
        }
        // Old log files are deleted at every start.
        LogbackUtils.deleteOldFiles();
        initViews();
        addBackStackListener();
        setTypeFilterListeners();
        setFilterListeners();
        registerBroadcast();
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        checkLocationSettings();
    }

    @Override
    protected void onDestroy() {
        // Cancels tasks still RUNNING and pending calls before super.onDestroy, so their callbacks
        // find the activity finishing.
        if (imageProcessingTask != null) {
            imageProcessingTask.cancel(true);
            dismissProgress();
        }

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
        // The client is released after super.onDestroy, and only when isConnected() holds,
        // matching onStop.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        Log.d("LocationService", "onLocationChanged : " + location);
        if (mCurrentLocation != null) {
            SharedStorage.setLatitude(this, mCurrentLocation.getLatitude());
            SharedStorage.setLongitude(this, mCurrentLocation.getLongitude());
            SharedStorage.resetLastLocationUpdateTime(this);
            notifyLocationFetched();
        }
    }

    @Override
    protected void onPause() {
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
        if (requestCode == PermissionHelper.TAG_STORAGE_READ_WRITE_RESULTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // the request has been approved.
                LogbackUtils.configureLogbackDirectly(this);
                if (PermissionHelper.checkCameraPermission(this)) {
                    try {
                        final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(this);
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Config.URIIntent is set just before the camera starts;
                                // onActivityResult reads it back.
                                Config.URIIntent = captureImage.getCaptureImageURI();
                                startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                            }
                        }, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == PermissionHelper.TAG_CAMERA_RESULTCODE) {
            Log.i("TAG", "Received response for contact permissions request.");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(this);
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Config.URIIntent = captureImage.getCaptureImageURI();
                            startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                        }
                    }, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }

        } else if (requestCode == PermissionHelper.TAG_BASE_STORAGE_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting storage later still updates the planogram file names that the retail
                // sync skipped.
                updatePlanogramFileNames();
            }

        } else if (requestCode == PermissionHelper.TAG_LOCATION_RESULTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location updates start as soon as permission is granted, provided the client is
                // connected.
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    startLocationUpdates();
                }
            }
        } else if (requestCode == PermissionHelper.TAG_CALL_RESULTCODE) {

            Log.i("TAG", "Received response for contact permissions request.");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "1800-555-0100"));
                if (ActivityCompat
                        .checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }

            } else {
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }

        } else if (requestCode == permissionRequestCode || requestCode == endOfDayRequestCode) {
            // A refusal is not asked again, or the callbacks loop. CALL_PHONE, which the sync asks
            // for too, is not needed to go on.
            boolean granted = grantResults.length > 0;
            // For CALL_PHONE denied and the other three granted, granted stays true. An empty
            // result array, as when the request is interrupted, counts as a refusal and closes the
            // sync dialog.
            for (int i = 0; i < grantResults.length; i++) {
                if (!permissions[i].equals(Manifest.permission.CALL_PHONE) && grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    granted = false;
            }
            if (!granted)
                dismissSyncDialog();
            else if (requestCode == permissionRequestCode)
                getWholesaleOutletDetails();
            else
                endOfTheDayValidation(endOfDayDate);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingResult) {
        final Status status = locationSettingResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i("LocationService", "All location settings are satisfied.");
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    startLocationUpdates();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i("LocationService", "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");
                try {
                    // Show the dialog and check the result in onActivityResult().
                    if (status != null) {
                        status.startResolutionForResult(BaseActivity.this, REQUEST_CHECK_SETTINGS);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i("LocationService", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MASTApplication.getInstance().upadateDeviceToken();
        registerSessionReceiver();
        getUnreadNotificationCount();
        registerReceiver(notificationReceiver, new IntentFilter("unique_name"));
        // Updates start here only when the client passes isConnected(). Otherwise onStart's
        // connect() call leads to onConnected, which starts them.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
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
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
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

            // isWholeSaleRetailer false makes OK clear selections, drop all tables, clear the
            // route and restart the full sync; true makes OK only close the dialog. While a dialog
            // is visible, later messages are dropped.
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
                // Not cancelable, so the dialog can only be left through OK.
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(fragmentManager, "CommonSingleButtonDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Register the broadcast receiver for network connectivity changes
     */
    public void registerBroadcast(){
        // Registers a ConnectivityChangeReceiver for connectivity broadcasts each time onCreate
        // runs; registration errors are printed.
        try {
            ConnectivityChangeReceiver connectivityChangeReceiver= new ConnectivityChangeReceiver();
            registerReceiver(connectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public void openSyncDialog() {
        // Reuses one non-cancelable dialog. The back key is swallowed on key up, so the user
        // cannot dismiss a sync in progress.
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
        // Removes the fragment in the container without adding a back-stack entry.
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_FL)).commit();
    }

    public void removeSharedStorage(){
        // Clears the route id, name and MJP number. With no stored outlets, an empty route name
        // makes initViews fetch today's route again, and it lets dismissSyncDialog show the route
        // error.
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
        // Appends; createDaviationOutletListJSON sends every outlet added so far.
        selectedDaviatedOutler.add(outlet);
    }

    public void setFloatingItemVisibility(Boolean flag){
        // floatingMenu must already be bound by initViews.
        if(flag)
            floatingMenu.setVisibility(View.VISIBLE);
        else
            floatingMenu.setVisibility(View.GONE);
    }
    /**
     * wholesalerFloatingMenu must be bound before this is called; there is no null check here.
     */
    public void setFloatingItemVisibilityForWHOLESALER(Boolean flag) {
        if(flag)
            wholesalerFloatingMenu.setVisibility(View.VISIBLE);
        else
            wholesalerFloatingMenu.setVisibility(View.GONE);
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
        // Appends to the outlets that setRoute puts in the deviation route.
        selectedOutlets.add(newItem);
    }
    /**
     * Method to set the Outlet details
     * 
     * @param currentOutlet The parameter of type {@link Outlet} the currentOutlet
     */
    public void setOutletDetails(Outlet currentOutlet) {
        // Stored in the static field, shared by every instance and read when the chiller screens
        // are built.
        BaseActivity.currentOutlet = currentOutlet;
    }


    public void setReasonID(String reasonID){
        ReasonID = reasonID;
    }
    /**
     * Method to Set the Route
     */
    public void setRoute() {
        // Replaces any earlier route with one built from RouteId and all selected outlets.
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
        // Does nothing until initViews has bound the title view.
        if (titleText != null)
            titleText.setText(title);
    }

    public void showMessage(String msg){
        // Shown as a snackbar in the coordinator layout bound by initViews.
        DisplayUtils.showSnackMessage(BaseActivity.this, coordinatorLayout, msg);
    }

    public void showProgress() {
        if (null != loader_RL) { loader_RL.setVisibility(View.VISIBLE); }
    }


    public void startLocationUpdates() {
        // Needs location permission and a connected client; otherwise nothing happens. This
        // activity receives the updates in onLocationChanged, and a repeat call with the same
        // listener replaces the earlier request.
        if (PermissionHelper.checkLocationPermission(this, 0) && null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }


    public void submitRouteDeviationData(final String deviationType, final dranero.com.mast.model.business.Route route) {
        // Submits a deviation. On any answer the loader hides and the dashboard is added on the
        // back stack. "COLSEFORTHEDAY" then runs the end-of-day validation in that mode, while
        // other types fetch the deviated outlets' details and store them under the route's id.
        if (IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_DAVIATION + " " + deviationType,
                    null, null, null, null, null, null);
            try {
                if (loader_RL != null) {loader_RL.setVisibility(View.VISIBLE);}
                syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();
                baseDataCall = MASTApplication.serviceWithHeader.insertDeviation(getInsertDeviationItemJson(deviationType));
                baseDataCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        if (!isFinishing()) {
                            Log.v("response", response.toString());
                            if (loader_RL != null) {loader_RL.setVisibility(View.GONE); }
                            // The dashboard is loaded before the answer is read, so later steps
                            // run with the dashboard on screen.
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
                            // A failed request shows the network message and returns to the
                            // dashboard without fetching outlets.
                            showMessage(getString(R.string.alert_bad_network));
                            loadFragment(FragType.DashboardFragment, true, null);
                            LogbackUtils.saveLog(BaseActivity.this, deviationType + " " + Config.ACTIVITY_DAVIATION_RESPONSE, null, null, null, e.getMessage(), null,
                                    AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                        }
                    }
                },true));

            } catch (Exception e) {
                LogbackUtils.saveLog(BaseActivity.this, deviationType + " " + Config.ACTIVITY_DAVIATION_RESPONSE, null, null, null, null, LogbackUtils.getErrorMessage(e),
                        AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                if(loader_RL != null) loader_RL.setVisibility(View.GONE);
                loadFragment(FragType.DashboardFragment, true, null);
            }
        } else { showMessage(getString(R.string.alert_no_internet)); }
    }


    public void submitWholesaleOutletData(final Outlet outlet) {
        // Submits one wholesale outlet, built from its id. On success it is marked synced and
        // saved on a pool thread, then images upload and the loader hides. On error the images
        // upload anyway and Back is pressed. A null outlet loads the dashboard.
        if (IOUtil.getInstance().isNetworkConnected(BaseActivity.this)) {
            try {
                if (loader_RL != null) {loader_RL.setVisibility(View.VISIBLE);}
                if(outlet != null){
                    wholesaleSubmitCall = MASTApplication.servicetypeFour.inserWholesaleOutletData(SubmitJsonBuilder.createSingleWholeSaleJSONObj(outlet.getOutletId(), BaseActivity.this));
                    wholesaleSubmitCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                        @Override
                        public void onSuccess(Response response) {
                            if (!isFinishing()) {
                                Log.v("response", response.toString());
                                // The flag is set on the UI thread before the pool thread saves
                                // the outlet.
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
                    launchDashBoard();
                }
            } catch (Exception e) {
                if (loader_RL != null){loader_RL.setVisibility(View.GONE);}
                onBackPressed();
            }
        } else { showMessage(getString(R.string.alert_no_internet)); }
    }

    public void syncOutletDetailsList(GetoutletDetails getoutletDetails, final dranero.com.mast.model.business.Route route) {
        // Fetches details of deviated outlets and stores them. The bar creeps to 30 over 30 ticks
        // of 1000 ms, then the retail inserts run from base 30. Retail outlets are stored on a
        // pool thread; wholesale outlets and their master lists are stored on the UI thread. The
        // history fetches use showProgress true, so they close the sync dialog.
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
                            // Success needs an error object with an empty code. Anything else
                            // shows the sync error dialog, whose OK only closes it.
                            if (!(list != null && list.getError() != null && TextUtils.isEmpty(list.getError().getErrorCode()))) {
                                openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
                                dismissSyncDialog();
                            } else {
                                if (list.getData() != null) {
                                    if (list.getData().getOutlets() != null && list.getData().getOutlets().size() >= 0) {
                                        // History is fetched on the main thread, while storing the
                                        // retail outlets runs on a pool thread. The in-memory list
                                        // is only touched on the main thread, since the wholesale
                                        // outlets are added to it there. The dashboard is
                                        // refreshed from that task only after the insert finishes.
                                        retrieveOutletHistory(list.getData().getOutlets(), "R", true);
                                        outletList.addAll(list.getData().getOutlets());
                                        //store the retail outlets in local storage in the background
                                        AsyncTask updateRetailoutlet = new AsyncTask() {

                                            @Override
                                            protected Object doInBackground(Object[] objects) {
                                                // Retail outlets are stored as deviated under the
                                                // route's id, and any already stored are reported.
                                                insertOutletDAOs(list.getData().getOutlets(), OutletType.RETAIL, route.getId(), true, 30);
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
                                        // Each master list from the answer is stored only when it
                                        // has entries.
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
                            // The dashboard refreshes once the wholesale part is handled; the
                            // retail task refreshes it again when its insert finishes.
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
                        // A failed request shows the server error in a dialog whose OK only closes
                        // it, then closes the sync dialog.
                        openSingleButtonDialog(getString(R.string.dialog_server_error_message), true);
                        Log.v("Error", "Error");
                        dismissSyncDialog();
                    }
                }
            },true));
        } catch (Exception e) {
            // An exception while building or sending the request shows the sync error and closes
            // the sync dialog.
            e.printStackTrace();
            openSingleButtonDialog(getString(R.string.dialog_desc_sync_error), true);
            dismissSyncDialog();
        }
    }

    public void updateOutlets(Outlet outlet) {
        // insertOrReplace overwrites the stored outlet that has the same key; the submit flows use
        // it to save the synced flag.
        MASTApplication.getInstance().getDaoSession().getOutletDao().insertOrReplace(outlet);
    }

    public void updateSavedOutlets(InputOutlet outlet) {
        // Same replace behaviour, for the input outlet table.
        MASTApplication.getInstance().getDaoSession().getInputOutletDao().insertOrReplace(outlet);
    }
}

