/*
 * A dialog with no title bar and a transparent window background that shows sync progress as a
 * percentage in one text view. Callers call resetProgressbar before a new run and then pass rising
 * values to updateProgressbar.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

public class SyncDialog extends Dialog {
    private Context context;

    private TextView progressText;
    /**
     * The highest percentage shown so far. updateProgressbar compares against it, so it must be
     * reset to 0 before each new run.
     */
    private int progress = 0;

    public SyncDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so this order is
        // required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_sync);
        progressText = (TextView) findViewById(R.id.progress_TV);
    }

    public void resetProgressbar() {
        this.progress = 0;
    }

    public void updateProgressbar(int progress) {
        // The update runs only while the dialog is showing, so progressText, which is set in
        // onCreate, is not touched before the dialog has been shown. Values that do not exceed the
        // stored one are dropped: with 40 stored, a call with 30 is ignored and a call with 55
        // shows "55%".
        if (isShowing() && progress > this.progress) {
            Log.i("TAG", "updateProgressbar: " + progress);
            progressText.setText(progress == 0 ? "" : progress + "%");
            progressText.invalidate();
            this.progress = progress;
        }
    }
}
