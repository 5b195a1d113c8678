/*
 * Pages through purchase receipt entries, creating one PurchaseReceiptFragment per
 * InsertPurchaseDataDto with the store code and read-only flag. It remembers the last fragment it
 * created so updatePurchaceRecipt can tell that fragment to update its receipt.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDto;
import dranero.com.mast.ui.fragment.PurchaseReceiptFragment;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter for the purchase receipt pages
 */
public class PurchaseReciptFragmentAdapter extends FragmentStatePagerAdapter {

    private final String storeCode;
    private final boolean readOnly;
    /**
     * The fragment most recently built by getItem; the pager may call getItem for neighbouring
     * pages too, so this need not be the page on screen.
     */
    Fragment currentFragment;

    private int currentPosition = 0;
    private FragmentManager fragmentManager;

    ArrayList<InsertPurchaseDataDto> purchaseData;

    public PurchaseReciptFragmentAdapter(FragmentManager fm, String storeCode, ArrayList<InsertPurchaseDataDto> purchaseData, boolean readOnly, RecyclerviewClickListener clickListener) {
        super(fm);
        fragmentManager = fm;
        this.storeCode = storeCode;
        this.purchaseData = purchaseData;
        this.readOnly = readOnly;
    }

    @Override
    public int getCount() {
        // Null or empty data gives no pages.
        return (null != purchaseData && purchaseData.size() > 0 ? purchaseData.size() : 0);
    }

    @Override
    public Fragment getItem(int position) {
            // Each page gets the store code, its own purchase entry and the shared readOnly flag.
            currentFragment = PurchaseReceiptFragment.getInstance(storeCode, purchaseData.get(position), readOnly);
        return currentFragment;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no page state with the pager.
        return null;
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged remove all pages and build them again
        // through getItem.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * To update the purchase recipt data
     */
    public void updatePurchaceRecipt() {
        ((PurchaseReceiptFragment) currentFragment).updateRecipt();
    }
}
