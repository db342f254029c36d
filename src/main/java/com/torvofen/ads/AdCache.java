package com.torvofen.ads;

/**
 * The image loader's cache holder (AdManager2.cache).
 */
public final class AdCache {
}
