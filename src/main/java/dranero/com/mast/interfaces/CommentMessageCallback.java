package dranero.com.mast.interfaces;

/**
 * Receives the text entered in the comment dialog.
 */
public interface CommentMessageCallback {
    /**
     * Called with the comment the user sent.
     */
    void commentData(String comment);
}
