/*
 * Pairs an Android Intent with a Uri in one holder; both stay null until their setters run, and
 * each getter returns whatever was last stored.
 */
package dranero.com.mast.model.localObject;

import android.content.Intent;
import android.net.Uri;

public class CaptureImage {

    Intent captureImageIntent;
    Uri captureImageUri;

    public CaptureImage() {

    }

    public Intent getCaptureImageIntent() {
        return captureImageIntent;
    }


    public Uri getCaptureImageURI() {
        return captureImageUri;
    }

    public void setCaptureImageIntent(Intent captureImageIntent) {
        this.captureImageIntent = captureImageIntent;
    }

    public void setCaptureImageURI(Uri captureImageUri) {
        this.captureImageUri = captureImageUri;
    }
}
