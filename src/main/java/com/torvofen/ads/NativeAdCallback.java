package com.torvofen.ads;

import android.app.Activity;

import com.vivo.mobilead.unified.base.VivoAdError;

public final class NativeAdCallback implements InterstitialBatchCallback {
    public final VivoAdEngine adController;

    public final InterstitialAdHandler listener;

    public final String[] slotIds;

    public final Activity activity;

    public final String slotId;

    public NativeAdCallback(VivoAdEngine adManager, InterstitialAdHandler interstitialAdHandler, String[] strArr, Activity activity, String str) {
        this.adController = adManager;
        this.listener = interstitialAdHandler;
        this.slotIds = strArr;
        this.activity = activity;
        this.slotId = str;
    }

    @Override
    public final void onAdFailed(VivoAdError vivoAdError) {

        this.listener.onAdFailed(vivoAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialLoadResult interstitialAdResult, boolean cacheEnabled) {

        InterstitialAdHandler interstitialAdHandler = this.listener;
        interstitialAdResult.listener = interstitialAdHandler;
        this.adController.interstitialAd = interstitialAdResult.ad;
        this.slotIds[0] = interstitialAdResult.slotId;
        interstitialAdHandler.onAdReady();
        if (cacheEnabled) {
            this.adController.reportEvent(
                this.activity,
                this.slotIds[0],
                "",
                "",
                CommonUtils.xorDecode(new byte[]{}, new byte[]{}),
                this.slotId,
                1001,
                ""
            );
        }
    }
}
