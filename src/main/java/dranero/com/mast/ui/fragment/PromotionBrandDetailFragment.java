/*
 * Edits the promotions of one brand at an outlet as a list of cards. getInstance stores a
 * ReferenceFrag in a static field. onCreateView reads the brand from it, loads the saved
 * promotions from GreenWiz by outlet and SKU, adds an empty card when there are none, and decides
 * whether the screen is read-only. Adapter callbacks change the shared promotions list by position
 * and then refresh the adapter. The camera flow records the card's position, and BaseActivity
 * later calls setImageURI with the photo. The done button validates the cards, stores them and
 * goes back.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.R;
import dranero.com.mast.adapter.PromotionBrandDetailItemAdapter;
import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.PromoRecyclerviewClickListener;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.inputdaomodel.Promotion;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.model.localObject.ReferenceFrag;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.AddPromotionTypeDialog;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;
import dranero.com.mast.util.UIUtil;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Promotion details of one brand at an outlet, one card per promotion: type, manned answer,
 * agreement dates, tertiary prices, a photo and a comment. The brand comes in a ReferenceFrag
 * through getInstance. Once the brand's promotion count is above zero, or the outlet is saved,
 * the cards are read-only.
 */
public class PromotionBrandDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static so getInstance can set it before the fragment exists; the last call wins.
     */
    private static ReferenceFrag referenceFrag;
    /**
     * Set in onAttach. It is cast to BaseActivity for messages and navigation, and to Activity for
     * the date picker's fragment manager.
     */
    private Context context;
    private DraneRo brand;
    /**
     * The same list is handed to the adapter. Callbacks change it in place and then call
     * refreshList.
     */
    private ArrayList<Promotion> promotions;
    private PromotionBrandDetailItemAdapter itemAdapter;
    /**
     * Decided in onCreateView. It hides the add button, skips saving on done, and makes
     * checkIfAnyUnsavedData return false.
     */
    private boolean readOnly = false;
    /**
     * The card whose photo the camera is taking, read back by setImageURI.
     */
    private int imagePosition = -1;

    /**
     * A new card has no promotion type, so validatePromotions rejects it until a type is chosen,
     * and checkIfAnyUnsavedData ignores it. Both agreement dates start at the current time.
     */
    private Promotion createEmptyPromotion() {
        Promotion promotion = new Promotion();
        promotion.setIsManned(false);
        promotion.setAgreementFrom(AppUtils.getCurrentTime());
        promotion.setAgreementTo(AppUtils.getCurrentTime());
        promotion.setTertiaryActual("");
        promotion.setTertiarySale("");
        promotion.setActionPoint("");
        return promotion;
    }

    /**
     * Each card needs a promotion type; the first card without one is reported.
     */
    private boolean validatePromotions() {
        // Cards are checked in list order, and the first card without a type stops the check and
        // shows one message.
        for (Promotion promotion : promotions) {
            if (TextUtils.isEmpty(promotion.getPromotionTypeName())) {
                ((BaseActivity) context).showMessage(getString(R.string.no_promotion_type));
                return false;
            }
        }
        return true;
    }

    /**
     * Stores every card for this brand and writes the brand's promotion count.
     */
    private void savePromotions() {
        // Every card gets the brand's outlet, brand and SKU ids and is flagged as saved. After
        // this, checkIfAnyUnsavedData finds nothing unsaved.
        for (Promotion promotion : promotions) {
            promotion.setOutletId(brand.getOutletId());
            promotion.setBrandId(brand.getBrandId());
            promotion.setSkuId(brand.getSkuId());
            promotion.setApplicable(true);
            promotion.setIscompetitor(false);
            promotion.setIsSaved(true);
            GreenWiz.insertPromotionDAOs(promotion);
        }
        // The count is stored as text. For example, three cards store "3". When the screen opens
        // again, parseInt of that count is above zero, so it opens read-only.
        GreenWiz.insertPromotionCount(brand.getBrandId(), brand.getOutletId(), String.valueOf(promotions.size()));
    }

    private void showPromotionTypeDialog(final int position) {
        // The text entered in the dialog becomes the type of the card at position. The text is not
        // checked for emptiness here; validatePromotions catches an empty type later.
        AddPromotionTypeDialog dialog = new AddPromotionTypeDialog(context);
        dialog.setOnOptionsClick(new AddPromotionTypeDialog.OnOptionsClick() {
            @Override
            public void onOptions(String editTextFieldVal) {
                promotions.get(position).setPromotionTypeName(editTextFieldVal);
                itemAdapter.refreshList(promotions);
            }
        });
        dialog.show();
    }

    /**
     * Dates are stored as "yyyy-MM-dd 00:00:00.000". An end date before the card's start date is
     * refused.
     */
    private void showDatePicker(final int position, final boolean isStartDate) {
        // The picker always opens on today's date, not on the date already set on the card.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so the +1 turns the picker's 0 for January
                        // into "01". Days and months are zero-padded to two digits.
                        String date = String.format(Locale.US, "%04d-%02d-%02d 00:00:00.000", year, monthOfYear + 1, dayOfMonth);
                        // A start date is always accepted. For an end date, the first ten
                        // characters of the stored start are kept and midnight is appended, so
                        // both dates compare at the same time of day. Because after is strict, an
                        // end date equal to the start date is accepted.
                        if (isStartDate) {
                            promotions.get(position).setAgreementFrom(date);
                        } else if (AppUtils.toDate(promotions.get(position).getAgreementFrom().substring(0, 10) + " 00:00:00.000").after(AppUtils.toDate(date))) {
                            ((BaseActivity) context).showMessage(getString(R.string.end_date_before_start_date));
                        } else {
                            promotions.get(position).setAgreementTo(date);
                        }
                        // Runs on all three branches, including after a refused end date.
                        itemAdapter.refreshList(promotions);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.outlet_options_bg_color));
        datePickerDialog.show(((Activity) context).getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Opens the camera with request code 100; BaseActivity hands the result to setImageURI.
     */
    private void openCamera(int position) {
        // Both permissions must already be granted. If either check fails, nothing happens and
        // imagePosition keeps its old value.
        if (PermissionHelper.checkStoragePermission((BaseActivity) context, 0)
                && PermissionHelper.checkCameraPermission((BaseActivity) context)) {
            // Recorded before the camera starts, so setImageURI knows which card the photo belongs
            // to.
            imagePosition = position;
            try {
                final CaptureImage captureImage = ImageUtils.getCaptureImageIntent(context);
                // The camera intent is started 600 ms later through a Handler. Config.URIIntent is
                // set to the target URI right before the start.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Config.URIIntent = captureImage.getCaptureImageURI();
                        ((BaseActivity) context).startActivityForResult(captureImage.getCaptureImageIntent(), Config.ACTIVITY_RESULT_CAMERA);
                    }
                }, 600);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupAdapter(RecyclerView recyclerView) {
        // Each callback receives an adapter position and works on the promotions entry at that
        // index.
        itemAdapter = new PromotionBrandDetailItemAdapter(context, brand.getPronotionCount(), promotions,
                new PromoRecyclerviewClickListener() {
                    @Override
                    public void promotionType(int position) {
                        showPromotionTypeDialog(position);
                    }

                    @Override
                    public void mannedType(int position) {
                        // Tapping flips the card's manned flag between true and false.
                        promotions.get(position).setIsManned(!promotions.get(position).getIsManned());
                        itemAdapter.refreshList(promotions);
                    }

                    @Override
                    public void startDate(int position) {
                        showDatePicker(position, true);
                    }

                    @Override
                    public void endDate(int position) {
                        showDatePicker(position, false);
                    }

                    @Override
                    public void captureImage(int position) {
                        openCamera(position);
                    }

                    @Override
                    public void deleteItem(int position) {
                        // The last card cannot be removed.
                        if (promotions.size() > 1) {
                            // Later cards move up by one, so the positions of those cards change.
                            promotions.remove(position);
                            itemAdapter.refreshList(promotions);
                        }
                    }
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Takes a ReferenceFrag wrapping the brand (a DraneRo). Any other argument is only logged and
     * leaves the previous one in place.
     */
    public static PromotionBrandDetailFragment getInstance(Object output) {
        // A null argument clears referenceFrag, which leaves the layout empty and makes onResume
        // go to the dashboard.
        try {
            referenceFrag = (ReferenceFrag) output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromotionBrandDetailFragment();
    }

    /**
     * Puts the captured photo on the card that opened the camera.
     */
    public void setImageURI(Uri uri) {
        // Ignores a photo when no card opened the camera (the position is -1), or when that card
        // no longer exists. For example, position 2 with only two cards left is ignored.
        if (imagePosition < 0 || imagePosition >= promotions.size()) {
            return;
        }
        // On Android N and later the URI string goes through ImageUtils.replacefilepath; on older
        // versions it is used as is.
        String imagePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? ImageUtils.replacefilepath(uri.toString()) : uri.toString();
        Promotion promotion = promotions.get(imagePosition);
        // The image name is the text after the last "/". For example, ".../IMG_1.jpg" gives
        // "IMG_1.jpg", and the image data path becomes the image directory plus "/IMG_1.jpg".
        promotion.setImageName(imagePath.substring(imagePath.lastIndexOf("/") + 1));
        promotion.setImageData(SharedStorage.getImagedirectory(context) + "/" + promotion.getImageName());
        promotion.setImageLocalUri(imagePath);
        itemAdapter.refreshList(promotions);
    }

    /**
     * True while a card that is not stored yet has a promotion type; BaseActivity then keeps the
     * user on this screen.
     */
    public boolean checkIfAnyUnsavedData() {
        // Read-only screens, and screens whose list was never loaded, report no unsaved data.
        if (readOnly || promotions == null) {
            return false;
        }
        for (Promotion promotion : promotions) {
            // A card counts as unsaved only if it has never been stored and already has a type.
            // Fresh empty cards do not keep the user on the screen.
            if (!promotion.getIsSaved() && !TextUtils.isEmpty(promotion.getPromotionTypeName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.promotion_add_TV:
                // The add button is hidden when the screen is read-only, so new cards only appear
                // on editable screens.
                itemAdapter.addNewItenToList(createEmptyPromotion());
                break;
            case R.id.promotion_detail_done_TV:
                // The keyboard is hidden first, before a validation message shows or the screen is
                // left.
                UIUtil.hideSoftKeyboard(v, context);
                // A read-only screen skips validating and saving and only goes back.
                if (!readOnly) {
                    if (!validatePromotions()) {
                        return;
                    }
                    savePromotions();
                }
                ((BaseActivity) context).onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_promotion_brand_detail, container, false);
        // Without a brand, the bare layout is returned with no adapter. onResume then goes to the
        // dashboard.
        if (referenceFrag == null) {
            return v;
        }
        brand = (DraneRo) referenceFrag.getmObject();
        // Saved promotions are looked up by outlet id and SKU id. A null result is replaced by an
        // empty list.
        promotions = GreenWiz.getPromotionBrandOutletId(brand.getOutletId(), brand.getSkuId());
        if (promotions == null) {
            promotions = new ArrayList<>();
        }
        // There is always at least one card, and deleteItem keeps it that way.
        if (promotions.size() == 0) {
            promotions.add(createEmptyPromotion());
        }
        // For example, a promotion count of "2" makes the screen read-only, and so does a saved
        // outlet even when the count is "0".
        readOnly = AppUtils.parseInt(brand.getPronotionCount()) > 0 || GreenWiz.isOutletSaved(brand.getOutletId());

        ((MASTTextView) v.findViewById(R.id.promotion_detail_brand_name_TV)).setText(brand.getBrandName());
        MASTTextView addView = (MASTTextView) v.findViewById(R.id.promotion_add_TV);
        addView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        addView.setOnClickListener(this);
        v.findViewById(R.id.promotion_detail_done_TV).setOnClickListener(this);
        setupAdapter((RecyclerView) v.findViewById(R.id.promotion_detail_RCLV));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a ReferenceFrag there is no brand to show, so control goes back to the
        // dashboard.
        if (referenceFrag == null) {
            ((BaseActivity) getActivity()).launchDashBoard();
        }
    }
}
