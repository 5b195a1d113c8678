/*
 * Shows a message with one button in a dialog and calls back when the button is pressed.
 * getInstance writes the message and label into static fields, so the texts shown come from the
 * most recent getInstance call. onCreateView trims those texts into the views and wires the
 * button. The OK handler needs both a listener set through setmClickListener and a live dialog; it
 * dismisses first and then calls onOKButtonClick.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CommonSingleButtonDialogFragment extends DialogFragment implements View.OnClickListener {


    private Context context;
    private static String message = "";
    private static String buttonLabel = "";

    private MASTTextView bodyText;
    private MASTTextView okText;

    private DialogClickListener clickListener = null;

    public CommonSingleButtonDialogFragment() {

    }

    private void setListeners() {

        okText.setOnClickListener(this);
    }

    private void bindViews(View view) {
        bodyText = (MASTTextView) view.findViewById(R.id.popup_body_TV);
        okText = (MASTTextView) view.findViewById(R.id.popup_ok_TV);

        // message and buttonLabel must not be null here, because trim is called on them; both
        // start as empty strings.
        bodyText.setText(message.trim());
        okText.setText(buttonLabel.trim());
    }

    public static CommonSingleButtonDialogFragment getInstance(String message, String button) {
        CommonSingleButtonDialogFragment fragment = new CommonSingleButtonDialogFragment();
        // These are static fields written through the instance, so every instance shares the last
        // values.
        fragment.message = message;
        fragment.buttonLabel = button;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_ok_TV:
                // With no listener set, pressing the button does nothing and the dialog stays
                // open.
                if (clickListener != null && getDialog() != null) {
                    getDialog().dismiss();
                    clickListener.onOKButtonClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_single_button, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViews(view);
        setListeners();

        return view;
    }

    public interface DialogClickListener {
        void onOKButtonClick();
    }

    public void setmClickListener(DialogClickListener listener) {
        this.clickListener = listener;
    }

}
