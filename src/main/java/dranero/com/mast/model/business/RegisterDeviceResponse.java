/*
 * Declares an empty class with no fields or methods.
 */
package dranero.com.mast.model.business;

public class RegisterDeviceResponse {
}
