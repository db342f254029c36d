/*
 * A mutable pair of a key and its last-use time. It has no behaviour of its own.
 */
package com.torvofen.ads;

public final class CacheEntry {
    public String key;
    public long lastUsed;
}
