/*
 * Collects a comment in an AlertDialog and passes it to the hosting activity. newInstance stores
 * any starting text under the "message" argument. onAttach requires the host context to implement
 * CommentMessageCallback. onCreateDialog inflates the layout, wires the views, fills in the
 * starting text and asks for the soft keyboard. Pressing send hands the text to the callback and
 * dismisses the dialog.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.interfaces.CommentMessageCallback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

public class InputDialog extends DialogFragment {


    private CommentMessageCallback callback;
    private AlertDialog alertDialog;

    private EditText inputField;
    private ImageView sendButton;

    /**
     * Method to set all views and their listeners in the dialog layout
     */
    private void setupViews(View view) {
        inputField = (EditText) view.findViewById(R.id.visibility_type_here_EDT);
        sendButton = (ImageView) view.findViewById(R.id.visibility_commentsend);


        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps the send button enabled only while the field holds at least one character, and
            // swaps its image to match.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    sendButton.setImageResource(R.drawable.btn_send_enabled);
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setImageResource(R.drawable.btn_send_disabled);
                    sendButton.setEnabled(false);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text exactly as typed, without trimming, before the dialog closes.
                callback.commentData(inputField.getText().toString());
                InputDialog.this.dismiss();
            }
        });
    }

    public InputDialog() {
    }

    public static InputDialog newInstance(String input) {
        Bundle args = new Bundle();
        args.putString("message", input);
        InputDialog fragment = new InputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Rethrows with a message naming the interface, so a wrong host fails when the
            // fragment attaches rather than when the user presses send.
            callback = (CommentMessageCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("dialog hosting activity must implement CommentMessageCallback");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_comment, null);

        // setupViews runs before setText so the watcher sees the starting text and sets the send
        // button state. For example, "hi" enables the button and puts the cursor at position 2,
        // after the last character.
        setupViews(view);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            inputField.setText(this.getArguments().getString("message"));
            if (!TextUtils.isEmpty(this.getArguments().getString("message"))) {
                inputField.setSelection(this.getArguments().getString("message").length());
            }
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(view);
        alertDialog = alert.create();
        // Asks the window to show the soft keyboard when the dialog opens.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return alertDialog;
    }

}
