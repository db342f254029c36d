package com.torvofen.ads;

import com.bytedance.adsdk.lottie.lb;

/** A parsed shape item that makes its draw-time content for a drawable and layer. */
public interface ContentFactory {
    Content createContent(lb drawable, AnimationData composition, AnimationHost layer);
}
