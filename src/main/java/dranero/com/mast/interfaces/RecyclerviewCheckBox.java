package dranero.com.mast.interfaces;

/**
 * Tells a screen that a row's check box was ticked or cleared.
 */
public interface RecyclerviewCheckBox {
    /**
     * Called when the row at this position is ticked.
     */
    void onSelect(int position);

    /**
     * Called when the row at this position is cleared.
     */
    void onDeselect(int position);
}
