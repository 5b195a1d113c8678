/*
 * Stand-in for the Crashlytics kit of the Fabric crash reporting SDK, which is not served here.
 */
package com.crashlytics.android;

/**
 * The crash reporting kit handed to Fabric.with.
 */
public class Crashlytics {
}
