/*
 * Shows one CRM complaint and lets the user close it through a network call. The complaint sits in
 * a static field that getInstance sets before the fragment is added. bindViews, run from
 * onViewCreated, looks up the views and fills them through populateDetails, where the complaint
 * type decides which optional rows appear. Save sends an UpdateCRMInput through a Retrofit call
 * and goes back after a successful reply, while cancel goes back directly. The pending call is
 * kept so onDestroy can cancel it, and onResume sends the user to the dashboard when no complaint
 * is set.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.model.business.InsertCRMReailsResponse;
import dranero.com.mast.model.business.UpdateCRMInput;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.IOUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Response;

public class CRMDetailsFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    // shared detail set by getInstance before the fragment is created
    private static CRMDetail crmDetail;
    private BaseActivity activity;
    private TextView breweryTv, chillerMakeTv, chillerMakeHeaderTv, descriptionTv, locationTv, issueTypeTv, complaintDateTv, titleTv, signageTv, signageChildTv, cancelTv, saveTv;
    private LinearLayout breweryLayout, chillerMakeLayout, signageLayout;
    private Call<InsertCRMReailsResponse> updateCall;

    public CRMDetailsFragment() {
    }

    /**
     * The argument must be a CRMDetail or null, or the cast throws ClassCastException. No Bundle
     * arguments are set, so the framework has nothing to restore the detail from.
     */
    public static CRMDetailsFragment getInstance(Object object) {
        crmDetail = (CRMDetail) object;
        return new CRMDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is set only for a BaseActivity host. The draught branch, the click handlers and
        // closeComplaint all use it, so the host must be one.
        if (context != null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_crm_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        titleTv = (TextView) rootView.findViewById(R.id.crm_details_title_tv);
        breweryTv = (TextView) rootView.findViewById(R.id.crm_details_brewery_TV);
        chillerMakeTv = (TextView) rootView.findViewById(R.id.crm_details_chiller_make_TV);
        chillerMakeHeaderTv = (TextView) rootView.findViewById(R.id.crm_details_chiller_make_header_TV);
        descriptionTv = (TextView) rootView.findViewById(R.id.crm_details_description_TV);
        locationTv = (TextView) rootView.findViewById(R.id.crm_details_location_TV);
        issueTypeTv = (TextView) rootView.findViewById(R.id.crm_details_issue_type_TV);
        complaintDateTv = (TextView) rootView.findViewById(R.id.crm_details_complaint_date_TV);
        signageTv = (TextView) rootView.findViewById(R.id.crm_details_signage_TV);
        signageChildTv = (TextView) rootView.findViewById(R.id.crm_details_signage_child_TV);
        saveTv = (TextView) rootView.findViewById(R.id.crm_details_save_TV);
        cancelTv = (TextView) rootView.findViewById(R.id.crm_details_cancel_TV);
        breweryLayout = (LinearLayout) rootView.findViewById(R.id.crm_details_brewery_LL);
        chillerMakeLayout = (LinearLayout) rootView.findViewById(R.id.crm_details_chiller_make_LL);
        signageLayout = (LinearLayout) rootView.findViewById(R.id.crm_details_signage_LL);
        // populateDetails runs only when a detail is set. The listeners are attached in either
        // case, and onResume handles the null case by leaving for the dashboard.
        if (crmDetail != null) {
            populateDetails();
        }
        saveTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    private void populateDetails() {
        // Each field is written only when non-empty, so the layout's own text stays in place for
        // missing values.
        if (!TextUtils.isEmpty(crmDetail.getSKUName()))
            titleTv.setText(crmDetail.getSKUName());

        if (!TextUtils.isEmpty(crmDetail.getSignageParentType()))
            signageTv.setText(crmDetail.getSignageParentType());

        if (!TextUtils.isEmpty(crmDetail.getSignageChildType()))
            signageChildTv.setText(crmDetail.getSignageChildType());

        if (!TextUtils.isEmpty(crmDetail.getPostalAddress()))
            locationTv.setText(crmDetail.getPostalAddress());

        if (!TextUtils.isEmpty(crmDetail.getIssueDescription()))
            descriptionTv.setText(crmDetail.getIssueDescription());

        if (!TextUtils.isEmpty(crmDetail.getIssueType()))
            issueTypeTv.setText(crmDetail.getIssueType());

        if (!TextUtils.isEmpty(crmDetail.getBreweryCode()))
            breweryTv.setText(crmDetail.getBreweryCode());

        if (!TextUtils.isEmpty(crmDetail.getChillerMakeName()))
            chillerMakeTv.setText(crmDetail.getChillerMakeName());

        if (!TextUtils.isEmpty(crmDetail.getComplaintDate())) {
            // Only the text before the first T is shown, so a value shaped like datePartTtimePart
            // shows datePart. A value with no T is shown whole.
            String[] dateSplit = crmDetail.getComplaintDate().split("T");
            complaintDateTv.setText(dateSplit[0]);
        }
        // getComplaintTypeId must be non-null here. Chiller and draught show the make row and hide
        // the brewery row, visibility shows the signage row, and any other type hides the location
        // text. Rows not touched by a branch keep their layout visibility.
        if (crmDetail.getComplaintTypeId().equalsIgnoreCase(Config.CHILLER_COMPLAINT)) {
            chillerMakeLayout.setVisibility(View.VISIBLE);
            breweryLayout.setVisibility(View.GONE);
            locationTv.setVisibility(View.VISIBLE);
        } else if (crmDetail.getComplaintTypeId().equalsIgnoreCase(Config.VISIBILITY_COMPLAINT)) {
            signageLayout.setVisibility(View.VISIBLE);
            locationTv.setVisibility(View.VISIBLE);
        } else if (crmDetail.getComplaintTypeId().equalsIgnoreCase(Config.DRAUGHT_COMPLAINT)) {
            chillerMakeLayout.setVisibility(View.VISIBLE);
            breweryLayout.setVisibility(View.GONE);
            locationTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(crmDetail.getDraughtMake())) {
                // For draught, the make row gets a draught title and the draught make value,
                // replacing the chiller make written earlier.
                chillerMakeHeaderTv.setText(activity.getString(R.string.text_quality_complaint_draught_make_title));
                chillerMakeTv.setText(crmDetail.getDraughtMake());
            }
        } else if (crmDetail.getComplaintTypeId().equalsIgnoreCase(Config.VISIBILITY_COMPLAINT)) {
            chillerMakeLayout.setVisibility(View.GONE);
            breweryLayout.setVisibility(View.GONE);
            locationTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(crmDetail.getSignageParentType())) {
                chillerMakeHeaderTv.setText(activity.getString(R.string.text_quality_complaint_signage_type_title));
                chillerMakeTv.setText(crmDetail.getSignageParentType());
            }
        } else {
            locationTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the dashboard when no detail has been set, for example when the fragment
        // is recreated without going through getInstance.
        if (crmDetail == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored update request is cancelled when the fragment is destroyed.
        if (updateCall != null) {
            updateCall.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.crm_details_save_TV:
                closeComplaint();
                break;
            case R.id.crm_details_cancel_TV:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    private void closeComplaint() {
        UpdateCRMInput inputs;
        try {
            inputs = new UpdateCRMInput();
            // The request carries only the complaint type id and the issue id.
            inputs.setComplaintTypeId(crmDetail.getComplaintTypeId());
            inputs.setIssueId(crmDetail.getIssuesId());
            // With no network, the user gets a message and no request is made.
            if (!IOUtil.getInstance().isNetworkConnected(activity)) {
                activity.showMessage(getString(R.string.alert_no_internet));
            } else {
                // loader_RL is made visible while the request runs and is hidden again in both
                // callbacks.
                if (activity.loader_RL != null) {
                    activity.loader_RL.setVisibility(View.VISIBLE);
                }
                // The call is stored so onDestroy can cancel it. Each save tap starts a new
                // request and replaces the stored reference.
                updateCall = MASTApplication.serviceShorttimeTwo.updateCRMDetailsDetails(inputs);
                updateCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response insertCRMRelationResponse) {
                        if (null != activity.loader_RL) {
                            activity.loader_RL.setVisibility(View.GONE);
                        }
                        if (insertCRMRelationResponse != null && insertCRMRelationResponse.body() != null) {
                            // Only an empty error code counts as success, which shows the closed
                            // message and navigates back. Any other code, or a missing body, only
                            // hides the loader. getError() and its code must be non-null here.
                            if (((InsertCRMReailsResponse) insertCRMRelationResponse.body()).getError().getErrorCode().equalsIgnoreCase("")) {
                                activity.showMessage(getString(R.string.your_complaint_closed));
                                getActivity().onBackPressed();
                            }
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The error path checks activity before hiding the loader and showing a
                        // generic server error message.
                        if (activity != null) {
                            if (null != activity.loader_RL) {
                                activity.loader_RL.setVisibility(View.GONE);
                            }
                            activity.showMessage(getActivity().getString(R.string.dialog_desc_server_err));
                        }
                    }
                }, true));
            }
        } catch (Exception e) {
            // Exceptions from building or enqueuing the request are printed and not reported to
            // the user.
            e.printStackTrace();
        }
    }
}
