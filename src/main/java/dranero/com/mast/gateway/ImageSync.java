package dranero.com.mast.gateway;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.interfaces.ImageSyncListener;
import dranero.com.mast.model.business.ImageSubmitConfirmationParent;
import dranero.com.mast.model.business.ImageUploadResponse;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.util.IOUtil;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Sends the unsaved images one at a time during end of day, as ImageSyncService does: each
 * upload starts the next, and once an outlet has no unsaved image left its images are confirmed.
 * The listener is told when nothing is left, and also when an upload or a confirmation fails, so
 * the end of day goes on.
 */
public class ImageSync {

    private final BaseActivity activity;
    private final ImageSyncListener listener;

    public ImageSync(BaseActivity activity, ImageSyncListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Uploads the first unsaved image, then calls itself for the next one.
     */
    public void submitImagesToServerRecursiveMethod() {
        ArrayList<ImageUri> images = GreenWiz.getAllunSavedImageUri();
        if (images == null || images.isEmpty() || !IOUtil.getInstance().isNetworkConnected(activity)) {
            complete();
            return;
        }
        final ImageUri image = images.get(0);
        File file;
        try {
            file = new File(new URL(image.getImageUri()).toURI());
        } catch (Exception e) {
            complete();
            return;
        }
        // A missing or empty file is marked saved without upload, as the service does.
        if (file.length() == 0) {
            image.setSaveStatus(true);
            GreenWiz.UpdateImageUri(image);
            submitImagesToServerRecursiveMethod();
            return;
        }
        RequestBody directory = RequestBody.create(MediaType.parse("multipart/form-data"), image.getImageDirectory());
        MultipartBody.Part body = MultipartBody.Part.createFormData("imageData", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MASTApplication.serviceImageUpload.uploadFile(directory, body).enqueue(new ServiceCallBack<>(
                new ServiceCallBack.OnSuccessListener<ImageUploadResponse>() {
                    @Override
                    public void onSuccess(Response<ImageUploadResponse> response) {
                        ImageUploadResponse result = response.body();
                        if (result == null || !("200".equals(result.getResponseCode()) || "201".equals(result.getResponseCode()))) {
                            complete();
                            return;
                        }
                        image.setSaveStatus(true);
                        GreenWiz.UpdateImageUri(image);
                        if (GreenWiz.getAllunSavedImageUri(image.getOutletId()).isEmpty()) {
                            confirmOutletImages(image.getOutletId());
                        } else {
                            submitImagesToServerRecursiveMethod();
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable error) {
                        complete();
                    }
                }, true));
    }

    /**
     * Confirms the outlet's images; confirmed rows are deleted and the next image follows.
     */
    private void confirmOutletImages(String outletId) {
        ArrayList<ImageUri> images = GreenWiz.getImagesUriListWithOutletIds(outletId);
        MASTApplication.servicetypeTwo.confirmationSubmittedImage(
                SubmitJsonBuilder.createSubmitedImageConfirmationJson(images, activity)).enqueue(new ServiceCallBack<>(
                new ServiceCallBack.OnSuccessListener<ImageSubmitConfirmationParent>() {
                    @Override
                    public void onSuccess(Response<ImageSubmitConfirmationParent> response) {
                        ImageSubmitConfirmationParent result = response.body();
                        if (result == null || result.getUpdateOutletImageDataResult() == null
                                || result.getUpdateOutletImageDataResult().getData() == null) {
                            complete();
                            return;
                        }
                        GreenWiz.DeleteImageUriWithOutletId(result);
                        submitImagesToServerRecursiveMethod();
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable error) {
                        complete();
                    }
                }, true));
    }

    private void complete() {
        if (!activity.isFinishing()) {
            listener.onImageSyncCoomplete();
        }
    }
}
