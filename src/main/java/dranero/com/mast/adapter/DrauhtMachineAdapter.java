/*
 * Shows one expandable card per draught tower and writes the user's choices straight back into the
 * tower objects in the list it was given. Each bind redraws a card from its tower: the expand
 * flag, the working and serviced answers, the location, the status ticks and one keg row per
 * brand. The same bind attaches click handlers that change that tower, and most of them redraw
 * through notifyDataSetChanged. Location and status taps are not stored here; they are passed out
 * to the two listeners. The disabled flag blocks the yes/no drop-downs, the status boxes and the
 * keg boxes, but expanding a card and picking a location still work.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.interfaces.DroaughRecyclerviewClickListener;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.ui.widgets.CustomDropDown;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This Adapter class is responsible to display the
 * Draught Tower details
 */
public class DrauhtMachineAdapter extends RecyclerView.Adapter<DrauhtMachineAdapter.MyViewHolder> {

    /**
     * Used for colour lookups, for building the drop-downs and for inflating the keg rows.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so changes the handlers make to its towers are seen by
     * whoever holds the same list.
     */
    private ArrayList<DraughtTower> towers;
    /**
     * When true, taps on the yes/no drop-downs, the status boxes and the keg boxes are ignored.
     * The title toggle and the location row still respond.
     */
    private boolean disabled = false;
    /**
     * Gets the row index when the location row is tapped. When null, the tap does nothing.
     */
    DroaughRecyclerviewClickListener locationListener;

    /**
     * Index 0 is "Yes" and index 1 is "No". Both drop-down handlers depend on this order: they
     * store which == 0 as true and any other index as false.
     */
    private static final String[] yesNoOptions = new String[]{"Yes", "No"};
    /**
     * Stays null until setMachineClick is called, and status taps are dropped until then.
     */
    private OnDraughtMachineClick machineClickListener = null;

    /**
     * disabled is unboxed into a primitive field, so it must not be null.
     */
    public DrauhtMachineAdapter(Context context,
                                ArrayList<DraughtTower> itemsList,
                                Boolean disabled, DroaughRecyclerviewClickListener locationListener) {
        this.context = context;
        this.towers = itemsList;
        this.disabled = disabled;
        this.locationListener = locationListener;

    }

