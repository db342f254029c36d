package com.torvofen.ads;

/**
 * The image loader's cache holder (ImageLoaderCore.cache).
 */
public final class AdCache {
}
