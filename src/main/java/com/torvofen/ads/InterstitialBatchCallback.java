package com.torvofen.ads;

import com.vivo.mobilead.unified.base.VivoAdError;

/*
 * Receives the outcome of an interstitial batch load (AdLoader.loadInterstitialAd).
 */
public interface InterstitialBatchCallback {
    void onAdLoaded(InterstitialLoadResult result, boolean fromCache);

    void onAdFailed(VivoAdError error);
}
