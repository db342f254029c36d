package com.torvofen.ads;

/** Supplies the bitmaps of an animation's image assets. */
public interface ImageRenderer {
}
