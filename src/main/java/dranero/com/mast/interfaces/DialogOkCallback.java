package dranero.com.mast.interfaces;

/**
 * Tells the caller that a dialog's OK was pressed.
 */
public interface DialogOkCallback {
    /**
     * Called when the user confirms the dialog.
     */
    void onOkClick();
}
