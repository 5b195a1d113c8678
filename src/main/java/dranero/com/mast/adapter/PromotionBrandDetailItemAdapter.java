/*
 * Binds a list of Promotion objects to editable rows and writes row edits straight back into those
 * objects. Each bind fills a row from its Promotion and enables or disables every input by the
 * saved flag. It also forwards clicks on the type, manned, date, image and delete controls to the
 * PromoRecyclerviewClickListener with the row position. Typing in the two price fields and the
 * comment field is debounced per field: each change cancels the pending write, and 600 ms after
 * the last change the text is stored in the Promotion on the UI thread. The caller reads the
 * edited list back through returnPromotionArr.
 */
package dranero.com.mast.adapter;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.PromoRecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.Promotion;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The adapter class for promotion detail items of a brand.
 */
public class PromotionBrandDetailItemAdapter extends RecyclerView.Adapter<PromotionBrandDetailItemAdapter.RecViewHolder> {
    /**
     * Cast to BaseActivity when a debounced write is posted, so it must be an activity of that
     * type.
     */
    private Context context;
    /**
     * Held by reference: watchers write into these same Promotion objects, and addNewItenToList
     * appends to this list.
     */
    private ArrayList<Promotion> promotions;
    private PromoRecyclerviewClickListener clickListener;
    /**
     * Parsed with AppUtils.parseInt on each bind; any value above zero hides the delete icon of
     * every row.
     */
    private String savedCount = "";

    /**
     * Stores the list itself, not a copy, so edits made in rows are visible to whoever passed it
     * in.
     */
    public PromotionBrandDetailItemAdapter(Context context, String count,
                                           ArrayList<Promotion> promotions, PromoRecyclerviewClickListener clickListener) {
        this.context = context;
        this.promotions = promotions;
        this.savedCount = count;
        this.clickListener = clickListener;
    }

    /**
     * To add new item to be added in promotion list
     */
    public void addNewItenToList(Promotion promo) {
        // A null promotion is skipped, but the whole list is still rebound.
        if (promo != null)
            promotions.add(promo);
        notifyDataSetChanged();
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the row's root element are not
        // applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_promotion_dynamic_item, null);
        RecViewHolder holder = new RecViewHolder(v);
        return holder;
    }

