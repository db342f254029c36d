package com.torvofen.ads;

import android.graphics.PointF;

import com.bytedance.adsdk.lottie.lb;

public class TransformData implements ContentFactory {

    public final AnimatableAnchor anchorPoint;

    public final PointKeyframeAnimation position;

    public final VectorKeyframeAnimation scale;

    public final FloatKeyframeAnimation rotation;

    public final ShapeOpacity skew;

    public TransformData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformData(AnimatableAnchor anchor, PointKeyframeAnimation pos,
                         VectorKeyframeAnimation scl, FloatKeyframeAnimation rot,
                         ShapeOpacity skew, FloatKeyframeAnimation opacity,
                         FloatKeyframeAnimation startOp, FloatKeyframeAnimation endOp,
                         FloatKeyframeAnimation skewAngle) {
        this.anchorPoint = anchor;
        this.position = pos;
        this.scale = scl;
        this.rotation = rot;
        this.skew = skew;
        this.opacity = opacity;
        this.startOpacity = startOp;
        this.endOpacity = endOp;
        this.skewAngle = skewAngle;
    }

    public final FloatKeyframeAnimation opacity;

    public final FloatKeyframeAnimation startOpacity;

    public final FloatKeyframeAnimation endOpacity;

    public final FloatKeyframeAnimation skewAngle;

    @Override
    public Content createContent(lb drawable, AnimationData data, AnimationHost host) {
        return null;
    }
}
