package dranero.com.mast.ui.activity;
import dranero.com.mast.R;
import dranero.com.mast.calender.CalenderDialog;
import dranero.com.mast.conf.Config;
import dranero.com.mast.interfaces.CommentMessageCallback;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.TopBarVisibilityType;
import dranero.com.mast.ui.dialog.SaveAndScoreDialogFragment;
import dranero.com.mast.ui.fragment.AddChillerFragment;
import dranero.com.mast.ui.fragment.AddDeviationReasonFragment;
import dranero.com.mast.ui.fragment.AddDeviationSelectRouteFragment;
import dranero.com.mast.ui.fragment.AdvocacyBrandDetailFragment;
import dranero.com.mast.ui.fragment.AdvocacyFragment;
import dranero.com.mast.ui.fragment.BaseFragment;
import dranero.com.mast.ui.fragment.CRMDetailsFragment;
import dranero.com.mast.ui.fragment.CRMFragment;
import dranero.com.mast.ui.fragment.CSRTrackerListFragment;
import dranero.com.mast.ui.fragment.CalenderFragment;
import dranero.com.mast.ui.fragment.ChillerFragment;
import dranero.com.mast.ui.fragment.ComplainRaiseFragment;
import dranero.com.mast.ui.fragment.DashboardFragment;
import dranero.com.mast.ui.fragment.DashboardSearchFragment;
import dranero.com.mast.ui.fragment.DraughtMachineFragment;
import dranero.com.mast.ui.fragment.HelpFragment;
import dranero.com.mast.ui.fragment.MyScoreFragment;
import dranero.com.mast.ui.fragment.NewPayeeFragment;
import dranero.com.mast.ui.fragment.NewVisibilityFragment;
import dranero.com.mast.ui.fragment.NotificationListFragment;
import dranero.com.mast.ui.fragment.OutletSummaryFragment;
import dranero.com.mast.ui.fragment.PayeeDetailFragment;
import dranero.com.mast.ui.fragment.PayeesListFragment;
import dranero.com.mast.ui.fragment.PromotionDraneRoFragment;
import dranero.com.mast.ui.fragment.PromotionBrandDetailFragment;
import dranero.com.mast.ui.fragment.PromotionPagerSlidingTabFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptPagerFragment;
import dranero.com.mast.ui.fragment.PurchaseReceiptSKUListFragment;
import dranero.com.mast.ui.fragment.QualityComplaintsFragment;
import dranero.com.mast.ui.fragment.RetrieveHistoryFragment;
import dranero.com.mast.ui.fragment.SalesDriverPledgefragment;
import dranero.com.mast.ui.fragment.ScoreFragment;
import dranero.com.mast.ui.fragment.SelectOutletFragment;
import dranero.com.mast.ui.fragment.StockPagerSlidingTabFragment;
import dranero.com.mast.ui.fragment.StockUpdateDetailsFragment;
import dranero.com.mast.ui.fragment.StockUpdateFragment;
import dranero.com.mast.ui.fragment.VisibilityAddFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import android.location.LocationListener;
import android.support.v7.app.d_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g;
import com.google.android.gms.location.f;
import com.google.android.gms.location.i;

/**
 * Base screen that hosts fragments in R.id.fragment_container_FL. It chooses the top-bar mode,
 * title and floating items for each FragType it shows.
 */
