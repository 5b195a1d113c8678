/*
 * Lets the user record visibility entries for the outlet, brand and SKU held in the static
 * DraneRo. Each entry has a unit, a location, a photo, an action point and a menu-listed flag.
 * About 100 ms after the view is created, initViews loads the unit and location lists and any
 * stored visibilities from GreenWiz. Stored entries are shown as read-only rows; when there are
 * none, one editable row is added. Each editable row gets a random string tag that tagToVisibility
 * maps to its Visibility in the visibilities list, and the dialogs, text watcher, toggle and
 * camera result all find the object to update through that tag. Done calls saveVisibilities, which
 * validates and inserts only rows that were not loaded from the database, then refreshes the
 * parent VisibilityFragment and goes back; getInstance must run first because it sets the static
 * fields everything else reads.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.AddVisibilityUnitRequest;
import dranero.com.mast.model.business.AddVisibilityUnitResponse;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.model.localObject.ReferenceFrag;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import retrofit2.Call;

public class VisibilityAddFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static and set by getInstance, so it is shared by every instance of this class; onResume
     * sends the user to the dashboard when it is null.
     */
    private static DraneRo draneRoData;
    /**
     * Parent list screen, also set by getInstance; saveVisibilities refreshes it before leaving.
     */
    private static VisibilityFragment visibilityFragment;
    Call<AddVisibilityUnitResponse> request;
    private int pendingIndex = 0;
    private CommonListDialogFragment listDialog;
    private Context context;
    private View rootView;
    private LinearLayout inflaterLayout;
    private CardView newItemCard;
    private TextView addUnitTextView, titleTextView, doneTextView;
    /**
     * Holds the path of the last image passed to setImageURI; on Android N and later it is first
     * rewritten by ImageUtils.replacefilepath.
     */
    private String imageUri = "";
    /**
     * Set in initViews when stored visibilities were found; saveVisibilities then writes nothing,
     * and the rows shown are read-only.
     */
    private boolean loadedFromDb = false;
    private AddVisibilityUnitRequest addUnitRequest = new AddVisibilityUnitRequest();

    /**
     * Assigned in initViews only when GreenWiz returns a non-empty list, otherwise left null;
     * dialog positions and stored ids are matched against these lists.
     */
    private ArrayList<VisibilityUnit> units;
    private ArrayList<VisibilityLocation> locations;
    /**
     * Editable entries in the order their rows were created; the cross button removes entries from
     * this list.
     */
    private ArrayList<Visibility> visibilities;
    /**
     * The same Visibility object goes into both collections, so
     * visibilities.indexOf(tagToVisibility.get(tag)) finds a row's entry by equals.
     */
    private HashMap<String, Visibility> tagToVisibility = new HashMap<>();

    public VisibilityAddFragment() {
    }

    /**
     * Checks each non-null entry in list order and stops at the first one missing a unit id or a
     * location id. Entries before it have already been inserted, and the count is not written.
     * Example: with three rows where the second lacks a location, the first row is inserted, the
     * location message is shown and the screen stays open.
     */
    private void saveVisibilities() {
        if (!loadedFromDb && visibilities != null && visibilities.size() > 0) {
            for (Visibility visibility : visibilities) {
                if (visibility != null) {
                    if (TextUtils.isEmpty(visibility.getUnitId())) {
                        ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_unit_msg));
                        return;
                    }
                    if (TextUtils.isEmpty(visibility.getLocId())) {
                        ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_location_msg));
                        return;
                    }
                    //Add current outlet info to individual field
                    visibility.setOutletId(draneRoData.getOutletId());
                    visibility.setBrandId(draneRoData.getBrandId());
                    visibility.setSkuId(draneRoData.getSkuId());
                    GreenWiz.insertVisibilityDAOs(visibility);
                }
            }
            // Written once, after the loop, as a string keyed by brand and outlet; the value is
            // the list size, so three rows give "3".
            GreenWiz.insertVisibilityCount(draneRoData.getBrandId(), draneRoData.getOutletId(), String.valueOf(visibilities.size()));

        }
        // Also reached when rows came from the database or the list is empty, so Done leaves the
        // screen in every case except a failed validation.
        visibilityFragment.refreshProductList();
        ((BaseActivity) context).onBackPressed();
    }

    private void initViews() {
        inflaterLayout = rootView.findViewById(R.id.visibility_add_inflater_ll);
        newItemCard = rootView.findViewById(R.id.visibility_add_new_item_card);
        addUnitTextView = rootView.findViewById(R.id.visibility_add_unit_tv);
        doneTextView = rootView.findViewById(R.id.visibility_done_tv);
        titleTextView = rootView.findViewById(R.id.visivility_title_TV);

        if (!TextUtils.isEmpty(draneRoData.getBrandName())) {
            titleTextView.setText(draneRoData.getBrandName());
        }

        // Each list is kept only when non-empty; otherwise the field stays null.
        if (GreenWiz.getVisibilityUnitlist() != null && GreenWiz.getVisibilityUnitlist().size() > 0) {
            units = GreenWiz.getVisibilityUnitlist();
        }
        if (GreenWiz.getVisibilityLocationlist() != null && GreenWiz.getVisibilityLocationlist().size() > 0) {
            locations = GreenWiz.getVisibilityLocationlist();
        }

        // The lookup passes the outlet id and the SKU id.
        visibilities = GreenWiz.getVisibilitybyBrandOutletId(draneRoData.getOutletId(), draneRoData.getSkuId());

        // When stored rows exist they are shown read-only and the add-unit button is hidden, so
        // the user can only view them and press Done.
        if (visibilities != null && visibilities.size() > 0) {
            newItemCard.setVisibility(View.GONE);

            for (Visibility visibility : visibilities) {
                addVisibilityRow(visibility);
            }
            loadedFromDb = true;
            addUnitTextView.setVisibility(View.GONE);
        } else {
            // With nothing stored, the screen starts with one empty editable row and shows the
            // add-unit button; the new-item card is hidden in both branches.
            visibilities = new ArrayList();
            addVisibilityItem();
            newItemCard.setVisibility(View.GONE);
            addUnitTextView.setVisibility(View.VISIBLE);
        }


        rootView.setOnClickListener(this);
        newItemCard.setOnClickListener(this);
        addUnitTextView.setOnClickListener(this);
        doneTextView.setOnClickListener(this);

    }

    /**
     * Builds a read-only row: the action point box is disabled and the cross button hidden. The
     * row gets no tag and no tagToVisibility entry, so setImageURI and the dialogs cannot reach
     * it.
     */
    private void addVisibilityRow(final Visibility visibility) {
        View childView = LayoutInflater.from(context).inflate(R.layout.inflate_visibility_add_item, inflaterLayout, false);
        TextView unitTextView, locationTextView, imageTextView, imageNameTextView, commentsTextView;
        EditText actionPointEditText;
        ImageView menuCardImg;

        unitTextView = childView.findViewById(R.id.visibility_add_select_unit_tv);
        locationTextView = childView.findViewById(R.id.visibility_add_select_location_tv);
        imageTextView = childView.findViewById(R.id.visibility_add_capture_image_tv);
        commentsTextView = childView.findViewById(R.id.visibility_type_comments_TV);
        actionPointEditText = childView.findViewById(R.id.visibility_type_here_EDT);

        imageNameTextView = childView.findViewById(R.id.visibility_add_image_name_tv);
        menuCardImg = childView.findViewById(R.id.visivility_menu_card_img);
        ImageView crossImageTextView = childView.findViewById(R.id.visibility_add_cross_image);

        actionPointEditText.setEnabled(false);
        crossImageTextView.setVisibility(View.GONE);
        if (visibility.isMenuListed()) {
            menuCardImg.setImageResource(R.drawable.ic_yes_btn);
        } else {
            menuCardImg.setImageResource(R.drawable.ic_no_btn);
        }
        // Shows the unit name whose id matches case-insensitively; when nothing matches, the text
        // keeps its layout default. Locations are resolved the same way below.
        if (!TextUtils.isEmpty(visibility.getUnitId())) {
            for (VisibilityUnit unit : units) {
                if (unit.getUnitID().equalsIgnoreCase(visibility.getUnitId())) {
                    unitTextView.setText(unit.getUnitName());
                    break;
                }
            }
        }

        if(!TextUtils.isEmpty(visibility.getImageName()))
        {
            imageNameTextView.setText(visibility.getImageName());
        }

        if (!TextUtils.isEmpty(visibility.getLocId())) {
            for (VisibilityLocation location : locations) {
                if (location.getLocationID().equalsIgnoreCase(visibility.getLocId())) {
                    locationTextView.setText(location.getLocationName());
                    break;
                }
            }
        }

        // When no action point is stored, both the comments label and the edit box are hidden.
        if (!TextUtils.isEmpty(visibility.getActionPoint())) {
            actionPointEditText.setText(visibility.getActionPoint());
        } else {
            commentsTextView.setVisibility(View.GONE);
            actionPointEditText.setVisibility(View.GONE);
        }

        inflaterLayout.addView(childView);

    }

    /**
     * Opens a dialog only when none exists or the previous one is no longer visible, so a quick
     * second tap does not stack dialogs. The callback uses position as an index into the
     * fragment's own units or locations list, so the list passed in as object must be that same
     * list.
     */
    private void showListDialog(Object object, ObjectType objectType, final TextView textView, final String tag) {
        if (listDialog == null || !listDialog.isVisible()) {
            try {
                final FragmentManager fm = getActivity().getSupportFragmentManager();
                listDialog = CommonListDialogFragment.getInstance(object, objectType, new RecyclerviewClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (objectType.equals(ObjectType.VisibilityLocation)) {
                            textView.setText(locations.get(position).getLocationName());
                            // Writes the chosen location's id into the entry that the row's tag
                            // maps to; the unit branch below does the same with the unit id.
                            visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).setLocId(locations.get(position).getLocationID());
                        }
                        if (objectType.equals(ObjectType.VisibilityUnit)) {
                            textView.setText(units.get(position).getUnitName());
                            visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).setUnitId(units.get(position).getUnitID());
                        }
                    }
                });
                listDialog.show(fm, "CommonListDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the new entry in both the list and the map before the view is inflated. The tag is
     * then put on the view, so every listener below can look the entry up again from
     * childView.getTag().
     */
    private void addVisibilityItem() {
        final Visibility visibility = new Visibility();
        visibilities.add(visibility);
        // The tag is a decimal string between 10 and 1000000; see getRandInt.
        final String tag = this.getRandInt();
        tagToVisibility.put(tag, visibility);
        final View childView = LayoutInflater.from(context).inflate(R.layout.inflate_visibility_add_item, inflaterLayout, false);
        childView.setTag(tag);

        TextView unitTextView, locationTextView, imageTextView, imageNameTextView;
        EditText actionPointEditText;
        ImageView menuCardImg, crossImageTextView;

        unitTextView = childView.findViewById(R.id.visibility_add_select_unit_tv);
        locationTextView = childView.findViewById(R.id.visibility_add_select_location_tv);
        imageTextView = childView.findViewById(R.id.visibility_add_capture_image_tv);
        actionPointEditText = childView.findViewById(R.id.visibility_type_here_EDT);
        menuCardImg = childView.findViewById(R.id.visivility_menu_card_img);
        crossImageTextView = childView.findViewById(R.id.visibility_add_cross_image);
        imageNameTextView = childView.findViewById(R.id.visibility_add_image_name_tv);

        unitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(units, ObjectType.VisibilityUnit, unitTextView, childView.getTag().toString());
            }
        });

        locationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog(locations, ObjectType.VisibilityLocation, locationTextView, childView.getTag().toString());
            }
        });

        // Proceeds only when both the storage and camera permission checks pass; otherwise the tap
        // does nothing here.
        imageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionHelper.checkStoragePermission((BaseActivity) context, 0) && PermissionHelper.checkCameraPermission((BaseActivity) context)) {
                    try {

                        final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(context);

                        // After a 600 ms delay, stores the capture URI and this row's tag in
                        // static Config fields before starting the camera, so both are available
                        // when the activity receives ACTIVITY_RESULT_CAMERA.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Config.URIIntent = captureImage.getCaptureImageURI();
                                Config.VISIBILITY_UNIT_TAG=childView.getTag().toString();
                                ((BaseActivity) context).startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                            }
                        }, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        actionPointEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole current text into the row's entry.
                visibilities.get(visibilities.indexOf(tagToVisibility.get(childView.getTag().toString()))).setActionPoint(s.toString());
            }
        });

        menuCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag are switched together, so the yes icon is shown exactly
                // when isMenuListed() is true.
                if (visibilities.get(visibilities.indexOf(tagToVisibility.get(childView.getTag().toString()))).isMenuListed()) {
                    menuCardImg.setImageResource(R.drawable.ic_no_btn);
                    visibilities.get(visibilities.indexOf(tagToVisibility.get(childView.getTag().toString()))).setMenuListed(false);
                } else {
                    menuCardImg.setImageResource(R.drawable.ic_yes_btn);
                    visibilities.get(visibilities.indexOf(tagToVisibility.get(childView.getTag().toString()))).setMenuListed(true);
                }
            }
        });
        crossImageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the last remaining row cannot be removed
                if (tagToVisibility.size() != 1) {
                    // Removes the entry from the list, the view from the layout and the tag from
                    // the map; the map's size is therefore the number of editable rows left.
                    visibilities.remove(tagToVisibility.get(childView.getTag().toString()));
                    inflaterLayout.removeView(childView);
                    tagToVisibility.remove(childView.getTag().toString());
                }
            }
        });

        inflaterLayout.addView(childView);
    }


    /**
     * The argument must be a ReferenceFrag wrapping an DraneRo and a VisibilityFragment, or the
     * casts throw ClassCastException.
     */
    public static VisibilityAddFragment getInstance(Object object) {
        // Writes the static fields, so a later call replaces the data seen by any existing
        // instance.
        draneRoData = (DraneRo) ((ReferenceFrag) object).getmObject();
        visibilityFragment = (VisibilityFragment) ((ReferenceFrag) object).getmFragment();
        VisibilityAddFragment fragment = new VisibilityAddFragment();
        return fragment;
    }

    /**
     * nextInt(MAX - MIN + 1) returns 0 to 999990, and adding MIN gives 10 to 1000000 inclusive; a
     * draw of 0 yields "10".
     */
    public String getRandInt() {
        Random rn = new Random();
        int MIN = 10;
        int MAX = 1000000;
        return "" + (rn.nextInt((MAX - MIN) + 1) + MIN);
    }

    @Override
    public void onClick(View v) {
        // Clicks on rootView and newItemCard match no case and do nothing beyond being consumed.
        switch (v.getId()) {
            case R.id.visibility_done_tv:
                // Hides the keyboard first so the screen is not left with it open after going
                // back.
                UIUtil.hideSoftKeyboard(v, context);
                saveVisibilities();
                break;
            case R.id.visibility_add_unit_tv:
                //check if the existing unit has data filled ,if yes then only add new unit
                if (visibilities != null && visibilities.size() > 0) {
                    for (Visibility visibility : visibilities) {
                        if (visibility != null) {
                            if (TextUtils.isEmpty(visibility.getUnitId())) {
                                ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_unit_msg));
                                return;
                            }
                            if (TextUtils.isEmpty(visibility.getLocId())) {
                                ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_location_msg));
                                return;
                            }
                        }
                    }
                }

                addVisibilityItem();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_visibility_add, container, false);
        // The host activity, which is cast to BaseActivity throughout this class.
        context = getActivity();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null)
            request.cancel();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The static data is null when getInstance has not run in this process, since statics do
        // not survive a process restart.
        if (draneRoData == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs initViews 100 ms later through the decor view, and skips it when there is no data;
        // onResume handles that case.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (draneRoData != null) {
                    initViews();
                }
            }
        }, 100);
    }

    /**
     * Ignores an empty URI. Otherwise it updates the tagged row's entry and its name label, then
     * rewrites the image file on a background thread.
     */
    public void setImageURI(final Uri uri,String tag) {
        if (!uri.toString().equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = ImageUtils.replacefilepath(uri.toString());
            } else {
                imageUri = uri.toString();
            }

            try {
                // The image name is the text after the last slash, so ".../pics/IMG_1.jpg" gives
                // "IMG_1.jpg". The image data becomes the app's image directory, a slash and that
                // name, and the local URI is the full path.
                visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).setImageName(imageUri.substring(imageUri.lastIndexOf("/") + 1));
                visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).setImageData(SharedStorage.getImagedirectory(context)+"/"+visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).getImageName());
                visibilities.get(visibilities.indexOf(tagToVisibility.get(tag))).setImageLocalUri(imageUri);

                // Finds the name label by walking fixed child positions of the row layout, and the
                // id check stops it writing to some other view. A failed cast or a null here is
                // caught, which leaves the entry updated but the label unchanged.
                RelativeLayout relativeLayout= (RelativeLayout) inflaterLayout.findViewWithTag(tag);
                CardView cardView= (CardView) ((RelativeLayout)relativeLayout.getChildAt(0)).getChildAt(0);
                LinearLayout linearLayout= (LinearLayout) cardView.getChildAt(0);
                LinearLayout linearLayout_child= (LinearLayout) linearLayout.getChildAt(1);
                TextView textView= (TextView) linearLayout_child.getChildAt(1);

                if(textView.getId()==R.id.visibility_add_image_name_tv)
                {
                    textView.setText(imageUri.substring(imageUri.lastIndexOf("/") + 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Decodes the bitmap from the URI, re-encodes it with ImageUtils.getBytesFromBitmap
            // and overwrites the file at the URI's path, mapped on Android N and later. Errors are
            // printed, and onPostExecute only calls the superclass.
            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] params) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                        byte[] data = ImageUtils.getBytesFromBitmap(bitmap);
                        String imagePath = "";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imagePath = ImageUtils.replacefilepath(uri.getPath());
                        } else {
                            imagePath = uri.getPath();
                        }

                        File file = new File(imagePath);
                        OutputStream os = new FileOutputStream(file);
                        os.write(data);
                        os.flush();
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                }
            }.execute(new Void[0]);
        }


    }
}
