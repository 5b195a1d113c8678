/*
 * Shows one outlet's visit summary and carries the visit from opening to submission. The outlet
 * comes in as a static Outlet set by getInstance, and onCreateView reads it again from the
 * arguments. onViewCreated then runs bindViews, which fills the header, loads or creates the local
 * visit record (an InputOutlet for retailers, an InsertWholesaleOutletDataMasterDto otherwise) and
 * routes every tile to onClick. An image capture goes through requestLocation,
 * onLocationFetchSuccess and the camera, and the result returns through executePostImageProcess,
 * which stores the image name and reveals the menu. A retailer save checks volumes and visited
 * sections, posts through submitRetailerData, then runs submitUnsyncedChillers and
 * syncImagesAndExit before leaving the screen.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ProcessImageAsync;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.DialogOkCallback;
import dranero.com.mast.interfaces.ImageSyncListener;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerData;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.InsertMJPOutletDataRelease;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDto;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.SaveAndScoreDialogFragment;
import dranero.com.mast.ui.widgets.CustomSpinner;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.LocationUtils;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ImageSyncListener with an empty callback, and View.OnClickListener for every tile. A
 * single onClick switch on the view id handles all taps on this screen.
 */
public class OutletSummaryFragment extends BaseFragment implements ImageSyncListener, View.OnClickListener {
    /**
     * Static, so every instance shares it and it outlives a single fragment. getInstance writes
     * it, getOutlet exposes it, and the watchers, bindViews and onClick all read it. onCreateView
     * overwrites it from the arguments when a copy is there.
     */
    private static Outlet selectedOutlet;
    private static boolean isSyncPending = false;
    static String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Retailer visit record. bindViews loads it from GreenWiz or builds a new one when none is
     * saved. The watchers copy typed volumes into it, and GreenWiz.insertOutlet stores it on image
     * capture, on a closed toggle and in saveModifiedOutlet.
     */
    InputOutlet inputOutlet;
    /**
     * Header texts filled once in bindViews from selectedOutlet, except imageNameText, which
     * executePostImageProcess and the bind methods also update.
     */
    private MASTTextView outletTitleText, osmosysText, dateText, licenceNoText, lhoText,
            locationText, companyText, captureImageText, imageNameText, targetVolumeText, actualVolumeText;
    /**
     * Boxed flags set in bindViews only when selectedOutlet is non-null. updateLayoutStates
     * unboxes isDirectMarket, isGovtOutlet and hasDraughtChannel, so bindViews must have set them
     * before any layout refresh runs.
     */
    private Boolean hasSavedRetailer, isDirectMarket, isGovtOutlet,hasDraughtChannel;
    /**
     * Actual-volume edit boxes, one for each of the three volume rows. Each has its own watcher
     * that keeps the outlet and the record in step with the typed text.
     */
    private EditText budVolumeEdit, beckVolumeEdit, totalVolumeEdit;
    /**
     * Target labels for the three rows, written once by bindOutletValues from the outlet.
     */
    private TextView targetBudText, targetBeckText, targetTotalText;
    private TextView budTitleText, beckTitleText, totalTitleText;
    /**
     * Path of the last captured image after executePostImageProcess has rewritten it. Its segment
     * after the final '/' becomes the stored image name.
     */
    private String imagePath;
    private ImageView closedImage;
    /**
     * Set by requestLocation and cleared by onLocationFetchSuccess, so a location update opens the
     * camera only when a capture was actually asked for.
     */
    private boolean isAwaitingLocation;
    /**
     * Wholesaler visit record, the counterpart of inputOutlet for any outlet that is not a
     * retailer. It is loaded or created in bindViews and stored on image capture, on a closed
     * toggle and on wholesale save.
     */
    InsertWholesaleOutletDataMasterDto wholesaleOutlet;
    /**
     * Outlet identity (name, id, code, type) passed to the promotion, advocacy, history and
     * purchase-receipt screens.
     */
    private PayeeOutletDetail payeeDetail;
    /**
     * Cancelled in onDestroyView when set.
     */
    private ProcessImageAsync imageProcessTask;
    /**
     * Elapsed-realtime stamp of the last tap on capture image. It is used to ignore a second tap
     * that comes within one second.
     */
    private long lastClickTime;
    /**
     * Kept so showSaveAndScoreDialog does not open a second dialog while one is still visible.
     */
    SaveAndScoreDialogFragment saveDialog;
    private View rootView;
    /**
     * Host activity, cached in onAttach and set again in onCreate. Messages, progress, navigation
     * and submission all go through it.
     */
    private BaseActivity activity;
    /**
     * Menu tiles. The first group belongs to the retailer menu and the ws-prefixed ones to the
     * wholesale menu. Both menus stay hidden until an image name is stored.
     */
    private LinearLayout stockEntryLayout, chillerLayout, visibilityLayout, promotionLayout, advocacyLayout, draughtLayout, retrieveHistoryLayout,
            crmLayout, saveAndCloseLayout, wholesaleMenuLayout, retailerMenuLayout, wsStockUpdateLayout, wsPurchaseReceiptLayout,
            wsRetrieveHistoryLayout, wsSaveAndCloseLayout;
    /**
     * Unit-of-measure label. Tapping it opens a popup list, and the chosen entry replaces its
     * text.
     */
    private TextView measureText;
    /**
     * isOutletClosed mirrors the closed toggle. isOutletSaved is read from GreenWiz in bindViews;
     * once it is true, the toggle and location request are blocked and both save tiles only leave
     * the screen.
     */
    private boolean isOutletClosed = false, isPendingSave = false, isOutletSaved = false;
    /**
     * Held so onDestroyView can cancel an in-flight retailer submission. chillerCall holds the
     * chiller request the same way.
     */
    Call<InsertRetailerValue> retailerCall = null;
    Call<OutputAddChiller> chillerCall = null;

