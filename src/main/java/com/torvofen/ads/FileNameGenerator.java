package com.torvofen.ads;

/*
 * Names the disk-cache file of an image uri.
 */
public interface FileNameGenerator {
    String hash(String uri);
}
