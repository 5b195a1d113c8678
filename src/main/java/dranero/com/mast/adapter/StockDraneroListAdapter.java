/*
 * Edits per-SKU stock data in an expandable RecyclerView list. The editable values are closing
 * stock, price, a price-change flag, a menu-listing flag and a freshness value picked through a
 * caller's date picker. Each row's header toggles its detail section. The adapter writes straight
 * into the SKU objects of skuArraylist: taps change fields and call notifyDataSetChanged so every
 * row rebinds, and two TextWatchers per holder copy typed text back into the SKU at the position
 * they were last pointed at. In read-only mode the inputs are disabled and the freshness,
 * price-change and menu-listing taps do nothing, while headers still expand and collapse.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.UIUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class StockDraneroListAdapter extends RecyclerView.Adapter<StockDraneroListAdapter.AddDeviationViewHolder> {

    /**
     * Holds a row's views plus its own PriceWatcher and ClosingStockWatcher, attached once when
     * the holder is made. Since holders are recycled, the watchers are repointed at the current
     * position on every bind instead of being added again.
     */
    public static class AddDeviationViewHolder extends RecyclerView.ViewHolder {
        MASTTextView agniNameText;
        RelativeLayout detailLayout;
        ImageView downArrowImage;
        MASTTextView changedText;
        ImageView menuListingImage;
        MASTTextView calendarText;
        MASTTextView skuNameText;
        MASTEdittext closingStockEdit;
        MASTEdittext priceEdit;
        View separatorView;
        RelativeLayout headerLayout;
        RelativeLayout freshnessLayout;
        RelativeLayout stockChangeLayout;
        public PriceWatcher priceEditTextListener;
        public ClosingStockWatcher closingStockEditTextListener;

        public AddDeviationViewHolder(View v, ClosingStockWatcher closingStockEditTextListener, PriceWatcher priceEditTextListener) {
            super(v);
            agniNameText = (MASTTextView) v.findViewById(R.id.stock_agni_name_TV);
            detailLayout = (RelativeLayout) v.findViewById(R.id.stock_dranero_detail_RL);

            downArrowImage = (ImageView) v.findViewById(R.id.stock_down_arrow_IV);
            changedText = (MASTTextView) v.findViewById(R.id.stock_dranero_changed_TV);
            menuListingImage = (ImageView) v.findViewById(R.id.manu_listing_yesno_IV);
            calendarText = (MASTTextView) v.findViewById(R.id.stock_dranero_calender_TV);
            skuNameText = (MASTTextView) v.findViewById(R.id.stock_dranero_name_TV);
            closingStockEdit = (MASTEdittext) v.findViewById(R.id.stock_dranero_closing_ed);
            priceEdit = (MASTEdittext) v.findViewById(R.id.stock_dranero_price_ED);
            separatorView = v.findViewById(R.id.hbar1_VW);
            headerLayout = (RelativeLayout) v.findViewById(R.id.stock_dranero_list_item_header_RL);
            freshnessLayout = (RelativeLayout) v.findViewById(R.id.freshness_RL);
            stockChangeLayout = (RelativeLayout) v.findViewById(R.id.stock_change_RL);

            this.priceEditTextListener = priceEditTextListener;
            this.priceEdit.addTextChangedListener(this.priceEditTextListener);

            this.closingStockEditTextListener = closingStockEditTextListener;
            this.closingStockEdit.addTextChangedListener(this.closingStockEditTextListener);

        }
    }

    /**
     * Called on a tap on a row's freshness text with that TextView and the bound position, so the
     * caller can show a picker and write the chosen value.
     */
    public interface DatepickerClickListener {
        public void onClick(TextView textView, int position);
    }

    /**
     * Shared by reference: the watchers and click handlers change these SKU objects in place, so
     * anyone holding the list sees the edits.
     */
    public ArrayList<SKU>       skuArraylist;

    private Context                   context;

    /**
     * Fixed at construction and read both at bind time and inside each tap handler.
     */
    private boolean                   readOnly = false;

    private RecyclerviewClickListener clickListener;

    private DatepickerClickListener   datepickerListener;

    public StockDraneroListAdapter(Context context, ArrayList<SKU> skuArraylist, boolean readOnly, RecyclerviewClickListener clickListener, DatepickerClickListener datepickerListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.datepickerListener = datepickerListener;
        this.readOnly = readOnly;
        this.skuArraylist = skuArraylist;
    }

    @Override
    public int getItemCount() {
        return skuArraylist.size();
    }

    @Override
    public void onBindViewHolder(final AddDeviationViewHolder holder, final int position) {

        // All four inputs are set in both branches because a recycled holder may still carry
        // another row's enabled state.
        if (this.readOnly) {
            holder.closingStockEdit.setEnabled(false);
            holder.calendarText.setEnabled(false);
            holder.priceEdit.setEnabled(false);
            holder.changedText.setEnabled(false);
        } else {
            holder.closingStockEdit.setEnabled(true);
            holder.calendarText.setEnabled(true);
            holder.priceEdit.setEnabled(true);
            holder.changedText.setEnabled(true);
        }

        if (this.skuArraylist.get(position).isShown()) {
            holder.separatorView.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.separatorView.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
        }

        // A price change of 1 allows price editing unless read-only and shows the ticked checkbox.
        // Any other value disables the price field even in edit mode, so a price can only be typed
        // after the change box is ticked.
        if (this.skuArraylist.get(position).getPriceChange() == 1) {
            if (!this.readOnly)
                holder.priceEdit.setEnabled(true);
            holder.changedText.setSelected(true);
            holder.changedText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_deviation_checkbox_select, 0);
        } else {
            holder.priceEdit.setEnabled(false);
            holder.changedText.setSelected(false);
            holder.changedText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_deviation_checkbox_deselect, 0);
        }

        // Only the value 1 shows the yes image; 0 or any other value shows no.
        if(this.skuArraylist.get(position).getMenuListing() == 1){
            holder.menuListingImage.setImageResource(R.drawable.ic_yes_btn);
        } else {
            holder.menuListingImage.setImageResource(R.drawable.ic_no_btn);
        }

        if (!TextUtils.isEmpty(skuArraylist.get(position).getSkuName())) {
            holder.skuNameText.setText(skuArraylist.get(position).getSkuName());
        } else {
            holder.skuNameText.setText("");
        }

        // Freshness is only asked for when there is closing stock
        if(AppUtils.parseInt(skuArraylist.get(position).getClosingStock())==0){

            holder.freshnessLayout.setVisibility(View.GONE);
        } else if(AppUtils.parseInt(skuArraylist.get(position).getClosingStock())>0) {

            // A negative stock matches neither branch, leaving the freshness section as the
            // recycled view last had it.
            holder.freshnessLayout.setVisibility(View.VISIBLE);
        }

        // The calendar text shows the SKU's stored freshness; a tap hands this view and the
        // position to the date picker listener.
        holder.calendarText.setText(skuArraylist.get(position).getFreshness());
        holder.calendarText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // readOnly is checked when the tap happens, not when the row is bound.
                if (!readOnly)
                    datepickerListener.onClick(holder.calendarText, position);
            }
        });

        // Point the recycled watchers at the row being bound
        holder.priceEditTextListener.setPosition(position);
        // This has to run before the setText calls below: setText fires afterTextChanged, and a
        // watcher still aimed at the holder's previous row would write this row's text into that
        // other SKU. The closing-stock watcher also gets the freshness section so it can show or
        // hide it as the user types.
        holder.closingStockEditTextListener.setup(holder.closingStockEdit,holder.freshnessLayout, position);

        // A stock of "0" shows as an empty field.
        if (!skuArraylist.get(position).getClosingStock().equals("0")) {
            holder.closingStockEdit.setText(skuArraylist.get(position).getClosingStock());
        } else {
            // Clearing the field fires the watcher with empty text, which it ignores, so the
            // stored "0" stays.
            holder.closingStockEdit.setText("");
        }

        holder.headerLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The expanded state lives on the SKU rather than the view, so it survives
                // recycling; notifyDataSetChanged rebinds every row to apply it.
                if (skuArraylist.get(position).isShown()) {
                    skuArraylist.get(position).setShown(false);
                } else {
                    skuArraylist.get(position).setShown(true);
                }
                notifyDataSetChanged();
            }
        });

        holder.stockChangeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!readOnly) {
                    // Toggles between 0 and 1, with any value other than 0 counted as set and
                    // turned to 0. The keyboard is hidden on untick because the rebind then
                    // disables the price field.
                    if (skuArraylist.get(position).getPriceChange() == 0) {
                        skuArraylist.get(position).setPriceChange(1);
                    } else {
                        UIUtil.hideSoftKeyboard(holder.stockChangeLayout, context);
                        skuArraylist.get(position).setPriceChange(0);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        holder.menuListingImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!readOnly) {
                // The same 0/1 toggle for menu listing, with any non-zero value going to 0.
                if (skuArraylist.get(position).getMenuListing() == 0) {
                    skuArraylist.get(position).setMenuListing(1);
                } else {
                    skuArraylist.get(position).setMenuListing(0);
                }
                notifyDataSetChanged();
                }
            }
        });

        // An empty or null price also clears the field. That clear runs the price watcher, which
        // stores "0", so the SKU holds "0" after the bind.
        if (!TextUtils.isEmpty(skuArraylist.get(position).getPrice())) {
            double price;
            if (AppUtils.isParsableDouble(skuArraylist.get(position).getPrice())) {
                // A whole price shows without decimals, e.g. "160.0" shows as 160, and any other
                // as stored, e.g. "12.75", since the watcher writes the shown text back. A price
                // of 0 or an unparsable value shows as an empty field.
                price = Double.parseDouble((skuArraylist.get(position).getPrice()));
            } else {
                price = 0;
            }
            if (price != 0)
                holder.priceEdit.setText(price == (int) price ? String.valueOf((int) price) : skuArraylist.get(position).getPrice());
            else
                holder.priceEdit.setText("");
        }
        else {
            holder.priceEdit.setText("");
        }

    }

    @Override
    public AddDeviationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Each new holder gets a fresh watcher pair; onBindViewHolder only repoints them.
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_stock_dranero_list_item, null);
        ClosingStockWatcher closingStockWatcher = new ClosingStockWatcher();
        PriceWatcher priceWatcher = new PriceWatcher();
        AddDeviationViewHolder viewHolder = new AddDeviationViewHolder(v, closingStockWatcher, priceWatcher);

        return viewHolder;
    }


    /**
     * Copies the price text into the SKU at the position last given by setPosition.
     */
    private class PriceWatcher implements TextWatcher {

        private int position;

        /**
         * Called on every bind, before the field's text is set.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("")) {

                skuArraylist.get(position).setPrice(s.toString());
            } else {
                // Empty text is stored as "0", which the next bind shows again as an empty field.
                skuArraylist.get(position).setPrice("0");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Copies the closing stock text into the SKU and shows or hides the section handed to setup
     * according to the stored value. Empty text leaves the stored value as it was.
     */
    private class ClosingStockWatcher implements TextWatcher {

        private int position;
        private TextView freshnessText;
        private RelativeLayout stockLayout;

        /**
         * onBindViewHolder passes the closing-stock field as the first argument and the freshness
         * section as the second; only the section is used afterwards.
         */
        public void setup(TextView freshnessText, RelativeLayout stockLayout, int position) {
            this.position = position;
            this.freshnessText = freshnessText;
            this.stockLayout = stockLayout;
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("")) {

                skuArraylist.get(position).setClosingStock(s.toString());
            }
            // Visibility follows the stored value rather than the typed text. Text parsing to 5 is
            // stored and shows freshness, "0" is stored and hides it, and clearing the field keeps
            // the last stored value, so the section stays as it was.
            if(AppUtils.parseInt(skuArraylist.get(position).getClosingStock())==0){

                stockLayout.setVisibility(View.GONE);
            } else if(AppUtils.parseInt(skuArraylist.get(position).getClosingStock())>0){

                stockLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }
}
