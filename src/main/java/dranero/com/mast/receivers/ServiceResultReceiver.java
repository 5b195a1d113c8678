/*
 * Relays each result delivered to this ResultReceiver to a single listener that can be replaced at
 * any time. The Handler passed in decides which thread the listener runs on.
 */
package dranero.com.mast.receivers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

/**
 * Generic result receiver that forwards every result to the listener set with
 * {@link #setReceiver(Receiver)}.
 */
public class ServiceResultReceiver extends ResultReceiver {

    private Receiver receiver;

    public ServiceResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no listener is set are dropped, not queued.
        if(receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }
}
