/*
 * Pages through the purchase receipts for one outlet and SKU, one PurchaseReceiptFragment per
 * record, with a single submit button below the pager. getInstance stores the selected outlet and
 * SKU in a static field. onCreateView then loads the matching records from GreenWiz and builds the
 * adapter over them. Submit saves the visible page and moves to the next one, or goes back after
 * the last, unless GreenWiz reports the outlet as already saved.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.PurchaseReciptFragmentAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDto;
import dranero.com.mast.model.localObject.PurchaseReceiptOutletIdSkuId;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PurchaseReceiptPagerFragment extends BaseFragment implements View.OnClickListener {

    private MASTTextView submitButton;
    private ViewPager pager;
    private PurchaseReciptFragmentAdapter adapter;
    private Context context;
    /**
     * Static, so the latest getInstance call decides what every instance loads; while it is null,
     * onResume goes to the dashboard.
     */
    private static PurchaseReceiptOutletIdSkuId selectedOutletSku;
    private ArrayList<InsertPurchaseDataDto> purchaseDtos;
    private String outletId = "";
    private String skuId = "";
    /**
     * alreadyUpdated blocks submit. readOnly is passed to the adapter and is never changed in this
     * class.
     */
    private boolean readOnly = false, alreadyUpdated = false;

    public static PurchaseReceiptPagerFragment getInstance(Object extra) {
        try {
            // A wrong type makes the cast throw; the exception is caught and printed, and the
            // previous selection stays in place.
            selectedOutletSku = (PurchaseReceiptOutletIdSkuId) extra;

        } catch (Exception e) {
            e.printStackTrace();
        }

        PurchaseReceiptPagerFragment recptFragment = new PurchaseReceiptPagerFragment();


        return recptFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_purchase_receipt_pager, container, false);
        bindViews(rootView);
        // Must run before setupAdapter, which hands purchaseDtos to the adapter.
        loadPurchaseDtos();
        setupListeners();
        setupAdapter();
        return rootView;
    }

    private void setupAdapter() {
        adapter = new PurchaseReciptFragmentAdapter(getChildFragmentManager(),outletId,purchaseDtos, readOnly, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        pager.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_recpt_submit_TV:
                UIUtil.hideSoftKeyboard(submitButton, context);
                if (alreadyUpdated) {
                    ((BaseActivity) context).showMessage(getString(R.string.already_updated));
                } else {
                    if (adapter != null) {
                        // instantiateItem returns the fragment already attached at the current
                        // position, so updateRecipt acts on the page the user is editing. The cast
                        // requires every page to be a PurchaseReceiptFragment.
                        PurchaseReceiptFragment currentFrag = ((PurchaseReceiptFragment)adapter.instantiateItem(pager, pager.getCurrentItem()));
                        currentFrag.updateRecipt();
                    }
                    ((BaseActivity) context).showMessage(getString(R.string.purchase_receipt_updated_successfully));

                    if (pager != null && adapter != null) {
                        // With 3 pages, index 2 meets 3 - 1, so the activity goes back instead of
                        // advancing, and the break leaves the switch. At index 0, the pager moves
                        // on to 1.
                        if (pager.getCurrentItem() >= adapter.getCount() - 1) {
                            ((BaseActivity) context).onBackPressed();
                            break;
                        }
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                }
                break;
        }
    }

    private ArrayList<InsertPurchaseDataDto> loadPurchaseDtos() {

        // alreadyUpdated is set only when an outlet id is present; otherwise it stays false.
        if (selectedOutletSku != null && selectedOutletSku.getOuletId() != null) {
            alreadyUpdated = GreenWiz.isOutletSaved(selectedOutletSku.getOuletId());
        }
        if (selectedOutletSku != null) {
            // purchaseDtos stays null when no selection was stored.
            purchaseDtos = GreenWiz.getInsertPurchaseDataDtolist(selectedOutletSku.getOuletId(), selectedOutletSku.getSkuId());
        }


        return purchaseDtos;
    }


    private void bindViews(View rootView) {
        submitButton = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_submit_TV);
        pager = (ViewPager) rootView.findViewById(R.id.purchase_receipt_VWPGR);
    }

    private void setupListeners() {
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedOutletSku == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }
}