    /**
     * Every listener and watcher below captures the position of this bind, so a row writes to and
     * reports the item it was bound for; the mutators in this class rebind all rows with
     * notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(final RecViewHolder holder, final int position) {
        // Detach the watchers of the row this holder showed before, so the setText calls below
        // and later edits reach only the current row.
        if (holder.targetPriceWatcher != null)
            holder.targetPriceInput.removeTextChangedListener(holder.targetPriceWatcher);
        if (holder.actualPriceWatcher != null)
            holder.actualPriceInput.removeTextChangedListener(holder.actualPriceWatcher);
        if (holder.commentWatcher != null)
            holder.commentInput.removeTextChangedListener(holder.commentWatcher);
        holder.promotionTypeView.setText(promotions.get(position).getPromotionTypeName());
        // The manned flag is shown as the literal text Yes or No.
        if (promotions.get(position).getIsManned()) {
            holder.mannedView.setText("Yes");
        } else {
            holder.mannedView.setText("No");
        }
        // Agreement dates go through AppUtils.formatRevDatePurchaseRcpt before display.
        holder.startDateView.setText(AppUtils.formatRevDatePurchaseRcpt(promotions.get(position)
                .getAgreementFrom()));
        holder.endDateView.setText(AppUtils.formatRevDatePurchaseRcpt(promotions.get(position)
                .getAgreementTo()));
        holder.imagePathView.setText(promotions.get(position).getImageName());
        // These setText calls run while the row's watchers are detached, so filling the fields
        // does not schedule writes back into the model.
        holder.actualPriceInput.setText(promotions.get(position).getTertiaryActual());
        holder.targetPriceInput.setText(promotions.get(position).getTertiarySale());

        // The comment row is hidden only for a saved promotion with no action point; an unsaved
        // one always shows it, even when empty, so a comment can be typed.
        if (promotions.get(position).getIsSaved() &&
                TextUtils.isEmpty(promotions.get(position).getActionPoint())) {
            holder.commentLayout.setVisibility(View.GONE);
        } else {
            holder.commentLayout.setVisibility(View.VISIBLE);
            holder.commentInput.setText(promotions.get(position).getActionPoint());
        }


        // For example a count of "2" hides the icon, while "0" does not change its visibility.
        if (AppUtils.parseInt(savedCount) > 0) {
            holder.closeIcon.setVisibility(View.GONE);
        }

        // A saved promotion is read-only: all selectors and the three inputs are disabled. Both
        // branches set every view, so a recycled holder never keeps the state of the row it showed
        // before.
        if (promotions.get(position).getIsSaved()) {
            holder.promotionCard.setEnabled(false);
            holder.mannedCard.setEnabled(false);
            holder.startDateLayout.setEnabled(false);
            holder.captureImageView.setEnabled(false);
            holder.targetPriceInput.setEnabled(false);
            holder.endDateLayout.setEnabled(false);
            holder.actualPriceInput.setEnabled(false);
            holder.commentInput.setEnabled(false);
        } else {
            holder.promotionCard.setEnabled(true);
            holder.mannedCard.setEnabled(true);
            holder.startDateLayout.setEnabled(true);
            holder.captureImageView.setEnabled(true);
            holder.targetPriceInput.setEnabled(true);
            holder.endDateLayout.setEnabled(true);
            holder.actualPriceInput.setEnabled(true);
            holder.commentInput.setEnabled(true);
        }
        // Clicks only report the position to the listener; this adapter changes no data on a
        // click.
        holder.promotionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.promotionType(position);
            }
        });

        holder.mannedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.mannedType(position);
            }
        });

        holder.startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.startDate(position);
            }
        });

        holder.endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.endDate(position);
            }
        });

        holder.captureImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.captureImage(position);
            }
        });

        // The adapter does not remove the item itself; it only reports the position.
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.deleteItem(position);
            }
        });

        // set target price value
        holder.targetPriceWatcher = new TextWatcher() {
            // A new watcher, and so a new timer, is made on every bind; a write already scheduled
            // by a watcher that has since been detached still runs, for the position it was bound
            // to.
            private Timer debounceTimer; //debounce timer of this field only
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every change cancels the pending write first. Typing 1 then 2 within 600 ms cancels
            // the write of "1", and afterTextChanged then schedules only "12".
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (debounceTimer != null)
                    debounceTimer.cancel();
            }

            @Override public void afterTextChanged(Editable s) {
                // Clearing the field cancels the pending write and stores an empty tertiary sale
                // value at once.
                if (s.length() == 0) {
                    if (debounceTimer != null) {
                        debounceTimer.cancel();
                    }
                    promotions.get(position).setTertiarySale("");
                } else {
                    // The text is copied now, so the delayed write stores what the field held at
                    // this edit.
                    final String value = s.toString();
                    // Timer.cancel ends a timer for good, so each edit needs a new Timer, each
                    // with its own background thread.
                    debounceTimer = new Timer();
                    debounceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The model is written on the UI thread with the text taken
                                    // when the edit was made. The context must be a BaseActivity,
                                    // or the cast throws on the timer thread.
                                    promotions.get(position).setTertiarySale(
                                            value);
                                }
                            });

                            // sleep the thread after every event
                            int DELAY = 600;
                            // The sleep runs on the timer's own thread after the write has been
                            // posted, so it delays neither the write nor the UI thread.
                            try {
                                Thread.sleep(DELAY);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 600);
                }
            }
        };
        // Attached only after the fields were filled, and kept on the holder so the next bind can
        // remove it.
        holder.targetPriceInput.addTextChangedListener(holder.targetPriceWatcher);

        // set actual price value
        holder.actualPriceWatcher = new TextWatcher() {
            // Same debounce as the target price field, writing tertiary actual instead.
            private Timer debounceTimer; //debounce timer of this field only
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (debounceTimer != null)
                    debounceTimer.cancel();
            }

            @Override public void afterTextChanged(Editable s) {
                // An empty field stores an empty tertiary actual value at once.
                if (s.length() == 0) {
                    if (debounceTimer != null) {
                        debounceTimer.cancel();
                    }
                    promotions.get(position).setTertiaryActual("");
                } else {
                    final String value = s.toString();
                    debounceTimer = new Timer();
                    debounceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    promotions.get(position).setTertiaryActual(
                                            value);
                                }
                            });

                            // sleep the thread after every event
                            int DELAY = 600;
                            try {
                                Thread.sleep(DELAY);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 600);
                }
            }
        };
        holder.actualPriceInput.addTextChangedListener(holder.actualPriceWatcher);

        //set comment value
        holder.commentWatcher = new TextWatcher() {
            // Same debounce again for the comment field, which fills the action point.
            private Timer debounceTimer; //debounce timer of this field only
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (debounceTimer != null)
                    debounceTimer.cancel();
            }

            @Override public void afterTextChanged(Editable s) {
                // Clearing the comment stores an empty action point at once.
                if (s.length() == 0) {
                    if (debounceTimer != null) {
                        debounceTimer.cancel();
                    }
                    promotions.get(position).setActionPoint("");
                } else {
                    final String value = s.toString();
                    debounceTimer = new Timer();
                    debounceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    promotions.get(position).setActionPoint(
                                            value);
                                }
                            });

                            // sleep the thread after every event
                            int DELAY = 600;
                            try {
                                Thread.sleep(DELAY);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 600);
                }
            }
        };
        holder.commentInput.addTextChangedListener(holder.commentWatcher);
    }

    @Override
    public int getItemCount() {
        // A null or an empty list both give zero rows.
        return (null != promotions && promotions.size() > 0 ? promotions.size() : 0);
    }

    /**
     * the class to inflate promotion item layout
     */
    public static class RecViewHolder extends RecyclerView.ViewHolder {
        MASTTextView promotionTypeView, mannedView, brandNameView, imagePathView, startDateView,
                endDateView, captureImageView, startDateHeaderView,
                endDateHeaderView;

