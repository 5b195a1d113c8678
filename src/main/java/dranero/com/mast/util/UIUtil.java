/*
 * Shows dialogs, a single progress dialog and the soft keyboard, and does small display, date and
 * unit conversions for the UI. Several helpers build on the static appContext, so setContext must
 * have been given a context that can host a window before showServerError, showSuccess,
 * showValidationError, showConfirmationDialog, showOkDialogNotCancelable or getDisplaySize runs;
 * otherwise they throw on the null field. The progress dialog is one static instance shared across
 * calls: showProgresDialog creates or relabels it, and hideDialog dismisses it and clears the
 * field. Route call dates are split into parts indexed by DAY, MONTH and YEAR.
 */
package dranero.com.mast.util;

import dranero.com.mast.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talravex.calendarview.CalendarEvent;

import java.util.Calendar;
import java.util.Date;

public class UIUtil {
    /**
     * Indices into the parts of a split route call date, used by getRouteCallDateInNumber.
     */
    public final static int DAY = 0;
    public final static int MONTH = 1;
    public final static int YEAR = 2;
    /**
     * Holds the single progress dialog between showProgresDialog and hideDialog; null means no
     * dialog exists.
     */
    private static ProgressDialog progressDialog;
    /**
     * Set only through setContext and used as the host for most dialogs here. Showing an
     * AlertDialog needs a context with a window, such as an Activity.
     */
    private static Context appContext;

    // --------------------------------------------------------------------------------------
    // Method for Standard Network Error Dialog
    // --------------------------------------------------------------------------------------
    public static void showNetworkError(Context applicationContext) {
        // The argument only resolves the message text, and the dialog itself is built on
        // appContext.
        showAlert(applicationContext
                .getString(R.string.err_dia_desc_conn_problem));

    }

    // --------------------------------------------------------------------------------------
    public static void showServerError() {
        showAlert(appContext
                .getString(R.string.dialog_desc_server_err));

    }

    public static void showValidationError(String errorMsg) {
        showAlert(errorMsg);

    }

