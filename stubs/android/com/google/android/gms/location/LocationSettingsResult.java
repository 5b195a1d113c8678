/*
 * Stand-in for Google Play services, which the host here lacks.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Whether the location settings allow the request.
 */
public class LocationSettingsResult {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
