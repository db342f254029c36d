package com.torvofen.ads;

/**
 * Background start of the optional library named by the native id. Its class names are hidden, so
 * there is nothing to start here.
 */
public final class InitTask implements Runnable {
    public final VivoAdInitializer owner;
    public final String nativeId;

    public InitTask(VivoAdInitializer owner, String nativeId) {
        this.owner = owner;
        this.nativeId = nativeId;
    }

    @Override
    public final void run() {
    }
}
