/*
 * Stand-in for Google Play services, which the host here lacks.
 */
package com.google.android.gms.location;

import android.location.Location;

/**
 * Receives location fixes.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
