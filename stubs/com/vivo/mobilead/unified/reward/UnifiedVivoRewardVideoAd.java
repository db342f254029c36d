// Stand-in for the vivo ad SDK's reward video ad (com.vivo.mobilead.unified.reward): loads answer no fill.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.NoFill;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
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

    public void showAd(Activity activity) {
    }
}
