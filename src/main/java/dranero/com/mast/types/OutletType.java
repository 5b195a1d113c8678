/*
 * Two constants for wholesale and retail outlets, with ordinals 0 and 1.
 */
package dranero.com.mast.types;

/**
 * Outlet Types
 */

public enum OutletType {

    WHOLESALE,
    RETAIL;

}
