/*
 * Records one outlet's visibility audit: whether visibility elements apply (Yes/No), whether a
 * menu card is available for channel-type outlets, which brands are checked, and a list of
 * brand/unit rows that each need a location and a photo. onCreateView loads the lists for the
 * static current outlet, binds the views and restores any stored state. User choices then change
 * the shared visibilities list, the visibilityByTag map and the isApplicable/isAvailable flags.
 * Pressing done validates, writes brands and then the rows, and only when the rows are written
 * does it store the outlet-level record and mark the outlet visited. setImageURI and commentData
 * are public entry points that attach a photo to a tagged row and set the comment text.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.NewVisbilityBrandListAdapter;
import dranero.com.mast.adapter.VisibilityExpandableListAdapter;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletVisibility;
import dranero.com.mast.model.business.SelectedBrandList;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.dialog.InputDialog;
import dranero.com.mast.ui.widgets.CustomDropDown;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.ui.widgets.MovableFloatingActionButton;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * One onClick switch serves the done button, the menu-card, brand and unit layouts, the add-row
 * button, the comment button and the brand-count toggle. The element dropdown and each row's
 * location and image views use their own anonymous listeners.
 */
public class NewVisibilityFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout listContainer;
    private RelativeLayout brandContainer;
    private MASTTextView menuCardText;
    private BaseActivity activity;
    private Context context;
    private RecyclerView productRecycler;
    private TextView selectCountText;

    private ArrayList<VisibilityUnit> visibilityUnits;
    private ArrayList<DraneRo> brands;
    private ArrayList<SelectedBrandList> selectedBrands;

    private TextView addBrandUnitText;
    private MASTTextView elementText;
    /**
     * Written by the location dialog. The chosen location id itself is stored on the row's
     * Visibility.
     */
    private int selectedLocationIndex;
    LinearLayout listLayout;
    private CommonListDialogFragment listDialog;
    /**
     * Rows for the current outlet. They are loaded from storage, reloaded whenever Yes/No is
     * picked for elements, and appended to by createVisibilityItem. Dialog and camera callbacks
     * find a row here with indexOf on the value held in visibilityByTag.
     */
    private ArrayList<Visibility> visibilities;
    private ArrayList<VisibilityLocation> visibilityLocations;
    private MovableFloatingActionButton commentFab;
    private NewVisbilityBrandListAdapter brandListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from storage in loadData. When true, every edit listener returns without doing
     * anything.
     */
    private boolean outletSaved;
    /**
     * Set to true only on the last successful step of saveVisibilities. The done handler reads it
     * to decide whether to store the outlet record and mark the outlet visited.
     */
    private boolean visibilitiesSaved;
    /**
     * True only when the outlet's channel type text equals "true", ignoring case. Only then is the
     * menu-card question shown and required.
     */
    private boolean isChannelType;
    /**
     * Current comment text, copied into every row and into the outlet record on save. savedComment
     * holds the last text passed to commentData.
     */
    private String comment = null;
    private String savedComment = null;
    private LayoutInflater inflater;
    /**
     * Position 0 is "Yes" and position 1 is "No". Both dropdown handlers branch on position == 0.
     */
    String[] yesNoOptions = {"Yes", "No"};
    /**
     * Written to storage as the strings "true"/"false" through String.valueOf, and read back with
     * Boolean.parseBoolean.
     */
    Boolean isApplicable = false;
    Boolean isAvailable = false;
    private MASTTextView brandText;
    private MASTTextView unitText;
    /**
     * Maps the random tag given to each row's image view to that row's Visibility. The location
     * dialog and setImageURI can then reach the row from the tag alone.
     */
    private HashMap<String, Visibility> visibilityByTag = new HashMap<>();
    int elementCount = 0;
    int brandCount = 0;
    private LinearLayout addBrandUnitLayout;
    private LinearLayout menuCardLayout;
    private OutletVisibility outletVisibility;
    List<VisibilityExpandableListAdapter.Item> visibilityItems;
    /**
     * Positions picked in the brand and unit dialogs. createVisibilityItem reads both, so until a
     * pick is made they point at the first brand and the first unit.
     */
    private int selectedBrandIndex = 0;
    private int selectedUnitIndex = 0;
    /**
     * Static, so every instance shares it. getInstance sets it before the fragment is created.
     * When it is null, onCreateView skips all setup and onResume opens the dashboard.
     */
    private static Outlet currentOutlet;
    private TextView outletNameText;
    private TextView noData;
    private TextView doneTV;
    private View rootView;
    private String imagePath = "";
    /**
     * Counts rows with a comment that addVisibilityRow has seen, plus commentData calls. Only when
     * the count reaches exactly 1 does a row copy its comment and show the comment view, so
     * restored rows that share one comment show it once. It is reset to 0 when Yes/No is picked.
     */
    private int elementAddCount = 0;

    /**
     * Must run after loadData. isChannelType decides whether the menu-card row is hidden, and the
     * restore step names rows from the brands, units and locations loaded there.
     */
    private void bindViews() {
        rootView.findViewById(R.id.tv_select_count).setOnClickListener(this);
        menuCardText = (MASTTextView) rootView.findViewById(R.id.txtMenuCard);
        elementText = (MASTTextView) rootView.findViewById(R.id.txtVisibilityElement);
        rootView.findViewById(R.id.lytBrand).setOnClickListener(this);
        rootView.findViewById(R.id.lytUnit).setOnClickListener(this);
        rootView.findViewById(R.id.lytMenuCard).setOnClickListener(this);
        unitText = (MASTTextView) rootView.findViewById(R.id.txtUnit);
        brandText = (MASTTextView) rootView.findViewById(R.id.txtBrand);
        outletNameText = (TextView) rootView.findViewById(R.id.visibility_outlet_name_TV);
        noData = (TextView) rootView.findViewById(R.id.visibility_nodata_TV);
        doneTV = (TextView) rootView.findViewById(R.id.visibility_done_tv);
        selectCountText = (TextView) rootView.findViewById(R.id.tv_select_count);
        addBrandUnitText = (TextView) rootView.findViewById(R.id.visibility_add_brandunit);
        addBrandUnitText.setOnClickListener(this);
        productRecycler = (RecyclerView) rootView.findViewById(R.id.visibility_product_recycler);
        listContainer = (RelativeLayout) rootView.findViewById(R.id.visivility_rl_list);
        brandContainer = (RelativeLayout) rootView.findViewById(R.id.visibility_brand_rl);
        commentFab = (MovableFloatingActionButton) rootView.findViewById(R.id.visibility_comment_fab);
        commentFab.setOnClickListener(this);
        listLayout = (LinearLayout) rootView.findViewById(R.id.visibility_ll_list_brandunit);
        addBrandUnitLayout = (LinearLayout) rootView.findViewById(R.id.visivility__ll_add_brandunit);
        menuCardLayout = (LinearLayout) rootView.findViewById(R.id.visibility_menucard__ll);

        // The menu-card question stays visible only for channel-type outlets.
        if (isChannelType) {
        } else {
            menuCardLayout.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        visibilityItems = new ArrayList<>();
        productRecycler.setLayoutManager(layoutManager);
        productRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        rootView.setOnClickListener(this);
        doneTV.setOnClickListener(this);

        // The dropdown is offered only while the outlet object is not marked saved. The picked
        // text is set on the label before onApplicableSelected reloads the rows and switches the
        // layout.
        rootView.findViewById(R.id.lytVisibilityElement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!currentOutlet.isSaved()) {
                    CustomDropDown popUp = new CustomDropDown(activity, v, yesNoOptions);
                    popUp.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(int position, String ItemName) {
                            // v is the tapped layout, so the label is looked up inside it rather
                            // than through rootView.
                            TextView tv = (TextView) v.findViewById(R.id.txtVisibilityElement);
                            tv.setText(ItemName.toString());
                            onApplicableSelected(position, tv);
                        }
                    });
                    popUp.createSpinnerPopUp();
                }
            }
        });
        // Rows must be loaded before restoreVisibilityState, which adds one row view for each
        // stored Visibility.
        visibilities = GreenWiz.getVisibilitybyOutletId(currentOutlet.getOutletId());
        outletVisibility = GreenWiz.getOutletVisbilityDao(currentOutlet.getOutletId());
        restoreVisibilityState();
        if (currentOutlet != null) {

            if (!TextUtils.isEmpty(currentOutlet.getOutletName())) {
                outletNameText.setText(currentOutlet.getOutletName());
            }

            // A saved outlet is read-only. Done, comment and add-row controls are hidden here, and
            // the remaining listeners are blocked by the outletSaved flag read from storage.
            if (currentOutlet.isSaved()) {
                doneTV.setVisibility(View.GONE);
                commentFab.setVisibility(View.GONE);
                addBrandUnitLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Rebuilds the two Yes/No labels and the row list from the stored OutletVisibility. With no
     * stored record nothing is restored, not even the rows. An empty stored flag shows "Select".
     * Otherwise any text other than "true" (ignoring case) counts as No, e.g. "false" or "x".
     */
    private void restoreVisibilityState() {
        if (outletVisibility != null) {
            // Both flags are parsed before the branches, so the fields agree with the labels that
            // are set below.
            isAvailable = Boolean.parseBoolean(outletVisibility.getIsAvailable());
            isApplicable = Boolean.parseBoolean(outletVisibility.getIsApplicable());
            if (TextUtils.isEmpty(outletVisibility.getIsApplicable())) {
                elementText.setText("Select");
                elementText.setTextColor(ContextCompat.getColor(getActivity(), R.color.selectColor));
            } else if (isApplicable) {
                listLayout.setVisibility(View.VISIBLE);
                setAddBrandUnitVisible(true);
                updateDoneButtonVisibility();
                setTextAndColor(elementText, "Yes", ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
            } else {
                updateDoneButtonVisibility();
                setAddBrandUnitVisible(false);
                listLayout.setVisibility(View.GONE);
                setTextAndColor(elementText, "No", ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
            }
            if (TextUtils.isEmpty(outletVisibility.getIsAvailable())) {
                menuCardText.setText("Select");
                setListContainerVisible(false);
                menuCardText.setTextColor(ContextCompat.getColor(getActivity(), R.color.selectColor));
            } else if (isAvailable) {
                setListContainerVisible(true);
                updateDoneButtonVisibility();
                setTextAndColor(menuCardText, "Yes", ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
            } else {
                updateDoneButtonVisibility();
                setListContainerVisible(false);
                setTextAndColor(menuCardText, "No", ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
            }
            // Each stored row goes through addVisibilityRow. A comment-only row is mapped there
            // but gets no view, because it has no brand id.
            for (Visibility visibility : visibilities) {
                addVisibilityRow(visibility);
            }
        }
    }

    /**
     * Shows done once either question has an answer. For non-channel outlets the menu-card test is
     * always true, so done shows regardless of the element label. A channel outlet with both
     * labels still at "Select" hides it.
     */
    private void updateDoneButtonVisibility() {
        boolean isMenuCardSelected = isChannelType ? !menuCardText.getText().toString().equalsIgnoreCase("Select") : true;
        if (isMenuCardSelected || !elementText.getText().toString().equalsIgnoreCase("Select")) {
            doneTV.setVisibility(View.VISIBLE);
        } else {
            doneTV.setVisibility(View.GONE);
        }
    }

    /**
     * Reads everything the screen needs for the current outlet. Unit and location lists are taken
     * only when they are non-empty, so with an empty source those fields stay null.
     */
    private void loadData() {
        outletSaved = GreenWiz.isOutletSaved(currentOutlet.getOutletId());
        // Example: "TRUE" gives true, while null, "" or "yes" give false.
        isChannelType = !TextUtils.isEmpty(currentOutlet.getChannelType()) && currentOutlet.getChannelType().equalsIgnoreCase("true") ? true : false;
        if (GreenWiz.getVisibilityUnitlist() != null && GreenWiz.getVisibilityUnitlist().size() > 0) {
            this.visibilityUnits = GreenWiz.getVisibilityUnitlist();
        }
        if (GreenWiz.getVisibilityLocationlist() != null && GreenWiz.getVisibilityLocationlist().size() > 0) {
            this.visibilityLocations = GreenWiz.getVisibilityLocationlist();
        }
        brands = GreenWiz.getBrandList(currentOutlet.getOutletId());
        selectedBrands = GreenWiz.getSelectedBrandListbyOutletId(currentOutlet.getOutletId());

    }

    /**
     * Builds a new adapter over brands on each call, including each tap on the count text. The
     * click callback takes the adapter's list back into brands and recounts the checked brands.
     */
    private void setupBrandList() {
        brandListAdapter = new NewVisbilityBrandListAdapter(getActivity(), brands, outletSaved, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                brands = brandListAdapter.getBrandList();
                updateCheckedBrandCount();
                if (AppUtils.parseInt(brands.get(position).getVisibilityCount()) == 0) {
                }

            }
        });
        productRecycler.setAdapter(brandListAdapter);
    }

    /**
     * Counts brands whose visibility check is set. Zero shows the base label alone; three checked
     * brands show the base label followed by " ( 3 )".
     */
    private void updateCheckedBrandCount() {
        brandCount = 0;
        for (DraneRo brand : brands) {
            if (brand.getMVisibilityChecked()) {
                brandCount++;
            }
        }
        if (brandCount == 0) {
            selectCountText.setText(getActivity().getString(R.string.listaibbrand));
        } else {
            selectCountText.setText(getActivity().getString(R.string.listaibbrand) + " ( " + brandCount + " )");
        }
    }

    /**
     * Loads the existing record for the outlet, or creates one keyed by outlet id. It then
     * overwrites both flags and the comment and passes the record to updateOutletVisibility. The
     * done handler calls it only after saveVisibilities has succeeded.
     */
    private void saveOutletVisibility() {
        OutletVisibility outletVisibility;
        outletVisibility = GreenWiz.getOutletVisbilityDao(currentOutlet.getOutletId());
        if (outletVisibility == null) {
            outletVisibility = new OutletVisibility();
            outletVisibility.setOutletId(currentOutlet.getOutletId());
        }
        outletVisibility.setIsApplicable(String.valueOf(isApplicable));
        outletVisibility.setIsAvailable(String.valueOf(isAvailable));
        outletVisibility.setOppurtunity(comment);
        GreenWiz.updateOutletVisibility(outletVisibility);
    }

    /**
     * Called first on done, so check states reach storage even when saveVisibilities stops early.
     */
    private void saveBrands() {
        GreenWiz.insertDraneRoDaos(brands, currentOutlet.getOutletId());
    }

    /**
     * There are three cases. Applicable with rows: check the new rows, delete the stored rows,
     * then insert the new ones. Applicable with no rows: delete, and if there is a comment, insert
     * a comment-only row. Not applicable: delete and insert one comment-only row. Any early return
     * leaves visibilitiesSaved false and the screen open. A full run ends by going back.
     */
    private void saveVisibilities() {
        // Reset first, so every early return below reports failure to the caller.
        visibilitiesSaved = false;

        if (isApplicable) {
            if (visibilities != null && visibilities.size() > 0) {
                // Every new row (empty isValidData) is checked before the stored rows are deleted,
                // so a refused row leaves the stored rows as they were.
                for (Visibility visibility : visibilities) {
                    if (visibility != null && TextUtils.isEmpty(visibility.getIsValidData())) {
                        // Checks run in the order unit, location, image, and stop at the first
                        // gap. A row missing all three reports only the unit message. A location
                        // id of "0" counts as missing, the same as an empty one.
                        if (TextUtils.isEmpty(visibility.getUnitId())) {
                            ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_unit_msg));
                            return;
                        } else if (TextUtils.isEmpty(visibility.getLocId()) || visibility.getLocId().equals("0")) {
                            ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_location_msg));
                            return;
                        } else if (TextUtils.isEmpty(visibility.getImageName())) {
                            ((BaseActivity) context).showMessage(context.getString(R.string.text_add_units_select_image));
                            return;
                        }
                    }
                }
                // Runs only after every new row has passed the checks above.
                GreenWiz.deleteVisibilityDAOs(currentOutlet.getOutletId());
                int noOfElements = 0;
                for (Visibility visibility : visibilities) {
                    if (visibility != null) {
                        // Only rows with an empty isValidData (checked above) are written:
                        // createVisibilityItem sets "" and the comment-only row sets "C". All rows
                        // for the outlet were deleted just above, so rows with any other value are
                        // not written back.
                        if (TextUtils.isEmpty(visibility.getIsValidData())) {
                            noOfElements++;
                            visibility.setOutletId(currentOutlet.getOutletId());
                            visibility.setOppurtunity(comment);
                            visibility.setIsApplicable(String.valueOf(isApplicable));
                            visibility.setIsAvailable(String.valueOf(isAvailable));
                            LogbackUtils.saveLog("Visibility Item" + noOfElements + " "
                                    + currentOutlet.getOutletId() + " " + visibility.getBrandId() + " "
                                    + visibility.getUnitId() + " " + visibility.getLocId() + " "
                                    + visibility.getIsValidData() + " " + visibility.getOppurtunity());
                            GreenWiz.insertVisibilityDAOs(visibility);
                            // Each written row also records a count of "1" for its brand at this
                            // outlet.
                            GreenWiz.insertVisibilityCount(visibility.getBrandId(), visibility.getOutletId(), "1");
                        }
                    }
                }
                // This check runs after the delete and the inserts above. Returning here leaves
                // storage already rewritten but visibilitiesSaved false, so the outlet record is
                // not stored.
                if (addBrandUnitLayout.getVisibility() == View.VISIBLE && noOfElements == 0) {
                    activity.showMessage("Please add visibility elements");
                    return;
                }
            } else {
                // Acts only when the list shows some view. With no rows loaded, that can be the
                // comment view.
                if (listLayout.getChildCount() > 0) {
                    GreenWiz.deleteVisibilityDAOs(currentOutlet.getOutletId());
                    if (!TextUtils.isEmpty(comment)) {
                        if (addBrandUnitLayout.getVisibility() == View.VISIBLE) {
                            activity.showMessage("Please add visibility elements");
                            return;
                        }
                        // The comment-only row carries the flags and the comment but no brand,
                        // unit or location.
                        Visibility notAppplicableVisibility = createNotApplicableVisibility();
                        GreenWiz.insertVisibilityDAOs(notAppplicableVisibility);
                    }
                }
            }
        } else {
            // Not applicable: all stored rows for the outlet are replaced by a single comment-only
            // row, whether or not a comment was entered.
            GreenWiz.deleteVisibilityDAOs(currentOutlet.getOutletId());
            Visibility notAppplicableVisibility = createNotApplicableVisibility();
            GreenWiz.insertVisibilityDAOs(notAppplicableVisibility);
        }
        // Brands are written again here, after saveBrands ran on done, so a full save ends with
        // the current check states.
        GreenWiz.insertDraneRoDaos(brands, currentOutlet.getOutletId());
        visibilitiesSaved = true;
        ((BaseActivity) context).onBackPressed();
    }

    /**
     * Builds a row from the current brand and unit positions and appends it to visibilities before
     * returning it. Location and image stay empty until they are set through the row's view, so
     * saveVisibilities refuses the row until then. The empty isValidData marks it as a new row to
     * be written.
     */
    private Visibility createVisibilityItem() {
        Visibility visibility;
        visibility = new Visibility();
        visibility.setOutletId(currentOutlet.getOutletId());
        visibility.setIsAvailable(String.valueOf(isAvailable));
        visibility.setIsApplicable(String.valueOf(isApplicable));
        visibility.setBrandId(brands.get(selectedBrandIndex).getBrandId());
        visibility.setSkuId(brands.get(selectedBrandIndex).getSkuId());
        visibility.setUnitId(visibilityUnits.get(selectedUnitIndex).getUnitID());
        visibility.setOppurtunity(comment);
        visibility.setIsValidData("");
        visibilities.add(visibility);
        return visibility;
    }



    /**
     * isValidData "C" marks a row that only carries the comment and the two flags.
     * saveVisibilities never writes such a row back from the list; it builds a fresh one.
     */
    private Visibility createNotApplicableVisibility() {
        Visibility visibility;
        visibility = new Visibility();
        visibility.setOutletId(currentOutlet.getOutletId());
        visibility.setIsAvailable(String.valueOf(isAvailable));
        visibility.setIsApplicable(String.valueOf(isApplicable));
        visibility.setOppurtunity(comment);
        visibility.setIsValidData("C");

        return visibility;
    }

    /**
     * Changes the brand objects in memory only. They reach storage on the next save.
     */
    private void uncheckAllBrands() {
        for (DraneRo brand : brands) {
            if (brand.getMVisibilityChecked()) {
                brand.setMVisibilityChecked(false);
            }
        }
    }


    /**
     * Reloads the stored rows, which drops any unsaved new rows from visibilities, then clears and
     * rebuilds the list views. Position 0 (Yes) shows the add-row controls. Position 1 (No) hides
     * them and leaves only the comment view.
     */
    private void onApplicableSelected(int position, TextView tv) {
        visibilities = GreenWiz.getVisibilitybyOutletId(currentOutlet.getOutletId());
        if (position == 0) {
            // Reset so the first stored row with a comment shows the comment view again during the
            // rebuild.
            elementAddCount = 0;
            isApplicable = true;
            addBrandUnitLayout.setVisibility(View.VISIBLE);
            brandContainer.setVisibility(View.VISIBLE);
            doneTV.setVisibility(View.VISIBLE);
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));

            listLayout.removeAllViews();
            listLayout.setVisibility(View.VISIBLE);
            // With no stored rows, only the comment is shown, and only if one was entered or
            // saved.
            if (visibilities != null && visibilities.size() != 0) {
                for (Visibility visibility : visibilities) {
                    addVisibilityRow(visibility);
                }
            } else if (!TextUtils.isEmpty(savedComment) || !TextUtils.isEmpty(comment)) {
                listLayout.setVisibility(View.VISIBLE);
                addCommentView();
            }
        } else {
            // No: the brand/unit controls are hidden and the comment button is shown again.
            // addCommentView hides that button once more if a comment exists.
            elementAddCount = 0;
            isApplicable = false;
            addBrandUnitLayout.setVisibility(View.GONE);
            brandContainer.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            commentFab.setVisibility(View.VISIBLE);
            elementCount = 0;
            doneTV.setVisibility(View.VISIBLE);
            listLayout.removeAllViews();
            if (!TextUtils.isEmpty(savedComment) || !TextUtils.isEmpty(comment)) {
                addCommentView();
            }
            // The list reappears when a comment view was added, or when the first stored row
            // carries a comment.
            if (listLayout.getChildCount() > 0) {
                listLayout.setVisibility(View.VISIBLE);
            }

            if (visibilities.size() > 0) {
                if (!TextUtils.isEmpty(visibilities.get(0).getOppurtunity())) {
                    listLayout.setVisibility(View.VISIBLE);
                }
            }

            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
        }
    }

    /**
     * Inflates a view for one Visibility and tags its image view with a random key registered in
     * visibilityByTag. The location and camera clicks are wired to that key. Only rows with a
     * brand id are inserted, always at position 0, so the newest row appears on top and the
     * comment view stays last.
     */
    private void addVisibilityRow(Visibility unit) {

        final View rowView = inflater.inflate(R.layout.new_inflate_visibility_add_brandunit, null);
        // getRandInt returns a decimal string between 10 and 1000000.
        final String tag = getRandInt();
        visibilityByTag.put(tag, unit);
        final TextView addBrand = (TextView) rowView.findViewById(R.id.visibility_tv_add_brand);
        final TextView addElements = (TextView) rowView.findViewById(R.id.visibility_tv_add_elments);
        final LinearLayout addLocation = (LinearLayout) rowView.findViewById(R.id.lytLocation);
        final TextView addLocationName = (TextView) rowView.findViewById(R.id.txtLocation);
        final ImageView getImage = (ImageView) rowView.findViewById(R.id.visibility_addimage_img);
        // The tag lets openCamera pass the row on through Config and lets setImageURI find this
        // view with findViewWithTag.
        getImage.setTag(tag);
        if (!TextUtils.isEmpty(unit.getOppurtunity())) {
            elementAddCount++;
            if (elementAddCount == 1) {
                comment = unit.getOppurtunity();
                if (!TextUtils.isEmpty(comment)) {
                    addCommentView();
                    listLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // A green camera icon marks a row that already has an image.
        if (!TextUtils.isEmpty(unit.getImageName())) {
            getImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.icn_camera_visibility_green));
        }

        // A stored row marked applicable brings the add-row controls back.
        if (unit.getIsApplicable() != null && Boolean.parseBoolean(unit.getIsApplicable())) {
            setAddBrandUnitVisible(true);
        }
        setLocationName(unit, addLocationName);
        setBrandName(unit, addBrand);
        setUnitName(unit, addElements);
        addLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // outletSaved is checked at click time, so the listener stays attached but does
                // nothing for a saved outlet.
                if (!outletSaved) {
                    MASTTextView loc = (MASTTextView) rowView.findViewById(
                            R.id.txtLocation);
                    showSelectionDialog(visibilityLocations, ObjectType.VisibilityLocation, loc, tag);
                }
            }
        });

        getImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                if (!outletSaved) {
                    openCamera(view);
                }
            }

        });

        if (!TextUtils.isEmpty(unit.getBrandId())) {
            listLayout.addView(rowView, 0);
        }
    }

    /**
     * Uses the first unit whose id matches, ignoring case. With no match, or a blank name, the
     * layout's text stays.
     */
    private void setUnitName(Visibility unit, TextView addElements) {
        for (VisibilityUnit item : visibilityUnits) {
            if (item.getUnitID().equalsIgnoreCase(unit.getUnitId())) {
                if (!TextUtils.isEmpty(item.getUnitName())) {
                    addElements.setText(item.getUnitName());
                }
                break;
            }
        }
    }

    private void setTextAndColor(MASTTextView tv, String text, int colorCode) {
        tv.setTextColor(colorCode);
        tv.setText(text);
    }

    /**
     * Flips the brand list between shown and hidden and swaps the arrow on the tapped label to
     * match.
     */
    private void toggleBrandListVisibility(View v) {
        if (productRecycler.getVisibility() == View.VISIBLE) {
            productRecycler.setVisibility(View.GONE);
            ((MASTTextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_payee_dropdown_icon, 0);
        } else {
            productRecycler.setVisibility(View.VISIBLE);
            ((MASTTextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arw, 0);
        }
    }

    /**
     * Opens the one shared list dialog unless it is already visible. The meaning of the picked
     * position depends on objectType. After a brand or unit pick, once neither header label
     * contains "Select", the add button is enabled only when that brand/unit pair is not already
     * among the rows.
     */
    private void showSelectionDialog(final Object list, final ObjectType objectType, final TextView loc, final String tag) {
        if (listDialog == null || !listDialog.isVisible()) {
            try {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                listDialog = CommonListDialogFragment.getInstance(list, objectType, new RecyclerviewClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (objectType.equals(ObjectType.VisibilityUnit)) {
                            selectedUnitIndex = position;
                            loc.setText(visibilityUnits.get(position).getUnitName());
                        } else if (objectType.equals(ObjectType.BrandList)) {
                            selectedBrandIndex = position;
                            loc.setText(brands.get(position).getBrandName());
                        } else if (objectType.equals(ObjectType.VisibilityLocation)) {
                            loc.setText(visibilityLocations.get(position).getLocationName());
                            loc.setTextColor(ContextCompat.getColor(getActivity(), R.color.rowTextColor));
                            selectedLocationIndex = position;
                            // Finds the row's Visibility through its tag and stores the chosen
                            // location id on it. The tag is null only for brand and unit picks,
                            // which never reach this branch.
                            visibilities.get(visibilities.indexOf(visibilityByTag.get(tag))).setLocId(visibilityLocations.get(position).getLocationID());
                        }
                        if (!brandText.getText().toString().contains("Select") && !unitText.getText().toString().contains("Select")) {
                            // Example: with existing rows B1/U1 and B2/U1, picking B1 with U1
                            // disables the add button and tints it, while B1 with U2 enables it.
                            if (isBrandUnitUnique(brands.get(selectedBrandIndex).getBrandId(), visibilityUnits.get(selectedUnitIndex).getUnitID())) {
                                setAddButtonEnabled(true);
                                addBrandUnitText.setBackgroundColor(getResources().getColor(R.color.outlet_options_bg_color));
                            } else {
                                setAddButtonEnabled(false);
                                addBrandUnitText.setBackgroundColor(getResources().getColor(R.color.colorlightGoldD));
                            }
                        }


                    }
                });
                listDialog.show(fm, "CommonListDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setListContainerVisible(boolean visible) {
        if (visible) {
            listContainer.setVisibility(View.VISIBLE);
        } else {
            listContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan that compares both ids ignoring case and stops at the first match. Rows without
     * a brand id, such as the comment-only row, are skipped.
     */
    private boolean isBrandUnitUnique(String brandId, String unitId) {
        Log.i("TAG", "checkForAnyRepeatationOfBrandId: " + brandId + (visibilities != null ? visibilities.size() : 0));
        boolean isEligible = true;
        for (int i = 0; i < visibilities.size(); i++) {
            if (!TextUtils.isEmpty(visibilities.get(i).getBrandId())) {
                if (visibilities.get(i).getBrandId().equalsIgnoreCase(brandId) && visibilities.get(i).getUnitId().equalsIgnoreCase(unitId)) {
                    isEligible = false;
                    break;
                }
            }
        }
        return isEligible;
    }

    /**
     * Returns on the first checked brand. An empty list gives false.
     */
    private boolean hasCheckedBrand(ArrayList<DraneRo> brands) {
        for (DraneRo brand : brands) {
            if (brand.getMVisibilityChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the row's BrandId field directly. The first brand with a matching id, ignoring case,
     * supplies the name.
     */
    private void setBrandName(Visibility o, TextView addBrand) {
        for (DraneRo b : brands) {
            if (b.getBrandId().equalsIgnoreCase(o.BrandId)) {
                if (!TextUtils.isEmpty(b.getBrandName())) {
                    addBrand.setText(b.getBrandName());
                }
                break;
            }
        }
    }

    /**
     * An empty location id leaves the placeholder text. Otherwise the first match supplies the
     * name and a new text color.
     */
    private void setLocationName(Visibility unit, TextView addLocationName) {
        if (!TextUtils.isEmpty(unit.getLocId())) {
            for (VisibilityLocation visibilityLocation : visibilityLocations) {
                if (visibilityLocation.getLocationID().equalsIgnoreCase(unit.getLocId())) {
                    if (!TextUtils.isEmpty(visibilityLocation.getLocationName())) {
                        addLocationName.setText(visibilityLocation.getLocationName());
                        addLocationName.setTextColor(ContextCompat.getColor(getActivity(), R.color.outletDetailColor));
                    }
                    break;
                }
            }
        }
    }


    /**
     * Needs storage permission and then camera permission. If either check fails, nothing more
     * happens here. After a 600 ms delay, the capture URI and the row tag are stored in static
     * Config fields, then the camera is started with ACTIVITY_RESULT_CAMERA.
     */
    private void openCamera(final View view) {
        if (PermissionHelper.checkStoragePermission((BaseActivity) context, 0)) {
            if (PermissionHelper.checkCameraPermission((BaseActivity) context)) {
                try {
                    final CaptureImage camera = ImageUtils.getCaptureImageIntent(context);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Config.URIIntent = camera.getCaptureImageURI();
                            Config.VISIBILITY_UNIT_TAG = view.getTag().toString();
                            ((BaseActivity) context).startActivityForResult(camera.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                        }
                    }, 600);

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Yes marks the menu card available and shows the brand list container. No unchecks every
     * brand, resets the count label, marks the card unavailable and hides the container.
     */
    private void showMenuCardDropDown(final View view) {
        CustomDropDown popUp = new CustomDropDown(activity, view, yesNoOptions);
        popUp.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
            @Override
            public void itemClickEvent(int position, String item) {
                TextView tv = (TextView) view.findViewById(R.id.txtMenuCard);
                tv.setText(item.toString());
                if (position == 0) {
                    setListContainerVisible(true);
                    isAvailable = true;
                    doneTV.setVisibility(View.VISIBLE);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
                } else {
                    uncheckAllBrands();
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
                    brandCount = 0;
                    isAvailable = false;
                    setListContainerVisible(false);
                    if (brandCount == 0) {
                        selectCountText.setText(getString(R.string.listaibbrand));
                    } else {
                        selectCountText.setText(getString(R.string.listaibbrand) + " ( " + brandCount + " )");
                    }
                    doneTV.setVisibility(View.VISIBLE);
                }
                // Runs after either branch so done's visibility agrees with both labels.
                updateDoneButtonVisibility();
            }
        });
        popUp.createSpinnerPopUp();
    }



    private void setAddBrandUnitVisible(boolean visible) {
        if (visible) {
            addBrandUnitLayout.setVisibility(View.VISIBLE);
        } else {
            addBrandUnitLayout.setVisibility(View.GONE);
        }
    }

    private void setAddButtonEnabled(boolean visible) {
        if (visible) {
            addBrandUnitText.setEnabled(true);
        } else {
            addBrandUnitText.setEnabled(false);
        }
    }

    /**
     * Stores the outlet in the static field and returns a new instance, so the outlet must be
     * passed in before the fragment is shown. A non-Outlet argument throws ClassCastException,
     * which is printed and leaves the previous outlet in place; a null argument clears it.
     */
    public static NewVisibilityFragment getInstance(Object outletData) {
        try {
            currentOutlet = (Outlet) outletData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new NewVisibilityFragment();
    }

    /**
     * Builds the comment view from the current comment and appends it after any rows. It also
     * makes brandContainer visible and hides the comment button, since a comment now exists.
     * Tapping the view reopens InputDialog with the current text, unless the outlet is saved.
     */
    void addCommentView() {
        final View commentView = inflater.inflate(R.layout.visibility_comment, null);
        brandContainer.setVisibility(View.VISIBLE);
        TextView commentTV = ((TextView) commentView.findViewById(R.id.visibility_comment_tv));
        commentTV.setText(comment);
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!outletSaved) {
                    InputDialog pop = InputDialog.newInstance(comment);
                    pop.show(getActivity().getSupportFragmentManager(), "");
                }
            }

        });
        // Only one comment view is kept in the list; the previous one is tracked via the tag
        View viewToRemove = (View) listLayout.getTag(R.string.select);
        if (viewToRemove != null) {
            listLayout.removeView(viewToRemove);
        }
        listLayout.setTag(R.string.select, commentView);
        listLayout.addView(commentView, listLayout.getChildCount());
        commentFab.setVisibility(View.GONE);

    }

    /**
     * Stores the new text in both comment and savedComment, then replaces the comment view. The
     * text is written to storage only on the next save.
     */
    public void commentData(String comnt) {
        elementAddCount++;
        comment = comnt;
        savedComment = comnt;
        addCommentView();

    }

    /**
     * nextInt(999991) gives 0 to 999990, and adding 10 gives 10 to 1000000 as a string.
     */
    public String getRandInt() {
        Random rand = new Random();
        return rand.nextInt(999991) + 10 + "";
    }

    @Override
    public void onAttach(Context context1) {
        super.onAttach(context1);
        // activity is set only for a BaseActivity host. Other code uses it without a null check.
        if (context1 != null && context1 instanceof BaseActivity) {
            activity = (BaseActivity) context1;
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.visibility_done_tv:
                if (!outletSaved) {
                    // Channel outlets pass when the menu card is Yes with at least one checked
                    // brand, or when it is No. Non-channel outlets always pass. The elements
                    // answer must then be No, or Yes with at least one view in the list; the
                    // comment view alone counts. For example, a channel outlet with menu card Yes
                    // and no checked brands gets the brand message.
                    boolean hasValidVisibility = menuCardText.getText().toString().equalsIgnoreCase("Yes") && hasCheckedBrand(brands);
                    hasValidVisibility = isChannelType ? hasValidVisibility : true;
                    if (hasValidVisibility || menuCardText.getText().toString().equalsIgnoreCase("No")) {
                        if ((elementText.getText().toString().equalsIgnoreCase("Yes") && (listLayout.getChildCount() > 0)) || elementText.getText().toString().equalsIgnoreCase("No")) {
                            // Order matters: brands first, then rows, then the outlet record and
                            // visited flag, but only if the rows were written.
                            saveBrands();
                            saveVisibilities();
                            if (visibilitiesSaved) {
                                saveOutletVisibility();
                                // This local shadows the static field, so this.currentOutlet is
                                // needed to reach the Outlet.
                                InputOutlet currentOutlet = GreenWiz.getSavedOutlet(this.currentOutlet.getOutletId());
                                currentOutlet.setVisibilityVisited(true);
                                activity.updateSavedOutlets(currentOutlet);
                            }
                        } else {
                            this.activity.showMessage("Please add visibility elements");
                        }
                    } else {
                        this.activity.showMessage("Please select ABI Brands");
                    }

                }
                break;
            case R.id.lytMenuCard:
                if (!outletSaved) {
                    showMenuCardDropDown(view);
                }
                break;
            case R.id.visibility_add_brandunit:
                if (!outletSaved) {
                    // Resets both header labels to their placeholders and disables the add button
                    // until a new unique pair is picked. The new row still uses the last picked
                    // brand and unit positions.
                    brandText.setText(R.string.select_Brand);
                    unitText.setText(R.string.select_unit);
                    addBrandUnitText.setBackgroundColor(getResources().getColor(R.color.colorlightGoldD));
                    setAddButtonEnabled(false);
                    addVisibilityRow(createVisibilityItem());
                }
                break;
            case R.id.visibility_comment_fab:
                if (!outletSaved) {
                    listLayout.setVisibility(View.VISIBLE);
                    // Opens the dialog with empty text. The result comes back through commentData.
                    InputDialog pop = InputDialog.newInstance("");
                    pop.show(getActivity().getSupportFragmentManager(), "");
                }
                break;
            case R.id.lytBrand:
                if (!outletSaved) {
                    MASTTextView loc = (MASTTextView) getView().findViewById(R.id.txtBrand);
                    showSelectionDialog(brands, ObjectType.BrandList, loc, null);
                }
                break;
            case R.id.lytUnit:
                if (!outletSaved) {
                    MASTTextView loc = (MASTTextView) getView().findViewById(R.id.txtUnit);
                    showSelectionDialog(visibilityUnits, ObjectType.VisibilityUnit, loc, null);
                }
                break;

            case R.id.tv_select_count:
                // Each tap also rebuilds the adapter from the current brands list.
                toggleBrandListVisibility(view);
                setupBrandList();
                break;

        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for later inflation of row and comment views.
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.new_fragment_visibility, container, false);
        context = getActivity();
        if (currentOutlet == null) {
            // onResume sends the user back to the dashboard.
            return rootView;
        }
        // loadData must come before bindViews, and both before the count and the adapter, which
        // read brands.
        loadData();
        bindViews();
        updateCheckedBrandCount();
        setupBrandList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onCreateView, which returns an empty layout when no outlet was set.
        if (currentOutlet == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    /**
     * Attaches a captured photo to the row identified by tag. An empty URI string is ignored. On
     * API 24 and above the path goes through ImageUtils.replacefilepath. The file name is the text
     * after the last "/", e.g. "IMG_1.jpg". The image data path is that name inside the app image
     * directory.
     */
    public void setImageURI(final Uri uri, final String tag) {
        if (!uri.toString().equals("")) {
            if (Build.VERSION.SDK_INT >= 24) {
                imagePath = ImageUtils.replacefilepath(uri.toString());
            } else {
                imagePath = uri.toString();
            }

            try {
                // An unknown tag makes indexOf return -1, so get throws. The catch only prints,
                // the icon is not updated, and the background write below still runs.
                visibilities.get(visibilities.indexOf(visibilityByTag.get(tag))).setImageName(imagePath.substring(imagePath.lastIndexOf("/") + 1));
                visibilities.get(visibilities.indexOf(visibilityByTag.get(tag))).setImageData(SharedStorage.getImagedirectory(context) + "/" + visibilities.get(visibilities.indexOf(visibilityByTag.get(tag))).getImageName());
                visibilities.get(visibilities.indexOf(visibilityByTag.get(tag))).setImageLocalUri(imagePath);

                // Finds the row's image view by the same tag set in addVisibilityRow.
                ImageView addIamge = (ImageView) listLayout.findViewWithTag(tag);

                if (addIamge != null)
                    addIamge.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                            R.drawable.icn_camera_visibility_green));
            } catch (Exception e) {
                e.printStackTrace();
            }

            @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> saveImage = new AsyncTask<Void, Void, Void>() {
                @SuppressLint("WrongThread")
                protected Void doInBackground(Void... params) {

                    try {
                        // Decodes the photo from the URI and writes its bytes back to the file
                        // path taken from the URI. Any error is only printed, and the row fields
                        // set above stay as they are.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                        byte[] imageBytes = ImageUtils.getBytesFromBitmap(bitmap);
                        String pathName = Build.VERSION.SDK_INT >= 24 ? ImageUtils.replacefilepath(uri.getPath()) : uri.getPath();
                        OutputStream fout = new FileOutputStream(new File(pathName));
                        fout.write(imageBytes);
                        fout.flush();
                        fout.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                }
            };
            saveImage.execute();
        }
    }
}
