package com.torvofen.ads;

public final class HitCounter {
    public final LocalCacheManager owner;

    public HitCounter(LocalCacheManager localCacheManager) {
        owner = localCacheManager;
    }

    public final void increment(String key) {
        owner.loadEntries(owner.dayOfYear);
        synchronized (owner.lock) {
            if (owner.entries.containsKey(key)) {
                int intValue = ((Integer) owner.entries.get(key)).intValue() + 1;
                owner.entries.put(key, Integer.valueOf(intValue));
            } else {
                owner.entries.put(key, Integer.valueOf(1));
            }
        }
    }
}
