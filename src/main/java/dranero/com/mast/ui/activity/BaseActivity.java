package dranero.com.mast.ui.activity;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ProcessImageAsync;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.ComplaintEscalationNotificationResponse;
import dranero.com.mast.model.business.Eod;
import dranero.com.mast.model.business.GetMasterData;
import dranero.com.mast.model.business.GetTodaysMJPplan;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.MASTBaseData;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.MasterUpdateInfoDataContainer;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDetailsList;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.business.RetrieveHistory;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.inputdatamodel.GetOutletDetailsOutlet;
import dranero.com.mast.model.inputdatamodel.Route;
import dranero.com.mast.model.monthlydata.CalenderRequest;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.fragment.DashboardSearchFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;

/**
 * Base screen that implements both the platform and the Play services LocationListener interfaces,
 * plus the Play services connection callbacks and the location-settings result callback.
 */
public class BaseActivity extends AppCompatActivity
        implements CalenderDialog.displayScoreCard,
        CommentMessageCallback, LocationListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener

{


    /**
     * Item type codes are strings, not ints, and run from "1" to "10" with no "3". Because
     * TYPE_BREAKAGE is "10", sorting them as text would not give numeric order.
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
     * Day counts are kept as strings because the calendar request takes them as strings.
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

    AsyncTask firstAsyncTask, secondAsyncTask, eodWholesaleTask, eodRetailerTask, fifthAsyncTask,
            outletUpdateTask;
    ProcessImageAsync imageProcessingTask;
    private Boolean statusFlag = false;
    private FloatingActionMenu floatingMenu;
    private FloatingActionButton closingFloatingBtn;
    private FloatingActionButton chillerFloatingBtn;
    TextView titleText;
    private MASTEdittext searchEditText;
    private Timer searchTimer;
    private MASTTextView baseDisplayMessage;
    private CommonSingleButtonDialogFragment singleButtonDialog;
    private FloatingActionButton closingStockFab;
    private FloatingActionButton breakageFab;
    private MASTTextView toolbarLabel;
    private LinearLayout contentLayout;
    private SyncDialog syncDialog;
    private Call<GetMasterData> masterDataCall;
    private Call<GetTodaysMJPplan> mjpPlanCall;
    private Call<MasterUpdateInfoDataContainer> masterUpdateCall;
    private Call<MASTBaseData> baseDataCall;
    private Call<WholeSaleSubmitResponse> wholesaleSubmitCall;
    private Call<WholeSaleSubmitResponse> wholeSaleCallAlt;
    private Call<InsertRetailerValue> retailerValueCall;
    private Call<ComplaintEscalationNotificationResponse> complaintEscalationCall;
    private Call<InsertRetailerValue> retailerValueCallAlt;
    private Call<RetrieveHistory> historyCall;
    private Call<OutputAddChiller> addChillerCall;
    private Call<Eod> eodCall;
    private CardView cardView;

    Boolean checkFlag = false;

    /**
     * Mutates and returns the same instance. Only WHOLESALE and RETAIL set a type; any other value
     * leaves the outlet unchanged. A null outletType throws NullPointerException at the switch.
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
     * The day count is passed through as given, for example ONE_DAY_DATA sends "1". The user id
     * and last update date come from stored values at call time.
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
     * Half the normal interval, so 20000 / 2 = 10000 ms. Updates are never accepted faster than
     * every 10 seconds.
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

    AsyncTask backgroundAsyncTask;

    private FloatingActionMenu secondaryFabMenu;
    private FloatingActionButton priceFab, freshnessFab, openingFab, receiptDateFab, oldMfgDateFab, qtyOmdFab;
    private RelativeLayout searchContainer;
    TextView subtitleText;
    LinearLayout actionLayout;
    ImageView backButton;
    ArrayList<Outlet> outletList;
    ImageView leftIcon;
    ImageView rightIcon;
    /**
     * Stays null until a receiver is created.
     */
    private SessionReceiver sessionReceiver = null;

    private class SessionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY)) {
            }
        }
    }


    Call<OutletDetailsList> outletDetailsCall;
    public RelativeLayout loader_RL;
    public RelativeLayout overlay_RL;
    public RelativeLayout toolbar_notification_RL;

    ImageView menuIcon;
    ImageView logoImage;
    MASTTextView endOfDayButton, csrTrackerButton, helpButton;
    MASTTextView fourthSummaryText;


    private String pendingMessage = "";
    /**
     * Static, so this value is shared by every BaseActivity instance and outlives any single
     * screen.
     */
    private static long lastBackPressTime;
    /**
     * Static, so the current outlet is shared across all screens built on this class.
     */
    private static Outlet currentOutlet;

    MASTTextView summaryLabel;
    MASTTextView fifthSummaryText;
    Toolbar toolbar;
    boolean processingFlag;
    ArrayList<MasterUpdateInfo> masterUpdateInfos;
    MasterUpdateInfoDataContainer masterUpdateContainer;
    /**
     * Public, so screens built on this class read and fill these selections directly.
     */
    public ArrayList<GetOutletDetailsOutlet> selectedDaviatedOutler = new ArrayList<>();
    public ArrayList<dranero.com.mast.model.inputdatamodel.Outlet> selectedOutlets = new ArrayList<>();
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public String RouteId = "";
    public String Comments = "";
    public String ReasonID = "";
    public String MJPNo = "";
    String errorCode = "";
    String responseMessage = "";
    CoordinatorLayout coordinatorLayout;
    public String CloseForThedayComments = "";
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    private boolean actionInProgress = false;
    private String statusText = "";
    private int requestCode = 911;
    private int secondaryRequestCode = 912;
    private String pendingValue = "";

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field refreshes right away with an empty query and skips the delay, so
            // clearing the search restores the full list without waiting.
            if (editable.length() == 0) {
                if (searchTimer != null) {
                    // A pending delayed search is dropped here so it cannot run after the clear
                    // with stale text.
                    searchTimer.cancel();
                }
                String searchText = searchEditText.getText().toString().trim();
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentById(dranero.com.mast.R.id.fragment_container_FL);
                if (fragment != null && fragment instanceof DashboardSearchFragment) {
                    ((DashboardSearchFragment) fragment).refreshSearchData(searchText);
                }
            } else {
                // the search runs once typing has paused for 700 ms
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The text is read when the timer fires, not when it was scheduled, so the
                        // latest typed value is searched.
                        final String searchText = searchEditText.getText().toString().trim();
                        // Timer tasks run on the timer's own background thread, and views and the
                        // fragment manager must be touched on the UI thread.
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtil.hideSoftKeyboard(searchEditText, BaseActivity.this);
                                Fragment fragment = getSupportFragmentManager()
                                        .findFragmentById(dranero.com.mast.R.id.fragment_container_FL);
                                // Only a DashboardSearchFragment takes search text; with any other
                                // fragment in the container, the search is ignored.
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
            // This runs before afterTextChanged for the same edit, so the previous countdown is
            // cancelled before a new one starts. Together they restart the 700 ms wait on every
            // keystroke.
            if (searchTimer != null) {
                searchTimer.cancel();
            }
        }
    };

    /**
     * Recounts unread notifications on every broadcast it receives, whatever the intent carries.
     */
    private BroadcastReceiver notificationCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadNotificationCount();
        }
    };
}
