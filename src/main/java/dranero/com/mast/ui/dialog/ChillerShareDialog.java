/*
 * Lets the user pick a share percentage on a SeekArc and hands the result back when the dialog
 * closes. The constructor's share string sets the starting arc and label. Each progress change
 * rewrites shareAmount as a plain number string and shows it with a percent sign. The dismiss
 * listener installed in initViews passes the last value to the OnShareSlection listener, if one is
 * set by then.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.ui.widgets.SeekArc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class ChillerShareDialog extends Dialog implements
        View.OnClickListener {

    private Context context;
    private String shareAmount;
    private SeekArc seekArc;
    private TextView progressText;

    private OnShareSlection shareListener = null;

    public ChillerShareDialog(Context context, String share) {
        super(context);
        this.context = context;
        shareAmount = share;

    }


    private void initViews() {
        seekArc = (SeekArc) findViewById(R.id.seekArc);
        progressText = (TextView) findViewById(R.id.seekArcProgress);

        // share must be null, empty or an integer string. For example, "40" shows "40%" and sets
        // the arc to 40, while "40%" would make parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(shareAmount)) {
            progressText.setText(shareAmount+"%");
            seekArc.setProgress(Integer.parseInt(shareAmount));
        }

        seekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {

            @Override
            public void onProgressChanged(SeekArc seekArc, int progress, boolean b) {

                shareAmount = String.valueOf(progress);
                progressText.setText(shareAmount+"%");
            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {

            }
        });

        // Runs on every dismissal and reads shareListener only at that moment, so the listener can
        // be set any time before the dialog closes.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (shareListener!=null) {
                    shareListener.setShareAmount(shareAmount);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_chiller_share_seek);
        initViews();
    }



    public void setOnShareSlection(OnShareSlection listener) {
        this.shareListener = listener;
    }

    public interface OnShareSlection {

        /**
         * Receives the number without "%". If the arc was never moved, it receives the constructor
         * string unchanged, which may be null or empty.
         */
        public void setShareAmount(String amount);
    }
}
