package com.torvofen.ads;

/*
 * Names the disk-cache file of an image uri.
 */
public interface CacheConfig {
    String hash(String uri);
}
