/*
 * On each broadcast it checks whether any network is active. If none is, it stops
 * ImageSyncService. If one is, it only logs and starts nothing.
 */
package dranero.com.mast.receivers;

import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    private boolean connected = false;

    /**
     * Returns true for any non-null active network, whatever its type, and false when either the
     * ConnectivityManager or the active network info is null.
     */
    private boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                }
                // Any active network counts as connected.
                return true;
            } else {
                Log.v("NetworkChangeReceiver", "You are not connected to Internet!");
                connected = false;
            }
        } else {
            Log.v("NetworkChangeReceiver", "You are not connected to Internet!");
            connected = false;
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isConnected(context)) {
            if (!AppUtils.isMyServiceRunning(context)) {
            }
            Log.v("Broadcast", "Connected loop");
        } else {
            // Stopping a service that is not running has no effect, so repeated disconnect
            // broadcasts are harmless.
            context.stopService(new Intent(context, ImageSyncService.class));
            Log.v("Broadcast", "Disconnected loop");
        }
    }
}
