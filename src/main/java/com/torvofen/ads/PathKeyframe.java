/*
 * A point keyframe that moves along a path: createPath draws the way from startValue to endValue
 * once both are known.
 */
package com.torvofen.ads;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PathKeyframe extends PropertyKeyframe<PointF> {
    public Path path;

    public PathKeyframe(PointF startValue, PointF endValue, Interpolator interpolator, float startFrame) {
        super(startValue, endValue, interpolator, null, null, startFrame);
        if (endValue != null) {
            createPath();
        }
    }

    public void createPath() {
        path = new Path();
        path.moveTo(startValue.x, startValue.y);
        path.lineTo(endValue.x, endValue.y);
    }
}
