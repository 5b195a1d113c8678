package dranero.com.mast.ui.activity;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.DataBaseHelper;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDetail;
import dranero.com.mast.model.business.RetrieveHistory;
import dranero.com.mast.model.business.RetrieveHistoryRequest;
import dranero.com.mast.model.monthlydata.CalenderRequest;
import dranero.com.mast.model.monthlydata.GetMonthMJPplan;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.types.OutletType;
import dranero.com.mast.types.TopBarVisibilityType;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity
        implements CalenderDialog.displayScoreCard, CommentMessageCallback, LocationListener,
        View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {
    private Timer searchTimer;

    Toolbar toolbar;
    ImageView backButton, leftIcon, rightIcon, logoImage;
    TextView titleText;
    TextView subtitleText;
    LinearLayout actionLayout;
    private LinearLayout contentLayout;
    MASTTextView helpButton;
    MASTTextView endOfDayButton;
    private MASTEdittext searchEditText;
    private Call<RetrieveHistory> historyCall;
    private Boolean isCalendarSyncing = false;

    /**
     * Counts chillers whose name is not Config.TYPE_DRAUGHT, ignoring case, and returns the count
     * as text. Three chillers with one draught give "2". A null chiller name throws.
     */
    private String countNonDraughtChillers(ArrayList<Chiller> mOutletItems) {
        ArrayList<Chiller> lLists = new ArrayList<>();
        for (int i = 0; i < mOutletItems.size(); i++) {
            if (!mOutletItems.get(i).getChillerName().equalsIgnoreCase(Config.TYPE_DRAUGHT)) {
                lLists.add(mOutletItems.get(i));
            }
        }
        return String.valueOf(lLists.size());
    }

    // Advances the sync progress once per interval, from "from" up to "from + timeInSeconds".
    private void startUpdateTimer(final int from, int interval, final int timeInSeconds) {
        // Each call creates a new Timer and overwrites searchTimer.
        searchTimer = new Timer();
        TimerTask task = new TimerTask() {
            int mTicks = 0;

            @Override
            public void run() {


                // Each run advances one step until timeInSeconds is reached, then cancels itself
                // but still reports once more. With from 10 and timeInSeconds 5 the reported
                // values are 11, 12, 13, 14, 15 and then 15 again. Cancelling the task does not
                // stop the Timer thread.
                if (mTicks < timeInSeconds) {
                    mTicks++;
                } else
                    this.cancel();
                updateSyncProgress(from + mTicks);
            }
        };
        // The delay of 0 makes the first update immediate, and the period is in milliseconds.
        // Timer runs the task on its own background thread, so updateSyncProgress is called off
        // the UI thread.
        searchTimer.schedule(task, 0, interval);
    }

    /**
     * Routes are stored first, then each plan's outlets, keyed by route id, route name and the
     * part of getRoutePlanDate before the first space. "A B" gives "A", and a date without a space
     * is used whole.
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
     * A null or empty plan list does nothing. Otherwise each plan is passed on to the static
     * helper.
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
     * Every case sets all seven views, so the result never depends on the previous top bar state.
     * SHOW_SEARCH_ALL is the only state that shows the search field. A null type throws from the
     * switch.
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
     * The action "unique_name" and the extra key "selectedType" must match what the receivers
     * listen for.
     */
    static void broadcastSelectedType(Context context, String selectedType) {
        Intent intent = new Intent("unique_name");
        intent.putExtra("selectedType", selectedType);
        context.sendBroadcast(intent);
    }


    /**
     * The option menu and the payee view are always shown alternately. A null isPayment throws on
     * unboxing.
     */
    private void updateOptionMenuVisibility(Boolean isPayment) {
        findViewById(R.id.layout_option_menu).setVisibility(isPayment ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_payee_TV).setVisibility(isPayment ? View.VISIBLE : View.GONE);
    }

    /**
     * isCalendarSyncing is cleared only in the background task's onPostExecute or in onError.
     * Callers that check it rely on one of those paths being reached.
     */
    private void startCalenderSync(final String storageDay, final String date) {
        isCalendarSyncing = true;
        LogbackUtils.saveLog(this, Config.CALENDAR_DATA_SYNC+" ("+storageDay+")",null,null,null,null,null,null);
        CalenderRequest submitRequest = buildCalenderRequest(storageDay);
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The JSON is built only for the log line. A serialization failure is printed and the
            // request is still sent.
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
                // Responses that arrive after the activity starts finishing are dropped.
                if (!isFinishing()) {
                    final GetMonthMJPplan data = (GetMonthMJPplan) response.body();
                    if (data == null || data.getMonthlyRoutePlan() == null)
                        return;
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
                                // getNumberOfDayData selects the sync mode. "30" clears the
                                // previous month and inserts all plans. "1" only updates yesterday
                                // dates. "90" inserts plans and marks the calendar as synced. Any
                                // other value, or an empty one, skips straight to the new MJP
                                // routes.
                                boolean isLastDay = !TextUtils.isEmpty(data.getMonthlyRoutePlan().getNumberOfDayData());
                                if (isLastDay && data.getMonthlyRoutePlan().getNumberOfDayData().equalsIgnoreCase("30"))
                                {
                                    try {
                                        // The sync flag and the previous-month deletion run only
                                        // when there are at most 31 plans. The insert below runs
                                        // either way, and also after a ParseException from the
                                        // deletion, which is only printed.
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

                                // New MJP routes are applied after any of the modes above.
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
     * All outlets are stored as WHOLESALE under the route id of the first outlet. After that, only
     * index 0 of each outlet's stocks and purchase receipt lists is read.
     */
    private void insertOutletsWithStocks(ArrayList<Outlet> outletList, boolean isWholestock) {
        if (outletList == null || outletList.size() <= 0) return;
        insertOutletDAOs(outletList, OutletType.WHOLESALE, outletList.get(0).getRoutid(), isWholestock, 0);
        for (int i = 0; i < outletList.size(); i++) {
            if (outletList.get(i) != null && outletList.get(i).getWholesaleStocksDto() != null) {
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
     * Plans with a null or empty date are skipped.
     */
    private void updateRoutePlans(List<RoutePlan> list) {
        for (RoutePlan routePlan : list) {
            if(!TextUtils.isEmpty(routePlan.getRoutePlanDate()))
            DataBaseHelper.updateRoutePlanAndOutlets(routePlan);
        }
    }

    /**
     * With no network only a message is shown. An empty or null list returns without dismissing
     * the sync dialog. Every outlet is sent with the same outletType.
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
                    OutletDetail outletDetail = new OutletDetail(outlet.getOutletId(), outletType);
                    outletDetailArrayList.add(outletDetail);
                }
                request.setOutletList(outletDetailArrayList);
                LogbackUtils.saveLog(this, Config.HISTORY_DATA_SYNC,null,null,null,null,null,null);
                // historyCall keeps the pending request in a field, and each call replaces it.
                historyCall = MASTApplication.servicetypeThree.GetMultipleRetriveHistory(request);
                historyCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        if (!isFinishing()) {
                            final RetrieveHistory history = (RetrieveHistory) response.body();
                            LogbackUtils.saveLog(BaseActivity.this, Config.HISTORY_DATA_SYNC_RESPONSE,String.valueOf(response.code()),response.message(),"","",null,null);
                            // Saving runs on a pool thread. The message and the dialog dismissal
                            // run in onPostExecute on the UI thread, after saving has finished.
                            new AsyncTask() {
                                @Override
                                protected Object doInBackground(Object[] arb) {
                                    if (history != null && history.getOutletHistory() != null
                                            && history.getOutletHistory().size() > 0)
                                        saveOutletHistory(history.getOutletHistory());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Object o) {
                                    super.onPostExecute(o);
                                    if (!isFinishing()) {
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
                            showMessage(getString(R.string.no_history_found));
                            if (showProgress)
                                dismissSyncDialog();
                        }
                    }
                }));

            } catch (Exception e) {
                e.printStackTrace();
                if (showProgress)
                    dismissSyncDialog();
            }
        }
    }



    /**
     * Returns false for a null or empty list or on any exception, and true otherwise. Rows are
     * inserted one by one, so an exception partway through leaves the earlier rows stored. Each
     * status object passed in gets the outlet id set on it.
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

}