    /*
    * Show a simple alert with an Ok button
    * */
    private static void showAlert(String msg) {
        // The Ok button has no listener, so tapping it just closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                appContext);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(
                "Ok",
                null);
        alertDialog.show();
    }

    //
    // hide soft key board
    //
    public static void hideSoftKeyboard(View v, Context cntx) {

        // A null view or a null context makes the method return without doing anything.
        if (v == null) {
            return;
        }

        if (cntx == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) cntx
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The view's window token tells the input method which window's keyboard to hide, and flag
        // 0 requests no special hide behaviour.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    public static Point getDisplaySize() {
        // Measures the default display through appContext, so setContext must have run first.
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }


    //
    // Show confirm dialog.
    //
    public static void showConfirmationDialog(String msg,
                                              DialogInterface.OnClickListener okClickListener,
                                              DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                appContext);

        alertDialog.setMessage(msg);

        alertDialog.setPositiveButton(appContext.getString(R.string.label_ok),
                okClickListener);

        alertDialog.setNegativeButton(appContext.getString(R.string.label_cancel),
                cancelClickListener);

        // Not cancelable, so back presses and taps outside are ignored, and the user must tap OK
        // or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

    public static void showSuccess() {
        showAlert(appContext.getString(R.string.success_message));
    }

    /**
     * Returns epoch milliseconds for the last day of the month of date at 23:59:59, so any day in
     * a 30-day month maps to day 30. The milliseconds field is carried over unchanged from date.
     */
    public static long getLastDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    public static Date getFirstDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves to day 1 via getActualMinimum and keeps the time of day from date.
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DATE));
        return calendar.getTime();
    }

    public static void displayAlertDialog(Context context,
                                          String message, int btnText, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The title is the app name, and btnText is a string resource id for the single
            // button.
            builder.setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(btnText,
                            listener)

            ;
            builder.create();
            AlertDialog alert11 = builder.show();
            // Looks up the platform title view by its resource name to colour it black. The lookup
            // has to follow show, because the view exists only once the dialog is displayed.
            TextView textView = (TextView) alert11.findViewById(alert11
                    .getContext().getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            textView.setTextColor(Color.BLACK);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static void displayAlertDialogWithTwoBtn(Context context, String title,
                                                    String message, int positiveBtnText, int negativeBtnText,
                                                    DialogInterface.OnClickListener positiveListener,
                                                    DialogInterface.OnClickListener negativeListener,
                                                    Boolean isCancelable) {
        // Nothing is shown when context, title or message is null. isCancelable must be non-null,
        // because setCancelable takes a primitive.
        if (context != null && title != null && message != null) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(isCancelable)
                        .setPositiveButton(positiveBtnText,
                                positiveListener)
                        .setNegativeButton(negativeBtnText,
                                negativeListener)
                        .create();
                AlertDialog alertDialog = builder.show();
                TextView textView = (TextView) alertDialog.findViewById(alertDialog
                        .getContext().getResources()
                        .getIdentifier("android:id/alertTitle", null, null));
                textView.setTextColor(Color.BLACK);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showProgresDialog(Activity activity, String msg) {
        // Creates the dialog only when none exists, so a later call while one is up just replaces
        // the text in the same dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity,
                    "", msg, true, false);

            // The stock content is replaced by data_sync_dialog after showing, so the message must
            // go into tv_sync_with_mjp rather than through setMessage.
            progressDialog.setContentView(R.layout.data_sync_dialog);

            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            TextView textView = (TextView) progressDialog.findViewById(R.id.tv_sync_with_mjp);
            textView.setText(msg);

            ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar1);
        } else {
            TextView textView = (TextView) progressDialog.findViewById(R.id.tv_sync_with_mjp);
            textView.setText(msg);
        }
    }

    public static void hideDialog() {
        // Dismisses the dialog only if it is showing, but always clears the field, so the next
        // showProgresDialog builds a fresh dialog.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static int getPixelFromDip(Context context, int dip) {
        // The cast truncates toward zero, so 3 dip at density 1.5 gives 4.5 and returns 4.
        float multiplier = context.getResources().getDisplayMetrics().density;
        int pixelValue = (int) (dip * multiplier);
        return pixelValue;
    }

    public static int getScreenHeight() {
        // Uses the system display metrics, which do not depend on any Activity's window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * function to convert any value from dp to pixels
     *
     * @param dp float value to be converted
     * @return the pixel value as a integer
     */
    public static int convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi/160 is the dp-to-px scale, so 2.5 dp at 480 dpi gives 7.5, which rounds to 8.
        int px = Math.round(dp * (metrics.densityDpi / 160f));
        return px;
    }

    /**
     * function to format a calendar date as dd/MM/yyyy
     *
     * @param calendarEvent date to be formatted
     * @return StringBuffer object having the formatted date
     */
    public static StringBuffer getDataInDateFormat(CalendarEvent calendarEvent) {
        StringBuffer yearPart = new StringBuffer();

        // Day and month below 10 get a leading zero, so day 5 of month 11 gives 05/11/. The year
        // follows as returned, without padding, and the month is used exactly as getMonth returns
        // it.
        if (calendarEvent.getDay() < 10) {
            yearPart.append("0" + calendarEvent.getDay()).append("/");
        } else {
            yearPart.append(calendarEvent.getDay()).append("/");
        }

        if (calendarEvent.getMonth() < 10) {
            yearPart.append("0" + calendarEvent.getMonth()).append("/");
        } else {
            yearPart.append(calendarEvent.getMonth()).append("/");
        }

        return yearPart.append(calendarEvent.getYear());
    }

    /**
     * function to get the date part of passed index from a route call date
     *
     * @param routeCallDate date separated by "/" or "-"
     * @param index index of DAY/MONTH/YEAR value to be returned
     * @return String value of the date part (from passed index), or null
     */
    public static String getRouteCallDateInNumber(String routeCallDate, int index) {
        // Splits on a slash first, then on a hyphen. With neither, inNumber stays three nulls and
        // the result is null. An index other than DAY, MONTH or YEAR also returns null, and a
        // string with fewer parts than the index needs throws ArrayIndexOutOfBoundsException. For
        // example, "a-b-c" with MONTH returns "b".
        if (routeCallDate != null) {
            String[] inNumber = new String[3];
            if (routeCallDate.contains("/")) {
                inNumber = routeCallDate.split("/");
            } else if (routeCallDate.contains("-")) {
                inNumber = routeCallDate.split("-");
            }
            switch (index) {
                case DAY:
                    return inNumber[0];
                case MONTH:
                    return inNumber[1];
                case YEAR:
                    return inNumber[2];
            }
        }
        return null;
    }

    public static void showOkDialogNotCancelable(String msg,
                                                 DialogInterface.OnClickListener okClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                appContext);


        alertDialog.setMessage(msg);
        // Not cancelable, so the dialog closes only through its Ok button, which runs
        // okClickListener.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok",
                okClickListener);

        alertDialog.show();
    }
}
