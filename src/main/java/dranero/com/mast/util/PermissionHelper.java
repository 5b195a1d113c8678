/*
 * Wraps Android runtime permission checks for storage, location, camera, audio, SMS and calls.
 * Each check method tests its permission group with ContextCompat; when the check fails, it asks
 * ActivityCompat to request the whole group and returns false. The user's answer arrives later in
 * the activity's onRequestPermissionsResult under the request code used here, so a false return
 * means "not yet", not "denied". A true return means no request was made.
 */
package dranero.com.mast.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {
    /**
     * The request codes are distinct values from 1001 to 1007, so the result callback can tell
     * which group a reply belongs to.
     */
    public static final int TAG_BASE_STORAGE_REQUESTCODE = 1007;
    public static final int TAG_LOCATION_RESULTCODE = 1001;
    public static final int TAG_STORAGE_READ_WRITE_RESULTCODE = 1002;
    public static final int TAG_CAMERA_RESULTCODE = 1003;
    public static final int TAG_RECOERD_AUDIO_RESULTCODE = 1004;
    public static final int TAG_SMS_RESULTCODE = 1005;
    public static final int TAG_CALL_RESULTCODE = 1006;

    /**
     * Suppresses lint's InlinedApi warning for these Manifest constants, which are compiled in as
     * plain strings.
     */
    @SuppressLint("InlinedApi")
    static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    static String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    static String[] recordAudioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    static String[] smsPermissions = new String[]{
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS
    };
    static String[] callPermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    /*****
     * Checks the dynamically-controlled permissions and requests missing permissions from end user.
     **********/
    public static boolean checkStoragePermission(Activity activity, int TAG_STORAGE_PERMISSION_REQUESTCODE) {
        // Lacking either the read or the write permission triggers a request for both.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches issue the same request, so whether a rationale should be shown does
            // not change behaviour, and no explanation is displayed here.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // A caller code of 0 selects TAG_STORAGE_READ_WRITE_RESULTCODE (1002); any other
                // value, e.g. 1007, is passed through unchanged.
                ActivityCompat.requestPermissions(activity, storagePermissions, (TAG_STORAGE_PERMISSION_REQUESTCODE == 0) ? TAG_STORAGE_READ_WRITE_RESULTCODE : TAG_STORAGE_PERMISSION_REQUESTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, (TAG_STORAGE_PERMISSION_REQUESTCODE == 0) ? TAG_STORAGE_READ_WRITE_RESULTCODE : TAG_STORAGE_PERMISSION_REQUESTCODE);
            }
            return false;
        } else return true;
    }

    public static boolean checkLocationPermission(Activity activity, int TAG_LOCATION_PERMISSION_REQUESTCODE) {
        // Because of &&, the check succeeds if either fine or coarse location is granted; a
        // request is made only when both are denied.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request; the rationale test only chooses between
            // identical calls.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // A code of 0 falls back to TAG_LOCATION_RESULTCODE (1001); callers passing their
                // own code must match that code in the result callback.
                ActivityCompat.requestPermissions(activity, locationPermissions, (TAG_LOCATION_PERMISSION_REQUESTCODE == 0) ? TAG_LOCATION_RESULTCODE : TAG_LOCATION_PERMISSION_REQUESTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, locationPermissions, (TAG_LOCATION_PERMISSION_REQUESTCODE == 0) ? TAG_LOCATION_RESULTCODE : TAG_LOCATION_PERMISSION_REQUESTCODE);
            }
            return false;
        } else return true;
    }

    /**
     * Uses the fixed code 1003 because callers cannot supply their own.
     */
    public static boolean checkCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(activity, cameraPermissions, TAG_CAMERA_RESULTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, cameraPermissions, TAG_CAMERA_RESULTCODE);
            }
            return false;
        } else return true;
    }

    /**
     * Uses the fixed code 1004.
     */
    public static boolean checkRecordAudioPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(activity, recordAudioPermissions, TAG_RECOERD_AUDIO_RESULTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, recordAudioPermissions, TAG_RECOERD_AUDIO_RESULTCODE);
            }
            return false;
        } else return true;
    }
    public static boolean checkSmsPermission(Activity activity) {
        // Missing any one of the three SMS permissions requests all three under code 1005.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_SMS) || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.SEND_SMS) || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECEIVE_SMS)) {
                ActivityCompat.requestPermissions(activity, smsPermissions, TAG_SMS_RESULTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, smsPermissions, TAG_SMS_RESULTCODE);
            }
            return false;
        } else return true;
    }
    /**
     * Uses the fixed code 1006 for the single CALL_PHONE permission.
     */
    public static boolean checkCallPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(activity, callPermissions, TAG_CALL_RESULTCODE);
            } else {
                ActivityCompat.requestPermissions(activity, callPermissions, TAG_CALL_RESULTCODE);
            }
            return false;
        } else return true;
    }

}
