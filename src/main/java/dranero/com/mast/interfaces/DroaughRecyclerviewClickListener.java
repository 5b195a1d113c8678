package dranero.com.mast.interfaces;

/**
 * Tells the draught screen that a tower's location field was tapped.
 */
public interface DroaughRecyclerviewClickListener {
    /**
     * Called with the position of the tower whose location is to be picked.
     */
    void draughtLocation(int index);
}
