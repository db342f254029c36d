package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/*
 * Shows a loaded vivo reward video; events as InterstitialAdHandler (the reward itself has no result code).
 */
public final class RewardVideoListener extends InterstitialAdHandler implements UnifiedVivoRewardVideoAdListener {
    public RewardVideoListener(int subType, Activity activity, AdCallback callback, VivoAdEngine manager, String traceId,
                               boolean closeOnShow, String[] posIdHolder) {
        super(subType, activity, callback, manager, traceId, closeOnShow, posIdHolder);
    }

    @Override
    public void show() {
        manager.rewardAd.showAd(activity);
    }

    @Override
    public void onRewardVerify() {
    }
}
