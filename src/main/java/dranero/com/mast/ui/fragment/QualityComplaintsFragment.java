/*
 * Shows a complaint form for one outlet and one complaint category, and posts the filled-in
 * complaint to the CRM service. getInstance must run first, because it stores the category and
 * outlet in static fields that every instance reads. onViewCreated then schedules initViews, which
 * wires the views and fills the brewery, issue-type and SKU lists. It reads the brewery and
 * issue-type lists from the local GreenWiz store and fetches them from the network only when the
 * stored copy is empty. The Save click runs submitComplaint, which validates the form, builds an
 * InsertCRMDetails and hands it to postComplaint. onDestroy cancels whichever of the three
 * requests were started.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.BreweryList;
import dranero.com.mast.model.business.BreweryModel;
import dranero.com.mast.model.business.CRMIssueType;
import dranero.com.mast.model.business.CrmIssueModelItem;
import dranero.com.mast.model.business.InsertCRMDetails;
import dranero.com.mast.model.business.InsertCRMReailsResponse;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.localObject.ReferenceFrag;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.widgets.CustomSpinner;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class QualityComplaintsFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private View rootView;
    private TextView manufactureDateView, brandPackView, breweryView, issueTypeView, saveView, cancelView;
    private EditText quantityEdit, batchNumberEdit, issueDescriptionEdit, phoneNumberEdit;
    private Context context;
    private ArrayList<DraneRo> skuList;
    /**
     * Display label of the complaint category, set by getInstance and shared by all instances;
     * filterIssueList and the screen title both depend on it.
     */
    private static String complaintCategory;
    /**
     * Outlet the complaint is filed for, also static and set by getInstance; onResume sends the
     * user to the dashboard when it is null.
     */
    private static Outlet outlet;
    /**
     * Manufacture date in the request format, filled only by onDateSet; submitComplaint refuses to
     * post while it is empty.
     */
    private String manufacturingDate;
    /**
     * Last list dialog shown, kept so showListDialog can skip opening a second one while it is
     * still visible.
     */
    private CommonListDialogFragment listDialog;
    private ArrayList<BreweryList> breweryList;
    private ArrayList<CrmIssueModelItem> issueItems;
    /**
     * Rebuilt from scratch on every Save, so fields from an earlier rejected attempt never carry
     * over.
     */
    private InsertCRMDetails crmDetails;

    private Call<BreweryModel> breweryCall;
    private Call<CRMIssueType> issueTypeCall;
    private Call<InsertCRMReailsResponse> insertCall;

    /**
     * Fetches breweries for the current user when the local store has none; the result is not
     * returned but written to the store and to breweryList.
     */
    private void loadBreweryList() {
        // With no connection nothing is requested and breweryList stays as it was, so the brewery
        // picker opens nothing.
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
            return;
        }

        if (((BaseActivity) context).loader_RL != null)
            ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);

        breweryCall = MASTApplication.serviceShorttimeTwo.getBreweryList(SharedStorage.getUserID(getActivity()));

        breweryCall.
                enqueue(new ServiceCallBack<BreweryModel>(new ServiceCallBack.OnSuccessListener<BreweryModel>() {
                    @Override
                    public void onSuccess(Response<BreweryModel> response) {
                        if (((BaseActivity) context).loader_RL != null)
                            ((BaseActivity) context).loader_RL.setVisibility(View.GONE);

                        if (response != null) {
                            BreweryModel breweryModel = response.body();
                            if (breweryModel != null) {
                                if (breweryModel.getData() != null) {
                                    // An empty or missing list leaves both the store and the field
                                    // unchanged, so the next screen open will try the network
                                    // again.
                                    if (breweryModel.getData().getBreweryList() != null && breweryModel.getData().getBreweryList().size() > 0) {
                                        GreenWiz.insertBreweryList(breweryModel.getData().getBreweryList());
                                        breweryList = breweryModel.getData().getBreweryList();
                                    }
                                }
                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (((BaseActivity) context).loader_RL != null)
                            ((BaseActivity) context).loader_RL.setVisibility(View.GONE);

                    }
                }, true));
    }

    /**
     * Fetches issue types for every complaint category in one request, stores them, and then
     * narrows them to this screen's category.
     */
    private void loadIssueTypes() {
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
            return;
        }

        ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);

        issueTypeCall = MASTApplication.serviceShorttimeTwo.getCRMIssueTypeList(SharedStorage.getUserID(getActivity()));

        issueTypeCall.
                enqueue(new ServiceCallBack<CRMIssueType>(new ServiceCallBack.OnSuccessListener<CRMIssueType>() {
                    @Override
                    public void onSuccess(Response<CRMIssueType> response) {
                        ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                        if (response != null && response.body() != null) {
                            CRMIssueType crmIssueType = response.body();
                            if (crmIssueType.getData() != null && crmIssueType.getData().getIssueType() != null) {
                                // All five category lists are stored, not only the current one, so
                                // other complaint screens can read them from the store without
                                // another request.
                                GreenWiz.insertCRMIssueTypeList(crmIssueType.getData().getIssueType().getCrmChillerComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(crmIssueType.getData().getIssueType().getCrmDraughtComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(crmIssueType.getData().getIssueType().getCrmVisibilityComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(crmIssueType.getData().getIssueType().getCrmQualityComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(crmIssueType.getData().getIssueType().getCrmProductComplaintResponseDto());
                                // Runs only after the store is filled, so issueItems comes from
                                // the freshly saved rows.
                                filterIssueList();
                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                    }
                }, true));
    }

    /**
     * Picks the stored issue types matching the complaint category of this screen.
     */
    private void filterIssueList() {
        // The category label is matched case-insensitively against each category string resource;
        // if none matches, issueItems keeps its previous value, which is null on first use.
        if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_quality_complaints)))
            issueItems = GreenWiz.getgetCrmIssueist(Config.QUALITY_COMPLAINT);
        else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_product_complaints)))
            issueItems = GreenWiz.getgetCrmIssueist(Config.PRODUCT_COMPLAINT);
        else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_chiller_complaints)))
            issueItems = GreenWiz.getgetCrmIssueist(Config.CHILLER_COMPLAINT);
        else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_draught_complaints)))
            issueItems = GreenWiz.getgetCrmIssueist(Config.DRAUGHT_COMPLAINT);
        else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_visibility_complaints)))
            issueItems = GreenWiz.getgetCrmIssueist(Config.VISIBILITY_COMPLAINT);
    }

    /**
     * Validates the form field by field and stops at the first problem with a message, so at most
     * one error is shown per Save. Only a fully valid form reaches postComplaint.
     */
    private void submitComplaint() {
        crmDetails = new InsertCRMDetails();

        if (outlet == null) {
            ((BaseActivity) context).showMessage(getString(R.string.dialog_desc_server_err));
        } else {

            // The brand pack counts as unselected when empty or still showing the placeholder
            // text.
            if (TextUtils.isEmpty(brandPackView.getText().toString())
                    || brandPackView.getText().toString().equals("-- Select --")) {
                ((BaseActivity) context).showMessage(getString(R.string.text_crm_brandpack_validation_msg));
            } else {

                crmDetails.setOutletCode(outlet.getOutletId());

                // Uses the call date kept in SharedStorage when there is one, and the current time
                // from AppUtils otherwise; both are converted by the same AppUtils formatter.
                if (TextUtils.isEmpty(SharedStorage.getCallDate(getActivity())))
                    crmDetails.setCallDate(AppUtils.getDateFromnatforCRM(AppUtils.getCurrentTimeWithddmmyyyyslash()));
                else
                    crmDetails.setCallDate(AppUtils.getDateFromnatforCRM(SharedStorage.getCallDate(getActivity())));

                // Matches the displayed SKU name case-insensitively to find its id; if no name
                // matches, the SKU id is left unset.
                for (DraneRo sku : skuList) {
                    if (sku.getSkuName().equalsIgnoreCase(brandPackView.getText().toString().trim())) {
                        crmDetails.setSKUId(Integer.parseInt(sku.getSkuId()));
                        break;
                    }
                }

                crmDetails.setCreatedBy(Integer.parseInt(SharedStorage.getUserID(getActivity())));
                // Complaint type and id are taken from the first issue item, since every item in
                // the filtered list belongs to the same category.
                if (issueItems == null || issueItems.size() <= 0) {
                    ((BaseActivity) context).showMessage(getString(R.string.dialog_desc_server_err));
                    return;
                }
                crmDetails.setComplaintType(issueItems.get(0).getComplaintType());
                crmDetails.setComplaintTypeId(Double.parseDouble(issueItems.get(0).getComplaintTypeId()));

                // The issue type id is set only if the selected text matches an item, so an
                // untouched picker leaves it unset.
                for (CrmIssueModelItem issue : issueItems) {
                    if (issueTypeView.getText().toString().equalsIgnoreCase(issue.getIssueType())) {
                        crmDetails.setIssueTypeId(Double.parseDouble(issue.getIssueTypeId()));
                        break;
                    }
                }

                for (BreweryList breeryItem : breweryList) {
                    if (breweryView.getText().toString().equalsIgnoreCase(breeryItem.getBreweryName())) {
                        crmDetails.setBreweryCode(breeryItem.getBreweryName());
                        break;
                    }
                }


                // Quantity, manufacture date, description and contact number are required, in that
                // order; batch number further down is optional and may be sent empty.
                if (!TextUtils.isEmpty(quantityEdit.getText().toString().trim())) {
                    crmDetails.setQuantity(Integer.parseInt(quantityEdit.getText().toString().trim()));
                } else {
                    ((BaseActivity) context).showMessage(getString(R.string.text_crm_quantity_msg));
                    return;
                }

                if (!TextUtils.isEmpty(manufacturingDate)) {
                    crmDetails.setManufacturingDate(manufacturingDate);
                } else {
                    ((BaseActivity) context).showMessage(getString(R.string.text_crm_manufacturing_msg));
                    return;
                }


                if (!TextUtils.isEmpty(issueDescriptionEdit.getText().toString().trim())) {
                    crmDetails.setIssueDescription(issueDescriptionEdit.getText().toString().trim());
                } else {
                    ((BaseActivity) context).showMessage(getString(R.string.text_crm_description_msg));
                    return;
                }

                if (!TextUtils.isEmpty(phoneNumberEdit.getText().toString().trim())) {
                    crmDetails.setContactNo(phoneNumberEdit.getText().toString().trim());
                } else {
                    ((BaseActivity) context).showMessage(getString(R.string.text_crm_contact));
                    return;
                }

                // Chiller fields are always sent with fixed values from this form.
                crmDetails.setChillerId("0");
                crmDetails.setChillerMake("");

                crmDetails.setBatchNo(batchNumberEdit.getText().toString().trim());

                postComplaint(crmDetails);
            }
        }
    }

    /**
     * Binds views and click handlers and loads the pick lists. It needs context from onCreateView
     * and a non-null outlet, which the check in onViewCreated guarantees.
     */
    private void initViews() {
        rootView.setOnClickListener(this);
        manufactureDateView = (TextView) rootView.findViewById(R.id.quality_complaint_manufacturdate_TV);
        brandPackView = (TextView) rootView.findViewById(R.id.complaint_brand_pack_TV);
        breweryView = (TextView) rootView.findViewById(R.id.complaint_brewery_TV);
        issueTypeView = (TextView) rootView.findViewById(R.id.complaint_issue_type_TV);
        saveView = (TextView) rootView.findViewById(R.id.quality_complaint_save_TV);
        cancelView = (TextView) rootView.findViewById(R.id.quality_complaint_cancel_TV);
        quantityEdit = (EditText) rootView.findViewById(R.id.complaint_quantity_ET);
        batchNumberEdit = (EditText) rootView.findViewById(R.id.complaint_batch_number_ET);
        issueDescriptionEdit = (EditText) rootView.findViewById(R.id.complaint_issue_description_ET);
        phoneNumberEdit = (EditText) rootView.findViewById(R.id.complaint_phone_number_ET);

        manufactureDateView.setOnClickListener(this);
        brandPackView.setOnClickListener(this);
        breweryView.setOnClickListener(this);
        issueTypeView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Prefers the stored brewery list; the network is used only when it is null or empty.
        breweryList = GreenWiz.getBreweryList();

        if (breweryList == null || breweryList.size() <= 0)
            loadBreweryList();

        // Filters first so an already filled store avoids the issue-type request entirely.
        filterIssueList();
        if (issueItems == null || issueItems.size() <= 0)
            loadIssueTypes();

        // SKUs come from the host activity for this outlet and feed both the brand pack picker and
        // the SKU id lookup on Save.
        skuList = ((BaseActivity) context).getAbInBevlist(outlet.getOutletId());
    }

    private void postComplaint(InsertCRMDetails cRMDetails) {
        // The pretty-printed JSON string is built and not kept; a serialization failure is only
        // printed and does not stop the post.
        ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
        try {
            ow.writeValueAsString(cRMDetails);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // The connection is checked only now, after validation, so an offline user still sees
        // field errors first.
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
            return;
        }

        ((BaseActivity) context).loader_RL.setVisibility(View.VISIBLE);

        insertCall = MASTApplication.serviceShorttimeTwo.insertCRMDetailsDetails(cRMDetails);

        insertCall.
                enqueue(new ServiceCallBack<InsertCRMReailsResponse>(new ServiceCallBack.OnSuccessListener<InsertCRMReailsResponse>() {
                    @Override
                    public void onSuccess(Response<InsertCRMReailsResponse> response) {
                        try {
                            ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                            if (response != null && response.body() != null) {
                                InsertCRMReailsResponse crmReailsResponse = response.body();
                                // An empty error code means success: the user is told the
                                // complaint was registered and the screen closes; any other code
                                // shows the generic server error.
                                if (crmReailsResponse.getError().getErrorCode().equalsIgnoreCase("")) {
                                    ((BaseActivity) context).showMessage(getString(R.string.your_complaint_has_registered));
                                    getActivity().onBackPressed();
                                } else {
                                    ((BaseActivity) context).showMessage(getString(R.string.dialog_desc_server_err));
                                }
                            } else {
                                ((BaseActivity) context).showMessage(getString(R.string.dialog_desc_server_err));
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply, such as a missing error
                            // object, is printed and swallowed, so no message is shown in that
                            // case.
                            e.printStackTrace();
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivity) context).loader_RL.setVisibility(View.GONE);
                        ((BaseActivity) context).showMessage(getString(R.string.alert_bad_network));
                    }
                }, true));
    }


    /**
     * Opens a single-choice list and writes the chosen string straight into textView; the position
     * indexes the same list that was passed in.
     */
    private void showListDialog(final ArrayList<String> list, final TextView textView) {
        // Opens nothing while a previous dialog from this fragment is still visible.
        if (listDialog == null || !listDialog.isVisible()) {
            try {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                listDialog = CommonListDialogFragment.getInstance(list, ObjectType.None, new RecyclerviewClickListener() {
                    @Override
                    public void onClick(int position) {
                        textView.setText(list.get(position));
                    }
                });
                listDialog.show(fm, "CommonListDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a calendar preset to today.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                QualityComplaintsFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Today is also the latest date allowed, so a future manufacture date cannot be chosen.
        dpd.setMaxDate(calendar);
        dpd.setAccentColor(ContextCompat.getColor(context, R.color.outlet_options_bg_color));
        // The picker takes the platform fragment manager, not the support one used by
        // showListDialog.
        dpd.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
    }


    /**
     * Stores the category label and outlet from the ReferenceFrag in static fields and returns an
     * instance with no arguments bundle, so these values do not survive process recreation.
     */
    public static QualityComplaintsFragment getInstance(Object referenceFrag) {
        QualityComplaintsFragment.complaintCategory = ((ReferenceFrag) referenceFrag).getStr_Data();
        outlet = (Outlet) ((ReferenceFrag) referenceFrag).getmObject();
        return new QualityComplaintsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quality_complaint, container, false);
        // The title is set once, only on a fresh start, and not again on recreation or a second
        // view creation.
        if (savedInstanceState == null && (!isFragInitiated())) {
            setFragInitiated(true);
            setmSubFragTitle(complaintCategory);
        }
        // Every later method casts context to BaseActivity or Activity, so none of them may run
        // before this assignment.
        context = getActivity();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after a 100 ms delay posted to the window's decor view, not straight away
        // in onViewCreated.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After process recreation the static fields are null and onResume has already
                // returned to the dashboard, so the form is not set up.
                if (complaintCategory == null || outlet == null)
                    return;
                initViews();
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null outlet means getInstance's static data is gone, so the form cannot be used and
        // the dashboard is shown instead.
        if (outlet == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each call field is set only when its request was started, so the null checks cover
        // screens that never needed a given request.
        if (breweryCall != null)
            breweryCall.cancel();

        if (issueTypeCall != null)
            issueTypeCall.cancel();

        if (insertCall != null)
            insertCall.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The keyboard is hidden before validation so any error message is not covered by it.
            case R.id.quality_complaint_save_TV: {
                UIUtil.hideSoftKeyboard(v, context);
                submitComplaint();
                break;
            }
            case R.id.quality_complaint_cancel_TV: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.complaint_brand_pack_TV: {
                // With no SKUs for the outlet the click does nothing, so the brand pack can never
                // be chosen and Save stops at its check.
                if (skuList != null && skuList.size() > 0) {
                    ArrayList<String> skuStrList = new ArrayList<>();
                    for (DraneRo draneRo : skuList) {
                        skuStrList.add(draneRo.getSkuName());
                    }

                    // The spinner lists names in skuList order; a pick only sets the text, and the
                    // id is looked up later by name in submitComplaint.
                    CustomSpinner customBrandpackSpinner = new CustomSpinner(context, v,
                            skuStrList.toArray(new String[skuStrList.size()]));
                    customBrandpackSpinner.setPopupwindowitemclick(new CustomSpinner.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(String item) {
                            brandPackView.setText(item.toString());
                        }
                    });

                    customBrandpackSpinner.createSpinnerPopUp();
                }
                break;
            }
            case R.id.complaint_issue_type_TV: {
                if (issueItems != null && issueItems.size() > 0) {
                    ArrayList<String> issueTypes = new ArrayList<>();
                    for (CrmIssueModelItem issueModelItem : issueItems) {
                        // Issue items with an empty name are left out, and the dialog opens only
                        // if at least one named item remains.
                        if (!TextUtils.isEmpty(issueModelItem.getIssueType()))
                            issueTypes.add(issueModelItem.getIssueType());
                    }

                    if (issueTypes.size() > 0)
                        showListDialog(issueTypes, issueTypeView);
                }
                break;
            }
            case R.id.complaint_brewery_TV: {
                if (breweryList != null && breweryList.size() > 0) {
                    ArrayList<String> breweries = new ArrayList<>();
                    // The loop variable reuses the field's name and shadows it inside the loop;
                    // the list is read before the loop starts.
                    for (BreweryList breweryList : breweryList) {
                        breweries.add(breweryList.getBreweryName());
                    }

                    CustomSpinner customBrandpackSpinner = new CustomSpinner(context, v, breweries.toArray(
                            new String[breweries.size()]));
                    customBrandpackSpinner.setPopupwindowitemclick(new CustomSpinner.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(String item) {
                            breweryView.setText(item.toString());
                        }
                    });
                    customBrandpackSpinner.createSpinnerPopUp();
                }

                break;
            }
            case R.id.quality_complaint_manufacturdate_TV: {
                showDatePicker();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String month = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        manufacturingDate = year + "-" + month + "-" + day + " 00:00:00.000";
        manufactureDateView.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
    }
}
