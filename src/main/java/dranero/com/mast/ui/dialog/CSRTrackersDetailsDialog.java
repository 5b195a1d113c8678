/*
 * Displays one CSR tracker record in a title-less dialog: the name, the planned, completed and
 * pending outlet counts, whether a deviation was taken, and the total score. The record is passed
 * to the constructor and copied into the views in onCreate, once the layout is set.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.model.business.CSRListItemModel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

public class CSRTrackersDetailsDialog extends Dialog {

    private TextView headerText, plannedOutletsText, completedOutletsText, pendingOutletsText, deviationText, totalScoreText;
    /**
     * May be null, in which case every view keeps the text from the layout.
     */
    private CSRListItemModel csrItem;
    private Context context;

    public CSRTrackersDetailsDialog(Context context, CSRListItemModel csrItem) {
        super(context);
        this.context = context;
        this.csrItem = csrItem;
    }

    /**
     * Looks up all six views first, then fills them from csrItem, turning the numbers into text
     * with String.valueOf.
     */
    private void populateViews() {
        headerText = (TextView) findViewById(R.id.csr_tracker_header_tv);
        plannedOutletsText = (TextView) findViewById(R.id.csr_tracking_outlets_planned_tv);
        completedOutletsText = (TextView) findViewById(R.id.csr_tracking_outlets_completed_tv);
        pendingOutletsText = (TextView) findViewById(R.id.csr_tracking_outlets_pending_tv);
        deviationText = (TextView) findViewById(R.id.csr_tracking_deviation_taken_tv);
        totalScoreText = (TextView) findViewById(R.id.csr_tracking_total_score_tv);

        if (csrItem != null) {
            if (!TextUtils.isEmpty(csrItem.getCSRName()))
                headerText.setText(csrItem.getCSRName());
            if (!TextUtils.isEmpty(String.valueOf(csrItem.getPlannedCall())))
                plannedOutletsText.setText(String.valueOf(csrItem.getPlannedCall()));
            if (!TextUtils.isEmpty(String.valueOf(csrItem.getCompletedCall())))
                completedOutletsText.setText(String.valueOf(csrItem.getCompletedCall()));
            if (!TextUtils.isEmpty(String.valueOf(csrItem.getPendingCall())))
                pendingOutletsText.setText(String.valueOf(csrItem.getPendingCall()));
            // The deviation flag is shown as Yes or No rather than true or false.
            if (!TextUtils.isEmpty(String.valueOf(csrItem.getDeviationTaken()))) {
                if (csrItem.getDeviationTaken())
                    deviationText.setText("Yes");
                else
                    deviationText.setText("No");
            }
            if (!TextUtils.isEmpty(String.valueOf(csrItem.getTotalScore())))
                totalScoreText.setText(String.valueOf(csrItem.getTotalScore()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since the window feature must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_csr_tracker_details);
        populateViews();
    }
}
