/*
 * Shows a Snackbar message at the bottom centre of its layout, with centred text at size 15 and a
 * red background taken from resources.
 */
package dranero.com.mast.util;

import dranero.com.mast.R;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DisplayUtils {

    public static void showSnackMessage(Context context, CoordinatorLayout coordinatorLayout, String message) {
        // A null or empty message shows nothing and leaves the layout as it was.
        if(message != null && message.length() != 0) {
            // The cast assumes the CoordinatorLayout sits inside a RelativeLayout; any other
            // parent type throws ClassCastException, which nothing here catches.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)coordinatorLayout
                    .getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // removeRule exists only from API 17, so older versions clear the top rule by setting
            // it to 0 instead.
            if(Build.VERSION.SDK_INT > 16) {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            }

            coordinatorLayout.setLayoutParams(lp);
            Snackbar snackbar = Snackbar.make(coordinatorLayout, message, 0);
            View snackbarView = snackbar.getView();

            // If styling the text fails, the error is printed and ignored so the message still
            // shows.
            try {
                TextView textView = (TextView)snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextSize(15.0F);
                if(Build.VERSION.SDK_INT >= 17) {
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.stock_header_red));
            snackbar.show();
        }

    }
}
