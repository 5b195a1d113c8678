package dranero.com.mast.util;

import dranero.com.mast.types.ObjectType;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /**
     * Parses the server pattern "MM/dd/yyyy HH:mm:ss" and returns "dd/MM/yyyy", e.g. "03/15/2020
     * 10:20:30" gives "15/03/2020". Null or empty input gives "". Input that cannot be parsed is
     * returned unchanged.
     */
    public static String convertFromServerTimeStamp(String data){
        if(data != null && data.isEmpty() == false){
            SimpleDateFormat fromServer = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            SimpleDateFormat fromdisplay = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            try {
                // parse(String) reads only from the start of the text, so anything after the
                // seconds is ignored rather than rejected.
                data = fromdisplay.format(fromServer.parse(data));
            } catch (ParseException e) {
                // keep the original value
            }
        }else{
            data = "";
        }
        return data;

    }

    /**
     * Parses dash-separated "dd-MM-yyyy" and returns the server pattern with a zero clock, e.g.
     * "15-03-2020" gives "03/15/2020 00:00:00". This is not the inverse of
     * convertFromServerTimeStamp, which emits slashes.
     */
    public static String convertToServerTimeStamp(String data) {
        if(data != null && data.isEmpty() == false){
            SimpleDateFormat fromServer = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            SimpleDateFormat fromdisplay = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                data = fromServer.format(fromdisplay.parse(data));
            } catch (ParseException e) {
                // keep the original value
            }
        }else{
            data = "";
        }
        return data;
    }

    /**
     * Use to find the current OS version.
     *
     * @return String denoting OS version.
     */
    public static String currentVersion() {
        String[] releaseParts = Build.VERSION.RELEASE.split("\\.");
        double release = Double.parseDouble(releaseParts.length > 1 ? releaseParts[0] + "." + releaseParts[1] : releaseParts[0]);
        String codeName = "Unsupported";// below Jelly Bean
        if (release < 4.1)
            codeName = "Unsupported";
        else if (release < 4.4)
            codeName = "Jelly Bean";
        else if (release < 5)
            codeName = "Kit Kat";
        else if (release < 6)
            codeName = "Lollipop";
        else if (release < 7)
            codeName = "Marshmallow";
        else if (release < 8)
            codeName = "Nougat";

        // Example result: "Marshmallow v6.0, API Level: 23". The release is printed as a double,
        // so "6" appears as "6.0".
        return codeName + " v" + release + ", API Level: " + Build.VERSION.SDK_INT;
    }

    /**
     * Use to delete a file from the given path.
     *
     * @param urlpath The path from where file will be deleted.
     */
    public static boolean deleteFile(String urlpath) {
        // Stays false when the file is missing or delete() refuses, so true means the file existed
        // and was removed.
        boolean success = false;
        try {
            URL url = new URL(urlpath);
            File file = new File(url.toURI());
            if (file.exists()) {
                if(file.delete()) {
                    success = true;
                    System.out.println("file Deleted :" + url.toURI().getPath());
                } else System.out.println("file not Deleted :" + url.toURI().getPath());
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (MalformedURLException me) {
            me.printStackTrace();
        }
        return success;
    }

    /**
     * Try to restart the application.
     * @param context The application Context
     */
    public static void doRestart(Context context) {
        // Schedules a relaunch of the launcher activity 50 ms ahead and then ends the process. The
        // alarm has to be registered before System.exit, because nothing runs after it. Every
        // failure is only logged, and the process keeps running.
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(
                            context.getPackageName()
                    );
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code for the PendingIntent. FLAG_CANCEL_CURRENT drops any
                        // earlier intent with the same code, so the newest launch intent is the
                        // one fired.
                        int mPendingIntentId = 223344;
                        PendingIntent mPendingIntent = PendingIntent
                                .getActivity(context, mPendingIntentId, mStartActivity,
                                        PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // RTC uses wall-clock time and does not wake a sleeping device.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 50, mPendingIntent);
                        // On this path the method never returns.
                        System.exit(0);
                    } else {
                        Log.e("MAST APP Restart", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e("MAST APP Restart", "Was not able to restart application, PM null");
                }
            } else {
                Log.e("MAST APP Restart", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.e("MAST APP Restart", "Was not able to restart application");
        }
    }


    ///servertimeformat :MM/dd/yyyy HH:mm:ss

    /**
     * Use to convert a date "MM/dd/yyyy HH:mm:ss" to "yyyy-MM-dd 00:00:00.000".
     *
     * @param dateStr The date that need to format.
     * @return The formatted date, or the current date/time if it can not be formatted.
     */
    public static String formatDate(String dateStr) {
        // Only the text before the first space is used, and the clock part is discarded. For
        // example, "03/15/2020 10:20:30" gives "2020-03-15 00:00:00.000". Parts are neither
        // validated nor padded, so "3/5/2020 x" gives "2020-3-5 00:00:00.000".
        String formatedDate;
        try {
            String time = "";
            // With no space, or with null input, the split has fewer than three parts. The index
            // then throws, and the catch returns the current date/time.
            if (dateStr.contains(" ")) {
                time = dateStr.substring(0, dateStr.indexOf(" "));
            }
            String[] split = time.split("/");
            String month = split[0];
            String year = split[2];
            String day = split[1];

            formatedDate = year + "-" + month + "-" + day + " 00:00:00.000";
        } catch (Exception ex) {
            ex.printStackTrace();
            formatedDate = TimeSpaceUtils.getCurrentDateTime();
        }
        return formatedDate;
    }

    /**
     * Use to convert a date "dd-MM-yyyy HH:mm:ss" to "dd/MM/yyyy".
     *
     * @param dateStr The date that need to format.
     * @return The formatted date.
     */
    public static String formatDateToDDMMYYYY(String dateStr) {
        // Example: "15-03-2020 10:20:30" gives "15/03/2020". Input without a space, or with fewer
        // than three dash parts, is returned unchanged.
        String formatedDate;
        try {
            String time = "";
            if (dateStr.contains(" ")) {
                time = dateStr.substring(0, dateStr.indexOf(" "));
            }
            String[] split = time.split("-");
            String day = split[0];
            String month = split[1];
            String year = split[2];


            formatedDate = day + "/" + month + "/" + year;
        } catch (Exception ex) {
            ex.printStackTrace();
            formatedDate = dateStr;
        }
        return formatedDate;
    }

    /**
     * Use to convert a date "dd-MM-yyyy HH:mm:ss" to "yyyy-MM-dd".
     *
     * @param dateStr The date that need to format.
     * @return The formatted date.
     */
    public static String formatRevDate(String dateStr) {
        // Example: "15-03-2020 10:20:30" gives "2020-03-15". Input without a space, or with fewer
        // than three dash parts, is returned unchanged.
        String formatedDate;
        try {
            String time = "";
            if (dateStr.contains(" ")) {
                time = dateStr.substring(0, dateStr.indexOf(" "));
            }
            String[] split = time.split("-");
            String day = split[0];
            String month = split[1];
            String year = split[2];


            formatedDate = year + "-" + month + "-" + day;
        } catch (Exception ex) {
            ex.printStackTrace();
            formatedDate = dateStr;
        }
        return formatedDate;
    }

    /**
     * Use to convert a date "dd-MM-yyyy HH:mm:ss" to "yyyy/MM/dd" for purchase receipt.
     *
     * @param dateStr The date that need to format.
     * @return The formatted date.
     */

    public static String formatRevDatePurchaseRcpt(String dateStr) {
        // Example: "15-03-2020 10:20:30" gives "2020/03/15". Input without a space, or with fewer
        // than three dash parts, is returned unchanged.
        String formatedDate;
        try {
            String time = "";
            if (dateStr.contains(" ")) {
                time = dateStr.substring(0, dateStr.indexOf(" "));
            }
            String[] split = time.split("-");
            String day = split[0];
            String month = split[1];
            String year = split[2];


            formatedDate = year + "/" + month + "/" + day;
        } catch (Exception ex) {
            ex.printStackTrace();
            formatedDate = dateStr;
        }
        return formatedDate;
    }

    /**
     * Use to get current date.
     *
     * @return The current date.
     */
    public static String getCurrentDate() {
        // sendLogMail builds the name of today's log file from this value. Changing the pattern
        // changes which file gets attached.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Use to get current time.
     *
     * @return The current time.
     */
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Use to get current time stamp.
     *
     * @return The current time stamp.
     */
    public static String getCurrentTimeStamp() {
        // Whole seconds since the epoch, truncated. For example, 1700000000999 ms gives
        // "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Use to get current time in format "dd-MM-yyyy HH:mm:ss".
     *
     * @return The current time.
     */
    public static String getCurrentTimeWithddmmyyyy() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Use to get current time without mili second in format "yyyy-MM-dd HH:mm:ss".
     *
     * @return The current time without mili second.
     */
    public static String getCurrentTimeWithoutMiliSec() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Use to get current time in format "dd/MM/yyyy".
     *
     * @return The current time.
     */
    public static String getCurrentTimeWithddmmyyyyslash() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Use to get date in format "yyyy-MM-dd" from millisecond.
     *
     * @param millisecond The time interms of millisecond.
     * @return The date.
     */
    public static Date getDateFromMillis(String millisecond) {
        // millisecond must be a decimal long; otherwise NumberFormatException propagates. The
        // result is local midnight of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(millisecond));
        Date date = calendar.getTime();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The format/parse round trip through "yyyy-MM-dd" drops the time of day. A
            // ParseException cannot occur here in practice, and if it did, the unrounded date
            // would be kept.
            date = dayFormat.parse(dayFormat.format(date));
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * Use to convert format from "dd/MM/yyyy" to "yyyy-MM-dd HH:mm:ss.SSS".
     *
     * @param dateString The supplied time.
     * @return The formatted time, or null if it can not be parsed.
     */
    public static String getDateFromnatforCRM(String dateString) {
        // Example: "15/03/2020" gives "2020-03-15 00:00:00.000". Null or empty input is returned
        // as is, and unparsable input gives null. Parsing is lenient, so "31/02/2020" rolls
        // forward to early March.
        String dateInOutputFormat = dateString;
        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

            try {
                Date oldDate = format.parse(dateString);
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                dateInOutputFormat = format.format(oldDate);
                System.out.println(dateInOutputFormat);
            } catch (Exception ex) {
                ex.printStackTrace();
                dateInOutputFormat = null;
            }
        }
        return dateInOutputFormat;
    }

    /**
     * Use to reformat the supplied String as "yyyy-MM-dd HH:mm:ss.SSS".
     *
     * @param oldtime The supplied time.
     * @return The formatted time.
     */
    public static String getFormattedDateTime(String oldtime) {
        // Normalises the text through a lenient round trip. For example, "2020-3-5 1:2:3.4" gives
        // "2020-03-05 01:02:03.004". Null, empty or unparsable input is returned unchanged.
        if (!TextUtils.isEmpty(oldtime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date datetime = new Date();
            try {
                datetime = sdf.parse(oldtime);
            } catch (ParseException e) {
                e.printStackTrace();
                return oldtime;
            }
            oldtime = sdf.format(datetime);
        }
        return oldtime;
    }

    /**
     * Use to get screen dimension.
     *
     * @param context The context of class.
     * @return The DisplayMetrics.
     */
    public static DisplayMetrics getScreenDimention(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // context must be an Activity; any other Context throws ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Use to convert date from millis to server format.
     *
     * @param millis The given time in milliseconds.
     * @return The formatted time.
     */
    public static String getServerFormatFromMillis(String millis) {
        // Produces the same pattern that convertFromServerTimeStamp parses, in the device time
        // zone. Non-numeric millis throws NumberFormatException.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(Long.parseLong(millis));
        Date d1 = calendar1.getTime();
        return simpledateformat.format(d1);
    }

    /**
     * Use to to get the date with the given number of day difference.
     *
     * @param numberOfday The given day difference.
     * @return The formatted time with the given number of day difference.
     */
    public static String getpreviousday(int numberOfday) {
        // Returns the date numberOfday days before today as "yyyy-MM-dd". For example, 1 gives
        // yesterday, and a negative value gives a future date. The result is null only if an
        // exception occurs.
        String preDate = null;
        try {
            Calendar cal = Calendar
                    .getInstance();
            cal.setTime(new Date());
            // Calendar.add carries into month and year, so going back across January 1 lands in
            // the previous year.
            cal.add(Calendar.DAY_OF_YEAR, -numberOfday);
            Date previousmonthfirstdate = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            preDate = sdf.format(previousmonthfirstdate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return preDate;
    }

    /**
     * Use to check if the given object can be cast to the list for the given Object Type.
     *
     * @param object The object to check.
     * @param objectComparingWith The Object Type to compare with.
     * @return true if the object can be cast to the list for the given Object Type, otherwise false.
     */
    public static boolean isCastableObjects(Object object, ObjectType objectComparingWith) {
        // Each listed type is checked only for being an ArrayList. Element types are erased and
        // never checked. A null object casts without error, so it yields true. Types not listed
        // yield false. A null objectComparingWith throws NullPointerException at the switch.
        switch (objectComparingWith) {
            case Promotion:
                try {
                    ArrayList<?> promotionAssets = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case ChillerLocation:
                try {
                    ArrayList<?> chillerlocations = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case DraughtLocation:
                try {
                    ArrayList<?> draughtlocations = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case DraughtTower:
                try {
                    ArrayList<?> towermakes = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case VisibilityUnit:
                try {
                    ArrayList<?> objects = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case VisibilityLocation:
                try {
                    ArrayList<?> objects = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case Brandmaster:
                try {
                    ArrayList<?> objects = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case Chillercapacity:
                try {
                    ArrayList<?> objects = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case BrandList:
                try {
                    ArrayList<?> assetImageArrayList = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case ChillerMake:
                try {
                    ArrayList<?> dbChillerMakes = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            case Chillertype:
                try {
                    ArrayList<?> dbChillerTypes = (ArrayList<?>) object;
                    return true;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return false;
        }

    }

    /**
     * Use to check if the service with name "dranero.com.mast.service.ImageSyncService" is Running or not.
     *
     * @param context The context of the class.
     * @return true if the service with name "dranero.com.mast.service.ImageSyncService" is running, otherwise false.
     */
    public static boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no cap on how many running services are returned.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("dranero.com.mast.service.ImageSyncService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Use to check if the given value is parsable to double or not.
     *
     * @param value The value to check for.
     * @return true if given value is parsable to double, otherwise false.
     */
    public static boolean isParsableDouble(String value) {
        // Double.parseDouble accepts surrounding whitespace, exponents, "NaN" and "Infinity". Null
        // throws NullPointerException, which is not caught here.
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Use to check if the given value is parsable to integer or not.
     *
     * @param value The value to check for.
     * @return true if given value is parsable to integer, otherwise false.
     */
    public static boolean isParsableInt(String value) {
        // Null, decimals and values outside the int range (e.g. "2147483648") all give false.
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Use to check if the give value denotes a SABME tie-up.
     *
     * @param value The value to check for.
     * @return true if the give value is "true" or "1", otherwise false.
     */
    public static boolean isSABMETieUp(String value) {
        // The comparison is exact and case-sensitive, so "TRUE" gives false. Null throws
        // NullPointerException.
        return value.equals("true") || value.equals("1");
    }


    /**
     * Use to get the fraction of the current month that has passed.
     *
     * @return Current day of month divided by the number of days in the month.
     */
    public static double monthPassedInFraction() {
        // Example: day 15 of a 30-day month gives 0.5. The result lies between 1/max and 1.0 and
        // is never 0.
        Calendar calendar = Calendar.getInstance();
        int max = calendar.getActualMaximum(Calendar.DATE);
        int date = calendar.get(Calendar.DATE);
        return ((double) date / (double) max);
    }

    /**
     * Use to get the Boolean value of the give String.
     *
     * @param value The value to check for.
     * @return The Boolean value of the give String.
     */
    public static Boolean parseBoolean(String value) {
        // Boolean.valueOf is true only for "true" in any letter case. Null and every other string
        // give false.
        Boolean parsed = false;
        try {
            parsed = Boolean.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;

    }

    /**
     * Use to get the double value of the give String.
     *
     * @param value The value that need to be parsed.
     * @return The double value of the give String.
     */
    public static double parseDouble(String value) {
        // Unparsable text gives 0, which cannot be told apart from a real zero. Null throws
        // NullPointerException, which is not caught.
        try {
            double parsed = Double.parseDouble(value);
            return parsed;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Use to get the integer equivalent of the give String.
     *
     * @param value The value that need to be parsed.
     * @return The integer equivalent of the give String.
     */
    public static int parseInt(String value) {
        // Null, unparsable and out-of-range text all give 0, so 0 is ambiguous.
        try {
            int parsed = Integer.parseInt(value);
            return parsed;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Use to get the difference between the give date/time.
     *
     * @param startDate The start time.
     * @param endDate The end time.
     * @return The difference between the give date/time.
     */
    public static String printDifference(String startDate, String endDate) {
        // Both values use "dd-MM-yyyy HH:mm:ss". If either cannot be parsed, the result is "".
        String difference = "";
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        Date d1, d2;
        try {
            d1 = format.parse(startDate);
            d2 = format.parse(endDate);
            long diff = d2.getTime() - d1.getTime();
            System.out.println("startDate : " + d1);
            System.out.println("endDate : " + d2);
            System.out.println("different : " + diff);
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            // Hours are taken modulo 24, so the text never shows more than 23 hours. For example,
            // a gap of 26 h 5 m 7 s gives "2Hr5m7s".
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);
            // If endDate is before startDate, Java's % keeps the sign, so every part comes out
            // negative, e.g. "-1Hr-30m0s".
            difference = diffHours + "Hr" + diffMinutes + "m" + diffSeconds + "s";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * Use to send the device log files by mail.
     *
     * @param context The context of the class.
     */
    public static void sendLogMail(Context context) {
        // Attaches yesterday's and today's daily log files, each only if it exists. Any failure is
        // printed and no mail screen appears.
        try {
            Intent email = new Intent(Intent.ACTION_SEND_MULTIPLE);
            email.setType("plain/tex");
            email.setType("vnd.android.cursor.item/email");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"helpdesk@support.example", "devteam@vendor.example"});
            String userId = SharedStorage.getUserID(context);
            String userName = SharedStorage.getUserName(context);
            email.putExtra(Intent.EXTRA_SUBJECT, "MAST | Device Log");
            email.putExtra(Intent.EXTRA_TEXT, "Please find MAST Device log in attachment.\n" + (TextUtils.isEmpty(userName) ? "" : "User Login Name : " + userName) + ((TextUtils.isEmpty(userId) ? "" : " User Id : " + userId)));

            ArrayList<Uri> logUris = new ArrayList();
            String previousDay =  AppUtils.getpreviousday(1);
            // getpreviousday returns null only after an internal exception. In that case only
            // today's file is considered.
            if(previousDay != null){
                URI uri = new URI("file:///sdcard/MASTLOG/mastlog-" + previousDay + ".txt");
                File logFile = new File(uri);
                if(logFile.exists()) {
                    logUris.add(Uri.fromFile(logFile));
                }
            }
            URI uri = new URI("file:///sdcard/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt");
            File logFile = new File(uri);
            if(logFile.exists()) {
                logUris.add(Uri.fromFile(logFile));
            }
            // An empty list is still sent, giving a mail with no attachments.
            email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, logUris);
            context.startActivity(Intent.createChooser(email, "Please pick an email provider"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Use to convert date to calendar.
     *
     * @param date The date that need to convert to calendar.
     * @return The date as calendar.
     */
    public static Calendar toCalendar(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Use to convert String to date.
     *
     * @param time String denoting the time.
     * @return Date from the given time.
     */
    public static Date toDate(String time) {
        // Expects "yyyy-MM-dd HH:mm:ss.SSS". Null, empty or unparsable input gives the current
        // time, which callers cannot distinguish from a real value.
        Date datetime;
        if (TextUtils.isEmpty(time)) {
            datetime = new Date();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            datetime = new Date();
            try {
                datetime = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                datetime = new Date();
            }
        }
        return datetime;
    }



}
