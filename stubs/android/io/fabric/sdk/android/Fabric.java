/*
 * Stand-in for the Fabric crash reporting SDK, which is not served here. It takes the kits the
 * app starts with and reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts crash reporting for the app.
 */
public class Fabric {

    /**
     * Starts crash reporting with these kits.
     */
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
