/*
 * Shows a planogram image for one chiller in a full-screen, non-cancelable dialog and lets the
 * user answer Yes or No through a dropdown. The constructor only stores state. onCreate sets up
 * the window, inflates the layout and calls bindViews, which loads the image with Glide and wires
 * the clicks; onCreate then picks the starting status text. The locked flag blocks flipping the
 * toggle image and opening the dropdown. A Yes or No pick sets the status text, closes the
 * dropdown and reports the choice to the ActionToggleListener.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.ActionToggleListener;
import dranero.com.mast.model.inputdaomodel.ChillerSaveData;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ChillerPlanogramDialog extends Dialog implements
        View.OnClickListener {

    private Context context;
    private ImageView toggleImageView;
    private ImageView closeImageView;
    private ImageView planogramImage;

    private String planogramId = "1";
    private MASTTextView mannedTextView;

    private LinearLayout dropdownLayout;

    /**
     * Both flags come from the constructor; compliant also flips on each toggle click while locked
     * is false.
     */
    private boolean locked = false;
    private boolean compliant = false;


    private String chillerName;
    private ChillerSaveData saveData;

    private ActionToggleListener toggleListener;

    public ChillerPlanogramDialog(String chillerName, Context context, boolean locked, String planogramId, boolean compliant, ChillerSaveData saveData, ActionToggleListener listener) {
        super(context);
        this.chillerName = chillerName;
        this.context = context;
        this.locked = locked;
        this.planogramId = planogramId;
        this.saveData = saveData;
        this.toggleListener = listener;
        this.compliant = compliant;
    }

    private void bindViews() {
        String url = GreenWiz.getPlanogramFileName(planogramId);
        planogramImage = (ImageView) findViewById(R.id.chiller_planogram_img);

        // Glide decodes the image to a Bitmap, and the SimpleTarget sets it on the ImageView only
        // once it is ready, so until then the view shows what the layout gives it.
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, final GlideAnimation<? super Bitmap> glideAnimation) {
                planogramImage.setImageBitmap(bitmap);
            }
        });

        closeImageView = (ImageView) findViewById(R.id.chiller_planogram_close_img);
        toggleImageView = (ImageView) findViewById(R.id.chiller_planogram_toggle_img);
        toggleImageView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
        mannedTextView = (MASTTextView) findViewById(R.id.chiller_manned_TV);
        findViewById(R.id.lytChillerSelection).setOnClickListener(this);

        dropdownLayout = (LinearLayout) findViewById(R.id.lytDropdown);
        findViewById(R.id.txtYes).setOnClickListener(this);
        findViewById(R.id.txtNo).setOnClickListener(this);

        // This status is set before onCreate runs its own check on saveData, which sets the text
        // again, so the text first seen is decided there.
        if (compliant) {
            setStatusText("Yes", ContextCompat.getColor(context, R.color.yes_drop_down_color));

        }else if (locked) {
            setStatusText("No", ContextCompat.getColor(context, R.color.no_drop_down_color));

        }

    }

    /**
     * Every status change also closes the dropdown, so choosing Yes or No in it hides it again.
     */
    private void setStatusText(String status, int color) {
        mannedTextView.setText(status);
        mannedTextView.setTextColor(color);
        setDropdownVisible(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden dropdown takes no space in the layout.
     */
    private void setDropdownVisible(boolean visible) {

        if (visible) {
            dropdownLayout.setVisibility(View.VISIBLE);
        } else {
            dropdownLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Reads compliant after onClick has already flipped it: true shows the yes button image and
     * false shows the no one. It is called only from the toggle click, so the image starts out as
     * the layout defines it.
     */
    private void toggleImage() {
        if (compliant) {
            toggleImageView.setImageResource(R.drawable.ic_yes_btn);
            compliant = true;
        } else {
            toggleImageView.setImageResource(R.drawable.ic_no_btn);
            compliant = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.chiller_planogram_close_img:
                dismiss();
                break;
            case R.id.chiller_planogram_toggle_img:
                // While locked, the click is ignored and compliant keeps its constructor value.
                if (!locked) {
                    compliant = !compliant;
                    toggleImage();
                }
                break;
            case R.id.lytChillerSelection:
                if (!locked) {
                    setDropdownVisible(true);
                }
                break;
            // This branch is not gated by locked. The listener gets true and the text read back
            // from the view, here "Yes". toggleListener must not be null.
            case R.id.txtYes:
                setStatusText("Yes", ContextCompat.getColor(context, R.color.yes_drop_down_color));
                toggleListener.onActionStateChange(true, mannedTextView.getText().toString());
                break;
            case R.id.txtNo:
                setStatusText("No", ContextCompat.getColor(context, R.color.no_drop_down_color));
                toggleListener.onActionStateChange(false, mannedTextView.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches don't close the dialog, so within this class the close
        // image is the only way to dismiss it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.new_dialog_chiller_planogram);
        bindViews();

        // saveData must not be null. A non-null saved answer shows Yes or No according to the
        // compliant flag passed to the constructor, not the saved value itself. A null answer
        // shows the "Select" prompt in the no color.
        if (saveData.getIsPlanogramCompliant() != null) {
            if (compliant) {
                setStatusText("Yes", ContextCompat.getColor(context, R.color.yes_drop_down_color));
            } else {
                setStatusText("No", ContextCompat.getColor(context, R.color.no_drop_down_color));
            }
        } else {
            setStatusText("Select", ContextCompat.getColor(context, R.color.no_drop_down_color));
        }

    }

}
