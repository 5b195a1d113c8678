package dranero.com.mast.interfaces;

/**
 * Tells a screen which row of a list was tapped.
 */
public interface RecyclerviewClickListener {
    /**
     * Called with the adapter position of the tapped row.
     */
    void onClick(int position);
}
