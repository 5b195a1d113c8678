package dranero.com.mast.interfaces;

/**
 * Receives the result of processing a captured photo.
 */
public interface ProcessImageListener {
    /**
     * Called on the UI thread with the processed picture's path.
     */
    Object onImageProcessed(Object object);
}
