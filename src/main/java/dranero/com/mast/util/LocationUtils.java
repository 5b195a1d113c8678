package dranero.com.mast.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Location checks and the last known fix.
 */
public class LocationUtils {

    /**
     * True when the GPS provider is switched on.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The last known fix of the GPS provider, else of the network provider; null when there is
     * none or the location permission is missing.
     */
    public static Location getCurrentLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            return null;
        }
    }
}
