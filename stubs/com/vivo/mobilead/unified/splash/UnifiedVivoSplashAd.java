// Stand-in for the vivo ad SDK's splash ad (com.vivo.mobilead.unified.splash): loads answer no fill.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.NoFill;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.listener = listener;
    }

    /**
     * Unlike vivo's SDK, this never requests an ad: onAdFailed with no fill is always posted.
     */
    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(NoFill.CODE, NoFill.MSG));
            }
        });
    }

    public void destroy() {
    }
}
