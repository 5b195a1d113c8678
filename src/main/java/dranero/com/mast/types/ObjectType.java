/*
 * Declares a closed set of object kinds as constants with no fields or methods.
 */
package dranero.com.mast.types;

public enum ObjectType {
    Promotion,
    None,
    ChillerLocation,
    DraughtLocation,
    VisibilityLocation,
    VisibilityUnit,
    Brandmaster,
    Chillercapacity,
    ChillerMake,
    Chillertype,
    DraughtTower,
    BrandList
}
