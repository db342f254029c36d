package com.torvofen.ads;

public final class CacheHolder {

    public final CacheOwner owner;

    public CacheHolder(CacheOwner cacheOwner) {
        owner = cacheOwner;
    }

    public final String getString(String key) {
        owner.ensureLoaded();
        synchronized (owner.lock) {
            if (owner.data.containsKey(key)) {
                return (String) owner.data.get(key);
            }
            return "";
        }
    }
}
