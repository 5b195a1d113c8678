package dranero.com.mast.gateway;

import dranero.com.mast.interfaces.ProcessImageListener;
import dranero.com.mast.types.FragType;
import dranero.com.mast.util.ImageUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Processes a photo the camera has written: it is scaled down and stored again as JPEG in the
 * same file. The listener then gets, on the UI thread, the picture's path, or for a payee's
 * attachment the picture itself as Base64 text.
 */
public class ProcessImageAsync extends AsyncTask<Void, Void, String> {

    /**
     * Longest side, in pixels, a stored picture keeps.
     */
    private static final int MAX_SIDE = 1280;

    private final Activity activity;
    private final Uri uri;
    private final FragType fragType;
    private final ProcessImageListener listener;

    public ProcessImageAsync(Activity activity, Uri uri, FragType fragType, ProcessImageListener listener) {
        this.activity = activity;
        this.uri = uri;
        this.fragType = fragType;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        String path = ImageUtils.replacefilepath(uri.getPath());
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return fragType == FragType.NewPayeeFragment ? "" : path;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        byte[] bytes = ImageUtils.getBytesFromBitmap(bitmap);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fragType == FragType.NewPayeeFragment ? Base64.encodeToString(bytes, Base64.NO_WRAP) : path;
    }

    @Override
    protected void onPostExecute(String result) {
        if (!activity.isFinishing()) {
            listener.onImageProcessed(result);
        }
    }
}
