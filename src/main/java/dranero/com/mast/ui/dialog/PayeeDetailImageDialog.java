/*
 * Shows one image from a URL in a cancelable, wrap-content dialog. getInstance stores the URL in a
 * static field that every instance reads, and onAttach keeps the context. onCreateView sets up the
 * window and starts a Glide load into a TouchImageView, with a placeholder while the image loads
 * and an error drawable on failure.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.util.TouchImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class PayeeDetailImageDialog extends DialogFragment {


    private Context context;
    /**
     * Static, so any instance loads the URL from the latest getInstance call.
     */
    private static String imageUrl = "";

    private TouchImageView imageView;

    public PayeeDetailImageDialog() {

    }

    private void setupImage(View view) {
        imageView = (TouchImageView) view.findViewById(R.id.payee_detail_IV);
        Glide.with(context).load(imageUrl)
                .asBitmap()
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_header_company_logo)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, final GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
    }

    public static PayeeDetailImageDialog getInstance(Object object) {
        PayeeDetailImageDialog f = new PayeeDetailImageDialog();

        try {
            // A non-String argument is caught and printed, leaving the URL from the previous call,
            // or "" if there was none; null casts to null.
            imageUrl = (String) object;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_payee_detail_imageview, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        setupImage(view);

        return view;
    }
}
