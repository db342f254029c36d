package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.VivoManager;

public final class RewardVideoTask implements Runnable {

    public final VivoManager manager;
    public final Activity activity;
    public final AdCallback callback;

    public RewardVideoTask(VivoManager ad, Activity activity, AdCallback callback) {
        this.manager = ad;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.manager.isValueUser()) {
            VivoAdEngine cfg = ConfigHolder.instance;
            if (cfg.isEnabledFor(cfg.rewardLevel, 4, true)) {
                this.manager.displayRewardVideoAd(this.activity, this.callback);
                return;
            }
        }
        this.callback.result(3, "");
    }
}
