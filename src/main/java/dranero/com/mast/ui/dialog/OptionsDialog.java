/*
 * Shows a message with OK and cancel choices in a plain Dialog that spans the screen width and
 * wraps its height. Each text replaces the layout's own only when it is non-empty, and the hide
 * flag removes the cancel button. OK calls the OnOptionsClick listener, if one is set, and then
 * dismisses; cancel only dismisses.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class OptionsDialog extends Dialog implements
        View.OnClickListener {

    private Context context;
    private String message;
    private String okLabel;
    private String cancelLabel;
    private boolean hideCancel = false;

    private TextView bodyView;
    private TextView okView;
    private TextView cancelView;

    private OnOptionsClick optionsListener = null;

    public OptionsDialog(Context context, String m, String ok, String cancel, boolean hide) {
        super(context);
        this.context = context;
        message = m;
        okLabel = ok;
        cancelLabel = cancel;
        hideCancel = hide;
    }

    private void initViews() {
        bodyView = (TextView) findViewById(R.id.popup_body_TV);
        okView = (TextView) findViewById(R.id.popup_ok_TV);
        cancelView = (TextView) findViewById(R.id.popup_cancel_TV);

        okView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Null or empty values keep the text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            bodyView.setText(message);
        }

        if (!TextUtils.isEmpty(okLabel)) {
            okView.setText(okLabel);
        }

        if (!TextUtils.isEmpty(cancelLabel)) {
            cancelView.setText(cancelLabel);
        }

        // GONE, so the OK button is laid out as if cancel were absent.
        if (hideCancel) {
            cancelView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.popup_ok_TV:
                if (optionsListener != null) {
                    // The listener runs before dismiss, so the dialog is still showing while it
                    // runs.
                    optionsListener.onOptions();
                }
                dismiss();
                break;
            case R.id.popup_cancel_TV:
                dismiss();
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(R.layout.dialog_options);
        initViews();
    }

    public void setOnOptionsClick(OnOptionsClick listener) {
        this.optionsListener = listener;
    }

    public interface OnOptionsClick {

        public void onOptions();
    }
}
