// Stand-in for the vivo ad SDK's native ad (com.vivo.mobilead.nativead.VivoNativeAd): loads answer no fill.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.NoFill;

public class VivoNativeAd {
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NoFill.CODE, NoFill.MSG));
            }
        });
    }
}
