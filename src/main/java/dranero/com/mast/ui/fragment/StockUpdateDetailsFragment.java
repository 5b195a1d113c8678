/*
 * The tapped brand row reaches this screen through a static field that getInstance sets.
 * onCreateView binds the views and then runs populateFields, which picks a branch by the row's
 * runtime type, keeps its ids and fills the inputs, first from the row and then from any stored
 * figures. oldMfgDate holds the manufacturing date in server format. showFigures and onDateSet
 * write it, the text view shows the display format, and saveFigures copies the stored string into
 * the record. saveFigures branches on the same type check and goes back only when the insert
 * reports success. A row of any other type leaves the inputs empty and makes Save do nothing.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.WholesaleCompetitors;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleCompStockDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleSABMIStockDataDto;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stock figures of one brand of a wholesale outlet: opening, receipt and closing stock, gross
 * sale, the oldest manufacturing date and its quantity. An own brand (DraneRo) is stored as an
 * InsertWholesaleSABMIStockDataDto, a competition brand (WholesaleCompetitors) as an
 * InsertWholesaleCompStockDto; figures stored earlier are shown again.
 */
public class StockUpdateDetailsFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * The pattern oldMfgDate is kept and stored in. shownFormat is used only for display, and both
     * use the default locale.
     */
    private final SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private final SimpleDateFormat shownFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    private Context context;
    private MASTTextView titleText, oldMfgDateText, saveText;
    private MASTEdittext openingInput, receiptInput, closingInput, grossSaleInput, qtyOldMfgInput;
    /**
     * Set by populateFields and turned into numbers with AppUtils.parseInt when saving.
     */
    private String outletId, skuId, brandId;
    /**
     * Null until a stored date or the picker sets it, and saved as it is, so an untouched date is
     * stored as null.
     */
    private String oldMfgDate;

    /**
     * Static, so every instance shares it. It is set by getInstance: the tapped DraneRo or
     * WholesaleCompetitors row.
     */
    private static Object stockItem;

    /**
     * The argument is the brand row tapped on the stock update list.
     */
    public static StockUpdateDetailsFragment getInstance(Object object) {
        // Every instance shares this field, so a later getInstance call replaces the row for any
        // fragment that has not yet built its view.
        stockItem = object;
        return new StockUpdateDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stock_update_details, container, false);
        // Views are bound first because populateFields writes into them.
        bindViews(rootView);
        populateFields();
        return rootView;
    }

    private void bindViews(View rootView) {
        titleText = (MASTTextView) rootView.findViewById(R.id.stock_update_details_title_TV);
        openingInput = (MASTEdittext) rootView.findViewById(R.id.stock_update_opening_ET);
        receiptInput = (MASTEdittext) rootView.findViewById(R.id.stock_update_receipt_ET);
        closingInput = (MASTEdittext) rootView.findViewById(R.id.stock_update_closing_ET);
        grossSaleInput = (MASTEdittext) rootView.findViewById(R.id.stock_update_gross_sale_ET);
        oldMfgDateText = (MASTTextView) rootView.findViewById(R.id.stock_update_old_mfg_date_TV);
        qtyOldMfgInput = (MASTEdittext) rootView.findViewById(R.id.stock_update_qty_old_mfg_ET);
        saveText = (MASTTextView) rootView.findViewById(R.id.stock_update_save_TV);
        oldMfgDateText.setOnClickListener(this);
        saveText.setOnClickListener(this);
    }

    private void populateFields() {
        // instanceof is false for null, so a null row fills nothing.
        if (stockItem instanceof DraneRo) {
            DraneRo brand = (DraneRo) stockItem;
            outletId = brand.getOutletId();
            skuId = brand.getSkuId();
            brandId = brand.getBrandId();
            titleText.setText(brand.getBrandName() + " " + brand.getMeasure());
            // The row's opening stock shows first; stored figures, if any, replace it below.
            openingInput.setText(brand.getOpeningStock());
            InsertWholesaleSABMIStockDataDto saved = GreenWiz.getWholesaleSABMIStockData(outletId, skuId);
            if (saved != null) {
                showFigures(saved.getOpeningStock(), saved.getReceiptStock(), saved.getClosingStock(),
                        saved.getGrossSale(), saved.getOldMfgDate(), saved.getQtyMfgDate());
            }
        } else if (stockItem instanceof WholesaleCompetitors) {
            WholesaleCompetitors brand = (WholesaleCompetitors) stockItem;
            outletId = brand.getOutletId();
            skuId = brand.getSkuId();
            brandId = brand.getBrandId();
            titleText.setText(brand.getBrandName() + " " + brand.getMeasure());
            openingInput.setText(brand.getOpeningStock());
            InsertWholesaleCompStockDto saved = GreenWiz.getWholesaleCompStockDto(outletId, skuId);
            if (saved != null) {
                showFigures(saved.getOpeningStock(), saved.getReceiptStock(), saved.getClosingStock(),
                        saved.getGrossSale(), saved.getOldMfgDate(), saved.getQtyMfgDate());
            }
        }
    }

    private void showFigures(double opening, double receipt, double closing, double grossSale, String mfgDate, int qtyMfgDate) {
        // The (int) cast truncates toward zero, so a stored 12.7 shows as 12.
        openingInput.setText(String.valueOf((int) opening));
        receiptInput.setText(String.valueOf((int) receipt));
        closingInput.setText(String.valueOf((int) closing));
        grossSaleInput.setText(String.valueOf((int) grossSale));
        // A quantity of 0 shows as "0", not as an empty field.
        qtyOldMfgInput.setText(String.valueOf(qtyMfgDate));
        // A null stored date leaves both the text view and oldMfgDate unchanged.
        if (mfgDate != null) {
            oldMfgDate = mfgDate;
            try {
                // The server string is parsed and shown as day/month/year. Text that does not
                // match the server pattern is shown raw, and the raw value is still what gets
                // saved.
                oldMfgDateText.setText(shownFormat.format(serverFormat.parse(mfgDate)));
            } catch (ParseException e) {
                oldMfgDateText.setText(mfgDate);
            }
        }
    }

    /**
     * Empty or non-numeric text counts as 0.
     */
    private double readNumber(MASTEdittext input) {
        String text = input.getText().toString().trim();
        // Trims first, so " 15 " gives 15.0, while "" or "abc" give 0 when isParsableDouble
        // rejects them.
        return AppUtils.isParsableDouble(text) ? Double.parseDouble(text) : 0;
    }

    private void saveFigures() {
        boolean saved = false;
        // Own brands keep the figures as doubles, while competitor figures are truncated to int
        // below, so typing 7.9 stores 7.9 in one case and 7 in the other.
        if (stockItem instanceof DraneRo) {
            InsertWholesaleSABMIStockDataDto dto = new InsertWholesaleSABMIStockDataDto();
            dto.setBrandId(AppUtils.parseInt(brandId));
            dto.setBrandSKUId(AppUtils.parseInt(skuId));
            dto.setOpeningStock(readNumber(openingInput));
            dto.setReceiptStock(readNumber(receiptInput));
            dto.setClosingStock(readNumber(closingInput));
            dto.setGrossSale(readNumber(grossSaleInput));
            dto.setOldMfgDate(oldMfgDate);
            // The quantity is truncated to int for both kinds of brand.
            dto.setQtyMfgDate((int) readNumber(qtyOldMfgInput));
            saved = GreenWiz.insertWholesaleSABMIStockData(dto, outletId);
        } else if (stockItem instanceof WholesaleCompetitors) {
            InsertWholesaleCompStockDto dto = new InsertWholesaleCompStockDto();
            dto.setBrandId(AppUtils.parseInt(brandId));
            dto.setBrandSKUId(AppUtils.parseInt(skuId));
            dto.setOpeningStock((int) readNumber(openingInput));
            dto.setReceiptStock((int) readNumber(receiptInput));
            dto.setClosingStock((int) readNumber(closingInput));
            dto.setGrossSale((int) readNumber(grossSaleInput));
            dto.setOldMfgDate(oldMfgDate);
            dto.setQtyMfgDate((int) readNumber(qtyOldMfgInput));
            saved = GreenWiz.insertWholesaleCompStockDto(dto, outletId);
        }
        // A false result, or a row of neither type, keeps the screen open with no message.
        if (saved) {
            ((BaseActivity) context).showMessage(getString(R.string.success_message));
            ((BaseActivity) context).onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stock_update_old_mfg_date_TV:
                Calendar now = Calendar.getInstance();
                // A manufacturing date cannot lie in the future.
                DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setMaxDate(now);
                // The picker's accent colour is taken from the outlet options background colour.
                dpd.setAccentColor(ContextCompat.getColor(context, R.color.outlet_options_bg_color));
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.stock_update_save_TV:
                // The keyboard is hidden before saving, since a successful save leaves the screen
                // at once.
                UIUtil.hideSoftKeyboard(saveText, context);
                saveFigures();
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        // The time is set to midnight and the milliseconds are cleared below, so the stored string
        // always ends in 00:00:00.000. monthOfYear is zero-based, as Calendar expects.
        date.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        date.set(Calendar.MILLISECOND, 0);
        // The server form is kept for saving, and the display form is shown.
        oldMfgDate = serverFormat.format(date.getTime());
        oldMfgDateText.setText(shownFormat.format(date.getTime()));
    }
}
