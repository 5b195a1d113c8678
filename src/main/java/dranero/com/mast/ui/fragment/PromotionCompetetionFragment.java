package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.PromotionCompetitionListAdapter;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.CompetitorSKU;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Competition page of the promotion pager: one row per competitor SKU, each with a tick.
 */
public class PromotionCompetetionFragment extends BaseFragment {
    /**
     * Static and shared by all instances; the last getInstance call wins.
     */
    private static ArrayList<CompetitorSKU> competitorSkus = new ArrayList<>();

    /**
     * Takes the competitor SKU list. Any other argument is only logged and leaves the previous
     * list in place.
     */
    public static PromotionCompetetionFragment getInstance(Object skus) {
        try {
            competitorSkus = (ArrayList<CompetitorSKU>) skus;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromotionCompetetionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_promotion_competetion, container, false);
        RecyclerView skuRecycler = (RecyclerView) v.findViewById(R.id.promotion_competetion_RCLV);
        skuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        skuRecycler.setAdapter(new PromotionCompetitionListAdapter(getActivity(), competitorSkus, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
            }
        }));
        return v;
    }
}
