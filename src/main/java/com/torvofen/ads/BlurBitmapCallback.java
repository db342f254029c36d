package com.torvofen.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;

public class BlurBitmapCallback implements ImageLoader.BitmapCallback {
    public final BlurTarget holder;

    public BlurBitmapCallback(BlurTarget holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int radius = (int) holder.blurRadius;
        Bitmap blurred = BlurUtils.blur(holder.context, bitmap, radius);
        if (blurred != null) {
            BlurUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    ((RoundImageView) holder.imageView).setImageBitmap(blurred);
                }
            });
        }

        if (holder.blurBackground || holder.backgroundRadius > 0) {
            Context context = holder.context;
            float bgRadiusValue = holder.backgroundRadius;
            int bgRadius = bgRadiusValue > 0 ? (int) bgRadiusValue : 10;
            Bitmap bgBlurred = BlurUtils.blur(context, bitmap, bgRadius);
            if (bgBlurred != null) {
                final Drawable bgDrawable = new BitmapDrawable(holder.context.getResources(), bgBlurred);
                BlurUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ((RoundImageView) holder.imageView).setBackground(bgDrawable);
                    }
                });
            }
        }
    }
}
