/*
 * Uploads stored images one at a time and then confirms each finished outlet with a second
 * request. onStartCommand enters submitNextImage, which takes the first unsaved ImageUri and hands
 * it to uploadImage. A 200 or 201 reply marks the image saved. When its outlet has no unsaved
 * images left, submitImagesForOutlet sends a confirmation whose callback returns to
 * submitNextImage. The loop runs through asynchronous callbacks, and most failures call stopSelf.
 * The two Call fields are kept so onDestroy can cancel whatever request is in flight.
 */
package dranero.com.mast.service;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.ImageSubmitConfirmationParent;
import dranero.com.mast.model.business.ImageUploadResponse;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.LogbackUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ImageSyncService extends Service {
    /**
     * Each field is overwritten by the next request of its kind, so only the latest call can be
     * cancelled.
     */
    private Call<ImageSubmitConfirmationParent> confirmationCall;
    private Call<ImageUploadResponse> uploadCall;
    /**
     * The image whose upload is in flight; the success callback reads it instead of re-querying.
     */
    ImageUri currentImageUri;

    private void submitNextImage() {

        try {


            // The list is fetched again on every pass, so entries marked saved drop out and index
            // 0 moves on to the next image.
            ArrayList<ImageUri> imageUriArrayList = GreenWiz.getAllunSavedImageUri();
            if (imageUriArrayList != null && imageUriArrayList.size() != 0) {
                ImageUri imageUri = imageUriArrayList.get(0);
                // When offline the service is stopped and no upload is started.
                if (!IOUtil.getInstance().isNetworkConnected(ImageSyncService.this)) {
                    stopSelf();
                    return;
                }
                Log.d("ImageSyncService", "Submit Loop ImageUri" + imageUri.getImageUri());
                uploadImage(imageUri, ImageSyncService.this);
            } else {

                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the stored URI string into a File via URL and URI, which works only for file: URIs.
     * Any parse failure stops the whole service instead of skipping this entry.
     */
    private void uploadImage(final ImageUri image, final Context context) throws IOException {

        this.currentImageUri = image;
        File selectedImageFile = null;
        try {
            String imageUri = image.getImageUri();
            URL url = new URL(imageUri);
            selectedImageFile = new File(url.toURI());
        } catch (Exception e) {
            Log.d("ImageSyncService", "EXCEPTION" + e.getMessage());

            e.printStackTrace();
            stopSelf();
            return;

        }
        if (selectedImageFile == null) {
            stopSelf();
            return;
        }
        // length() is also 0 for a file that does not exist, so missing files are marked saved and
        // skipped too.
        if (selectedImageFile.length() == 0) {

            // Empty files are marked as saved and skipped.
            image.setSaveStatus(true);
            GreenWiz.UpdateImageUri(image);
            // This runs synchronously, so a run of empty files is skipped within one call chain.
            submitNextImage();
            return;
        }

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), selectedImageFile);

        // The image directory travels as its own multipart part next to the file.
        RequestBody shopParam =
                RequestBody.create(MediaType.parse("multipart/form-data"), image.getImageDirectory());

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imageData", selectedImageFile.getName(), requestFile);

        {
            // enqueue runs the upload asynchronously; the outcome arrives only through one of the
            // two listeners below.
            uploadCall = MASTApplication.serviceImageUpload.uploadFile(shopParam, body);
            uploadCall.enqueue(new ServiceCallBack<ImageUploadResponse>(new ServiceCallBack.OnSuccessListener() {
                @Override
                public void onSuccess(Response response) {
                    Log.v("response", response.toString());
                    if (response.body() != null) {
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) response.body();
                        // A missing or empty code leaves the image unsaved and stops the service.
                        if (imageUploadResponse == null || imageUploadResponse.getResponseCode() == null || TextUtils.isEmpty(imageUploadResponse.getResponseCode())) {
                            stopSelf();
                        } else {
                            // Both 200 and 201 mark the image saved. Any other code stops the
                            // service and leaves the image unsaved, so a later start picks it up
                            // again.
                            if (imageUploadResponse.getResponseCode().equals("200") ||
                                    imageUploadResponse.getResponseCode().equals("201")
                                    ) {


                                // A 200 logs the name and outlet; a 201 whose isSuccess is false
                                // also logs the image type and the server message.
                                if (imageUploadResponse.getResponseCode().equals("200")) {
                                    LogbackUtils.saveImageDetailsLog(currentImageUri.getImageName(),currentImageUri.getOutletId());
                                }


                                if (imageUploadResponse.getResponseCode().equals("201") &&
                                        imageUploadResponse.getIsSuccess().equalsIgnoreCase("false")) {
                                    LogbackUtils.saveImageDetailsLog(currentImageUri.getImageName()
                                            ,currentImageUri.getOutletId(),image.getImageType()
                                            ,imageUploadResponse.getResponseMessage());

                                }

                                currentImageUri.setSaveStatus(true);
                                GreenWiz.UpdateImageUri(currentImageUri);
                                // Confirmation waits until the outlet has no unsaved images left;
                                // an outlet with three images is confirmed only after its third
                                // upload succeeds.
                                if (GreenWiz.getAllunSavedImageUri(currentImageUri.getOutletId()).size() == 0) {
                                    String outletId = currentImageUri.getOutletId();

                                    submitImagesForOutlet(outletId, context);
                                } else {
                                    submitNextImage();
                                }

                            } else {
                                stopSelf();

                            }
                        }


                    }
                }
            }, new ServiceCallBack.OnErrorListener() {

                @Override
                public void onError(Throwable error) {
                    // On a network failure the service stops and the image stays unsaved.
                    stopSelf();

                }
            }, true));

        }


    }



    private void submitImagesForOutlet(String outletId, Context context) {

        // Collects every stored entry for the outlet, saved ones included, to report in one
        // confirmation.
        ArrayList<ImageUri> imagesUriArrayList = GreenWiz.getImagesUriListWithOutletIds(outletId);
        if (imagesUriArrayList != null) {

            if (!IOUtil.getInstance().isNetworkConnected(ImageSyncService.this)) {
                stopSelf();
            }

            sendConfirmation(imagesUriArrayList, context);
        }

    }

    private void sendConfirmation(ArrayList<ImageUri> imagesUrl, final Context context) {


        Gson gson = new Gson();
        gson.toJson(SubmitJsonBuilder.
                createSubmitedImageConfirmationJson(imagesUrl, context));
        // The payload is built from the outlet's image list, and the request runs asynchronously.
        confirmationCall = MASTApplication.servicetypeTwo.confirmationSubmittedImage(SubmitJsonBuilder.
                createSubmitedImageConfirmationJson(imagesUrl, context));

        confirmationCall.enqueue(new ServiceCallBack<ImageSubmitConfirmationParent>(new ServiceCallBack.OnSuccessListener() {
            @Override
            public void onSuccess(Response response) {

                if (response.body() != null) {
                    ImageSubmitConfirmationParent imageSubmitConfirmationParent = (ImageSubmitConfirmationParent) response.body();
                    if (imageSubmitConfirmationParent != null && imageSubmitConfirmationParent.getUpdateOutletImageDataResult() != null
                            && imageSubmitConfirmationParent.getUpdateOutletImageDataResult().getData() != null) {


                        // Once confirmed, the outlet's stored entries are deleted and the loop
                        // moves on to other outlets' unsaved images.
                        GreenWiz.DeleteImageUriWithOutletId(imageSubmitConfirmationParent);

                        submitNextImage();

                    } else {
                        // Without confirmed data the outlet's entries stay stored. The loop goes
                        // on while unsaved images remain and stops otherwise.
                        if (GreenWiz.getAllunSavedImageUri().size() > 0) {

                            submitNextImage();
                        } else {
                            stopSelf();
                        }
                    }
                } else {
                    if (GreenWiz.getAllunSavedImageUri().size() > 0) {

                        submitNextImage();
                    } else {
                        stopSelf();
                    }
                }


            }
        }, new ServiceCallBack.OnErrorListener() {
            @Override
            public void onError(Throwable error) {

                // On error the loop continues with the next unsaved image, leaving this outlet's
                // entries in place.
                submitNextImage();
            }
        }, true));


    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancels any request still in flight when the service is destroyed.
            if (confirmationCall != null) {

                confirmationCall.cancel();
            }
            if (uploadCall != null) {

                uploadCall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // submitNextImage still runs after this, but it checks the network again before any
            // upload.
            if (!IOUtil.getInstance().isNetworkConnected(ImageSyncService.this)) {

                stopSelf();

            }
            submitNextImage();
        } catch (Exception e) {
            Log.v("ServiceException Loop", LogbackUtils.getErrorMessage(e));
            stopSelf();
        }

        // START_STICKY asks the system to recreate the service if it is killed; the intent, which
        // may then be null, is not read here.
        return START_STICKY;
    }

}
