package com.torvofen.ads;

import com.android.gs.mad.VivoManager;

public final class VivoBannerLoop implements Runnable {
    public final VivoManager manager;
    public long loopCount;

    public VivoBannerLoop(VivoManager manager) {
        this.manager = manager;
        loopCount = 0;
    }

    @Override
    public final void run() {
        try {
            if (loopCount >= Long.MAX_VALUE) {
                loopCount = 0;
            }
            this.loopCount += 1;
            if (!manager.isInitVivo || !manager.isInitVivoAdSdk) {
                if (this.loopCount > 3) {
                    loopCount = 0;
                    manager.initVivoSdk(manager.isShowStartSplash());
                    manager.showBanner();
                } else {
                    manager.showBanner();
                }
            } else {
                manager.showBanner();
            }
        } catch (Throwable ignore) {
        }
        int loopTime = manager.getBannerLoopTime();
        if (loopTime >= 0) {
            manager.postDelayed(manager.mHandler, this, loopTime);
        }
        manager.startOtherLoopRunnable();
    }

}
