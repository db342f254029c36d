package com.torvofen.ads;

import android.app.Activity;

import com.vivo.mobilead.unified.base.VivoAdError;

public final class NativeAdLoadCallback implements InterstitialBatchCallback {
    public final VivoAdEngine manager;
    public final InterstitialAdListener callback;
    public final String[] slotIds;
    public final Activity activity;
    public final String extraInfo;

    public NativeAdLoadCallback(VivoAdEngine manager, InterstitialAdListener callback, String[] slotIds, Activity activity, String extraInfo) {
        this.manager = manager;
        this.callback = callback;
        this.slotIds = slotIds;
        this.activity = activity;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void onAdFailed(VivoAdError vivoAdError) {
        callback.onAdFailed(vivoAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialLoadResult result, boolean shouldReport) {
        result.listener = callback;
        manager.interstitialAd = result.adObject;
        slotIds[0] = result.slotId;
        callback.onAdReady();
        byte[] emptyBytes = new byte[0];
        if (shouldReport) {
            VivoAdEngine adManager3 = manager;
            Activity activity = this.activity;
            String slotId = this.slotIds[0];
            String empty = "";
            adManager3.reportEvent(activity, slotId, empty, empty, CommonUtils.xorDecode(emptyBytes, emptyBytes), this.extraInfo, 1001, empty);
        }
    }
}
