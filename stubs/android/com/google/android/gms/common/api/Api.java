/*
 * Stand-in for Google Play services, which the host here lacks.
 */
package com.google.android.gms.common.api;

/**
 * An API a client is built with.
 */
public class Api {
}
