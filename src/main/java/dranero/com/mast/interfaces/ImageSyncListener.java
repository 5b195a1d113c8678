package dranero.com.mast.interfaces;

/**
 * Tells the caller that an image upload run has ended.
 */
public interface ImageSyncListener {
    /**
     * Called once the pending images were sent, or the upload stopped on an error.
     */
    void onImageSyncCoomplete();
}
