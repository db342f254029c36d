package com.torvofen.ads;

/**
 * The image loader's settings (AdManager2.config); nothing sets them.
 */
public final class AdSettings2 {
}
