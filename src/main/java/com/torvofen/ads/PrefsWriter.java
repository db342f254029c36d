package com.torvofen.ads;

public final class PrefsWriter {
    public final SharedPrefStore store;

    public PrefsWriter(SharedPrefStore store) {
        this.store = store;
    }

    public final void put(String key, String value) {
        store.ensureInitialized();
        synchronized (store.lock) {
            store.cache.put(key, value);
        }
    }

}
