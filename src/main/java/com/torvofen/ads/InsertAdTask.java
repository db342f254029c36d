package com.torvofen.ads;

public final class InsertAdTask implements Runnable {
    public final SplashAdCallback target;

    public InsertAdTask(SplashAdCallback callback) {
        this.target = callback;
    }

    @Override
    public final void run() {
        boolean enabled = VivoAdHelper.enabled;
        String emptyKey = VivoAdEngine.EMPTY_KEY;
        // Show the interstitial only once, and only when it is ready.
        if (ConfigHolder.adManager.insertReady && !this.target.insertShown) {
            this.target.insertShown = true;
            this.target.manager.showInsert(false);
        }
    }
}
