// Stand-in for the vivo ad SDK's interstitial ad (com.vivo.mobilead.unified.interstitial): loads answer no fill.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.NoFill;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike vivo's SDK, this never requests an ad: it and loadVideoAd always post onAdFailed with
     * no fill.
     */
    public void loadAd() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(NoFill.CODE, NoFill.MSG));
            }
        });
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
    }

    public void showVideoAd(Activity activity) {
    }
}
