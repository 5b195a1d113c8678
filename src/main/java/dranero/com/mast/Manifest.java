/*
 * Declares this app's C2D_MESSAGE permission name as a string constant.
 */
package dranero.com.mast;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "dranero.com.mastv2.permission.C2D_MESSAGE";
  }
}
