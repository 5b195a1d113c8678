/*
 * Collects a visibility unit name as free text in a title-less, full-width dialog and passes the
 * trimmed text to a listener on OK. onCreate prepares the window and layout before initViews binds
 * the input and both buttons to onClick.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class AddVisibilityUnitDialog extends Dialog implements View.OnClickListener {

    private TextView okButton, cancelButton;
    private EditText input;
    private OnOptionsClick optionsListener = null;
    private Context context;

    public AddVisibilityUnitDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs after setContentView so the views exist; the layout's body text is left as defined
     * there.
     */
    private void initViews() {
        input = (EditText) findViewById(R.id.visibility_type_here_EDT);
        okButton = (TextView) findViewById(R.id.popup_ok_TV);
        cancelButton = (TextView) findViewById(R.id.popup_cancel_TV);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_ok_TV:
                // Trimmed, so spaces alone count as empty: a toast asks for units and the dialog
                // stays open. Otherwise the text is sent to the listener, if any, and the dialog
                // closes.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    Toast.makeText(context, context.getString(R.string.text_add_units_alert), Toast.LENGTH_SHORT).show();
                } else {
                    if (optionsListener != null) {
                        optionsListener.onOptions(input.getText().toString().trim());
                    }
                    dismiss();
                }

                break;
            case R.id.popup_cancel_TV:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which is when window features are fixed; the
        // transparent background shows only the layout's shape.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_add_visibility_unit);
        initViews();
    }

    /**
     * Optional; with no listener, OK still dismisses, but the entered text goes nowhere.
     */
    public void setOnOptionsClick(OnOptionsClick optionsListener) {
        this.optionsListener = optionsListener;
    }

    public interface OnOptionsClick {

        public void onOptions(String editTextFieldVal);
    }
}
