/*
 * Shows a pledge screen with an agree checkbox and a proceed button, and lets the user go on only
 * after ticking the box. Tapping the checkbox flips the agreed flag and its image; tapping proceed
 * then either fetches wholesale outlet details and removes this screen, when no sync date is
 * stored, or opens the dashboard.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.types.FragType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class SalesDriverPledgefragment extends BaseFragment implements View.OnClickListener{

    /**
     * Host activity from onAttach; proceed casts it to BaseActivity to show messages and navigate.
     */
    private Context context;
    private ImageView agreeImage;
    TextView proceedText;
    /**
     * Held only in this instance and starts false, so a newly created fragment needs a fresh tick.
     */
    Boolean agreed=false;

    /**
     * The argument is ignored; the fragment takes no input.
     */
    public static SalesDriverPledgefragment getInstance(Object object) {

        return new SalesDriverPledgefragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.freagment_sales_drivers_pledge, container, false);

        bindViews(view);
        return view;
    }

    /**
     * Both views must exist in the inflated layout; their clicks are routed to onClick by id.
     */
    private void bindViews(View view) {
        agreeImage = (ImageView) view.findViewById(R.id.agree_iv);
        proceedText = (TextView) view.findViewById(R.id.proceed_tv);

        agreeImage.setOnClickListener(this);
        proceedText.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.agree_iv :

                // The image always follows the flag: ticked shows the select drawable, unticked
                // the deselect one.
                if (agreed){
                    agreeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pledge_checkbox_deselect));
                    agreed=false;

                }else {
                    agreeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pledge_checkbox_select));
                    agreed=true;

                }


                break;


            case R.id.proceed_tv :

                // Proceeding requires the box to be ticked; otherwise only the alert_agreement
                // message is shown and the screen stays.
                if (agreed){
                    // no sync yet: fetch wholesale outlet details, otherwise open the dashboard
                    if (TextUtils.isEmpty(SharedStorage.getSyncDate(getActivity()))){

                        ((BaseActivity) context).getWholesaleOutletDetails();
                        ((BaseActivity) context).removeFrag();

                    }else {
                        ((BaseActivity) context).loadFragment(FragType.DashboardFragment, false,
                                null);
                    }

                }else {
                    ((BaseActivity) context).showMessage(getResources().getString(R.string.alert_agreement));
                }
                break;

            default:
                break;
        }
    }

}
