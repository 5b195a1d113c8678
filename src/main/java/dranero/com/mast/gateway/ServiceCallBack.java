/*
 * Adapts Retrofit's asynchronous Callback to two optional listeners. onResponse hands every
 * received Response, whatever its HTTP status, to the success listener. Transport or conversion
 * failures reach onFailure, which logs the message and forwards the Throwable to the error
 * listener. All the convenience constructors delegate to the three-argument one, leaving unset
 * listeners null and silent false.
 */
package dranero.com.mast.gateway;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCallBack<T> implements Callback<T> {

    private OnSuccessListener<T> successListener;
    private OnErrorListener errorListener;
    private boolean silent;

    public ServiceCallBack(OnSuccessListener<T> successListener) {
        this(successListener, null, false);
    }

    public ServiceCallBack() {
        this(null, null, false);

    }

    public ServiceCallBack(OnSuccessListener<T> successListener, boolean silent) {
        this(successListener, null, silent);
    }

    public ServiceCallBack(OnSuccessListener<T> successListener, OnErrorListener errorListener) {
        this(successListener, errorListener, false);
    }

    public ServiceCallBack(OnSuccessListener<T> successListener, OnErrorListener errorListener, boolean silent) {
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.silent = silent;
    }

    public ServiceCallBack(boolean silent) {
        this(null, null, silent);
    }

    /**
     * Calls errorListener only if one was supplied, so a callback built without it drops errors
     * after logging them.
     */
    private void notifyError(Throwable error) {
        if (!silent) {
        }
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable error) {
        try {
            Log.d("Error", error.getMessage());
        } catch (NullPointerException e) {
            // a null message cannot be logged
        }
        notifyError(error);

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null) {
            Log.d("RESPONSE TM****", response.toString());

            if (successListener != null) {
                successListener.onSuccess(response);
            } else {
                notifyError(new Throwable());
            }
        }
    }

    public interface OnSuccessListener<T> {
        void onSuccess(Response<T> response);
    }

    public interface OnErrorListener {
        void onError(Throwable error);
    }
}
