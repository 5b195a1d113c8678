package dranero.com.mast.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the device's network for the logs.
 */
public class Connectivity {

    /**
     * The active network's type and subtype, such as "WIFI" or "MOBILE LTE", or "NOT CONNECTED".
     */
    public static String gteConnectionInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NOT CONNECTED";
        }
        return (info.getTypeName() + " " + info.getSubtypeName()).trim();
    }
}
