/*
 * One keyframe of a parsed animated property: the value at its start and end, the frame it starts at,
 * the frame it ends at (the next keyframe's start, filled in by CommonUtils.linkKeyframes) and its
 * easing. When xInterpolator and yInterpolator are set, the x and y of a point ease separately.
 */
package com.torvofen.ads;

import android.view.animation.Interpolator;

public class PropertyKeyframe<T> {
    public T startValue;
    public T endValue;
    public float startFrame;
    public Float endFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /** A value that does not change. */
    public PropertyKeyframe(T value) {
        this(value, value, null, null, null, 0f);
    }

    public PropertyKeyframe(T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator,
                            Interpolator yInterpolator, float startFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
    }
}
