/*
 * A form fragment that records a new chiller or draught machine for an outlet. getInstance fixes
 * the mode in the static isChiller and in the arguments. onCreate restores the mode and loads
 * lookup lists plus the outlet's existing machines from GreenWiz. bindViews then relabels fields
 * and shows or hides cards for that mode. Picker fields open a list dialog whose callback writes
 * the chosen text into the field. The done button checks for a duplicate serial, then for missing
 * fields, and only then stores an InputAddChiller through the local DAO and goes back. Photo
 * capture is started through the host activity, and setImageURI records the resulting file name
 * and path.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.Brandmaster;
import dranero.com.mast.model.attributes.ChillerMake;
import dranero.com.mast.model.attributes.Chillercapacity;
import dranero.com.mast.model.attributes.Chillertype;
import dranero.com.mast.model.attributes.TowerItem;
import dranero.com.mast.model.business.ChillerLocation;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.DraughtLocation;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.dialog.CommonSingleButtonDialogFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Call;

public class AddChillerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The host activity, set in onAttach and again in onCreate. It is used for messages,
     * permission checks, shared storage and navigation.
     */
    BaseActivity activity;
    View rootView;

    private MASTTextView brandLabel, capacityLabel, locationLabel, typeLabel, makeLabel;
    private MASTTextView brandText, capacityText, locationText, typeText, makeText, doneText, towerText;

    /**
     * Set only by the tower picker callback. On save, its id and name are copied into the input,
     * and a null value leaves those fields unset.
     */
    TowerItem selectedTower;

    private MASTEdittext serialNumberEdit;
    private MASTEdittext commentEdit;

    private CommonListDialogFragment listDialog;

    private LinearLayout takePictureLayout;
    private ImageView cameraImage;
    private MASTTextView pictureCaption;
    private CardView cameraCardView;
    /**
     * imageName, imagePath and imageLocalUri are filled only by setImageURI. An empty imageName
     * blocks saving in chiller mode.
     */
    private String imageName;
    private String imagePath;
    private String imageLocalUri;

    private ArrayList<ChillerLocation> locations;
    private ArrayList<DraughtLocation> draughtLocations;

    private ArrayList<Brandmaster> brands;
    private ArrayList<Chillercapacity> capacities;
    private ArrayList<ChillerMake> makes;
    /**
     * The machines already recorded for the outlet, loaded in onCreate. hasDuplicateSerial
     * compares the entered serial against them.
     */
    private ArrayList<ChillerMachineStatus> machineStatuses;

    private ArrayList<Chillertype> types;
    private ArrayList<TowerItem> towers;

    /**
     * outlet and isChiller are static and are set by getInstance. isChiller is set again from the
     * arguments in onCreate. outlet is null when the system recreates the fragment.
     */
    private static Outlet outlet;

    private static final String ARG_IS_CHILLER = "isChiller";

    private Call<OutputAddChiller> saveCall;

    CardView typeCard, capacityCard, towerCard;

    private CommonSingleButtonDialogFragment singleButtonDialog;

    /**
     * Static, so it is shared by every instance. It defaults to chiller mode until getInstance or
     * onCreate sets it.
     */
    private static boolean isChiller = true;


    private void takePicture() {
        // Storage permission is checked first, and because of the && short-circuit the camera
        // check runs only if storage passes. If either check fails, nothing happens here.
        if (PermissionHelper.checkStoragePermission(activity, 0) && PermissionHelper.checkCameraPermission(activity)) {
            try {
                final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(activity);
                // Launching waits 600 ms. The capture URI is put in the static Config.URIIntent
                // just before the launch, so whoever handles the result can read it from there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Config.URIIntent = captureImage.getCaptureImageURI();
                        // The activity starts the camera, so the result arrives in the activity
                        // under Config.ACTIVITY_RESULT_CAMERA, not in this fragment.
                        activity.startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                    }
                }, 600);

            } catch (Exception e) {
                // A failure while building the capture intent is only printed, and no camera is
                // opened.
                e.printStackTrace();
            }
        }
    }

    private void bindViews(View rootView) {
        takePictureLayout = (LinearLayout) rootView.findViewById(R.id.lytTakePicture);
        cameraImage = (ImageView) rootView.findViewById(R.id.imgCamera);
        pictureCaption = (MASTTextView) rootView.findViewById(R.id.txtPictureCaption);
        cameraCardView = (CardView) rootView.findViewById(R.id.cameraCrdView);
        commentEdit = (MASTEdittext) rootView.findViewById(R.id.add_chiller_comments_EDT);
        doneText = (MASTTextView) rootView.findViewById(R.id.add_chiller_done_TV);
        locationText = (MASTTextView) rootView.findViewById(R.id.add_chiller_location_TV);
        makeText = (MASTTextView) rootView.findViewById(R.id.add_chiller_make_EDT);
        brandText = (MASTTextView) rootView.findViewById(R.id.add_chiller_brand_EDT);
        capacityText = (MASTTextView) rootView.findViewById(R.id.add_chiller_capacity_EDT);
        typeText = (MASTTextView) rootView.findViewById(R.id.add_chiller_type_EDT);
        serialNumberEdit = (MASTEdittext) rootView.findViewById(R.id.add_chiller_serial_number_EDT);
        towerText = (MASTTextView) rootView.findViewById(R.id.add_draught_tower_TV);


        makeLabel = (MASTTextView) rootView.findViewById(R.id.chiller_make_TV);
        brandLabel = (MASTTextView) rootView.findViewById(R.id.chiller_brand_TV);
        typeLabel = (MASTTextView) rootView.findViewById(R.id.chiller_type_TV);
        capacityLabel = (MASTTextView) rootView.findViewById(R.id.chiller_capacity_TV);
        locationLabel = (MASTTextView) rootView.findViewById(R.id.chiller_location_TV);

        typeCard = (CardView) rootView.findViewById(R.id.chiller_type_cv);
        capacityCard = (CardView) rootView.findViewById(R.id.chiller_capacity_cv);
        towerCard = (CardView) rootView.findViewById(R.id.draught_tower_card);

        // Every picker, the done button and the picture area route to this fragment's onClick,
        // which switches on the view id.
        makeText.setOnClickListener(this);

        brandText.setOnClickListener(this);

        capacityText.setOnClickListener(this);
        typeText.setOnClickListener(this);
        doneText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        towerText.setOnClickListener(this);

        takePictureLayout.setOnClickListener(this);


        // In draught mode the type is fixed to the draught machine text and disabled with its
        // icons removed. The type check in hasMissingInput therefore passes without a selection.
        // Type and capacity cards are hidden and the tower card is shown. The camera card keeps
        // the layout's own visibility here, because only the chiller branch sets it.
        if (!isChiller) {
            typeText.setText(getString(R.string.text_draught_machine));
            typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            typeText.setEnabled(false);

            typeCard.setVisibility(View.GONE);
            capacityCard.setVisibility(View.GONE);
            towerCard.setVisibility(View.VISIBLE);
            makeLabel.setText("Draught Make");
            brandLabel.setText("Draught Brand");
            locationLabel.setText("Draught Location");
            makeText.setHint("Select Draught Make");
            brandText.setHint("Select Draught Brand");
            locationText.setHint("Select Draught Location");

        } else {
            makeLabel.setText("Chiller Make");
            brandLabel.setText("Chiller Brand");
            locationLabel.setText("Chiller Location");
            makeText.setHint("Select Chiller Make");
            brandText.setHint("Select Chiller Brand");
            locationText.setHint("Select Chiller Location");

            typeCard.setVisibility(View.VISIBLE);
            capacityCard.setVisibility(View.VISIBLE);
            towerCard.setVisibility(View.GONE);

            setCameraVisible(true);
        }

    }

    private void showListDialog(final Object object, final TextView textView, final ObjectType objectType) {
        try {
            // A new list dialog is created only when none exists or the previous one is no longer
            // visible, so repeated taps do not stack dialogs.
            if (listDialog == null || !listDialog.isVisible()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                listDialog = CommonListDialogFragment.
                        getInstance(object, objectType, new RecyclerviewClickListener() {
                            @Override
                            public void onClick(int pos) {
                                // The callback casts object according to objectType, so the list
                                // passed in must hold the element type that matches objectType.
                                // The chosen item's display text replaces the field's text.
                                if (objectType.equals(ObjectType.ChillerLocation))
                                    textView.setText(((ArrayList<ChillerLocation>) object).get(pos).getDesciption());
                                else if (objectType.equals(ObjectType.DraughtLocation))
                                    textView.setText(((ArrayList<DraughtLocation>) object).get(pos).getDesciption());
                                else if (objectType.equals(ObjectType.Brandmaster))
                                    textView.setText(((ArrayList<Brandmaster>) object).get(pos).getProductCategoryValueName());
                                else if (objectType.equals(ObjectType.Chillercapacity))
                                    textView.setText(((ArrayList<Chillercapacity>) object).get(pos).getChillerCapacityLitres());
                                else if (objectType.equals(ObjectType.ChillerMake))
                                    textView.setText(((ArrayList<ChillerMake>) object).get(pos).getChillerMakeName());
                                else if (objectType.equals(ObjectType.Chillertype))
                                    textView.setText(((ArrayList<Chillertype>) object).get(pos).getChillerTypeName());
                                else if (objectType.equals(ObjectType.DraughtTower)) {
                                    // For towers the whole item is also kept, because the save
                                    // step needs its id as well as its name.
                                    textView.setText(((ArrayList<TowerItem>) object).get(pos).getFontTypeName());
                                    selectedTower = ((ArrayList<TowerItem>) object).get(pos);
                                }
                            }
                        });
                listDialog.show(fm, "CommonListDialogFragment");
            }
        } catch (Exception e) {
            // Any exception while opening the dialog is printed and no dialog appears.
            e.printStackTrace();
        }


    }

    private void setCameraVisible(boolean isVisible) {
        if (isVisible) {
            cameraCardView.setVisibility(View.VISIBLE);
        } else {
            cameraCardView.setVisibility(View.GONE);
        }
    }

    private boolean hasDuplicateSerial() {
        // Whitespace is removed from the entered serial everywhere, not only at the ends. For
        // example, "AB 12 3" becomes "AB123".
        String serialNumber = serialNumberEdit.getText().toString().replaceAll("\\s+", "");
        boolean showing = false;

        // With no known machines, there is nothing to compare, so no duplicate is reported.
        if (machineStatuses == null || machineStatuses.size() == 0) return showing;

        for (ChillerMachineStatus ms : machineStatuses) {

            // Only Chiller and Draught records are compared, matched case-insensitively. A chiller
            // serial is therefore also checked against the outlet's draught machines, and the
            // other way round.
            if (ms.getMachineType().equalsIgnoreCase("Chiller") ||
                    ms.getMachineType().equalsIgnoreCase("Draught")) {

                // Stored serials are only trimmed and compared case-insensitively, so a stored "
                // ab123 " matches the entry "AB123". Records with empty serials are skipped, so an
                // empty entry never counts as a duplicate here. The first match shows the
                // not-allowed message and ends the loop.
                if (!TextUtils.isEmpty(ms.getSerialNumber()) &&
                        ms.getSerialNumber().trim().equalsIgnoreCase(serialNumber)) {
                    activity.showMessage(getString(R.string.add_chiller_not_allowed));
                    showing = true;
                    break;
                }
            }
        }

        return showing;
    }

    /**
     * The fields are checked in a fixed order, and only the message for the first missing one is
     * shown. The method returns true in that case and false only when every check passes.
     */
    private boolean hasMissingInput() {
        boolean showing = true;
        // The picture is required only in chiller mode.
        if (TextUtils.isEmpty(imageName) && isChiller)
            activity.showMessage(getString(R.string.blank_image));
        else if (TextUtils.isEmpty(makeText.getText().toString().trim())) {
            if (isChiller)
                activity.showMessage(getString(R.string.hint_chiller_make));
            else
                activity.showMessage(getString(R.string.hint_draught_make));
        } else if (TextUtils.isEmpty(brandText.getText().toString().trim()))
            if (isChiller)
                activity.showMessage(getString(R.string.hint_chiller_brand));
            else
                activity.showMessage(getString(R.string.hint_draught_brand));

        else if (isChiller && TextUtils.isEmpty(capacityText.getText().toString().trim()))
            activity.showMessage(getString(R.string.hint_chiller_capacity));

        else if (TextUtils.isEmpty(typeText.getText().toString().trim()))
            if (isChiller)
                activity.showMessage(getString(R.string.hint_chiller_type));
            else
                activity.showMessage(getString(R.string.hint_draught_type));

        else if (TextUtils.isEmpty(towerText.getText().toString().trim()) && !isChiller)
            activity.showMessage(getString(R.string.hint_dtaught_tower));

        else if (TextUtils.isEmpty(locationText.getText().toString().trim()))
            if (isChiller)
                activity.showMessage(getString(R.string.hint_chiller_location));
            else
                activity.showMessage(getString(R.string.hint_draught_location));
        else if (TextUtils.isEmpty(serialNumberEdit.getText().toString().trim()))
            activity.showMessage(getString(R.string.blank_serial_number));
        else
            showing = false;

        return showing;
    }

    /**
     * Only an outletType whose toString equals Config.TYPE_DRAUGHT selects draught mode. Null or
     * any other value selects chiller mode. onCreate reads _outlet's id for the serial check, or
     * the stored outlet code when the outlet is null.
     */
    public static AddChillerFragment getInstance(Object outletType, Outlet _outlet) {
        outlet = _outlet;
        if (outletType != null)
            if (outletType.toString().equals(Config.TYPE_DRAUGHT))
                isChiller = false;
            else
                isChiller = true;
        else if (outletType == null)
            isChiller = true;
        // The mode is also put in the arguments. A later getInstance call can overwrite the shared
        // static, but each fragment's arguments keep the mode it was created with, and onCreate
        // reads them back.
        AddChillerFragment fragment = new AddChillerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CHILLER, isChiller);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is assigned only when the host is a BaseActivity.
        if (context != null && context instanceof BaseActivity) {
            activity = ((BaseActivity) context);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_chiller_done_TV:
                // The keyboard is hidden before validation messages are shown.
                UIUtil.hideSoftKeyboard(doneText, activity);
                // The duplicate check runs first, and the && short-circuit means hasMissingInput
                // is never called when a duplicate is found. The user therefore sees at most one
                // message per tap.
                if (!hasDuplicateSerial() && !hasMissingInput()) {
                    InputAddChiller inputObj = new InputAddChiller();
                    inputObj.setImageName(imageName);
                    inputObj.setImagePath(imagePath);
                    inputObj.setImageLocalUri(imageLocalUri);
                    // Both the outlet id and osmosys take the outlet code from shared storage, not
                    // from the static outlet.
                    inputObj.setOutletId(SharedStorage.getOutletCode(activity));
                    inputObj.setOsmosys(SharedStorage.getOutletCode(activity));
                    inputObj.setUserName(SharedStorage.getUserName(activity));
                    inputObj.setChillerMake(makeText.getText().toString().trim());
                    inputObj.setChillerBrand(brandText.getText().toString().trim());
                    // Capacity is copied in both modes. In draught mode its card is hidden, so it
                    // holds whatever text the field still has, normally empty.
                    inputObj.setChillerCapacity(capacityText.getText().toString().trim());
                    inputObj.setChillerType(typeText.getText().toString().trim());
                    inputObj.setChillerLocation(locationText.getText().toString().trim());
                    // The serial is stripped of whitespace in the same way as in
                    // hasDuplicateSerial, so the saved value matches the one that was checked.
                    inputObj.setSerialNumber(serialNumberEdit.getText().toString().replaceAll("\\s+", ""));
                    if (isChiller) {
                        inputObj.setMachineType("Chiller");
                    } else
                        inputObj.setMachineType("Draught");

                    if (selectedTower != null) {
                        inputObj.setFontTypeId(selectedTower.getFontTypeId());
                        inputObj.setFontTypeName(selectedTower.getFontTypeName());
                    }
                    inputObj.setComment(commentEdit.getText().toString().trim());
                    // The record is written to the local greenDAO table. insertOrReplace
                    // overwrites any existing row with the same key instead of failing. No network
                    // request is made here.
                    MASTApplication.getInstance().getDaoSession().getInputAddChillerDao().insertOrReplace(inputObj);

                    activity.showMessage(getString(R.string.save_chiller_message));
                    // After saving, the host activity's back handling leaves this form.
                    activity.onBackPressed();
                }
                break;
            case R.id.add_chiller_make_EDT:
                showListDialog(makes, makeText, ObjectType.ChillerMake);
                break;
            case R.id.add_draught_tower_TV:
                showListDialog(towers, towerText, ObjectType.DraughtTower);

                break;
            case R.id.add_chiller_brand_EDT:
                showListDialog(brands, brandText, ObjectType.Brandmaster);
                break;
            case R.id.add_chiller_capacity_EDT:
                showListDialog(capacities, capacityText, ObjectType.Chillercapacity);
                break;
            case R.id.add_chiller_type_EDT:
                showListDialog(types, typeText, ObjectType.Chillertype);
                break;
            case R.id.add_chiller_location_TV:
                if (isChiller) {
                    showListDialog(locations, locationText, ObjectType.ChillerLocation);
                } else {
                    // The draught location picker opens only when that list loaded. The other
                    // pickers pass their lists as they are.
                    if (draughtLocations != null)
                        showListDialog(draughtLocations, locationText, ObjectType.DraughtLocation);
                }
                break;
            case R.id.lytTakePicture:
                takePicture();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode stored for this instance overrides the shared static, with chiller as the
        // default when the key is absent.
        if (getArguments() != null)
            isChiller = getArguments().getBoolean(ARG_IS_CHILLER, true);
        activity = (BaseActivity) getActivity();
        locations = GreenWiz.getChillerLocationlist();
        draughtLocations = GreenWiz.getDraughtLocation();
        brands = GreenWiz.getChillerBrandlist();
        capacities = GreenWiz.getChillerCapacitylist();
        // Only the make list depends on the mode. Every other list is loaded in both modes.
        if (isChiller)
            makes = GreenWiz.getChillerMakelist();
        else
            makes = GreenWiz.getDraughtMakelist();
        types = GreenWiz.getChillerTypelist();
        towers = GreenWiz.getDraughtTowerList();
        // The static outlet is null if the fragment was recreated without getInstance. In that
        // case the stored outlet code is used to look up existing machines.
        machineStatuses = GreenWiz.getChillerMachineStatus(outlet != null ? outlet.getOutletId() : SharedStorage.getOutletCode(activity));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is kept because bindViews in onViewCreated looks up every field from it.
        rootView = inflater.inflate(R.layout.new_fragment_add_chiller, container, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any pending save request is cancelled when the fragment is destroyed.
        if (saveCall != null)
            saveCall.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set only on a fresh creation, and only once per fragment, through the
        // BaseFragment initiated flag. Views, however, are bound on every onViewCreated.
        if (savedInstanceState == null) {
            if (!isFragInitiated()) {
                setFragInitiated(true);
                if (!isChiller) {
                    setmSubFragTitle(getString(R.string.text_add_draught));
                } else
                    setmSubFragTitle(getString(R.string.text_add_chiller));
            }
        }
        bindViews(rootView);
    }


    public void openSingleButtonDialog(final String dialogText, final boolean isSuccess) {

        try {
            // As with the list dialog, a new dialog is shown only when none is currently visible.
            if (singleButtonDialog == null || !singleButtonDialog.isVisible()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                singleButtonDialog = CommonSingleButtonDialogFragment.getInstance(dialogText, getString(R.string.label_ok));
                singleButtonDialog.setmClickListener(new CommonSingleButtonDialogFragment.DialogClickListener() {
                    @Override
                    public void onOKButtonClick() {
                        if (!isSuccess) {
                        }
                    }
                });
                // The dialog cannot be dismissed by touching outside it or pressing back, so the
                // OK button is the way out.
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(fm, "CommonSingleButtonDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageURI(Uri imageURI, String imagePath1) {

        // An empty URI changes nothing. Any earlier imageName stays, so a chiller with no picture
        // still fails validation.
        if (!imageURI.toString().equals("")) {
            // The caption, its color and the camera icon switch to their picture-saved state.
            pictureCaption.setText(R.string.after_picture_save_caption);
            pictureCaption.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
            cameraImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icn_camera_visibility_green));

            String ImageURI = "";

            // On API 24 and later, the URI string goes through ImageUtils.replacefilepath before
            // use. Earlier versions use the string as it is.
            if (Build.VERSION.SDK_INT >= 24) {
                ImageURI = ImageUtils.replacefilepath(imageURI.toString());
            } else {
                ImageURI = imageURI.toString();
            }

            imageLocalUri = ImageURI;
            // The name is the text after the last '/'. For example, "a/b/IMG_1.jpg" gives
            // "IMG_1.jpg", and a string with no '/' is used whole because lastIndexOf returns -1.
            imageName = ImageURI.substring(ImageURI.lastIndexOf("/") + 1);
            // The saved path joins the stored image directory and that name, for example the
            // directory plus "/IMG_1.jpg".
            imagePath = SharedStorage.getImagedirectory(activity) + "/" + imageName;
        }
    }
}
