package com.torvofen.ads;

public final class SharedMapEditor {
    public final ObjectCache cache;

    public SharedMapEditor(ObjectCache c) {
        this.cache = c;
    }

    public final void put(String k, String v) {
        cache.load();
        synchronized (cache.lock) {
            cache.cache.put(k, v);
        }
    }

    public final void remove(String k) {
        cache.load();
        synchronized (cache.lock) {
            cache.cache.remove(k);
        }
    }
}
