// Stand-in for the vivo ad SDK's express ad (com.vivo.mobilead.unified.nativead): loads answer no fill.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.NoFill;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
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
}
