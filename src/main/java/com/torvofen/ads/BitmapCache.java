package com.torvofen.ads;

import android.graphics.Bitmap;

import java.util.Collection;

/*
 * The image loader's in-memory bitmap cache, by key.
 */
public interface BitmapCache {
    boolean put(String key, Bitmap bitmap);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> keys();
}
