/*
 * The parsed keyframes of a float property. createAnimation makes a draw-time animation that blends
 * the floats linearly by the eased progress.
 */
package com.torvofen.ads;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<PropertyKeyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation<Float, Float> toAnimation() {
        return createAnimation();
    }

    public Animation<Float, Float> createAnimation() {
        return new KeyframeAnimation<Float>(keyframes) {
            @Override
            public Float interpolate(PropertyKeyframe<Float> keyframe, float progress) {
                return MathUtils.lerp(keyframe.startValue, keyframe.endValue, progress);
            }
        };
    }

    /** createAnimation under the name the trim-path model (com.bytedance.adsdk.lottie.z.f.t) calls it by. */
    public Animation<Float, Float> u() {
        return createAnimation();
    }
}
