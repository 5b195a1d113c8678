/*
 * Shows one payee record in read-only text views and offers two actions: adding another payee for
 * the same outlet, and viewing the record's attachment in a dialog. The record comes through the
 * static getInstance and is kept in a static field. onCreateView fills the fields only when it is
 * set, and onResume returns to the dashboard when it is null.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.model.business.GetPayeeDetailsResult_;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.PayeeDetailImageDialog;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PayeeDetailFragment extends BaseFragment implements View.OnClickListener {

    private Context context;

    private MASTTextView addPayeeText;
     private MASTTextView payeeNameText;
     private MASTTextView disbursementText;
     private MASTTextView bankNameText;
     private MASTTextView branchNameText;
     private MASTTextView ifscCodeText;
     private MASTTextView accountHolderText;
     private MASTTextView ownerText;
     private MASTTextView activeText;
     private MASTTextView groupDefaultText;
     private MASTTextView attachmentText;

    /**
     * Static, so every instance shares the record the last getInstance call stored.
     */
    static private GetPayeeDetailsResult_ payeeDetails;
    private static String emptyText = "";

    /**
     * The payee name and account holder rows both show the account holder name. The attachment row
     * gets no text here.
     */
    private void populateFields(){
        payeeNameText.setText(payeeDetails.getAccntHolderName());
        disbursementText.setText(payeeDetails.getDisbursementMode());
        bankNameText.setText(payeeDetails.getBankName());
        branchNameText.setText(payeeDetails.getBranch());
        ifscCodeText.setText(payeeDetails.getIFSCCode());
        accountHolderText.setText(payeeDetails.getAccntHolderName());
        ownerText.setText(payeeDetails.getIsOwner());
        activeText.setText(payeeDetails.getActiveFlag());
        groupDefaultText.setText(payeeDetails.getIsCartelDefault());
    }

    private void bindViews(View view) {
        attachmentText = (MASTTextView)view.findViewById(R.id.payee_detail_attachment_TV);
        addPayeeText = (MASTTextView)view.findViewById(R.id.add_payee_TV);
        payeeNameText = (MASTTextView)view.findViewById(R.id.payee_detail_payee_name_TV);
        disbursementText = (MASTTextView)view.findViewById(R.id.payee_detail_disbursement_TV);
        bankNameText = (MASTTextView)view.findViewById(R.id.payee_detail_bankname_TV);
        branchNameText = (MASTTextView)view.findViewById(R.id.payee_detail_branchname_TV);
        ifscCodeText = (MASTTextView)view.findViewById(R.id.payee_detail_ifsccode_TV);
        accountHolderText = (MASTTextView)view.findViewById(R.id.payee_detail_acholdername_TV);
        ownerText = (MASTTextView)view.findViewById(R.id.payee_detail_owner_TV);
        activeText = (MASTTextView)view.findViewById(R.id.payee_detail_active_TV);
        groupDefaultText = (MASTTextView)view.findViewById(R.id.payee_detail_grp_default_payee_TV);
    }

    private void setClickListeners() {
        addPayeeText.setOnClickListener(this);
        attachmentText.setOnClickListener(this);
    }

    public static PayeeDetailFragment getInstance(Object object) {
        PayeeDetailFragment fragment = new PayeeDetailFragment();
        try {
            // A record of another type throws ClassCastException, which is caught, leaving the
            // previous record in place; null stores null.
            payeeDetails = (GetPayeeDetailsResult_) object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_payee_TV:
                // Builds the outlet that NewPayeeFragment expects. The id is turned into a string
                // because that fragment parses it back with Integer.parseInt, and the outlet name
                // is left empty.
                PayeeOutletDetail outletDetail = new PayeeOutletDetail();
                outletDetail.setOutletType(payeeDetails.getOutletType());
                outletDetail.setOutletId(String.valueOf(payeeDetails.getOutletId()));
                outletDetail.setOutletName(emptyText);
                ((BaseActivity) context).loadFragment(FragType.NewPayeeFragment, true, outletDetail);
                break;

            case R.id.payee_detail_attachment_TV:
                // show attachment in dialog
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Passes the record's file server path to the image dialog.
                PayeeDetailImageDialog.getInstance(payeeDetails.getFileServerPath()).show(fm, "PayeeDetailImageDialog");
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payee_detail, container, false);

        bindViews(view);
        // Fields are filled when the view is created, if payeeDetails has been set through
        // getInstance.
        if (payeeDetails != null) {
            populateFields();
        }
        // Runs after bindViews, because both views are null until it finishes.
        setClickListeners();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no record to show, the user goes back to the dashboard.
        if(payeeDetails == null){
            ((BaseActivity)getActivity()).launchDashBoard();
        }
    }
}
