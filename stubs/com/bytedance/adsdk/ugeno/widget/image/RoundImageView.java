/*
 * Stand-in for the bytedance template SDK's rounded image view (com.bytedance.adsdk.ugeno.widget.image.RoundImageView):
 * a plain ImageView.
 */
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }
}
