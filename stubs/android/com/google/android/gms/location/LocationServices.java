/*
 * Stand-in for Google Play services, which the host here lacks: the settings check and the fused
 * location calls hand on to android.location.LocationManager's GPS provider.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry points of the location APIs.
 */
public class LocationServices {

    public static final Api API = new Api();

    public static final SettingsApi SettingsApi = new SettingsApi();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Checks the location settings: they suffice when the GPS provider is on.
     */
    public static class SettingsApi {
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            // The request is ignored and only whether the GPS provider is on decides the status,
            // unlike Play services, which checks the settings that the request's location requests
            // need.
            boolean on = manager(client).isProviderEnabled(LocationManager.GPS_PROVIDER);
            return new PendingResult<>(new LocationSettingsResult(new Status(
                    on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
        }
    }

    /**
     * Fixes of the GPS provider.
     */
    public static class FusedLocationProviderApi {
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        public Location getLastLocation(GoogleApiClient client) {
            return manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            android.location.LocationListener platform = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            removeLocationUpdates(client, listener);
            listeners.put(listener, platform);
            // Only the interval is passed on, always to the GPS provider with a zero minimum
            // distance; priority and fastest interval are dropped, unlike the fused provider,
            // which honors them.
            manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, platform, Looper.getMainLooper());
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener platform = listeners.remove(listener);
            if (platform != null) {
                manager(client).removeUpdates(platform);
            }
        }
    }
}
