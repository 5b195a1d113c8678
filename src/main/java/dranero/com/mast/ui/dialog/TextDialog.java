/*
 * A dialog with no title bar and a transparent background that shows a main message and an
 * optional extra message. The constructor only stores the text and the visibility flag. onCreate
 * inflates the layout and then bindViews copies the stored values into the two text views.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class TextDialog extends Dialog {

    private String message;

    private String extraMessage;

    private boolean showExtra;
    private Context context;

    private TextView bodyView;

    private TextView extraView;

    public TextDialog(Context context, String message, String extraMessage, boolean showExtra) {
        super(context);
        this.context = context;
        this.message = message;
        this.extraMessage = extraMessage;
        this.showExtra = showExtra;
    }

    /**
     * Must run after setContentView, because findViewById looks up views in the inflated
     * dialog_text layout.
     */
    private void bindViews() {
        bodyView = (TextView) findViewById(R.id.popup_body_TV);
        extraView = (TextView) findViewById(R.id.popup_body_TV_extra);
        // Null or empty strings leave whatever text the layout already defines.
        if (!TextUtils.isEmpty(this.message))
            bodyView.setText(this.message);
        if (!TextUtils.isEmpty(this.extraMessage))
            extraView.setText(this.extraMessage);
        // showExtra alone decides visibility, so the extra view can be shown even when
        // extraMessage was empty and kept the layout's text.
        if (showExtra)
            extraView.setVisibility(View.VISIBLE);
        else
            extraView.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_text);
        bindViews();
    }
}
