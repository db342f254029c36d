package com.torvofen.ads;

import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdListener;

import java.util.List;

/*
 * Base of the vivo native-ad listeners: the SDK callbacks, the view's show/close hooks and a load
 * timeout (VivoAdEngine.timeoutMs) that ends in onADTimeout unless the load answered first.
 */
public abstract class ActionHost implements NativeAdListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HostRunnable timeoutTask = new HostRunnable(this);
    public boolean pending = true;

    public ActionHost() {
        long timeout = ConfigHolder.manager.timeoutMs;
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
    }

    @Override
    public void onADLoaded(List list) {
    }

    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onClick(NativeResponse response) {
    }

    public void onAdShow(NativeResponse response) {
    }

    public void onAdClose() {
    }

    public void onADTimeout() {
    }

    // The load answered: no timeout any more
    public void cancelTimeout() {
        pending = false;
        handler.removeCallbacks(timeoutTask);
    }

    public void perform() {
        if (pending) {
            pending = false;
            onADTimeout();
        }
    }
}
