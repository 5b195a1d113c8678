/*
 * Shows a form that raises one CRM complaint for an outlet or a chiller, set up through static
 * fields that getInstance fills before the fragment exists. About 100 ms after the view is
 * created, bindViews wires the views and loads this category's issue types from the local GreenWiz
 * store. If that list is empty, fetchIssueTypes downloads all five category lists, stores them,
 * and reloads. Save runs validateComplaint, which fills an InsertCRMDetails from the static model
 * and the form, checks the required fields and hands off to postComplaint. A registered complaint
 * closes the screen and calls the listener's onSuccess, and onDestroy cancels any pending service
 * call.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.ActionEventListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.CRMIssueType;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.CrmIssueModelItem;
import dranero.com.mast.model.business.InsertCRMDetails;
import dranero.com.mast.model.business.InsertCRMReailsResponse;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.localObject.ChillerComplainModel;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.CustomSpinner;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Raises a CRM complaint (quality, product, chiller, draught or visibility) for an outlet or chiller
 */
public class ComplainRaiseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These fields are static, so every instance shares them, and each getInstance call overwrites
     * them for any instance still on screen.
     */
    private static ChillerComplainModel complainModel;
    private static Outlet outlet;
    private static Chiller chiller;
    /**
     * Matched case-insensitively against the category string resources in loadIssueItems and used
     * as the sub-title on first creation.
     */
    private static String complaintCategory;
    /**
     * For the chiller and draught categories this must be non-null, because loadIssueItems calls
     * equals on it to choose between the missing-chiller list and the normal chiller list.
     */
    private static String chillerIssueType;
    private static ActionEventListener actionListener;
    private View inflatedView;
    private ArrayList<DraneRo> draneRoList;
    private Context hostContext;
    /**
     * Only loadIssueItems sets visibilityComplaint, and only for the visibility category; it makes
     * save look up a SKU. complaintRegistered turns true only after a successful insert.
     */
    private boolean visibilityComplaint = false, complaintRegistered = false;
    private TextView issueTypeText, saveText, cancelText, chillerMakeLabel, brandPackText, locationText, chillerMakeText, serialText;
    private EditText signageParentInput, signageChildInput, postalAddressInput, contactNameInput, issueDescriptionInput, contactNumberInput;
    private LinearLayout signageLayout, chillerMakeLayout, chillerBrandLayout, brandPackLayout, issueTypeLayout;
    /**
     * A new object is built on each save attempt, so no value carries over from an earlier failed
     * attempt.
     */
    private InsertCRMDetails crmDetails;
    /**
     * Both calls are kept in fields so that onDestroy can cancel them.
     */
    private Call<CRMIssueType> issueTypeCall;
    private Call<InsertCRMReailsResponse> insertCall;
    /**
     * Null or empty after the local load makes bindViews fetch from the network, and the first
     * item supplies the complaint type on save.
     */
    private ArrayList<CrmIssueModelItem> issueItems;

    /**
     * With no connection it only shows a message. Otherwise it shows the loader and requests issue
     * types for the stored user ID. On error it only hides the loader, so issueItems stays empty
     * and save falls back to the default complaint type.
     */
    private void fetchIssueTypes() {
        if (!IOUtil.getInstance().isNetworkConnected(hostContext))
            ((BaseActivity) hostContext).showMessage(getString(R.string.alert_no_internet));
        else {
            if (((BaseActivity) hostContext).loader_RL != null)
                ((BaseActivity) hostContext).loader_RL.setVisibility(View.VISIBLE);
            issueTypeCall = MASTApplication.serviceShorttimeTwo.getCRMIssueTypeList(SharedStorage.getUserID(getActivity()));

            issueTypeCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener<CRMIssueType>() {
                @Override
                public void onSuccess(Response<CRMIssueType> response) {
                    // The reply may arrive after the screen has closed, so views are touched only
                    // while the activity is alive and not finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (((BaseActivity) hostContext).loader_RL != null)
                            ((BaseActivity) hostContext).loader_RL.setVisibility(View.GONE);
                        if (response != null && response.body() != null) {
                            CRMIssueType resp = response.body();
                            if (resp.getData() != null && resp.getData().getIssueType() != null) {
                                // All five category lists are stored, not just the current one, so
                                // a later form for another category can load from the store
                                // without a fetch.
                                GreenWiz.insertCRMIssueTypeList(resp.getData().getIssueType().getCrmChillerComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(resp.getData().getIssueType().getCrmDraughtComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(resp.getData().getIssueType().getCrmVisibilityComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(resp.getData().getIssueType().getCrmQualityComplaintResponseDto());
                                GreenWiz.insertCRMIssueTypeList(resp.getData().getIssueType().getCrmProductComplaintResponseDto());
                                // Reads this category's list back from the store now that it is
                                // filled, and applies the layout changes for the category.
                                loadIssueItems();
                            }
                        }
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    if (getActivity() != null && !getActivity().isFinishing())
                        if (((BaseActivity) hostContext).loader_RL != null)
                            ((BaseActivity) hostContext).loader_RL.setVisibility(View.GONE);
                }
            }, true));
        }
    }

    /**
     * Chooses the store query from complaintCategory and shows or hides form sections to match. If
     * no category string matches, issueItems and the layout stay as they were, which leaves
     * issueItems null on the first call and leads to a fetch.
     */
    private void loadIssueItems() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_quality_complaints))) {
                issueItems = GreenWiz.getgetCrmIssueist(Config.QUALITY_COMPLAINT);
            } else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_product_complaints))) {
                issueItems = GreenWiz.getgetCrmIssueist(Config.PRODUCT_COMPLAINT);
            } else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_chiller_complaints))) {
                // Chiller and draught complaints run the same two queries with the same arguments,
                // and differ only in the label text set below.
                if (chillerIssueType.equals(Config.chillerMissingStatus))
                    issueItems = GreenWiz.getCrmChillerMissingIssueist(Config.CHILLER_COMPLAINT, Config.CHILLER_COMPLAINT_TYPE);
                else
                    issueItems = GreenWiz.getCrmChillerIssueist(Config.CHILLER_COMPLAINT, Config.CHILLER_COMPLAINT_TYPE);
                // The chiller branch hides the signage section but leaves the other sections as
                // the layout defines them.
                chillerMakeLabel.setText(getString(R.string.text_quality_complaint_chiller_make));
                signageLayout.setVisibility(View.GONE);
            } else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_draught_complaints))) {
                if (chillerIssueType.equals(Config.chillerMissingStatus))
                    issueItems = GreenWiz.getCrmChillerMissingIssueist(Config.CHILLER_COMPLAINT, Config.CHILLER_COMPLAINT_TYPE);
                else
                    issueItems = GreenWiz.getCrmChillerIssueist(Config.CHILLER_COMPLAINT, Config.CHILLER_COMPLAINT_TYPE);
                chillerMakeLabel.setText(getString(R.string.text_quality_complaint_draught_make));
                signageLayout.setVisibility(View.GONE);
            } else if (complaintCategory.equalsIgnoreCase(getActivity().getString(R.string.text_crm_visibility_complaints))) {
                // Visibility complaints show the issue-type, signage and brand-pack sections and
                // hide chiller make and chiller brand.
                issueItems = GreenWiz.getgetCrmIssueist(Config.VISIBILITY_COMPLAINT);
                issueTypeLayout.setVisibility(View.VISIBLE);
                signageLayout.setVisibility(View.VISIBLE);
                chillerMakeLayout.setVisibility(View.GONE);
                brandPackLayout.setVisibility(View.VISIBLE);
                chillerBrandLayout.setVisibility(View.GONE);
                // Nothing resets this flag, so it stays true for the rest of this instance's life.
                visibilityComplaint = true;
            }
        }
    }

    /**
     * If outlet is null it shows the server-error message and sends nothing. Otherwise it copies
     * ids, dates and form text into crmDetails, then checks the required fields and posts only
     * when all are filled.
     */
    private void validateComplaint() {
        crmDetails = new InsertCRMDetails();
        if (outlet == null)
            ((BaseActivity) hostContext).showMessage(getString(R.string.dialog_desc_server_err));
        else {
            if (visibilityComplaint) {
                // Takes the SKU id of the first DraneRo whose name equals the brand-pack text,
                // ignoring case, and leaves the SKU id unset if none matches. draneRoList is
                // filled in bindViews whenever outlet is non-null.
                for (DraneRo bev : draneRoList) {
                    if (bev.getSkuName().equalsIgnoreCase(brandPackText.getText().toString().trim())) {
                        // skuId must be numeric text, or Integer.parseInt throws
                        // NumberFormatException.
                        crmDetails.setSKUId(Integer.parseInt(bev.getSkuId()));
                        break;
                    }
                }
            } else
                crmDetails.setSKUId(0);
            // Uses the stored call date when one exists, and today's date otherwise. Both pass
            // through the same AppUtils conversion.
            if (TextUtils.isEmpty(SharedStorage.getCallDate(getActivity())))
                crmDetails.setCallDate(AppUtils.getDateFromnatforCRM(AppUtils.getCurrentTimeWithddmmyyyyslash()));
            else
                crmDetails.setCallDate(AppUtils.getDateFromnatforCRM(SharedStorage.getCallDate(getActivity())));
            // The stored user ID must be numeric text for Integer.parseInt.
            crmDetails.setCreatedBy(Integer.parseInt(SharedStorage.getUserID(getActivity())));
            // An outlet with a non-empty outlet type supplies the outlet code. Otherwise, when a
            // chiller is present, the chiller supplies the outlet code and also the chiller id.
            if (outlet != null && !TextUtils.isEmpty(outlet.getOutletType()))
                crmDetails.setOutletCode(outlet.getOutletId());
            else if (chiller != null) {
                crmDetails.setOutletCode(chiller.getOutletId());
                crmDetails.setChillerId(String.valueOf(chiller.getChillerId()));
            }
            // Complaint type and id come from the first issue item only. With no items the request
            // falls back to type "DQ" and id 16.0.
            if (issueItems != null && issueItems.size() > 0) {
                crmDetails.setComplaintType(issueItems.get(0).getComplaintType());
                crmDetails.setComplaintTypeId(Double.parseDouble(issueItems.get(0).getComplaintTypeId()));
            } else {
                crmDetails.setComplaintType("DQ");
                crmDetails.setComplaintTypeId(16.0);
            }
            // There is no break, so the issue type id comes from the last item whose issue type
            // equals the chosen text, ignoring case. If none matches, the id stays unset.
            for (CrmIssueModelItem model : issueItems) {
                if (issueTypeText.getText().toString().equalsIgnoreCase(model.getIssueType()))
                    crmDetails.setIssueTypeId(Double.parseDouble(model.getIssueTypeId()));
            }
            // The same make text goes into both the chiller make and the draught make.
            crmDetails.setChillerMake(chillerMakeText.getText().toString().trim());
            crmDetails.setDraughtMake(chillerMakeText.getText().toString().trim());
            crmDetails.setAssetNo(serialText.getText().toString().trim());
            crmDetails.setSignageParentType(signageParentInput.getText().toString().trim());
            crmDetails.setSignageChildType(signageChildInput.getText().toString().trim());
            crmDetails.setIssueDescription(issueDescriptionInput.getText().toString().trim());
            // Each required field stops the submission with a message when empty
            if (!TextUtils.isEmpty(issueDescriptionInput.getText().toString().trim())) {
                crmDetails.setIssueDescription(issueDescriptionInput.getText().toString().trim());
                // The checks run in this order: description, postal address, contact name, contact
                // number. Only the first empty field is reported, so with the address and number
                // both blank the user sees only the postal-address message.
                if (!TextUtils.isEmpty(postalAddressInput.getText().toString().trim())) {
                    crmDetails.setPostalAddress(postalAddressInput.getText().toString().trim());
                    if (!TextUtils.isEmpty(contactNameInput.getText().toString().trim())) {
                        crmDetails.setContactName(contactNameInput.getText().toString().trim());
                        if (!TextUtils.isEmpty(contactNumberInput.getText().toString().trim())) {
                            crmDetails.setContactNo(contactNumberInput.getText().toString().trim());
                            // Reached only when all four required fields hold non-blank text after
                            // trimming.
                            postComplaint(crmDetails);
                        } else
                            ((BaseActivity) hostContext).showMessage(getString(R.string.fill_contact_number));
                    } else
                        ((BaseActivity) hostContext).showMessage(getString(R.string.fill_contact_person_name));
                } else
                    ((BaseActivity) hostContext).showMessage(getString(R.string.fill_postal_address));
            } else
                ((BaseActivity) hostContext).showMessage(getString(R.string.text_crm_description_msg));
        }
    }

    /**
     * With no connection it only shows a message. Otherwise it shows the loader and sends
     * crmDetails to the insert service.
     */
    private void postComplaint(InsertCRMDetails crmDetails) {
        if (!IOUtil.getInstance().isNetworkConnected(hostContext))
            ((BaseActivity) hostContext).showMessage(getString(R.string.alert_no_internet));
        else {
            if (((BaseActivity) hostContext).loader_RL != null)
                ((BaseActivity) hostContext).loader_RL.setVisibility(View.VISIBLE);
            insertCall = MASTApplication.serviceShorttimeTwo.insertCRMDetailsDetails(crmDetails);

            insertCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener<InsertCRMReailsResponse>() {
                @Override
                public void onSuccess(Response<InsertCRMReailsResponse> response) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (((BaseActivity) hostContext).loader_RL != null)
                            ((BaseActivity) hostContext).loader_RL.setVisibility(View.GONE);
                        if (response != null) {
                            // A complaint counts as registered only when the body is present and
                            // its error code is the empty string. Any other reply shows the
                            // server-error message, and a null response shows nothing.
                            if (response.body() != null && response.body().getError().getErrorCode().equalsIgnoreCase("")) {
                                // The flag is set before onBackPressed, so any
                                // isComplaintRegistered call made during that back navigation
                                // already sees true and skips onCancel.
                                complaintRegistered = true;
                                ((BaseActivity) hostContext).showMessage(getString(R.string.your_complaint_has_registered));
                                getActivity().onBackPressed();
                                // The listener gets onSuccess only for a registered complaint.
                                if (actionListener != null)
                                    actionListener.onSuccess(null);
                            } else
                                ((BaseActivity) hostContext).showMessage(getString(R.string.dialog_desc_server_err));
                        }
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable e) {
                    // A network failure hides the loader and shows the same server-error message
                    // as a rejected reply.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (((BaseActivity) hostContext).loader_RL != null)
                            ((BaseActivity) hostContext).loader_RL.setVisibility(View.GONE);
                        ((BaseActivity) hostContext).showMessage(getString(R.string.dialog_desc_server_err));
                    }
                }
            }, true));
        }
    }

    /**
     * This runs from the delayed runnable posted in onViewCreated. Views must be bound before
     * loadIssueItems runs, because that method changes labels and section visibility. It also
     * loads the outlet's SKU list, fetches issue types when none are stored, and prefills the
     * chiller fields.
     */
    private void bindViews() {
        // Clicks on the root view reach onClick and fall to its default branch, which does
        // nothing.
        inflatedView.setOnClickListener(this);
        issueTypeText = (TextView) inflatedView.findViewById(R.id.complaint_issue_type_TV);
        saveText = (TextView) inflatedView.findViewById(R.id.quality_complaint_save_TV);
        cancelText = (TextView) inflatedView.findViewById(R.id.quality_complaint_cancel_TV);
        chillerMakeLabel = (TextView) inflatedView.findViewById(R.id.complaint_chillermake_TV);
        brandPackText = (TextView) inflatedView.findViewById(R.id.complaint_brand_pack_TV);
        locationText = (TextView) inflatedView.findViewById(R.id.complaint_location_ET);
        chillerMakeText = (TextView) inflatedView.findViewById(R.id.complaint_chillermake_ET);
        serialText = (TextView) inflatedView.findViewById(R.id.complaint_serial_ET);
        signageParentInput = (EditText) inflatedView.findViewById(R.id.complaint_signage_ET);
        signageChildInput = (EditText) inflatedView.findViewById(R.id.complaint_signage_child_ET);
        postalAddressInput = (EditText) inflatedView.findViewById(R.id.complaint_postal_address_ET);
        contactNameInput = (EditText) inflatedView.findViewById(R.id.complaint_caller_designation_ET);
        issueDescriptionInput = (EditText) inflatedView.findViewById(R.id.complaint_issue_description_ET);
        contactNumberInput = (EditText) inflatedView.findViewById(R.id.complaint_phone_number_ET);
        signageLayout = (LinearLayout) inflatedView.findViewById(R.id.complaint_signage_LL);
        chillerBrandLayout = (LinearLayout) inflatedView.findViewById(R.id.chiller_brand_LL);
        brandPackLayout = (LinearLayout) inflatedView.findViewById(R.id.complain_brand_pack);
        chillerMakeLayout = (LinearLayout) inflatedView.findViewById(R.id.chiller_make_LL);
        issueTypeLayout = (LinearLayout) inflatedView.findViewById(R.id.complaint_issue_type_LL);

        brandPackText.setOnClickListener(this);
        issueTypeText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // With no outlet, draneRoList stays null and the brand-pack picker never opens.
        if (outlet != null)
            draneRoList = ((BaseActivity) hostContext).getAbInBevlist(outlet.getOutletId());
        loadIssueItems();
        if (issueItems == null || issueItems.size() <= 0)
            fetchIssueTypes();
        // Only non-empty chiller values overwrite the fields; the brand goes into locationText.
        if (chiller != null) {
            if (!TextUtils.isEmpty(chiller.getBrand()))
                locationText.setText(chiller.getBrand());
            if (!TextUtils.isEmpty(chiller.getChillerMakeName()))
                chillerMakeText.setText(chiller.getChillerMakeName());
            if (!TextUtils.isEmpty(chiller.getSerailNo()))
                serialText.setText(chiller.getSerailNo());
        }
    }

    /**
     * Casts model to ChillerComplainModel, which throws ClassCastException for any other type. It
     * copies category, outlet, chiller, issue type and listener into the static fields and returns
     * a fresh fragment with no arguments. Outlet and chiller may be null.
     */
    public static ComplainRaiseFragment getInstance(Object model) {
        complainModel = (ChillerComplainModel) model;
        complaintCategory = complainModel.getStr_Data();
        outlet = (Outlet) complainModel.getmObject();
        chiller = (Chiller) complainModel.getChiller_Id();
        chillerIssueType = complainModel.getChiller_Issue_type();
        actionListener = complainModel.getmActionEventListener();
        return new ComplainRaiseFragment();
    }

    /**
     * Returns nothing. It calls onCancel only when a listener exists and no complaint was
     * registered, so the argument passed is always false.
     */
    public void isComplaintRegistered() {
        if (actionListener != null && !complaintRegistered)
            actionListener.onCancel(complaintRegistered);
    }

    /**
     * Save hides the keyboard and validates, and cancel hides the keyboard and goes back. The two
     * pickers fill the brand-pack and issue-type fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quality_complaint_save_TV:
                UIUtil.hideSoftKeyboard(v, hostContext);
                validateComplaint();
                break;
            case R.id.quality_complaint_cancel_TV:
                UIUtil.hideSoftKeyboard(v, hostContext);
                getActivity().onBackPressed();
                break;
            case R.id.complaint_brand_pack_TV:
                // The SKU picker lists names in draneRoList order, and opens only when that list
                // is non-empty.
                if (draneRoList != null && draneRoList.size() > 0) {
                    ArrayList<String> skus = new ArrayList<>();
                    for (DraneRo bev : draneRoList) {
                        skus.add(bev.getSkuName());
                    }
                    // The picker lists SKU names in the order of draneRoList, and the chosen name
                    // is matched back to its SKU on save.
                    CustomSpinner customSpinner = new CustomSpinner(hostContext, v, skus.toArray(new String[skus.size()]));
                    customSpinner.setPopupwindowitemclick(new CustomSpinner.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(String item) {
                            brandPackText.setText(item.toString());
                        }
                    });
                    customSpinner.createSpinnerPopUp();
                }
                break;
            case R.id.complaint_issue_type_TV:
                // Blank issue types are left out. If none remain, no popup opens.
                if (issueItems != null && issueItems.size() > 0) {
                    ArrayList<String> issueType = new ArrayList<>();
                    for (CrmIssueModelItem model : issueItems) {
                        if (!TextUtils.isEmpty(model.getIssueType()))
                            issueType.add(model.getIssueType());
                    }
                    if (issueType.size() > 0) {
                        CustomSpinner customSpinner = new CustomSpinner(hostContext, v, issueType.toArray(new String[issueType.size()]));
                        customSpinner.setPopupwindowitemclick(new CustomSpinner.popUpWindowItemClick() {
                            @Override
                            public void itemClickEvent(String item) {
                                issueTypeText.setText(item.toString());
                            }
                        });
                        customSpinner.createSpinnerPopUp();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The sub-title is set only on the first creation, not after a state restore. hostContext is
     * assigned here, before the delayed bindViews runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflatedView = inflater.inflate(R.layout.fragment_complaint, container, false);
        if (savedInstanceState == null && !isFragInitiated()) {
            // Perform this code only if the fragment is loaded for the first time
            setFragInitiated(true);
            setmSubFragTitle(complaintCategory);
        }
        hostContext = getActivity();
        return inflatedView;
    }

    @Override
    public void onDestroy() {
        // Cancels whichever of the two service calls has been started; a field that was never
        // assigned stays null and is skipped.
        super.onDestroy();
        if (issueTypeCall != null)
            issueTypeCall.cancel();
        if (insertCall != null)
            insertCall.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null complainModel means the static configuration from getInstance is absent in this
        // process, so the form cannot be built and the user is sent to the dashboard.
        if (complainModel == null)
            ((BaseActivity) getActivity()).launchDashBoard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs 100 ms later on the window's decor view, so none of the form's views are
        // bound or filled before then.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                bindViews();
            }
        }, 100L);
    }
}
