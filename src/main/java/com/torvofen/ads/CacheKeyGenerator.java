package com.torvofen.ads;

/*
 * Turns a string into a cache key.
 */
public interface HashAlgorithm {
    String generateKey(String value);
}
