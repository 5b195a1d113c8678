package dranero.com.mast.ui.widgets;

/**
 * Checks on what the user types.
 */
public class ValidationUtils {

    /**
     * True when the id or password is given and holds no spaces.
     */
    public static boolean isValidID(String id) {
        return id != null && id.length() > 0 && !id.contains(" ");
    }
}