        CardView promotionCard, mannedCard, promotionContainerCard;
        ImageView closeIcon;

        MASTEdittext targetPriceInput, actualPriceInput, commentInput;

        /**
         * Set in onBindViewHolder and read there on the next bind to detach the previous row's
         * watchers; null until the first bind.
         */
        TextWatcher targetPriceWatcher, actualPriceWatcher, commentWatcher;

        RelativeLayout startDateLayout, endDateLayout, commentLayout;

        View disableView;

        /**
         * Each view is found once per holder by its id in the inflate_promotion_dynamic_item
         * layout.
         */
        public RecViewHolder(View view) {
            super(view);
            promotionTypeView = (MASTTextView) view.findViewById(R.id.promotion_type_selection_TV);
            mannedView = (MASTTextView) view.findViewById(R.id.promotion_manned_TV);
            brandNameView = (MASTTextView) view.findViewById(R.id.promotion_brand_name_TV);
            startDateView = (MASTTextView) view.findViewById(R.id.start_date_TV);
            endDateView = (MASTTextView) view.findViewById(R.id.end_date_TV);
            captureImageView = (MASTTextView) view.findViewById(R.id.capture_image_TV);
            targetPriceInput = (MASTEdittext) view.findViewById(R.id.tertiary_target_price_TV);
            actualPriceInput = (MASTEdittext) view.findViewById(R.id.tertiary_actual_price_TV);
            imagePathView = (MASTTextView) view.findViewById(R.id.image_path_TV);
            commentInput = (MASTEdittext) view.findViewById(R.id.brand_comment_EDT);
            startDateHeaderView = (MASTTextView) view.findViewById(R.id.start_date_header_TV);
            endDateHeaderView = (MASTTextView) view.findViewById(R.id.end_date_header_TV);
            promotionCard = (CardView) view.findViewById(R.id.promotion_CV);
            mannedCard = (CardView) view.findViewById(R.id.manned_CV);
            startDateLayout = (RelativeLayout) view.findViewById(R.id.start_date_RL);
            endDateLayout = (RelativeLayout) view.findViewById(R.id.end_date_RL);
            disableView = view.findViewById(R.id.disable_VW);
            promotionContainerCard = (CardView) view.findViewById(R.id.promotion_container_CV);
            closeIcon = (ImageView) view.findViewById(R.id.close_icon_IV);
            commentLayout = (RelativeLayout) view.findViewById(R.id.comment_RL);
        }
    }

    /**
     * To replace the promotion list and refresh the view
     */
    public void refreshList(ArrayList<Promotion> promo) {
        // A null list keeps the current one, but all rows are still rebound; a non-null list is
        // used by reference from now on, and watchers write into it.
        if (promo != null)
            this.promotions = promo;
        notifyDataSetChanged();
    }

    /**
     * return promotion array list
     * @return - the array list of promotion
     */
    public ArrayList<Promotion> returnPromotionArr() {
        // Returns the live list with every write made so far; an edit typed less than 600 ms ago
        // is still pending and not yet in it.
        return promotions;
    }
}
