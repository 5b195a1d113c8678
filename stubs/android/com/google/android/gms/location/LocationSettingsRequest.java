/*
 * Stand-in for Google Play services, which the host here lacks.
 */
package com.google.android.gms.location;

/**
 * The location settings a request needs.
 */
public class LocationSettingsRequest {

    /**
     * Builds a settings request.
     */
    public static class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
