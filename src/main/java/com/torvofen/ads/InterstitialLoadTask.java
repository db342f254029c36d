/*
 * A Runnable that starts a full-screen load on the held interstitial ad, so the load can be posted
 * to another thread or handler.
 */
package com.torvofen.ads;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;

public final class InterstitialLoadTask implements Runnable {
    public final BaseInterstitialAd ad;

    public InterstitialLoadTask(BaseInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.loadFullScreenAD();
    }
}
