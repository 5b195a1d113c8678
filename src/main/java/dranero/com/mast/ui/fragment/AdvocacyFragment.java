/*
 * A screen for one outlet's advocacy answer: the user picks Yes or No, and on Yes a card lists the
 * outlet's brands with a check flag for each. getInstance keeps the outlet in a static field.
 * fetchBrandList loads the brands, advocacy records and saved state from storage, and
 * AdvocacyBrandDetailFragment also calls it to refresh after a save. Done writes one advocacy
 * record per brand plus the brand counts, marks the outlet as advocacy-visited and goes back,
 * unless the outlet is already saved.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.NewAdvocacyBrandListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.inputdaomodel.Advocacy;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AdvocacyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares the outlet passed to the latest getInstance call.
     */
    private static PayeeOutletDetail outletDetail;
    private Context context;
    private MASTTextView viewBrandsView;
    private MASTTextView doneView;
    private MASTTextView outletNameView;
    private RecyclerView brandRecycler;
    private NewAdvocacyBrandListAdapter brandListAdapter;
    private ArrayList<DraneRo> brands;
    private ArrayList<Advocacy> advocacies;
    private MASTTextView promotionMannedView;
    private LinearLayout yesNoLayout;
    private CardView advocacyCard;
    private LinearLayout yesNoOptionsLayout;
    /**
     * Written when Yes is tapped but read nowhere in this class.
     */
    private Boolean yesClicked;
    private boolean applicable = false;
    /**
     * Only ever set to true, by fetchBrandList; restoreSelection reads it to show "Yes".
     */
    private boolean anyBrandChecked = false;
    private boolean outletSaved = false;


    private void saveSelections() {
        // A "No" answer is kept per outlet in SharedStorage, and restoreSelection shows it again
        // later.
        if (promotionMannedView.getText().toString().equalsIgnoreCase("no")) {
            SharedStorage.setAdvocacySelection(getActivity(), outletDetail.getOutletId(), "No");
        }
        advocacies = new ArrayList<>();

        // Builds one fresh record per brand, so the stored applicable flag matches each brand's
        // check state.
        for (int i = 0; i < brands.size(); i++) {
            Advocacy advocacy = createEmptyAdvocacy();
            advocacy.setApplicable(brands.get(i).getMIsAdvocacyChecked());
            advocacy.setOutletId(brands.get(i).getOutletId());
            advocacy.setBrandId(brands.get(i).getBrandId());
            advocacy.setSkuId(brands.get(i).getSkuId());
            advocacy.setSaved(true);
            advocacies.add(advocacy);
        }
        GreenWiz.insertAdvocacyDAOs(advocacies);
        // The count for each brand is stored under its brand id and the outlet id, along with
        // whether the brand is checked.
        for (DraneRo brand : brands) {
            if (brand.getMIsAdvocacyChecked()) {
                GreenWiz.insertAdvocacyCount(brand.getBrandId(),outletDetail.getOutletId(),null,true);
            } else {
                GreenWiz.insertAdvocacyCount(brand.getBrandId(),outletDetail.getOutletId(),null,false);
            }
        }
        GreenWiz.updateAdvocacyDAOs(advocacies);
        InputOutlet inputOutlet = GreenWiz.getSavedOutlet(outletDetail.getOutletId());
        // The activity receives the updated outlet so it can treat advocacy as visited for it.
        inputOutlet.setAdvVisited(true);
        ((BaseActivity) context).updateSavedOutlets(inputOutlet);
    }

    private void selectYes() {
        promotionMannedView.setText("Yes");
        promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
        setYesNoLayoutVisible(false);
        applicable = true;
        setAdvocacyCardVisible(true);
        // Reloads the brands so the card fills in, then shows Done only if some brand is checked.
        fetchBrandList();
        updateDoneVisibility();
    }

    private void selectNo() {
        promotionMannedView.setText("No");
        promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
        setYesNoLayoutVisible(false);
        applicable = false;
        setDoneVisible(true);
        setAdvocacyCardVisible(false);
        // Clears the check flags on the in-memory brand list only; nothing is stored until Done.
        uncheckAllBrands();
    }

    private void uncheckAllBrands() {
        for (DraneRo brand : brands) {
            if (brand.getMIsAdvocacyChecked()) {
                brand.setMIsAdvocacyChecked(false);
            }
        }
    }

    /**
     * Done is shown if any brand is checked and hidden otherwise. For flags [false, true, false],
     * the first pass hides it and the second shows it and stops. With an empty list the visibility
     * stays as it was.
     */
    private void updateDoneVisibility() {
        for (DraneRo brand : brands) {
            if (brand.getMIsAdvocacyChecked()) {
                setDoneVisible(true);
                break;
            } else {
                setDoneVisible(false);
            }
        }
    }

    private Advocacy createEmptyAdvocacy() {
        Advocacy advocacy = new Advocacy();
        advocacy.setPaymentPerCase("");
        // Both dates are set to the current time; getCurrentTime is called twice, so the two
        // values come from separate calls.
        advocacy.setAgreementFrom(AppUtils.getCurrentTime());
        advocacy.setAgreementTo(AppUtils.getCurrentTime());
        advocacy.setTertiaryActual("");
        advocacy.setTertiarySale("");
        advocacy.setActionPoint("");
        return advocacy;
    }

    /**
     * Checked brands put the screen in the "Yes" state; otherwise a stored "No" is shown; if
     * neither holds, the view keeps its layout default.
     */
    private void restoreSelection() {
        if (anyBrandChecked) {
            promotionMannedView.setText("Yes");
            promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
            setDoneVisible(true);
            setAdvocacyCardVisible(true);
        } else if (!TextUtils.isEmpty(SharedStorage.getAdvocacySelection(getActivity(), outletDetail.getOutletId()))) {
            promotionMannedView.setText("No");
            promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
            setDoneVisible(true);
        }
    }

    private void bindViews(View v) {
        yesNoOptionsLayout = (LinearLayout) v.findViewById(R.id.lytAdvocacyYes_noo);
        advocacyCard = (CardView) v.findViewById(R.id.crdViewAdvocacy);
        yesNoLayout = (LinearLayout) v.findViewById(R.id.lytAdvocacyYes_no);
        promotionMannedView = (MASTTextView) v.findViewById(R.id.promotion_manned_TV);
        doneView = (MASTTextView) v.findViewById(R.id.advocay_done_tv);
        brandRecycler = (RecyclerView) v.findViewById(R.id.advocacy_brand_RCLV);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        brandRecycler.setHasFixedSize(true);
        brandRecycler.setLayoutManager(llm);
        viewBrandsView = (MASTTextView) v.findViewById(R.id.advocacy_viewbrands_TV);
        outletNameView = (MASTTextView) v.findViewById(R.id.advocacy_outlet_name_TV);
        outletNameView.setText(outletDetail.getOutletName());

    }

    private void setYesNoLayoutVisible(boolean isVisible) {
        if (isVisible) {
            yesNoOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            yesNoOptionsLayout.setVisibility(View.GONE);
        }
    }

    private void setupBrandAdapter() {
        // The adapter gets the current applicable flag and outlet id; each tap in a row reloads
        // the brand list from the adapter and rechecks Done.
        brandListAdapter = new NewAdvocacyBrandListAdapter(context, brands, applicable, outletDetail.getOutletId(), new RecyclerviewClickListener() {
            @Override
            public void onClick(int pos) {
                brands = brandListAdapter.getBrandList();
                updateDoneVisibility();
                if (outletSaved) {
                }
            }

        });
        brandRecycler.setAdapter(brandListAdapter);
    }

    private void setClickListeners(View v) {
        viewBrandsView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        yesNoLayout.setOnClickListener(this);
        yesNoOptionsLayout.setOnClickListener(this);
        v.findViewById(R.id.txtYes).setOnClickListener(this);
        v.findViewById(R.id.txtNo).setOnClickListener(this);
    }

    private void setAdvocacyCardVisible(boolean isVisible) {
        if (isVisible) {
            advocacyCard.setVisibility(View.VISIBLE);
        } else {
            advocacyCard.setVisibility(View.GONE);
        }
    }

    private void setDoneVisible(boolean isVisible) {
        if (isVisible) {
            doneView.setVisibility(View.VISIBLE);
        } else {
            doneView.setVisibility(View.GONE);
        }
    }

    /**
     * A failed cast is caught and printed, and the earlier outlet stays in place.
     */
    public static AdvocacyFragment getInstance(Object output) {
        try {
            outletDetail = (PayeeOutletDetail) output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new AdvocacyFragment();
    }

    public void fetchBrandList() {
        outletSaved = GreenWiz.isOutletSaved(outletDetail.getOutletId());
        advocacies = GreenWiz.getAdvocacyFromOutletId(outletDetail.getOutletId());
        // Applicable comes from the first stored record only, and only when that flag is non-null.
        if (advocacies != null && advocacies.size() > 0 && advocacies.get(0).getApplicable() != null) {
            applicable = advocacies.get(0).getApplicable();
        }
        brands = GreenWiz.getBrandList(outletDetail.getOutletId());
        if (brands != null && brands.size() > 0) {
            for (int i = 0; i < brands.size(); i++) {
                if (brands.get(i).getMIsAdvocacyChecked()) {
                    anyBrandChecked = true;
                }

            }
            // The adapter is built only when there are brands; a saved outlet then has the adapter
            // refreshed with the saved state.
            setupBrandAdapter();
        }

        if (outletSaved && brandListAdapter != null) {
            brandListAdapter.refreshAdapter(outletSaved, brands);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.advocay_done_tv:
                // A saved outlet is not written again; Done only goes back.
                if (outletSaved) {
                    ((BaseActivity) context).onBackPressed();
                } else {
                    saveSelections();
                    ((BaseActivity) context).onBackPressed();
                }
                break;
            case R.id.txtYes:
                yesClicked = true;
                selectYes();
                break;
            case R.id.txtNo:
                selectNo();
                break;

            case R.id.lytAdvocacyYes_no:
                // The Yes/No options open only for an outlet that hasn't been saved.
                if (!outletSaved)
                    setYesNoLayoutVisible(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_fragment_advocacy, container, false);
        if (outletDetail == null) {
            return v;
        }
        // bindViews has to run first because fetchBrandList puts the adapter on brandRecycler, and
        // restoreSelection runs last because it reads anyBrandChecked, which fetchBrandList sets.
        bindViews(v);
        fetchBrandList();
        setupBrandAdapter();
        setClickListeners(v);
        restoreSelection();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (outletDetail == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    /**
     * Needs advocacies to be loaded and non-null; it writes the current applicable flag into every
     * record and updates them.
     */
    public void saveDataBeforeExit() {
        for (int i = 0; i < advocacies.size(); i++) {
            advocacies.get(i).setIsApplicable(applicable);
        }
        GreenWiz.updateAdvocacyDAOs(advocacies);
    }
}
