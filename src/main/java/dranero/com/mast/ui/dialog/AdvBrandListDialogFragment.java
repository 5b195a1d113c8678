/*
 * Shows a title-less dialog holding a vertical list of brands. getInstance records a filter text
 * and onAttach keeps the context. onCreateView inflates the layout, loads brand names from
 * DummyDataUtils, sets up the RecyclerView and then attaches the adapter.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.adapter.AdvocacyBrandListAdapter;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.DummyDataUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

public class AdvBrandListDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so all instances share it and each getInstance call replaces the value for every one
     * of them.
     */
    private static String filterText = "";
    private RecyclerView brandList;
    private AdvocacyBrandListAdapter brandAdapter;
    private ArrayList<String> brands;
    private Context context;
    private MASTTextView viewBrandsText;

    /**
     * Called only after initViews, which is what finds brandList.
     */
    private void bindAdapter() {
        brandList.setAdapter(brandAdapter);
    }

    private void initViews(View v) {
        viewBrandsText = (MASTTextView) v.findViewById(R.id.advocacy_viewbrands_TV);
        brandList = (RecyclerView) v.findViewById(R.id.advocacy_brand_RCLV);
        // Uses the context saved in onAttach, which runs before onCreateView.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        brandList.setHasFixedSize(true);
        brandList.setLayoutManager(llm);
    }

    private void setupListeners() {

    }

    /**
     * The argument is cast to String, so any other type throws ClassCastException; null passes
     * through as null.
     */
    public static AdvBrandListDialogFragment getInstance(Object objFilterText) {
        filterText = (String) objFilterText;
        AdvBrandListDialogFragment dialogFragment = new AdvBrandListDialogFragment();

        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed while the view is being created, before the dialog is shown, so no
        // title bar appears.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_advocacy_viewbrands, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        brands = DummyDataUtils.getBrandsDummy();
        initViews(v);
        bindAdapter();
        setupListeners();
        return v;
    }
}
