package dranero.com.mast.ui.activity;

import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.fragment.BaseFragment;
import dranero.com.mast.ui.fragment.CRMFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g;
import com.google.android.gms.location.f;
import com.google.android.gms.location.i;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Host screen for the fragment container R.id.fragment_container_FL, with the toolbar, the overlay
 * menu and the floating filter buttons that broadcast the selected type code.
 */
public class BaseActivity extends AppCompatActivity implements CalenderDialog.displayScoreCard, CommentMessageCallback,
        LocationListener, View.OnClickListener, c_2.b_2, c_2.c_3, g<i>, f {

    /**
     * While true, the toolbar calendar refuses to open and shows a syncing message.
     */
    private Boolean calendarSyncing = false;

    TextView titleText;

    /**
     * Filter type codes sent by broadcastSelectedType; receivers match on these strings.
     */
    public static String TYPE_OPENING = "1";
    public static String TYPE_CLOSING = "2";

    public static String TYPE_CHILLER = "4";

    public static String TYPE_PRICE = "5";
    public static String TYPE_FRESHNESS = "6";

    public static String TYPE_OLD_MFG_DATE = "7";
    public static String TYPE_QTY_OMD = "8";
    public static String TYPE_RECEIPT_DATE = "9";
    public static String TYPE_BREAKAGE = "10";

    private String selectedType = "";

    private MASTTextView baseDisplayMessage;
    private FloatingActionButton closingFloatingBtn;
    private FloatingActionButton chillerFloatingBtn;
    private FloatingActionButton freshnessFab;
    private FloatingActionButton priceFab;
    private FloatingActionButton openingStockFab;
    private FloatingActionButton closingStockFab;
    private FloatingActionButton receiptDateFab;
    private FloatingActionButton oldMfgDateFab;
    private FloatingActionButton omdFab;
    private FloatingActionButton breakageFab;

    ImageView syncIcon;
    MASTTextView endOfDayButton;
    MASTTextView csrTrackerButton;
    MASTTextView helpButton;
    MASTTextView fourthSummaryText;
    MASTTextView fifthSummaryText;
    public RelativeLayout overlay_RL;
    MASTTextView logoutButton;
    public RelativeLayout loader_RL;
    public RelativeLayout toolbar_notification_RL;
    private MASTTextView payeeDetailsButton;
    LinearLayout actionLayout;
    ImageView rightIcon;
    ImageView logoImage;
    ImageView leftIcon;
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    ImageView backButton;
    /**
     * Null means no receiver is registered; register and unregister keep this in step.
     */
    private SessionReceiver sessionReceiver = null;
    Toolbar toolbar;

    private class SessionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            // Bundle.getBoolean returns false when the key is absent.
            boolean sessionFlag = intent.getExtras().getBoolean(Config.SESSION_BUNDLEKEY);
            if (sessionFlag) {
            }
        }
    }


    // Starts a monthly calendar sync when the server date is in a later month than the last sync.
    private void checkCalendarMonthChange(String serverDate) {
        // With no monthly sync date stored, this method never starts a sync.
        if (!TextUtils.isEmpty(SharedStorage.getCalendarLastSyncDate(this))) {
            String lastDate = SharedStorage.getCalendarLastSyncDate(this);
            // Both the stored date and serverDate must be dd/MM/yyyy; a parse failure is logged
            // and no sync starts.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Date monthly;
            Date sd;
            try {
                monthly = dateFormatter.parse(lastDate);
                sd = dateFormatter.parse(serverDate);
                // Months are compared by index only, together with a strictly later date. For
                // example, last sync in month 3 and server date in month 4 starts a sync; the same
                // month index in a later year does not.
                if (sd.getMonth() != monthly.getMonth() && sd.compareTo(monthly) > 0) {
                    // The monthly path passes "30" with the server date; the daily path passes "1"
                    // with null.
                    startCalenderSync("30", serverDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Recomputes each planogram's file name from its image and name, keyed by its id, off the UI
     * thread; the result is not awaited.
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

    private void checkDailyCalendarSync(String serverDate) {
        String lastDate = SharedStorage.getDailyCalenderSync(this);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        Date d1;
        Date sd;
        try {
            // The current time is used only when no date is stored, and in that case the empty
            // check below starts the sync anyway.
            d1 = new Date();
            if (!TextUtils.isEmpty(lastDate)) {
                d1 = dateFormatter.parse(lastDate);
            }
            sd = dateFormatter.parse(serverDate);
            // A server date strictly after the last daily sync starts a sync. A last sync on day 5
            // and a server date on day 6 sync; the same day does not.
            if (sd.compareTo(d1) > 0 || TextUtils.isEmpty(SharedStorage.getDailyCalenderSync(this))) {
                startCalenderSync("1", null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * These buttons set the type and broadcast it without changing the top bar title, unlike
     * setFilterListeners.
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

        this.freshnessFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectedType = BaseActivity.TYPE_FRESHNESS;
                broadcastSelectedType(getApplicationContext(), selectedType);
                floatingButtonClose();
            }
        });

        this.priceFab.setOnClickListener(new View.OnClickListener() {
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

    private void setTitleText(String title) {
        baseDisplayMessage.setText(title);
    }


    private void setFilterListeners() {
        this.openingStockFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The title is set before the type is broadcast, and the menu closes last.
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

        this.receiptDateFab.setOnClickListener(new View.OnClickListener() {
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

        this.omdFab.setOnClickListener(new View.OnClickListener() {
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


        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once end of day is confirmed nothing more opens. Before that, a required sync
                // blocks the deviation reason screen.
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

        findViewById(R.id.toolbar_calender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarSyncing) {
                    showMessage(getString(R.string.calender_syncing));
                } else {
                    boolean flag = true;
                    // The loader stays up 2000 ms when the calendar opens; with no monthly data it
                    // is hidden on the next loop pass instead.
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

        syncIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sync and end of day share one validation, told apart by the mode string.
                endOfTheDayValidation("SYNCING");
            }
        });

        toolbar_notification_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(FragType.NotificationListFragment, false, null);
            }
        });

        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.VISIBLE);
                }
                // Retailer menu items show only for an outlet summary whose static outlet has type
                // Config.OUTLET_TYPE_RETAILER; the return skips the false call below.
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

        endOfDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
                if (!SharedStorage.getEodStatus(BaseActivity.this)) {
                    // Outlets still unsaved require a deviation reason before end of day can be
                    // validated.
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

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (overlay_RL != null) {
                    overlay_RL.setVisibility(View.GONE);
                }
                // The image sync service is stopped and the user details are cleared before the
                // login screen starts.
                stopService(new Intent(BaseActivity.this, ImageSyncService.class));
                SharedStorage.deleteUserDetails(BaseActivity.this);
                LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_INITIATE_LOGOUT, null, null, null, null, null, null);
                navigateToLogin();
            }
        });

        payeeDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPayeeDetails();
            }
        });

        // The empty listener makes the loader consume taps, so views beneath it do not react while
        // it is shown.
        loader_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void goToPayeeDetails(){
        try {
            // Acts only when an outlet summary is in the container; any exception is logged and
            // ignored.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
            if (f != null && f instanceof OutletSummaryFragment) {
                ((OutletSummaryFragment) f).goToPayeeDetailsFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToLogin() {
        Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
        startActivity(loginIntent);
        // Finishing removes this screen, so back from login does not return here.
        finish();
    }

    private void registerSessionReceiver() {
        // The null check keeps the receiver from being registered twice.
        if (sessionReceiver == null) {
            sessionReceiver = new SessionReceiver();
            registerReceiver(sessionReceiver, new IntentFilter(Config.SESSION_VALIDEDKEY));
        }
    }


    private void unregisterSessionReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, hence the guard, and the reset allows registering again.
        if (sessionReceiver != null) {
            unregisterReceiver(sessionReceiver);
            sessionReceiver = null;
        }
    }

    private void addBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
                if (f != null) {
                    // Every fragment placed in the container needs a FragType constant named
                    // exactly like its class, and must be a BaseFragment; otherwise valueOf or the
                    // cast below throws.
                    FragType type = Enum.valueOf(FragType.class, f.getClass().getSimpleName());
                    // CRMFragment gets onResume called by hand when it comes back to the top of
                    // the back stack.
                    if (f instanceof CRMFragment) {
                        ((CRMFragment) f).onResume();
                    }
                    // A fragment that is already initiated keeps its sub-title when the toolbar is
                    // rebuilt; otherwise the title is rebuilt with null.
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

    private void notifyLocationFetched() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
        // instanceof is false for null, so an empty container is skipped.
        if (f instanceof OutletSummaryFragment) {
            ((OutletSummaryFragment) f).onLocationFetchSuccess();
        }
    }

    private void refreshDashboard() {
        try {
            // With another fragment in the container the cast throws ClassCastException; it is
            // caught, so the refresh does nothing.
            DashboardFragment dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL);
            if (dashboardFragment != null) {
                ((DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_FL)).updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
