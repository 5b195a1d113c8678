/*
 * Records draught-beer details for one outlet: whether draught beer is sold, and for each tower
 * its location, working state and serviced state. The outlet and the tower list are static fields,
 * so getInstance must store the outlet before the fragment is built, and all instances share both
 * fields. onCreateView loads the saved flag, the beer-sold choice, the locations and the towers
 * from GreenWiz, and onViewCreated then runs initViews after a short delay. Once the outlet is
 * saved, the location, add and beer-sold taps are ignored. The done button checks every tower,
 * writes the data back through GreenWiz, marks the outlet's draught visit and leaves the screen.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.DrauhtMachineAdapter;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.ActionEventListener;
import dranero.com.mast.interfaces.DroaughRecyclerviewClickListener;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.DraughtLocation;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.localObject.ChillerComplainModel;
import dranero.com.mast.types.FragType;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.widgets.CustomDropDown;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class DraughtMachineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Dropdown choices; index 0 ("Yes") maps to draughtBeerSold true, and any other index maps to
     * false.
     */
    private static final String[] yesNoOptions = {"Yes", "No"};
    /**
     * Static, so it outlives a single instance; onResume treats null as no loaded data and opens
     * the dashboard.
     */
    private static ArrayList<DraughtTower> draughtTowers;
    /**
     * Set by getInstance before construction; when it is null, onCreateView loads nothing and the
     * delayed initViews call never runs.
     */
    private static Outlet outlet;
    private BaseActivity activity;
    private DrauhtMachineAdapter draughtAdapter;
    private RecyclerView draughtRecyclerView;
    private ArrayList<DraughtLocation> draughtLocations;
    private LinearLayoutManager layoutManager;
    private View rootView;
    private Context context;
    private MASTTextView noDraughtText, sellBeerText, addNewDraughtText, outletNameText;
    /**
     * Loaded in onCreateView and also passed to the adapter; while it is true, location, add and
     * beer-sold taps do nothing.
     */
    private boolean outletSaved = false;
    /**
     * Three states: null means nothing has been chosen yet and keeps the done button hidden; true
     * or false comes from storage or from the Yes/No dropdown.
     */
    private Boolean draughtBeerSold;
    private TextView doneText;
    /**
     * Kept so that a tap while the dialog is already visible does not open a second one.
     */
    private CommonListDialogFragment locationDialog;
    /**
     * Row index of the last tapped location cell; the dialog callback writes the picked location
     * into this tower.
     */
    private int selectedTowerIndex = 0;

    /**
     * Binds views and listeners. It must run after onCreateView has filled outlet, outletSaved,
     * draughtBeerSold, draughtLocations and draughtTowers, which is why onViewCreated posts it and
     * does not call it directly.
     */
    private void initViews() {
        noDraughtText = (MASTTextView) rootView.findViewById(R.id.no_draught_TV);
        sellBeerText = (MASTTextView) rootView.findViewById(R.id.sell_beer_TV);
        // Shows the stored beer-sold choice in its matching colour, or a select prompt when
        // nothing is stored yet.
        if (draughtBeerSold == null) {
            sellBeerText.setText(R.string.select);
            sellBeerText.setTextColor(ContextCompat.getColor(context, R.color.selectColor));
        } else if (draughtBeerSold) {
            sellBeerText.setText(R.string.yes);
            sellBeerText.setTextColor(ContextCompat.getColor(context, R.color.yes_drop_down_color));
        } else {
            sellBeerText.setText(R.string.no);
            sellBeerText.setTextColor(ContextCompat.getColor(context, R.color.no_drop_down_color));
        }
        outletNameText = (MASTTextView) rootView.findViewById(R.id.outlet_name_tv);
        outletNameText.setText(outlet.getOutletName());
        addNewDraughtText = (MASTTextView) rootView.findViewById(R.id.add_new_draught_TV);
        addNewDraughtText.setOnClickListener(this);
        doneText = (TextView) rootView.findViewById(R.id.draught_machine_done_tv);
        rootView.findViewById(R.id.ll_sell_beer).setOnClickListener(this);
        // The done button stays hidden until a Yes or No exists; the dropdown handler in onClick
        // makes it visible again.
        if (draughtBeerSold == null) {
            doneText.setVisibility(View.GONE);
        }
        rootView.setOnClickListener(this);
        draughtRecyclerView = (RecyclerView) rootView.findViewById(R.id.draught_machine_recyclerview);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        draughtRecyclerView.setLayoutManager(layoutManager);
        // A null or empty tower list shows the no-draught message in place of the list.
        if (draughtTowers != null && draughtTowers.size() > 0) {
            noDraughtText.setVisibility(View.GONE);
            draughtRecyclerView.setVisibility(View.VISIBLE);
            draughtAdapter = new DrauhtMachineAdapter(context,
                    draughtTowers, outletSaved,
                    new DroaughRecyclerviewClickListener() {
                        @Override
                        public void draughtLocation(int index) {
                            // The index is stored before the dialog opens because the dialog's
                            // pick callback reads it later; nothing happens when the outlet is
                            // saved or the locations did not load.
                            if (!outletSaved) {
                                selectedTowerIndex = index;
                                if (draughtLocations != null)
                                    showLocationDialog(draughtLocations);
                            }
                        }
                    });
            draughtRecyclerView.setAdapter(draughtAdapter);
            draughtAdapter.setMachineClick(new DrauhtMachineAdapter.OnDraughtMachineClick() {
                @Override
                public void onLocationClick(int index) {

                }

                @Override
                public void onNotWorking(final int position, final String status) {
                    // Only a status equal to Config.CHILLER_SATUS_MISSING gives the missing
                    // reason; every other status is raised as not working.
                    String reason = status.equals(Config.CHILLER_SATUS_MISSING) ? Config.chillerMissingStatus : Config.chillerNotWorkingStatus;
                    ((BaseActivity) context).loadFragment(FragType.ComplainRaiseFragment, true, new ChillerComplainModel(
                            context.getResources().getString(R.string.text_crm_draught_complaints),
                            new Outlet(), GreenWiz.getChillerDraught(draughtTowers.get(position).getOutletId(),
                            draughtTowers.get(position).getDroughtId())
                            , reason, new ActionEventListener() {
                        @Override
                        public Object onSuccess(Object returnValue) {
                            // The tower takes the reported status only after the complaint goes
                            // through, and the list is redrawn to show it.
                            draughtTowers.get(position).setDraughtStatus(status);
                            draughtAdapter.notifyDataSetChanged();
                            return null;
                        }

                        @Override
                        public Object onUpdate(Object updateValue) {
                            return null;
                        }

                        @Override
                        public Object onCancel(Object cancelValue) {
                            // Cancelling clears the status to an empty string, so the row no
                            // longer shows the report it started.
                            draughtTowers.get(position).setDraughtStatus("");
                            draughtAdapter.notifyDataSetChanged();
                            return null;
                        }
                    }));
                }

                // Opens the same complaint screen with a fixed service-request reason; success
                // leaves the tower as it is, while cancelling resets its serviced request to
                // "false".
                @Override
                public void onServiceRequest(final int position) {
                    ((BaseActivity) context).loadFragment(FragType.ComplainRaiseFragment, true, new ChillerComplainModel(
                            context.getResources().getString(R.string.text_crm_draught_complaints),
                            new Outlet(), GreenWiz.getChillerDraught(draughtTowers.get(position).getOutletId(),
                            draughtTowers.get(position).getDroughtId()),
                            "Draught Service Request", new ActionEventListener() {
                        @Override
                        public Object onSuccess(Object returnValue) {

                            return null;
                        }

                        @Override
                        public Object onUpdate(Object updateValue) {
                            return null;
                        }

                        @Override
                        public Object onCancel(Object cancelValue) {
                            draughtTowers.get(position).setServicedRequest("false");
                            draughtAdapter.notifyDataSetChanged();
                            return null;
                        }
                    }));

                }
            });
        } else {
            draughtRecyclerView.setVisibility(View.GONE);
            noDraughtText.setVisibility(View.VISIBLE);
        }
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a beer-sold choice; without one the select alert is shown and
                // nothing is written.
                if (draughtBeerSold!=null) {
                 // Stops at the first tower lacking a working or serviced answer, or else lacking
                 // a location, and shows the matching alert, so nothing is saved until every tower
                 // is complete.
                 for (DraughtTower tower: draughtTowers) {
                     if(tower.getIsWorking()==null || tower.getServiced()==null){
                         activity.showMessage(getString(R.string.draught_select_alert));
                         return;
                     }else if(TextUtils.isEmpty(tower.getDraughtLocation())){
                         activity.showMessage(getString(R.string.draught_alert));
                         return;
                     }
                 }
                 if (draughtTowers!=null){
                     GreenWiz.updateDraughtDaos(draughtTowers);
                 }
                 // Towers are saved first, then the outlet's beer-sold flag.
                 GreenWiz.updateDraughtBeerSold(outlet.getOutletId(),draughtBeerSold);
                 // The local name outlet hides the static field, so the field is reached through
                 // the class name; the saved outlet record is marked as draught visited and given
                 // to the activity before the screen closes.
                 InputOutlet outlet=GreenWiz.getSavedOutlet(DraughtMachineFragment.outlet.getOutletId());
                    outlet.setDraughtVisited(true);
                    activity.updateSavedOutlets(outlet);
                 activity.onBackPressed();

                }else {
                    activity.showMessage(getString(R.string.draught_select_alert));
                }
            }
        });
    }

    /**
     * Shows the draught locations in a list dialog; the picked entry's description and parsed ID
     * go into the tower at selectedTowerIndex, and the adapter is refreshed with the list. Any
     * exception while building or showing the dialog is printed and the dialog does not appear.
     */
    private void showLocationDialog(final ArrayList<DraughtLocation> locations) {
        try {
            if (locationDialog == null || !locationDialog.isVisible()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();

                locationDialog = CommonListDialogFragment.getInstance(locations,
                        ObjectType.DraughtLocation,
                        new RecyclerviewClickListener() {
                            @Override
                            public void onClick(int position) {
                                draughtTowers.get(selectedTowerIndex).setDraughtLocation(locations.get(position).getDesciption());
                                draughtTowers.get(selectedTowerIndex).setDroughtLocationId(AppUtils.parseInt(locations.get(position).getID()));
                                draughtAdapter.refreshAdapter(draughtTowers);
                            }
                        });

                locationDialog.show(fm, "CommonListDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores data as the shared outlet only when it is an Outlet; null or any other type leaves
     * the earlier value in place, and a new fragment is returned either way.
     */
    public static DraughtMachineFragment getInstance(Object data) {
        if (data != null) {
            try {
                outlet = (Outlet) data;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return new DraughtMachineFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is only set when the host is a BaseActivity; otherwise it stays null.
        if (context != null && context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onClick(final View clickedView) {
        // Any clicked id other than these two cases falls through with no effect.
        switch (clickedView.getId()) {
            case R.id.add_new_draught_TV:
                if (!outletSaved) {
                    // The activity receives the outlet before the add screen loads, and
                    // Config.TYPE_DRAUGHT is passed as that screen's data.
                    activity.setOutletDetails(outlet);
                    activity.loadFragment(FragType.AddChillerFragment, true, Config.TYPE_DRAUGHT);
                }
                break;

            case R.id.ll_sell_beer:
                if (!outletSaved) {
                    CustomDropDown customDropDown = new CustomDropDown(activity, clickedView, yesNoOptions);
                    customDropDown.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(int position, String value) {
                            // The label is looked up inside the tapped row, not taken from the
                            // field of the same name; position 0 means Yes, so the text colour
                            // follows from the index.
                            TextView sellBeerText = ((TextView) clickedView.findViewById(R.id.sell_beer_TV));
                            sellBeerText.setText(value.toString());
                            if (position == 0) {
                                sellBeerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.yes_drop_down_color));
                            } else {
                                sellBeerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.no_drop_down_color));
                            }
                            // Only the in-memory choice changes here; it reaches storage when done
                            // is tapped.
                            draughtBeerSold = position == 0 ? true : false;
                            doneText.setVisibility(View.VISIBLE);
                        }
                    });
                    customDropDown.createSpinnerPopUp();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_draught_machine, container, false);
        context = getActivity();
        if (outlet == null) {
            // onResume sends the user back to the dashboard.
            return rootView;
        }
        // The first three values are read by outlet ID; the location list does not depend on the
        // outlet.
        outletSaved = GreenWiz.isOutletSaved(outlet.getOutletId());
        draughtBeerSold = GreenWiz.isDraughtBeerSold(outlet.getOutletId());
        draughtLocations = GreenWiz.getDraughtLocation();
        draughtTowers = GreenWiz.getDraughtTowers(outlet.getOutletId());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (draughtTowers == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Delays binding by 100 ms through the window's decor view; when there is no outlet,
        // nothing is bound.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (outlet != null) {
                    initViews();
                }
            }
        }, 100);
    }

    /**
     * Holds a product name and four flags, which start as an empty string and false; the getters
     * and setters do no checks.
     */
    public class DraughtItem {
        private String productName = "";
        private boolean shown = false;
        private boolean working = false;
        private boolean serviceTime = false;
        private boolean serviceRq = false;

        public String getProductName() {
            return productName;
        }

        public boolean isServiceRq() {
            return serviceRq;
        }

        public boolean isServiceTime() {
            return serviceTime;
        }

        public boolean isShown() {
            return shown;
        }

        public boolean isWorking() {
            return working;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setServiceRq(boolean serviceRq) {
            this.serviceRq = serviceRq;
        }

        public void setServiceTime(boolean serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setShown(boolean shown) {
            this.shown = shown;
        }

        public void setWorking(boolean working) {
            this.working = working;
        }
    }

}
