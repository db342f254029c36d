/*
 * Loads the owner's entries for its current dayOfYear, then reads one key under the owner's lock;
 * a missing key reads as 0.
 */
package com.torvofen.ads;

/*
 * Reads one day's count from a LocalCacheManager.
 */
public final class IntCacheReader {
    public final LocalCacheManager owner;

    public IntCacheReader(LocalCacheManager owner) {
        this.owner = owner;
    }

    public final int getIntValue(String key) {
        owner.loadEntries(owner.dayOfYear);
        synchronized (owner.lock) {
            Integer value = owner.entries.get(key);
            return value != null ? value : 0;
        }
    }
}
