/*
 * Sets up Logback in code so that each SLF4J event reaching the root logger is written both to a
 * dated text file in the MASTLOG folder on external storage and to logcat, then provides helpers
 * that emit formatted debug entries through that setup. configureLogbackDirectly has to run first,
 * because the save methods only call logger.debug and rely on the appenders it attaches. The dated
 * file name is rebuilt from AppUtils.getCurrentDate by each helper. deleteOldFiles removes the
 * dated files for offsets 2 through 7 passed to AppUtils.getpreviousday.
 */
package dranero.com.mast.util;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.ui.activity.LoginActivity;

import android.content.Context;
import android.os.Environment;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;

import org.slf4j.LoggerFactory;

public class LogbackUtils {

    public static void configureLogbackDirectly(Context context) {

        // The cast assumes Logback is the SLF4J binding in use.
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();

        // Reset drops any appenders and levels loaded from a configuration file, so the two
        // appenders built below are the only outputs, and a repeated call does not stack duplicate
        // appenders.
        lc.reset();

        PatternLayoutEncoder encoder1 = new PatternLayoutEncoder();
        encoder1.setContext(lc);
        // File lines carry a millisecond timestamp, the thread, a level padded to five characters,
        // and the logger name shortened to at most 36 characters, e.g. "14:03:22.118 [main] DEBUG
        // <logger> - text".
        encoder1.setPattern("%d{HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
        encoder1.start();

        FileAppender<ILoggingEvent> fileAppender = new FileAppender<ILoggingEvent>();
        fileAppender.setContext(lc);

        // The directory is created when absent; the mkdirs result is not checked, so a failure
        // only shows when the appender opens the file.
        String PATH = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/";
        File fils = new File(PATH);
        if (!fils.exists()) {
            fils.mkdirs();
        }
        String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt";
        File f = new File(filePath);
        try {
            // The file is pre-created only when it is missing or unreadable. An existing file is
            // left as it is, and FileAppender appends to it by default, so a day's entries
            // accumulate in one file.
            if (!f.exists() || !f.canRead())
                f.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both the file and the encoder must be set before start, which opens the output stream.
        fileAppender.setFile(f.getAbsolutePath());
        fileAppender.setEncoder(encoder1);
        fileAppender.start();

        PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
        encoder2.setContext(lc);
        // The logcat encoder leaves out the timestamp and level because logcat records those
        // itself.
        encoder2.setPattern("[%thread] %msg%n");
        encoder2.start();

        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(lc);
        logcatAppender.setEncoder(encoder2);
        logcatAppender.start();

        // add the newly created appenders to the root logger
        ch.qos.logback.classic.Logger root = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        // Attaching to root means every named logger, including the LoginActivity-named one used
        // by the helpers below, inherits both outputs.
        root.addAppender(fileAppender);
        root.addAppender(logcatAppender);

    }

    public static void deleteOldFiles() {
        try {
            // The undated mastlog.txt is removed as well as the dated files.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/MASTLOG/" + "mastlog" + ".txt");
            if (file.exists()) {
                file.delete();
            }

            // Offsets 0 and 1 are never deleted, so the files for those days survive; a null date
            // for an offset is skipped.
            for (int i = 2; i <= 7; i++) {
                String yesterDAt = AppUtils.getpreviousday(i);
                if (yesterDAt != null) {
                    String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + yesterDAt + ".txt";
                    file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends printStackTrace output, including any cause chain, into a StringWriter instead of
     * stderr and returns it as a single string.
     */
    public static String getErrorMessage(Exception ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        String sStackTrace = sw.toString();
        return sStackTrace;
    }

    /**
     * Ensures the dated file exists, deletes the undated mastlog.txt, then logs a success line for
     * the image and outlet. A pending-count line is added only when GreenWiz.getUnsavedImageList
     * returns a non-empty list.
     */
    public static void saveImageDetailsLog(String imgName, String outletID) {
        try {
            String PATH = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/";
            File fils = new File(PATH);
            if (!fils.exists()) {
                fils.mkdirs();
            }
            String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt";
            File f = new File(filePath);
            if (!f.exists() || !f.canRead()) {
                f.createNewFile();
            }
            URI uri = null;
            // create is a static method of URI, so it is resolved through the type and the null
            // variable is never dereferenced; this path is fixed to /sdcard rather than built from
            // getExternalStorageDirectory.
            File file = new File(uri.create("file:///sdcard/MASTLOG/" + "mastlog" + ".txt"));
            if (file.exists()) {
                file.delete();
            }
            org.slf4j.Logger logger = LoggerFactory.getLogger(LoginActivity.class);

            logger.debug("ImageName : " + imgName + " of OutletId : " + outletID + " successfully submitted to server.");
            ArrayList<ImageUri> listData = GreenWiz.getUnsavedImageList();
            if (listData != null && listData.size() > 0)
                logger.debug("Pending image : " + listData.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure counterpart of the overload above. type and the "ImageName" label are joined without
     * a separator, so type "JPG" gives "ImageType : JPGImageName : ...".
     */
    public static void saveImageDetailsLog(String imgName, String outletID, String type, String msg) {
        try {
            String PATH = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/";
            File fils = new File(PATH);
            if (!fils.exists()) {
                fils.mkdirs();
            }
            String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt";
            File f = new File(filePath);
            if (!f.exists() || !f.canRead()) {
                f.createNewFile();
            }

            org.slf4j.Logger logger = LoggerFactory.getLogger(LoginActivity.class);

            logger.debug("ImageType : " + type + "ImageName : " + imgName + " of OutletId : " + outletID + " not submitted to server. Msg : " + msg);
            ArrayList<ImageUri> listData = GreenWiz.getUnsavedImageList();
            if (listData != null && listData.size() > 0)
                logger.debug("Pending image : " + listData.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including one thrown from SharedStorage or Connectivity, is caught and
     * printed, and in that case no entry is logged at all.
     */
    public static void saveLog(Context context, String useractivity, String responseCode, String responseMessage, String errorCode,
                               String errorMessage, String exceptionMessage, String responseTime) {
        try {
            String PATH = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/";
            File fils = new File(PATH);
            if (!fils.exists()) {
                fils.mkdirs();
            }
            String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt";
            File f = new File(filePath);
            if (!f.exists() || !f.canRead()) {
                f.createNewFile();
            }
            // Each null argument becomes "" so that its field shows empty instead of the word
            // "null".
            if (useractivity == null) {
                useractivity = "";
            }
            if (responseCode == null) {
                responseCode = "";
            }
            if (responseMessage == null) {
                responseMessage = "";
            }
            if (errorCode == null) {
                errorCode = "";
            }
            if (errorMessage == null) {
                errorMessage = "";
            }
            if (exceptionMessage == null) {
                exceptionMessage = "";
            }
            if (responseTime == null) {
                responseTime = "";
            }
            org.slf4j.Logger logger = LoggerFactory.getLogger(LoginActivity.class);

            // One multi-line entry: request fields, then user and location from SharedStorage,
            // connectivity, IMEI, a fixed app version literal and the OS and build properties,
            // followed by blank lines that separate entries.
            logger.debug("USER ACTIVITY : " + useractivity + " | USER ID : " + SharedStorage.getUserID(context) + " | USER LOCATION : "
                    + SharedStorage.getLatitude(context) + "," + SharedStorage.getLongitude(context) + " | RESPONSE TIME : " + responseTime
                    + " | RESPONSE CODE : " + responseCode + " | RESPONSE MESSAGE : " + responseMessage + " | ERROR CODE : " + errorCode
                    + " | ERROR MESSAGE : " + errorMessage + " | LOCAL EXCEPTION MESSAGE : " + exceptionMessage + "\n"
                    + " | DEVICE NETWORK CONNECTIVITY: " + Connectivity.gteConnectionInfo(context) + "\n" + " | DEVICE IMEI: "
                    + SharedStorage.getIMEINO(context) + "\n" + " | APP VERSION: " + "2.0.9" + "\n"
                    + " | OS VERSION: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")" + "\n"
                    + " | OS API Level: " + android.os.Build.VERSION.SDK_INT + "\n" + " | DEVICE: " + android.os.Build.DEVICE + "\n"
                    + " | Model (PRODUCT): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")" + "\n \n \n");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs msg unchanged at debug level after ensuring the dated file exists.
     */
    public static void saveLog(String msg) {
        try {
            String PATH = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/";
            File fils = new File(PATH);
            if (!fils.exists()) {
                fils.mkdirs();
            }
            String filePath = Environment.getExternalStorageDirectory().toString() + "/MASTLOG/mastlog-" + AppUtils.getCurrentDate() + ".txt";
            File f = new File(filePath);
            if (!f.exists() || !f.canRead()) {
                f.createNewFile();
            }
            org.slf4j.Logger logger = LoggerFactory.getLogger(LoginActivity.class);

            logger.debug(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When flag is false nothing is logged. Unlike the other helpers this one does not create the
     * folder or file and depends entirely on the configured appenders.
     */
    public static void saveServiceLog(String responseServiceLog, boolean flag) {
        if (flag) {
            org.slf4j.Logger logger = LoggerFactory.getLogger(LoginActivity.class);

            logger.debug("\n \n" + " =======  START OF SERVICE LOG TRACE  =======" + "\n \n" + responseServiceLog + "\n \n"
                    + " =======  END OF SERVICE LOG TRACE  =======" + "\n \n");
        }
    }

}
