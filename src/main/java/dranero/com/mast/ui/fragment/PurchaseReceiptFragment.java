/*
 * Edits one purchase-receipt record: it shows the invoice details and lets the user mark the goods
 * as received or in transit, with breakages, received quantity and receipt date. The record
 * arrives as a serialized InsertPurchaseDataDto in the arguments and lives in the dto field. The
 * date picker and the received toggle write to dto at once, but the typed quantities reach it only
 * through updateRecipt. The received flag decides which inputs are enabled, and when GreenWiz
 * reports the outlet as saved, the form is locked. An edit to breakages recomputes the received
 * quantity one second later.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDto;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.InputFilterMinMax;
import dranero.com.mast.util.UIUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class PurchaseReceiptFragment extends BaseFragment implements View.OnClickListener , DatePickerDialog.OnDateSetListener{

    private MASTTextView titleText, invoiceDateText, receiptDateText, brandPackText, purchaseQtyText;
    private MASTEdittext breakagesInput, stockInTransitInput, receivedQtyInput;
    private ImageView receivedIcon;
    private View rootView;
    private BaseActivity activity;
    private InsertPurchaseDataDto dto;
    private Context context;
    /**
     * received mirrors the toggle icon and the dto's received status. outletSaved is read from
     * GreenWiz in onCreate, and when true it keeps the inputs disabled.
     */
    private boolean received = false, outletSaved = false;
    /**
     * Holds the pending breakages recalculation so that a newer edit can cancel it.
     */
    private Timer timer;
    /**
     * Only the dto goes into the arguments; onCreate reads it back under the same key and gets
     * outletSaved from GreenWiz.
     */
    public static PurchaseReceiptFragment getInstance(String arguments, InsertPurchaseDataDto dto, boolean outletSaved) {
        PurchaseReceiptFragment pageFragmentWithExtra = new PurchaseReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable("InsertPurchaseDataDto", dto);

        pageFragmentWithExtra.setArguments(args);
        return pageFragmentWithExtra;
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, so one is added before padding. Month and day are padded to
        // two digits; for example, monthOfYear 2 and dayOfMonth 5 give "03" and "05".
        String month = null,day=null;
        if(String.valueOf((monthOfYear+1)).length()==1)
            month = "0"+String.valueOf((monthOfYear+1));
        else
            month = String.valueOf((monthOfYear+1));

        if(String.valueOf(dayOfMonth).length()==1)
            day = "0"+String.valueOf(dayOfMonth);
        else
            day =String.valueOf(dayOfMonth);

        // Stored as year-month-day with a zero time, for example year-03-05 00:00:00.000, while
        // the label shows day/month/year.
        String dateFormatToSend = year + "-" + month + "-" + day + " 00:00:00.000";

        dto.setReceivedDate(dateFormatToSend);

        receiptDateText.setText((day) + "/" + (month) + "/" + year);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The instanceof test already rejects null; if the host is not a BaseActivity, activity
        // stays null.
        if (context != null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * Runs each time the toggle flips. It enables the inputs for the new state and zeroes the dto
     * fields of the other state, so readDtoFromFields later cannot carry their old values across.
     * When received, the received quantity is prefilled with the full purchase case count;
     * otherwise, stock in transit is prefilled with it.
     */
    private void applyReceivedState() {

        if (received) {
            stockInTransitInput.setEnabled(false);
            breakagesInput.setEnabled(true);
            receivedQtyInput.setEnabled(true);
            dto.setStockInTransit(0);
            receiptDateText.setEnabled(true);
            stockInTransitInput.setText("");
            receivedQtyInput.setText(String.valueOf(dto.getPurchaseCase()));

        } else {

            stockInTransitInput.setEnabled(true);
            breakagesInput.setEnabled(false);
            receivedQtyInput.setEnabled(false);
            dto.setBreakageQty(0);
            dto.setReceivedQuantity(0);
            receiptDateText.setEnabled(false);
            receivedQtyInput.setText("");
            breakagesInput.setText("");

            stockInTransitInput.setText(String.valueOf(dto.getPurchaseCase()));
        }
        dto.setReceivedStatus(received);
    }

    /**
     * Only fields holding a parseable integer overwrite the dto, so an empty field leaves the
     * dto's current value in place. For the inactive state, that value was already zeroed by
     * applyReceivedState. Returns the same dto instance it changed.
     */
    private InsertPurchaseDataDto readDtoFromFields() {

        dto.setReceivedStatus(received);

        if (AppUtils.isParsableInt(receivedQtyInput.getText().toString())) {
            dto.setReceivedQuantity(Integer.parseInt(receivedQtyInput.getText().toString()));
        }

        if (AppUtils.isParsableInt(breakagesInput.getText().toString())) {
            dto.setBreakageQty(Integer.parseInt(breakagesInput.getText().toString()));
        }

        if (AppUtils.isParsableInt(stockInTransitInput.getText().toString())) {
            dto.setStockInTransit(Integer.parseInt(stockInTransitInput.getText().toString()));
        }

        return dto;
    }

    /**
     * The purchase case count minus the breakages entered, with an empty or non-numeric field
     * counted as zero; for example, 12 cases with "3" breakages gives 9.
     */
    private int getReceivableQuantity() {
        return dto.getPurchaseCase() - (AppUtils.isParsableInt(breakagesInput.getText().toString()) ?
                Integer.parseInt(breakagesInput.getText().toString()) : 0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.purchase_recpt_recvd_IMG:
                // Flips the flag and the icon together, so the icon matches the new state before
                // applyReceivedState acts on it.
                if (received) {
                    receivedIcon.setImageResource(R.drawable.ic_no_btn);
                    received = false;
                } else {
                    receivedIcon.setImageResource(R.drawable.ic_yes_btn);
                    received = true;
                }
                applyReceivedState();
                break;
            case R.id.purchase_recpt_receipt_date_TV:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        // Opens on today and caps the selection at today, so a future receipt date cannot be
        // picked.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(now);
        dpd.setAccentColor(ContextCompat.getColor(context, R.color.outlet_options_bg_color));
        // Casts context to Activity; context was set in onCreateView.
        dpd.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dto = (InsertPurchaseDataDto) getArguments().getSerializable("InsertPurchaseDataDto");
            // dto is dereferenced here, so the arguments must carry one; its outlet id decides
            // through GreenWiz whether the form is locked.
            outletSaved = GreenWiz.isOutletSaved(dto.getOutletId());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_purchase_reciept, container, false);
        // Set before bindViews because the date picker, the keyboard helper and the timer callback
        // all use context.
        context = getActivity();
        bindViews();
        return rootView;
    }

    private void bindViews() {

        titleText = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_title_TV);
        receivedIcon = (ImageView) rootView.findViewById(R.id.purchase_recpt_recvd_IMG);
        receiptDateText = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_receipt_date_TV);
        invoiceDateText = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_invoice_date_TV);
        brandPackText = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_brand_pack_TV);
        purchaseQtyText = (MASTTextView) rootView.findViewById(R.id.purchase_recpt_purchase_qty_TV);
        breakagesInput = (MASTEdittext) rootView.findViewById(R.id.purchase_recpt_receipt_breakages_TV);
        receivedQtyInput = (MASTEdittext) rootView.findViewById(R.id.purchase_received_qty_ET);
        stockInTransitInput = (MASTEdittext) rootView.findViewById(R.id.purchase_recpt_stock_in_transit_TV);

        // Sets a baseline only; populateFields, called at the end of this method, narrows it again
        // according to the received flag.
        if(outletSaved) {
            receivedIcon.setEnabled(false);
            receiptDateText.setEnabled(false);
            breakagesInput.setEnabled(false);
            stockInTransitInput.setEnabled(false);
            receivedQtyInput.setEnabled(false);
        }
        else {
            receivedIcon.setEnabled(true);
            receiptDateText.setEnabled(true);
            breakagesInput.setEnabled(true);
            stockInTransitInput.setEnabled(true);
            receivedQtyInput.setEnabled(true);
        }

        receivedIcon.setOnClickListener(this);
        receiptDateText.setOnClickListener(this);

        // Each quantity input gets an InputFilterMinMax bounded by "0" and the purchase case
        // count.
        stockInTransitInput.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(dto.getPurchaseCase()))});
        receivedQtyInput.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(dto.getPurchaseCase()))});
        breakagesInput.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(dto.getPurchaseCase()))});


        breakagesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                String editTextValue = s.toString();
                // "0" and an empty field are ignored. Clearing breakages therefore neither resets
                // the received quantity nor cancels a recalculation already scheduled.
                if (editTextValue.equals("0") || editTextValue.equals("")) {

                } else {
                    if (s.length() == 0) {
                        if (timer != null) {
                            timer.cancel();
                        }
                    } else {
                        // recompute the received quantity one second after the breakages change
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Each non-zero edit cancels the pending task and starts a new Timer, so
                        // only the last edit within a second fires. For example, typing "1" and
                        // then "12" quickly computes once, with 12.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            // The TimerTask runs on the timer's background thread, so the keyboard
                            // and view updates are handed to the UI thread through the activity.
                            @Override
                            public void run() {

                                ((BaseActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UIUtil.hideSoftKeyboard(breakagesInput, context);
                                        // Overwrites anything typed into received quantity with
                                        // the purchase case count minus breakages.
                                        receivedQtyInput.setText(String.valueOf(getReceivableQuantity()));
                                    }
                                });
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
        populateFields();

    }

    private void populateFields() {
        titleText.setText(getString(R.string.text_purchase_receipt_invoice_number) + " " + dto.getInvoiceno());
        invoiceDateText.setText(AppUtils.formatRevDatePurchaseRcpt(dto.getInvoiceDate()));
        brandPackText.setText(dto.getCompanyCode());
        purchaseQtyText.setText(String.valueOf(dto.getPurchaseCase()));
        receiptDateText.setText(AppUtils.formatRevDatePurchaseRcpt(dto.getReceivedDate()));
        // Setting this text fires the breakages watcher, so a stored non-zero breakage recomputes
        // the received quantity one second after the form opens.
        breakagesInput.setText(String.valueOf(dto.getBreakageQty()));


        // A null received status from the dto counts as not received.
        if (dto.getReceivedStatus() == null)
            received = false;
        else
            received = dto.getReceivedStatus();

        // When received, a stored received quantity of 0 is shown as the full purchase case count;
        // when not received, the same rule applies to stock in transit. In either state,
        // outletSaved keeps that state's inputs disabled.
        if (received) {
            stockInTransitInput.setEnabled(false);
            breakagesInput.setEnabled(!outletSaved);
            receivedQtyInput.setEnabled(!outletSaved);
            receiptDateText.setEnabled(!outletSaved);
            receivedIcon.setImageResource(R.drawable.ic_yes_btn);
            if(dto.getReceivedQuantity() != 0){
                receivedQtyInput.setText(String.valueOf(dto.getReceivedQuantity()));
            }
            else
                receivedQtyInput.setText(String.valueOf(dto.getPurchaseCase()));

        } else {
            stockInTransitInput.setEnabled(!outletSaved);
            breakagesInput.setEnabled(false);
            receivedQtyInput.setEnabled(false);
            receiptDateText.setEnabled(false);
            receivedIcon.setImageResource(R.drawable.ic_no_btn);
            if(dto.getStockInTransit() != 0){
                stockInTransitInput.setText(String.valueOf(dto.getStockInTransit()));
            }
            else
                stockInTransitInput.setText(String.valueOf(dto.getPurchaseCase()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);

    }

    /**
     * Called by the pager fragment's submit button. It copies the current input values into the
     * dto and hands it to GreenWiz.updatePurchaseReceiptDataDto.
     */
    public void updateRecipt(){

        InsertPurchaseDataDto updatedDto = readDtoFromFields();

        GreenWiz.updatePurchaseReceiptDataDto(updatedDto);


    }

}
