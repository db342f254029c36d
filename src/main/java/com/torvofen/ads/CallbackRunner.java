package com.torvofen.ads;

public final class CallbackRunner implements Runnable {
    public final LocalCacheManager target;

    public CallbackRunner(LocalCacheManager owner) {
        this.target = owner;
    }

    @Override
    public final void run() {
        LocalCacheManager owner = this.target;
        owner.loadEntries(owner.dayOfYear);
    }
}
