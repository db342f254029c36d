package com.torvofen.ads;

import android.graphics.Bitmap;

/** An image asset of an animation and the bitmap it shows. */
public class ImageInfo {
    public Bitmap bitmap;
}
