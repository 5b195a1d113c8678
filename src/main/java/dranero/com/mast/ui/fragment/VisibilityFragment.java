/*
 * Lets the user record brand visibility for one outlet: which brands are listed there, whether
 * visibility elements are present, and the brand, unit and location of each element, with an
 * optional photo and one shared comment. getInstance stores the outlet in a static field, and
 * onCreateView then runs initViews. initViews loads units and locations from GreenWiz, builds the
 * brand checklist through refreshProductList and restores saved rows through
 * loadSavedVisibilities. Each row exists both as a view in itemsContainer and as an AddBrandList
 * entry in brandItems, and the drop-down handlers and the add button keep the two in step. Tapping
 * done runs saveAndExit, which writes the brand selections and each row (through brandallitemdone)
 * and then goes back.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.VisibilityExpandableListAdapter;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewCheckBox;
import dranero.com.mast.model.AddBrandList;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.SelectedBrandList;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.CustomDropDown;
import dranero.com.mast.ui.widgets.MovableFloatingActionButton;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class VisibilityFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares it, and getInstance sets it before the fragment exists.
     * onCreateView and onResume test it for null; initViews and the methods after it read it
     * directly once onCreateView has seen it set.
     */
    private static Outlet outlet;
    List<String> yesNoOptions;
    private Spinner unitSpinner;
    private RelativeLayout visibilityListLayout;
    private RelativeLayout brandUnitLayout;
    private TextView addBrandUnitButton;
    private BaseActivity activity;
    private Context context;
    private LinearLayoutManager layoutManager;
    private LinearLayout addBrandUnitContainer;
    private MovableFloatingActionButton commentFab;
    private View rootView;
    private LayoutInflater inflater;
    private ArrayList<DraneRo> brandList;
    private ArrayList<Visibility> visibilityList;
    private ArrayList<SelectedBrandList> selectedBrandList;
    /**
     * unitList and locationList start empty and are replaced only by non-empty GreenWiz lists, so
     * branddataadd and the location handlers never see null here.
     */
    private ArrayList<VisibilityUnit> unitList = new ArrayList<>();
    private ArrayList<VisibilityLocation> locationList = new ArrayList<>();
    private RecyclerView productRecycler;
    private TextView outletNameText;
    private TextView noDataText;
    private TextView doneText;
    private TextView selectCountText;
    private Spinner brandSpinner;
    List<String> brandNames;
    List<String> unitNames;
    List<String> locationNames;
    /**
     * Backing list of the brand checklist adapter. refreshProductList appends one header on every
     * call, so the list must be cleared before a repeat call.
     */
    List<VisibilityExpandableListAdapter.Item> expandableItems;
    /**
     * Entry made by the latest addBrandUnitRow call. Callers set its brand, unit and type right
     * after that call, before the next row replaces it.
     */
    AddBrandList currentBrand;
    /**
     * Row entries keyed by a running index taken from itemCount. A LinkedHashMap keeps insertion
     * order, so saveAndExit writes rows in the order they were added or loaded.
     */
    LinkedHashMap<Integer, AddBrandList> brandItems;

    /**
     * Brand ids keyed by their index in brandList. Selecting or deselecting a brand moves its
     * entry from one map to the other, so a brand sits in at most one of them.
     */
    LinkedHashMap<Integer, String> selectedBrandIds;
    LinkedHashMap<Integer, String> deselectedBrandIds;

    LinearLayout itemsContainer;
    ArrayList<Integer> pendingSelections;

    ArrayAdapter<String> yesNoAdapter;
    ArrayAdapter<String> yesNoSpinnerAdapter;

    private String comment = "";

    String[] selectOptions = new String[]{"Select", "Yes", "No"};
    String[] yesNoOptions2 = new String[]{"Yes", "No"};

    /**
     * Both flags are written into every saved record as "true" or "false", and initViews reads
     * them back from the first record.
     */
    Boolean isApplicable = false;
    Boolean isAvailable = false;
    /**
     * Spinner positions, where 0 is the placeholder. The add button accepts a row only when both
     * are above 0.
     */
    int selectedBrandIndex = 0;
    int selectedUnitIndex = 0;
    /**
     * Source of the brandItems keys. It also advances on rejected add clicks and when the comment
     * view is added, so keys can have gaps.
     */
    int itemCount = 0;
    /**
     * Image path of the row being restored. addBrandUnitRow reads it to pick the camera icon, and
     * loadSavedVisibilities resets it to "" afterwards.
     */
    String imagePath = "";
    int selectedBrandCount = 0;
    int unusedCounter = 0;
    /**
     * Location id to preselect in the next row built; -1 means none.
     */
    int selectedLocationIndex = -1;
    /**
     * Set when "No" is picked for available elements. It tells saveAndExit to delete the stored
     * rows before writing the new ones.
     */
    boolean rowsCleared = false;


    String unusedText = "";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof BaseActivity)
            this.activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_visibility, container, false);

        context = getActivity();
        // Without an outlet onResume returns to the dashboard, so the views are left unset.
        if (outlet != null)
            initViews();

        return rootView;
    }


    /**
     * Binds the views, builds the spinner adapters and drop-down handlers, then restores state
     * from the outlet's saved visibility records. It reads outlet without a null check, so it runs
     * only after onCreateView has found an outlet.
     */
    private void initViews() {
        rootView.findViewById(R.id.lytMenuCard).setOnClickListener(this);
        outletNameText = rootView.findViewById(R.id.visibility_outlet_name_TV);
        noDataText = rootView.findViewById(R.id.visibility_nodata_TV);
        doneText = rootView.findViewById(R.id.visibility_done_tv);
        selectCountText = rootView.findViewById(R.id.tv_select_count);
        addBrandUnitButton = rootView.findViewById(R.id.visibility_add_brandunit);
        addBrandUnitButton.setOnClickListener(this);
        productRecycler = rootView.findViewById(R.id.visibility_product_recycler);
        visibilityListLayout = rootView.findViewById(R.id.visivility_rl_list);
        brandUnitLayout = rootView.findViewById(R.id.visibility_brand_rl);
        commentFab = rootView.findViewById(R.id.visibility_comment_fab);
        commentFab.setOnClickListener(this);
        brandSpinner = (Spinner) rootView.findViewById(R.id.visivility_add_brand);
        unitSpinner = (Spinner) rootView.findViewById(R.id.visivility_add_unit);
        itemsContainer = (LinearLayout) rootView.findViewById(R.id.visibility_ll_list_brandunit);

        if (GreenWiz.getVisibilityUnitlist() != null && GreenWiz.getVisibilityUnitlist().size() > 0) {
            unitList = GreenWiz.getVisibilityUnitlist();
        }
        if (GreenWiz.getVisibilityLocationlist() != null && GreenWiz.getVisibilityLocationlist().size() > 0) {
            locationList = GreenWiz.getVisibilityLocationlist();

        }
        brandNames = new ArrayList<>();
        unitNames = new ArrayList<>();
        locationNames = new ArrayList<>();
        brandItems = new LinkedHashMap<>();
        selectedBrandIds = new LinkedHashMap<>();
        deselectedBrandIds = new LinkedHashMap<>();
        selectedBrandList = new ArrayList<>();

        // brandAdapter and unitAdapter wrap brandNames and unitNames directly, so branddataadd
        // refills the same lists these adapters show.
        final ArrayAdapter brandAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_textview, brandNames) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                return view;
            }
        };


        final ArrayAdapter unitAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_textview, unitNames) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.colorBlack));

                return view;
            }
        };

         pendingSelections = new ArrayList<>();

        yesNoOptions = new ArrayList<>(Arrays.asList(selectOptions));

        // Both yes/no adapters colour their drop-down rows through spiner_color.
        yesNoAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_textview, yesNoOptions) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                spiner_color(position, tv);

                return view;
            }
        };


        yesNoSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_textview, yesNoOptions) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                spiner_color(position, tv);
                return view;
            }
        };

        // Element drop-down: position 0 is "Yes" in yesNoOptions2 and position 1 is "No".
        // addBrandUnitContainer is looked up later in initViews, which works because this handler
        // only runs on a click after initViews has finished.
        rootView.findViewById(R.id.lytVisibilityElement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final CustomDropDown spinnerPopUp = new CustomDropDown(activity, view, yesNoOptions2);
                spinnerPopUp.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
                    @Override
                    public void itemClickEvent(int position, String name) {
                        final TextView txtView = (TextView) view.findViewById(R.id.txtVisibilityElement);

                        txtView.setText(name.toString());

                        if (position == 0) {
                            addBrandUnitContainer.setVisibility(View.VISIBLE);
                            // branddataadd runs before the adapters are attached, so the spinners
                            // open showing the placeholder and every name.
                            branddataadd();
                            brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            brandUnitLayout.setVisibility(View.VISIBLE);
                            unitSpinner.setAdapter(unitAdapter);
                            brandSpinner.setAdapter(brandAdapter);
                            isAvailable = true;
                            doneText.setVisibility(View.VISIBLE);
                            txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));


                        }// Yes
                        else {
                            isAvailable = false;
                            addBrandUnitContainer.setVisibility(View.GONE);
                            brandUnitLayout.setVisibility(View.GONE);
                            // "No" discards every row view and entry and resets the key counter.
                            // It also sets rowsCleared, so saveAndExit deletes the stored rows
                            // even if "Yes" is picked again and new rows are added.
                            itemsContainer.removeAllViews();
                            commentFab.setVisibility(View.VISIBLE);
                            itemCount = 0;
                            brandItems.clear();
                            rowsCleared = true;

                            doneText.setVisibility(View.VISIBLE);
                            txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
                        }


                    }
                });
                spinnerPopUp.createSpinnerPopUp();
            }
        });


        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedBrandIndex = i;

                // Both spinners must be past their placeholders before the add button takes its
                // active colour; onClick applies the same test to the click.
                if (selectedBrandIndex > 0 && selectedUnitIndex > 0) {
                    addBrandUnitButton.setBackgroundColor(getResources().getColor(R.color.outlet_options_bg_color));

                } else {

                    addBrandUnitButton.setBackgroundColor(getResources().getColor(R.color.colorlightGoldD));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedUnitIndex = i;

                if (selectedBrandIndex > 0 && selectedUnitIndex > 0) {
                    addBrandUnitButton.setBackgroundColor(getResources().getColor(R.color.outlet_options_bg_color));
                } else {
                    addBrandUnitButton.setBackgroundColor(getResources().getColor(R.color.colorlightGoldD));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        yesNoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        yesNoSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        addBrandUnitContainer = (LinearLayout) rootView.findViewById(R.id.visivility__ll_add_brandunit);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        expandableItems = new ArrayList<>();
        productRecycler.setLayoutManager(layoutManager);
        productRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rootView.setOnClickListener(this);
        doneText.setOnClickListener(this);
        // refreshProductList also fills brandList, which branddataadd reads, so it must run before
        // any branch below calls branddataadd.
        refreshProductList();
        visibilityList = GreenWiz.getVisibilitybyOutletId(outlet.getOutletId());
        if (visibilityList != null && visibilityList.size() > 0) {
            // Every saved record carries the same flags, so the first record is enough.
            isApplicable = Boolean.parseBoolean(visibilityList.get(0).getIsApplicable());
            if (isApplicable) {
                visibilityListLayout.setVisibility(View.VISIBLE);
                isApplicable = true;
                pendingSelections.clear();

            } else {
                pendingSelections.clear();
                // The earlier refreshProductList call already added a header and counted the
                // selections. The list and the count are cleared and rebuilt, so expandableItems
                // ends with one header and selectedBrandCount holds a fresh count.
                expandableItems.clear();
                selectedBrandCount = 0;
                isApplicable = false;
                refreshProductList();
                visibilityListLayout.setVisibility(View.GONE);

                if (selectedBrandCount == 0) {
                    selectCountText.setText(getString(R.string.listaibbrand));
                } else
                    selectCountText.setText(getString(R.string.listaibbrand) + " ( " + selectedBrandCount + " )");

            }
            // isAvailable decides whether saved rows are rebuilt. With "No", the element section
            // stays hidden and no rows are loaded.
            isAvailable = Boolean.parseBoolean(visibilityList.get(0).getIsAvailable());
            if (isAvailable) {
                addBrandUnitContainer.setVisibility(View.VISIBLE);
                branddataadd();
                brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                brandUnitLayout.setVisibility(View.VISIBLE);
                unitSpinner.setAdapter(unitAdapter);
                brandSpinner.setAdapter(brandAdapter);
                isAvailable = true;

                // Runs after branddataadd because addBrandUnitRow labels each row from brandNames
                // and unitNames.
                loadSavedVisibilities();


            }// Yes
            else {
                isAvailable = false;
                addBrandUnitContainer.setVisibility(View.GONE);
                brandUnitLayout.setVisibility(View.GONE);
                itemsContainer.removeAllViews();
                commentFab.setVisibility(View.VISIBLE);
                itemCount = 0;
                brandItems.clear();


            }
        }


        if (outlet != null) {
            if (!TextUtils.isEmpty(outlet.getOutletName()))
                outletNameText.setText(outlet.getOutletName());
            // A saved outlet is shown read-only: the done, comment and add controls are hidden,
            // and addBrandUnitRow disables each row's location spinner.
            if (outlet.isSaved()) {
                doneText.setVisibility(View.GONE);
                commentFab.setVisibility(View.GONE);
                addBrandUnitContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Applies the checklist changes, writes the rows and closes the screen through the host's back
     * handling.
     */
    private void saveAndExit() {

        ArrayList<String> savedBrandList = new ArrayList<>();
        // Only brands toggled on during this visit are inserted and collected. savedBrandList
        // therefore lacks brands that were already checked when the screen opened, unless they
        // were toggled again.
        for (Integer k : selectedBrandIds.keySet()) {
            Log.e("Insert Brand", "" + selectedBrandIds.get(k));
            SelectedBrandList selectedBrandList = new SelectedBrandList();
            selectedBrandList.setOutletId(outlet.getOutletId());
            selectedBrandList.setBrandId("" + selectedBrandIds.get(k));
            GreenWiz.insertSelectedBrandlist(selectedBrandList);

            savedBrandList.add("" + selectedBrandIds.get(k));

        }

        // Each brand toggled off is removed from the outlet's stored selection by outlet id and
        // brand id.
        for (Integer k : deselectedBrandIds.keySet()) {
            Log.e("Delete Brand", "" + deselectedBrandIds.get(k));
            SelectedBrandList selectedBrandList = new SelectedBrandList();
            selectedBrandList.setOutletId(outlet.getOutletId());
            selectedBrandList.setBrandId("" + deselectedBrandIds.get(k));
            GreenWiz.deleteSelectedBrandlist(outlet.getOutletId(), deselectedBrandIds.get(k));

        }

        InputOutlet outlet2 = GreenWiz.getSavedOutlet(outlet.getOutletId());
        outlet2.setSelectedBrandList(savedBrandList);

        Log.e("Brandlist size", "" + brandItems.size());

        // With "Yes" for available, every row is written one by one, after the stored rows are
        // removed if the list was cleared with "No" on this screen. With "No", all visibility
        // records for the outlet are removed, including rows loaded earlier.
        if (isAvailable) {
            if (rowsCleared) {
                GreenWiz.deleteVisibilityDAOs(outlet.getOutletId());
            }
            for (Integer k : brandItems.keySet()) {
                brandallitemdone(k);
            }
        } else {
            GreenWiz.deleteVisibilityDAOs(outlet.getOutletId());
        }
        ((BaseActivity) context).onBackPressed();

    }

    /**
     * Handles the brand-listing drop-down: "Yes" shows the checklist, and "No" hides it and zeroes
     * the shown count. "No" leaves selectedBrandIds and deselectedBrandIds unchanged, so
     * saveAndExit still applies any earlier toggles.
     */
    private void showMenuCardDropDown(View view) {
        final CustomDropDown spinnerPopUp = new CustomDropDown(activity, view, yesNoOptions2);
        spinnerPopUp.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
            @Override
            public void itemClickEvent(int position, String name) {
                final TextView txtView = (TextView) view.findViewById(R.id.txtMenuCard);

                txtView.setText(name.toString());

                if (position == 0) {
                    visibilityListLayout.setVisibility(View.VISIBLE);
                    isApplicable = true;
                    pendingSelections.clear();
                    doneText.setVisibility(View.VISIBLE);
                    txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));

                } else {
                    txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
                    pendingSelections.clear();
                    selectedBrandCount = 0;
                    isApplicable = false;
                    visibilityListLayout.setVisibility(View.GONE);


                    // selectedBrandCount was just set to zero, so this shows the label without a
                    // count.
                    if (selectedBrandCount == 0) {
                        selectCountText.setText(getString(R.string.listaibbrand));
                    } else
                        selectCountText.setText(getString(R.string.listaibbrand) + " ( " + selectedBrandCount + " )");


                    doneText.setVisibility(View.VISIBLE);
                }


            }
        });
        spinnerPopUp.createSpinnerPopUp();
    }

    /**
     * The outlet is stored in the static field before the instance is created. A non-Outlet
     * argument throws ClassCastException, which is caught and leaves the previous outlet in place.
     * A null argument clears it, and onResume then returns to the dashboard.
     */
    public static VisibilityFragment getInstance(Object object) {

        try {
            outlet = (Outlet) object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new VisibilityFragment();
    }

    /**
     * Appends the current comment as a view and hides the comment button. The button comes back
     * only when "No" is picked, which also clears the container.
     */
    void addCommentView() {
        View v;
        v = inflater.inflate(R.layout.visibility_comment, null);
        brandUnitLayout.setVisibility(View.VISIBLE);
        TextView tv=(TextView)v.findViewById(R.id.visibility_comment_tv);
         tv.setText(comment);
        // Brand rows are always inserted at child 0, so appending the comment puts it below every
        // row. itemCount also advances, so one row key is skipped. After three loaded rows the
        // comment goes to child 3 and the next added row uses key 4.
        itemsContainer.addView(v);
        itemCount++;
        commentFab.setVisibility(View.GONE);
    }
    /**
     * Inflates one row for the brand and unit at selectedBrandIndex and selectedUnitIndex and puts
     * it on top of itemsContainer. It creates a fresh currentBrand but leaves brand, unit and type
     * for the caller to set; index is only written to the log.
     */
    void addBrandUnitRow(final int index) {
        currentBrand = new AddBrandList();
        // rowBrand holds this row's own entry, so the camera and location handlers still update it
        // after later rows replace currentBrand.
        final AddBrandList rowBrand = currentBrand;
        View v;
        v = inflater.inflate(R.layout.inflate_visibility_add_brandunit, null);
        TextView tv1, tv2;
        tv1 = (TextView) v.findViewById(R.id.visibility_tv_add_brand);
        tv2 = (TextView) v.findViewById(R.id.visibility_tv_add_elments);
        final Spinner locationSpinner = (Spinner) v.findViewById(R.id.visibility_location_sp);
        final ImageView imageView = (ImageView) v.findViewById(R.id.visibility_addimage_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless both the storage and the camera permission checks pass.
                if (PermissionHelper.checkStoragePermission((BaseActivity) context, 0) &&
                        PermissionHelper.checkCameraPermission((BaseActivity) context)) {
                    try {
                        final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(context);
                        Handler handler = new Handler();
                        // The capture URI is read 600 ms later, and the camera is then launched
                        // from the host activity with request code Config.ACTIVITY_RESULT_CAMERA.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Config.URIIntent = captureImage.getCaptureImageURI();
                                // This local shadows the field imagePath, so the field used for
                                // restored rows is not changed.
                                String imagePath = String.valueOf(Config.URIIntent);

                                if (imagePath.length() > 0) {

                                    // The icon turns green and the path is stored as soon as the
                                    // capture URI exists, before the camera activity runs.
                                    imageView.setImageResource(R.drawable.icn_camera_visibility_green);
                                    ViewGroup parentViewVar = (ViewGroup) itemsContainer.getParent();
                                    int viewIndex = parentViewVar.indexOfChild(itemsContainer);

                                    Log.e("Linlay Index", "" + index);
                                    // The path is stored on this row's own entry.
                                    rowBrand.setImagepath(imagePath);
                                } else {

                                    imageView.setImageResource(R.drawable.icn_camera_visibility_red);

                                }
                                Log.e("TagImage", "" + Config.URIIntent);
                                ((BaseActivity) context).startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                            }
                        }, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If building the capture intent fails, the row shows the red icon.
                        imageView.setImageResource(R.drawable.icn_camera_visibility_red);

                    }
                }
            }
        });



        // The placeholder at position 0 keeps the layout's text colour; real locations are drawn
        // black.
        ArrayAdapter<String> locationadapter = new ArrayAdapter<String>(context, R.layout.spinner_location_item, locationNames) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                if (position > 0) {
                    tv.setTextColor(getResources().getColor(R.color.colorBlack));
                }


                return view;
            }
        };
        locationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationSpinner.setAdapter(locationadapter);

        // brandallitemdone saves the path as "" plus its value, which gives the text "null" when a
        // row had no path. That text therefore also counts as no image.
        if (imagePath != null && !imagePath.equals("") && !imagePath.equals("null")) {
            imageView.setImageResource(R.drawable.icn_camera_visibility_green);

            Log.e("Imagepath", "" + imagePath);

        } else {
            imageView.setImageResource(R.drawable.icn_camera_visibility_red);

        }
        // Picking the placeholder leaves the entry's location id as it was.
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i > 0) {

                     // Position 0 is the "Select Location" placeholder, so spinner position i maps
                     // to locationList.get(i-1), and this row's entry gets that location's
                     // LocationID parsed to an int.
                     rowBrand.setLocationid(Integer.parseInt(locationList.get(i-1).getLocationID()));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (selectedLocationIndex > -1) {
            // The restored location id is matched against locationList. The placeholder in
            // locationNames shifts everything by one, so list position 2 becomes spinner position
            // 3. A value of -1, or an id not in the list, leaves the spinner on the placeholder.
            for (int j = 0; j < locationList.size(); j++) {
                if (Integer.parseInt(locationList.get(j).getLocationID()) == selectedLocationIndex) {
                    locationSpinner.setSelection(j + 1);
                    break;
                }
            }

        }

        // Labels index the name lists by spinner position. brandallitemdone stores that position
        // as the brand and unit id, so a restored row is labelled from the same position. For
        // example, a brand picked at position 3 is saved as "3" and relabelled with
        // brandNames.get(3).
        tv1.setText("" + brandNames.get(selectedBrandIndex));
        tv2.setText("" + unitNames.get(selectedUnitIndex));

        if (outlet.isSaved()) {
            locationSpinner.setEnabled(false);
        }

        // Index 0 puts each new row above the earlier ones, so the latest row is on top.
        itemsContainer.addView(v,0);

        }

        /**
         * Rebuilds a row and a type 1 entry for each stored record of the outlet, then shows the
         * stored comment. It passes values to addBrandUnitRow through the selected* fields and
         * imagePath, and resets them afterwards so the next manual row starts from the
         * placeholders.
         */
        void loadSavedVisibilities() {

        visibilityList=GreenWiz.getVisibilitybyOutletall(outlet.getOutletId());

        if (visibilityList != null && visibilityList.size() > 0) {

            for (int i=0;i<visibilityList.size();i++)
            {    itemCount++;
                selectedBrandIndex=Integer.parseInt(visibilityList.get(i).getBrandId());
                selectedUnitIndex=Integer.parseInt(visibilityList.get(i).getUnitId());
                selectedLocationIndex=Integer.parseInt(visibilityList.get(i).getLocId());
                imagePath=visibilityList.get(i).getImageData();
                // Each record overwrites comment, so the last record's text is the one shown and
                // later saved.
                comment=visibilityList.get(i).getOppurtunity();

                addBrandUnitRow(itemCount);
                // Type 1 plus the stored id tells brandallitemdone to update this record instead
                // of inserting a new one.
                currentBrand.setVisibilityId(""+visibilityList.get(i).getVisibilityId());
                currentBrand.setBrandid(selectedBrandIndex);
                currentBrand.setElemntid(selectedUnitIndex);
                currentBrand.setLocationid(selectedLocationIndex);
                currentBrand.setImagepath(imagePath);
                currentBrand.setType(1);


                brandItems.put(itemCount - 1, currentBrand);

            }


            selectedBrandIndex=0;
            selectedUnitIndex=0;
            selectedLocationIndex=-1;
            imagePath="";

        }

        // A comment view is added only for non-empty text. With no records, comment keeps its
        // earlier value.
        if (comment.length()>0 && !comment.equals(null)) {
            addCommentView();
        }
    }

        /**
         * Writes entry k as one Visibility record. Every record gets the same comment and the
         * current isApplicable and isAvailable flags, which is why initViews can read the flags
         * from one record. Type 1 updates by the stored id and type 0 inserts; any other type
         * writes no record but still writes the count.
         */
        public void brandallitemdone(int k)
    {
Log.e("BrandItems","For"+k+" "+brandItems.get(k).getBrandid()+" "+brandItems.get(k).getElemntid()+" " +brandItems.get(k).getType()+"Location "+brandItems.get(k).getLocationid());
            Visibility visibility = new Visibility();
            visibility.setOutletId(outlet.getOutletId());
            visibility.setBrandId("" + brandItems.get(k).getBrandid());
            visibility.setUnitId("" + brandItems.get(k).getElemntid());
            visibility.setLocId("" + brandItems.get(k).getLocationid());
            visibility.setImageData("" + brandItems.get(k).getImagepath());
            visibility.setOppurtunity("" + comment);
            visibility.setIsApplicable(String.valueOf("" + isApplicable));
            visibility.setIsAvailable(String.valueOf("" + isAvailable));

         if (brandItems.get(k).getType()==1) {
             visibility.setVisibilityId(Long.valueOf(brandItems.get(k).getVisibilityId()));
             GreenWiz.updateVisibilityDAOs(visibility);
         } else {
             if (brandItems.get(k).getType()==0)
             {
                 GreenWiz.insertVisibilityDAOs(visibility);
             }

          }
            // The count passed is the total number of entries, the same for every row, not a count
            // per brand.
            GreenWiz.insertVisibilityCount("" + brandItems.get(k).getBrandid(), outlet.getOutletId(), String.valueOf(brandItems.size()));

        }
    /**
     * Rebuilds the three name lists with a placeholder first, so spinner position p maps to
     * source-list index p-1. It needs brandList from refreshProductList.
     */
    public void branddataadd() {

        brandNames.clear();
        brandNames.add("Select Brand");
        for (int i = 0; i < brandList.size(); i++) {
            brandNames.add("" + brandList.get(i).getBrandName());
        }

        unitNames.clear();
        unitNames.add("Select Unit");
        for (int i = 0; i < unitList.size(); i++) {
            unitNames.add("" + unitList.get(i).getUnitName());
        }

        locationNames.clear();
        locationNames.add("Select Location");
        for (int i = 0; i < locationList.size(); i++) {
            locationNames.add("" + locationList.get(i).getLocationName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lytMenuCard:
                showMenuCardDropDown(view);
                break;

            // itemCount rises before the check, so a rejected click still uses up a key. With
            // itemCount at 2, a click with no brand makes it 3, and the next valid row is stored
            // under key 3.
            case R.id.visibility_add_brandunit: {
                itemCount++;
                int index = itemCount-1;
                if (selectedBrandIndex > 0 && selectedUnitIndex > 0) {
                    addBrandUnitRow(index);
                    currentBrand.setBrandid(selectedBrandIndex);
                    currentBrand.setElemntid(selectedUnitIndex);
                    // Type 0 makes brandallitemdone insert this row as a new record.
                    currentBrand.setType(0);
                    brandItems.put(index, currentBrand);
                } else
                    Log.e("Validation", "Cant Add");
            }
            break;
            case R.id.visibility_done_tv:
                saveAndExit();
                break;

            // The dialog fills the screen width. The layout params are copied before
            // setContentView and applied after show().
            case R.id.visibility_comment_fab: {
                final EditText editText;
                final DisplayMetrics dm = getResources().getDisplayMetrics();
                int w = dm.widthPixels;
                int h = dm.heightPixels;
                final Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.setContentView(R.layout.dialog_comment);
                editText = (EditText) dialog.findViewById(R.id.visibility_type_here_EDT);

                final ImageView sendButton = (ImageView) dialog.findViewById(R.id.visibility_commentsend);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every keystroke updates the comment field, so typed text is kept and
                        // saved even if the dialog is closed without sending.
                        comment = editText.getText().toString();
                        if (comment.length() > 0) {
                            sendButton.setImageResource(R.drawable.btn_send_enabled);
                            if (editText.getText().toString().length() > 0) {
                                // The send listener is attached once the text is non-empty;
                                // sending appends the comment view and closes the dialog.
                                sendButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addCommentView();
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            sendButton.setImageResource(R.drawable.btn_send_disabled);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (outlet == null)
            ((BaseActivity) getActivity()).launchDashBoard();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 100);

    }

    /*
    EXPANDABLE LIST
     */
    public void refreshProductList() {

        if (!TextUtils.isEmpty(outlet.getOutletId())) {
            brandList = GreenWiz.getBrandList(outlet.getOutletId());
            selectedBrandList = GreenWiz.getSelectedBrandListbyOutletId(outlet.getOutletId());
            Boolean value = false;
            final VisibilityExpandableListAdapter.Item AIBHead = new VisibilityExpandableListAdapter.Item(VisibilityExpandableListAdapter.HEADER, "", false);
            AIBHead.invisibleChildren = new ArrayList<>();
            for (int i = 0; i < brandList.size(); i++) {
                Log.e("Printing", "Visibility unChecked : "+brandList.get(i).getBrandId());

                String tempbrandname = brandList.get(i).getBrandName();
                // An empty stored selection skips this loop; value is never set true, so every
                // brand stays unchecked.
                for (int j = 0; j < selectedBrandList.size(); j++) {
                    Log.e("Printing", "Visibility Checked : "+selectedBrandList.get(j).getBrandId());

                    if (brandList.get(i).getBrandId().equals(selectedBrandList.get(j).getBrandId())) {
                        value = true;
                        break;
                    } else {
                        value = false;
                    }
                }
                if (value) {
                    selectedBrandCount++;
                    AIBHead.invisibleChildren.add(new VisibilityExpandableListAdapter.Item(VisibilityExpandableListAdapter.CHILD, "" + tempbrandname, true));

                } else {
                    AIBHead.invisibleChildren.add(new VisibilityExpandableListAdapter.Item(VisibilityExpandableListAdapter.CHILD, "" + tempbrandname, false));

                }
                Log.e("Printing", "Visibility value : "+tempbrandname);
            }

            expandableItems.add(AIBHead);
            productRecycler.setAdapter(new VisibilityExpandableListAdapter(expandableItems, new RecyclerviewCheckBox() {
                @Override
                public void onDeselect(int position) {
                    // Checklist positions are one past brandList indexes because the header holds
                    // position 0. For example, position 3 is brandList index 2.
                    selectedBrandCount--;
                    if (selectedBrandCount == 0) {
                        selectCountText.setText(getString(R.string.listaibbrand));
                    } else
                        selectCountText.setText(getString(R.string.listaibbrand) + " ( " + selectedBrandCount + " )");

                    Log.e("Printing", "Selected value : "+brandList.get(position-1).getBrandId()+"Selected name : "+brandList.get(position-1).getBrandName());

                    pendingSelections.add(position - 1);

                    // Because entries move between the two maps, the last toggle of a brand
                    // decides whether saveAndExit inserts or deletes it.
                    if (selectedBrandIds.containsKey(position-1))
                    {
                        selectedBrandIds.remove((Integer) (position-1));
                    }

                    deselectedBrandIds.put(position-1,brandList.get(position-1).getBrandId());
                }


                @Override
                public void onSelect(int position) {

                    selectedBrandCount++;
                    if (selectedBrandCount == 0) {
                        selectCountText.setText(getString(R.string.listaibbrand));
                    } else
                        selectCountText.setText(getString(R.string.listaibbrand) + " ( " + selectedBrandCount + " )");
                    Log.e("Printing", "Selected value : "+brandList.get(position-1).getBrandId()+"Selected name : "+brandList.get(position-1).getBrandName());

                    pendingSelections.add(position);



                    if (deselectedBrandIds.containsKey(position-1))
                    {
                        deselectedBrandIds.remove((Integer) (position-1));
                    }

                    selectedBrandIds.put(position-1,brandList.get(position-1).getBrandId());
                }
            }));

        } else {
            // With an empty outlet id, the no-data text is shown and brandList is not loaded.
            noDataText.setVisibility(View.VISIBLE);
            visibilityListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Colours "Yes" green and "No" red in a yes/no drop-down and leaves the placeholder as it is.
     * yesNoOptions is built from the three-entry selectOptions, so "Yes" and "No" sit at positions
     * 1 and 2. The two-entry branch covers a list without the placeholder.
     */
    public void spiner_color(int position, TextView tv) {
        if (yesNoOptions.size() == 3) {
            if (position == 1) {
                tv.setTextColor(getResources().getColor(R.color.colorDeepGreenD));
            } else if (position == 2) {
                tv.setTextColor(getResources().getColor(R.color.no_drop_down_color));
            }

        } else if (yesNoOptions.size() == 2) {

            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.colorDeepGreenD));
            } else if (position == 1) {
                tv.setTextColor(getResources().getColor(R.color.no_drop_down_color));
            }

        }


    }


}
