/*
 * Blurs a loaded bitmap and sets the result as the background of the target's image view. The
 * setting step runs on the main thread.
 */
package com.torvofen.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;

public class BackgroundBlurCallback implements ImageLoader.BitmapCallback {
    public final BlurTarget owner;

    public BackgroundBlurCallback(BlurTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // A failed load, with a null bitmap, leaves the background unchanged.
        if (bitmap == null) return;
        Context context = owner.context;
        float blurRadius = owner.blurRadius;
        // The radius is truncated to an int, and only a radius of zero or below falls back to 10.
        // A radius of 0.5 becomes 0, so blur returns null and nothing is set.
        final Bitmap blurred = BlurUtils.blur(context, bitmap, blurRadius > 0 ? (int) blurRadius : 10);
        BlurUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (blurred != null) {
                    BitmapDrawable d = new BitmapDrawable(owner.context.getResources(), blurred);
                    ((RoundImageView) owner.imageView).setBackground(d);
                }
            }
        });
    }
}
