/*
 * Shows one outlet's promotion check: the user answers Yes or No, and on Yes ticks brands, then
 * Done stores the answer. getInstance puts the outlet in a static field, and every later step
 * reads that field. onCreateView binds the views, lets fetchBrandList load the saved flag, stored
 * promotions and brands into a new adapter, then lets restoreSelection show the earlier answer.
 * Row clicks copy the adapter's list back into brands, which saveSelections turns into Promotion
 * records before the activity's onBackPressed runs. Once the outlet is saved, the screen only
 * shows its data and Done just goes back.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.NewPromotionBrandListAdapter;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.Promotion;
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

/**
 * Outlet-level promotion screen: a Yes/No answer, then a brand list with check states. The outlet
 * comes from the static outletDetail set by getInstance.
 */
public class PromotionDraneRoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so each instance reads the outlet last passed to getInstance; when it is null,
     * onCreateView skips setup and onResume leaves for the dashboard.
     */
    private static PayeeOutletDetail outletDetail;
    /**
     * Set in onAttach and cast to BaseActivity when saving and on Done.
     */
    private Context context;
    private MASTTextView doneView;
    private MASTTextView outletNameView;
    private RecyclerView brandRecycler;
    private NewPromotionBrandListAdapter brandListAdapter;
    /**
     * Loaded by fetchBrandList and replaced by the adapter's list on each row click; saving and
     * the Done check read it.
     */
    private ArrayList<DraneRo> brands;
    private ArrayList<Promotion> promotions;
    private MASTTextView promotionMannedView;
    private LinearLayout yesNoLayout;
    private CardView promotionCard;
    private LinearLayout yesNoOptionsLayout;
    /**
     * Given to the adapter when it is built; fetchBrandList takes it from the first stored
     * promotion when that has a flag, and Yes and No set it directly.
     */
    private boolean applicable = false;
    /**
     * Only fetchBrandList sets it, and only ever to true; restoreSelection reads it to show Yes.
     */
    private boolean anyBrandChecked = false;
    /**
     * When true, Done skips saving, the Yes/No picker stays shut and the adapter is refreshed
     * read-only.
     */
    private boolean outletSaved = false;

    /**
     * Builds a fresh record for every brand; only the checked ones are stored. A "No" answer is
     * also kept in SharedStorage so restoreSelection can show it later. The outlet is then marked
     * as promotion-visited, which save-and-close on the outlet summary requires.
     */
    private void saveSelections() {
        if (promotionMannedView.getText().toString().equalsIgnoreCase("no")) {
            SharedStorage.setPromotionSelection(getActivity(), outletDetail.getOutletId(), "No");
        }
        promotions = new ArrayList<>();

        // Each brand gets one record whose applicable flag is its tick, so three brands with one
        // ticked give three records, one of them applicable.
        for (int i = 0; i < brands.size(); i++) {
            Promotion promotion = createEmptyPromotion();
            promotion.setApplicable(brands.get(i).getMIsChecked());
            promotion.setOutletId(brands.get(i).getOutletId());
            promotion.setBrandId(brands.get(i).getBrandId());
            promotion.setSkuId(brands.get(i).getSkuId());
            promotion.setSaved(true);
            promotions.add(promotion);
        }
        GreenWiz.insertPromotionDAOs(promotions);
        for (DraneRo brand : brands) {
            // Counts are written per brand with the same tick, passing null as the third argument.
            GreenWiz.insertPromotionCount(brand.getBrandId(), outletDetail.getOutletId(), null, brand.getMIsChecked());
        }
        GreenWiz.updatePromotionDAOs(promotions);
        // getSavedOutlet must return an outlet here. It is marked as promotion-visited and handed
        // to the activity.
        InputOutlet inputOutlet = GreenWiz.getSavedOutlet(outletDetail.getOutletId());
        inputOutlet.setPromoVisited(true);
        ((BaseActivity) context).updateSavedOutlets(inputOutlet);
    }

    /**
     * fetchBrandList reloads brands from storage and builds a new adapter, so ticks cleared by an
     * earlier No come back from what was stored.
     */
    private void selectYes() {
        promotionMannedView.setText("Yes");
        promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
        setYesNoLayoutVisible(false);
        applicable = true;
        setPromotionCardVisible(true);
        fetchBrandList();
        updateDoneVisibility();
    }

    /**
     * Done appears at once without any tick; clearing every brand's tick makes a later save record
     * all of them as not applicable.
     */
    private void selectNo() {
        promotionMannedView.setText("No");
        promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
        setYesNoLayoutVisible(false);
        applicable = false;
        setDoneVisible(true);
        setPromotionCardVisible(false);
        for (DraneRo brand : brands) {
            brand.setMIsChecked(false);
        }
    }

    /**
     * Done is shown when at least one brand is checked.
     */
    private void updateDoneVisibility() {
        // Stops at the first tick; an empty brand list hides Done.
        boolean anyChecked = false;
        for (DraneRo brand : brands) {
            if (brand.getMIsChecked()) {
                anyChecked = true;
                break;
            }
        }
        setDoneVisible(anyChecked);
    }

    /**
     * Both agreement dates are the current time, and the text fields are empty strings.
     */
    private Promotion createEmptyPromotion() {
        Promotion promotion = new Promotion();
        promotion.setIscompetitor(false);
        promotion.setAgreementFrom(AppUtils.getCurrentTime());
        promotion.setAgreementTo(AppUtils.getCurrentTime());
        promotion.setTertiaryActual("");
        promotion.setTertiarySale("");
        promotion.setActionPoint("");
        return promotion;
    }

    /**
     * Shows Yes when any stored brand was checked, and No only when a saved selection exists.
     * Otherwise the view keeps its layout default.
     */
    private void restoreSelection() {
        // Only the Yes branch opens the promotion card; the No branch leaves it as the layout sets
        // it.
        if (anyBrandChecked) {
            promotionMannedView.setText("Yes");
            promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
            setDoneVisible(true);
            setPromotionCardVisible(true);
        } else if (!TextUtils.isEmpty(SharedStorage.getPromotionSelection(getActivity(), outletDetail.getOutletId()))) {
            promotionMannedView.setText("No");
            promotionMannedView.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
            setDoneVisible(true);
        }
    }

    /**
     * Needs a non-null outletDetail, and must run before fetchBrandList, which sets the adapter on
     * brandRecycler.
     */
    private void bindViews(View v) {
        yesNoOptionsLayout = (LinearLayout) v.findViewById(R.id.lytPromotionYes_noo);
        promotionCard = (CardView) v.findViewById(R.id.crdViewPromotion);
        yesNoLayout = (LinearLayout) v.findViewById(R.id.lytPromotionYes_no);
        promotionMannedView = (MASTTextView) v.findViewById(R.id.promotion_manned_TV);
        doneView = (MASTTextView) v.findViewById(R.id.promotion_done_tv);
        brandRecycler = (RecyclerView) v.findViewById(R.id.promotion_brand_RCLV);
        brandRecycler.setHasFixedSize(true);
        brandRecycler.setLayoutManager(new LinearLayoutManager(context));
        outletNameView = (MASTTextView) v.findViewById(R.id.promotion_outlet_name_TV);
        outletNameView.setText(outletDetail.getOutletName());
    }

    private void setYesNoLayoutVisible(boolean isVisible) {
        yesNoOptionsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setPromotionCardVisible(boolean isVisible) {
        promotionCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setDoneVisible(boolean isVisible) {
        doneView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setupBrandAdapter() {
        // The click callback takes the adapter's list so the Done check and saving see the current
        // ticks.
        brandListAdapter = new NewPromotionBrandListAdapter(context, brands, applicable, new RecyclerviewClickListener() {
            @Override
            public void onClick(int pos) {
                brands = brandListAdapter.getBrandList();
                updateDoneVisibility();
            }
        });
        brandRecycler.setAdapter(brandListAdapter);
        // A saved outlet shows its ticks read-only.
        if (outletSaved) {
            brandListAdapter.refreshAdapter(true);
        }
    }

    private void setClickListeners(View v) {
        doneView.setOnClickListener(this);
        yesNoLayout.setOnClickListener(this);
        v.findViewById(R.id.txtYes).setOnClickListener(this);
        v.findViewById(R.id.txtNo).setOnClickListener(this);
    }

    /**
     * Takes the outlet details the outlet summary passes. Any other argument is only logged and
     * leaves the previous outlet in place.
     */
    public static PromotionDraneRoFragment getInstance(Object output) {
        // A wrong type fails the cast and is caught, but null passes the cast, so outletDetail
        // becomes null and the screen sends the user to the dashboard.
        try {
            outletDetail = (PayeeOutletDetail) output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromotionDraneRoFragment();
    }

    /**
     * Reads the saved state, the stored promotions and the outlet's brands, and rebuilds the
     * brand list.
     */
    public void fetchBrandList() {
        // Runs on create and on each Yes tap, and each run builds a new adapter.
        outletSaved = GreenWiz.isOutletSaved(outletDetail.getOutletId());
        promotions = GreenWiz.getPromotionFromOutletId(outletDetail.getOutletId());
        // Only the first stored promotion's flag counts; a null or empty list keeps the current
        // value.
        if (promotions != null && promotions.size() > 0 && promotions.get(0).getApplicable() != null) {
            applicable = promotions.get(0).getApplicable();
        }
        brands = GreenWiz.getBrandList(outletDetail.getOutletId());
        // Reads each brand with no break; anyBrandChecked can become true here but never false.
        for (DraneRo brand : brands) {
            if (brand.getMIsChecked()) {
                anyBrandChecked = true;
            }
        }
        setupBrandAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.promotion_done_tv:
                // A saved outlet is not written again; Done only goes back.
                if (!outletSaved) {
                    saveSelections();
                }
                ((BaseActivity) context).onBackPressed();
                break;
            case R.id.txtYes:
                selectYes();
                break;
            case R.id.txtNo:
                selectNo();
                break;
            case R.id.lytPromotionYes_no:
                // The Yes/No picker opens only while the outlet is unsaved.
                if (!outletSaved)
                    setYesNoLayoutVisible(true);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_fragment_promotion, container, false);
        if (outletDetail == null) {
            // onResume sends the user back to the dashboard.
            return v;
        }
        // fetchBrandList sets anyBrandChecked, which restoreSelection reads, so these calls must
        // stay in this order.
        bindViews(v);
        fetchBrandList();
        setClickListeners(v);
        restoreSelection();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reached after a null argument to getInstance, since that leaves the static outlet
        // null.
        if (outletDetail == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }
}
