package com.torvofen.ads;

public final class CacheHolder {

    public final SharedPrefStore owner;

    public CacheHolder(SharedPrefStore cacheOwner) {
        owner = cacheOwner;
    }

    public final String getString(String key) {
        owner.ensureLoaded();
        synchronized (owner.lock) {
            if (owner.cache.containsKey(key)) {
                return (String) owner.cache.get(key);
            }
            return "";
        }
    }
}