    /**
     * Only afterTextChanged does work. It colours the field against the outlet's bud target and,
     * when both records exist, copies the edit-box text into selectedOutlet and inputOutlet so
     * they always match what is on screen.
     */
    private TextWatcher budWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The on-track result is computed from the text as typed, before it is copied into the
            // records.
            boolean isVolumeOnTrack = isVolumeOnTrack(s.toString(), selectedOutlet.getTargetBud());
            if (inputOutlet != null && selectedOutlet != null) {
                selectedOutlet.setActualBud(budVolumeEdit.getText().toString());
                inputOutlet.setActualVolumeBud(budVolumeEdit.getText().toString());
            }
            setVolumeColor(isVolumeOnTrack, budVolumeEdit);
        }
    };

    /**
     * Same pattern as budWatcher, applied to the beck row and the beck target.
     */
    private TextWatcher beckWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isVolumeOnTrack = isVolumeOnTrack(s.toString(), selectedOutlet.getTargetBeck());
            if (inputOutlet != null && selectedOutlet != null) {
                selectedOutlet.setActualBeck(beckVolumeEdit.getText().toString());
                inputOutlet.setActualVolumeBecks(beckVolumeEdit.getText().toString());
            }
            setVolumeColor(isVolumeOnTrack, beckVolumeEdit);
        }
    };

    /**
     * Same pattern for the total row. It compares against getTargetVolume and writes the plain
     * actual-volume fields.
     */
    private TextWatcher volumeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isVolumeOnTrack = isVolumeOnTrack(s.toString(), selectedOutlet.getTargetVolume());
            if (inputOutlet != null && selectedOutlet != null) {
                selectedOutlet.setActualVolume(totalVolumeEdit.getText().toString());
                inputOutlet.setActualVolume(totalVolumeEdit.getText().toString());
            }
            setVolumeColor(isVolumeOnTrack, totalVolumeEdit);
        }
    };

    /**
     * The three rows reuse one included layout, so each row's title, target and edit box are found
     * by the same ids under its own parent view. The watchers are attached here, before
     * bindOutletValues sets the text, so that first setText already fires them and colours the
     * fields.
     */
    private void bindVolumeViews() {
        View budView = rootView.findViewById(R.id.bud_volume);
        budTitleText = budView.findViewById(R.id.volume_title);
        targetBudText = budView.findViewById(R.id.target_volume);
        budVolumeEdit = budView.findViewById(R.id.actual_volume);
        budVolumeEdit.addTextChangedListener(budWatcher);
        budTitleText.setText(getString(R.string.bud_volume_title));
        View beckView = rootView.findViewById(R.id.beck_volume);
        beckTitleText = beckView.findViewById(R.id.volume_title);
        targetBeckText = beckView.findViewById(R.id.target_volume);
        beckVolumeEdit = beckView.findViewById(R.id.actual_volume);
        beckVolumeEdit.addTextChangedListener(beckWatcher);
        beckTitleText.setText(getString(R.string.beck_volume_title));
        View totalView = rootView.findViewById(R.id.total_volume);
        totalTitleText = totalView.findViewById(R.id.volume_title);
        targetTotalText = totalView.findViewById(R.id.target_volume);
        totalVolumeEdit = totalView.findViewById(R.id.actual_volume);
        totalVolumeEdit.addTextChangedListener(volumeWatcher);
        totalTitleText.setText(getString(R.string.total_volume_title));
    }

    /**
     * Checks bud, then beck, then total, and reports only the first empty field. It returns true
     * only when all three hold text. The text is not parsed here, so a non-numeric entry passes
     * this check and simply shows red.
     */
    private boolean validateVolumes() {
        boolean isValidVolumeEntry = false;
        if (TextUtils.isEmpty(budVolumeEdit.getText())) {
            activity.showMessage(getResources().getString(R.string.alert_empty_bud_volume));
        } else if (TextUtils.isEmpty(beckVolumeEdit.getText())) {
            activity.showMessage(getResources().getString(R.string.alert_empty_beck_volume));
        } else if (TextUtils.isEmpty(totalVolumeEdit.getText())) {
            activity.showMessage(getResources().getString(R.string.alert_empty_total_abi_volume));
        } else {
            isValidVolumeEntry = true;
        }
        return isValidVolumeEntry;
    }


    /**
     * Does nothing once the outlet is saved. With GPS off it shows a dialog whose OK opens the
     * system location settings with request code 1. With GPS on and location permission held, a
     * fix younger than five minutes goes straight to onLocationFetchSuccess; otherwise the loader
     * shows and the current location is handed to the activity's onLocationChanged. The waiting
     * flag is set first so that onLocationFetchSuccess accepts the callback.
     */
    private void requestLocation() {
        if (!isOutletSaved) {
            isAwaitingLocation = true;
            if (!LocationUtils.isGPSEnabled(activity)) {
                activity.showMessage("Please enable location service to continue");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("GPS Not Found");
                builder.setMessage("Please enable GPS");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.startActivityForResult(
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                    }
                });
                // No only closes the dialog, and isAwaitingLocation stays set.
                builder.setNegativeButton("No", null);

                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // When this check returns false, nothing more happens on this tap.
                if (PermissionHelper.checkLocationPermission(activity, 0)) {
                    if (isLocationRecent()) {
                        onLocationFetchSuccess();
                    } else {
                        if (getActivity() instanceof BaseActivity) {
                            setLoaderVisible(true);
                            showActivityMessage("Fetching location...");
                            ((BaseActivity) getActivity()).onLocationChanged(LocationUtils.getCurrentLocation(getContext()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs after a retailer submission succeeds. It sends every chiller that GreenWiz reports as
     * unsynced in one request. With a response body it marks them synced, and with or without a
     * body it continues to syncImagesAndExit. A network error or an exception leaves the screen
     * without starting the image sync. With no unsynced chillers the request is skipped.
     */
    private void submitUnsyncedChillers() {
        ArrayList<InputAddChiller> chillerList = GreenWiz.getUnsyncedAddChillers("");
        if (chillerList != null && chillerList.size() > 0) {
            InputAddChillerData data = new InputAddChillerData();
            data.setData(chillerList);
            ObjectMapper mapper = new ObjectMapper();
            try {
                // Pretty-printed request JSON goes to logcat. If serialising fails, only a stack
                // trace is printed and the request is still sent.
                Log.i("TAG", " submitRetailerData :" + mapper.writerWithDefaultPrettyPrinter().writeValueAsString(data));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            LogbackUtils.saveLog(getActivity(), Config.ACTIVITY_INITIATE_SEND_ADD_CHILLER, null, null,
                    null, null, null, null);
            // The call is kept in chillerCall and sent with the stored user id.
            chillerCall = MASTApplication.serviceShorttime.SendMultipleChillerRequest(SharedStorage.getUserID(getActivity()), data);
            chillerCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    // The response can arrive after the user has left. The check skips all UI work
                    // when the activity is gone or finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        try {
                            if (response != null && response.body() != null) {
                                LogbackUtils.saveLog(getActivity(), Config.ACTIVITY_SEND_ADD_CHILLER_RESPONSE, String.valueOf(response.code()),
                                        response.message(), null, "", null,
                                        "");
                                OutputAddChiller output = (OutputAddChiller) response.body();
                                // Unsynced chillers are marked synced only when the server
                                // returned a body. A bodiless reply still moves on to the image
                                // sync.
                                GreenWiz.updateUnsyncedAddChillers();
                                syncImagesAndExit();
                            } else {
                                syncImagesAndExit();
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply drops the progress and leaves
                            // the screen without syncing images.
                            e.printStackTrace();
                            activity.dismissProgress();
                            activity.onBackPressed();
                        }


                    }

                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // A transport failure shows the server error text and leaves the screen,
                        // skipping the image sync.
                        activity.showMessage(getString(R.string.dialog_desc_server_err));
                        activity.dismissProgress();
                        activity.onBackPressed();
                    }

                }
            }, true));
        } else {
            syncImagesAndExit();
        }
    }


    /**
     * Starts ImageSyncService only when AppUtils reports it is not already running and GreenWiz
     * has unsaved images. In that case it also warns the user to stay online. Either way it then
     * hides the progress and pops the screen, so it is the shared exit of both submission paths.
     */
    private void syncImagesAndExit() {
        if (!AppUtils.isMyServiceRunning(activity)) {
            ArrayList<ImageUri> imgList = GreenWiz.getUnsavedImageList();
            if (imgList != null && imgList.size() > 0) {
                Intent i = new Intent(Intent.ACTION_SYNC, null, activity, ImageSyncService.class);
                StringBuilder sb = new StringBuilder();
                sb.append(String.format(getString(R.string.image_pending)));
                String s1 = getString(R.string.do_not_turn_off_network);
                sb.append(s1);
                activity.showMessage(sb.toString());
                // The service is started through getActivity(), so the fragment must still be
                // attached here.
                getActivity().startService(i);
            }
        }
        activity.dismissProgress();
        activity.onBackPressed();
    }

    /**
     * Compares the stored last-location time with now. 300000 ms is five minutes, so a fix four
     * minutes old counts as recent and one six minutes old does not.
     */
    private boolean isLocationRecent() {
        long locationTime = SharedStorage.getLastLocationUpdateTime(getContext());
        long currTime = Calendar.getInstance().getTimeInMillis();
        return currTime - locationTime < 300000L;
    }

    /**
     * Supplies the log tag used in onLocationFetchSuccess.
     */
    private String getClassTag() {
        String tag = getClass().getSimpleName();
        return tag;
    }

    /**
     * Returns true when a saved retailer record exists, and sets the closed toggle from it. The
     * menus stay hidden until an image name is stored, so a visit starts with an image capture;
     * once there is an image, the menu matching the outlet type is shown. With no selectedOutlet
     * it goes to the dashboard and returns false.
     */
    private Boolean bindInputOutlet(InputOutlet inputOutlet) {
        Boolean isFound = false;
        if (inputOutlet != null) {
            isFound = true;
            // The record's closed flag is unboxed, so a stored record must carry a value.
            setOutletClosedState(inputOutlet.getIsOutletClosed());
            if (TextUtils.isEmpty(inputOutlet.getImageName())) {
                wholesaleMenuLayout.setVisibility(View.GONE);
                retailerMenuLayout.setVisibility(View.GONE);
            } else {
                imageNameText.setText(inputOutlet.getImageName());
                if (selectedOutlet != null) {
                    if (selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                        wholesaleMenuLayout.setVisibility(View.GONE);
                        retailerMenuLayout.setVisibility(View.VISIBLE);
                    } else {
                        wholesaleMenuLayout.setVisibility(View.VISIBLE);
                        retailerMenuLayout.setVisibility(View.GONE);
                    }
                } else {
                    ((BaseActivity) getActivity()).launchDashBoard();
                    isFound = false;
                }
            }
        }
        return isFound;
    }

    /**
     * Same flow as bindInputOutlet, but for the wholesaler record. Here the image name is shown
     * even when it is empty, and any exception while choosing the menu also falls back to the
     * dashboard and returns false.
     */
    private Boolean bindWholesaleOutlet(InsertWholesaleOutletDataMasterDto insertWholesalerOutlet) {
        Boolean isFound = false;
        if (insertWholesalerOutlet != null) {
            isFound = true;
            setOutletClosedState(insertWholesalerOutlet.getIsOutletClosed());
            imageNameText.setText(insertWholesalerOutlet.getImageName());
            if (TextUtils.isEmpty(insertWholesalerOutlet.getImageName())) {
                wholesaleMenuLayout.setVisibility(View.GONE);
                retailerMenuLayout.setVisibility(View.GONE);
            } else {
                try {
                    if (selectedOutlet != null) {
                        if (selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                            wholesaleMenuLayout.setVisibility(View.GONE);
                            retailerMenuLayout.setVisibility(View.VISIBLE);
                        } else {
                            wholesaleMenuLayout.setVisibility(View.VISIBLE);
                            retailerMenuLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ((BaseActivity) getActivity()).launchDashBoard();
                        isFound = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseActivity) getActivity()).launchDashBoard();
                    isFound = false;
                }

            }
        }
        return isFound;
    }

    /**
     * The targets are shown as plain text. Setting the actual volumes fires the watchers, so each
     * field is coloured and copied into the records at once.
     */
    private void bindOutletValues(Outlet outlet) {
        targetBudText.setText(outlet.getTargetBud());
        targetBeckText.setText(outlet.getTargetBeck());
        targetTotalText.setText(outlet.getTargetVolume());
        budVolumeEdit.setText(outlet.getActualBud());
        beckVolumeEdit.setText(outlet.getActualBeck());
        totalVolumeEdit.setText(outlet.getActualVolume());
        //Disable editing if the outlet is already been saved.
        boolean isSaved = outlet.isSaved();
        budVolumeEdit.setEnabled(!isSaved);
        beckVolumeEdit.setEnabled(!isSaved);
        totalVolumeEdit.setEnabled(!isSaved);
    }

    /**
     * Sets the yes or no icon for the given state, stores the state in isOutletClosed and
     * refreshes the tiles. A null argument cannot be unboxed.
     */
    private void setOutletClosedState(Boolean isClosed) {
        if (!isClosed) {
            closedImage.setImageResource(R.drawable.ic_no_btn);
            isClosed = false;
        } else {
            closedImage.setImageResource(R.drawable.ic_yes_btn);
            isClosed = true;
        }
        isOutletClosed = isClosed;
        updateLayoutStates(isOutletClosed);
    }


    /**
     * Shown when some SKUs have zero closing stock, listing them under the outlet name. OK
     * performs the same save as the direct path in onClick: mark the outlet saved, update the
     * activity's outlets, build the single-retailer payload and call submitRetailerData. Taps on
     * list items do nothing. An exception while showing the dialog is only printed.
     */
    private void showSaveAndScoreDialog(String addressText, List<SKU> skuList) {
        if (saveDialog == null || !saveDialog.isVisible()) {
            try {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                saveDialog = SaveAndScoreDialogFragment.getInstance(addressText, skuList, new RecyclerviewClickListener() {
                    @Override
                    public void onClick(int position) {

                    }
                }, new DialogOkCallback() {
                    @Override
                    public void onOkClick() {
                        try {
                            selectedOutlet.setIsSaved(true);
                            activity.updateOutlets(selectedOutlet);
                            InsertMJPOutletDataRelease input = SubmitJsonBuilder.createSingleRetailorJSONObj(selectedOutlet, activity);
                            submitRetailerData(input);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }
                    }
                });
                saveDialog.show(fragmentManager, "SaveAndScoreDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works in two passes, enabled flags first and then background colours. Visibility, promotion
     * and advocacy are toggled only for outlets that are neither direct-market nor government, and
     * draught only when there is a draught channel. The tiles that bindViews disabled therefore
     * stay disabled when the outlet is reopened.
     */
    private void updateLayoutStates(boolean isOutletClosed) {
        //Disable corresponding menu
        stockEntryLayout.setEnabled(!isOutletClosed);
        chillerLayout.setEnabled(!isOutletClosed);

        if(!isDirectMarket && !isGovtOutlet) {
            visibilityLayout.setEnabled(!isOutletClosed);
            promotionLayout.setEnabled(!isOutletClosed);
            advocacyLayout.setEnabled(!isOutletClosed);
        }

        if(hasDraughtChannel){
            draughtLayout.setEnabled(!isOutletClosed);
        }

        crmLayout.setEnabled(!isOutletClosed);
        wsStockUpdateLayout.setEnabled(!isOutletClosed);
        wsPurchaseReceiptLayout.setEnabled(!isOutletClosed);
        wsRetrieveHistoryLayout.setEnabled(!isOutletClosed);

        // This first colour block applies to every outlet. A closed outlet gets opaque save and
        // history tiles and translucent menu rows; an open one gets opaque menu rows.
        if (isOutletClosed) {
            saveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
            retrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
            wsRetrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
            wsSaveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
            wholesaleMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));
            retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));


        } else {
            wholesaleMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
            retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
        }

        // Example: an open government outlet gets opaque stock, chiller, draught, CRM, save and
        // history tiles, but transparent visibility, promotion and advocacy. If it has no draught
        // channel, the draught tile is then made transparent as well.
        if(isDirectMarket || isGovtOutlet) {
            if (isOutletClosed) {
                saveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                retrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                stockEntryLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                chillerLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                visibilityLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                draughtLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                crmLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                promotionLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                advocacyLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));

            } else {
                stockEntryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                chillerLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                draughtLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                crmLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                saveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                retrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                visibilityLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                promotionLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                advocacyLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));
            }
            if(!hasDraughtChannel) {
                if (!isOutletClosed) {
                    draughtLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                }
            }
        }else if(!isDirectMarket && !isGovtOutlet && !hasDraughtChannel){
            if (isOutletClosed) {
                saveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                retrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                chillerLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                stockEntryLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                visibilityLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                draughtLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                crmLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                promotionLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                advocacyLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));

            } else {
                saveAndCloseLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                retrieveHistoryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                chillerLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                stockEntryLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                visibilityLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                draughtLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_transparent));
                crmLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                promotionLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                advocacyLayout.setBackgroundColor(activity.getResources().getColor(R.color.outlet_options_bg_color));
                retailerMenuLayout.setBackgroundColor(activity.getResources().getColor(R.color.crm_bottom_bar_bg_color_trans));
            }

        }
    }

    /**
     * Green when on track and red otherwise, so empty or unparsable text always shows red.
     */
    private void setVolumeColor(boolean isVolumeOnTrack, TextView volumeEdit) {
        volumeEdit.setTextColor(ContextCompat.getColor(getContext(),
                isVolumeOnTrack ? R.color.colorDeepGreenD : R.color.colorDeepRedD));
    }

    /**
     * Scales the monthly target by the fraction of the month already passed, as given by AppUtils,
     * and truncates the result to an int. Example: with a target of 300 and 0.5 of the month gone,
     * at least 150 is needed, so 149 shows red and 150 green. An empty actual or target, or text
     * that Integer.valueOf rejects, gives false through the swallowed exception.
     */
    private boolean isVolumeOnTrack(String actual, String target) {
        boolean isVolumeOnTrack = false;
        if (!TextUtils.isEmpty(actual) && !TextUtils.isEmpty(target)) {
            try {
                double monthPassed = AppUtils.monthPassedInFraction();
                if (Integer.valueOf(actual) >= (int) (monthPassed * Integer.valueOf(target))) {
                    isVolumeOnTrack = true;
                }
            } catch (Exception ignored) {
            }
        }
        return isVolumeOnTrack;

    }

    /**
     * Looks up every view, derives the outlet flags and header text from selectedOutlet, wires the
     * clicks, and then loads or creates the visit record. It runs from onViewCreated, where any
     * exception restarts the app. The retailer or wholesaler branch at the end uses selectedOutlet
     * without a null check.
     */
    private void bindViews() {

        targetVolumeText = rootView.findViewById(R.id.target_volume_TV);
        actualVolumeText = rootView.findViewById(R.id.actual_volume_TV);

        stockEntryLayout = rootView.findViewById(R.id.outlet_sum_stock_entry_ll);
        chillerLayout = rootView.findViewById(R.id.outlet_sum_chiller_ll);
        visibilityLayout = rootView.findViewById(R.id.outlet_sum_visibility_ll);
        promotionLayout = rootView.findViewById(R.id.outlet_sum_promotion_ll);
        advocacyLayout = rootView.findViewById(R.id.outlet_sum_advocacy_ll);
        draughtLayout = rootView.findViewById(R.id.outlet_sum_draught_machine_ll);
        retrieveHistoryLayout = rootView.findViewById(R.id.outlet_sum_retrieve_history_ll);
        crmLayout = rootView.findViewById(R.id.outlet_sum_crm_ll);
        saveAndCloseLayout = rootView.findViewById(R.id.outlet_sum_save_and_close_ll);
        closedImage = rootView.findViewById(R.id.outlet_sum_closed_img);
        wholesaleMenuLayout = rootView.findViewById(R.id.include_outlet_summary_menu_option_ws_RL);
        retailerMenuLayout = rootView.findViewById(R.id.include_outlet_summary_menu_option_RL);

        wsStockUpdateLayout = rootView.findViewById(R.id.outlet_sum__ws_stock_update_ll);
        wsPurchaseReceiptLayout = rootView.findViewById(R.id.outlet_sum_ws_purchase_receipt_ll);
        wsRetrieveHistoryLayout = rootView.findViewById(R.id.outlet_sum_ws_retrieve_history_ll);
        wsSaveAndCloseLayout = rootView.findViewById(R.id.outlet_sum_ws_save_and_close_ll);

        outletTitleText = rootView.findViewById(R.id.outlet_sum_title_tv);
        osmosysText = rootView.findViewById(R.id.outlet_sum_osmosys_tv);
        dateText = rootView.findViewById(R.id.outlet_sum_date_tv);
        licenceNoText = rootView.findViewById(R.id.outlet_sum_l_no_tv);
        lhoText = rootView.findViewById(R.id.outlet_sum_lho_tv);
        locationText = rootView.findViewById(R.id.outlet_sum_location_tv);
        companyText = rootView.findViewById(R.id.outlet_sum_company_tv);
        captureImageText = rootView.findViewById(R.id.outlet_sum_capture_image_tv);
        imageNameText = rootView.findViewById(R.id.outlet_sum_image_name_tv);
        measureText = (TextView) rootView.findViewById(R.id.outlet_sum_measure_TV);


        bindVolumeViews();
        if (selectedOutlet != null) {
            if (!TextUtils.isEmpty(selectedOutlet.getOutletId())) {
                SharedStorage.setOutletCode(activity, selectedOutlet.getOutletId());
            }

            // These flags drive updateLayoutStates and the save checks in onClick. Direct market
            // means marketType equals "D", government means govtOutlets equals "1", and draught
            // means a channelType of "true" in any letter case.
            isOutletSaved = GreenWiz.isOutletSaved(selectedOutlet.getOutletId());
            isDirectMarket = !TextUtils.isEmpty(selectedOutlet.getMarketType()) && selectedOutlet.getMarketType().equals("D");
            isGovtOutlet = !TextUtils.isEmpty(selectedOutlet.getGovtOutlets()) && selectedOutlet.getGovtOutlets().equals("1");
            hasDraughtChannel = !TextUtils.isEmpty(selectedOutlet.getChannelType()) && selectedOutlet.getChannelType().equalsIgnoreCase("true");
            if (selectedOutlet.getOutletName() != null) {
                outletTitleText.setText(selectedOutlet.getOutletName());
            }
            if (selectedOutlet.getLastCallDate() != null) {
                // Keeps only the text before the first space. Text with no space is shown whole.
                if (selectedOutlet.getLastCallDate().contains(" ")) {
                    dateText.setText(selectedOutlet.getLastCallDate().substring(0,selectedOutlet.getLastCallDate().indexOf(" ")));
                }else{
                    dateText.setText(selectedOutlet.getLastCallDate());
                }

            }

            if (!TextUtils.isEmpty(selectedOutlet.getActualVolume())) {
                actualVolumeText.setText(selectedOutlet.getActualVolume());
            }

            if (!TextUtils.isEmpty(selectedOutlet.getTargetVolume())) {
                targetVolumeText.setText(selectedOutlet.getTargetVolume());
            }

            if (selectedOutlet.getLicenceNo() != null) {
                licenceNoText.setText(getString(R.string.text_l_no) + " " + selectedOutlet.getLicenceNo());
            } else {
                licenceNoText.setText(getString(R.string.text_l_no));
            }
            if (selectedOutlet.getAddress() != null) {
                locationText.setText(selectedOutlet.getAddress());
            }

            // A retailer shows its chiller count, or 0 when the count is missing or not above
            // zero, and labels itself with its outlet id. A wholesaler hides the chiller line and
            // shows its outlet code instead. Any other type leaves both lines as laid out.
            if (selectedOutlet.getOutletType().equalsIgnoreCase(Config.OUTLET_TYPE_RETAILER)) {
                if (selectedOutlet.getChillerCount() != null && AppUtils.parseInt(selectedOutlet.getChillerCount()) > 0) {
                    companyText.setVisibility(View.VISIBLE);
                    companyText.setText(getResources().getString(R.string.text_no_of_chiller) + " " + selectedOutlet.getChillerCount());
                } else {
                    companyText.setVisibility(View.VISIBLE);
                    companyText.setText(getResources().getString(R.string.text_no_of_chiller) + " " + "0");
                }


                if (selectedOutlet.getOutletId() != null) {
                    osmosysText.setText(getString(R.string.text_osmosys) + " " + selectedOutlet.getOutletId());
                } else {
                    osmosysText.setText(getString(R.string.text_osmosys));
                }

            } else if (selectedOutlet.getOutletType().equalsIgnoreCase(Config.OUTLET_TYPE_WHOLESALER)) {
                companyText.setVisibility(View.GONE);
                if (selectedOutlet.getOutletCode() != null) {
                    osmosysText.setText(getString(R.string.text_customer_code) + " " + selectedOutlet.getOutletCode());
                } else {
                    osmosysText.setText(getString(R.string.text_customer_code));
                }

            }

            if (selectedOutlet.getChannel() != null) {
                lhoText.setText(selectedOutlet.getChannel());

            }
            // These tiles are disabled here, and updateLayoutStates never re-enables them for
            // these outlet kinds.
            if(isGovtOutlet || isDirectMarket ) {
                visibilityLayout.setEnabled(false);
                advocacyLayout.setEnabled(false);
                promotionLayout.setEnabled(false);
            }
            if(!hasDraughtChannel) {
                draughtLayout.setEnabled(false);
            }

            // payeeDetail gets name, id, code and type here, and onClick passes it on to several
            // screens.
            payeeDetail = new PayeeOutletDetail();
            payeeDetail.setOutletName(selectedOutlet.getOutletName());
            payeeDetail.setOutletId(selectedOutlet.getOutletId());
            payeeDetail.setOutlatCode(selectedOutlet.getOutletCode());
            try {
                if (selectedOutlet != null && !TextUtils.isEmpty(selectedOutlet.getOutletType())) {
                    payeeDetail.setOutletType(selectedOutlet.getOutletType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The root view is a click target too, but it falls through to the default case.
        rootView.setOnClickListener(this);
        stockEntryLayout.setOnClickListener(this);
        chillerLayout.setOnClickListener(this);
        visibilityLayout.setOnClickListener(this);
        promotionLayout.setOnClickListener(this);
        advocacyLayout.setOnClickListener(this);
        draughtLayout.setOnClickListener(this);
        retrieveHistoryLayout.setOnClickListener(this);
        crmLayout.setOnClickListener(this);
        saveAndCloseLayout.setOnClickListener(this);
        wsStockUpdateLayout.setOnClickListener(this);
        wsPurchaseReceiptLayout.setOnClickListener(this);
        wsSaveAndCloseLayout.setOnClickListener(this);
        wsRetrieveHistoryLayout.setOnClickListener(this);
        closedImage.setOnClickListener(this);
        captureImageText.setOnClickListener(this);
        measureText.setOnClickListener(this);
        // Retailer path. A saved InputOutlet is reused and its volumes are copied back into
        // selectedOutlet. Otherwise a new record is built from the route, account type, current
        // time, stored coordinates and the outlet's volumes. A new record is stored only later,
        // through GreenWiz.insertOutlet on image capture, on a closed toggle or in
        // saveModifiedOutlet.
        if (selectedOutlet != null && selectedOutlet.getOutletType() != null && selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
            inputOutlet = GreenWiz.getSavedOutlet(selectedOutlet.getOutletId());
            hasSavedRetailer = bindInputOutlet(inputOutlet);
            if (hasSavedRetailer) {
                selectedOutlet.setActualVolume(inputOutlet.getActualVolume());
                selectedOutlet.setActualBud(inputOutlet.getActualVolumeBud());
                selectedOutlet.setActualBeck(inputOutlet.getActualVolumeBecks());
            } else {
                inputOutlet = new InputOutlet();
                inputOutlet.setOutletId(selectedOutlet.getOutletId());
                inputOutlet.setRouteId(selectedOutlet.getRoutid());
                inputOutlet.setIsOutletClosed(false);
                if (!TextUtils.isEmpty(SharedStorage.getAccountType(activity))) {
                    inputOutlet.setTypeOfAccount(SharedStorage.getAccountType(activity));
                }
                // Start and end begin with the same time. The save path in onClick later sets the
                // end time again.
                inputOutlet.setCallStartDateTime(AppUtils.getCurrentTime());
                inputOutlet.setCallEndDateTime(AppUtils.getCurrentTime());
                inputOutlet.setEntryType("2");
                inputOutlet.setIsDeviated(selectedOutlet.getIsDeviated());
                inputOutlet.setIsFailure(0);
                inputOutlet.setWorkingWithType("Sales Manager");
                inputOutlet.setLatitude(SharedStorage.getLatitude(activity));
                inputOutlet.setLongitude(SharedStorage.getLongitude(activity));
                inputOutlet.setOutletPurchased(selectedOutlet.isOutletPurchased());
                inputOutlet.setActualVolume(selectedOutlet.getActualVolume());
                inputOutlet.setActualVolumeBud(selectedOutlet.getActualBud());
                inputOutlet.setActualVolumeBecks(selectedOutlet.getActualBeck());
            }
            // This runs after the record is chosen, so the watchers fired by setText write into
            // the record that is actually kept.
            bindOutletValues(selectedOutlet);
        } else {
            // Any type other than retailer, including a null type, takes the wholesaler path.
            wholesaleOutlet = GreenWiz.getSavedWholesailerOutlet(selectedOutlet.getOutletId());
            hasSavedRetailer = bindWholesaleOutlet(wholesaleOutlet);
            if (!hasSavedRetailer) {
                wholesaleOutlet = new InsertWholesaleOutletDataMasterDto();
                wholesaleOutlet.setOutletId(selectedOutlet.getOutletId());
                wholesaleOutlet.setRouteId(selectedOutlet.getRoutid());
                wholesaleOutlet.setLatitude(SharedStorage.getLatitude(activity));
                wholesaleOutlet.setLongitude(SharedStorage.getLongitude(activity));
                wholesaleOutlet.setIsOutletClosed(false);
                // This replaces the route set above, using "0" when the outlet has no route id.
                if (selectedOutlet.getRoutid() != null) {
                    wholesaleOutlet.setRouteId(selectedOutlet.getRoutid());
                } else {
                    wholesaleOutlet.setRouteId("0");
                }

                wholesaleOutlet.setOutletCode(selectedOutlet.getOutletCode());
                // The call date is derived from the outlet's last call date through
                // AppUtils.formatDate.
                wholesaleOutlet.setCallDate(AppUtils.formatDate(selectedOutlet.getLastCallDate()));
                wholesaleOutlet.setWorkWithType("1");
                wholesaleOutlet.setWorkedWithFKID("1");
                wholesaleOutlet.setCreatedBy(SharedStorage.getUserID(activity));
                wholesaleOutlet.setWorkedWithOthers("2");
                wholesaleOutlet.setPlanType(1);
                // Start and end get the same time. The wholesale save in onClick sets the end time
                // again before storing.
                wholesaleOutlet.setStarttime(AppUtils.getCurrentTime());
                wholesaleOutlet.setEndtime(AppUtils.getCurrentTime());
                wholesaleOutlet.setEntryType("2");
            }
        }
    }

    /**
     * Does nothing when the fragment is detached or the host is not a BaseActivity.
     */
    private void showActivityMessage(String msg) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(msg);
        }
    }

    /**
     * The host's loader view can be null, so it is checked before its visibility changes.
     */
    private void setLoaderVisible(boolean isVisible) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).loader_RL != null)
                ((BaseActivity) getActivity()).loader_RL.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Sets the static selectedOutlet directly, and also stores it under "outlet" in the arguments
     * so onCreateView can restore it after recreation. An argument that is not an Outlet fails the
     * cast, only prints the error, and returns a fragment without arguments.
     */
    public static OutletSummaryFragment getInstance(Object object) {
        OutletSummaryFragment outletSummaryFragment = new OutletSummaryFragment();
        try {
            selectedOutlet = (Outlet) object;
            Bundle args = new Bundle();
            args.putSerializable("outlet", selectedOutlet);
            outletSummaryFragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outletSummaryFragment;
    }

    /**
     * Returns the static outlet. It may be null, or the one given to the fragment created last.
     */
    public static Outlet getOutlet() {
        return selectedOutlet;
    }

    /**
     * On API 24 and above the Uri string goes through ImageUtils.replacefilepath; below that it is
     * used as is. The text after the last '/' is the image name, so a path ending in "/IMG_1.jpg"
     * gives "IMG_1.jpg". The record gets that name, a path under the stored image directory and
     * the local Uri, and is then stored.
     */
    public void executePostImageProcess(Uri fileUri, String imageName) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                imagePath = ImageUtils.replacefilepath(fileUri.toString());
            } else {
                imagePath = fileUri.toString();
            }
            imageNameText.setText(imagePath.substring(imagePath.lastIndexOf("/") + 1));
            Log.d("CaptureImage", "OutletData : " + inputOutlet);
            if (selectedOutlet != null) {
                if (selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                    // a wholesaler has no inputOutlet; its record got the position when made
                    inputOutlet.setLatitude(SharedStorage.getLatitude(getContext()));
                    inputOutlet.setLongitude(SharedStorage.getLongitude(getContext()));
                    inputOutlet.setImageName(imagePath.substring(imagePath.lastIndexOf("/") + 1));
                    inputOutlet.setImageData(SharedStorage.getImagedirectory(activity) + "/" + inputOutlet.getImageName());
                    inputOutlet.setImageLocalUri(imagePath);
                    GreenWiz.insertOutlet(inputOutlet);
                } else {
                    wholesaleOutlet.setImageName(imagePath.substring(imagePath.lastIndexOf("/") + 1));
                    wholesaleOutlet.setImageData(SharedStorage.getImagedirectory(activity) + "/" + wholesaleOutlet.getImageName());
                    wholesaleOutlet.setImageLocalUri(imagePath);
                    GreenWiz.insertWholesaleOutletDataMaster(wholesaleOutlet);
                }
            }

            if (selectedOutlet != null) {
                if (selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                    wholesaleMenuLayout.setVisibility(View.GONE);
                    retailerMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    wholesaleMenuLayout.setVisibility(View.VISIBLE);
                    retailerMenuLayout.setVisibility(View.GONE);
                }
                // After the image is stored, the menu matching the outlet type appears and the
                // tiles are restyled for the current closed state. Any exception is only printed.
                updateLayoutStates(isOutletClosed);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new PayeeOutletDetail with id, name and type, but no code, and opens the payee list
     * with it.
     */
    public void goToPayeeDetailsFragment() {
        PayeeOutletDetail payeeOutletDetail = new PayeeOutletDetail();
        if (selectedOutlet != null) {
            payeeOutletDetail.setOutletId(selectedOutlet.getOutletId());
            payeeOutletDetail.setOutletName(selectedOutlet.getOutletName());
        }
        if (selectedOutlet != null) {
            payeeOutletDetail.setOutletType(selectedOutlet.getOutletType());
        }
        activity.loadFragment(FragType.PayeesListFragment, true, payeeOutletDetail);
    }

    /**
     * Caches the host only when it is a BaseActivity. onCreate assigns the same field again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * A single switch on the view id handles every tile. Most cases open another screen through
     * activity.loadFragment, passing the outlet, its id or payeeDetail.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.outlet_sum_capture_image_tv:
                // Taps within 1000 ms of the previous one are ignored. The stamp is updated on
                // every tap, so a run of rapid taps keeps being ignored.
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > 1000) {
                    requestLocation();
                }
                lastClickTime = now;
                break;
            case R.id.outlet_sum_measure_TV:
                // Opens the unit-of-measure array as a popup and writes the chosen entry into
                // measureText.
                final CustomSpinner customSpinner = new CustomSpinner(activity, view, getResources().getStringArray(R.array.unit_of_measure_array));
                customSpinner.setPopupwindowitemclick(new CustomSpinner.popUpWindowItemClick() {
                    @Override
                    public void itemClickEvent(String selectedstring) {
                        measureText.setText(selectedstring.toString());
                    }
                });
                customSpinner.createSpinnerPopUp();
                break;
            case R.id.outlet_sum_closed_img:
                //Shouldn't close/open the outlet if the outlet is already saved.
                if (!isOutletSaved) {
                    if (isOutletClosed) {
                        closedImage.setImageResource(R.drawable.ic_no_btn);
                        isOutletClosed = false;
                    } else {
                        closedImage.setImageResource(R.drawable.ic_yes_btn);
                        isOutletClosed = true;
                    }
                    // The new state is stored at once in the record for this outlet type, so
                    // reopening the screen restores it. A null or non-retailer outlet takes the
                    // wholesaler branch.
                    updateLayoutStates(isOutletClosed);
                    try {
                        if (selectedOutlet != null && selectedOutlet.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                            inputOutlet.setIsOutletClosed(isOutletClosed);
                            GreenWiz.insertOutlet(inputOutlet);
                        } else {
                            wholesaleOutlet.setIsOutletClosed(isOutletClosed);
                            GreenWiz.insertWholesaleOutletDataMaster(wholesaleOutlet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.outlet_sum_stock_entry_ll:
                //Stock availability option
                activity.loadFragment(FragType.StockPagerSlidingTabFragment, true, selectedOutlet);
                break;
            case R.id.outlet_sum_chiller_ll:
                //Chiller capture option
                if(selectedOutlet != null) {
                    activity.setOutletDetails(selectedOutlet);
                    // The chiller screen gets the outlet through setOutletDetails and this
                    // outlet's chillers from GreenWiz.
                    activity.loadFragment(FragType.ChillerFragment, true,GreenWiz.getChillersOnly(selectedOutlet.getOutletId()));
                }

                break;
            case R.id.outlet_sum_visibility_ll:
                activity.loadFragment(FragType.NewVisibilityFragment, true, selectedOutlet);
                break;
            case R.id.outlet_sum_promotion_ll:
                // payeeDetail is null only when bindViews had no outlet. An empty detail object is
                // passed in that case.
                if (payeeDetail == null) {
                    payeeDetail = new PayeeOutletDetail();
                }
                activity.loadFragment(FragType.PromotionDraneRoFragment, true, payeeDetail);
                break;
            case R.id.outlet_sum_advocacy_ll:
                if (payeeDetail == null) {
                    payeeDetail = new PayeeOutletDetail();
                }
                activity.loadFragment(FragType.AdvocacyFragment, true, payeeDetail);
                break;
            case R.id.outlet_sum_draught_machine_ll:
                activity.loadFragment(FragType.DraughtMachineFragment, true, selectedOutlet);
                break;
            case R.id.outlet_sum_retrieve_history_ll:
                // History opens only when GreenWiz has history data for this outlet. Otherwise a
                // message is shown.
                if(!GreenWiz.isHistoryDataAdded(selectedOutlet.getOutletId())){
                    activity.showMessage(getString(R.string.no_history_found));
                }else{
                    activity.loadFragment(FragType.RetrieveHistoryFragment, true, payeeDetail);
                }

                break;
            case R.id.outlet_sum_crm_ll:
                activity.loadFragment(FragType.CRMFragment, true, selectedOutlet);
                break;
            case R.id.outlet_sum_save_and_close_ll: //Save and close option
                // Once the outlet is saved, this tile only leaves the screen.
                if (isOutletSaved) {
                    activity.onBackPressed();
                } else {
                    try {
                        // Without an outlet or retailer record, the user is sent to the dashboard
                        // instead.
                        if (selectedOutlet != null && inputOutlet != null) {
                            if (validateVolumes()) {
                                selectedOutlet.setActualVolume(totalVolumeEdit.getText().toString());
                                selectedOutlet.setActualBud(budVolumeEdit.getText().toString());
                                selectedOutlet.setActualBeck(beckVolumeEdit.getText().toString());
                                // The record is read again from GreenWiz so that visited flags
                                // written by other screens are current before the checks. Its end
                                // time is then stamped and stored.
                                inputOutlet = GreenWiz.getSavedOutlet(selectedOutlet.getOutletId());
                                inputOutlet.setCallEndDateTime(AppUtils.getCurrentTime());
                                GreenWiz.updateClosingTime(inputOutlet);
                                // An open outlet must have each section visited. They are checked
                                // in the order stock, chiller, visibility, promotion, advocacy,
                                // draught, and only the first missing one is reported. A closed
                                // outlet skips every check and is submitted at once.
                                if (!inputOutlet.getIsOutletClosed()) {
                                    boolean isStockEntryDone = inputOutlet.isStockAvailabilitylVisited();
                                    boolean isVisibilityEntryDone = inputOutlet.isVisibilityVisited();
                                    boolean isChillerEntryDone = inputOutlet.isChillerVisited();
                                    boolean isPromoEntryDone = inputOutlet.isPromoVisited();
                                    boolean isAdvEntryDone = inputOutlet.isAdvVisited();
                                    boolean isDraughtEntryDone = inputOutlet.isDraughtVisited();

                                    // Sections that are disabled for this outlet count as done:
                                    // visibility, promotion and advocacy for direct-market or
                                    // government outlets, and draught when there is no draught
                                    // channel.
                                    if (isDirectMarket || isGovtOutlet) {
                                        isVisibilityEntryDone =   true ;
                                        isPromoEntryDone =   true;
                                        isAdvEntryDone =   true;
                                    }
                                    if (!hasDraughtChannel)
                                        isDraughtEntryDone = true;
                                    if (!isStockEntryDone) {
                                        activity.showMessage(getResources().getString(R.string.alert_not_visited_sa));
                                    } else if (!isChillerEntryDone) {
                                        activity.showMessage(getResources().getString(R.string.alert_not_visited_chiller));

                                        } else if (!isVisibilityEntryDone) {
                                            activity.showMessage(getResources().getString(R.string.alert_not_visited_vis));
                                        } else if (!isPromoEntryDone) {
                                            activity.showMessage(getResources().getString(R.string.alert_not_visited_promo));
                                        } else if (!isAdvEntryDone) {
                                            activity.showMessage(getResources().getString(R.string.alert_not_visited_adv));
                                        } else if (!isDraughtEntryDone) {
                                            activity.showMessage(getResources().getString(R.string.alert_not_visited_draught));
                                        } else {
                                            if(!isDirectMarket && !isGovtOutlet) {
                                                // A visibility entry without a selected location blocks the save
                                                for (Visibility visTemp : GreenWiz.getVisibilitybyOutletId(selectedOutlet.getOutletId())) {
                                                    // Only entries whose getIsValidData is empty are
                                                    // checked. For those, a location id that is empty or
                                                    // "0" stops the save with a message.
                                                    if (visTemp != null && TextUtils.isEmpty(visTemp.getIsValidData()) && (TextUtils.isEmpty(visTemp.getLocId()) || visTemp.getLocId().equals("0")) ){
                                                        activity.showMessage(getString(R.string.text_add_select_location_msg));

                                                        return;
                                                    }
                                                }
                                            }
                                            // If any SKU has zero closing stock, the save goes
                                            // through the confirmation dialog, which submits on
                                            // OK. With none, the outlet is marked saved and
                                            // submitted directly.
                                            if (GreenWiz.getSKUListWithZwroClosingStock(selectedOutlet.getOutletId()) != null && GreenWiz.getSKUListWithZwroClosingStock(selectedOutlet.getOutletId()).size() > 0) {
                                                showSaveAndScoreDialog(selectedOutlet.getOutletName(), GreenWiz.getSKUListWithZwroClosingStock(selectedOutlet.getOutletId()));
                                            } else {
                                                selectedOutlet.setIsSaved(true);
                                                activity.updateOutlets(selectedOutlet);
                                                InsertMJPOutletDataRelease input = SubmitJsonBuilder.createSingleRetailorJSONObj(selectedOutlet, activity);
                                                submitRetailerData(input);
                                            }
                                        }

                                } else {
                                    selectedOutlet.setIsSaved(true);
                                    activity.updateOutlets(selectedOutlet);
                                    InsertMJPOutletDataRelease input = SubmitJsonBuilder.createSingleRetailorJSONObj(selectedOutlet, activity);
                                    submitRetailerData(input);
                                }

                            }
                        } else {
                            ((BaseActivity) getActivity()).launchDashBoard();
                        }
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.outlet_sum__ws_stock_update_ll:
                if (selectedOutlet != null) {
                    // The stock-update screen gets only the outlet id.
                    activity.loadFragment(FragType.StockUpdateFragment, true, selectedOutlet.getOutletId());
                }
                break;
            case R.id.outlet_sum_ws_purchase_receipt_ll:
                // With no payeeDetail, a single space is passed in place of the outlet id.
                if (payeeDetail == null) {
                    activity.loadFragment(FragType.PurchaseReceiptSKUListFragment, true, " ");
                } else {
                    activity.loadFragment(FragType.PurchaseReceiptSKUListFragment, true, payeeDetail.getOutletId());
                }
                break;
            case R.id.outlet_sum_ws_retrieve_history_ll:
                activity.loadFragment(FragType.RetrieveHistoryFragment, true, payeeDetail);
                break;
            case R.id.outlet_sum_ws_save_and_close_ll:
                if (selectedOutlet != null) {
                    // Once the outlet is saved, this tile only leaves the screen, as the retailer
                    // save tile does.
                    if (isOutletSaved) {
                        activity.onBackPressed();
                    } else {
                        selectedOutlet.setIsSaved(true);
                        activity.updateOutlets(selectedOutlet);
                        if (wholesaleOutlet != null) {
                            // Stamps the end time, stores the wholesaler record and hands
                            // submission to the activity. Without a record it falls back to the
                            // dashboard.
                            wholesaleOutlet.setEndtime(AppUtils.getCurrentTime());
                            GreenWiz.insertWholesaleOutletDataMaster(wholesaleOutlet);
                            activity.submitWholesaleOutletData(selectedOutlet);
                        } else {
                            ((BaseActivity) getActivity()).launchDashBoard();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is cast without a check, so the host must be a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the static outlet may be stale or null, so the stored copy in the
        // arguments replaces it when present.
        rootView = inflater.inflate(R.layout.fragment_outlet_summary, container, false);
        if (getArguments() != null && (Outlet) getArguments().getSerializable("outlet") != null) {
            selectedOutlet = (Outlet) getArguments().getSerializable("outlet");
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setLoaderVisible(false);
        // The pending image task and retailer call are cancelled if they were started.
        if (imageProcessTask != null) {
            imageProcessTask.cancel(true);
        }
        if (retailerCall != null) {
            retailerCall.cancel();
        }
    }

    @Override
    public void onImageSyncCoomplete() {

    }

    /**
     * Acts only when a capture is waiting and the fragment and activity are present. It clears the
     * flag first so a second fix does not open the camera twice. With storage and camera
     * permission it builds the capture intent; after 600 ms it stores the output Uri in
     * Config.URIIntent and starts the camera through the activity, so the result reaches the
     * activity with ACTIVITY_RESULT_CAMERA.
     */
    public void onLocationFetchSuccess() {
        Log.d(getClassTag(), "onLocationFetchSuccess");
        if (isAwaitingLocation && getContext() != null && activity != null) {
            isAwaitingLocation = false;
            setLoaderVisible(false);
            showActivityMessage("Location fetched successfully");
            // When either permission check returns false, the loader is already hidden and no
            // camera opens.
            if (PermissionHelper.checkStoragePermission(activity, 0)) {
                if (PermissionHelper.checkCameraPermission(activity)) {
                    try {
                        final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(activity);
                        Handler delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Config.URIIntent = captureImage.getCaptureImageURI();
                                activity.startActivityForResult(captureImage.getCaptureImageIntent(),
                                        Config.ACTIVITY_RESULT_CAMERA);
                            }
                        }, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The screen cannot work without an outlet, so it returns to the dashboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedOutlet == null) {

            ((BaseActivity) getActivity()).launchDashBoard();

        }
    }

    /**
     * Stores nothing. After recreation the outlet comes back only through the arguments read in
     * onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Any exception while binding restarts the app through AppUtils.doRestart instead of leaving
     * the screen partly bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            bindViews();
        } catch (Exception e) {
            AppUtils.doRestart(getActivity());
        }
    }

    /**
     * Stores the current retailer record, including the volumes the watchers copied into it. It
     * does nothing when there is no retailer record.
     */
    public void saveModifiedOutlet() {
        if (inputOutlet != null) {
            GreenWiz.insertOutlet(inputOutlet);
        }
    }

    public void setImageURI(Uri selectedImage) {
        if (selectedImage.toString().equals("")) {
        }

    }


    /**
     * Without a network connection it only shows a message. Otherwise it posts the payload with
     * the user id. An error object with an empty code means success, which marks the outlet synced
     * and continues to submitUnsyncedChillers. Any other reply leaves the screen and shows the
     * server's message. A transport error logs the failure and still runs syncImagesAndExit,
     * leaving the outlet marked saved but not synced.
     */
    public void submitRetailerData(final InsertMJPOutletDataRelease input) {
        if (!IOUtil.getInstance().isNetworkConnected(activity)) {
            activity.showMessage(getString(R.string.alert_no_internet));
        } else {
            try {
                // Progress stays visible until one of the exits (syncImagesAndExit, or an error
                // branch) dismisses it.
                activity.showProgress();
                ObjectMapper mapper = new ObjectMapper();
                try {
                    Log.i("TAG", " submitRetailerData :" + mapper.writerWithDefaultPrettyPrinter().writeValueAsString(input));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
                LogbackUtils.saveLog(getActivity(), Config.ACTIVITY_INITIATE_SAVE_AND_CLOSE, null, null,
                        null, null, null, null);
                // The call is kept in retailerCall so onDestroyView can cancel it.
                retailerCall = MASTApplication.servicetypeFour.getInsertMJPOutletData(SharedStorage.getUserID(activity), input);
                retailerCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            InsertRetailerValue output = (InsertRetailerValue) response.body();
                            if (response != null) {
                                if (output != null && output.getError() != null && TextUtils.isEmpty(output.getError().getErrorCode())) {
                                    if (activity != null) {
                                        // Only this branch marks the outlet synced before the
                                        // chillers are sent.
                                        selectedOutlet.setIsSynced(true);
                                        activity.updateOutlets(selectedOutlet);
                                        LogbackUtils.saveLog(getActivity(), Config.ACTIVITY_SAVE_AND_CLOSE_RESPONSE, String.valueOf(response.code()),
                                                response.message(), null, "", null,
                                                "");
                                        submitUnsyncedChillers();

                                    }
                                } else {
                                    String errorCode = "";
                                    String errorMessage = "";
                                    if (output != null && output.getError() != null) {
                                        errorCode = output.getError().getErrorCode();
                                        errorMessage = output.getError().getErrorMessage();
                                    }
                                    // Leaves the screen first and then shows the server's message.
                                    // With no error object, both code and message stay empty.
                                    activity.dismissProgress();
                                    activity.onBackPressed();
                                    activity.showMessage(errorMessage);
                                    LogbackUtils.saveLog(getActivity(), Config.ACTIVITY_SAVE_AND_CLOSE_RESPONSE, String.valueOf(response.code()),
                                            response.message(), errorCode, errorMessage, null,
                                            "");
                                }

                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // A late failure is ignored once the activity is gone or finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if (activity != null) {
                                if (e != null)
                                    LogbackUtils.saveLog(activity, Config.ACTIVITY_SAVE_AND_CLOSE_RESPONSE, null, null,
                                            null, e.getMessage(), null,
                                            null);
                                // A failed request still starts any pending image sync and leaves
                                // the screen.
                                syncImagesAndExit();
                            }
                        }
                    }
                }, true));
            } catch (Exception e) {
                e.printStackTrace();
                activity.dismissProgress();
                activity.onBackPressed();
            }

        }
    }


}
