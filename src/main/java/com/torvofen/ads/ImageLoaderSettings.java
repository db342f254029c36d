package com.torvofen.ads;

/**
 * The image loader's settings (ImageLoaderCore.config); nothing sets them.
 */
public final class ImageLoaderSettings {
}
