/*
 * Drives a step-through screen for auditing the chillers of one outlet: the user moves through the
 * list one chiller at a time, records a location, a photo, a share percentage, planogram
 * compliance or a missing/not-working complaint, and saves the whole list at the end. getInstance
 * puts the chiller list and outlet in static fields before the fragment is created. onViewCreated
 * then binds views (initViews), loads or builds one save-data record per chiller (setValues) and
 * renders the record at index (showCurrentChiller). Navigation, done and deviation clicks all read
 * and write currentSaveData, which is kept as the entry at saveDataList[index]. When the outlet is
 * already saved, editing is disabled or ignored and done just goes back; when the outlet has no
 * chillers, the screen instead asks a yes/no question and stores the answer on the outlet record.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.ActionEventListener;
import dranero.com.mast.interfaces.ActionToggleListener;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.ChillerLocation;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdaomodel.ChillerSaveData;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.model.localObject.ChillerComplainModel;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.ChillerPlanogramDialog;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ChillerFragment extends BaseFragment implements View.OnClickListener{

	/**
	 * Static, so getInstance sets it before the fragment exists and every instance shares it; its
	 * positions line up one-to-one with saveDataList.
	 */
	private static ArrayList<Chiller> chillerList;
	/**
	 * One record per chiller, in the same order as chillerList; either loaded for the outlet or
	 * built by createSaveDataList, and written back whole on each save.
	 */
	private static ArrayList<ChillerSaveData> saveDataList;
	private BaseActivity activity;
	private View rootView;
	private TextView viewPlanogramText,shareText,imageTitleText, locationText, typeText, brandText;
	private MASTTextView noChillerText, mannedText;
	private ImageView takePictureImage;
	private TextView previousText, nextText, damagedText, missingText, notWorkingText, doneText, sharePercentageText, addNewText;
	private RelativeLayout noChillerLayout, chillerSelectionCard;
	/**
	 * The record being edited; navigation writes it back into saveDataList at index before
	 * changing index.
	 */
	private ChillerSaveData currentSaveData;
	private DiscreteSeekBar shareSeekBar;
	/**
	 * Mirror the deviation checkboxes; set by setChillerStatus and the click handlers, cleared by
	 * uncheckAllDeviations.
	 */
	private boolean missingChecked = false, notWorkingChecked = false, damagedChecked = false;
	private LinearLayout chillerContainer, bottomPanel;
	private CommonListDialogFragment listDialog;
	private ArrayList<ChillerLocation> locationList;
	/**
	 * Position of the chiller on screen within both chillerList and saveDataList; starts at the
	 * first chiller.
	 */
	private int index = 0;
	private ArrayList<ChillerMachineStatus> machineStatusList;
	/**
	 * Static like chillerList; when null, onViewCreated stops right after binding views.
	 */
	private static Outlet outlet;
	private Chiller currentChiller;
	/**
	 * True when the outlet has already been saved; this puts the screen into a read-only mode
	 * where edits are ignored and done only goes back.
	 */
	private boolean outletSaved = false;
	/**
	 * Outlet-level record, loaded from storage in initViews or created fresh; holds the yes/no
	 * answer used when there are no chillers.
	 */
	private InputOutlet inputOutlet;
	private LinearLayout dropdownLayout;
	private CardView missingCard;

	/**
	 * Time of the last tap on the camera image, from SystemClock.elapsedRealtime, used to debounce
	 * it.
	 */
	private long lastClickTime;

	/**
	 * Stores the arguments in static fields rather than a Bundle, so they must be set through this
	 * call before the fragment is shown; the unchecked cast requires chillers to be an ArrayList
	 * of Chiller.
	 */
	public static ChillerFragment getInstance(Object chillers, Outlet selectedOutlet) {
		chillerList = (ArrayList<Chiller>) chillers;
		outlet = selectedOutlet;
		return new ChillerFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (BaseActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.new_fragment_chiller, container, false);
        // Loaded here because createSaveDataList and the location dialog both need it, and
        // onViewCreated runs after this.
        locationList = GreenWiz.getChillerLocationlist();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// With no chiller list supplied the screen has nothing to show, so it returns to the
		// dashboard.
		if (chillerList == null){
			BaseActivity activity = (BaseActivity) getActivity();
			activity.launchDashBoard();
		}
	}

	/**
	 * initialise
	 */
	private void initViews() {
		noChillerText = (MASTTextView) rootView.findViewById(R.id.no_chiller_TV);
		chillerSelectionCard = (RelativeLayout) rootView.findViewById(R.id.crdChillerSelection);
        noChillerLayout = (RelativeLayout) rootView.findViewById(R.id.no_chiller_RL);
		chillerContainer = (LinearLayout) rootView.findViewById(R.id.chiller_container_LL);
		viewPlanogramText = (TextView) rootView.findViewById(R.id.chiller_view_palanogram_TV);
		shareText = (TextView) rootView.findViewById(R.id.chiller_share_TV);
		imageTitleText = (TextView) rootView.findViewById(R.id.chiller_image_title_TV);
		locationText = (TextView) rootView.findViewById(R.id.chiller_location_TV);
		typeText = (TextView) rootView.findViewById(R.id.chiller_type_TV);
		brandText = (TextView) rootView.findViewById(R.id.chiller_brand_TV);
        previousText = (TextView) rootView.findViewById(R.id.chiller_previous_TV);
		nextText = (TextView) rootView.findViewById(R.id.chiller_next_TV);
		missingText = (TextView) rootView.findViewById(R.id.chiller_check_missing_TV);
		notWorkingText = (TextView) rootView.findViewById(R.id.chiller_check_not_working_TV);
		damagedText = (TextView) rootView.findViewById(R.id.chiller_check_damaged_TV);
		doneText = (TextView) rootView.findViewById(R.id.chiller_done_TV);
		sharePercentageText = (TextView) rootView.findViewById(R.id.chiller_share_percentage_TV);
		bottomPanel = (LinearLayout) rootView.findViewById(R.id.select_outlet_bottom_panel);
		takePictureImage = (ImageView) rootView.findViewById(R.id.chiller_take_picture_IMG);
		shareSeekBar = (DiscreteSeekBar) rootView.findViewById(R.id.chiller_share_seek_BAR);
		addNewText = (TextView) rootView.findViewById(R.id.add_new_chiller_TV);
		missingCard=(CardView)rootView.findViewById(R.id.missing_CV);

		rootView.setOnClickListener(this);
		viewPlanogramText.setOnClickListener(this);
		locationText.setOnClickListener(this);
		previousText.setOnClickListener(this);
		nextText.setOnClickListener(this);
		missingText.setOnClickListener(this);
		notWorkingText.setOnClickListener(this);
		takePictureImage.setOnClickListener(this);
		doneText.setOnClickListener(this);
		addNewText.setOnClickListener(this);

		dropdownLayout = (LinearLayout) rootView.findViewById(R.id.lytDropdown);
		mannedText = (MASTTextView) rootView.findViewById(R.id.chiller_manned_TV);

		rootView.findViewById(R.id.lytChillerSelection).setOnClickListener(this);
		rootView.findViewById(R.id.txtYes).setOnClickListener(this);
		rootView.findViewById(R.id.txtNo).setOnClickListener(this);

		// A saved outlet record, if one exists, carries an earlier yes/no answer that
		// onViewCreated restores.
		if (outlet != null) {
			inputOutlet = GreenWiz.getSavedOutlet(outlet.getOutletId());
		}

		if(inputOutlet == null) {
			inputOutlet = new InputOutlet();
			// The answer is stored under this outlet.
			if (outlet != null) inputOutlet.setOutletId(outlet.getOutletId());
		}
	}

	/**
	 * set values
	 */
	private void setValues() {
		// Picks the chiller at index, which is 0 on a fresh fragment.
		if (chillerList != null && chillerList.size() > 0) {
            currentChiller = chillerList.get(index);
        }
        // Loads any records already saved for this outlet; the index-based access below relies on
        // them being in the same order as chillerList.
        saveDataList =GreenWiz.getChillerSaveDatalist(currentChiller.getOutletId());

		//If chiller save data not present then create a new Save Data List
		if(saveDataList == null  || saveDataList.size() == 0){
			saveDataList = createSaveDataList(chillerList);
		}
        if(saveDataList !=null && saveDataList.size() > 0){
            currentSaveData = saveDataList.get(index);
        }
        // Recomputed for the chiller's outlet; it decides whether the seek bar and the add-new
        // link are usable.
        outletSaved = GreenWiz.isOutletSaved(currentChiller.getOutletId());
        // Rounds the bubble value to a multiple of ten, rounding up only when the ones digit is
        // above 5: 46 shows 50, 45 and 44 show 40, 55 shows 50.
        DiscreteSeekBar.NumericTransformer custom = new DiscreteSeekBar.NumericTransformer() {
            @Override
            public int transform(int value) {
                int oneth=value%10;
                int devide=value/10;
                if(oneth>5){
                    devide++;
                    value=devide*10;
                }else{
                    value=devide*10;
                }
                return value;
            }
        };
		shareSeekBar.setNumericTransformer(custom);
		if(outletSaved)
			shareSeekBar.setEnabled(false);
		shareSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

			}
			@Override
			public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
				// Same rounding as the transformer, so the label and the stored share match the
				// bubble; dragging to 37 shows and stores 40, and 85 stores 80.
				int oneth=value%10;
				int devide=value/10;
				if(oneth>5){
					devide++;
					value=devide*10;
				}else{
					value=devide*10;
				}
				sharePercentageText.setText(getResources().getString
						(R.string.text_chiller_share)+" ("+value+"%"+")");
				// Stored as text; showCurrentChiller parses it back with Integer.parseInt to
				// restore the seek bar.
				currentSaveData.setChillerShare(String.valueOf(value));
			}
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
		});
		if(outletSaved)
			addNewText.setVisibility(View.GONE);
        showCurrentChiller();
	}

    /**
	 * show details of the current chiller
	 */
    private void showCurrentChiller() {
		brandText.setText(currentChiller.getBrand());
		typeText.setText(currentChiller.getChillerName());
        imageTitleText.setText(currentSaveData.getChillerImageName());
		// The saved location is shown only once the outlet's first-visit flag holds any value
		// (handleDoneClick sets it to No) and the chiller is not missing or not working; otherwise
		// the select placeholder is shown.
		if (!TextUtils.isEmpty(SharedStorage.getIsChillerFirstVisitForOutlet(getActivity(), outlet.getOutletId())) && !isMissingOrNotWorking()) {
            locationText.setText(currentSaveData.getChillerLocation());
        } else {
			locationText.setText("select");
		}
		if(currentSaveData!=null) {
            // Restores the share and the deviation checkboxes from the record, so moving back and
            // forth shows what was entered.
            shareSeekBar.setProgress(Integer.parseInt(currentSaveData.getChillerShare()));
            setChillerStatus(currentSaveData.getChillerStatus());
        }
		// On the last chiller the navigation panel is swapped for the done button.
		if(index == (chillerList.size()-1)) {
            showDoneButton(true);
        } else {
            showDoneButton(false);
        }
		// In read-only mode setValues has already disabled the bar; otherwise it is enabled only
		// while no missing or not-working status is recorded.
		if(!outletSaved) {
            if(isMissingOrNotWorking())
                shareSeekBar.setEnabled(false);
			else shareSeekBar.setEnabled(true);
		}
    }

    /**
	 * movesToNextInstalledChiller
	 */
	private void moveToNextChiller() {
		// Refreshes planogramStatus from the record's compliance flag, since isInputIncomplete
		// checks that field.
		planogramStatus = getPlanogramStatus(currentSaveData);
		// A chiller with a recorded deviation may be passed without validation; otherwise
		// isInputIncomplete must pass, and it shows its own message when it fails.
		if (!TextUtils.isEmpty(currentSaveData.getChillerStatus()) || !isInputIncomplete()) {
			// Writes the edited record back before index changes, so nothing entered is lost.
			saveDataList.set(index, currentSaveData);
			index++;
			currentChiller = chillerList.get(index);
			currentSaveData = saveDataList.get(index);
			showCurrentChiller();
		}
	}

	/**
	 * movesToPreviousInstalledChiller
	 */
	private void moveToPreviousChiller() {
		// Going back needs no validation; the first chiller has no previous one.
		if (index != 0) {
			planogramStatus = getPlanogramStatus(currentSaveData);
			saveDataList.set(index, currentSaveData);
			index--;
			currentChiller = chillerList.get(index);
			currentSaveData = saveDataList.get(index);
			showCurrentChiller();
		}
	}

	/**
	 * Handle done click
	 */
	private void handleDoneClick() {
		// The selection card is visible only in the no-chiller mode set in onViewCreated, so this
		// check splits saving chillers from saving the yes/no answer.
		if (chillerSelectionCard.getVisibility() != View.VISIBLE) {
			// Without a deviation the current chiller must pass validation before anything is
			// saved; the first-visit flag is written only on this path.
			if (TextUtils.isEmpty(currentSaveData.getChillerStatus())) {
				planogramStatus = getPlanogramStatus(currentSaveData);
				if (!isInputIncomplete()) {
					saveDataList.set(index, currentSaveData);
					//SaveData in Database
					GreenWiz.insertChillerSaveDataDaos(saveDataList);

					//Update flag as user has viewed installed chiller page once
					SharedStorage.setIsChillerFirstVisitForOutlet(getActivity(), outlet.getOutletId(), "No");

					markChillerVisited();
					activity.onBackPressed();
				}
			} else {
				// A chiller with a recorded deviation is saved as it stands.
				saveDataList.set(index, currentSaveData);
				//SaveData in Database
				GreenWiz.insertChillerSaveDataDaos(saveDataList);

				markChillerVisited();
				activity.onBackPressed();
			}
		} else {
			// Any text other than select (ignoring case) counts as answered; only yes gives true,
			// anything else is stored as false.
			String data = mannedText.getText().toString();

			if (!data.equalsIgnoreCase("select")) {
				if(data.equalsIgnoreCase("yes")) {
					inputOutlet.setChillerOwnerPercentageAvailable(true);
				} else {
					inputOutlet.setChillerOwnerPercentageAvailable(false);
				}

				GreenWiz.insertOutlet(inputOutlet);
				markChillerVisited();
				activity.onBackPressed();
			} else {
				activity.showMessage("Please select above question.");
			}
		}
	}

    /**
	 * outlet save mark for chiller
	 */
	private void markChillerVisited() {
        // Uses the stored outlet record, not the inputOutlet field; nothing happens when the
        // outlet has not been saved yet.
        InputOutlet outlet = GreenWiz.getSavedOutlet(this.outlet.getOutletId());
        if (outlet == null) {
            return;
        }
        outlet.setChillerVisited(true);
		activity.updateSavedOutlets(outlet);
	}

    /**
	 * shows a message and returns true when current chiller input details are incomplete
	 */
	private boolean isInputIncomplete() {
        // Checks run in a fixed order and only the first failure is reported: location, then photo
        // (not needed for a missing chiller), then the planogram answer.
        if (locationText.getText().toString().equalsIgnoreCase(getString(R.string.select))) {
            activity.showMessage(getString(R.string.select_chiller_location));
            return true;
        } else if(TextUtils.isEmpty(currentSaveData.getChillerImageName().trim()) && !currentSaveData.getChillerStatus().equals(Config.CHILLER_SATUS_MISSING)) {
			activity.showMessage(getString(R.string.blank_image));
			return true;
		} else if (!TextUtils.isEmpty(planogramStatus) && !planogramStatus.equalsIgnoreCase("select")) {
			return false;
		} else {
			activity.showMessage(getString(R.string.select_the_planogram_complan));
			return true;
		}
    }

	/**
	 * checks whether current chiller is marked missing or not working
	 */
	private boolean isMissingOrNotWorking() {
		// Only missing and not working count here; a damaged chiller stays editable.
		if (!TextUtils.isEmpty(currentSaveData.getChillerStatus()) && (currentSaveData.getChillerStatus()
		.equalsIgnoreCase(Config.CHILLER_SATUS_MISSING) ||
		currentSaveData.getChillerStatus().equalsIgnoreCase(Config.CHILLER_SATUS_NOT_WORKING))) {
			return true;
		}
		return false;
	}

	/**
	 * Take chiller picture
	 */
	private void takeChillerPicture() {
        // Nothing happens unless both permission checks return true.
        if(PermissionHelper.checkStoragePermission(activity, 0) &&
				PermissionHelper.checkCameraPermission(activity)) {

			try {
				final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(activity);
				// The camera starts 600 ms later through a main-thread handler; the capture URI is
				// put in the shared Config.URIIntent field first, and the result goes to the
				// activity, since startActivityForResult is called on it.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
                        Config.URIIntent = captureImage.getCaptureImageURI();
                        activity.startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
					}
				}, 600);
            } catch (Exception e) {
                e.printStackTrace();
            }

		}
	}

	/**
	 * uncheck all deviations
	 */
    private void uncheckAllDeviations() {
        missingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_deselect, 0, 0, 0);
        notWorkingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_deselect, 0, 0, 0);
        damagedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_deselect, 0, 0, 0);
        missingChecked = false;
        notWorkingChecked = false;
        damagedChecked = false;
    }


    /**
	 * create ChillerSaveData list
	 */
	private ArrayList<ChillerSaveData> createSaveDataList(ArrayList<Chiller> Chillers_list) {
		// Builds one fresh record per chiller in list order, so positions match chillerList; when
		// locationList is loaded, each record starts with its first entry as the location.
		ArrayList<ChillerSaveData> saveDatas = new ArrayList<>();
        for (int i = 0; i < Chillers_list.size(); i++) {
            ChillerSaveData saveData = new ChillerSaveData();
            saveData.setChillerId(Chillers_list.get(i).getChillerId());
			saveData.setOutletId(Chillers_list.get(i).getOutletId());
            saveData.setChillerName(Chillers_list.get(i).getChillerName());
			if (locationList != null) {
				saveData.setChillerLocation(locationList.get(0).getDesciption());
                saveData.setChillerLocationId(AppUtils.parseInt(locationList.get(0).getID()));
            }
			saveData.setPlanogramId(Chillers_list.get(i).getPlanogramId());
            saveDatas.add(saveData);
        }
		return saveDatas;
	}

	/**
	 * Maps the record's compliance flag to Yes or No; returns null when the record or the flag is
	 * null, which isInputIncomplete treats as unanswered.
	 */
	private String getPlanogramStatus(ChillerSaveData saveData){
		if (saveData != null && saveData.getIsPlanogramCompliant() != null) {
			return saveData.getIsPlanogramCompliant()? "Yes" : "No";
		}
		return null;
	}

	/**
	 * Planogram answer for the current chiller, set from the record before validation and from the
	 * planogram dialog callback.
	 */
	private String planogramStatus;

	private void showDropdown(boolean status) {
		if(status) {
			dropdownLayout.setVisibility(View.VISIBLE);
		} else {
			dropdownLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Choosing an answer also closes the dropdown.
	 */
	private void setMannedSelection(String data, int color) {
		mannedText.setText(data);
		mannedText.setTextColor(color);
		showDropdown(false);
	}

	/**
	 * hide or show bottom panel
	 */
	private void showDoneButton(boolean status) {
		// The done button and the navigation panel are never shown together.
		if (status) {
			bottomPanel.setVisibility(View.GONE);
			doneText.setVisibility(View.VISIBLE);
		} else {
			doneText.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * show or hide no chiller layout
	 */
	private void showNoChillerLayout(boolean status) {
		// Switches between the no-chiller message and the chiller form; showing the message also
		// hides the navigation panel.
		if (status) {
			noChillerLayout.setVisibility(View.VISIBLE);
			chillerContainer.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.GONE);
			missingCard.setVisibility(View.GONE);
		} else {
			noChillerLayout.setVisibility(View.GONE);
			chillerContainer.setVisibility(View.VISIBLE);
			missingCard.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * set text for no chiller layout
	 */
	private void setNoChillerText() {
		String serialNumbers = "";
		// Without machine status rows the no-chiller text keeps its layout default.
		if (machineStatusList != null && machineStatusList.size() > 0) {
			for (ChillerMachineStatus machineStatus : machineStatusList) {
				if (!TextUtils.isEmpty(machineStatus.getSerialNumber())) {
					// Joins each non-empty serial with a trailing comma and then removes the last
					// comma: serials A1 and B2 build A1,B2, and become A1,B2. With no usable
					// serials the string stays empty, lastIndexOf gives -1 and nothing is removed.
					serialNumbers = serialNumbers + machineStatus.getSerialNumber() + ",";
				}
			}
			int lastIndex = 0;
			if (serialNumbers != null) {
				lastIndex = serialNumbers.lastIndexOf(",");
			}
			if (lastIndex > 0) {
				serialNumbers = new StringBuilder(serialNumbers).replace(lastIndex, lastIndex + 1, "").toString();
			}
			String message = "New Chiller details with serial number(s) " + serialNumbers + " added by you are still being processed. Please check on your next visit to this outlet";
			noChillerText.setText(message);
		}
	}

	/**
	 * show/hide chiller selection layout
	 */
	private void showChillerSelection(boolean status) {
		if (status) {
			chillerSelectionCard.setVisibility(View.VISIBLE);
		} else {
			chillerSelectionCard.setVisibility(View.GONE);
		}
	}

	//Setting status dynamically for chiller
	private void setChillerStatus(String chillerStatus) {
		// Each known status clears all boxes first, so exactly one ends up checked; an unknown
		// non-empty status leaves the boxes as they were.
		if (TextUtils.isEmpty(chillerStatus)) {
			uncheckAllDeviations();
		} else if (chillerStatus.equals(Config.CHILLER_SATUS_DAMAGED)) {
			uncheckAllDeviations();
			damagedChecked = true;
			damagedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);
		} else if (chillerStatus.equals(Config.CHILLER_SATUS_MISSING)) {
			uncheckAllDeviations();
			missingChecked = true;
			missingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);
		} else if (chillerStatus.equals(Config.CHILLER_SATUS_NOT_WORKING)) {
			uncheckAllDeviations();
			notWorkingChecked = true;
			notWorkingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Takes the host activity as soon as it is attached; onCreate sets it again from
		// getActivity.
		if (context != null && context instanceof BaseActivity) {
			activity = (BaseActivity) context;
		}
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are bound before the outlet check, so the click listeners are attached even when
		// there is no outlet.
		initViews();
		if (outlet == null) {
			return;
		}
        machineStatusList =GreenWiz.getChillerMachineStatus(outlet.getOutletId());
		//Set default text to location
		locationText.setText("Select");
		// Read here so both the chiller and the no-chiller branches know whether the outlet is
		// read-only.
		outletSaved = GreenWiz.isOutletSaved(outlet.getOutletId());
		// With chillers the form is shown and filled; without, the yes/no question and the done
		// button are shown, along with any pending serial numbers.
		if (chillerList != null && chillerList.size() > 0) {
			showNoChillerLayout(false);
			setValues();
			showChillerSelection(false);
		} else {
			showNoChillerLayout(true);
			showChillerSelection(true);
			doneText.setVisibility(View.VISIBLE);
			setNoChillerText();
		}

		// Restores a yes/no answer saved earlier for this outlet; a null answer leaves the text as
		// laid out.
		if(inputOutlet != null && inputOutlet.getChillerOwnerPercentageAvailable() != null) {
			if(inputOutlet.getChillerOwnerPercentageAvailable()) {
				setMannedSelection("Yes", ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
			} else {
				setMannedSelection("No", ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
			}
		}
	}

	/**
	 * set chiller image
	 */
	public void setImageURI(Uri uri, String imageName) {
        // An empty URI is ignored.
        if (!uri.toString().equals("")) {
            String filPath = "";

            // From Android N onward the URI string is converted by ImageUtils.replacefilepath
            // before use; earlier versions use it unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filPath = ImageUtils.replacefilepath(uri.toString());
            } else {
                filPath = uri.toString();
            }

            // The file name is everything after the last slash, so a path ending in
            // /Pictures/IMG_1.jpg gives IMG_1.jpg. It fills the title and the record, and the
            // stored image path joins the app's image directory with that name.
            imageTitleText.setText(filPath.substring(filPath.lastIndexOf("/") + 1));
            currentSaveData.setChillerImageName(filPath.substring(filPath.lastIndexOf("/") + 1));
            currentSaveData.setImageLocalUri(filPath);
            currentSaveData.setChillerImage(SharedStorage.getImagedirectory(activity) + "/" + currentSaveData.getChillerImageName());

        }
    }
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.chiller_view_palanogram_TV:{
				if(!isMissingOrNotWorking()){
					// A null compliance flag opens the dialog as non-compliant.
					Boolean isPlanoCompliant = currentSaveData.getIsPlanogramCompliant() != null ? currentSaveData.getIsPlanogramCompliant():false;

					ChillerPlanogramDialog planogramDialog = new ChillerPlanogramDialog(outlet.getOutletId(), activity, outletSaved, String.valueOf(currentSaveData.getPlanogramId()),
							isPlanoCompliant, currentSaveData, new ActionToggleListener() {
						// The dialog returns both the flag and its answer text, so validation sees
						// the choice without reading the record again.
						@Override
						public void onActionStateChange(boolean isChecked, String planograme) {
							//Update status in local object
							currentSaveData.setIsPlanogramCompliant(isChecked);
							planogramStatus = planograme;
						}
					});
					planogramDialog.show();
				}
			}
			break;

			case R.id.chiller_previous_TV: {
				moveToPreviousChiller();
			}
			break;

            case R.id.chiller_next_TV:{
                moveToNextChiller();
                break;
			}

			case R.id.chiller_check_missing_TV:{
                // A deviation can be raised only on an unsaved outlet and only while the chiller
                // has no status yet; the box is checked at once and the complaint screen opens.
                if (!outletSaved) {
					if (TextUtils.isEmpty(currentSaveData.getChillerStatus())) {
						uncheckAllDeviations();
						missingChecked = true;
						missingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);

						activity.loadFragment(FragType.ComplainRaiseFragment, true, new ChillerComplainModel(getResources().getString(R.string.text_crm_chiller_complaints), new Outlet(), currentChiller, Config.chillerMissingStatus, new ActionEventListener() {
							@Override
							public Object onSuccess(Object o) {
								// A completed complaint saves the status for the whole list right
								// away rather than waiting for done, and locks the share bar.
								currentSaveData.setChillerStatus(Config.CHILLER_SATUS_MISSING);
								saveDataList.set(index, currentSaveData);
								GreenWiz.insertChillerSaveDataDaos(saveDataList);

								markChillerVisited();
								shareSeekBar.setEnabled(false);
								return null;
							}

							@Override
							public Object onUpdate(Object o) {
								return null;
							}

							@Override
							public Object onCancel(Object o) {
								// A cancelled complaint leaves the status empty and clears the
								// boxes.
								uncheckAllDeviations();
								return true;
							}
						}));
					}
				}
            }
            break;
		case R.id.chiller_check_not_working_TV: {
			if (!outletSaved) {
				// Same flow as missing, but with the not-working status.
				if (TextUtils.isEmpty(currentSaveData.getChillerStatus())) {
					uncheckAllDeviations();
					notWorkingChecked = true;
					notWorkingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);

					activity.loadFragment(FragType.ComplainRaiseFragment, true, new ChillerComplainModel(getResources().getString(R.string.text_crm_chiller_complaints), new Outlet(), currentChiller, Config.chillerNotWorkingStatus, new ActionEventListener() {
						@Override
						public Object onSuccess(Object o) {
							currentSaveData.setChillerStatus(Config.CHILLER_SATUS_NOT_WORKING);
							saveDataList.set(index, currentSaveData);
							GreenWiz.insertChillerSaveDataDaos(saveDataList);

							markChillerVisited();
							shareSeekBar.setEnabled(false);
							return null;
						}

						@Override
						public Object onUpdate(Object o) {
							return null;
						}

						@Override
						public Object onCancel(Object o) {
							uncheckAllDeviations();
							return true;
						}
					}));
				}
			}
		}
		break;

            case R.id.chiller_take_picture_IMG: {
                if(!outletSaved  &&  !isMissingOrNotWorking()) {
                    // Taps less than 1000 ms after the previous tap are ignored, and every tap
                    // resets the time, so taps at 0, 800 and 1600 ms open the camera only for the
                    // first one.
                    long  currentClickTime=SystemClock.elapsedRealtime();

                    if (currentClickTime-lastClickTime>1000) {
                        takeChillerPicture();
                    }

                    lastClickTime=currentClickTime;
                }
            }
            break;

            case R.id.chiller_location_TV: {
                // The location can be changed only while the outlet is editable and the chiller is
                // not missing or not working.
                if (!outletSaved  && !isMissingOrNotWorking()) {
                    showLocationDialog(locationList, locationText);
                }
            }
            break;

            case R.id.chiller_done_TV:{
				// A saved outlet is read-only, so done just leaves the screen.
				if (outletSaved) {
					activity.onBackPressed();
				} else {
					handleDoneClick();
				}
            }
            break;

			case R.id.txtYes:
				setMannedSelection("Yes", ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
				break;

			case R.id.txtNo:
				setMannedSelection("No", ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
				break;

			case R.id.lytChillerSelection:
				// The yes/no dropdown opens only while the outlet is still editable.
				if (!outletSaved) {
					showDropdown(true);
				}
				break;

			case R.id.add_new_chiller_TV: {
				if (!outletSaved) {
					// With chillers, the current chiller is passed to the add screen along with
					// the outlet; with none, null is passed.
					if (chillerList != null && chillerList.size() > 0) {
						activity.setOutletDetails(outlet);
						activity.loadFragment(FragType.AddChillerFragment, true, chillerList.get(index));
					} else {
						activity.loadFragment(FragType.AddChillerFragment, true, null);
					}
				}
			}
			break;
		}
	}

	private void showLocationDialog(final ArrayList<ChillerLocation> locations, final TextView textView){
		// Avoids opening a second dialog while one is already showing.
		if(listDialog == null || !listDialog.isVisible()){
			try {
				FragmentManager fm = getActivity().getSupportFragmentManager();
				listDialog = CommonListDialogFragment.getInstance(locations, ObjectType.ChillerLocation, new RecyclerviewClickListener() {
					@Override
					public void onClick(int pos) {
						// The chosen row updates both the shown text and the current record, so it
						// is saved with the next write of saveDataList.
						textView.setText(locations.get(pos).getDesciption());
                        currentSaveData.setChillerLocationId(AppUtils.parseInt(locations.get(pos).getID()));
                        currentSaveData.setChillerLocation(locations.get(pos).getDesciption());
                    }
				});
				listDialog.show(fm, "CommonListDialogFragment");
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
