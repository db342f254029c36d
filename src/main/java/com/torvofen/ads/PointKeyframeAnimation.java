package com.torvofen.ads;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation {
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValueXY(PropertyKeyframe keyframe, float progress, float xProgress, float yProgress) {
        return interpolatePoint(keyframe, progress, xProgress, yProgress);
    }

    public PointF interpolatePoint(PropertyKeyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        if (start != null && end != null) {
            tempPoint.set(UiHelper.lerpValue(end.x, start.x, xProgress, start.x), (yProgress * (end.y - start.y)) + start.y);
            return tempPoint;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public Object interpolate(PropertyKeyframe keyframe, float progress) {
        return interpolatePoint(keyframe, progress, progress, progress);
    }
}
