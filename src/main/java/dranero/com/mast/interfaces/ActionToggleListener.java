package dranero.com.mast.interfaces;

/**
 * Tells a screen that a yes/no toggle changed.
 */
public interface ActionToggleListener {
    /**
     * Called with the new state and the text shown beside the toggle.
     */
    void onActionStateChange(boolean isChecked, String planograme);
}
