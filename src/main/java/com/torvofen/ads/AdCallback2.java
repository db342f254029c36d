package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

/*
 * Receives the outcome of an interstitial batch load (AdLoader.loadInterstitialAd).
 */
public interface AdCallback2 {
    void onAdLoaded(AdLoadResult2 result, boolean fromCache);

    void onAdFailed(VivoAdError error);
}