public class BaseActivity extends d_2 implements CalenderDialog.displayScoreCard,
        CommentMessageCallback, LocationListener,
        View.OnClickListener, c_2.b_2, c_2.c_3, g<i>, f {

    TextView titleText;
    private MASTEdittext searchEditText;
    ImageView leftIcon;
    public RelativeLayout overlay_RL;
    MASTTextView mTitleInfo;
    /**
     * Static, so the value survives recreation of the activity and is seen by all instances. The
     * chiller screens built below read it.
     */
    private static Outlet currentOutlet;
    ImageView rightIcon;

    /**
     * Builds the fragment for {@code toDisplay} (only when {@code shouldReuseFrag} is {@code true})
     * and configures the top bar and floating items for it.
     */
    private android.support.v4.a.i createFragment(FragType toDisplay, Object
            tempByFragtoFrag, boolean shouldReuseFrag) {

        // Any overlay left from the previous screen is hidden before each switch, whichever type
        // is requested.
        if (overlay_RL != null) {
            overlay_RL.setVisibility(View.GONE);
        }

        // Stays null when shouldReuseFrag is false or the type builds nothing
        // (PurchaseReceiptFragment). The top bar is still set up in most branches, so a false call
        // can restyle the bar for a screen that is already shown.
        android.support.v4.a.i fragment = null;
        switch (toDisplay) {
            case DashboardFragment:
                fragment = (shouldReuseFrag) ? new DashboardFragment() : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                // At this point the container still holds the fragment being left, because this
                // method only builds the next one and never commits a transaction. If that is a
                // DashboardFragment, its list is refreshed here. If it holds any other type, the
                // cast throws ClassCastException, and the catch stops that from ending the switch.
                try {
                    if((DashboardFragment)getSupportFragmentManager().a(R.id.fragment_container_FL)!=null)
                    {
                        ((DashboardFragment)getSupportFragmentManager().a(R.id.fragment_container_FL)).updateList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case SalesDriverPledgefragment:
                fragment = (shouldReuseFrag) ? new SalesDriverPledgefragment() : null;
                setTopBarTitle(getResources().getString(R.string.sales_drivers_pledge));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ScoreFragment:
                fragment = (shouldReuseFrag) ? ScoreFragment.newInstance(tempByFragtoFrag) : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CSRTrackerListFragment:
                fragment = (shouldReuseFrag) ? new CSRTrackerListFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_csr_tracker));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case MyScoreFragment:
                fragment = (shouldReuseFrag) ? new MyScoreFragment() : null;
                setTopBarTitle(getResources().getString(R.string.option_my_store));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case RetrieveHistoryFragment:
                fragment = (shouldReuseFrag) ? RetrieveHistoryFragment.getInstance(tempByFragtoFrag) : null;
                // The payload must be a PayeeOutletDetail, or this cast fails. When it is null,
                // the title, bar mode, listeners and floating items are all left as the previous
                // screen set them.
                PayeeOutletDetail payeeOutletDetail = (PayeeOutletDetail) tempByFragtoFrag;
                if (payeeOutletDetail != null) {
                    // Wholesaler outlets get the opening-stock title and setFilterListeners. Every
                    // other outlet type gets the closing title and setTypeFilterListeners. Neither
                    // branch changes the floating items.
                    if (payeeOutletDetail.getOutletType().equals(Config.OUTLET_TYPE_WHOLESALER)) {
                        setTopBarTitle(getResources().getString(R.string.menu_filter_opening_stock));
                        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                        setFilterListeners();
                    } else {
                        setTopBarTitle(getResources().getString(R.string.menu_filter_closing));
                        setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                        setTypeFilterListeners();
                    }
                }
                break;

            case PayeesListFragment:
                fragment = (shouldReuseFrag) ? PayeesListFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.payees));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PayeeDetailFragment:
                fragment = (shouldReuseFrag) ? PayeeDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.payee_detail));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NewPayeeFragment:
                fragment = (shouldReuseFrag) ? NewPayeeFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.new_payee));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AddChillerFragment:
                // Unlike the other cases, the top bar and floating items are configured only when
                // a fragment is built. With shouldReuseFrag false this case changes nothing.
                if (shouldReuseFrag) {
                    // The static currentOutlet is passed along with the payload. It is shared by
                    // every BaseActivity instance, so it must already be set by the time this
                    // runs.
                    fragment = AddChillerFragment.getInstance(tempByFragtoFrag, currentOutlet);
                    // The draught title is used only when the payload is the Config.TYPE_DRAUGHT
                    // object itself. Any other payload, including null, gets the chiller title.
                    if (tempByFragtoFrag == Config.TYPE_DRAUGHT) {
                        setTopBarTitle(getString(R.string.text_add_draught));
                    } else {
                        setTopBarTitle(getResources().getString(R.string.text_add_chiller));
                    }
                    setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                    setFloatingItemVisibility(false);
                    setFloatingItemVisibilityForWHOLESALER(false);
                }
                break;

            case AddDeviationReasonFragment:
                fragment = (shouldReuseFrag) ? new AddDeviationReasonFragment() : null;
                setTopBarTitle(getResources().getString(R.string.add_deviation));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case SaveAndScoreDialogFragment:
                fragment = (shouldReuseFrag) ? new SaveAndScoreDialogFragment() : null;
                setTopBarTitle(getResources().getString(R.string.add_deviation));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AddDeviationSelectRouteFragment:
                fragment = (shouldReuseFrag) ? new AddDeviationSelectRouteFragment() : null;
                setTopBarTitle(getResources().getString(R.string.select_route));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case SelectOutletFragment:
                fragment = (shouldReuseFrag) ? SelectOutletFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.select_outlet));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ChillerFragment:
                // Like AddChillerFragment, this receives the static currentOutlet as well as the
                // payload.
                fragment = (shouldReuseFrag) ? ChillerFragment.getInstance(tempByFragtoFrag, currentOutlet) : null;
                setTopBarTitle(getResources().getString(R.string.chiller_fragment_title_new));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CalenderFragment:
                // Takes no payload, so tempByFragtoFrag is ignored here.
                fragment = (shouldReuseFrag) ? CalenderFragment.newInstance() : null;
                setTopBarTitle("");
                // SHOW_NONE hides the whole top bar, so the empty title is never seen.
                setTopBarVisibility(TopBarVisibilityType.SHOW_NONE);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case OutletSummaryFragment:
                fragment = (shouldReuseFrag) ? OutletSummaryFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.summary));
                // Summary is the one screen that uses SHOW_MENU_TEXT_ONLY.
                setTopBarVisibility(TopBarVisibilityType.SHOW_MENU_TEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case HelpFragment:
                fragment = (shouldReuseFrag) ? new HelpFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_help));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NewVisibilityFragment:
                fragment = (shouldReuseFrag) ? NewVisibilityFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_visibility));
                // SHOW_TEXT_NO_LOGO is used only here. VisibilityAddFragment shares the same title
                // but uses SHOWTEXT_ONLY.
                setTopBarVisibility(TopBarVisibilityType.SHOW_TEXT_NO_LOGO);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case VisibilityAddFragment:
                fragment = (shouldReuseFrag) ? VisibilityAddFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_visibility));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case DraughtMachineFragment:
                fragment = (shouldReuseFrag) ? DraughtMachineFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_draught_machine));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AdvocacyFragment:
                fragment = (shouldReuseFrag) ? AdvocacyFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.advocacy));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case AdvocacyBrandDetailFragment:
                fragment = (shouldReuseFrag) ? AdvocacyBrandDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.advocacy));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockPagerSlidingTabFragment:
                fragment = (shouldReuseFrag) ? StockPagerSlidingTabFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.stock_availability));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PromotionPagerSlidingTabFragment:
                fragment = (shouldReuseFrag) ? PromotionPagerSlidingTabFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

            case PromotionDraneRoFragment:
                fragment = (shouldReuseFrag) ? PromotionDraneRoFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PromotionBrandDetailFragment:
                fragment = (shouldReuseFrag) ? PromotionBrandDetailFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.promotion));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PurchaseReceiptPagerFragment:
                fragment = (shouldReuseFrag) ? PurchaseReceiptPagerFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.text_purchase_receipt));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case PurchaseReceiptSKUListFragment:
                fragment = (shouldReuseFrag) ? PurchaseReceiptSKUListFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.text_purchase_receipt));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockUpdateFragment:
                fragment = (shouldReuseFrag) ? StockUpdateFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_stock_update));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case StockUpdateDetailsFragment:
                fragment = (shouldReuseFrag) ? StockUpdateDetailsFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_stock_update));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CRMFragment:
                fragment = (shouldReuseFrag) ? CRMFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.complaints));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case ComplainRaiseFragment:
                fragment = (shouldReuseFrag) ? ComplainRaiseFragment.getInstance(tempByFragtoFrag) : null;
                // A null payload gets the fixed chiller-complaints title. Otherwise the title
                // comes from getmSubFragTitle of the fragment still in the container. That
                // container fragment must be a BaseFragment, or the cast throws.
                if (tempByFragtoFrag == null) {
                    setTopBarTitle(getResources().getString(R.string.text_crm_chiller_complaints));
                } else {
                    setTopBarTitle(((BaseFragment) getSupportFragmentManager().a(R.id.fragment_container_FL)).getmSubFragTitle());
                }
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case QualityComplaintsFragment:
                fragment = (shouldReuseFrag) ? QualityComplaintsFragment.getInstance(tempByFragtoFrag) : null;
                // Same rule as ComplainRaiseFragment: the fixed title is used only for a null
                // payload. Otherwise the title is read from the BaseFragment currently in the
                // container.
                if (tempByFragtoFrag == null) {
                    setTopBarTitle(getResources().getString(R.string.title_quality_complaint));
                } else {
                    setTopBarTitle(((BaseFragment) getSupportFragmentManager().a(R.id.fragment_container_FL)).getmSubFragTitle());
                }
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case CRMDetailsFragment:
                fragment = (shouldReuseFrag) ? CRMDetailsFragment.getInstance(tempByFragtoFrag) : null;
                setTopBarTitle(getResources().getString(R.string.title_crm_details));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);

                break;
            /*  ----------------search fragment------------------ */
            case DashboardSearchFragment:
                // The activity passes itself to the new fragment. The title is not set, because
                // SHOW_SEARCH_ALL shows the search field instead.
                if (shouldReuseFrag) {
                    fragment = DashboardSearchFragment.newInstance
                            (this);
                }
                // Clears the previous query every time the search screen is requested, even when
                // shouldReuseFrag is false. searchEditText must already be bound by then.
                searchEditText.setText("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_SEARCH_ALL);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;
            case NotificationListFragment:
                fragment = (shouldReuseFrag) ? new NotificationListFragment() : null;
                setTopBarTitle(getResources().getString(R.string.title_notification));
                setTopBarVisibility(TopBarVisibilityType.SHOWTEXT_ONLY);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

            // Returns null and leaves the overlay hidden, but does not touch the top bar or
            // floating items.
            case PurchaseReceiptFragment:
                break;
            // Any other type falls back to the dashboard setup, except that it builds a fresh
            // DashboardFragment without refreshing the existing one.
            default:
                fragment = (shouldReuseFrag) ? new DashboardFragment() : null;
                setTopBarTitle("");
                setTopBarVisibility(TopBarVisibilityType.SHOW_ALL_DEFAULT);
                setFloatingItemVisibility(false);
                setFloatingItemVisibilityForWHOLESALER(false);
                break;

        }
        return fragment;
    }

}
