/*
 * Holds constants and a few mutable static values shared across the app: storage paths under
 * external storage, server endpoints, intent and bundle keys, outlet and image type codes, and
 * status strings for login, sync, end-of-day and image upload activity. The server address is read
 * once when the class loads. The API host is private and is read only through apiHostName().
 */
package dranero.com.mast.conf;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Config file to store constants.
 */

public class Config {

    /**
     * Activity Request
     */
    public static final int ACTIVITY_RESULT_CAMERA = 100;
    /**
     * App folder name
     */
    public static final String MAST_TM_FOLDER = "MAST";
    /**
     * Image folder name inside MAST-TM folder
     */
    public static final String RAW_FOLDER = "Raw";
    /**
     * Image path for 'MAST-TM/Raw' folder
     */
    public static final String RAW_IMAGE_FOLDER_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "MAST-TM" + File.separator + RAW_FOLDER;
    /**
     * Image path for 'MAST-TM' folder
     */
    public static final String IMAGE_FOLDER_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "MAST-TM";
    /**
     * To check login state
     */
    public static boolean isSignOut = false;

    /**
     * Sd card path
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * These environment names are plain strings; the endpoints in this class are built from SERVER
     * and do not read them.
     */
    public static final String PRODUCTION = "production";

    public static final String UAT = "uat";
    /**
     * Server address: the "mast.server" setting (scheme, host and port) where it is given,
     * else the company server.
     */
    private static final String SERVER = System.getProperty("mast.server", "https://api.example");
    /**
     * Api host name for this application.
     */
    private static String apiHost = SERVER + "/MASTV2_Prod/MAST.svc";
    /**
     * URL for Image upload API
     */
    public static String IMAGE_UPLOAD_API = SERVER + "/MASTImage_API/Fileupload/uploadoutletImages";

    /**
     * Most string fields from here on are public and non-final, so any code can reassign them, and
     * readers see whatever value was stored last.
     */
    public static String BRAND = "brand";
    /**
     * These keys name the session entries; both sides of a lookup must use the same field for the
     * key to match.
     */
    public static String SESSION_VALIDEDKEY = "SESSION_VALIDATON_KEY";
    public static String SESSION_BUNDLEKEY = "Session";
    /**
     * Single-letter outlet type codes, kept as text.
     */
    public static String OUTLET_TYPE_RETAILER = "R";
    public static String OUTLET_TYPE_WHOLESALER = "W";
    /**
     * Starts as null and stays null until some code assigns it; the one value is shared by the
     * whole process.
     */
    public static Uri URIIntent = null;

    /* Promotion Sheet */
    public static String PROMOTION_TYPE = "PromotionType";
    /**
     * Keys for the promotion sheet fields, paired with PROMOTION_TYPE above.
     */
    public static String PROMOTION_ISMANNED = "PromotionIsManned";
    public static String PROMOTION_STARTDATE = "PromotionStartDate";
    public static String PROMOTION_ENDDATE = "PromotionEndDate";

    /* Visibility */
    public static String VISIBILITY_UNIT_TAG = "";

    /* Chiller Statuses */
    public static String CHILLER_SATUS_MISSING = "MISSING";
    /**
     * Upper-case status codes; the mixed-case display texts further down are separate strings.
     */
    public static String CHILLER_SATUS_NOT_WORKING = "NOTWORKING";
    public static String CHILLER_SATUS_DAMAGED = "DAMAGED";

    /* Complaints Statuses */
    public static String DRAUGHT_COMPLAINT = "16.0";
    /**
     * Complaint codes are kept as decimal text, so they match only that exact form; for example
     * "14" and "14.0" are different strings.
     */
    public static String QUALITY_COMPLAINT = "14.0";
    public static String VISIBILITY_COMPLAINT = "9.0";
    public static String CHILLER_COMPLAINT = "12.0";
    public static String PRODUCT_COMPLAINT = "10.0";
    /**
     * Chiller complaint type code, kept in the same decimal-text form as the codes above.
     */
    public static String CHILLER_COMPLAINT_TYPE = "771.0";

    /**
     * Readable counterparts of the CHILLER_SATUS codes above.
     */
    public static String chillerMissingStatus = "Missing";
    public static String chillerNotWorkingStatus = "Not Working";
    public static String chillerDamagedStatus = "Damaged";
    /**
     * Display label for the draught machine type.
     */
    public static String TYPE_DRAUGHT = "Draught Machine";

    /**
     * Plain integer flags for deviation state; the two values only have to differ.
     */
    public static int OUTLET_NOT_DEVIATED = 1;
    public static int OUTLET_DEVIATED = 2;


    /* Login Activity Status */
    public static String ACTIVITY_INITIATE_LOGIN = "INITIATE LOGIN";
    /**
     * Each login activity has an INITIATE status and a RESPONSE status.
     */
    public static String ACTIVITY_LOGIN_RESPONSE = "LOGIN RESPONSE";

    /* Logout Activity Status */
    public static String ACTIVITY_INITIATE_LOGOUT = "INITIATE LOGOUT";

