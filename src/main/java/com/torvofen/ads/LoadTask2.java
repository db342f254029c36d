package com.torvofen.ads;

/*
 * Loads an ObjectCache's file off the caller's thread.
 */
public final class LoadTask2 implements Runnable {
    public final ObjectCache cache;

    public LoadTask2(ObjectCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        cache.load();
    }
}
