package com.torvofen.ads;

import android.app.Activity;

import com.android.gs.mad.AdCallback;
import com.android.gs.mad.VivoManager;

public final class RewardVideoShower implements Runnable {

    public final Activity activity;
    public final VivoManager manager;
    public final AdCallback callback;

    public RewardVideoShower(VivoManager vivoManager, Activity activity, AdCallback adCallback) {
        this.manager = vivoManager;
        this.activity = activity;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        this.manager.displayRewardVideoAdOnUiThread(this.activity, this.callback);
    }
}
