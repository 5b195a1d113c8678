package dranero.com.mast.util;

import dranero.com.mast.conf.Config;
import dranero.com.mast.model.localObject.CaptureImage;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera and picture helpers: where a photo is taken to, how its path is read back, and the
 * planogram pictures kept on the device.
 */
public class ImageUtils {

    /**
     * JPEG quality the app stores its pictures with.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * Authority of the app's file provider, and the name its paths file gives external storage.
     */
    private static final String AUTHORITY = "dranero.com.mast.fileprovider";
    private static final String EXTERNAL_FILES = "/external_files/";

    /**
     * A camera intent that writes a new file under the app's image folder, with that file's URI:
     * from Android 7 a content URI of the app's file provider, before it a file URI.
     */
    public static CaptureImage getCaptureImageIntent(Context context) {
        File folder = new File(Config.IMAGE_FOLDER_PATH);
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, AUTHORITY, file) : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        CaptureImage captureImage = new CaptureImage();
        captureImage.setCaptureImageIntent(intent);
        captureImage.setCaptureImageURI(uri);
        return captureImage;
    }

    /**
     * Turns a file provider URI back into the file it stands for: the URI's text gives a
     * {@code file:} URL, its path a plain file path. Anything else comes back as it is.
     */
    public static String replacefilepath(String path) {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        String content = "content://" + AUTHORITY + EXTERNAL_FILES;
        if (path != null && path.startsWith(content)) {
            return Uri.fromFile(new File(storage + Uri.decode(path.substring(content.length())))).toString();
        }
        if (path != null && path.startsWith(EXTERNAL_FILES)) {
            return storage + path.substring(EXTERNAL_FILES.length());
        }
        return path;
    }

    /**
     * Stores a planogram picture sent as Base64 under the app's image folder, named after the
     * planogram, and returns the file's path, or null when it cannot be stored. A picture given by
     * address is returned as it is.
     */
    public static String getfileName(String image, String name) {
        if (image == null || image.startsWith("http") || image.startsWith("file:")) {
            return image;
        }
        File folder = new File(Config.IMAGE_FOLDER_PATH, "Planogram");
        folder.mkdirs();
        File file = new File(folder, name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(image, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Some cameras keep a copy of the photo in the gallery besides the file the app asked for:
     * the newest gallery picture of the last half minute, when it is not the app's own file, is
     * removed.
     */
    public static void deleteLastCapturedImage(Context context) {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String recent = MediaStore.Images.Media.DATE_ADDED + ">=?";
        String[] since = {String.valueOf(System.currentTimeMillis() / 1000 - 30)};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, recent, since, MediaStore.Images.Media._ID + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String data = cursor.getString(1);
            String own = Config.URIIntent == null ? null : replacefilepath(Config.URIIntent.getPath());
            if (data != null && !data.equals(own)) {
                context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{cursor.getString(0)});
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        return stream.toByteArray();
    }
}
