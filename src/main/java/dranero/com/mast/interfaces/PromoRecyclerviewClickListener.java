package dranero.com.mast.interfaces;

/**
 * Tells the promotion screen which field of a promotion row was tapped.
 */
public interface PromoRecyclerviewClickListener {
    /** The promotion type picker of the row. */
    void promotionType(int position);

    /** The manned yes/no picker of the row. */
    void mannedType(int position);

    /** The start date of the row. */
    void startDate(int position);

    /** The end date of the row. */
    void endDate(int position);

    /** The photo of the row. */
    void captureImage(int position);

    /** The delete icon of the row. */
    void deleteItem(int position);
}
