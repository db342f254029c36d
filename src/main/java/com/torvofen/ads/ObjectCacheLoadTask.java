package com.torvofen.ads;

/*
 * Loads an ObjectCache's file off the caller's thread.
 */
public final class ObjectCacheLoadTask implements Runnable {
    public final ObjectCache cache;

    public ObjectCacheLoadTask(ObjectCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        cache.load();
    }
}
