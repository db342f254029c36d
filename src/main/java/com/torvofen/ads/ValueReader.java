/*
 * Loads the cache before each read, then looks the key up under the cache's lock and returns the
 * stored string, or "" when it is absent.
 */
package com.torvofen.ads;

/*
 * Reads one stored (encrypted) value of an ObjectCache.
 */
public final class ValueReader {
    public final ObjectCache cache;

    public ValueReader(ObjectCache cache) {
        this.cache = cache;
    }

    public final String read(String key) {
        cache.load();
        synchronized (cache.lock) {
            Object value = cache.cache.get(key);
            // A non-string value here throws ClassCastException.
            return value != null ? (String) value : "";
        }
    }
}
