/*
 * Keeps the login session and small app settings in the default SharedPreferences of the
 * application context, so every method reads and writes one shared key-value file whichever
 * Context is passed in. Each setter opens an editor, puts one value and commits it synchronously.
 * Each getter reads the same key with a fallback default, so a setter and its getter must use the
 * identical key string. The login response is stored as Gson JSON under one key, and the account,
 * user and location getters re-parse it on every call. Sync dates are written as dd/MM/yyyy text,
 * the pattern TimeSpaceUtils.isSyncRequired parses.
 */
package dranero.com.mast.util;

import dranero.com.mast.model.business.LoginResponse;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SharedStorage {

    /**
     * Stores user data
     *
     * @param loginResponse Object
     */
    public static void setUserDetails(Context context, LoginResponse loginResponse) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The whole LoginResponse becomes one JSON string under USER_DATA, and getUserDetails
        // parses this same key back.
        String json = gson.toJson(loginResponse);
        preferencesEditor.putString("USER_DATA", json);
        // commit writes before returning, so a read that follows at once, from any component, sees
        // the new session.
        preferencesEditor.commit();
    }
    /**
     * Only this method writes IS_FIRST_LAUNCH, and it only ever writes false, so once it has run
     * IsFirstlaunch returns false for as long as the preferences are kept.
     */
    public static void setFirstLaunch(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putBoolean("IS_FIRST_LAUNCH",false);
        preferencesEditor.commit();
    }
    public static boolean IsFirstlaunch(Context context){
        // Defaults to true when the key was never written, which is how a fresh install reports
        // its first launch.
        return PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext()).getBoolean("IS_FIRST_LAUNCH",true);
    }

    /**
     * Get user Data
     */
    public static LoginResponse getUserDetails(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // An empty string stands for no session when the key is missing.
        String json = sharedPreferences.getString("USER_DATA", "");
        Gson gson = new Gson();
        // Gson returns null both for the empty default and for the text null written by
        // deleteUserDetails, so callers get null rather than an exception when no user is stored.
        // Any other text must be JSON that maps onto LoginResponse.
        LoginResponse loginResponse = gson.fromJson(json, LoginResponse.class);
        return loginResponse;
    }
    public static void setUserName(Context context, String UserName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString("USER_NAME", UserName);
        preferencesEditor.commit();
    }

    /**
     * Get Username
     *
     * @param context
     *
     * */
    public static String getUserName(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Returns an empty string when no name was saved.
        String UserName = sharedPreferences.getString("USER_NAME", "");
        return UserName;
    }
    public static void deleteUserDetails(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Casting null to JsonElement selects the Gson overload that writes a JSON null, so
        // USER_DATA holds the text null instead of being removed. getUserDetails turns that text
        // back into null.
        String json = gson.toJson((JsonElement) null);
        preferencesEditor.putString("USER_DATA", json);
        preferencesEditor.commit();
    }

    /**
     * Records today's date when isDataSynced is true and clears the key to an empty string
     * otherwise. The if unboxes the Boolean, so the argument must not be null.
     */
    public static void calenderSyncDate(Context context, Boolean isDataSynced){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        if (isDataSynced) {
            // Day and month are zero-padded, so day 7 of month 3 starts with 07/03/, matching the
            // pattern TimeSpaceUtils.isSyncRequired parses. An empty value fails that parse, and
            // isSyncRequired then returns false.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            preferencesEditor.putString("THIRTY_DATE_SYNC_DATE", currentDateandTime);
        } else {
            preferencesEditor.putString("THIRTY_DATE_SYNC_DATE", "" );
        }
        preferencesEditor.commit();
    }

    public static String getCalendarLastSyncDate(Context context){
        // Returns an empty string when the date was never set or was cleared by
        // calenderSyncDate(false).
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .getString("THIRTY_DATE_SYNC_DATE", "");
    }

    /**
     * Same date-or-empty scheme as calenderSyncDate, but under SYNC_DATE and with a primitive
     * boolean, so null cannot reach the if.
     */
    public static void setSyncDate(Context context, boolean isDataSynced) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        if (isDataSynced) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale
                    .getDefault());
            String currentDateandTime = sdf.format(new Date());
            preferencesEditor
                    .putString("SYNC_DATE", currentDateandTime);
        } else {
            preferencesEditor.putString("SYNC_DATE", "");
        }

        preferencesEditor.commit();
    }

    public static String getSyncDate(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        // An empty string means no sync date is recorded.
        return sharedPreferences.getString("SYNC_DATE", "");
    }

    /**
     * Each getUserDetails call re-reads and re-parses the stored JSON, up to three times here. A
     * missing session gives an empty string, and so does a stored account type of 0. Any other
     * value comes back as its decimal text, so 3 becomes "3". A stored response must carry a login
     * result, or the chained call throws.
     */
    public static String getAccountType(Context context) {
        return getUserDetails(context) != null ? getUserDetails(context)
                .getUserLoginResult().getTypeofAccount() == 0 ? "" : String.valueOf
                (getUserDetails(context).getUserLoginResult().getTypeofAccount())
                : "";
    }

    /**
     * Same rule as getAccountType: no session or an id of 0 gives an empty string, and any other
     * id gives its decimal text.
     */
    public static String getUserID(Context context) {
        return getUserDetails(context) != null ? getUserDetails(context)
                .getUserLoginResult().getUserId() == 0 ? "" : String.valueOf
                (getUserDetails(context).getUserLoginResult().getUserId()) : "";
    }

    /**
     * Same rule for the location id, so a caller's isEmpty check covers both a missing session and
     * an unset id.
     */
    public static String getLocationID(Context context) {
        return getUserDetails(context) != null ? getUserDetails(context)
                .getUserLoginResult().getLocationId() == 0 ? "" : String.valueOf
                (getUserDetails(context).getUserLoginResult().getLocationId()) : "";
    }

    public static void setLongitude(Context context, double longitude){

       SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
               .getApplicationContext());
       SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
       // The double is stored as its String.valueOf text, so 77.5 becomes "77.5", because
       // SharedPreferences has no double type.
       preferencesEditor.putString("Longitude", String.valueOf(longitude));
        preferencesEditor.commit();
   }

    public static double getLongitude(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
      // Reads that text back through AppUtils.parseDouble, which receives an empty string when no
      // longitude was stored.
      return  AppUtils.parseDouble(sharedPreferences.getString("Longitude",""));
    }

    public static void setLatitude(Context context, double Latitude){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Stored as decimal text, the same way as the longitude.
        preferencesEditor.putString("Latitude", String.valueOf(Latitude));
        preferencesEditor.commit();
    }

    public static double getLatitude(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        // Passes an empty string to AppUtils.parseDouble when no latitude was stored.
        return AppUtils.parseDouble(sharedPreferences.getString("Latitude",""));
    }

    public static void setMasterTimestamp(Context context, String MasterTimestamp){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The timestamp is kept as an opaque string, and its getter returns an empty string until
        // this has run.
        preferencesEditor.putString("MASTER_TIMESTAMP", MasterTimestamp);
        preferencesEditor.commit();
    }

    public static String getMasterTimestamp(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        return sharedPreferences.getString("MASTER_TIMESTAMP","");
    }

    public static void setMJPNo(Context context, String MJPNo){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The key is MJPno with a lowercase no, and getMJPNo must match that exact case.
        preferencesEditor.putString("MJPno", MJPNo);
        preferencesEditor.commit();
    }
    public static String getMJPNo(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        return sharedPreferences.getString("MJPno","");
    }

    public static void setIMEINO(Context context, String IMEINO){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Stored as given, and read back with an empty-string default.
        preferencesEditor.putString("IMEINO", IMEINO);
        preferencesEditor.commit();
    }

    public static String getIMEINO(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        return sharedPreferences.getString("IMEINO","");
    }

    /**
     * Stores one value per outlet by prefixing the outlet id with Chil, so outlet 12 uses key
     * Chil12. The Prom and Adv methods below follow the same scheme, and the different prefixes
     * keep their ids in separate key spaces.
     */
    public static void setIsChillerFirstVisitForOutlet(Context context, String outletId,
                                                       String isChillerFirstVisit) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString("Chil" + outletId,
                isChillerFirstVisit);
        preferencesEditor.commit();
    }

    public static String getIsChillerFirstVisitForOutlet(Context context, String outletId) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Defaults to null rather than empty, so callers can tell an outlet with no stored value
        // from one stored as an empty string.
        return sharedPreferences.getString("Chil" + outletId,
                null);
    }
    /*
    * Set Device Token
    * */
    public static void setDeviceToken(Context context, String deviceToken) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());

        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Read back by getDeviceToken, whose default is the text 0 rather than an empty string.
        preferencesEditor.putString("DEVICE_TOKEN", deviceToken);

        preferencesEditor.commit();
    }

    /*
    * Set Device Id
    * */
    public static void setDeviceId(Context context, int status) {

        // The int argument is stored under Device_Id, and getDeviceId reads it back with a default
        // of 0.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
                .getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putInt("Device_Id", status);
        preferencesEditor.commit();
    }

    //Get Device Id
    public static int getDeviceId(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getInt("Device_Id",0);
    }

    public static String getDeviceToken(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Returns "0" when no token has been stored, so an unset token is not the empty string.
        return sharedPreferences.getString("DEVICE_TOKEN", "0");
    }

    public static void setDeviceTokenUpdated(Context context, String s)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Holds free text under DEVICE_TOKEN_UPDATED, and the getter falls back to "no".
        preferencesEditor.putString("DEVICE_TOKEN_UPDATED", s);
        preferencesEditor.commit();
    }

    public static String getDeviceTokenUpdated(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Returns "no" when the flag was never set.
        return sharedPreferences.getString("DEVICE_TOKEN_UPDATED", "no");
    }
    public static void setPromotionSelection(Context context, String promotionId,
                                             String selectedPromotion) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The key is Prom followed by the promotion id, so promotion 5 uses Prom5.
        preferencesEditor.putString("Prom" + promotionId,
                selectedPromotion);
        preferencesEditor.commit();
    }

    public static String getPromotionSelection(Context context,
                                               String promotionId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        // Returns null when no selection was stored for this promotion.
        return sharedPreferences.getString(
                "Prom" + promotionId, null);
    }

    public static void setAdvocacySelection(Context context, String advocacyId,
                                            String selectedAdvocacy) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The key is Adv followed by the advocacy id, which keeps these keys apart from the Prom
        // and Chil keys.
        preferencesEditor.putString("Adv" + advocacyId,
                selectedAdvocacy);
        preferencesEditor.commit();
    }

    public static String getAdvocacySelection(Context context,
                                              String advocacyId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        // Returns null when no selection was stored for this advocacy id.
        return sharedPreferences.getString("Adv" + advocacyId,
                null);
    }
    public static void setRouteId(Context context, String routedt) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Route id, route name and call date are plain strings, each read back with an empty
        // default.
        preferencesEditor.putString("RouteId",routedt);
        preferencesEditor.commit();
    }
    public static String getRouteId(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString("RouteId","");
    }
    public static void setRouteName(Context context, String routeName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString("RouteName",routeName );
        preferencesEditor.commit();
    }
    public static String getRouteName(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString("RouteName","");
    }
    public static void setCallDate(Context context, String callDate) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString("CallDate",callDate);
        preferencesEditor.commit();
    }
    public static String getCallDate(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString("CallDate","");
    }
    public static void setImagedirectory(Context context, String dir) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The directory is stored as given, with no check that the path exists.
        preferencesEditor.putString("IMAGE_DIRECTORY",dir);
        preferencesEditor.commit();
    }
    public static String getImagedirectory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString("IMAGE_DIRECTORY","");
    }

    public static void setLastSavedOutletId(Context context, String outletId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Keeps a single outlet id, and each call overwrites the previous one.
        preferencesEditor.putString("Outlet_Id", outletId);
        preferencesEditor.commit();
    }

    public static String getLastSavedOutletId(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString("Outlet_Id","");
    }
    /**
     * Same date-or-empty scheme as setSyncDate, under DAILY_CAL_SYNC.
     */
    public static void setDailyCalenderSync(Context context, boolean isSyncDone) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        if (isSyncDone) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            preferencesEditor.putString("DAILY_CAL_SYNC", currentDateandTime);
        } else {
            preferencesEditor.putString("DAILY_CAL_SYNC", "");
        }
        preferencesEditor.commit();
    }
    public static String getDailyCalenderSync(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("DAILY_CAL_SYNC", "");
    }


    public static void resetLastLocationUpdateTime( Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Stores the current time as epoch milliseconds. getLastLocationUpdateTime returns 0 until
        // this has run once, so time measured from it then spans the whole epoch.
        preferencesEditor.putLong("LAST_LOCATION_UPDATE_TIME",Calendar.getInstance().getTimeInMillis());
        preferencesEditor.commit();
    }

    public static long getLastLocationUpdateTime( Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getLong("LAST_LOCATION_UPDATE_TIME",0);
    }

    public static void setDeviationStatus(Context context, Boolean status) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // The Boolean is stored as text: true, false, or null when the argument is null, because
        // String.valueOf takes its Object overload. The key is spelled daviationStatus, and the
        // getter must match it.
        preferencesEditor.putString("daviationStatus", String.valueOf(status));
        preferencesEditor.commit();
    }
    public static Boolean getDeviationStatus(Context context) {
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Parsed back by AppUtils.parseBoolean, which receives an empty string when the status was
        // never set.
        return AppUtils.parseBoolean(sharedPreferences.getString("daviationStatus", ""));
    }
    public static void setEodStatus(Context context, Boolean status) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        // Stored as text under eodstatus, the same way as the deviation status.
        preferencesEditor.putString("eodstatus", String.valueOf(status));
        preferencesEditor.commit();
    }
    public static Boolean getEodStatus(Context context) {
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return  AppUtils.parseBoolean(sharedPreferences.getString("eodstatus", ""));
    }
    public static void setOutletCode(Context context, String outletCode) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putString("OUTLET_CODE", outletCode);
        preferencesEditor.commit();
    }
    public static String getOutletCode(Context context) {
        // Returns an empty string when no outlet code is stored.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("OUTLET_CODE", "");
    }

}
