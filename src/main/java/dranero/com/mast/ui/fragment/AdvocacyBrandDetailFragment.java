/*
 * A screen for editing one brand's advocacy agreement at one outlet: payment per case, start and
 * end dates, and an action point. getInstance stores the incoming ReferenceFrag in a static field,
 * and onCreateView reads the brand from it, loads or creates the advocacy record, then binds and
 * fills the views. The date picker writes the chosen dates straight into the first advocacy
 * record. When the user taps Done, the fields are checked, copied into that record and written to
 * storage, and then the parent AdvocacyFragment reloads its brand list. The form is read-only when
 * the brand already has advocacies or the outlet is saved.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.inputdaomodel.Advocacy;
import dranero.com.mast.model.localObject.ReferenceFrag;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.UIUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdvocacyBrandDetailFragment extends BaseFragment implements View.OnClickListener {
    private Context context;
    private Activity activity;
    /**
     * Only index 0 is ever read or written; onCreateView makes sure the list holds at least one
     * entry before any view code runs.
     */
    private ArrayList<Advocacy> advocacies = null;
    private MASTTextView brandNameView;
    private MASTTextView doneView;
    private MASTEdittext paymentPerCaseView;
    private MASTTextView startDateView, endDateView;
    private MASTEdittext tertiaryTargetPriceView;
    private MASTEdittext tertiaryActualPriceView;
    private MASTEdittext actionPointView;
    private RelativeLayout startDateLayout;
    private RelativeLayout endDateLayout;
    private DraneRo brand;
    /**
     * Set by onClick before the picker opens; onDateSet reads it to decide whether the picked date
     * is the start or the end.
     */
    private boolean startDatePicking = false;
    private String agreementDate = "";
    /**
     * Static, so it is shared by every instance and holds whatever the last getInstance call
     * passed in.
     */
    private static ReferenceFrag referenceFrag;
    private static String defaultText = "";
    private Calendar agreementCalendar;
    private RelativeLayout commentLayout;
    private boolean outletSaved = false;


    /**
     * Only the payment and action point are read from the views here; the agreement dates were
     * already written into the record by the date picker.
     */
    private void fillAdvocacy() {
        advocacies.get(0).setPaymentPerCase(paymentPerCaseView.getText().toString().trim());
        advocacies.get(0).setActionPoint(actionPointView.getText().toString().trim());
        advocacies.get(0).setSkuId(brand.getSkuId());
        advocacies.get(0).setOutletId(brand.getOutletId());
        advocacies.get(0).setBrandId(brand.getBrandId());
        advocacies.get(0).setIsSaved(true);
    }

    // Returns true and shows a message when a required field is empty.
    private boolean validateFields() {
        if(TextUtils.isEmpty(paymentPerCaseView.getText().toString().trim())) {
            ((BaseActivity) context).showMessage(this.getString(R.string.blank_payment_per_case));
            return true;
        }
        if(TextUtils.isEmpty(startDateView.getText().toString().trim())){
            ((BaseActivity) context).showMessage(this.getString(R.string.no_start_date));
            return true;
        }
        if(TextUtils.isEmpty(endDateView.getText().toString().trim())){
            ((BaseActivity) context).showMessage(this.getString(R.string.no_end_date));
            return true;
        }
        return false;
    }

    /**
     * Both agreement dates start as agreementDate, which is still "" unless bindViews has already
     * set it.
     */
    private Advocacy createEmptyAdvocacy() {
        Advocacy advocacy = new Advocacy();
        advocacy.setPaymentPerCase("");
        advocacy.setAgreementFrom(agreementDate);
        advocacy.setAgreementTo(agreementDate);
        advocacy.setTertiaryActual("");
        advocacy.setTertiarySale("");
        advocacy.setActionPoint("");
        return advocacy;
    }

    /**
     * Dates are stored in a long timestamp form and turned into display text by AppUtils; an empty
     * date leaves its view showing whatever it held before.
     */
    private void populateFields() {
        brandNameView.setText(brand.getBrandName());
        paymentPerCaseView.setText(advocacies.get(0).getPaymentPerCase());
        if(!TextUtils.isEmpty(advocacies.get(0).getAgreementFrom()))
            startDateView.setText(AppUtils.formatRevDatePurchaseRcpt(advocacies.get(0).getAgreementFrom()));
        if(!TextUtils.isEmpty(advocacies.get(0).getAgreementTo()))
            endDateView.setText(AppUtils.formatRevDatePurchaseRcpt(advocacies.get(0).getAgreementTo()));
        actionPointView.setText(advocacies.get(0).getActionPoint());
    }

    private void bindViews(View v) {
        commentLayout = (RelativeLayout) v.findViewById(R.id.comment_RL);
        brandNameView = (MASTTextView) v.findViewById(R.id.advocacy_brand_name_TV);
        brandNameView.setText(brand.getBrandName());
        doneView = (MASTTextView) v.findViewById(R.id.advocacy_done_tv);
        paymentPerCaseView = (MASTEdittext) v.findViewById(R.id.payment_per_case_TV);
        startDateView = (MASTTextView) v.findViewById(R.id.start_date_TV);
        endDateView = (MASTTextView) v.findViewById(R.id.end_date_TV);
        tertiaryTargetPriceView = (MASTEdittext) v.findViewById(R.id.tertiary_target_price_TV);
        tertiaryActualPriceView = (MASTEdittext) v.findViewById(R.id.tertiary_actual_price_TV);
        actionPointView = (MASTEdittext)v.findViewById(R.id.brand_comment_EDT);
        startDateLayout = (RelativeLayout) v.findViewById(R.id.start_date_RL);
        endDateLayout = (RelativeLayout) v.findViewById(R.id.end_date_RL);

        // A non-empty payment is treated as the sign of a record saved earlier; otherwise both
        // dates default to now and agreementCalendar is set, which later lets the start picker get
        // a maximum date.
        if (advocacies.size() > 0 && !TextUtils.isEmpty(advocacies.get(0).getPaymentPerCase())) {
            populateFields();
        } else {
            agreementDate = AppUtils.getCurrentTime();
            agreementCalendar = AppUtils.toCalendar(AppUtils.toDate(agreementDate));
            advocacies.get(0).setAgreementFrom(agreementDate);
            advocacies.get(0).setAgreementTo(agreementDate);
            startDateView.setText(AppUtils.getCurrentTimeWithddmmyyyyslash());
            endDateView.setText(AppUtils.getCurrentTimeWithddmmyyyyslash());
        }
        // A positive advocacy count locks the form; the comment row is hidden only when there is
        // no action point to show.
        if(AppUtils.parseInt(brand.getAdvocacyCount())>0)
        {
            if (TextUtils.isEmpty(advocacies.get(0).getActionPoint()))
                commentLayout.setVisibility(View.GONE);
            paymentPerCaseView.setEnabled(false);
            startDateLayout.setEnabled(false);
            endDateLayout.setEnabled(false);
            actionPointView.setEnabled(false);
        }
        else {
            paymentPerCaseView.setEnabled(true);
            startDateLayout.setEnabled(true);
            endDateLayout.setEnabled(true);
            actionPointView.setEnabled(true);
        }
    }

    /**
     * The dialog always opens on today's date, not on the date stored in the record.
     */
    private void showDatePicker(boolean isStrtDtPicking) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        String month, day,date;
                        // monthOfYear is zero-based, so index 2 becomes "03", and day 7 becomes
                        // "07"; both are padded to two digits.
                        if(String.valueOf(monthOfYear+1).length() == 1) {
                            month = "0"+String.valueOf(monthOfYear + 1);
                        } else {
                            month = String.valueOf(monthOfYear + 1);
                        }

                        if(String.valueOf(dayOfMonth).length() == 1) {
                            day = "0" + String.valueOf(dayOfMonth);
                        } else {
                            day = String.valueOf(dayOfMonth);
                        }
                        // Stored as "yyyy-MM-dd 00:00:00.000", while the view shows "dd/MM/yyyy".
                        date  = String.valueOf(year) + "-" + month + '-' + day + " 00:00:00.000";
                        Date temp = AppUtils.toDate(date);
                        agreementCalendar = AppUtils.toCalendar(temp);
                        String displayDate = day + "/" + month + "/" + String.valueOf(year);
                        if (startDatePicking) {
                            startDateView.setText(displayDate);
                            advocacies.get(0).setAgreementFrom(date);
                        } else {
                            // The start date is set to midnight so it matches the picked end date,
                            // which is also at midnight; picking the same day is accepted.
                            Calendar startDay = AppUtils.toCalendar(AppUtils.toDate(advocacies.get(0).getAgreementFrom()));
                            startDay.set(Calendar.HOUR_OF_DAY, 0);
                            startDay.set(Calendar.MINUTE, 0);
                            startDay.set(Calendar.SECOND, 0);
                            startDay.set(Calendar.MILLISECOND, 0);
                            // An end date before the start shows a message and keeps the old end
                            // date.
                            if(startDay.getTime().after(temp)) {
                                ((BaseActivity) context).showMessage(AdvocacyBrandDetailFragment.this.getString(R.string.end_date_before_start_date));
                            } else {
                                endDateView.setText(displayDate);
                                advocacies.get(0).setAgreementTo(date);
                            }
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // The start date can't be later than the current end date; agreementCalendar is null
            // only when no date was set in this fragment.
            if(isStrtDtPicking && agreementCalendar!=null)
                datePickerDialog.setMaxDate(AppUtils.toCalendar(AppUtils.toDate(advocacies.get(0).getAgreementTo())));

        datePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.outlet_options_bg_color));
        datePickerDialog.show(((Activity) context).getFragmentManager(), "DatePickerDialog");
    }

    private void setClickListeners() {
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        doneView.setOnClickListener(this);
    }

    /**
     * A failed cast is caught and printed, and referenceFrag keeps its old value; a fragment is
     * returned in either case.
     */
    public static AdvocacyBrandDetailFragment getInstance(Object output) {
        try {
            referenceFrag = (ReferenceFrag) output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new AdvocacyBrandDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_date_RL:
                if(!outletSaved) {
                    startDatePicking = true;
                    showDatePicker(startDatePicking);
                }
                break;

            case R.id.end_date_RL:
                if(!outletSaved) {
                    startDatePicking = false;
                    showDatePicker(startDatePicking);
                }
                break;

            case R.id.advocacy_done_tv:
                UIUtil.hideSoftKeyboard(v, context);
                // Locked records and saved outlets only close the screen and save nothing.
                if(AppUtils.parseInt(brand.getAdvocacyCount())>0 || outletSaved==true)
                    activity.onBackPressed();
                else {
                    // Order matters here: the record is filled before insertion, and the count is
                    // written so the brand opens read-only next time.
                    if(!validateFields()) {
                        fillAdvocacy();
                        setAdvocacyCount();
                        GreenWiz.insertAdvocacyDAOs(advocacies);
                        activity.onBackPressed();
                        ((AdvocacyFragment) referenceFrag.getmFragment()).fetchBrandList();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_advocacy_brand_detail, container, false);
        // Without a reference, the bare layout is returned, and onResume then sends the user to
        // the dashboard.
        if (referenceFrag == null)
            return v;
        brand = (DraneRo) referenceFrag.getmObject();
        advocacies = GreenWiz.getAdvocacyBrandOutletList(brand.getOutletId(),brand.getSkuId());
        // A null or empty result becomes a single empty record, so advocacies.get(0) exists
        // everywhere else.
        if(advocacies==null)
            advocacies = new ArrayList<>();
        if (advocacies.size() == 0) {
            advocacies.add(createEmptyAdvocacy());
        }
        outletSaved = GreenWiz.isOutletSaved(brand.getOutletId());
        bindViews(v);
        setClickListeners();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (referenceFrag == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }

    public void setAdvocacyCount()
    {
        // Records a count of "1" under the sku and outlet ids.
        GreenWiz.insertAdvocacyCount(brand.getSkuId(),brand.getOutletId(), "1");
    }
}
