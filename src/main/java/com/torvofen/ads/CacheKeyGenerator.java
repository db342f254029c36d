package com.torvofen.ads;

/*
 * Turns a string into a cache key.
 */
public interface CacheKeyGenerator {
    String generateKey(String value);
}
