/*
 * Shows customer complaints for one outlet as a tab strip over a pager, with one CRMChildFragment
 * per complaint category. A floating menu opens the screens for raising complaints, and a text
 * view places a phone call. getInstance stores the outlet in a static field before the fragment
 * exists, and onAttach keeps the hosting BaseActivity. onViewCreated builds the views and the
 * adapter. onResume fetches complaint details for the outlet into the local GreenWiz store, then
 * notifies the adapter so every page is rebuilt. A brewery list is fetched only when the local
 * store has none, and pending requests are cancelled in onDestroy.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.gateway.RestService;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.ServiceGenerator;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.BreweryList;
import dranero.com.mast.model.business.BreweryModel;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.GetCRMDetails;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.localObject.ChillerComplainModel;
import dranero.com.mast.model.localObject.ReferenceFrag;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.PagerSlidingTabStrip;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CRMFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by all instances and set by getInstance rather than by fragment
     * arguments; onResume sends the user to the dashboard when it is null.
     */
    private static Outlet outlet;
    /**
     * Set in onAttach only when the host is a BaseActivity; the network methods, onClick and
     * onResume all use it for messages, the loader overlay and navigation.
     */
    private BaseActivity activity;
    /**
     * The latest child instance that getItem built for each tab; each field is reassigned whenever
     * the pager asks for that position again.
     */
    private CRMChildFragment defaultFragment;
    private CRMChildFragment qualityFragment;
    private CRMChildFragment productFragment;
    private CRMChildFragment chillerFragment;
    private CRMChildFragment draughtFragment;
    private CRMChildFragment signageFragment;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private PagerAdapter adapter;
    private FloatingActionMenu floatingMenu;
    private FloatingActionButton qualityComplaintsButton, productComplaintsButton, chillerComplaintsButton,
        draughtComplaintsButton, visibilityComplaintsButton;
    private TextView tollFreeText;
    private ArrayList<BreweryList> breweryList;
    /**
     * Reassigned to a new Bundle for every page in getItem, so no two children share an arguments
     * object.
     */
    private Bundle arguments;
    /**
     * Tab categories; getItem passes each child its ordinal under "CRM_TYPE", so the order here
     * matches pager positions 0 to 5 (DEFAULT is 0, SIGNAGE is 5).
     */
    public enum CRMTYPE {
        DEFAULT, QUALITY, PRODUCT, CHILLER, DRAUGHT, SIGNAGE;
    }

    private View rootView = null;
    /**
     * The complaint-details request in flight; while it is non-null, loadCRMDetails starts no new
     * request, and the callbacks set it back to null.
     */
    private Call<GetCRMDetails> crmDetailsCall;
    private Call<BreweryModel> breweryListCall;
    private boolean loadRequested = false;

    /**
     * Fetches complaint details for the static outlet, one request at a time. When offline it only
     * shows the no-internet message. On success it first clears the local CRM table, then refills
     * it only if the response holds at least one entry, so an empty response leaves the table
     * empty. It then notifies the adapter so the children read the new rows.
     */
    private void loadCRMDetails() {
        try {
            if (crmDetailsCall == null) {
                if (!IOUtil.getInstance().isNetworkConnected(activity)) {
                    activity.showMessage(getString(R.string.alert_no_internet));
                } else {
                    if (activity.loader_RL != null) activity.loader_RL.setVisibility(View.VISIBLE);
                    crmDetailsCall = ServiceGenerator.createService(
                        RestService.class, 90, activity).getCRMDetails(outlet.getOutletId());
                    crmDetailsCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                        @Override
                        public void onSuccess(Response result) {
                            // Results are dropped when no BaseActivity was attached.
                            if (activity != null) {
                                // Deleting before inserting means rows from an earlier fetch are
                                // gone even when the new response has no entries.
                                GreenWiz.deleteCRMDetailsList();
                                if (result != null) {
                                    GetCRMDetails crmDetailsModel = (GetCRMDetails) result.body();
                                    if (crmDetailsModel != null && crmDetailsModel.getData() != null &&
                                        crmDetailsModel.getData().getCRMDetails() != null
                                        && crmDetailsModel.getData().getCRMDetails().size() > 0) {
                                        GreenWiz.insertCRMDetailsList(crmDetailsModel.getData().
                                            getCRMDetails());
                                    }
                                    // Because getItemPosition returns POSITION_NONE, this makes
                                    // the pager discard and recreate every page, so each child
                                    // reloads from the refreshed store.
                                    if (adapter != null) adapter.notifyDataSetChanged();
                                    if (activity.loader_RL != null)
                                        activity.loader_RL.setVisibility(View.GONE);
                                    // Clearing the call lets the next onResume start a fresh
                                    // request.
                                    crmDetailsCall = null;
                                }
                            }
                        }
                    }, new ServiceCallBack.OnErrorListener() {
                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the loader is hidden and the call cleared so a later
                            // resume can retry; the local store keeps whatever it held.
                            if (activity != null && activity.loader_RL != null)
                                activity.loader_RL.setVisibility(View.GONE);
                            crmDetailsCall = null;
                        }
                    }, true));
                }
            }
        } catch (Exception e){
            // Errors thrown while creating or queuing the request are only printed, and the loader
            // may stay visible if it was already shown.
            e.printStackTrace();
        }
    }

    /**
     * Wires the fragment_crm layout. It uses the stored brewery list and goes to the network only
     * when that list is null or empty. It registers this fragment as the click listener of the
     * root view, whose id matches no case in onClick, so taps on the root are taken without any
     * action.
     */
    private void initViews(View rootView) {
        breweryList=GreenWiz.getBreweryList();
        if(breweryList==null||breweryList.size()<=0) loadBreweryList();
        rootView.setOnClickListener(this);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.crm_tabs);
        pager = (ViewPager) rootView.findViewById(R.id.crm_pager);
        floatingMenu = (FloatingActionMenu) rootView.findViewById(R.id.floatingmenu);
        qualityComplaintsButton= (FloatingActionButton) rootView.
            findViewById(R.id.quality_complaints_floatingBtn);
        productComplaintsButton= (FloatingActionButton) rootView.
            findViewById(R.id.product_complaints_floatingBtn);
        chillerComplaintsButton= (FloatingActionButton) rootView.
            findViewById(R.id.chiller_complaints_floatingBtn);
        draughtComplaintsButton= (FloatingActionButton) rootView.
            findViewById(R.id.draught_complaints_floatingBtn);
        visibilityComplaintsButton= (FloatingActionButton) rootView.
            findViewById(R.id.visibility_complaints_floatingBtn);
        tollFreeText = (TextView) rootView.findViewById(R.id.crm_toll_free_tv);
        // All five menu buttons and the toll-free text share onClick, which dispatches on the view
        // id.
        qualityComplaintsButton.setOnClickListener(this);
        productComplaintsButton.setOnClickListener(this);
        chillerComplaintsButton.setOnClickListener(this);
        draughtComplaintsButton.setOnClickListener(this);
        visibilityComplaintsButton.setOnClickListener(this);
        qualityComplaintsButton.setImageDrawable(getActivity().getResources().
            getDrawable(R.drawable.ic_visibility_add_icon));
        productComplaintsButton.setImageDrawable(getActivity().getResources().
            getDrawable(R.drawable.ic_visibility_add_icon));
        chillerComplaintsButton.setImageDrawable(getActivity().getResources().
            getDrawable(R.drawable.ic_visibility_add_icon));
        draughtComplaintsButton.setImageDrawable(getActivity().getResources().
            getDrawable(R.drawable.ic_visibility_add_icon));
        visibilityComplaintsButton.setImageDrawable(getActivity().getResources().
            getDrawable(R.drawable.ic_visibility_add_icon));
        tollFreeText.setOnClickListener(this);

        tabStrip.setIndicatorHeight(10);
        tabStrip.setDividerWidth(1);
        tabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        tabStrip.setAllCaps(true);
        tabStrip.setTabTypefaceStyle(Typeface.BOLD);
        tabStrip.setDividerColor(Color.parseColor("#a30005"));
        tabStrip.setDividerPadding(15);
        tabStrip.setUnderlineHeight(1);
        tabStrip.setUnderlineColor(Color.parseColor("#a30005"));
        tabStrip.setIndicatorColor(Color.parseColor("#a30005"));
        adapter = new PagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // Converts 3 dp to pixels for the screen density; for example, at density 3.0 this is 9
        // px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        // The strip is attached after the adapter is set, because it reads page count and titles
        // from the pager's adapter.
        tabStrip.setViewPager(pager);
        // Keeps one page on each side of the visible one alive.
        pager.setOffscreenPageLimit(1);
    }

    /**
     * Fetches breweries for the stored user id. On a non-empty response it saves them to GreenWiz
     * and keeps them in breweryList; an empty or failed response changes neither. It does not
     * check for a request already in flight, so each call starts a new one and breweryListCall
     * holds only the latest.
     */
    private void loadBreweryList() {
        if (!IOUtil.getInstance().isNetworkConnected(activity)) {
            activity.showMessage(getString(R.string.alert_no_internet));
        } else {
            if (activity.loader_RL != null) activity.loader_RL.setVisibility(View.VISIBLE);
            breweryListCall = MASTApplication.serviceShorttimeTwo.
                    getBreweryList(SharedStorage.getUserID(getActivity()));
            breweryListCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response result) {
                    if (activity.loader_RL != null)
                        activity.loader_RL.setVisibility(View.GONE);
                    if (result != null) {
                        BreweryModel dep = (BreweryModel) result.body();
                        if (dep != null && dep.getData() != null && dep.getData().getBreweryList() != null
                                && dep.getData().getBreweryList().size() > 0) {
                            GreenWiz.insertBreweryList(dep.getData().getBreweryList());
                            breweryList=dep.getData().getBreweryList();
                        }
                    }
                }
            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable throwable) {
                    if (activity.loader_RL != null)
                        activity.loader_RL.setVisibility(View.GONE);
                }
            }, true));
        }
    }

    /**
     * Casts the argument to Outlet and stores it in the shared static field, so any non-Outlet
     * object throws ClassCastException; null is accepted and handled in onResume.
     */
    public static CRMFragment getInstance(Object object) {
        outlet = (Outlet) object;
        CRMFragment fragment = new CRMFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves activity unset.
        if (context != null && context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    /**
     * The quality and product buttons both open QualityComplaintsFragment and differ only in the
     * title passed in the ReferenceFrag. The chiller, draught and visibility buttons open
     * ComplainRaiseFragment with a new empty Chiller and an empty string. Each menu case then
     * closes the menu with animation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.quality_complaints_floatingBtn:
                activity.loadFragment(FragType.QualityComplaintsFragment, true,
                    new ReferenceFrag(getResources().
                        getString(R.string.text_crm_quality_complaints), outlet));
                floatingMenu.close(true);
                break;
            case R.id.product_complaints_floatingBtn:
                activity.loadFragment(FragType.QualityComplaintsFragment, true,
                    new ReferenceFrag(getResources().
                        getString(R.string.text_crm_product_complaints), outlet));
                floatingMenu.close(true);
                break;
            case R.id.chiller_complaints_floatingBtn:
                activity.loadFragment(FragType.ComplainRaiseFragment, true,
                    new ChillerComplainModel(getResources().
                        getString(R.string.text_crm_chiller_complaints), outlet, new Chiller(), ""));
                floatingMenu.close(true);
                break;
            case R.id.draught_complaints_floatingBtn:
                activity.loadFragment(FragType.ComplainRaiseFragment, true,
                    new ChillerComplainModel(getResources().
                        getString(R.string.text_crm_draught_complaints), outlet, new Chiller(), ""));
                floatingMenu.close(true);
                break;
            case R.id.visibility_complaints_floatingBtn:
                activity.loadFragment(FragType.ComplainRaiseFragment, true,
                    new ChillerComplainModel(getResources().
                        getString(R.string.text_crm_visibility_complaints), outlet, new Chiller(), ""));
                floatingMenu.close(true);
                break;
            // Without CALL_PHONE permission a tap only requests it, using
            // PermissionHelper.TAG_CALL_RESULTCODE as the request code; the call is placed only on
            // a tap made while permission is already held.
            case R.id.crm_toll_free_tv:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CALL_PHONE}, PermissionHelper.TAG_CALL_RESULTCODE);
                } else {
                    // ACTION_CALL dials at once without showing the dialer, which is why
                    // CALL_PHONE must be held.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:1800-555-0100"));
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated passes this view to initViews.
        rootView = inflater.inflate(R.layout.fragment_crm, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any request still in flight when the fragment is destroyed.
        if (crmDetailsCall != null) crmDetailsCall.cancel();
        if (breweryListCall != null) breweryListCall.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an outlet no complaints can be loaded, so control returns to the dashboard.
        if (outlet == null) {
            // Returns right away, so nothing is fetched without an outlet.
            activity.launchDashBoard();
            return;
        }
        // When online, complaint details are always reloaded. When offline, loadCRMDetails is
        // called only if GreenWiz.getCRMList returns no rows, which just shows the no-internet
        // alert; if cached rows exist, nothing is shown.
        if (IOUtil.getInstance().isNetworkConnected(activity)) {
            loadCRMDetails();
        } else {
            if (GreenWiz.getCRMList("") == null || GreenWiz.getCRMList("").size() <= 0)
                loadCRMDetails();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(rootView);
    }

    /**
     * Page count and titles come from the complain_issue_type string array, while getItem builds
     * pages only for positions 0 to 5 and returns null otherwise. Every entry in the array
     * therefore needs a matching case.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Read when the adapter is constructed, which requires the fragment to be attached because
         * getResources goes through its host.
         */
        private final String[] issueTypes =
            getResources().getStringArray(R.array.complain_issue_type);

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Each call creates a new child and stores its category ordinal under "CRM_TYPE"; for
         * example, position 3 gets CHILLER with ordinal 3.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    defaultFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.DEFAULT.ordinal());
                    defaultFragment.setArguments(arguments);
                    return defaultFragment;
                case 1:
                    qualityFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.QUALITY.ordinal());
                    qualityFragment.setArguments(arguments);
                    return qualityFragment;
                case 2:
                    productFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.PRODUCT.ordinal());
                    productFragment.setArguments(arguments);
                    return productFragment;
                case 3:
                    chillerFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.CHILLER.ordinal());
                    chillerFragment.setArguments(arguments);
                    return chillerFragment;
                case 4:
                    draughtFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.DRAUGHT.ordinal());
                    draughtFragment.setArguments(arguments);
                    return draughtFragment;
                case 5:
                    signageFragment = CRMChildFragment.newInstance(getActivity());
                    arguments = new Bundle();
                    arguments.putInt("CRM_TYPE", CRMTYPE.SIGNAGE.ordinal());
                    signageFragment.setArguments(arguments);
                    return signageFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return issueTypes.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every existing page as removed on notifyDataSetChanged, so the pager
            // recreates all of them through getItem.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return issueTypes[position];
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so pages are rebuilt from getItem when the fragment is
            // restored.
            return null;
        }
    }
}
