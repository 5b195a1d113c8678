/*
 * Stand-in for Google Play services, which the host here lacks: the location calls the app makes
 * are handed on to android.location.LocationManager.
 */
package com.google.android.gms.common;

/**
 * Why a client could not connect.
 */
public class ConnectionResult {
}
