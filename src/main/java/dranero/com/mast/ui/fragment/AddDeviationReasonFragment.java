/*
 * Lets the user pick a deviation and, for the first deviation, a reason, then either submits the
 * deviation or moves on to route selection. Deviation labels come from DummyDataUtils and reasons
 * from the hosting BaseActivity, which also holds the chosen reason id through
 * setReasonID/getReasonID. That id is cleared on setup and on every deviation change. Each list
 * folds into a header text view that reopens it when tapped. The deviation choice sets the
 * save/next button label, and that label decides which branch a tap on the button runs. The
 * context is cast to BaseActivity on every use, so the host must be one.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.AddDeviationDeviationListAdapter;
import dranero.com.mast.adapter.AddDeviationReasonListAdapter;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.DummyDataUtils;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.TimeSpaceUtils;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AddDeviationReasonFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and cast to BaseActivity wherever activity state or messages are needed.
     */
    private Context context;
    private CardView reasonCard, commentCard;
    private MASTTextView expDeviationHeader, reasonExpHeader, saveNextText, cancelText;
    private RecyclerView deviationRecycler, reasonRecycler;
    private LinearLayout lowerSaveCancel;
    private AddDeviationReasonListAdapter reasonAdapter;
    private AddDeviationDeviationListAdapter deviationAdapter;
    /**
     * Only positions 0 and 1 change the screen in onDeviationSelected; any other position only
     * resets the reason and toggles the list.
     */
    private ArrayList<String> deviations;
    private MASTEdittext commentEdit;
    /**
     * Positions reported by the reason adapter index straight into this list.
     */
    private ArrayList<Reason> reasons;

    public static AddDeviationReasonFragment getInstance(Object object) {
        AddDeviationReasonFragment instance = new AddDeviationReasonFragment();

        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_deviation_reason, container, false);

        // Both lists are loaded before the setup calls because setupViews reads deviations and
        // setupAdapters reads both lists.
        deviations = DummyDataUtils.getDeviationDummy();
        reasons = ((BaseActivity) context).getReasons();

        // bindViews must run first; setupViews and setupAdapters use the view fields it assigns.
        bindViews(view);
        setupViews();
        setupAdapters();


        return view;
    }

    private void setupViews() {
        // With a null or empty list the header keeps whatever text the layout gives it.
        if (deviations != null && deviations.size() > 0) {
            expDeviationHeader.setText(deviations.get(0));
        }
        reasonExpHeader.setText(getString(R.string.select));

        ((BaseActivity) context).setReasonID("");
        expDeviationHeader.setOnClickListener(this);
        reasonExpHeader.setOnClickListener(this);
        saveNextText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Stores the tapped reason's id on the activity, shows the comment card only for the id
     * checked below, toggles the list (normally open when an item is tapped, so it collapses), and
     * shows the header with the reason text.
     */
    private void onReasonSelected(int position) {
        ((BaseActivity) context).setReasonID(reasons.get(position).getId());
        // reason "31" needs a comment, so the comment card is shown for it
        if (reasons.get(position).getId().equals("31")) {
            commentCard.setVisibility(View.VISIBLE);
        } else {
            commentCard.setVisibility(View.GONE);
        }
        if (reasonRecycler.getVisibility() == View.VISIBLE) {
            reasonRecycler.setVisibility(View.GONE);
        } else {
            reasonRecycler.setVisibility(View.VISIBLE);
        }
        reasonExpHeader.setVisibility(View.VISIBLE);
        reasonExpHeader.setText(reasons.get(position).getReason());
    }

    private void bindViews(View view) {
        commentEdit = view.findViewById(R.id.add_deviation_comment_TV);
        saveNextText = view.findViewById(R.id.save_next_TV);
        cancelText = view.findViewById(R.id.cancel_TV);
        lowerSaveCancel = view.findViewById(R.id.lower_save_cancel_LL);
        reasonCard = view.findViewById(R.id.add_deviation_reason_CV);
        commentCard = view.findViewById(R.id.add_deviation_comment_CV);
        expDeviationHeader = view.findViewById(R.id.add_deviation_exp_header_TV);
        reasonExpHeader = view.findViewById(R.id.add_deviation_reason_exp_header_TV);

        // Vertical scrolling is turned off for this list through its layout manager; the reason
        // list below is set up the same way.
        LinearLayoutManager deviationLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        deviationRecycler = view.findViewById(R.id.add_deviation_deviation_RCLV);
        deviationRecycler.setHasFixedSize(true);
        deviationRecycler.setLayoutManager(deviationLayoutManager);

        LinearLayoutManager reasonLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reasonRecycler = view.findViewById(R.id.add_deviation_reason_RCLV);
        reasonRecycler.setHasFixedSize(true);
        reasonRecycler.setLayoutManager(reasonLayoutManager);
    }

    private void setupAdapters() {
        // With no reasons the card is hidden and an alert shown, but the deviation list is still
        // built below.
        if (reasons != null && reasons.size() > 0) {
            reasonCard.setVisibility(View.VISIBLE);
            reasonAdapter = new AddDeviationReasonListAdapter(context, reasons, new RecyclerviewClickListener() {
                @Override
                public void onClick(int position) {
                    onReasonSelected(position);
                }
            });
            reasonRecycler.setAdapter(reasonAdapter);
        } else {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_data));
            reasonCard.setVisibility(View.GONE);
        }
        deviationAdapter = new AddDeviationDeviationListAdapter(context, deviations, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                onDeviationSelected(position);
            }
        });
        deviationRecycler.setAdapter(deviationAdapter);
    }

    /**
     * Switching deviation clears any chosen reason and resets the reason header, so a reason
     * picked under another deviation is never submitted.
     */
    private void onDeviationSelected(int position) {
        ((BaseActivity) context).setReasonID("");
        reasonExpHeader.setText(getString(R.string.select));
        if (deviationRecycler.getVisibility() == View.VISIBLE) {
            deviationRecycler.setVisibility(View.GONE);
        } else {
            deviationRecycler.setVisibility(View.VISIBLE);
        }
        // Example: tapping position 1 hides the reason card, shows the comment card and sets the
        // button to the done label. A later tap on the button then skips the save branch and runs
        // the sync and comment checks instead.
        if (position == 0) {
            expDeviationHeader.setVisibility(View.VISIBLE);
            expDeviationHeader.setText(deviations.get(0));
            reasonCard.setVisibility(View.VISIBLE);
            commentCard.setVisibility(View.GONE);
            lowerSaveCancel.setVisibility(View.VISIBLE);
            saveNextText.setText(getString(R.string.save));
        } else if (position == 1) {
            expDeviationHeader.setVisibility(View.VISIBLE);
            expDeviationHeader.setText(deviations.get(1));
            reasonCard.setVisibility(View.GONE);
            commentCard.setVisibility(View.VISIBLE);
            lowerSaveCancel.setVisibility(View.VISIBLE);
            saveNextText.setText(getString(R.string.label_done));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reopens the deviation list in place of its header; the keyboard is hidden so it does
            // not cover the list.
            case R.id.add_deviation_exp_header_TV:
                UIUtil.hideSoftKeyboard(v, context);
                expDeviationHeader.setVisibility(View.GONE);
                deviationRecycler.setVisibility(View.VISIBLE);
                break;
            // Opening the reason list also shows the buttons and forces the save label, so the
            // next button tap takes the submit branch.
            case R.id.add_deviation_reason_exp_header_TV:
                reasonExpHeader.setVisibility(View.GONE);
                reasonRecycler.setVisibility(View.VISIBLE);
                lowerSaveCancel.setVisibility(View.VISIBLE);
                saveNextText.setText(getString(R.string.save));
                break;
            case R.id.save_next_TV:
                UIUtil.hideSoftKeyboard(v, context);
                // The button's current label selects the mode: the save label means submit with a
                // reason, any other label means continue to route selection.
                if (saveNextText.getText().equals(getString(R.string.save))) {
                    // No reason chosen yet, either because none was tapped or because the id was
                    // cleared in setupViews or onDeviationSelected.
                    if (TextUtils.isEmpty(((BaseActivity) context).getReasonID())) {
                        ((BaseActivity) context).showMessage(getString(R.string.select_reason));

                    } else {
                        // Only this reason id needs a non-blank trimmed comment, and the trimmed
                        // text is stored on the activity before the submit.
                        if (((BaseActivity) context).getReasonID().equals("31")) {
                            if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                                ((BaseActivity) context).showMessage(getString(R.string.blank_comment));
                            } else {
                                ((BaseActivity) context).setCloseForThedayComments(commentEdit.getText().toString().trim());
                                // A stored deviation status of true blocks a second submit and
                                // shows the already-confirmed alert instead; the branch for other
                                // reasons makes the same check.
                                if (!SharedStorage.getDeviationStatus(getActivity())) {
                                    ((BaseActivity) context).submitRouteDeviationData("COLSEFORTHEDAY", null);
                                } else {
                                    ((BaseActivity) context).showMessage(getString(R.string.alert_already_confirmed_close_for_the_day));
                                }
                            }
                        } else {
                            if (!SharedStorage.getDeviationStatus(getActivity())) {
                                ((BaseActivity) context).submitRouteDeviationData("COLSEFORTHEDAY", null);
                            } else {
                                ((BaseActivity) context).showMessage(getString(R.string.alert_already_confirmed_close_for_the_day));
                            }
                        }
                    }
                } else {
                    // The continue path is blocked while the stored sync date says a sync is
                    // required. It then needs a non-blank comment, which is stored untrimmed
                    // before the route selection fragment is loaded.
                    if(TimeSpaceUtils.isSyncRequired(SharedStorage.getSyncDate(context))) {
                        ((BaseActivity)getActivity()).showMessage(getResources().getString(R.string.alert_submit_close_for_the_day));
                    }else if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                        ((BaseActivity) context).showMessage(getString(R.string.blank_comment));
                    } else {
                        ((BaseActivity) context).setComment(commentEdit.getText().toString());
                        ((BaseActivity) context).loadFragment(FragType.AddDeviationSelectRouteFragment, true, null);
                    }
                }
                break;
            case R.id.cancel_TV:
                // Cancel acts like the back button.
                getActivity().onBackPressed();
                break;
        }
    }
}