    /**
     * Puts the unchecked icon on the left of both the missing and not-working labels, so a caller
     * can then tick one of them.
     */
    private void clearCheckboxes(MyViewHolder holder, int id) {
        holder.missingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_deselect, 0, 0, 0);
        holder.notWorkingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_deselect, 0, 0, 0);
    }

    /**
     * Shows the stored status as one of two exclusive ticks. A null or empty status unticks both
     * boxes. CHILLER_SATUS_MISSING ticks only missing, and CHILLER_SATUS_NOT_WORKING ticks only
     * not working. Any other value changes neither icon.
     */
    private void updateCheckboxes(MyViewHolder holder, int id, String status) {
        if (TextUtils.isEmpty(status)) {
            clearCheckboxes(holder, id);
        } else if (status.equals(Config.CHILLER_SATUS_MISSING)) {
            // Both boxes are cleared first because a reused holder may still show the other box
            // ticked from an earlier row.
            clearCheckboxes(holder, id);
            holder.missingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);
        } else if (status.equals(Config.CHILLER_SATUS_NOT_WORKING)) {
            clearCheckboxes(holder, id);
            holder.notWorkingText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_deviation_checkbox_select, 0, 0, 0);

        }
    }

    /**
     * A null list counts as empty, so the adapter can exist before its data arrives.
     */
    @Override
    public int getItemCount() {
        return (towers == null) ? 0 : towers.size();
    }

    /**
     * Reused holders keep the views of an earlier row, so every field shown is set again here from
     * the tower at this position.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Titles count from 1: position 0 shows "Draught Tower 1".
        holder.titleText.setText("Draught Tower " + (position + 1));

        // An expanded card shows its child section with an up arrow on the right of the title. A
        // collapsed card uses GONE, so the section takes no space, and shows a down arrow.
        if (towers.get(position).isShown()) {
            holder.childLayout.setVisibility(View.VISIBLE);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stock_dropup_icon, 0);
        } else {
            holder.childLayout.setVisibility(View.GONE);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_payee_dropdown_icon, 0);
        }

        // getIsWorking has three states. Null means not answered yet and shows the select prompt
        // in the select colour; true and false show yes or no in their own colours. The null test
        // must come first, because unboxing null would throw.
        if (towers.get(position).getIsWorking() == null) {
            holder.workingText.setText(R.string.select);
            holder.workingText.setTextColor(ContextCompat.getColor(context, R.color.selectColor));
        } else {
            if (towers.get(position).getIsWorking()) {
                holder.workingText.setText(R.string.yes);
                holder.workingText.setTextColor(ContextCompat.getColor(context, R.color.yes_drop_down_color));
            } else {
                holder.workingText.setText(R.string.no);
                holder.workingText.setTextColor(ContextCompat.getColor(context, R.color.no_drop_down_color));
            }
        }

        // The serviced answer uses the same three-state display as the working answer.
        if (towers.get(position).getServiced() == null) {
            holder.servicedText.setText(R.string.select);
            holder.servicedText.setTextColor(ContextCompat.getColor(context, R.color.selectColor));
        } else {
            if (towers.get(position).getServiced()) {
                holder.servicedText.setText(R.string.yes);
                holder.servicedText.setTextColor(ContextCompat.getColor(context, R.color.yes_drop_down_color));
            } else {
                holder.servicedText.setText(R.string.no);
                holder.servicedText.setTextColor(ContextCompat.getColor(context, R.color.no_drop_down_color));
            }
        }
        // A null or empty location shows the select prompt instead of a name.
        if (!TextUtils.isEmpty(towers.get(position).getDraughtLocation())) {
            holder.serviceLocationText.setText(towers.get(position).getDraughtLocation());
        } else {
            holder.serviceLocationText.setText(R.string.select);
        }

        // The choice of location is left to the listener, which gets the row index. Because this
        // tap is not gated by disabled, the listener decides what to do when editing is off.
        holder.locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (locationListener != null) {
                    locationListener.draughtLocation(position);
                }
            }
        });

        // Opens a Yes/No drop-down anchored to the tapped row. On a pick, the label text and
        // colour change at once, the answer is saved as which == 0, and then all rows are redrawn
        // from the saved values.
        holder.workingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!disabled) {
                    CustomDropDown dropDown = new CustomDropDown(context, view, yesNoOptions);
                    dropDown.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(int which, String string) {
                            // The label is searched for inside the tapped layout, so that layout
                            // must contain draught_working_tv.
                            TextView textView = (TextView) view.findViewById(R.id.draught_working_tv);
                            textView.setText(string.toString());
                            if (which == 0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.yes_drop_down_color));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.no_drop_down_color));
                            }
                            towers.get(position).setIsWorking((which == 0) ? true : false);
                            notifyDataSetChanged();
                        }
                    });
                    dropDown.createSpinnerPopUp();
                }
            }
        });

        // Follows the same flow as the working drop-down but saves the answer with setServiced.
        // The label is updated directly and no redraw is requested.
        holder.servicedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!disabled) {
                    CustomDropDown dropDown = new CustomDropDown(context, view, yesNoOptions);
                    dropDown.setPopupwindowitemclick(new CustomDropDown.popUpWindowItemClick() {
                        @Override
                        public void itemClickEvent(final int which, String string) {
                            TextView textView = (TextView) view.findViewById(R.id.draught_serviced_tv);
                            textView.setText(string.toString());
                            if (which == 0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.yes_drop_down_color));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.no_drop_down_color));
                            }
                            towers.get(position).setServiced((which == 0) ? true : false);
                        }
                    });
                    dropDown.createSpinnerPopUp();
                }
            }
        });

        // Flips the expand flag and redraws every row, so the bind step shows or hides the child
        // section. This works even when editing is disabled.
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (towers.get(position).isShown()) {
                    towers.get(position).setShown(false);
                } else {
                    towers.get(position).setShown(true);
                }
                notifyDataSetChanged();
            }
        });

        // The status ticks are redrawn from the stored status on each bind.
        updateCheckboxes(holder, position, towers.get(position).getDraughtStatus());

        // Reports the missing status to the machine click listener, but only when editing is on
        // and no status is stored yet. Once a status exists, taps on either box do nothing here.
        // The adapter never writes the status itself.
        holder.missingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!disabled && TextUtils.isEmpty(towers.get(position).getDraughtStatus())) {
                    if (machineClickListener != null) {
                        machineClickListener.onNotWorking(position, Config.CHILLER_SATUS_MISSING);
                    }
                }
            }
        });

        // Works like the missing box but reports CHILLER_SATUS_NOT_WORKING.
        holder.notWorkingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!disabled && TextUtils.isEmpty(towers.get(position).getDraughtStatus())) {
                    if (machineClickListener != null) {
                        machineClickListener.onNotWorking(position, Config.CHILLER_SATUS_NOT_WORKING);
                    }
                }
            }
        });

        // Keg rows are added by code, so rows left over from a reused holder must be removed
        // first. Without this, keg rows would pile up on each rebind.
        holder.kegInfoLayout.removeAllViews();
        // Collects the brand names into a comma-separated summary. For example, brands A, B and C
        // give "A, B, C", with the separator left off after the last name.
        String brandList = "";
        // A null or empty brand list adds no keg rows and leaves the summary empty.
        if (towers.get(position).getBrandDetails() != null && towers.get(position).getBrandDetails().size() > 0) {
            int count = towers.get(position).getBrandDetails().size();
            for (int i = 0; i < count; i++) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // The container is passed as parent so the row's layout params apply, with
                // attachToRoot set to false because the row is added to the container at the end
                // of the loop.
                final View convertView = inflater.inflate(R.layout.inflate_draught_machine_keg_inv_item, holder.kegInfoLayout, false);
                TextView brandName = (TextView) convertView.findViewById(R.id.keg_brand_name);

                final ImageView firstKeg = (ImageView) convertView.findViewById(R.id.keg_first_checkbox);
                // Each checkbox stores its brand index in its tag, and its click handler reads the
                // tag to find which brand was tapped.
                firstKeg.setTag(i);

                final ImageView secondKeg = (ImageView) convertView.findViewById(R.id.keg_second_checkbox);
                secondKeg.setTag(i);

                View line = convertView.findViewById(R.id.keg_horizontal_line);
                // The divider is hidden under the last keg row only.
                if (i == (count - 1)) {
                    line.setVisibility(View.GONE);
                }

                String brandText = towers.get(position).getBrandDetails().get(i).getName();
                brandName.setText(brandText);
                brandList += brandText + ((i == (count - 1)) ? "" : ", ");

                // getKeg holds a choice of at most one of two boxes: 0 means neither, 1 means the
                // first and 2 means the second. Any other value sets neither icon.
                int selectedValue = towers.get(position).getBrandDetails().get(i).getKeg();
                if (selectedValue == 0) {
                    firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                    secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                } else if (selectedValue == 1) {
                    firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                    secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                } else if (selectedValue == 2) {
                    firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                    secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                }

                // Tapping the first box turns 0 into 1, 1 into 0 and 2 into 1, so it moves the
                // tick from the second box to the first. Only this keg row's icons are updated; no
                // list redraw is requested.
                firstKeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!disabled) {
                            int value = towers.get(position).getBrandDetails().get((Integer) view.getTag()).getKeg();

                            if (value == 0) {
                                value = 1;
                            } else if (value == 1) {
                                value = 0;
                            } else if (value == 2) {
                                value = 1;
                            }

                            towers.get(position).getBrandDetails().get((Integer) view.getTag()).setKeg(value);
                            if (value == 0) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                            } else if (value == 1) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                            } else if (value == 2) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                            }
                        }
                    }
                });

                // Tapping the second box turns 0 into 2, 1 into 2 and 2 into 0, which mirrors the
                // first box.
                secondKeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!disabled) {
                            int value = towers.get(position).getBrandDetails().get((Integer) view.getTag()).getKeg();

                            if (value == 0) {
                                value = 2;
                            } else if (value == 1) {
                                value = 2;
                            } else if (value == 2) {
                                value = 0;
                            }
                            towers.get(position).getBrandDetails().get((Integer) view.getTag()).setKeg(value);
                            if (value == 0) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                            } else if (value == 1) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                            } else if (value == 2) {
                                firstKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_deselect);
                                secondKeg.setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                            }
                        }
                    }
                });
                holder.kegInfoLayout.addView(convertView);
            }
        }
        // The summary is set even when it is empty, which clears text left from a reused holder.
        holder.brandListText.setText(brandList);
    }

    /**
     * The view type is ignored, so every row uses one layout. The parent is passed so layout
     * params apply, and the row is not attached because RecyclerView attaches it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_draught_machine_item_new, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Swaps in the new list by reference and redraws every row. Expand flags and answers live on
     * the tower objects, so they carry over only for towers that are in the new list.
     */
    public void refreshAdapter(ArrayList<DraughtTower> itemsList) {
        this.towers = itemsList;
        notifyDataSetChanged();
    }


    /**
     * Callback for status taps. This adapter calls only onNotWorking, passing the row and the
     * tapped status constant.
     */
    public interface OnDraughtMachineClick {
        public void onLocationClick(int position);
        public void onServiceRequest(int position);
        public void onNotWorking(int position, String status);
    }

    /**
     * The status handlers read the field when clicked, so a listener set after binding takes
     * effect on the next tap.
     */
    public void setMachineClick(OnDraughtMachineClick clickListener) {
        machineClickListener = clickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        LinearLayout childLayout;
        LinearLayout locationLayout;
        LinearLayout workingLayout;
        LinearLayout servicedLayout;
        TextView workingText;
        TextView servicedText;
        TextView brandListText;
        TextView serviceLocationText;
        LinearLayout kegInfoLayout;

        boolean isExpanded = false;
        boolean isSelected = false;
        boolean isEnabled = true;
        boolean isHighlighted = false;
        private TextView missingText;
        private TextView notWorkingText;

        /**
         * All child views are found once here, so binding does not repeat the lookups.
         */
        public MyViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.draught_machine_title_TV);
            childLayout = (LinearLayout) view.findViewById(R.id.ll_draught_machine_child);
            locationLayout = (LinearLayout) view.findViewById(R.id.locationll);
            workingLayout = (LinearLayout) view.findViewById(R.id.draught_working_rl);
            servicedLayout = (LinearLayout) view.findViewById(R.id.draught_serviced_time_rl);
            workingText = (TextView) view.findViewById(R.id.draught_working_tv);
            servicedText = (TextView) view.findViewById(R.id.draught_serviced_tv);
            brandListText = (TextView) view.findViewById(R.id.brand_list_tv);
            serviceLocationText = (TextView) view.findViewById(R.id.draught_service_location_TV);
            kegInfoLayout = (LinearLayout) view.findViewById(R.id.keg_info_ll);
            missingText = (TextView) view.findViewById(R.id.chiller_check_missing_TV);
            notWorkingText = (TextView) view.findViewById(R.id.chiller_check_not_working_TV);
        }
    }
}
