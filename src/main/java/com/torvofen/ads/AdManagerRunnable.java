package com.torvofen.ads;

import com.android.gs.mad.VivoManager;

import java.util.ArrayList;

public final class AdManagerRunnable implements Runnable {

    public final VivoManager adManager;

    public AdManagerRunnable(VivoManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void run() {
        check:
        {
            try {
                VivoAdEngine strategy = ConfigHolder.instance;
                if (strategy.isAdEnabled() && VivoAdHelper.isSlotEnabled(2)) {
                    adManager.getActivity();
                    if (!strategy.isSlotReady(2)) {
                        adManager.getActivity();
                        if (!AdSettings.instance.enabled) {
                            break check;
                        }
                    }
                    ArrayList fullScreenAdKeys = new ArrayList<>();
                    DefaultAdState sdkInstance = AdConstants.DEFAULT;
                    ArrayList sequenceKeys = new ArrayList<>();
                    if (sdkInstance.sources.size() <= 0) {
                        sdkInstance.loadSources(DefaultAdState.DEFAULT_SOURCE);
                    }
                    sequenceKeys.addAll(sdkInstance.sources);
                    fullScreenAdKeys.addAll(sequenceKeys);
                    boolean openScreenAdFull = adManager.isOpenParallelShow(fullScreenAdKeys);
                    ChainedAdCallback splashAdCallback = new ChainedAdCallback(this, openScreenAdFull, fullScreenAdKeys);
                    splashAdCallback.result(-1, CommonUtils.xorDecode(new byte[]{},
                            new byte[]{}));
                }
            } catch (Throwable e) {
            }
        }
        int frequencyDelay = VivoAdHelper.getFrequencyDelay();
        if (frequencyDelay >= 0) {
            adManager.postDelayed(adManager.mHandler, this, frequencyDelay);
        }
    }
}
