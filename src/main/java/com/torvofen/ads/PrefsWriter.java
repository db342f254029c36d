package com.torvofen.ads;

public final class PrefsWriter {
    public final CacheStore store;

    public PrefsWriter(CacheStore store) {
        this.store = store;
    }

    public final void put(String key, String value) {
        store.ensureInitialized();
        synchronized (store.lock) {
            store.map.put(key, value);
        }
    }

}
