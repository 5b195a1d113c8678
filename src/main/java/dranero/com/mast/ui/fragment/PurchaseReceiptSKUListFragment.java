/*
 * Lists the SKUs with purchase receipts for one outlet, and opens the receipt pager for the SKU
 * the user taps. getInstance passes in the outlet id through a static field, and onCreateView
 * loads the list from GreenWiz. An empty-state view replaces the list when the result holds no
 * real SKU.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.PurchaseReceiptSKUListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDto;
import dranero.com.mast.model.localObject.PurchaseReceiptOutletIdSkuId;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PurchaseReceiptSKUListFragment extends BaseFragment implements View.OnClickListener{

    private RecyclerView skuRecyclerView;
    private ArrayList<WholesalePurchaseReceiptSKUDto> skuDtos;
    private PurchaseReceiptSKUListAdapter skuAdapter;
    private Context context;
    private String searchText = "";
    private MASTTextView emptyView;
    /**
     * Static and shared by all instances: getInstance overwrites it, and the click handler copies
     * it into the pager's extra.
     */
    private static String outletId = "";

    private void showSkuList(){

        // A list holding a single entry with a null SKU id is shown as no data; an empty list
        // still goes to the adapter.
        if (skuDtos.size() == 1 && skuDtos.get(0).getSkuId() == null) {
            emptyView.setVisibility(View.VISIBLE);
            skuRecyclerView.setVisibility(View.GONE);
        } else {

            emptyView.setVisibility(View.GONE);
            skuRecyclerView.setVisibility(View.VISIBLE);
            skuAdapter = new PurchaseReceiptSKUListAdapter(context, skuDtos, new RecyclerviewClickListener() {

                @Override
                public void onClick(int position) {

                    // Packs the outlet id and the tapped SKU id into the type that
                    // PurchaseReceiptPagerFragment.getInstance casts its extra to.
                    PurchaseReceiptOutletIdSkuId extra = new PurchaseReceiptOutletIdSkuId();
                    extra.setOuletId(outletId);
                    extra.setSkuId(skuDtos.get(position).getSkuId());

                    ((BaseActivity) context).loadFragment(FragType.PurchaseReceiptPagerFragment, true, extra);
                }
            });
            skuRecyclerView.setAdapter(skuAdapter);
        }

    }

    private void bindViews(View rootView) {

        skuRecyclerView = (RecyclerView) rootView.findViewById(R.id.purchase_recpt_sku_RCLV);

        // context comes from onAttach, which runs before onCreateView.
        LinearLayoutManager llm = new LinearLayoutManager(context);

        skuRecyclerView.setHasFixedSize(true);
        skuRecyclerView.setLayoutManager(llm);

        emptyView = (MASTTextView)rootView.findViewById(R.id.purchase_rcpt_nodata_TV);

    }

    private void setupListeners() {

    }

    public static PurchaseReceiptSKUListFragment getInstance(Object extra) {
        try {
            // A non-String extra fails the cast, which is caught, so the previous outlet id
            // remains. A null extra is stored and sends the user to the dashboard in onResume.
            outletId = (String) extra;
        } catch (Exception e) {
            e.printStackTrace();
        }
        PurchaseReceiptSKUListFragment skuListFragment = new PurchaseReceiptSKUListFragment();
        return skuListFragment;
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
        View rootView = inflater.inflate(R.layout.fragment_purchase_receipt_sku_list, container, false);

        if (outletId != null) {
            // With a null outlet id, skuDtos stays null and showSkuList is skipped, leaving both
            // views as the layout defines them.
            skuDtos = GreenWiz.getWholesalePurchaseReceiptSKUDtolist(outletId);
        }

        bindViews(rootView);
        setupListeners();
        if (skuDtos != null) {
            showSkuList();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (outletId == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
