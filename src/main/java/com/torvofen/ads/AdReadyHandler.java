package com.torvofen.ads;

import android.app.Activity;

public final class AdReadyHandler {

    public final Activity activity;
    public final VivoAdEngine adController;
    public final RewardVideoListener listener;
    public final String[] keyHolder;
    public final String posId;

    public AdReadyHandler(VivoAdEngine adManager, RewardVideoListener rewardVideoListener, String[] keyHolder, Activity activity, String posId) {
        this.adController = adManager;
        this.listener = rewardVideoListener;
        this.keyHolder = keyHolder;
        this.activity = activity;
        this.posId = posId;
    }

    public final void handleAd(RewardVideoLoadResult adLoadResult, boolean report) {
        adLoadResult.listener = this.listener;
        this.adController.rewardAd = adLoadResult.rewardAd;
        this.listener.onAdReady();
        this.keyHolder[0] = adLoadResult.adId;
        if (report) {
            this.adController.reportEvent(this.activity, this.keyHolder[0], "", "", CommonUtils.xorDecode(new byte[]{}, new byte[]{}), this.posId, 1001, "");
        }
    }
}
