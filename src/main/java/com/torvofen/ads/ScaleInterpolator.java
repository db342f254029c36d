/*
 * Interpolates ScaleFactor keyframes by blending x and y separately and linearly between the
 * keyframe's start and end values.
 */
package com.torvofen.ads;

import java.util.List;

public class ScaleInterpolator extends KeyframeAnimation
{

    public final ScaleFactor tempPoint = new ScaleFactor();

    public ScaleInterpolator(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object interpolate(PropertyKeyframe keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleFactor start = (ScaleFactor) keyframe.startValue;
        ScaleFactor end = (ScaleFactor) keyframe.endValue;

        tempPoint.x = MathUtils.lerp(start.x, end.x, keyframeProgress);
        tempPoint.y = MathUtils.lerp(start.y, end.y, keyframeProgress);
        // The same tempPoint is returned on each call, so a caller that keeps the value must copy
        // it before the next interpolate.
        return tempPoint;
    }
}
