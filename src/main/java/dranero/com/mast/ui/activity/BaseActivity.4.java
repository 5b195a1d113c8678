package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.GetTodaysMJPplan;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletHistory;
import dranero.com.mast.model.business.OutletHistoryDto;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.model.business.ToDaysRouteItems;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.types.TopBarVisibilityType;
import dranero.com.mast.ui.dialog.SyncDialog;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;

import android.app.Dialog;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.d_2;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g;
import com.google.android.gms.location.f;
import com.google.android.gms.location.i;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base screen that hosts the shared toolbar, option menu, floating menus and the start-up data
 * sync flow.
 */
public class BaseActivity extends d_2 implements CalenderDialog.displayScoreCard, CommentMessageCallback,
        LocationListener, View.OnClickListener, c_2.b_2, c_2.c_3, g<i>, f {

    AsyncTask secondAsyncTask;
    // Toolbar and option menu views
    TextView titleText;
    TextView subtitleText;
    LinearLayout actionLayout;
    ImageView backButton;
    ImageView leftIcon;
    ImageView rightIcon;
    ImageView syncIcon;
    ImageView logoImage;
    MASTTextView endOfDayButton;
    MASTTextView csrTrackerButton;
    MASTTextView helpButton;
    MASTTextView fourthSummaryText;
    MASTTextView logoutButton;
    MASTTextView fifthSummaryText;
    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    public RelativeLayout loader_RL;
    public RelativeLayout overlay_RL;
    public RelativeLayout toolbar_notification_RL;
    String errorCode = "";
    String pendingMessage = "";
    ArrayList<Outlet> outletList;
    ArrayList<NotificationData> notificationList = new ArrayList<>();
    private RelativeLayout toolbarLayout;
    private MASTTextView baseDisplayMessage;
    private LinearLayout contentLayout;
    private CardView cardView;
    private MASTEdittext searchEditText;
    private Call<GetTodaysMJPplan> mjpPlanCall;
    private SyncDialog syncDialog;
    private String syncStartTime = "";
    private FloatingActionMenu floatingMenu;
    private FloatingActionButton openingStockFab;
    private FloatingActionButton receptDateFab;
    private FloatingActionButton oldMfgDateFab;
    private FloatingActionButton qtyOfCmdFab;
    private FloatingActionButton freshnessFloatingBtn;
    private FloatingActionButton priceFloatingBtn;
    private FloatingActionButton breakageFab;
    private FloatingActionButton closingStockFab;
    private FloatingActionButton closingFloatingBtn;
    private FloatingActionMenu wholesalerFloatingMenu;
    private FloatingActionButton chillerFloatingBtn;
    private MASTTextView viewPayeeText;

    /**
     * Binds the views and decides which screen to load at start.
     **/
    private void initViews() {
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
        loader_RL.setVisibility(View.GONE);

        // Defaults are applied before any screen loads: text-only top bar and both floating menus
        // hidden.
        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
        setFloatingItemVisibility(false);
        setFloatingItemVisibilityForWHOLESALER(false);


        setClickListeners();

        // History is fetched only when none is stored, using the first outlet's type for the whole
        // list. An empty outlet list skips the fetch.
        if (!GreenWiz.isHistoryDataAdded()) {
            List<Outlet> outletList = getOutlets();
            if (outletList.size() > 0) {
                retrieveOutletHistory(outletList, outletList.get(0).getOutletType(), false);
            }
        }

        // Checks for the first launch of app and removes old data if any.
        if (SharedStorage.IsFirstlaunch(this)) {
            // This clearing runs before checkMonthlyData below, so that check sees the emptied
            // tables on first launch. The flag is set only after both deletes.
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
                    // The order matters: selections are cleared, tables dropped and stored values
                    // removed before the fresh fetch. That way the new day's data never mixes with
                    // the previous day's.
                    clearOutletSelections();
                    GreenWiz.dropAllTables(MASTApplication.getInstance().getDaoSession().getDatabase(), true, true);
                    removeSharedStorage();
                    getWholesaleOutletDetails();
                } else {
                    openSingleButtonDialog(getString(R.string.alert_submit_close_for_the_day), true);
                    // This only fills the list when it is empty, so the stored outlets are never
                    // added twice.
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
                // A sync date exists but nothing was stored and no route name was saved, so the
                // retail sync restarts from progress 0.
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
            getWholesaleOutletDetails();
        }
        searchEditText.addTextChangedListener(searchTextWatcher);

    }

    /**
     * Updates the sync dialog's progress bar on the UI thread.
     */
    private void updateSyncProgress(final int progress) {
        // Progress can be reported from background work, so the update is posted to the UI thread.
        // The null check covers a dialog that was never opened.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (syncDialog != null) {
                    syncDialog.updateProgressbar(progress);
                }
            }
        });
    }

    /**
     * Deletes stored calendar data for the month two months before the latest route plan date.
     */
    private void deletePreviousMonthData(String dateString) throws ParseException {
        ArrayList<RoutePlan> routePlanArrayList = (ArrayList<RoutePlan>) DataBaseHelper.getMonthlyData();
        // The date comes from the last row of the monthly data, so this needs at least one stored
        // route plan; an empty list fails on get(-1). The date is read in the same "dd/MM/yyyy"
        // form parsed below, and a mismatch surfaces as the ParseException this method throws.
        String firstDate = routePlanArrayList.get(routePlanArrayList.size() - 1).getRoutePlanDate();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = sdf.parse(firstDate);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Going back two months crosses the year where needed, and Calendar clamps the day. For
        // example, a 31st in the third month becomes the 31st of the first month, while the 31st
        // of the fifth month becomes the 31st of the third. A date in the first month becomes the
        // eleventh month of the previous year.
        c.add(Calendar.MONTH, -2);
        Date resultdate = c.getTime();

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String requiredString = sdf1.format(resultdate);


        // The formatted string splits into day, month and year, so index 1 is a month from 1 to 12
        // and index 2 is the four-digit year. Locale.US keeps the digits ASCII, so parseInt
        // accepts them.
        String splitDate[] = requiredString.split("/");
        DataBaseHelper.deletePreviousMonthCalendarData(Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
    }

    /**
     * Stores each outlet history unless its first outlet is already recorded.
     */
    private void saveOutletHistory(ArrayList<OutletHistory> outletHistoryArrayList) {
        for (OutletHistory history : outletHistoryArrayList) {

            if (history.getOutletHistoryDto().size() > 0) {

                ArrayList<OutletList> tempOutletArray = history.getOutletHistoryDto().get(0).getOutletList();

                // Only the first outlet code of the first history entry decides whether the whole
                // batch is stored. A batch whose first outlet is already present is skipped
                // entirely, and an empty history or outlet list stores nothing.
                if (tempOutletArray.size() > 0 && !GreenWiz.isHistoryDataAdded(tempOutletArray.get(0).getOutletCode())) {
                    for (OutletHistoryDto outletHistoryDto : history.getOutletHistoryDto()) {

                        // insertOrReplaceInTx writes each list in one transaction and replaces
                        // rows with the same key, so a repeated call does not duplicate rows.
                        MASTApplication.getInstance().getDaoSession().getOutletListDao().insertOrReplaceInTx(outletHistoryDto.getOutletList());
                    }
                }
            }

        }
    }


    private void setDisplayMessageVisible(boolean isNoDataForShow) {
        if (isNoDataForShow)
            baseDisplayMessage.setVisibility(View.VISIBLE);
        else
            baseDisplayMessage.setVisibility(View.GONE);
    }

    /**
     * When offline, this only shows a message and fetches nothing. When online, it fetches the
     * full calendar if none is stored, otherwise it checks for a month change and the daily sync.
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
                checkCalendarMonthChange(currentDate);
                checkDailyCalendarSync(currentDate);
            }
        }
    }

    /**
     * Fetches today's route plan, stores its route details and outlets, records the sync date and
     * opens the dashboard. The progress argument is the starting value for the sync dialog.
     */
    private void syncRetailData(final int progress) {
        if (!IOUtil.getInstance().isNetworkConnected(this)) {
            // Without a network, the sync is recorded as not done and the dialog is closed, so no
            // request is made.
            SharedStorage.setSyncDate(this.getApplicationContext(), false);
            dismissSyncDialog();
            showMessage(getString(R.string.alert_no_internet));
        } else {
            openSyncDialog();
            startUpdateTimer(progress, 1500, 20);
            // The start time is kept to log the sync duration in both the success and error paths.
            syncStartTime = AppUtils.getCurrentTimeWithddmmyyyy();

            LogbackUtils.saveLog(this, Config.ACTIVITY_INITIATE_SYNC_RETAIL_DATA,
                    null, null, null, null, null, null);
            mjpPlanCall = MASTApplication.serviceShorttime
                    .GetTodaysMJPDataFromAPI(SharedStorage.getUserID(this));
            mjpPlanCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(final Response response) {
                    // The response can arrive after the activity starts finishing, so all UI and
                    // storage work is skipped then.
                    if (!isFinishing()) {
                        Log.v("response", response.toString());
                        final GetTodaysMJPplan pplan = (GetTodaysMJPplan) response.body();
                        // History is fetched only when none is stored and at least one route was
                        // returned. It uses the first route's outlets.
                        if (!GreenWiz.isHistoryDataAdded() && pplan != null && pplan.getData() != null && pplan.getData().getToDaysMJPRoutes() != null && pplan.getData().getToDaysMJPRoutes().size() > 0) {
                            retrieveOutletHistory(pplan.getData().getToDaysMJPRoutes().get(0).getToDaysOutlets(), "R", false);
                        }
                        updateSyncProgress(progress + 20);

                        // Parsing and database inserts run off the main thread. The task is kept
                        // in a field so onPostExecute can check isCancelled. THREAD_POOL_EXECUTOR
                        // lets it run alongside other AsyncTasks instead of queuing behind them.
                        secondAsyncTask = new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] params) {
                                if (pplan != null && pplan.getData() != null && pplan.getData().getToDaysMJPRoutes() != null) {
                                    if (pplan.getData().getToDaysMJPRoutes().get(0).getToDaysOutlets() == null && pplan.getError() != null) {
                                        setTitleText(pplan.getError().getErrorMessage());
                                    }

                                    ArrayList<ToDaysRouteItems> tempRouteArray = (ArrayList<ToDaysRouteItems>) pplan.getData().getToDaysMJPRoutes();
                                    // Only the first route's id, name, MJP number and call date
                                    // are persisted.
                                    SharedStorage.setRouteId(BaseActivity.this, tempRouteArray.get(0).getRouteId());
                                    SharedStorage.setRouteName(BaseActivity.this, tempRouteArray.get(0).getRouteName());
                                    SharedStorage.setMJPNo(BaseActivity.this, tempRouteArray.get(0).getMJPNo());
                                    SharedStorage.setCallDate(BaseActivity.this, tempRouteArray.get(0).getCallDate());
                                    if (tempRouteArray.get(0).getToDaysOutlets() != null && tempRouteArray.get(0).getToDaysOutlets().size() > 0) {
                                        // Outlets are kept in memory and also written to the
                                        // database. The progress value already raised by 20 is
                                        // passed on.
                                        outletList.addAll(tempRouteArray.get(0).getToDaysOutlets());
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
                                // Nothing touches the UI once the activity is finishing or the
                                // task was cancelled.
                                if (!isFinishing() && !isCancelled()) {
                                    // These are reset first so an error from an earlier sync does
                                    // not carry over. They are only filled when the response has
                                    // both an error code and a message.
                                    errorCode = "";
                                    pendingMessage = "";

                                    if (pplan != null && pplan.getError() != null && pplan.getError().getErrorCode() != null && pplan.getError().getErrorMessage() != null) {
                                        errorCode = pplan.getError().getErrorCode();
                                        pendingMessage = pplan.getError().getErrorMessage();

                                    }

                                    // With no data in the response, the dialog shows
                                    // pendingMessage, which stays empty unless the server sent
                                    // both an error code and a message.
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


                                    // The outlet count is appended to the log label so each sync
                                    // records how many outlets were loaded.
                                    LogbackUtils.saveLog(BaseActivity.this, Config.ACTIVITY_SYNC_RETAIL_DATA_RESPONSE + " (" + outletList.size() + ")",
                                            String.valueOf(response.code()), response.message(), errorCode,
                                            pendingMessage, null, AppUtils.printDifference(syncStartTime, AppUtils.getCurrentTimeWithddmmyyyy()));
                                    SharedStorage.setSyncDate(BaseActivity.this.getApplicationContext(), true);
                                    if (getOutlets() == null)
                                        setDisplayMessageVisible(true);
                                    else
                                        setDisplayMessageVisible(false);

                                    // Planogram file names are updated only when storage
                                    // permission is already held. 1007 is the request code passed
                                    // to the permission check.
                                    if (PermissionHelper.checkStoragePermission(BaseActivity.this, 1007)) {
                                        updatePlanogramFileNames();
                                    }

                                    // The EOD branch depends on an exact match of the server's
                                    // message text. Any change in wording or case falls through to
                                    // the not-completed branch.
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

                                    // The sync dialog is dismissed only after the dashboard is
                                    // loaded. Any images still waiting to be synced are then
                                    // reported by count.
                                    dismissSyncDialog();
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
                    // On failure the sync is recorded as not done, so a later launch tries again.
                    // The error is logged only when a throwable is supplied.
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


}