    /* Sync Activity Status */
    public static String ACTIVITY_INITIATE_SYNC_MASTER_DATA = "INITIATE SYNC MASTER DATA";
    /**
     * Each sync kind has an INITIATE status here and a matching RESPONSE status below.
     */
    public static String ACTIVITY_INITIATE_SYNC_RETAIL_DATA = "INITIATE SYNC RETAIL DATA";
    public static String ACTIVITY_INITIATE_SYNC_RETAIL_HISTORY_DATA = "INITIATE SYNC RETAIL HISTORY DATA";
    public static String ACTIVITY_INITIATE_SYNC_WHOLESALE_DATA = "INITIATE SYNC WHOLESALE DATA";
    public static String ACTIVITY_SYNC_MASTER_DATA_RESPONSE = "SYNC MASTER DATA RESPONSE";
    public static String ACTIVITY_SYNC_RETAIL_DATA_RESPONSE = "SYNC RETAIL DATA RESPONSE";
    public static String ACTIVITY_SYNC_RETAIL_HISTORY_DATA_RESPONSE = "SYNC RETAIL HISTORY DATA RESPONSE";
    public static String ACTIVITY_SYNC_WHOLESALE_DATA_RESPONSE = "SYNC WHOLESALE DATA RESPONSE";


    /* EOD statuses */
    public static String ACTIVITY_INITIATE_EOD_RETAILER = "INITIATE EOD RETAILER";
    /**
     * The end-of-day statuses come in INITIATE and RESPONSE pairs for retailers, wholesalers and
     * the general end-of-day.
     */
    public static String ACTIVITY_INITIATE_EOD_WHOLESELLER = "INITIATE EOD WHOLESELLER";
    public static String ACTIVITY_INITIATE_EOD = "INITIATE EOD";
    /**
     * Starts sending added chillers; its response is ACTIVITY_SEND_ADD_CHILLER_RESPONSE below.
     */
    public static String ACTIVITY_INITIATE_SEND_ADD_CHILLER = "INITIATE SEND_ADD_CHILLER";
    public static String ACTIVITY_INITIATE_SAVE_AND_CLOSE = "INITIATE SAVE_AND_CLOSE";
    public static String ACTIVITY_EOD_RETAILER_RESPONSE = "EOD RETAILER RESPONSE";
    public static String ACTIVITY_EOD_WHOLESELLER_RESPONSE = "EOD WHOLESELLER RESPONSE";
    public static String ACTIVITY_EOD_RESPONSE = "EOD RESPONSE";
    /**
     * Response status for ACTIVITY_INITIATE_SAVE_AND_CLOSE.
     */
    public static String ACTIVITY_SAVE_AND_CLOSE_RESPONSE = "SAVE_AND_CLOSE_RESPONSE";

    /* Deviated outlet statuses */
    public static String ACTIVITY_INITIATE_DAVIATION = "INITIATE EOD DAVIATION";
    /**
     * Response status for ACTIVITY_INITIATE_DAVIATION.
     */
    public static String ACTIVITY_DAVIATION_RESPONSE = "DAVIATION RETAILER RESPONSE";

    /**
     * Response status for ACTIVITY_INITIATE_SEND_ADD_CHILLER.
     */
    public static String ACTIVITY_SEND_ADD_CHILLER_RESPONSE = "SEND_ADD_CHILLER RESPONSE";

    // uploading image
    public static String ACTIVITY_IMAGE_SYNC = "INITIATE IMAGE SYNC";

    // IMAGE_TYPE
    // outlet 'O'
    // chillers 'C'
    // visibility 'VBUI'
    // Promotion  'PI'
    public static String IMAGE_TYPE_OUTLET = "O";
    /**
     * The values follow the image type codes listed above; the added-chiller value is a longer
     * code of its own.
     */
    public static String IMAGE_TYPE_CHILLER = "C";
    public static String IMAGE_TYPE_VISIBILITY = "VBUI";
    public static String IMAGE_TYPE_PROMOTION = "PI";
    /**
     * This code is a full phrase rather than a short letter code like the ones above.
     */
    public static String IMAGE_TYPE_ADD_CHILLEER = "ADD_CHILLER_IMAGE";

    /**
     * Calendar data sync uses three statuses: start, error and response.
     */
    public static String CALENDAR_DATA_SYNC = "CALENDAR_DATA_SYNC";
    public static String CALENDAR_DATA_SYNC_ERROR = "CALENDAR_DATA_SYNC_ERROR";
    public static String CALENDAR_DATA_SYNC_RESPONSE = "CALENDAR_DATA_SYNC_RESPONSE";

    /**
     * History data sync follows the same start, error and response pattern.
     */
    public static String HISTORY_DATA_SYNC = "HISTORY_DATA_SYNC";
    public static String HISTORY_DATA_SYNC_ERROR = "HISTORY_DATA_SYNC_ERROR";
    public static String HISTORY_DATA_SYNC_RESPONSE = "HISTORY_DATA_SYNC_RESPONSE";

    /**
     * Returns api host for this application.
     */
    public static String apiHostName() {
        // The value is SERVER plus a fixed service path, fixed when the class loads, so changing
        // the mast.server property later has no effect.
        return apiHost;
    }
}
